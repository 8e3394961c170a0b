/*
 * Concrete binding for the month-view fragment: the constructor maps 27 view slots in one pass,
 * hands them to the base class and registers the included year-view binding as a child. It
 * declares no variables of its own, so its dirty flags record only invalidation or a change in the
 * child. Each rebind clears those flags and runs the child's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the child so both stay in step.
 */
package com.ixrevel.myworkshift.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import calendar.CustomCalendarView;

import com.ixrevel.myworkshift.R;

public class FragmentMonthViewBindingImpl extends FragmentMonthViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per bindings slot; the entry for the view in slot 0, the
        // root, says that its included view_year_screenshot layout goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0
            , new String[] {"view_year_screenshot"}
            , new int[] {3}
            , new int[] {R.layout.view_year_screenshot});
        // Slots 2 and 4 to 26 hold the views with ids; slots 0, 1 and 3 go to the root, the
        // id-less frame and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerView, 2);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.cardAdLayout, 5);
        sViewsWithIds.put(R.id.fl_adplaceholder, 6);
        sViewsWithIds.put(R.id.rlStatistic, 7);
        sViewsWithIds.put(R.id.llStatSelect, 8);
        sViewsWithIds.put(R.id.swThisMonth, 9);
        sViewsWithIds.put(R.id.imgMonth, 10);
        sViewsWithIds.put(R.id.swRange, 11);
        sViewsWithIds.put(R.id.imgRange, 12);
        sViewsWithIds.put(R.id.llDates, 13);
        sViewsWithIds.put(R.id.llFrom, 14);
        sViewsWithIds.put(R.id.txtFrom, 15);
        sViewsWithIds.put(R.id.llTo, 16);
        sViewsWithIds.put(R.id.txtTo, 17);
        sViewsWithIds.put(R.id.txtSum, 18);
        sViewsWithIds.put(R.id.rvStatisticsShift, 19);
        sViewsWithIds.put(R.id.txtSumShiftTime, 20);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 21);
        sViewsWithIds.put(R.id.txtExtraTime, 22);
        sViewsWithIds.put(R.id.cardTotal, 23);
        sViewsWithIds.put(R.id.txtTotal, 24);
        sViewsWithIds.put(R.id.navigationBarSpacer, 25);
        sViewsWithIds.put(R.id.editModeScrollSpacer, 26);
    }
    /**
     * The root and a frame with no id are kept only here, as no field of the base class names
     * them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMonthViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array length of 27 is the highest slot, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMonthViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomCalendarView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (com.ixrevel.myworkshift.databinding.ViewYearScreenshotBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so its changes arrive at onFieldChange with
        // local slot 0 and it is bound along with this binding.
        setContainedBinding(this.yearViewBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the child is invalidated too, so the next pass
                // refreshes the included views.
                mDirtyFlags = 0x2L;
        }
        yearViewBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work counts here, so this reports true even when this binding's
        // flags are zero.
        if (yearViewBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        yearViewBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYearViewBack((com.ixrevel.myworkshift.databinding.ViewYearScreenshotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYearViewBack(com.ixrevel.myworkshift.databinding.ViewYearScreenshotBinding YearViewBack, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is recorded, but executeBindings does not test it, since every pass
                    // runs the child's bindings anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read: this layout has no expressions of its own,
            // so the only work is the child's.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings, if any, as part of this pass.
        executeBindingsOn(yearViewBack);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yearViewBack
        flag 1 (0x2L): null
    flag mapping end*/
}
