/*
 * Exposes six views, two LinearLayouts and four TextViews, as final fields, plus the static
 * inflate and bind entry points. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.dialog_delete. Each bind overload reaches ViewDataBinding.bind with the same id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are
 * assigned once, by the protected constructor, which a concrete subclass calls after locating the
 * views.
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
 * View references for the dialog_delete layout, a two-button confirmation.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llOk;

    @NonNull
    public final android.widget.TextView txtCancel;

    @NonNull
    public final android.widget.TextView txtMessage;

    @NonNull
    public final android.widget.TextView txtOk;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Arguments are stored in the order given, so the subclass must pass each view in the matching
     * position.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCancel
        , android.widget.LinearLayout llOk
        , android.widget.TextView txtCancel
        , android.widget.TextView txtMessage
        , android.widget.TextView txtOk
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCancel = llCancel;
        this.llOk = llOk;
        this.txtCancel = txtCancel;
        this.txtMessage = txtMessage;
        this.txtOk = txtOk;
        this.txtTitle = txtTitle;
    }

    /**
     * attachToRoot true adds the layout to root; false leaves it detached and only uses root's
     * layout parameters.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must give the returned root view to a dialog or
     * container.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }

    /**
     * Takes a view already inflated from dialog_delete, using the default component.
     */
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
    }
}
