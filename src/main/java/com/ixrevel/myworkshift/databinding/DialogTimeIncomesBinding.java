/*
 * Declares the views of the time-and-income dialog and five bindable variables, and offers
 * factories that inflate dialog_time_incomes or bind a view already inflated from it. The setters
 * are abstract, so a subclass decides how a new value is stored and what the layout then
 * refreshes; the getters here only return the protected fields as last written. Many views come in
 * first- and second-shift pairs, the second carrying Second in its name.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.DailyWorkShifts;
import com.ixrevel.myworkshift.model.ShiftMast;

/**
 * View references for the dialog_time_incomes layout, plus the day (model), its two shift types
 * (shift1, shift2) and its two shift rows (workShift1, workShift2) that the layout shows.
 */
public abstract class DialogTimeIncomesBinding extends ViewDataBinding {

    /**
     * cbPaid, etHour, etMinute, etExtraHour and etExtraMinute each have a Second twin; a field
     * added for one shift needs its twin declared, passed to the constructor and assigned.
     */
    @NonNull
    public final android.widget.CheckBox cbPaid;

    @NonNull
    public final android.widget.CheckBox cbSecondPaid;

    @NonNull
    public final android.widget.EditText etExtraHour;

    @NonNull
    public final android.widget.EditText etExtraMinute;

    @NonNull
    public final android.widget.EditText etHour;

    /**
     * etIncome has no second-shift twin, unlike the hour and minute fields around it.
     */
    @NonNull
    public final android.widget.EditText etIncome;

    @NonNull
    public final android.widget.EditText etMinute;

    @NonNull
    public final android.widget.EditText etSecondExtraHour;

    @NonNull
    public final android.widget.EditText etSecondExtraMinute;

    @NonNull
    public final android.widget.EditText etSecondHour;

    @NonNull
    public final android.widget.EditText etSecondMinute;

    @NonNull
    public final android.widget.LinearLayout llCancel;

    /**
     * llFirstShift and llSecondShift are CardView instances, while the other ll fields are
     * LinearLayout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView llFirstShift;

    @NonNull
    public final android.widget.LinearLayout llOk;

    @NonNull
    public final android.widget.LinearLayout llPaid;

    @NonNull
    public final android.widget.LinearLayout llSecondPaid;

    @NonNull
    public final androidx.cardview.widget.CardView llSecondShift;

    @NonNull
    public final android.widget.TextView txtCancel;

    @NonNull
    public final android.widget.TextView txtOk;

    @NonNull
    public final android.widget.TextView txtSecondShiftName;

    @NonNull
    public final android.widget.TextView txtShiftName;

    @NonNull
    public final android.widget.TextView txtSymbol;

    /**
     * Protected so the subclass setter can store the value; getModel returns it, and it stays null
     * until setModel runs.
     */
    @Bindable
    protected DailyWork mModel;

    @Bindable
    protected ShiftMast mShift1;

    @Bindable
    protected ShiftMast mShift2;

    @Bindable
    protected DailyWorkShifts mWorkShift1;

    @Bindable
    protected DailyWorkShifts mWorkShift2;

    /**
     * Subclasses must pass the views in this exact order, the alphabetical order of the field
     * names; swapping two arguments of the same type, such as two EditTexts, would compile yet
     * wire the wrong view.
     */
    protected DialogTimeIncomesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbPaid
        , android.widget.CheckBox cbSecondPaid
        , android.widget.EditText etExtraHour
        , android.widget.EditText etExtraMinute
        , android.widget.EditText etHour
        , android.widget.EditText etIncome
        , android.widget.EditText etMinute
        , android.widget.EditText etSecondExtraHour
        , android.widget.EditText etSecondExtraMinute
        , android.widget.EditText etSecondHour
        , android.widget.EditText etSecondMinute
        , android.widget.LinearLayout llCancel
        , androidx.cardview.widget.CardView llFirstShift
        , android.widget.LinearLayout llOk
        , android.widget.LinearLayout llPaid
        , android.widget.LinearLayout llSecondPaid
        , androidx.cardview.widget.CardView llSecondShift
        , android.widget.TextView txtCancel
        , android.widget.TextView txtOk
        , android.widget.TextView txtSecondShiftName
        , android.widget.TextView txtShiftName
        , android.widget.TextView txtSymbol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPaid = cbPaid;
        this.cbSecondPaid = cbSecondPaid;
        this.etExtraHour = etExtraHour;
        this.etExtraMinute = etExtraMinute;
        this.etHour = etHour;
        this.etIncome = etIncome;
        this.etMinute = etMinute;
        this.etSecondExtraHour = etSecondExtraHour;
        this.etSecondExtraMinute = etSecondExtraMinute;
        this.etSecondHour = etSecondHour;
        this.etSecondMinute = etSecondMinute;
        this.llCancel = llCancel;
        this.llFirstShift = llFirstShift;
        this.llOk = llOk;
        this.llPaid = llPaid;
        this.llSecondPaid = llSecondPaid;
        this.llSecondShift = llSecondShift;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
        this.txtSecondShiftName = txtSecondShiftName;
        this.txtShiftName = txtShiftName;
        this.txtSymbol = txtSymbol;
    }

    /**
     * Abstract: the subclass stores the day and decides what to refresh; null is accepted.
     */
    public abstract void setModel(@Nullable DailyWork Model);

    @Nullable
    public DailyWork getModel() {
        return mModel;
    }

    /**
     * Shift1 and Shift2 are separate variables, so the two shift types can be set independently
     * and either can be null.
     */
    public abstract void setShift1(@Nullable ShiftMast Shift1);

    @Nullable
    public ShiftMast getShift1() {
        return mShift1;
    }

    public abstract void setShift2(@Nullable ShiftMast Shift2);

    @Nullable
    public ShiftMast getShift2() {
        return mShift2;
    }

    /**
     * As with the shift types, each shift row has its own setter, and a getter that returns the
     * stored value or null.
     */
    public abstract void setWorkShift1(@Nullable DailyWorkShifts WorkShift1);

    @Nullable
    public DailyWorkShifts getWorkShift1() {
        return mWorkShift1;
    }

    public abstract void setWorkShift2(@Nullable DailyWorkShifts WorkShift2);

    @Nullable
    public DailyWorkShifts getWorkShift2() {
        return mWorkShift2;
    }

    /**
     * Delegates with DataBindingUtil's default component; root only supplies layout parameters
     * unless attachToRoot is true.
     */
    @NonNull
    public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTimeIncomesBinding>inflateInternal(inflater, R.layout.dialog_time_incomes, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, via the same default component.
     */
    @NonNull
    public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTimeIncomesBinding>inflateInternal(inflater, R.layout.dialog_time_incomes, null, false, component);
    }

    /**
     * For a view already inflated from dialog_time_incomes; the base-class result is cast to this
     * type.
     */
    public static DialogTimeIncomesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTimeIncomesBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTimeIncomesBinding)bind(component, view, R.layout.dialog_time_incomes);
    }
}
