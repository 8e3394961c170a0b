/*
 * Gives typed access to the views of the dialog_daily_work layout and declares four bindable
 * properties: a DailyWork model, two ShiftMast values and a Context. The static inflate and bind
 * factories route R.layout.dialog_daily_work through the androidx ViewDataBinding helpers. The
 * concrete subclass they return passes the views it found to the protected constructor and
 * implements the abstract setters. Getters only read the protected fields, which the constructor
 * leaves null, so each returns null until something assigns its field.
 */
package com.ixrevel.myworkshift.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.ShiftMast;

public abstract class DialogDailyWorkBinding extends ViewDataBinding {
  /**
   * All 32 view fields are final and set once in the constructor, so a binding's view references
   * never change after it is built.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cvNotes;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RelativeLayout ivStartImage;

  @NonNull
  public final LinearLayout linImages;

  @NonNull
  public final LinearLayout llAlarm;

  /**
   * Unlike the other dialogs' bindings, llCancel and llOk are ImageViews here, so code that treats
   * them as LinearLayouts will not compile against this type.
   */
  @NonNull
  public final ImageView llCancel;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final ImageView llOk;

  @NonNull
  public final LinearLayout llTimeIncome;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottoms;

  @NonNull
  public final RelativeLayout rlFShiftData;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlSShiftData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spTag1;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtFShiftName;

  @NonNull
  public final TextView txtFShiftTime;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtSShiftName;

  @NonNull
  public final TextView txtSShiftTime;

  @NonNull
  public final TextView txtTo;

  @Bindable
  protected DailyWork mModel;

  @Bindable
  protected ShiftMast mShift1;

  @Bindable
  protected ShiftMast mShift2;

  @Bindable
  protected Context mContext;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The 32 views arrive in the same order as the fields above and are stored unchanged.
   */
  protected DialogDailyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView cvNotes, RelativeLayout dialogRoot, EditText etNotes,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, ImageView imageView,
      ImageView imgRemove, RelativeLayout ivStartImage, LinearLayout linImages,
      LinearLayout llAlarm, ImageView llCancel, LinearLayout llDates, LinearLayout llDay,
      ImageView llOk, LinearLayout llTimeIncome, LinearLayout llTop, RelativeLayout rlBottoms,
      RelativeLayout rlFShiftData, RelativeLayout rlLogo, RelativeLayout rlSShiftData,
      NestedScrollView scrollView, Spinner spTag1, View statusBarSpacer, TextView txtDate,
      TextView txtDay, TextView txtFShiftName, TextView txtFShiftTime, TextView txtFrom,
      TextView txtSShiftName, TextView txtSShiftTime, TextView txtTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cvNotes = cvNotes;
    this.dialogRoot = dialogRoot;
    this.etNotes = etNotes;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imageView = imageView;
    this.imgRemove = imgRemove;
    this.ivStartImage = ivStartImage;
    this.linImages = linImages;
    this.llAlarm = llAlarm;
    this.llCancel = llCancel;
    this.llDates = llDates;
    this.llDay = llDay;
    this.llOk = llOk;
    this.llTimeIncome = llTimeIncome;
    this.llTop = llTop;
    this.rlBottoms = rlBottoms;
    this.rlFShiftData = rlFShiftData;
    this.rlLogo = rlLogo;
    this.rlSShiftData = rlSShiftData;
    this.scrollView = scrollView;
    this.spTag1 = spTag1;
    this.statusBarSpacer = statusBarSpacer;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtFShiftName = txtFShiftName;
    this.txtFShiftTime = txtFShiftTime;
    this.txtFrom = txtFrom;
    this.txtSShiftName = txtSShiftName;
    this.txtSShiftTime = txtSShiftTime;
    this.txtTo = txtTo;
  }

  /**
   * The subclass supplies the body; the annotation allows null.
   */
  public abstract void setModel(@Nullable DailyWork Model);

  @Nullable
  public DailyWork getModel() {
    // Returns the reference currently held in mModel, which is null until something assigns it.
    return mModel;
  }

  /**
   * Shift1 and Shift2 are separate properties with separate fields, so setting one leaves the
   * other as it was.
   */
  public abstract void setShift1(@Nullable ShiftMast Shift1);

  @Nullable
  public ShiftMast getShift1() {
    // Returns mShift1 as held, which is null before any assignment.
    return mShift1;
  }

  public abstract void setShift2(@Nullable ShiftMast Shift2);

  @Nullable
  public ShiftMast getShift2() {
    // Returns mShift2 as held, which is null before any assignment.
    return mShift2;
  }

  /**
   * Context is held as a bindable property like the others; the subclass implements storing it.
   */
  public abstract void setContext(@Nullable Context Context);

  @Nullable
  public Context getContext() {
    // Returns the stored Context, which may be null because nothing here requires one.
    return mContext;
  }

  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the tree joins root; with false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicitly specified DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with R.layout.dialog_daily_work, and the
    // library maps this layout id to the concrete binding it returns.
    return ViewDataBinding.<DialogDailyWorkBinding>inflateInternal(inflater, R.layout.dialog_daily_work, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with explicitly specified DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the top view has no parent layout parameters
    // until it is added.
    return ViewDataBinding.<DialogDailyWorkBinding>inflateInternal(inflater, R.layout.dialog_daily_work, null, false, component);
  }

  public static DialogDailyWorkBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_daily_work; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with explicitly specified DataBindingComponent
   */
  @Deprecated
  public static DialogDailyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.dialog_daily_work being of this type.
    return (DialogDailyWorkBinding)bind(component, view, R.layout.dialog_daily_work);
  }
}
