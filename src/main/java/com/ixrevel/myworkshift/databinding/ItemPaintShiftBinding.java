/*
 * Holds typed references to the three views of the item_paint_shift layout and offers static
 * inflate and bind factories. Calls without a component use DataBindingUtil's default, and each
 * path hands R.layout.item_paint_shift to ViewDataBinding to build the instance.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class ItemPaintShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView txtAbbrev;

  /**
   * imgBack and ivBackground share a type, so passing them in swapped order compiles but exchanges
   * the two views.
   */
  protected ItemPaintShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView ivBackground, TextView txtAbbrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivBackground = ivBackground;
    this.txtAbbrev = txtAbbrev;
  }

  @NonNull
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_paint_shift into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemPaintShiftBinding>inflateInternal(inflater, R.layout.item_paint_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned hierarchy has no parent until the caller adds it.
    return ViewDataBinding.<ItemPaintShiftBinding>inflateInternal(inflater, R.layout.item_paint_shift, null, false, component);
  }

  public static ItemPaintShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this type; the view is expected to be the root of an
    // item_paint_shift hierarchy.
    return (ItemPaintShiftBinding)bind(component, view, R.layout.item_paint_shift);
  }
}
