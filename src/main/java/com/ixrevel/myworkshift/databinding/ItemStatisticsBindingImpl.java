/*
 * Concrete binding for item_statistics that turns a StatisticsMast and a Context into view state.
 * Each setter records its change as a bit in mDirtyFlags (model 0x1, context 0x2, full
 * invalidation 0x4) and requests a rebind. executeBindings later snapshots and clears those bits,
 * reads only the model values the set bits require, and pushes them into the card, checkbox and
 * texts. The checkbox also binds the other way: its listener writes the checked state back into
 * the current model.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class ItemStatisticsBindingImpl extends ItemStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only rlSum is registered here, at slot 9; the constructor reads slots 0 to 8 from the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSum, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the checkbox state back to model.sumCheck
    private androidx.databinding.InverseBindingListener cbGlobalCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = cbGlobal.isChecked();
            com.ixrevel.myworkshift.model.StatisticsMast model = mModel;
            // With no model bound, the change is dropped; the checkbox keeps its tick but nothing
            // records it.
            if (model != null) {
                model.setSumCheck(checked);
            }
        }
    };

    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has located the views, their tags are reset: cardShift and txtShift get
        // fixed string tags and the rest get null.
        this.cardShift.setTag("topView1");
        this.cbGlobal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCount.setTag(null);
        this.txtExtraTime.setTag(null);
        this.txtExtraTimePaid.setTag(null);
        this.txtShift.setTag("firstShift1");
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x7 checks in executeBindings, so a full
                // invalidation redraws every view and also installs the checkbox listener, which
                // no other bit triggers.
                mDirtyFlags = 0x4L;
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
        // 4: model, 2: context
        if (4 == variableId) {
            setModel((com.ixrevel.myworkshift.model.StatisticsMast) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            // Any other id changes nothing and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.myworkshift.model.StatisticsMast Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a context change still waiting for
            // executeBindings is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x7 checks, so a context change recomputes the amount text
            // but rereads none of the other model fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // new bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean extraTimeEmpty = false;
        boolean extraTimePaidEmpty = false;
        int extraTimeVisibility = 0;
        int extraTimePaidVisibility = 0;
        java.lang.String modelExtraTimeInHourMin = null;
        int modelShiftTextColor = 0;
        java.lang.String modelStrTotCount = null;
        java.lang.String modelTotTimeInHourMin = null;
        boolean modelSumCheck = false;
        java.lang.String modelShiftName = null;
        com.ixrevel.myworkshift.model.StatisticsMast model = mModel;
        java.lang.String modelGetStrTotAmountContext = null;
        int modelShiftBgColor = 0;
        java.lang.String modelExtraTimePaidInHourMin = null;
        android.content.Context context = mContext;

        // 0x5 covers a model change or a full invalidation. Example: after setContext alone,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so this block is skipped; 0x2 & 0x7 is 2, so the
        // amount is still rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model every local keeps its default, so texts are set to null, colours
            // to 0 and the checkbox to unticked. An empty or null extra-time string makes its view
            // GONE, so both extra-time views are hidden then.
            if(model != null) {
                // read model.extraTimeInHourMin
                modelExtraTimeInHourMin = model.getExtraTimeInHourMin();
                // read model.sumCheck
                modelSumCheck = model.isSumCheck();
                // read model.totTimeInHourMin
                modelTotTimeInHourMin = model.getTotTimeInHourMin();
                // read model.strTotCount
                modelStrTotCount = model.getStrTotCount();
                // read model.shiftTextColor
                modelShiftTextColor = model.getShiftTextColor();
                // read model.shiftName
                modelShiftName = model.getShiftName();
                // read model.shiftBgColor
                modelShiftBgColor = model.getShiftBgColor();
                // read model.extraTimePaidInHourMin
                modelExtraTimePaidInHourMin = model.getExtraTimePaidInHourMin();
            }


            // read TextUtils.isEmpty(model.extraTimeInHourMin)
            extraTimeEmpty = android.text.TextUtils.isEmpty(modelExtraTimeInHourMin);
            // read TextUtils.isEmpty(model.extraTimePaidInHourMin)
            extraTimePaidEmpty = android.text.TextUtils.isEmpty(modelExtraTimePaidInHourMin);
        if((dirtyFlags & 0x5L) != 0) {
            if(extraTimeEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(extraTimePaidEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read TextUtils.isEmpty(model.extraTimeInHourMin) ? View.GONE : View.VISIBLE
            extraTimeVisibility = ((extraTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(model.extraTimePaidInHourMin) ? View.GONE : View.VISIBLE
            extraTimePaidVisibility = ((extraTimePaidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The amount needs both inputs, so it is rebuilt on any bit; with a null model it stays
        // null and txtAmount is cleared, while a null context is passed through as is.
        if ((dirtyFlags & 0x7L) != 0) {
            if(model != null) {
                // read model.getStrTotAmount(context)
                modelGetStrTotAmountContext = model.getStrTotAmount(context);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Colours are applied as raw ints, so a model returning 0 gives a fully transparent
            // card background or text.
            this.cardShift.setCardBackgroundColor(modelShiftBgColor);
            // On the first pass this runs before the listener is attached further down, so the
            // initial state is not written back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGlobal, modelSumCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, modelStrTotCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtraTime, modelExtraTimeInHourMin);
            this.txtExtraTime.setVisibility(extraTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtraTimePaid, modelExtraTimePaidInHourMin);
            this.txtExtraTimePaid.setVisibility(extraTimePaidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShift, modelShiftName);
            this.txtShift.setTextColor(modelShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, modelTotTimeInHourMin);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, which the constructor performs, so the
            // listener is installed once; the null argument sets no plain OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbGlobal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbGlobalCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, modelGetStrTotAmountContext);
        }
    }
}
