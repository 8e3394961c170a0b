/*
 * Binds the settings screen layout. A static table maps fourteen view ids to slots 1 to 14, and
 * the public constructor asks the base class to walk the root view into a 15-slot array. The
 * private constructor then casts each slot and passes it to the parent, which keeps it as a public
 * field. Slot 0 holds the root LinearLayout. No variables or observed fields are bound, so the
 * dirty-flag methods only record and clear a single pending pass.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.myworkshift.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array, and these numbers must match the
        // casts in the private constructor. For example, R.id.txtFirstDay goes to slot 8, which is
        // cast to TextView and passed as the last parent argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpacer, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.txtFirstDay, 8);
        sViewsWithIds.put(R.id.txtDateFormat, 9);
        sViewsWithIds.put(R.id.rlDailyReminder, 10);
        sViewsWithIds.put(R.id.cbDailyReminder, 11);
        sViewsWithIds.put(R.id.rlDailyReminderTime, 12);
        sViewsWithIds.put(R.id.txtDailyReminderTime, 13);
        sViewsWithIds.put(R.id.navigationBarSpacer, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the root at slot 0 plus the 14 mapped ids. A smaller count would
        // leave no slot for index 14, navigationBarSpacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields. Arguments follow the parent
        // constructor's parameter order, not slot order, which is why bindings[7] (bannerView)
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks one pending pass and replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags under the same lock that
            // invalidateAll uses, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
