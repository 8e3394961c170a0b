/*
 * Binds the daily-work dialog to a DailyWork model and two ShiftMast objects. It pushes the
 * model's notes and the second-shift visibility, plus each shift's name, time and colours, into
 * the views, and writes edited notes back to the model. Each setter stores its value, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes those bits and refreshes
 * only the views whose inputs changed: bit 0x1 is the model, 0x2 the second shift, 0x8 the first
 * shift and 0x10 a full invalidation, so every mask it tests includes 0x10. The model is also
 * registered as an observable, so its own change notices set bit 0x1.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.myworkshift.R;

public class DialogDailyWorkBindingImpl extends DialogDailyWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 8 to 31 of the bindings array; slots 0 to 7 hold the views the
        // layout marks for expressions, which the constructor reads by index and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpacer, 8);
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.llCancel, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.llOk, 12);
        sViewsWithIds.put(R.id.frmMainBannerView, 13);
        sViewsWithIds.put(R.id.frmShimmer, 14);
        sViewsWithIds.put(R.id.bannerView, 15);
        sViewsWithIds.put(R.id.llDates, 16);
        sViewsWithIds.put(R.id.llAlarm, 17);
        sViewsWithIds.put(R.id.txtFrom, 18);
        sViewsWithIds.put(R.id.llTimeIncome, 19);
        sViewsWithIds.put(R.id.txtTo, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.llDay, 22);
        sViewsWithIds.put(R.id.txtDay, 23);
        sViewsWithIds.put(R.id.rlBottoms, 24);
        sViewsWithIds.put(R.id.spTag1, 25);
        sViewsWithIds.put(R.id.cvNotes, 26);
        sViewsWithIds.put(R.id.linImages, 27);
        sViewsWithIds.put(R.id.rlLogo, 28);
        sViewsWithIds.put(R.id.ivStartImage, 29);
        sViewsWithIds.put(R.id.imageView, 30);
        sViewsWithIds.put(R.id.imgRemove, 31);
    }
    /**
     * This is the write-back half of the notes binding: whenever etNotes text changes, it copies
     * the current text into the model. While no model is set, typed text is not stored anywhere.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener etNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notes
            //         is model.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotes);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixrevel.myworkshift.model.DailyWork model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // Reading mModel once into a local keeps the null check and the setNotes call on the
            // same object, even if setModel runs in between.
            if (modelJavaLangObjectNull) {
                model.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogDailyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 sizes the bindings array to cover every slot from 0 to 31 that mapBindings
        // fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogDailyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration slot 0
        // used for the model. The views are passed in the order the base class constructor
        // declares them.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.Spinner) bindings[25]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags on the expression-bound views drops the markers mapBindings used to
        // find them.
        this.dialogRoot.setTag(null);
        this.etNotes.setTag(null);
        this.rlFShiftData.setTag(null);
        this.rlSShiftData.setTag(null);
        this.txtFShiftName.setTag(null);
        this.txtFShiftTime.setTag(null);
        this.txtSShiftName.setTag(null);
        this.txtSShiftTime.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all pending bits collapse into 0x10, which every
                // mask in executeBindings matches. This also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 4 is the model, 6 the second shift, 2 the context and 5
        // the first shift. Any other id changes nothing and returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.ixrevel.myworkshift.model.DailyWork) variable);
        }
        else if (6 == variableId) {
            setShift2((com.ixrevel.myworkshift.model.ShiftMast) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (5 == variableId) {
            setShift1((com.ixrevel.myworkshift.model.ShiftMast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.myworkshift.model.DailyWork Model) {
        // Registering under local field 0 moves the observer from any previous model to this one,
        // so later change notices from the model arrive in onFieldChange with id 0.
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
        this.mShift2 = Shift2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so setting the
        // context alone refreshes no view.
        this.mContext = Context;
    }
    @Override
    public void setShift1(@Nullable com.ixrevel.myworkshift.model.ShiftMast Shift1) {
        this.mShift1 = Shift1;
        synchronized(this) {
            // Bit 0x8, not 0x4, marks the first shift; the 0x18 masks in executeBindings test this
            // bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; a change on any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.myworkshift.model.DailyWork) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.myworkshift.model.DailyWork Model, int fieldId) {
        // A notification for a specific property (a fieldId other than 0) returns false and leaves
        // the views untouched.
        switch (fieldId) {
            // the whole model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when a source object is null: null text, colour 0
        // (fully transparent) and GONE for the second-shift block.
        int modelIsSecondShiftAvailableViewVISIBLEViewGONE = 0;
        boolean modelIsSecondShiftAvailable = false;
        java.lang.String modelNotes = null;
        java.lang.String shift1ShiftName = null;
        java.lang.String shift2ShiftTime = null;
        java.lang.String shift1ShiftTime = null;
        boolean shift2JavaLangObjectNull = false;
        com.ixrevel.myworkshift.model.DailyWork model = mModel;
        int shift2ShiftTextColor = 0;
        com.ixrevel.myworkshift.model.ShiftMast shift2 = mShift2;
        boolean shift1JavaLangObjectNull = false;
        int shift1ShiftTextColor = 0;
        com.ixrevel.myworkshift.model.ShiftMast shift1 = mShift1;
        int shift1ShiftBgColor = 0;
        int shift2ShiftBgColor = 0;
        java.lang.String shift2ShiftName = null;

        // Mask 0x11 runs when the model changed or everything was invalidated. For example, after
        // only setShift1 the flags are 0x8, and 0x8 & 0x11 is 0, so notes and visibility stay as
        // they are.
        if ((dirtyFlags & 0x11L) != 0) {
                modelIsSecondShiftAvailable = false;
                if(model != null) {
                    // read model.secondShiftAvailable
                    modelIsSecondShiftAvailable = model.isSecondShiftAvailable();
                    // read model.notes
                    modelNotes = model.getNotes();
                }
            // Bits 0x40 and 0x20 record which branch of the visibility choice was taken; they are
            // set only on the local copy.
            if((dirtyFlags & 0x11L) != 0) {
                if(modelIsSecondShiftAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.secondShiftAvailable ? View.VISIBLE : View.GONE
                modelIsSecondShiftAvailableViewVISIBLEViewGONE = ((modelIsSecondShiftAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 runs when the second shift changed or on a full refresh. A null shift leaves
        // its colours at 0 and its texts null.
        if ((dirtyFlags & 0x12L) != 0) {
                // read shift2 != null
                shift2JavaLangObjectNull = (shift2) != (null);

                if(shift2JavaLangObjectNull) {
                    // read shift2.shiftTextColor
                    shift2ShiftTextColor = shift2.getShiftTextColor();
                    // read shift2.shiftBgColor
                    shift2ShiftBgColor = shift2.getShiftBgColor();
                    // read shift2.shiftName
                    shift2ShiftName = shift2.getShiftName();
                    // read shift2.shiftTime
                    shift2ShiftTime = shift2.getShiftTime();
                }
        }
        // Mask 0x18 runs when the first shift changed or on a full refresh. For example, the 0x10
        // from invalidateAll gives 0x10 & 0x18 = 0x10, so this block runs too.
        if ((dirtyFlags & 0x18L) != 0) {
                // read shift1 != null
                shift1JavaLangObjectNull = (shift1) != (null);

                if(shift1JavaLangObjectNull) {
                    // read shift1.shiftTextColor
                    shift1ShiftTextColor = shift1.getShiftTextColor();
                    // read shift1.shiftBgColor
                    shift1ShiftBgColor = shift1.getShiftBgColor();
                    // read shift1.shiftName
                    shift1ShiftName = shift1.getShiftName();
                    // read shift1.shiftTime
                    shift1ShiftTime = shift1.getShiftTime();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The notes text and the second-shift row's visibility both come from the model, so
            // they refresh together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, modelNotes);
            this.rlSShiftData.setVisibility(modelIsSecondShiftAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher feeding etNotesandroidTextAttrChanged is attached only on a full
            // invalidation. The constructor triggers one, so the watcher is installed on the first
            // pass and not re-added when only the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // setBackgroundTintList exists on View from API 21. On older devices the shift row
                // keeps its layout background, and only the texts and text colours update.
                if (getBuildSdkInt() >= 21) {
                    this.rlFShiftData.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift1ShiftBgColor));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFShiftName, shift1ShiftName);
            // Name and time share the shift's text colour.
            this.txtFShiftName.setTextColor(shift1ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFShiftTime, shift1ShiftTime);
            this.txtFShiftTime.setTextColor(shift1ShiftTextColor);
        }
        // Mirrors the first-shift block for the second shift's row, which may also be hidden by
        // the visibility set above.
        if ((dirtyFlags & 0x12L) != 0) {
                if (getBuildSdkInt() >= 21) {
                    this.rlSShiftData.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift2ShiftBgColor));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSShiftName, shift2ShiftName);
            this.txtSShiftName.setTextColor(shift2ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSShiftTime, shift2ShiftTime);
            this.txtSShiftTime.setTextColor(shift2ShiftTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
