/*
 * Holds typed references to the views of the item_calendar layout. It offers static inflate and
 * bind factories that fill in the default component when none is given and pass
 * R.layout.item_calendar to ViewDataBinding. The fields are final and set once by the protected
 * constructor, which a concrete subclass calls with the views it has located.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView txtCalendar;

  /**
   * ivEdit and ivOrder share a type, and so do llName and rlMain, so swapping arguments compiles
   * but wires the wrong views. Order must follow the field list.
   */
  protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivOrder, LinearLayout llName, LinearLayout rlMain,
      TextView txtCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivOrder = ivOrder;
    this.llName = llName;
    this.rlMain = rlMain;
    this.txtCalendar = txtCalendar;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_calendar into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned hierarchy is detached and has no parent.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result for the view; the view is expected to be the root of an
    // item_calendar hierarchy.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
