/*
 * Typed view holder for activity_view_shift. Its eleven final public fields cover the header and
 * toolbar, a banner frame with its shimmer placeholder, the shift list RecyclerView and an add
 * button. The fields are set once in the protected constructor. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.ixrevel.myworkshift.R;

public abstract class ActivityViewShiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final AddFloatingActionButton fabNewShift;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final View navigationBarSpacer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameters come in alphabetical field order. Several share a type: two FrameLayouts and two
   * Views. If a subclass swaps them, the code still compiles but the fields point at the wrong
   * views.
   */
  protected ActivityViewShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, AddFloatingActionButton fabNewShift, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, ImageView ivCalendar, LinearLayout llHeader,
      View navigationBarSpacer, RelativeLayout rlTop, RecyclerView rvShift, View statusBarSpacer,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fabNewShift = fabNewShift;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivCalendar = ivCalendar;
    this.llHeader = llHeader;
    this.navigationBarSpacer = navigationBarSpacer;
    this.rlTop = rlTop;
    this.rvShift = rvShift;
    this.statusBarSpacer = statusBarSpacer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object-typed overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated view is added to root only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ActivityViewShiftBinding>inflateInternal(inflater, R.layout.activity_view_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityViewShiftBinding>inflateInternal(inflater, R.layout.activity_view_shift, null, false, component);
  }

  public static ActivityViewShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityViewShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is activity_view_shift.
    return (ActivityViewShiftBinding)bind(component, view, R.layout.activity_view_shift);
  }
}
