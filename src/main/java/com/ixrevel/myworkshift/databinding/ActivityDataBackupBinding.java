/*
 * Holds typed references to the data-backup screen's views and creates them from
 * R.layout.activity_data_backup, either by inflating the layout or by binding a view that is
 * already inflated. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through ViewDataBinding. Each
 * view field is set once in the constructor and never reassigned.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class ActivityDataBackupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final android.widget.LinearLayout linDriveBackUp;

    @NonNull
    public final android.widget.LinearLayout linLocalBackUp;

    @NonNull
    public final android.widget.LinearLayout linTakeBackUp;

    @NonNull
    public final android.view.View navigationBarSpacer;

    @NonNull
    public final android.widget.RelativeLayout rlTop;

    @NonNull
    public final android.view.View statusBarSpacer;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Views arrive positionally from a subclass in field-name order. _localFieldCount is how many
     * observed fields that subclass tracks.
     */
    protected ActivityDataBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.LinearLayout linDriveBackUp
        , android.widget.LinearLayout linLocalBackUp
        , android.widget.LinearLayout linTakeBackUp
        , android.view.View navigationBarSpacer
        , android.widget.RelativeLayout rlTop
        , android.view.View statusBarSpacer
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // The superclass must be initialised first, so the final fields can only be assigned after
        // this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.linDriveBackUp = linDriveBackUp;
        this.linLocalBackUp = linLocalBackUp;
        this.linTakeBackUp = linTakeBackUp;
        this.navigationBarSpacer = navigationBarSpacer;
        this.rlTop = rlTop;
        this.statusBarSpacer = statusBarSpacer;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityDataBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the new tree is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDataBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDataBackupBinding>inflateInternal(inflater, R.layout.activity_data_backup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDataBackupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDataBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<ActivityDataBackupBinding>inflateInternal(inflater, R.layout.activity_data_backup, null, false, component);
    }

    public static ActivityDataBackupBinding bind(@NonNull View view) {
        // Binds an existing view using the default component instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDataBackupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_data_backup, because
        // ViewDataBinding.bind is asked for that layout.
        return (ActivityDataBackupBinding)bind(component, view, R.layout.activity_data_backup);
    }
}
