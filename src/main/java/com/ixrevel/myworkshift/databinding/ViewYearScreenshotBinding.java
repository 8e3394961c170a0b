/*
 * Declares the typed holder for the view_year_screenshot layout, giving direct access to eighteen
 * views. These include a horizontal LinearLayout, a ZCalenderView, two CardViews with two
 * ImageViews, the from and to date rows, a RecyclerView and several summary texts. It declares no
 * bindable variables and only hands out these references. The concrete subclass locates each view
 * and passes it to the constructor, and callers obtain an instance through the inflate or bind
 * factories.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ViewYearScreenshotBinding extends ViewDataBinding {
  /**
   * Fields are final and annotated NonNull; the subclass fills every one of them from its bindings
   * array, so each is set once, in the constructor.
   */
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
  public final LinearLayout myHorizontalScrollViewBack;

  @NonNull
  public final LinearLayout rlStatistic;

  /**
   * This class attaches no adapter to the RecyclerView, so callers must set one themselves.
   */
  @NonNull
  public final RecyclerView rvStatisticsShift;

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
  public final TextView txtSumShiftTime;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotal;

  /**
   * Declared with the ZCalenderView type, so the view the subclass passes here must be that class
   * or a subclass of it for the cast to succeed.
   */
  @NonNull
  public final ZCalenderView zCalendarViewBack;

  /**
   * Takes the views in the same order as the fields; the subclass supplies them by array index, so
   * reordering these parameters requires the same change there.
   */
  protected ViewYearScreenshotBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgMonth, @NonNull ImageView imgRange,
      @NonNull LinearLayout llDates, @NonNull LinearLayout llFrom, @NonNull LinearLayout llStatSelect,
      @NonNull LinearLayout llTo, @NonNull LinearLayout myHorizontalScrollViewBack,
      @NonNull LinearLayout rlStatistic, @NonNull RecyclerView rvStatisticsShift,
      @NonNull CardView swRange, @NonNull CardView swThisMonth, @NonNull TextView txtExtraTime,
      @NonNull TextView txtExtraTimePaid, @NonNull TextView txtFrom, @NonNull TextView txtSumShiftTime,
      @NonNull TextView txtTo, @NonNull TextView txtTotal, @NonNull ZCalenderView zCalendarViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMonth = imgMonth;
    this.imgRange = imgRange;
    this.llDates = llDates;
    this.llFrom = llFrom;
    this.llStatSelect = llStatSelect;
    this.llTo = llTo;
    this.myHorizontalScrollViewBack = myHorizontalScrollViewBack;
    this.rlStatistic = rlStatistic;
    this.rvStatisticsShift = rvStatisticsShift;
    this.swRange = swRange;
    this.swThisMonth = swThisMonth;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtFrom = txtFrom;
    this.txtSumShiftTime = txtSumShiftTime;
    this.txtTo = txtTo;
    this.txtTotal = txtTotal;
    this.zCalendarViewBack = zCalendarViewBack;
  }

  @NonNull
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the view_year_screenshot layout id lets ViewDataBinding pick the matching concrete
    // binding.
    return ViewDataBinding.<ViewYearScreenshotBinding>inflateInternal(inflater, R.layout.view_year_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewYearScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewYearScreenshotBinding>inflateInternal(inflater, R.layout.view_year_screenshot, null, false, component);
  }

  public static ViewYearScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYearScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view_year_screenshot layout id, which maps to this binding type.
    return (ViewYearScreenshotBinding)bind(component, view, R.layout.view_year_screenshot);
  }
}
