/*
 * Binds a dialog's form to five values: a daily work record (income field), two shift definitions
 * (card colour and name) and two per-shift work records (early and extra hours and minutes, paid
 * checkbox). Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose group is dirty. Only the daily work record is registered as observable, so its
 * whole-object change notifications mark it dirty again through onFieldChange. Bit 0x20 is set by
 * invalidateAll and is part of every group mask, which forces a full refresh.
 */
package com.ixrevel.myworkshift.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class DialogTimeIncomesBindingImpl extends DialogTimeIncomesBinding  {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 24 of the bindings array; slots 0 to 15 hold the tagged views,
     * so the array built by mapBindings needs 25 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSymbol, 16);
        sViewsWithIds.put(R.id.llFirstShift, 17);
        sViewsWithIds.put(R.id.llPaid, 18);
        sViewsWithIds.put(R.id.llSecondShift, 19);
        sViewsWithIds.put(R.id.llSecondPaid, 20);
        sViewsWithIds.put(R.id.llCancel, 21);
        sViewsWithIds.put(R.id.txtCancel, 22);
        sViewsWithIds.put(R.id.llOk, 23);
        sViewsWithIds.put(R.id.txtOk, 24);
    }
    /**
     * The root and the two cards have no id, so they are held only here; mboundView2 takes
     * shift1's colour and mboundView9 takes shift2's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;

    public DialogTimeIncomesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills a 25-slot array, which the private constructor
        // then unpacks by index; a slot that holds a different view type than its cast expects
        // fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogTimeIncomesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that the daily work record uses;
        // the arguments must follow the base constructor's parameter order, and each cast picks
        // the slot that view was mapped to.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other uses.
        this.cbPaid.setTag(null);
        this.cbSecondPaid.setTag(null);
        this.etExtraHour.setTag(null);
        this.etExtraMinute.setTag(null);
        this.etHour.setTag(null);
        this.etIncome.setTag(null);
        this.etMinute.setTag(null);
        this.etSecondExtraHour.setTag(null);
        this.etSecondExtraMinute.setTag(null);
        this.etSecondHour.setTag(null);
        this.etSecondMinute.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtSecondShiftName.setTag(null);
        this.txtShiftName.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass after construction fills every view from whatever variables
        // are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 alone satisfies every mask
                // in executeBindings, for example 0x20 & 0x28 is nonzero, so every view group
                // refreshes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter; an id not in this list returns false
     * and changes nothing, and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.ixrevel.myworkshift.model.DailyWork) variable);
        }
        else if (6 == variableId) {
            setShift2((com.ixrevel.myworkshift.model.ShiftMast) variable);
        }
        else if (8 == variableId) {
            setWorkShift2((com.ixrevel.myworkshift.model.DailyWorkShifts) variable);
        }
        else if (5 == variableId) {
            setShift1((com.ixrevel.myworkshift.model.ShiftMast) variable);
        }
        else if (7 == variableId) {
            setWorkShift1((com.ixrevel.myworkshift.model.DailyWorkShifts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.myworkshift.model.DailyWork Model) {
        // Registering in local field slot 0 moves the change listener to the new record, so only
        // this variable's change events reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShift2(@Nullable com.ixrevel.myworkshift.model.ShiftMast Shift2) {
        // Unlike setModel, the shift and work-shift setters do not observe their objects; changes
        // made inside them show only after the setter is called again or after invalidateAll.
        this.mShift2 = Shift2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setWorkShift2(@Nullable com.ixrevel.myworkshift.model.DailyWorkShifts WorkShift2) {
        this.mWorkShift2 = WorkShift2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShift1(@Nullable com.ixrevel.myworkshift.model.ShiftMast Shift1) {
        this.mShift1 = Shift1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWorkShift1(@Nullable com.ixrevel.myworkshift.model.DailyWorkShifts WorkShift1) {
        this.mWorkShift1 = WorkShift1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field, so a change from any other slot is reported as
     * unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.myworkshift.model.DailyWork) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.myworkshift.model.DailyWork Model, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for one named property of the record is not acted on, so the income field
        // updates only on whole-object notifications or a new setModel call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.myworkshift.model.DailyWork model = mModel;
        com.ixrevel.myworkshift.model.ShiftMast shift2 = mShift2;
        com.ixrevel.myworkshift.model.DailyWorkShifts workShift2 = mWorkShift2;
        com.ixrevel.myworkshift.model.ShiftMast shift1 = mShift1;
        com.ixrevel.myworkshift.model.DailyWorkShifts workShift1 = mWorkShift1;

        // These defaults stand when a dirty group's object is null, so setting a variable to null
        // clears its texts, sets colour 0 and unchecks its box.
        java.lang.String modelDailyExtraAmount = null;
        int shift2ShiftBgColor = 0;
        java.lang.String shift2ShiftName = null;
        boolean workShift2IsWorkShiftPaid = false;
        java.lang.String workShift2WorkExtraHour = null;
        java.lang.String workShift2WorkExtraMinute = null;
        java.lang.String workShift2WorkEarlyHour = null;
        java.lang.String workShift2WorkEarlyMinute = null;
        int shift1ShiftBgColor = 0;
        java.lang.String shift1ShiftName = null;
        boolean workShift1IsWorkShiftPaid = false;
        java.lang.String workShift1WorkExtraHour = null;
        java.lang.String workShift1WorkExtraMinute = null;
        java.lang.String workShift1WorkEarlyHour = null;
        java.lang.String workShift1WorkEarlyMinute = null;

        // Each mask pairs one variable's bit with the 0x20 full-refresh bit; for example, after
        // setShift1 alone the flags are 0x8, so only the 0x28 read and write blocks run, and the
        // income field and the other shift's views keep their current values.
        if ((dirtyFlags & 0x21L) != 0) {



                if (model != null) {
                    // read model.dailyExtraAmount
                    modelDailyExtraAmount = model.getDailyExtraAmount();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                if (shift2 != null) {
                    // read shift2.shiftBgColor
                    shift2ShiftBgColor = shift2.getShiftBgColor();
                    // read shift2.shiftName
                    shift2ShiftName = shift2.getShiftName();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                if (workShift2 != null) {
                    // read workShift2.workExtraHour
                    workShift2WorkExtraHour = workShift2.workExtraHour();
                    // read workShift2.workExtraMinute
                    workShift2WorkExtraMinute = workShift2.workExtraMinute();
                    // read workShift2.isWorkShiftPaid()
                    workShift2IsWorkShiftPaid = workShift2.isWorkShiftPaid();
                    // read workShift2.workEarlyHour
                    workShift2WorkEarlyHour = workShift2.workEarlyHour();
                    // read workShift2.workEarlyMinute
                    workShift2WorkEarlyMinute = workShift2.workEarlyMinute();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (shift1 != null) {
                    // read shift1.shiftBgColor
                    shift1ShiftBgColor = shift1.getShiftBgColor();
                    // read shift1.shiftName
                    shift1ShiftName = shift1.getShiftName();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (workShift1 != null) {
                    // read workShift1.workExtraHour
                    workShift1WorkExtraHour = workShift1.workExtraHour();
                    // read workShift1.workExtraMinute
                    workShift1WorkExtraMinute = workShift1.workExtraMinute();
                    // read workShift1.workEarlyHour
                    workShift1WorkEarlyHour = workShift1.workEarlyHour();
                    // read workShift1.workEarlyMinute
                    workShift1WorkEarlyMinute = workShift1.workEarlyMinute();
                    // read workShift1.isWorkShiftPaid()
                    workShift1IsWorkShiftPaid = workShift1.isWorkShiftPaid();
                }
        }
        // Reads and writes are split into matching blocks, so each view is written only when the
        // variable it shows was marked dirty.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPaid, workShift1IsWorkShiftPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtraHour, workShift1WorkExtraHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtraMinute, workShift1WorkExtraMinute);
            // Work shift 1's early hour and minute go to etHour and etMinute, while its extra
            // values go to the Extra fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHour, workShift1WorkEarlyHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinute, workShift1WorkEarlyMinute);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSecondPaid, workShift2IsWorkShiftPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondExtraHour, workShift2WorkExtraHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondExtraMinute, workShift2WorkExtraMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondHour, workShift2WorkEarlyHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondMinute, workShift2WorkEarlyMinute);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The daily extra amount fills etIncome.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIncome, modelDailyExtraAmount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The colour int goes straight to the card, so the 0 left by a null shift gives a
            // transparent background.
            this.mboundView2.setCardBackgroundColor(shift1ShiftBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShiftName, shift1ShiftName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView9.setCardBackgroundColor(shift2ShiftBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSecondShiftName, shift2ShiftName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x20 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): shift2
        flag 2 (0x4L): workShift2
        flag 3 (0x8L): shift1
        flag 4 (0x10L): workShift1
        flag 5 (0x20L): null
    flag mapping end*/
}
