/*
 * Concrete binding for activity_restore_drive_list that keeps the list and empty-state containers
 * and two text views in step with a RestoreListModel. setModel and the model's own change
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads isListData, getNoDataText and getNoDataDetail once, and
 * writes the visibility and text. linData and linNoData always get opposite visibility, so exactly
 * one of them shows.
 */
package com.ixrevel.myworkshift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.BR;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.backupRestore.RestoreListModel;

public class ActivityRestoreDriveListBindingImpl extends ActivityRestoreDriveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Only views with no bound expressions are looked up by id. The containers and the two text
    // views in slots 0 to 4 are found through binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarSpacer, 5);
    sViewsWithIds.put(R.id.toolBar, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.navigationBarSpacer, 8);
  }
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ActivityRestoreDriveListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: five tagged views plus the four id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityRestoreDriveListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, holds the observed model.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // Clears the binding tags on the bound views, leaving those tags free once setup is done.
    this.linData.setTag(null);
    this.linMain.setTag(null);
    this.linNoData.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation and 0x1 marks a model change. executeBindings tests both
        // bits through the mask 0x3.
        mDirtyFlags = 0x2L;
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
    // 4 is the same property id that setModel notifies. Any other id returns false as not handled.
    if (4 == variableId) {
      setModel((RestoreListModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable RestoreListModel Model) {
    // Slot 0 drops the listener on any previous model before observing the new one, so later
    // changes reach onFieldChange. Passing null only unregisters.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the model property changed.
    notifyPropertyChanged(4);
    // Only schedules the pass. The views change later, when executeBindings runs, not during this
    // call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the model registered in setModel.
        return onChangeModel((RestoreListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(RestoreListModel Model, int fieldId) {
    // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
    // property returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean modelListData = false;
    java.lang.String modelGetNoDataDetail = null;
    java.lang.String modelGetNoDataText = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE = 0;
    int modelListDataViewGONEViewVISIBLE = 0;

    // Takes and clears the flags under the lock. A change that arrives during this pass then sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestoreListModel modelValue = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the defaults stay: listData is false and both texts are null, so the
        // empty state shows with cleared texts.
        if (modelValue != null) {

          // read model.listData
          modelListData = modelValue.isListData();
          // read model.getNoDataDetail()
          modelGetNoDataDetail = modelValue.getNoDataDetail();
          // read model.getNoDataText()
          modelGetNoDataText = modelValue.getNoDataText();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(modelListData) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.listData)
        androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(modelListData))? android.view.View.VISIBLE : android.view.View.GONE;
        // read model.listData ? View.GONE : View.VISIBLE
        modelListDataViewGONEViewVISIBLE = (modelListData) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: when listData is true, linData becomes VISIBLE and linNoData GONE; when it is
      // false, the reverse.
      this.linData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE);
      this.linNoData.setVisibility(modelListDataViewGONEViewVISIBLE);
      // mboundView3 gets getNoDataText and mboundView4 gets getNoDataDetail, each through the
      // library adapter, which skips the write when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetNoDataText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetNoDataDetail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
