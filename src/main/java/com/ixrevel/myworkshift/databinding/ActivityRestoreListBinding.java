/*
 * Typed view holder for the activity_restore_list layout. Its final fields give direct access to
 * the data and no-data containers, the RecyclerView, the toolbar and the spacer views. The mModel
 * field holds the RestoreListModel whose listData flag picks which container shows. Every inflate
 * and bind overload reaches ViewDataBinding with R.layout.activity_restore_list. The subclass
 * implements setModel so the model is observed and the views are rebound.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.backupRestore.RestoreListModel;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  public final LinearLayout linData;

  public final LinearLayout linMain;

  public final LinearLayout linNoData;

  public final View navigationBarSpacer;

  public final RecyclerView recycler;

  public final View statusBarSpacer;

  public final Toolbar toolBar;

  @Bindable
  protected RestoreListModel mModel;

  /**
   * The subclass passes a local field count of 1, the slot it uses to observe the model.
   */
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
      View navigationBarSpacer, RecyclerView recycler, View statusBarSpacer, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.navigationBarSpacer = navigationBarSpacer;
    this.recycler = recycler;
    this.statusBarSpacer = statusBarSpacer;
    this.toolBar = toolBar;
  }

  /**
   * Abstract because setting the model also registers it and marks the binding dirty in the
   * subclass. getModel just returns the field.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  public static ActivityRestoreListBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_restore_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the inherited lookup.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
