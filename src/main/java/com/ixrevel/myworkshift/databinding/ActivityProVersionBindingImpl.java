/*
 * Concrete binding for activity_pro_version. The constructor collects the layout's views into an
 * array, hands them to the parent's typed fields and then schedules one rebind. The layout binds
 * no variables and observes no fields, so the dirty-flag cycle here only records that a pass is
 * pending and clears it again. No view is ever written by it.
 */
package com.ixrevel.myworkshift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class ActivityProVersionBindingImpl extends ActivityProVersionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
    // LinearLayout, which is found by its binding tag rather than by id, so the numbering starts
    // at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarSpacer, 1);
    sViewsWithIds.put(R.id.rlTop, 2);
    sViewsWithIds.put(R.id.toolBar, 3);
    sViewsWithIds.put(R.id.ivCalendar, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.textDesc, 6);
    sViewsWithIds.put(R.id.cardPrice, 7);
    sViewsWithIds.put(R.id.textPrice, 8);
    sViewsWithIds.put(R.id.textAddFree, 9);
    sViewsWithIds.put(R.id.cardBuyPlan, 10);
    sViewsWithIds.put(R.id.textButton, 11);
    sViewsWithIds.put(R.id.navigationBarSpacer, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityProVersionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: the root plus the twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityProVersionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields because nothing in this layout is observed. The array indexes
    // follow the slot numbers in sViewsWithIds; for example, slot 10 is cardBuyPlan.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[12]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ScrollView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find this view. setRootTag then stores this
    // binding on root so later bind calls can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single invalidate-all bit for this layout.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A set bit means executeBindings has not run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so the value passed in is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is ever registered, so every change notification is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Only resets the pending flags, since there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
