/*
 * Concrete binding for fragment_year_view. A static table maps view ids to slots in a 31-entry
 * array that mapBindings fills by walking the inflated hierarchy, and the private constructor
 * casts each slot into the matching superclass field. Slot 3 holds the binding of the included
 * view_year_screenshot layout. That binding is registered as a contained binding, so invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings all pass through to it. The only
 * mutable state is mDirtyFlags, guarded by synchronizing on this: bit 0 marks a change in the
 * included binding and bit 1 marks a full invalidate.
 */
package com.ixrevel.myworkshift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public class FragmentYearViewBindingImpl extends FragmentYearViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 31 is the slot count. The include entry is keyed on slot 0, the view that contains the
    // include tag, and places the included binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0, 
      new String[] {"view_year_screenshot"},
      new int[] {3},
      new int[] {R.layout.view_year_screenshot});
    // Slots 0, 1 and 3 are absent from this table: 0 and 1 are views found without an id, and 3 is
    // the include. For example, R.id.txtYearTitle maps to 5, and the constructor then passes
    // bindings[5] as txtYearTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerView, 2);
    sViewsWithIds.put(R.id.llCalendarYear, 4);
    sViewsWithIds.put(R.id.txtYearTitle, 5);
    sViewsWithIds.put(R.id.ivPrvYear, 6);
    sViewsWithIds.put(R.id.leftButton, 7);
    sViewsWithIds.put(R.id.ivNextYear, 8);
    sViewsWithIds.put(R.id.rightButton, 9);
    sViewsWithIds.put(R.id.zCalendarView, 10);
    sViewsWithIds.put(R.id.cardAdLayout, 11);
    sViewsWithIds.put(R.id.fl_adplaceholder, 12);
    sViewsWithIds.put(R.id.rlStatistic, 13);
    sViewsWithIds.put(R.id.llStatSelect, 14);
    sViewsWithIds.put(R.id.swThisMonth, 15);
    sViewsWithIds.put(R.id.imgMonth, 16);
    sViewsWithIds.put(R.id.swRange, 17);
    sViewsWithIds.put(R.id.imgRange, 18);
    sViewsWithIds.put(R.id.llDates, 19);
    sViewsWithIds.put(R.id.llFrom, 20);
    sViewsWithIds.put(R.id.txtFrom, 21);
    sViewsWithIds.put(R.id.llTo, 22);
    sViewsWithIds.put(R.id.txtTo, 23);
    sViewsWithIds.put(R.id.txtSum, 24);
    sViewsWithIds.put(R.id.rvStatisticsShift, 25);
    sViewsWithIds.put(R.id.txtSumShiftTime, 26);
    sViewsWithIds.put(R.id.txtExtraTimePaid, 27);
    sViewsWithIds.put(R.id.txtExtraTime, 28);
    sViewsWithIds.put(R.id.txtTotal, 29);
    sViewsWithIds.put(R.id.navigationBarSpacer, 30);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Slot 1 has no field in the superclass, so it is kept here only to clear its tag.
   */
  @NonNull
  private final FrameLayout mboundView1;

  public FragmentYearViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the filled Object[31] that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentYearViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, id 0, which setContainedBinding later takes for
    // yearViewBack. Each cast slot must line up with the superclass parameter order; for example
    // bindings[11] becomes cardAdLayout and bindings[6] becomes ivPrvYear.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[22]
        , (android.view.View) bindings[30]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.view.View) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[5]
        , (com.ixrevel.myworkshift.databinding.ViewYearScreenshotBinding) bindings[3]
        , (zcalenderview.ZCalenderView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that marked this view for lookup during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers yearViewBack as local field 0, so that its changes arrive at onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.yearViewBack);
    // Stores this binding on root, so that a later bind on the same view finds it.
    setRootTag(root);
    // Schedules the first binding pass and cascades the invalidation into the included binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops bit 0. The next line invalidates the included
        // binding directly instead.
        mDirtyFlags = 0x2L;
    }
    yearViewBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts as all ones, so this reports pending work before the first
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this one too.
    if (yearViewBack.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes under the same lifecycle.
    yearViewBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the only registered local field, so any other id falls through to false.
        case 0 :
            return onChangeYearViewBack((com.ixrevel.myworkshift.databinding.ViewYearScreenshotBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeYearViewBack(com.ixrevel.myworkshift.databinding.ViewYearScreenshotBinding YearViewBack, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      // Marks bit 0 and returns true, which tells the base class that a rebind is needed. Any
      // other fieldId leaves the flags unchanged.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the included binding's pending work runs. A change
      // that arrives during the run sets a fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(yearViewBack);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): yearViewBack
      flag 1 (0x2L): null
    flag mapping end*/
}
