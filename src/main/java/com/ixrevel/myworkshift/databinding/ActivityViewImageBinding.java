/*
 * Declares the typed view holder for the activity_view_image layout: five final fields for the
 * toolbar area, the two spacers and the zoomable image. The protected constructor sets these
 * fields once. The static inflate and bind methods name the layout resource and let the data
 * binding library build the concrete subclass. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the Object-typed ones.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.utils.TouchImageView;

public abstract class ActivityViewImageBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView imgNote;

  @NonNull
  public final View navigationBarSpacer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called by subclasses after the views have been found. _localFieldCount goes to ViewDataBinding
   * to size its observed-field tracking, and each view argument must line up with its parameter.
   */
  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView imgNote, View navigationBarSpacer, RelativeLayout rlTop, View statusBarSpacer,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNote = imgNote;
    this.navigationBarSpacer = navigationBarSpacer;
    this.rlTop = rlTop;
    this.statusBarSpacer = statusBarSpacer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_view_image into root, adding it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view standalone, so its root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
  }

  public static ActivityViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_view_image, because the layout id
    // is what selects the binding class.
    return (ActivityViewImageBinding)bind(component, view, R.layout.activity_view_image);
  }
}
