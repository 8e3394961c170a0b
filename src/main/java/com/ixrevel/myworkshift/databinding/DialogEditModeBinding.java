/*
 * Holds typed, non-null references to the views of the edit-mode dialog layout, and offers static
 * ways to inflate that layout or attach to an already inflated view. The views are a date label, a
 * shift list, four card rows with labels, and rows with labels for copy, cut, paste, erase,
 * from-to and swap actions. No bindable variables are declared. The constructor only stores the
 * views a subclass passes in. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with R.layout.dialog_edit_mode.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.R;

public abstract class DialogEditModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llErase;

  @NonNull
  public final LinearLayout llEraseFirst;

  @NonNull
  public final LinearLayout llEraseSecond;

  @NonNull
  public final LinearLayout llFromTo;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final LinearLayout llSwapShift;

  @NonNull
  public final CardView llTimes1;

  @NonNull
  public final CardView llTimes2;

  @NonNull
  public final CardView llTimes3;

  @NonNull
  public final CardView llTimes4;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtCut;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtErase;

  @NonNull
  public final TextView txtEraseFirst;

  @NonNull
  public final TextView txtEraseSecond;

  @NonNull
  public final TextView txtFromTO;

  @NonNull
  public final TextView txtPaste;

  @NonNull
  public final TextView txtTimes1;

  @NonNull
  public final TextView txtTimes2;

  @NonNull
  public final TextView txtTimes3;

  @NonNull
  public final TextView txtTimes4;

  /**
   * Called by a subclass with views already resolved from the inflated layout; _localFieldCount is
   * how many observable fields that subclass tracks.
   */
  protected DialogEditModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCopy, LinearLayout llCut, LinearLayout llErase, LinearLayout llEraseFirst,
      LinearLayout llEraseSecond, LinearLayout llFromTo, LinearLayout llPaste,
      LinearLayout llSwapShift, CardView llTimes1, CardView llTimes2, CardView llTimes3,
      CardView llTimes4, RecyclerView rvShift, TextView txtCopy, TextView txtCut, TextView txtDate,
      TextView txtErase, TextView txtEraseFirst, TextView txtEraseSecond, TextView txtFromTO,
      TextView txtPaste, TextView txtTimes1, TextView txtTimes2, TextView txtTimes3,
      TextView txtTimes4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCopy = llCopy;
    this.llCut = llCut;
    this.llErase = llErase;
    this.llEraseFirst = llEraseFirst;
    this.llEraseSecond = llEraseSecond;
    this.llFromTo = llFromTo;
    this.llPaste = llPaste;
    this.llSwapShift = llSwapShift;
    this.llTimes1 = llTimes1;
    this.llTimes2 = llTimes2;
    this.llTimes3 = llTimes3;
    this.llTimes4 = llTimes4;
    this.rvShift = rvShift;
    this.txtCopy = txtCopy;
    this.txtCut = txtCut;
    this.txtDate = txtDate;
    this.txtErase = txtErase;
    this.txtEraseFirst = txtEraseFirst;
    this.txtEraseSecond = txtEraseSecond;
    this.txtFromTO = txtFromTO;
    this.txtPaste = txtPaste;
    this.txtTimes1 = txtTimes1;
    this.txtTimes2 = txtTimes2;
    this.txtTimes3 = txtTimes3;
    this.txtTimes4 = txtTimes4;
  }

  @NonNull
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and the layout resource decides which binding class
    // the base class creates.
    return ViewDataBinding.<DialogEditModeBinding>inflateInternal(inflater, R.layout.dialog_edit_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<DialogEditModeBinding>inflateInternal(inflater, R.layout.dialog_edit_mode, null, false, component);
  }

  public static DialogEditModeBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_edit_mode, since the base class picks the
    // binding class from that layout id.
    return (DialogEditModeBinding)bind(component, view, R.layout.dialog_edit_mode);
  }
}
