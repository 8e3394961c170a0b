/*
 * Connects the edit-mode dialog layout to its abstract binding without any data: it finds every
 * view by slot, hands them to the parent constructor and keeps the root separately. The layout
 * declares no variables and no observed fields, so setVariable, onFieldChange and executeBindings
 * do no binding work. The dirty flag only records whether a first pass is still pending.
 * Construction maps the views, clears the root tag and invalidates; the first executeBindings run
 * then clears the flag, so hasPendingBindings reports false.
 */
package com.ixrevel.myworkshift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class DialogEditModeBindingImpl extends DialogEditModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 25. Slot 0 is the root LinearLayout, which has no entry here and is
        // found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDate, 1);
        sViewsWithIds.put(R.id.rvShift, 2);
        sViewsWithIds.put(R.id.llTimes1, 3);
        sViewsWithIds.put(R.id.txtTimes1, 4);
        sViewsWithIds.put(R.id.llTimes2, 5);
        sViewsWithIds.put(R.id.txtTimes2, 6);
        sViewsWithIds.put(R.id.llTimes3, 7);
        sViewsWithIds.put(R.id.txtTimes3, 8);
        sViewsWithIds.put(R.id.llTimes4, 9);
        sViewsWithIds.put(R.id.txtTimes4, 10);
        sViewsWithIds.put(R.id.llFromTo, 11);
        sViewsWithIds.put(R.id.txtFromTO, 12);
        sViewsWithIds.put(R.id.llSwapShift, 13);
        sViewsWithIds.put(R.id.llCut, 14);
        sViewsWithIds.put(R.id.txtCut, 15);
        sViewsWithIds.put(R.id.llCopy, 16);
        sViewsWithIds.put(R.id.txtCopy, 17);
        sViewsWithIds.put(R.id.llPaste, 18);
        sViewsWithIds.put(R.id.txtPaste, 19);
        sViewsWithIds.put(R.id.llErase, 20);
        sViewsWithIds.put(R.id.txtErase, 21);
        sViewsWithIds.put(R.id.llEraseFirst, 22);
        sViewsWithIds.put(R.id.txtEraseFirst, 23);
        sViewsWithIds.put(R.id.llEraseSecond, 24);
        sViewsWithIds.put(R.id.txtEraseSecond, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEditModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 covers indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogEditModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept here because the parent class has no field for it; its tag is cleared
        // once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit meaning bind once; there are no other flags to tell apart.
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
            // Reports success for every variable id and stores nothing, because this binding holds
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding pass. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
