/*
 * Exposes the home screen's views as typed final fields and builds them from
 * R.layout.activity_home, either by inflating the layout or by binding an existing view. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default and
 * forward to the deprecated overloads, which call ViewDataBinding. A subclass supplies every view
 * through the protected constructor, which assigns each field once.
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

public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * ActivityHomeBindingImpl fills this from slot 0, the top of the inflated tree, rather than
     * from a child found by id.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clMain;

    /**
     * A plain View kept separate from navigationBarSpacer below; both are filled from different
     * slots.
     */
    @NonNull
    public final android.view.View editSheetNavSpacer;

    /**
     * fabEdit, fabPaint, fabShift and fabMenu come from the com.getbase floating-action-button
     * library, not from platform widgets, so their methods are that library's.
     */
    @NonNull
    public final com.getbase.floatingactionbutton.FloatingActionButton fabEdit;

    @NonNull
    public final com.getbase.floatingactionbutton.FloatingActionsMenu fabMenu;

    @NonNull
    public final com.getbase.floatingactionbutton.FloatingActionButton fabPaint;

    @NonNull
    public final com.getbase.floatingactionbutton.FloatingActionButton fabShift;

    @NonNull
    public final android.widget.FrameLayout frameContainer;

    @NonNull
    public final android.widget.ImageView ivDone;

    @NonNull
    public final android.widget.ImageView ivDown;

    @NonNull
    public final android.widget.ImageView ivErase;

    /**
     * This is a FrameLayout despite the iv prefix, so casting it to ImageView would throw.
     * ivHideBottom2 below is a real ImageView.
     */
    @NonNull
    public final android.widget.FrameLayout ivHideBottom;

    @NonNull
    public final android.widget.ImageView ivHideBottom2;

    /**
     * ivMenu, ivPro and ivShare are CardViews, not ImageViews, so ImageView methods are not
     * available on them.
     */
    @NonNull
    public final androidx.cardview.widget.CardView ivMenu;

    @NonNull
    public final androidx.cardview.widget.CardView ivPro;

    @NonNull
    public final androidx.cardview.widget.CardView ivShare;

    @NonNull
    public final android.widget.LinearLayout linMenu;

    @NonNull
    public final android.widget.LinearLayout llBottomEdit;

    @NonNull
    public final android.widget.LinearLayout llBottomPaint;

    @NonNull
    public final android.widget.LinearLayout llCalendar;

    /**
     * llErase and llExitEdit are RelativeLayouts, while the other ll fields are LinearLayouts.
     * Layout parameters for their children must match that type.
     */
    @NonNull
    public final android.widget.RelativeLayout llErase;

    @NonNull
    public final android.widget.RelativeLayout llExitEdit;

    @NonNull
    public final android.widget.LinearLayout llMiddle;

    @NonNull
    public final android.widget.LinearLayout llMonth;

    @NonNull
    public final android.widget.LinearLayout llTab;

    @NonNull
    public final android.widget.LinearLayout llYear;

    @NonNull
    public final android.view.View navigationBarSpacer;

    @NonNull
    public final android.widget.RelativeLayout rlSemiTransparent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShift;

    @NonNull
    public final android.view.View statusBarSpacer;

    /**
     * A NestedScrollView from androidx.core, not the platform ScrollView.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView svMiddle;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.TextView txtCalendar;

    @NonNull
    public final android.widget.TextView txtExitEdit;

    @NonNull
    public final android.widget.TextView txtMonth;

    @NonNull
    public final android.widget.TextView txtYear;

    @NonNull
    public final android.view.View viewMonth;

    @NonNull
    public final android.view.View viewYear;

    /**
     * The parameters are in alphabetical order of field name, and ActivityHomeBindingImpl passes
     * views in this same order, so clMain receives slot 0 and editSheetNavSpacer receives slot 36.
     * Adding a field moves every later position, and both lists must change together.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout clMain
        , android.view.View editSheetNavSpacer
        , com.getbase.floatingactionbutton.FloatingActionButton fabEdit
        , com.getbase.floatingactionbutton.FloatingActionsMenu fabMenu
        , com.getbase.floatingactionbutton.FloatingActionButton fabPaint
        , com.getbase.floatingactionbutton.FloatingActionButton fabShift
        , android.widget.FrameLayout frameContainer
        , android.widget.ImageView ivDone
        , android.widget.ImageView ivDown
        , android.widget.ImageView ivErase
        , android.widget.FrameLayout ivHideBottom
        , android.widget.ImageView ivHideBottom2
        , androidx.cardview.widget.CardView ivMenu
        , androidx.cardview.widget.CardView ivPro
        , androidx.cardview.widget.CardView ivShare
        , android.widget.LinearLayout linMenu
        , android.widget.LinearLayout llBottomEdit
        , android.widget.LinearLayout llBottomPaint
        , android.widget.LinearLayout llCalendar
        , android.widget.RelativeLayout llErase
        , android.widget.RelativeLayout llExitEdit
        , android.widget.LinearLayout llMiddle
        , android.widget.LinearLayout llMonth
        , android.widget.LinearLayout llTab
        , android.widget.LinearLayout llYear
        , android.view.View navigationBarSpacer
        , android.widget.RelativeLayout rlSemiTransparent
        , androidx.recyclerview.widget.RecyclerView rvShift
        , android.view.View statusBarSpacer
        , androidx.core.widget.NestedScrollView svMiddle
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView txtCalendar
        , android.widget.TextView txtExitEdit
        , android.widget.TextView txtMonth
        , android.widget.TextView txtYear
        , android.view.View viewMonth
        , android.view.View viewYear
    ) {
        // Must run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.editSheetNavSpacer = editSheetNavSpacer;
        this.fabEdit = fabEdit;
        this.fabMenu = fabMenu;
        this.fabPaint = fabPaint;
        this.fabShift = fabShift;
        this.frameContainer = frameContainer;
        this.ivDone = ivDone;
        this.ivDown = ivDown;
        this.ivErase = ivErase;
        this.ivHideBottom = ivHideBottom;
        this.ivHideBottom2 = ivHideBottom2;
        this.ivMenu = ivMenu;
        this.ivPro = ivPro;
        this.ivShare = ivShare;
        this.linMenu = linMenu;
        this.llBottomEdit = llBottomEdit;
        this.llBottomPaint = llBottomPaint;
        this.llCalendar = llCalendar;
        this.llErase = llErase;
        this.llExitEdit = llExitEdit;
        this.llMiddle = llMiddle;
        this.llMonth = llMonth;
        this.llTab = llTab;
        this.llYear = llYear;
        this.navigationBarSpacer = navigationBarSpacer;
        this.rlSemiTransparent = rlSemiTransparent;
        this.rvShift = rvShift;
        this.statusBarSpacer = statusBarSpacer;
        this.svMiddle = svMiddle;
        this.toolBar = toolBar;
        this.txtCalendar = txtCalendar;
        this.txtExitEdit = txtExitEdit;
        this.txtMonth = txtMonth;
        this.txtYear = txtYear;
        this.viewMonth = viewMonth;
        this.viewYear = viewYear;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new tree is added to root
        // or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree is inflated detached, and the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, whatever the component.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_home, the layout passed to bind.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
