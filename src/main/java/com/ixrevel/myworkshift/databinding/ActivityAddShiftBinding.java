/*
 * Typed view handle for the activity_add_shift layout, built on the AndroidX data binding library.
 * Its public final fields hold direct references to the layout's views, assigned once in the
 * constructor, so callers reach them without findViewById. Objects come only through the static
 * factories: the inflate family creates a new tree from R.layout.activity_add_shift, and the bind
 * pair wraps a tree already inflated. Each non-deprecated overload forwards to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned
 * object is always some concrete subclass.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrevel.myworkshift.R;

/**
 * Field types follow the layout's view classes, not the name prefixes: ivBGColor, ivBackground and
 * rlBackGround are CardViews and swSplitShift is a LinearLayout, so code using them must use those
 * types.
 */
public abstract class ActivityAddShiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  /**
   * The four checkboxes are separate widgets with no grouping here, so checking one does not
   * change another.
   */
  @NonNull
  public final CheckBox cbFirstAlarm;

  @NonNull
  public final CheckBox cbFirstBefore;

  @NonNull
  public final CheckBox cbSecondAlarm;

  @NonNull
  public final CheckBox cbSecondBefore;

  @NonNull
  public final EditText etExtraHour;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final EditText etPerHour;

  @NonNull
  public final EditText etRestTime;

  @NonNull
  public final EditText etShiftAbbrev;

  @NonNull
  public final EditText etShiftName;

  @NonNull
  public final EditText etSymbol;

  @NonNull
  public final FrameLayout frmMainBannerView;

  /**
   * ShimmerFrameLayout is the Facebook Shimmer library's container, which animates a shine across
   * its children once started.
   */
  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final CardView ivBGColor;

  @NonNull
  public final CardView ivBackground;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llEndSplitTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFirstAlarm;

  @NonNull
  public final LinearLayout llFirstBefore;

  @NonNull
  public final LinearLayout llResetTime;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llSecondAlarm;

  @NonNull
  public final LinearLayout llSecondBefore;

  @NonNull
  public final LinearLayout llShiftTime;

  @NonNull
  public final LinearLayout llSplitTime;

  @NonNull
  public final LinearLayout llStartSplitTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llVisual;

  /**
   * Both spacers are typed as plain View, so only generic View methods are available on them.
   */
  @NonNull
  public final View navigationBarSpacer;

  @NonNull
  public final CardView rlBackGround;

  @NonNull
  public final RelativeLayout rlFirstAlarm;

  @NonNull
  public final RelativeLayout rlSecondAlarm;

  @NonNull
  public final CardView rlText;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A Spinner shows no choices until an adapter is set, and this class never sets one.
   */
  @NonNull
  public final Spinner spinnerTextSize;

  @NonNull
  public final View statusBarSpacer;

  /**
   * As a LinearLayout it exposes no checked state and cannot be toggled through setChecked.
   */
  @NonNull
  public final LinearLayout swSplitShift;

  /**
   * This is the AndroidX AppCompat Toolbar, the type that AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtAbbrev;

  @NonNull
  public final TextView txtEndAfterDay;

  @NonNull
  public final TextView txtEndAfterDaySplit;

  @NonNull
  public final TextView txtEndSplitTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtExtraHour;

  @NonNull
  public final TextView txtFirstAlarmSound;

  @NonNull
  public final TextView txtFirstAlarmTime;

  @NonNull
  public final TextView txtPerHour;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtSecondAlarmSound;

  @NonNull
  public final TextView txtSecondAlarmTime;

  @NonNull
  public final TextView txtStartSplitTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTextColor;

  @NonNull
  public final TextView txtVisual;

  @NonNull
  public final View viewSchedule;

  @NonNull
  public final View viewVisual;

  /**
   * Called only by a concrete subclass, which supplies every view. Many parameters share a type,
   * so the argument order must match this list exactly, since a swap would still compile.
   */
  protected ActivityAddShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CheckBox cbFirstAlarm, CheckBox cbFirstBefore, CheckBox cbSecondAlarm,
      CheckBox cbSecondBefore, EditText etExtraHour, EditText etHour, EditText etMinute,
      EditText etPerHour, EditText etRestTime, EditText etShiftAbbrev, EditText etShiftName,
      EditText etSymbol, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      ImageView imgSwitch, CardView ivBGColor, CardView ivBackground, ImageView ivCalendar,
      LinearLayout llEndSplitTime, LinearLayout llEndTime, LinearLayout llFirstAlarm,
      LinearLayout llFirstBefore, LinearLayout llResetTime, LinearLayout llSchedule,
      LinearLayout llSecondAlarm, LinearLayout llSecondBefore, LinearLayout llShiftTime,
      LinearLayout llSplitTime, LinearLayout llStartSplitTime, LinearLayout llStartTime,
      LinearLayout llTab, LinearLayout llVisual, View navigationBarSpacer, CardView rlBackGround,
      RelativeLayout rlFirstAlarm, RelativeLayout rlSecondAlarm, CardView rlText,
      RelativeLayout rlTop, ScrollView scrollView, Spinner spinnerTextSize, View statusBarSpacer,
      LinearLayout swSplitShift, Toolbar toolBar, TextView txtAbbrev, TextView txtEndAfterDay,
      TextView txtEndAfterDaySplit, TextView txtEndSplitTime, TextView txtEndTime,
      TextView txtExtraHour, TextView txtFirstAlarmSound, TextView txtFirstAlarmTime,
      TextView txtPerHour, TextView txtSchedule, TextView txtSecondAlarmSound,
      TextView txtSecondAlarmTime, TextView txtStartSplitTime, TextView txtStartTime,
      TextView txtTextColor, TextView txtVisual, View viewSchedule, View viewVisual) {
    // ViewDataBinding records the root and the count of observed local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cbFirstAlarm = cbFirstAlarm;
    this.cbFirstBefore = cbFirstBefore;
    this.cbSecondAlarm = cbSecondAlarm;
    this.cbSecondBefore = cbSecondBefore;
    this.etExtraHour = etExtraHour;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etPerHour = etPerHour;
    this.etRestTime = etRestTime;
    this.etShiftAbbrev = etShiftAbbrev;
    this.etShiftName = etShiftName;
    this.etSymbol = etSymbol;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgSwitch = imgSwitch;
    this.ivBGColor = ivBGColor;
    this.ivBackground = ivBackground;
    this.ivCalendar = ivCalendar;
    this.llEndSplitTime = llEndSplitTime;
    this.llEndTime = llEndTime;
    this.llFirstAlarm = llFirstAlarm;
    this.llFirstBefore = llFirstBefore;
    this.llResetTime = llResetTime;
    this.llSchedule = llSchedule;
    this.llSecondAlarm = llSecondAlarm;
    this.llSecondBefore = llSecondBefore;
    this.llShiftTime = llShiftTime;
    this.llSplitTime = llSplitTime;
    this.llStartSplitTime = llStartSplitTime;
    this.llStartTime = llStartTime;
    this.llTab = llTab;
    this.llVisual = llVisual;
    this.navigationBarSpacer = navigationBarSpacer;
    this.rlBackGround = rlBackGround;
    this.rlFirstAlarm = rlFirstAlarm;
    this.rlSecondAlarm = rlSecondAlarm;
    this.rlText = rlText;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.spinnerTextSize = spinnerTextSize;
    this.statusBarSpacer = statusBarSpacer;
    this.swSplitShift = swSplitShift;
    this.toolBar = toolBar;
    this.txtAbbrev = txtAbbrev;
    this.txtEndAfterDay = txtEndAfterDay;
    this.txtEndAfterDaySplit = txtEndAfterDaySplit;
    this.txtEndSplitTime = txtEndSplitTime;
    this.txtEndTime = txtEndTime;
    this.txtExtraHour = txtExtraHour;
    this.txtFirstAlarmSound = txtFirstAlarmSound;
    this.txtFirstAlarmTime = txtFirstAlarmTime;
    this.txtPerHour = txtPerHour;
    this.txtSchedule = txtSchedule;
    this.txtSecondAlarmSound = txtSecondAlarmSound;
    this.txtSecondAlarmTime = txtSecondAlarmTime;
    this.txtStartSplitTime = txtStartSplitTime;
    this.txtStartTime = txtStartTime;
    this.txtTextColor = txtTextColor;
    this.txtVisual = txtVisual;
    this.viewSchedule = viewSchedule;
    this.viewVisual = viewVisual;
  }

  /**
   * Inflates under root with the default DataBindingComponent; as with LayoutInflater,
   * attachToRoot true adds the new tree to root.
   */
  @NonNull
  public static ActivityAddShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component given here is used only by binding adapters that need an instance to call.
    return ViewDataBinding.<ActivityAddShiftBinding>inflateInternal(inflater, R.layout.activity_add_shift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityAddShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddShiftBinding>inflateInternal(inflater, R.layout.activity_add_shift, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_add_shift, e.g. one set through
   * setContentView, instead of inflating a new one.
   */
  public static ActivityAddShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_add_shift, whose layout id
    // is passed so the lookup uses that layout's binding class.
    return (ActivityAddShiftBinding)bind(component, view, R.layout.activity_add_shift);
  }
}
