/*
 * Connects the add-shift screen's views to the fields of ActivityAddShiftBinding by slot number.
 * The static block gives each view id a slot from 1 to 62. The public constructor has mapBindings
 * walk the inflated tree into a 63-entry array, and the private constructor casts each entry and
 * passes it to the superclass in one long positional list. After that the class only tracks a
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observed fields are bound, so
 * a binding pass changes no view.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class ActivityAddShiftBindingImpl extends ActivityAddShiftBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build and gets null
     * here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view. Slot 0
     * is taken by the root, so the numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the array size given to mapBindings (63). A
        // repeated number would make two ids share one slot and leave one field holding the wrong
        // view.
        sViewsWithIds.put(R.id.statusBarSpacer, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.ivCalendar, 4);
        sViewsWithIds.put(R.id.llTab, 5);
        sViewsWithIds.put(R.id.txtVisual, 6);
        sViewsWithIds.put(R.id.viewVisual, 7);
        sViewsWithIds.put(R.id.txtSchedule, 8);
        sViewsWithIds.put(R.id.viewSchedule, 9);
        sViewsWithIds.put(R.id.frmMainBannerView, 10);
        sViewsWithIds.put(R.id.frmShimmer, 11);
        sViewsWithIds.put(R.id.bannerView, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.etShiftName, 14);
        sViewsWithIds.put(R.id.ivBackground, 15);
        sViewsWithIds.put(R.id.txtAbbrev, 16);
        sViewsWithIds.put(R.id.llVisual, 17);
        sViewsWithIds.put(R.id.etShiftAbbrev, 18);
        sViewsWithIds.put(R.id.rlBackGround, 19);
        sViewsWithIds.put(R.id.ivBGColor, 20);
        sViewsWithIds.put(R.id.rlText, 21);
        sViewsWithIds.put(R.id.txtTextColor, 22);
        sViewsWithIds.put(R.id.spinnerTextSize, 23);
        sViewsWithIds.put(R.id.llSchedule, 24);
        sViewsWithIds.put(R.id.llShiftTime, 25);
        sViewsWithIds.put(R.id.llStartTime, 26);
        sViewsWithIds.put(R.id.txtStartTime, 27);
        sViewsWithIds.put(R.id.llEndTime, 28);
        sViewsWithIds.put(R.id.txtEndTime, 29);
        sViewsWithIds.put(R.id.txtEndAfterDay, 30);
        sViewsWithIds.put(R.id.swSplitShift, 31);
        sViewsWithIds.put(R.id.imgSwitch, 32);
        sViewsWithIds.put(R.id.llSplitTime, 33);
        sViewsWithIds.put(R.id.llStartSplitTime, 34);
        sViewsWithIds.put(R.id.txtStartSplitTime, 35);
        sViewsWithIds.put(R.id.llEndSplitTime, 36);
        sViewsWithIds.put(R.id.txtEndSplitTime, 37);
        sViewsWithIds.put(R.id.txtEndAfterDaySplit, 38);
        sViewsWithIds.put(R.id.llResetTime, 39);
        sViewsWithIds.put(R.id.etRestTime, 40);
        sViewsWithIds.put(R.id.etHour, 41);
        sViewsWithIds.put(R.id.etMinute, 42);
        sViewsWithIds.put(R.id.rlFirstAlarm, 43);
        sViewsWithIds.put(R.id.cbFirstAlarm, 44);
        sViewsWithIds.put(R.id.llFirstAlarm, 45);
        sViewsWithIds.put(R.id.llFirstBefore, 46);
        sViewsWithIds.put(R.id.cbFirstBefore, 47);
        sViewsWithIds.put(R.id.txtFirstAlarmTime, 48);
        sViewsWithIds.put(R.id.txtFirstAlarmSound, 49);
        sViewsWithIds.put(R.id.rlSecondAlarm, 50);
        sViewsWithIds.put(R.id.cbSecondAlarm, 51);
        sViewsWithIds.put(R.id.llSecondAlarm, 52);
        sViewsWithIds.put(R.id.llSecondBefore, 53);
        sViewsWithIds.put(R.id.cbSecondBefore, 54);
        sViewsWithIds.put(R.id.txtSecondAlarmTime, 55);
        sViewsWithIds.put(R.id.txtSecondAlarmSound, 56);
        sViewsWithIds.put(R.id.etSymbol, 57);
        sViewsWithIds.put(R.id.etPerHour, 58);
        sViewsWithIds.put(R.id.txtPerHour, 59);
        sViewsWithIds.put(R.id.etExtraHour, 60);
        sViewsWithIds.put(R.id.txtExtraHour, 61);
        sViewsWithIds.put(R.id.navigationBarSpacer, 62);
    }
    /**
     * The root LinearLayout, taken from slot 0. It is held only here and is not passed to the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the view array first so the private constructor can receive it, because a this(...)
     * call must be the first statement.
     */
    public ActivityAddShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 63 is the slot count: the highest index in sViewsWithIds (62) plus one. A new view
        // given slot 63 would also need this raised to 64, or it would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityAddShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the sorted field names, not slot order, so each cast must pair the
        // right slot with the right parameter. For example, etShiftName is slot 14 and is the
        // twelfth view argument. The 0 is the number of observed fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[57]
            , (android.widget.FrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.Spinner) bindings[23]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the root's plain tag, which mapBindings used to recognise it. setRootTag then
        // attaches this binding to the root, so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs after super returns but before this body, so
        // the flag word is all ones here. invalidateAll then narrows it to bit 0 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which clears the same word
        // on the pass that requestRebind schedules.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The word is nonzero both before and after
            // the constructor's invalidateAll, so this returns true until executeBindings has run
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set without storing anything, since the
        // class has no variable fields to hold a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. With no expressions to evaluate, the pass leaves every view as
        // the layout created it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
