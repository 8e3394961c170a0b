/*
 * Holds typed references to the views of the fragment_year_view layout and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every field is final
 * and set once by the protected constructor, which a concrete subclass calls after it has found
 * each view. The class is abstract, so callers get instances only through inflate or bind. The
 * short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding to build the instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.R;

import zcalenderview.ZCalenderView;

public abstract class FragmentYearViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imgMonth;

  @NonNull
  public final ImageView imgRange;

  @NonNull
  public final FrameLayout ivNextYear;

  @NonNull
  public final FrameLayout ivPrvYear;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final LinearLayout llCalendarYear;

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
  public final ImageView rightButton;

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

  @NonNull
  public final TextView txtYearTitle;

  /**
   * Unlike the other fields this is a binding for an included layout rather than a view, so the
   * included views are reached through its own fields.
   */
  @NonNull
  public final ViewYearScreenshotBinding yearViewBack;

  @NonNull
  public final ZCalenderView zCalendarView;

  /**
   * Arguments follow the alphabetical field order, and several share a type: six are LinearLayout
   * and eight are TextView. A caller that swaps two of them still compiles but wires the wrong
   * view, so positions must match the field list exactly. _localFieldCount tells the base class
   * how many observed local fields to track.
   */
  protected FragmentYearViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdLayout, FrameLayout flAdplaceholder, ImageView imgMonth, ImageView imgRange,
      FrameLayout ivNextYear, FrameLayout ivPrvYear, ImageView leftButton,
      LinearLayout llCalendarYear, LinearLayout llDates, LinearLayout llFrom,
      LinearLayout llStatSelect, LinearLayout llTo, View navigationBarSpacer,
      ImageView rightButton, LinearLayout rlStatistic, RecyclerView rvStatisticsShift,
      View shimmerView, CardView swRange, CardView swThisMonth, TextView txtExtraTime,
      TextView txtExtraTimePaid, TextView txtFrom, TextView txtSum, TextView txtSumShiftTime,
      TextView txtTo, TextView txtTotal, TextView txtYearTitle,
      ViewYearScreenshotBinding yearViewBack, ZCalenderView zCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdLayout = cardAdLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.imgMonth = imgMonth;
    this.imgRange = imgRange;
    this.ivNextYear = ivNextYear;
    this.ivPrvYear = ivPrvYear;
    this.leftButton = leftButton;
    this.llCalendarYear = llCalendarYear;
    this.llDates = llDates;
    this.llFrom = llFrom;
    this.llStatSelect = llStatSelect;
    this.llTo = llTo;
    this.navigationBarSpacer = navigationBarSpacer;
    this.rightButton = rightButton;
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
    this.txtYearTitle = txtYearTitle;
    this.yearViewBack = yearViewBack;
    this.zCalendarView = zCalendarView;
  }

  @NonNull
  public static FragmentYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so no component argument has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_year_view into root, attaching it only when
    // attachToRoot is true, and returns the binding that belongs to the new hierarchy.
    return ViewDataBinding.<FragmentYearViewBinding>inflateInternal(inflater, R.layout.fragment_year_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached hierarchy: the returned root view has no
    // parent, and its layout params are not resolved against one.
    return ViewDataBinding.<FragmentYearViewBinding>inflateInternal(inflater, R.layout.fragment_year_view, null, false, component);
  }

  public static FragmentYearViewBinding bind(@NonNull View view) {
    // Uses the default component, so this works for any view that was inflated from
    // fragment_year_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id, and the cast narrows it to
    // this type; the view is expected to be the root of a fragment_year_view hierarchy.
    return (FragmentYearViewBinding)bind(component, view, R.layout.fragment_year_view);
  }
}
