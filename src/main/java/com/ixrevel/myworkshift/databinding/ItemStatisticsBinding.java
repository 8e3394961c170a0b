/*
 * Declares the typed holder for the item_statistics layout, exposing its card, checkbox, sum row
 * and six text fields, plus two bindable inputs: a StatisticsMast model and a Context. Callers
 * inflate or bind through the static factories and then call setModel and setContext. The concrete
 * subclass implements these setters, stores the values in mModel and mContext, and schedules the
 * rebind that copies model data into the views. The getters only return the stored values, which
 * may be null before the setters run.
 */
package com.ixrevel.myworkshift.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.model.StatisticsMast;

public abstract class ItemStatisticsBinding extends ViewDataBinding {
  public final CardView cardShift;

  public final CheckBox cbGlobal;

  public final RelativeLayout rlSum;

  public final TextView txtAmount;

  public final TextView txtCount;

  public final TextView txtExtraTime;

  public final TextView txtExtraTimePaid;

  public final TextView txtShift;

  public final TextView txtTime;

  /**
   * Read by the subclass's executeBindings to fill the views, and by the checkbox listener, which
   * writes the checked state back into it.
   */
  @Bindable
  protected StatisticsMast mModel;

  /**
   * Used only to format the amount text through the model's getStrTotAmount.
   */
  @Bindable
  protected Context mContext;

  protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardShift, CheckBox cbGlobal, RelativeLayout rlSum, TextView txtAmount,
      TextView txtCount, TextView txtExtraTime, TextView txtExtraTimePaid, TextView txtShift,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShift = cardShift;
    this.cbGlobal = cbGlobal;
    this.rlSum = rlSum;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtShift = txtShift;
    this.txtTime = txtTime;
  }

  /**
   * Implementations must store the value and request a rebind, since getModel reads only the
   * stored field.
   */
  public abstract void setModel(@Nullable StatisticsMast model);

  @Nullable
  public StatisticsMast getModel() {
    return mModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the item_statistics layout id so ViewDataBinding builds the concrete subclass with its
    // model and context setters.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, null, false, component);
  }

  public static ItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_statistics view; setModel and setContext still have to be
    // called before data appears.
    return (ItemStatisticsBinding)bind(component, view, R.layout.item_statistics);
  }
}
