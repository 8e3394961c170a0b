/*
 * Exposes the shift picker dialog's views as final fields: a RecyclerView, a check box, a
 * RelativeLayout and two LinearLayouts. Bindings are built either by inflating dialog_shift or by
 * binding to a view already inflated from it. Every factory funnels into one of two
 * ViewDataBinding helpers with the dialog_shift layout id, and the overloads without a component
 * fill in DataBindingUtil's default.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

/**
 * View references for the dialog_shift layout, the shift picker of the day editor.
 */
public abstract class DialogShiftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbAddSecondShift;

    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llErase;

    @NonNull
    public final android.widget.RelativeLayout rlAddSecondShift;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShift;

    /**
     * Subclasses must pass the five views in this parameter order; each is stored once in a final
     * field.
     */
    protected DialogShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbAddSecondShift
        , android.widget.LinearLayout llCancel
        , android.widget.LinearLayout llErase
        , android.widget.RelativeLayout rlAddSecondShift
        , androidx.recyclerview.widget.RecyclerView rvShift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAddSecondShift = cbAddSecondShift;
        this.llCancel = llCancel;
        this.llErase = llErase;
        this.rlAddSecondShift = rlAddSecondShift;
        this.rvShift = rvShift;
    }

    /**
     * Uses the default component; root, when given, supplies layout parameters even if the view is
     * not attached.
     */
    @NonNull
    public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root view wherever it is
     * needed.
     */
    @NonNull
    public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, null, false, component);
    }

    public static DialogShiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever the base-class bind returns for dialog_shift to this type.
     */
    @Deprecated
    public static DialogShiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShiftBinding)bind(component, view, R.layout.dialog_shift);
    }
}
