/*
 * Typed view holder for the activity_restore_drive_list layout. It exposes the list and
 * empty-state containers, the RecyclerView, the toolbar and the spacer views as final fields. It
 * also holds a RestoreListModel that decides which container shows. All the static inflate and
 * bind overloads resolve through ViewDataBinding with R.layout.activity_restore_drive_list.
 * setModel is left to the subclass, which registers the model for change notifications and
 * schedules a rebind.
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

public abstract class ActivityRestoreDriveListBinding extends ViewDataBinding {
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
   * The subclass passes 1 for _localFieldCount: one observed slot, used for the model.
   */
  protected ActivityRestoreDriveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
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
   * Abstract so the subclass can register the model for observation and mark it dirty. The getter
   * below only reads the field.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, null, false, component);
  }

  public static ActivityRestoreDriveListBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_restore_drive_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreDriveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the plain ViewDataBinding returned by the inherited lookup.
    return (ActivityRestoreDriveListBinding)bind(component, view, R.layout.activity_restore_drive_list);
  }
}
