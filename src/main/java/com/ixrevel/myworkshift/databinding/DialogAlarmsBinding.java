/*
 * Holds typed references to the views of the dialog_alarms layout: two groups of check boxes,
 * containers and time labels, plus cancel and OK containers with their labels. Callers get an
 * instance from the static inflate or bind factories, which all pass R.layout.dialog_alarms to the
 * androidx ViewDataBinding helpers. The concrete subclass those helpers return finds the views and
 * passes them to the protected constructor, which keeps them in public final fields. The layout
 * declares no variables, so the binding is used only to look up views.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class DialogAlarmsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFirstAlarm;

  @NonNull
  public final CheckBox cbFirstBefore;

  @NonNull
  public final CheckBox cbSecondAlarm;

  @NonNull
  public final CheckBox cbSecondBefore;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llFirstAlarm;

  @NonNull
  public final LinearLayout llFirstBefore;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llSecondAlarm;

  @NonNull
  public final LinearLayout llSecondBefore;

  @NonNull
  public final LinearLayout rlFirstAlarm;

  @NonNull
  public final LinearLayout rlSecondAlarm;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFirstAlarmTime;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSecondAlarmTime;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass may
   * register. The views follow in the same order as the fields above, and each is stored
   * unchanged.
   */
  protected DialogAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFirstAlarm, CheckBox cbFirstBefore, CheckBox cbSecondAlarm,
      CheckBox cbSecondBefore, LinearLayout llCancel, LinearLayout llFirstAlarm,
      LinearLayout llFirstBefore, LinearLayout llOk, LinearLayout llSecondAlarm,
      LinearLayout llSecondBefore, LinearLayout rlFirstAlarm, LinearLayout rlSecondAlarm,
      TextView txtCancel, TextView txtFirstAlarmTime, TextView txtOk,
      TextView txtSecondAlarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFirstAlarm = cbFirstAlarm;
    this.cbFirstBefore = cbFirstBefore;
    this.cbSecondAlarm = cbSecondAlarm;
    this.cbSecondBefore = cbSecondBefore;
    this.llCancel = llCancel;
    this.llFirstAlarm = llFirstAlarm;
    this.llFirstBefore = llFirstBefore;
    this.llOk = llOk;
    this.llSecondAlarm = llSecondAlarm;
    this.llSecondBefore = llSecondBefore;
    this.rlFirstAlarm = rlFirstAlarm;
    this.rlSecondAlarm = rlSecondAlarm;
    this.txtCancel = txtCancel;
    this.txtFirstAlarmTime = txtFirstAlarmTime;
    this.txtOk = txtOk;
    this.txtSecondAlarmTime = txtSecondAlarmTime;
  }

  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
    // inflated tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicitly specified DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.dialog_alarms, so changing the
    // layout means changing both inflateInternal calls.
    return ViewDataBinding.<DialogAlarmsBinding>inflateInternal(inflater, R.layout.dialog_alarms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicitly specified DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the top view has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<DialogAlarmsBinding>inflateInternal(inflater, R.layout.dialog_alarms, null, false, component);
  }

  public static DialogAlarmsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_alarms, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicitly specified DataBindingComponent
   */
  @Deprecated
  public static DialogAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.dialog_alarms being of this type.
    return (DialogAlarmsBinding)bind(component, view, R.layout.dialog_alarms);
  }
}
