/*
 * Exposes the holiday dialog's checkbox, notes field, and OK and cancel rows with their labels,
 * plus one bindable DailyWork variable. Subclasses implement setDaily to store the value and
 * refresh the views; getDaily just returns the stored field. All the static inflate and bind
 * overloads resolve to the dialog_holiday layout, through the default component or a given one.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.model.DailyWork;

public abstract class DialogHolidayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHoliday;

  @NonNull
  public final EditText etHolidayNotes;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * Written by the subclass's setDaily. It is null until a value is set, and getDaily returns it
   * as is.
   */
  @Bindable
  protected DailyWork mDaily;

  protected DialogHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbHoliday, EditText etHolidayNotes, LinearLayout llCancel, LinearLayout llOk,
      TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHoliday = cbHoliday;
    this.etHolidayNotes = etHolidayNotes;
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  /**
   * Each subclass decides how storing the value schedules a refresh of the views.
   */
  public abstract void setDaily(@Nullable DailyWork daily);

  @Nullable
  public DailyWork getDaily() {
    return mDaily;
  }

  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHolidayBinding>inflateInternal(inflater, R.layout.dialog_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogHolidayBinding>inflateInternal(inflater, R.layout.dialog_holiday, null, false, component);
  }

  public static DialogHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_holiday, since that layout id
    // selects the binding class.
    return (DialogHolidayBinding)bind(component, view, R.layout.dialog_holiday);
  }
}
