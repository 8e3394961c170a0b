/*
 * Declares the typed view holder for the activity_pro_version layout, with one public final field
 * per view in it. The static inflate and bind methods build an instance, either by inflating that
 * layout or by attaching to a tree already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_pro_version, and
 * the library maps that layout id to the concrete binding class. The layout declares no bindable
 * variables, so callers only read the view fields.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class ActivityProVersionBinding extends ViewDataBinding {
  public final CardView cardBuyPlan;

  public final CardView cardPrice;

  public final ImageView ivCalendar;

  public final View navigationBarSpacer;

  public final RelativeLayout rlTop;

  public final ScrollView scrollView;

  public final View statusBarSpacer;

  public final TextView textAddFree;

  public final TextView textButton;

  public final TextView textDesc;

  public final TextView textPrice;

  public final Toolbar toolBar;

  /**
   * Receives views the subclass has already looked up. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its table of observed objects from it.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, CardView cardPrice, ImageView ivCalendar, View navigationBarSpacer,
      RelativeLayout rlTop, ScrollView scrollView, View statusBarSpacer, TextView textAddFree,
      TextView textButton, TextView textDesc, TextView textPrice, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.ivCalendar = ivCalendar;
    this.navigationBarSpacer = navigationBarSpacer;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.statusBarSpacer = statusBarSpacer;
    this.textAddFree = textAddFree;
    this.textButton = textButton;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. It stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  public static ActivityProVersionBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_pro_version, because the library
    // finds the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}
