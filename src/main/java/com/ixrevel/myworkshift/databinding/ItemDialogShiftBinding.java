/*
 * Holds typed references to the views of the item_dialog_shift layout and offers static factories
 * that inflate it or bind an existing view. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which hand R.layout.item_dialog_shift to
 * ViewDataBinding. The fields are final and set once through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class ItemDialogShiftBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivBackground;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtShiftTime;

  /**
   * txtShiftName and txtShiftTime share a type, so swapping them compiles but shows each value in
   * the other's view. Argument order must match the field list.
   */
  protected ItemDialogShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivBackground, ImageView ivSwipe, LinearLayout llName, TextView txtShiftName,
      TextView txtShiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSwipe = ivSwipe;
    this.llName = llName;
    this.txtShiftName = txtShiftName;
    this.txtShiftTime = txtShiftTime;
  }

  @NonNull
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dialog_shift into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemDialogShiftBinding>inflateInternal(inflater, R.layout.item_dialog_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached hierarchy, as needed when the caller adds the view
    // itself.
    return ViewDataBinding.<ItemDialogShiftBinding>inflateInternal(inflater, R.layout.item_dialog_shift, null, false, component);
  }

  public static ItemDialogShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this type; the view is expected to be the root of an
    // item_dialog_shift hierarchy.
    return (ItemDialogShiftBinding)bind(component, view, R.layout.item_dialog_shift);
  }
}
