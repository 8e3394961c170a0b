/*
 * Concrete binding for activity_restore_list that shows either the data container or the no-data
 * container, plus two texts, from a RestoreListModel. Setting the model or receiving a
 * whole-object change from it only sets dirty bits and requests a rebind. executeBindings later
 * snapshots and clears those bits under the lock, reads the model once, and applies opposite
 * visibility to linData and linNoData. The no-data texts are written to the two text views in the
 * same pass.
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

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Only the views with no bound expression are mapped by id. Slots 0 to 4, the containers and
    // the two text views, are located by their binding tags.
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

  public ActivityRestoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the five tagged views plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single local field slot, index 0, used for the model.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // Clears the binding tags on the bound views, leaving those tags free for other use after
    // setup.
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
        // 0x2 is the full-invalidation bit and 0x1 the model-change bit. The mask 0x3 in
        // executeBindings reacts to either.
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
    // 4 matches the id setModel notifies. For any other id the method returns false.
    if (4 == variableId) {
      setModel((RestoreListModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable RestoreListModel Model) {
    // Replaces the observed object in slot 0, dropping the listener on any previous model. A null
    // model only unregisters.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the model property changed.
    notifyPropertyChanged(4);
    // Schedules the pass; the views are updated when executeBindings runs, not during this call.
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
    // Only BR._all marks the model dirty. A single-property notification returns false and
    // triggers no rebind.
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

    // Snapshots and clears the flags under the lock, so bits set by a change during this pass
    // schedule another pass rather than vanish.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestoreListModel modelValue = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model listData stays false and both texts stay null, so the no-data
        // container shows with cleared texts.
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

      // Example: listData true makes linData VISIBLE and linNoData GONE; false swaps them.
      this.linData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE);
      this.linNoData.setVisibility(modelListDataViewGONEViewVISIBLE);
      // mboundView3 receives getNoDataText and mboundView4 getNoDataDetail. The library adapter
      // skips the write when the text has not changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetNoDataText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetNoDataDetail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
