/*
 * Builds the dialog_alarms binding by having mapBindings walk the root view and fill a 17-slot
 * array. Slot 0 is the root LinearLayout, and slots 1 to 16 are the views whose ids appear in
 * sViewsWithIds. The private constructor passes those slots to the abstract binding, tags the root
 * and calls invalidateAll, which sets a dirty flag and requests a rebind. The layout has no
 * variables or observed fields, so executeBindings only clears the flag, ending the pending state.
 */
package com.ixrevel.myworkshift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class DialogAlarmsBindingImpl extends DialogAlarmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot numbers must stay unique, lie
        // in 1..16 and match the indexes read in the private constructor; for example,
        // R.id.cbFirstAlarm goes to slot 2, which becomes the cbFirstAlarm argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFirstAlarm, 1);
        sViewsWithIds.put(R.id.cbFirstAlarm, 2);
        sViewsWithIds.put(R.id.llFirstAlarm, 3);
        sViewsWithIds.put(R.id.txtFirstAlarmTime, 4);
        sViewsWithIds.put(R.id.llFirstBefore, 5);
        sViewsWithIds.put(R.id.cbFirstBefore, 6);
        sViewsWithIds.put(R.id.rlSecondAlarm, 7);
        sViewsWithIds.put(R.id.cbSecondAlarm, 8);
        sViewsWithIds.put(R.id.llSecondAlarm, 9);
        sViewsWithIds.put(R.id.txtSecondAlarmTime, 10);
        sViewsWithIds.put(R.id.llSecondBefore, 11);
        sViewsWithIds.put(R.id.cbSecondBefore, 12);
        sViewsWithIds.put(R.id.llCancel, 13);
        sViewsWithIds.put(R.id.txtCancel, 14);
        sViewsWithIds.put(R.id.llOk, 15);
        sViewsWithIds.put(R.id.txtOk, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAlarmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 ids in sViewsWithIds. No included layouts are
        // mapped, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogAlarmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. Arguments follow the abstract
        // constructor's order, not slot order: llCancel comes from slot 13 and rlFirstAlarm from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view so
        // DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means everything must be rebound; requestRebind then
                // schedules executeBindings.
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
            // Returns true for any id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to evaluate, so clearing the flags is the whole pass,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
