/*
 * Gives typed access to the share dialog's two text views and offers static factories that either
 * inflate dialog_share or attach to a view already inflated from it. Every inflate overload ends
 * in inflateInternal and every bind overload in the base-class bind, both with
 * R.layout.dialog_share.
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
 * View references for the dialog_share layout: share as image or as text.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView txtImage;

    @NonNull
    public final android.widget.TextView txtText;

    /**
     * The two views arrive already found in the inflated tree; the fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtImage
        , android.widget.TextView txtText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtImage = txtImage;
        this.txtText = txtText;
    }

    /**
     * Without a component argument the default one from DataBindingUtil is used; with attachToRoot
     * false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the layout's root gets no parent-derived
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
