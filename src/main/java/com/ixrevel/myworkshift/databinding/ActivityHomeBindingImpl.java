/*
 * Fills ActivityHomeBinding's fields from the inflated home layout. A static table gives each view
 * id a slot from 1 to 36, mapBindings collects the views into a 37-entry array with the root in
 * slot 0, and the private constructor casts each slot into the superclass constructor. The rest
 * only manages a dirty-flag word that invalidateAll sets and executeBindings clears. With no
 * variables or observed fields, a binding pass changes no views.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 36 must each appear once,
     * because slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpacer, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.llCalendar, 3);
        sViewsWithIds.put(R.id.txtCalendar, 4);
        sViewsWithIds.put(R.id.ivDown, 5);
        sViewsWithIds.put(R.id.linMenu, 6);
        sViewsWithIds.put(R.id.ivPro, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.ivMenu, 9);
        sViewsWithIds.put(R.id.llTab, 10);
        sViewsWithIds.put(R.id.llMonth, 11);
        sViewsWithIds.put(R.id.txtMonth, 12);
        sViewsWithIds.put(R.id.viewMonth, 13);
        sViewsWithIds.put(R.id.llYear, 14);
        sViewsWithIds.put(R.id.txtYear, 15);
        sViewsWithIds.put(R.id.viewYear, 16);
        sViewsWithIds.put(R.id.svMiddle, 17);
        sViewsWithIds.put(R.id.llMiddle, 18);
        // This id is written with an underscore while the field is frameContainer. The pairing
        // rests on slot 19, not on the names matching.
        sViewsWithIds.put(R.id.frame_container, 19);
        sViewsWithIds.put(R.id.rlSemiTransparent, 20);
        sViewsWithIds.put(R.id.fabMenu, 21);
        sViewsWithIds.put(R.id.fabPaint, 22);
        sViewsWithIds.put(R.id.fabEdit, 23);
        sViewsWithIds.put(R.id.fabShift, 24);
        sViewsWithIds.put(R.id.navigationBarSpacer, 25);
        sViewsWithIds.put(R.id.llBottomPaint, 26);
        sViewsWithIds.put(R.id.llErase, 27);
        sViewsWithIds.put(R.id.ivErase, 28);
        sViewsWithIds.put(R.id.ivDone, 29);
        sViewsWithIds.put(R.id.rvShift, 30);
        sViewsWithIds.put(R.id.ivHideBottom, 31);
        sViewsWithIds.put(R.id.llBottomEdit, 32);
        sViewsWithIds.put(R.id.ivHideBottom2, 33);
        sViewsWithIds.put(R.id.llExitEdit, 34);
        sViewsWithIds.put(R.id.txtExitEdit, 35);
        sViewsWithIds.put(R.id.editSheetNavSpacer, 36);
    }

    /**
     * Builds the slot array before the private constructor runs, since a this(...) call must come
     * first.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 is the highest slot (36) plus one. A view added at slot 37 would need this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the add-shift binding, the root in slot 0 is passed to the superclass as clMain,
        // so no separate root field is kept. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[36]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[23]
            , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[21]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.view.View) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Clears the root's plain tag through clMain. setRootTag then links this binding to the
        // root view so bind can find it later.
        this.clMain.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point. This call sets it to bit 0
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag word against the binding pass that clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The word stays nonzero from construction until executeBindings first runs, so this
            // reports a pending pass during that time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
