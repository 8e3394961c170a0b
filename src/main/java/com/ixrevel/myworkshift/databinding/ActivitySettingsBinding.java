/*
 * Holds final references to fourteen views and offers the static entry points that produce a
 * binding for them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_settings. Each bind overload ends in ViewDataBinding.bind with the same layout
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so a concrete subclass calls the protected constructor once the views are found, and
 * the fields are set before callers see the instance.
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

/**
 * View references for the activity_settings layout.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bannerView;

    @NonNull
    public final android.widget.CheckBox cbDailyReminder;

    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;

    /**
     * ShimmerFrameLayout comes from the com.facebook.shimmer library, so that dependency must be
     * present for this class to load.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout frmShimmer;

    @NonNull
    public final android.view.View navigationBarSpacer;

    @NonNull
    public final android.widget.RelativeLayout rlDailyReminder;

    @NonNull
    public final android.widget.LinearLayout rlDailyReminderTime;

    @NonNull
    public final android.widget.RelativeLayout rlTop;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.view.View statusBarSpacer;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.TextView txtDailyReminderTime;

    @NonNull
    public final android.widget.TextView txtDateFormat;

    @NonNull
    public final android.widget.TextView txtFirstDay;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the view arguments
     * arrive in the same order as the fields, and each is stored unchanged.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerView
        , android.widget.CheckBox cbDailyReminder
        , android.widget.FrameLayout frmMainBannerView
        , com.facebook.shimmer.ShimmerFrameLayout frmShimmer
        , android.view.View navigationBarSpacer
        , android.widget.RelativeLayout rlDailyReminder
        , android.widget.LinearLayout rlDailyReminderTime
        , android.widget.RelativeLayout rlTop
        , android.widget.ScrollView scrollView
        , android.view.View statusBarSpacer
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView txtDailyReminderTime
        , android.widget.TextView txtDateFormat
        , android.widget.TextView txtFirstDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.cbDailyReminder = cbDailyReminder;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.navigationBarSpacer = navigationBarSpacer;
        this.rlDailyReminder = rlDailyReminder;
        this.rlDailyReminderTime = rlDailyReminderTime;
        this.rlTop = rlTop;
        this.scrollView = scrollView;
        this.statusBarSpacer = statusBarSpacer;
        this.toolBar = toolBar;
        this.txtDailyReminderTime = txtDailyReminderTime;
        this.txtDateFormat = txtDateFormat;
        this.txtFirstDay = txtFirstDay;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null component routes binding-adapter lookups through it instead of the default
     * component.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere and the caller must add it
     * or set it as content.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_settings, using the default component.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
