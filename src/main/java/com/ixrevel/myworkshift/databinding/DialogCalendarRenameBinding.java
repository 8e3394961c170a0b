/*
 * Gives typed access to the views of the dialog_calendar_rename layout: a title label, an
 * EditText, and cancel and OK containers with their labels. The static inflate and bind factories
 * pass R.layout.dialog_calendar_rename to the androidx ViewDataBinding helpers. The concrete
 * subclass they return calls the protected constructor with the views it found, and these are kept
 * in public final fields. No layout variables are declared.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class DialogCalendarRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCalendar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the six views once; the subclass must supply them in the order of this parameter list,
   * which differs from their slot order.
   */
  protected DialogCalendarRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCalendar, LinearLayout llCancel, LinearLayout llOk, TextView txtCancel,
      TextView txtOk, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCalendar = etCalendar;
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the dialog is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicitly specified DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout resource.
    return ViewDataBinding.<DialogCalendarRenameBinding>inflateInternal(inflater, R.layout.dialog_calendar_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicitly specified DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view carries no container layout parameters until it is
    // added.
    return ViewDataBinding.<DialogCalendarRenameBinding>inflateInternal(inflater, R.layout.dialog_calendar_rename, null, false, component);
  }

  public static DialogCalendarRenameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicitly specified DataBindingComponent
   */
  @Deprecated
  public static DialogCalendarRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.dialog_calendar_rename being of this
    // type.
    return (DialogCalendarRenameBinding)bind(component, view, R.layout.dialog_calendar_rename);
  }
}
