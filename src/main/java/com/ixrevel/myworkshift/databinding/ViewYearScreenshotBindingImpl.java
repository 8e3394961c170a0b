/*
 * Concrete binding for view_year_screenshot that only locates views. A static id table tells
 * mapBindings where to put each view in a 19-slot array, and the constructor casts those slots
 * into the typed fields. Its rebind cycle has nothing to apply, so it tracks a single dirty flag
 * that executeBindings clears.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class ViewYearScreenshotBindingImpl extends ViewYearScreenshotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 are keyed by view id; slot 0 is kept for the root, which the constructor
        // reads as a HorizontalScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myHorizontalScrollViewBack, 1);
        sViewsWithIds.put(R.id.zCalendarViewBack, 2);
        sViewsWithIds.put(R.id.rlStatistic, 3);
        sViewsWithIds.put(R.id.llStatSelect, 4);
        sViewsWithIds.put(R.id.swThisMonth, 5);
        sViewsWithIds.put(R.id.imgMonth, 6);
        sViewsWithIds.put(R.id.swRange, 7);
        sViewsWithIds.put(R.id.imgRange, 8);
        sViewsWithIds.put(R.id.llDates, 9);
        sViewsWithIds.put(R.id.llFrom, 10);
        sViewsWithIds.put(R.id.txtFrom, 11);
        sViewsWithIds.put(R.id.llTo, 12);
        sViewsWithIds.put(R.id.txtTo, 13);
        sViewsWithIds.put(R.id.rvStatisticsShift, 14);
        sViewsWithIds.put(R.id.txtSumShiftTime, 15);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 16);
        sViewsWithIds.put(R.id.txtExtraTime, 17);
        sViewsWithIds.put(R.id.txtTotal, 18);
    }
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public ViewYearScreenshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the eighteen id entries, with 18 the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewYearScreenshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the sViewsWithIds entry for the view being cast. For example,
        // imgMonth is registered at 6 and read from bindings[6]; a mismatch would give the wrong
        // view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (zcalenderview.ZCalenderView) bindings[2]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, replacing the initial -1; hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observable changes arrive here
        // and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view state depends on data, so clearing the flag under the same lock that
            // invalidateAll uses is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
