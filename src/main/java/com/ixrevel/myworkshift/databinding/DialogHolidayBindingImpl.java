/*
 * Keeps a DailyWork's holiday note and the etHolidayNotes text field in step in both directions.
 * setDaily registers the model at local field 0, marks it dirty and asks for a rebind.
 * executeBindings then copies the note into the field. On a full refresh only, it also installs a
 * text watcher that writes each edit back through setHolidayNote. The other views are only located
 * by id and have no bound values.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

/**
 * Binds the day's holiday note two ways: the text field shows daily.holidayNote, and what is
 * typed is written back. Dirty bits: 0x1 daily, 0x2 full refresh.
 */
public class DialogHolidayBindingImpl extends DialogHolidayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no id entry here; etHolidayNotes fills it through its binding tag in
        // mapBindings, which is why the constructor clears that tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbHoliday, 2);
        sViewsWithIds.put(R.id.llCancel, 3);
        sViewsWithIds.put(R.id.txtCancel, 4);
        sViewsWithIds.put(R.id.llOk, 5);
        sViewsWithIds.put(R.id.txtOk, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs on each text change of etHolidayNotes; if mDaily is null at that moment, the typed text
     * is not stored anywhere.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener etHolidayNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of daily.holidayNote
            //         is daily.setHolidayNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHolidayNotes);
            com.ixrevel.myworkshift.model.DailyWork daily = mDaily;
            if ((daily) != (null)) {
                daily.setHolidayNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the daily model, observed under id 0 by updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.etHolidayNotes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 3 goes to setDaily, the same id that setDaily announces through
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDaily((com.ixrevel.myworkshift.model.DailyWork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration first stops observing the previous model and then observes the new one,
     * so a replaced DailyWork no longer triggers onChangeDaily.
     */
    @Override
    public void setDaily(@Nullable com.ixrevel.myworkshift.model.DailyWork Daily) {
        updateRegistration(0, Daily);
        this.mDaily = Daily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDaily((com.ixrevel.myworkshift.model.DailyWork) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks daily dirty; a notification for any other single property returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeDaily(com.ixrevel.myworkshift.model.DailyWork Daily, int fieldId) {
        switch (fieldId) {
            // the whole model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setDaily that arrives while the
        // views update sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.myworkshift.model.DailyWork daily = mDaily;
        java.lang.String dailyHolidayNote = null;

        // Example: after setDaily the flags are 0x1, so 0x1 & 0x3 is non-zero and the text is
        // refreshed, while 0x1 & 0x2 is zero and the watcher step is skipped. The first pass after
        // construction has 0x2 and does both steps. When daily is null, the field is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (daily != null) {
                    // read daily.holidayNote
                    dailyHolidayNote = daily.getHolidayNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHolidayNotes, dailyHolidayNote);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh, so later model updates do not add listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHolidayNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHolidayNotesandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
