/*
 * Declares the typed view handles for the month-view fragment layout and the static ways to obtain
 * them. inflate builds the layout and its binding together, while bind attaches a binding to a
 * view already inflated from that layout. The constructor only stores the view references that the
 * concrete subclass pulls from its bindings array. yearViewBack is itself a binding for an
 * included layout, not a plain view.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CustomCalendarView;

import com.ixrevel.myworkshift.R;

/**
 * Abstract: instances come from inflate or bind, which build the concrete binding for this layout.
 */
public abstract class FragmentMonthViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final CardView cardAdLayout;

  @NonNull
  public final CardView cardTotal;

  @NonNull
  public final View editModeScrollSpacer;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imgMonth;

  @NonNull
  public final ImageView imgRange;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llStatSelect;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final View navigationBarSpacer;

  @NonNull
  public final LinearLayout rlStatistic;

  @NonNull
  public final RecyclerView rvStatisticsShift;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final CardView swRange;

  @NonNull
  public final CardView swThisMonth;

  @NonNull
  public final TextView txtExtraTime;

  @NonNull
  public final TextView txtExtraTimePaid;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtSumShiftTime;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotal;

  /**
   * Holds the included layout's own binding, so its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ViewYearScreenshotBinding yearViewBack;

  /**
   * Every field is final and set once here, so the view references cannot be replaced after
   * construction; _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCalendarView calendarView, CardView cardAdLayout, CardView cardTotal,
      View editModeScrollSpacer, FrameLayout flAdplaceholder, ImageView imgMonth,
      ImageView imgRange, LinearLayout llDates, LinearLayout llFrom, LinearLayout llStatSelect,
      LinearLayout llTo, View navigationBarSpacer, LinearLayout rlStatistic,
      RecyclerView rvStatisticsShift, View shimmerView, CardView swRange, CardView swThisMonth,
      TextView txtExtraTime, TextView txtExtraTimePaid, TextView txtFrom, TextView txtSum,
      TextView txtSumShiftTime, TextView txtTo, TextView txtTotal,
      ViewYearScreenshotBinding yearViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cardAdLayout = cardAdLayout;
    this.cardTotal = cardTotal;
    this.editModeScrollSpacer = editModeScrollSpacer;
    this.flAdplaceholder = flAdplaceholder;
    this.imgMonth = imgMonth;
    this.imgRange = imgRange;
    this.llDates = llDates;
    this.llFrom = llFrom;
    this.llStatSelect = llStatSelect;
    this.llTo = llTo;
    this.navigationBarSpacer = navigationBarSpacer;
    this.rlStatistic = rlStatistic;
    this.rvStatisticsShift = rvStatisticsShift;
    this.shimmerView = shimmerView;
    this.swRange = swRange;
    this.swThisMonth = swThisMonth;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtFrom = txtFrom;
    this.txtSum = txtSum;
    this.txtSumShiftTime = txtSumShiftTime;
    this.txtTo = txtTo;
    this.txtTotal = txtTotal;
    this.yearViewBack = yearViewBack;
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component, which is null unless one was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so no parent layout params are applied and the
    // caller adds the root view itself.
    return ViewDataBinding.<FragmentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_month_view, null, false, component);
  }

  @NonNull
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and root's layout params apply.
    return ViewDataBinding.<FragmentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type.
    return (FragmentMonthViewBinding)bind(component, view, R.layout.fragment_month_view);
  }
}
