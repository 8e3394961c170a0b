/*
 * Shows one month of work shifts for the calendar selected in HomeActivity and lets the user fill
 * in days. Days can be edited through a full-screen day dialog, a paint strip, an edit sheet, a
 * long-press context menu, and copy and paste, with statistics for the shown month or a chosen
 * date range below the calendar. A day tap or long press stores the date in calendar and loads
 * that day's DailyWork, by formatted date and calendar id, into the shared field dailyWorkSng. The
 * day dialog and its sub-dialogs edit dailyWorkSng in memory and write it only through saveAction,
 * while paint, edit-sheet and context-menu actions write to the database at once. Each shift model
 * carries an action code: "A" inserts a row, "U" updates it and "D" deletes it when the day is
 * saved, after which refreshCalendar and refreshStatistics reload the view. onCreateView must run
 * init before onClick, because the listeners use the views, DAO and calendars that init creates.
 */
package com.ixrevel.myworkshift.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarListener;

import com.bumptech.glide.Glide;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.myworkshift.Interface.ItemClickListener;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.HomeActivity;
import com.ixrevel.myworkshift.activity.ViewImageActivity;
import com.ixrevel.myworkshift.adapter.DialogShiftAdapter;
import com.ixrevel.myworkshift.adapter.PaintShiftAdapter;
import com.ixrevel.myworkshift.adapter.StatisticsAdapter;
import com.ixrevel.myworkshift.adapter.TagAdapter;
import com.ixrevel.myworkshift.dailyAlarm.AlarmUtil;
import com.ixrevel.myworkshift.databinding.DialogAlarmsBinding;
import com.ixrevel.myworkshift.databinding.DialogDailyWorkBinding;
import com.ixrevel.myworkshift.databinding.DialogDeleteBinding;
import com.ixrevel.myworkshift.databinding.DialogEditModeBinding;
import com.ixrevel.myworkshift.databinding.DialogHolidayBinding;
import com.ixrevel.myworkshift.databinding.DialogShiftBinding;
import com.ixrevel.myworkshift.databinding.DialogTimeIncomesBinding;
import com.ixrevel.myworkshift.databinding.FragmentMonthViewBinding;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.CalenderMast;
import com.ixrevel.myworkshift.model.DailyShiftModel;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.DailyWorkShiftModel;
import com.ixrevel.myworkshift.model.DailyWorkShifts;
import com.ixrevel.myworkshift.model.ShiftMast;
import com.ixrevel.myworkshift.model.StatisticsMast;
import com.ixrevel.myworkshift.model.TagMast;
import com.ixrevel.myworkshift.utils.AdConstants;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;
import com.ixrevel.myworkshift.utils.BetterActivityResult;
import com.ixrevel.myworkshift.utils.ImageCompressionAsyncTask;
import com.ixrevel.myworkshift.utils.ImageListener;
import com.ixrevel.myworkshift.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import zcalenderview.SimpleMonthAdapter;

/**
 * Also receives the EasyPermissions grant and denial callbacks, which lead to the gallery picker
 * or the settings dialog. The two rationale callbacks are left empty, so nothing happens when a
 * rationale is accepted or refused.
 */
public class MonthViewFragment extends Fragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {


    /**
     * Binding for this fragment's own layout. It is null until onCreateView runs, which is why the
     * spacer helpers and setNativeLayout check it before touching any view.
     */
    FragmentMonthViewBinding monthBinding;
    Context mContext;
    /**
     * Edit-mode sheet inside the activity's layout. init makes it non-draggable and hidden, so
     * only setEditModeActive opens and closes it, and onLongPress refuses to act while it is
     * expanded.
     */
    public BottomSheetBehavior behaviorEdit;
    ProgressDialog dialog;
    /**
     * Routes a plain day tap once paint and erase mode have been ruled out: true opens the compact
     * edit sheet for that day, false opens the full day dialog.
     */
    public boolean isEdit = false;
    /**
     * These controls belong to the activity's layout, not to monthBinding, and init finds them
     * through getActivity(). This fragment therefore only works inside an activity whose layout
     * contains every one of these ids.
     */
    FrameLayout ivHideBottom;
    ImageView ivHideBottom2, ivDone;
    FloatingActionsMenu fabMenu;
    RelativeLayout llExitEdit, llErase;
    LinearLayout llBottomEdit;
    LinearLayout llBottomPaint;
    BottomSheetBehavior behaviorPaint;

    /**
     * Horizontal shift list inside the paint sheet. openPaintShift builds a new adapter for it
     * each time the sheet is opened.
     */
    RecyclerView rvShift;
    PaintShiftAdapter paintShiftAdapter;

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    /**
     * The day last tapped or long-pressed. The day dialog header, the alarm dialog, the single
     * paste, the context-menu title and the saved instance state all take their date from it, so
     * every day load sets it first.
     */
    Calendar calendar;
    /**
     * True when the loaded day already has at least one shift model. It is recomputed on every day
     * load, before any mode branch runs.
     */
    boolean isUpdate = false;
    /**
     * Scratch values shared by all four date pickers. Each picker overwrites them from its own
     * calendar before showing, so no picker depends on values left by another.
     */
    private int mYear, mMonth, mDay;
    /**
     * Millisecond date of the day whose dialog was open when state was saved. onResume reloads
     * that day from the database and reopens the dialog for it.
     */
    long restoreDwDate;
    /**
     * Hour and minute scratch for the two alarm time pickers. They are filled from the alarm being
     * edited right before a picker opens, and overwritten by the picked time.
     */
    int mHour;
    int mMinute;
    /**
     * Selects the slot the shift chooser writes to: true for the first shift, false for the
     * second. The slot row that was tapped sets it, and the add-second-shift checkbox inside the
     * chooser can override it.
     */
    boolean isFirst = false;

    /**
     * Minutes typed in the time and income dialog. Because they live in fields, a pair left blank
     * on OK keeps the value from an earlier OK. saveDailyWork resets all four to zero after every
     * save, so a new day starts from zero.
     */
    long firstEarlyExit, firstExtraTime;
    long secondEarlyExit, secondExtraTime;
    /**
     * Full-screen dialog for one day. onImagePicked, onSaveInstanceState and onDestroyView test
     * whether it is showing before they act on it.
     */
    Dialog dailyWorkDialog;
    /**
     * Scratch calendar for alarm edits. Each change is built here and then copied into firstAlarm
     * or secondAlarm, so a picker never edits a working alarm half way.
     */
    Calendar alarmTime;
    /**
     * Bounds of the range paste chosen in the edit sheet. openToDatePicker starts from
     * fromCalendar and forbids earlier dates, and findDays turns the pair into a day count.
     */
    Calendar fromCalendar, toCalendar;
    /**
     * Bounds of the statistics range. Both start at roughly the time init ran, so a fresh range
     * covers almost nothing until the user picks dates.
     */
    Calendar fromStatCalendar, toStatCalendar;
    DatePickerDialog datePickerDialog;
    DBHelper dbHelper;
    List<CalenderMast> calenderMast;
    /**
     * The month's day entries from the last refreshCalendar call, before they are keyed by date
     * for the calendar view.
     */
    List<DailyShiftModel> dailyShifts;

    /**
     * The day being worked on. Every day load replaces it with a fresh database read, or with a
     * new unsaved DailyWork when the date has no row. The dialogs edit this same object in place
     * until it is saved or reloaded.
     */
    DailyWork dailyWorkSng;
    /**
     * Scratch holder for a new shift row before it is wrapped in a DailyWorkShiftModel and added
     * to the day.
     */
    DailyWorkShifts dailyWorkShifts;
    /**
     * Reloaded from the database by the shift chooser, the paint strip and the edit sheet. The
     * chooser also removes the shifts already on the day from its copy.
     */
    List<ShiftMast> shiftMastList;
    List<TagMast> tagMasts;

    boolean isVisible = false;
    /**
     * Binding of the open day dialog. The shift chooser, holiday dialog and image code update the
     * dialog through it, so those helpers must only run while the dialog exists.
     */
    DialogDailyWorkBinding dailyWorkBinding;
    /**
     * Shifts chosen for the two slots in the day dialog. cancelAction and saveDailyWork clear
     * both, so the next dialog starts from the day's own shifts.
     */
    ShiftMast selectedFShift;
    ShiftMast selectedSShift;
    String holidayNotes = "";
    /**
     * Launcher registered against the activity, used to open an image full size. The image picker
     * uses imageLauncher instead, whose result goes to onImagePicked.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher;
    BetterActivityResult<Intent, ActivityResult> imageLauncher;
    /**
     * Copy of the day taken when the dialog opens. Comparing dailyWorkSng to it with equals,
     * together with isImageChanged, decides whether the back key asks to save and whether OK runs
     * the ad step before refreshing.
     */
    DailyWork oldDailyWork;
    /**
     * Working alarm times for the alarm dialog. They reach dailyWorkSng only when that dialog's OK
     * is pressed, and the next open rebuilds them from the stored values.
     */
    Calendar firstAlarm = Calendar.getInstance();
    Calendar secondAlarm = Calendar.getInstance();
    /**
     * Picked image waiting for a day dialog to show it. It comes either from saved state or from a
     * picker result that arrived while no dialog was showing, and onResume clears it every time.
     */
    Uri pendingImage;
    /**
     * Set once the user picks or removes an image in the open dialog. saveImage writes or deletes
     * a file only while it is true.
     */
    boolean isImageChanged = false;

    /**
     * Rows of the current statistics query, shared by the adapter and the totals. statExtraAmount
     * holds the extra amount for the same month or range, and calculateGlobalStatistics adds it to
     * the shown total.
     */
    List<StatisticsMast> statisticsMasts;
    StatisticsAdapter statisticsAdapter;
    double statExtraAmount;
    /**
     * Non-null means paint mode. A day tap then toggles this shift on that day instead of opening
     * a dialog.
     */
    ShiftMast selectedPaintShift;
    /**
     * Position highlighted in the paint strip. The value -1 marks the erase control as chosen and
     * is the only value that shows the done icon.
     */
    int shiftPos = 0;
    /**
     * Erase mode of the paint sheet, where a day tap removes all shifts of that day. It only takes
     * effect while selectedPaintShift is null, since onDateSelected checks the paint shift first.
     */
    boolean isErase = false;

    /**
     * Edit sheet of the current day. The erase confirmation and the range paste dismiss it, so
     * they must be reached from openEditDialog.
     */
    BottomSheetDialog dialogEdit;

    /**
     * Two separate clipboards. selectedDailyWork is filled by the context menu's copy and cut and
     * read by its paste, while tempDailyWork serves the edit sheet's copy, cut and paste.
     */
    DailyWork selectedDailyWork, tempDailyWork;

    /**
     * Set in onCreate when saved state says the day dialog was open. onResume consumes it once and
     * then resets it.
     */
    boolean restoreDialog = false;
    /**
     * isChecked and isMonthSwitch are flipped together by both statistics switches: true for month
     * statistics, false for range statistics. isDialogOpen stops a second day dialog from opening
     * over the first.
     */
    boolean isChecked = true, isMonthSwitch = true, isDataChanged = false, isDialogOpen = false;

    /**
     * Month and year labels in the activity, updated whenever the shown month changes.
     */
    TextView txtMonth, txtYear;

    public MonthViewFragment() {
        // Required empty public constructor
    }

    /**
     * Image shown in the day dialog, either the stored file or a newly picked content uri. Null
     * means no image, which saveImage turns into deleting the stored file and clearing the name.
     */
    Uri imgUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDialogOpen = false;
        mContext = getActivity();
        // Both launchers are built once per fragment instance here, before any dialog can use
        // them. The image launcher's result is always handled by onImagePicked.
        activityLauncher = BetterActivityResult.<Intent, ActivityResult>registerActivityForResult(getActivity());
        imageLauncher = BetterActivityResult.<Intent, ActivityResult>registerActivityForResult(MonthViewFragment.this);
        imageLauncher.setOnActivityResult(this::onImagePicked);

        // Reads the keys written by onSaveInstanceState. The dialog is not opened here, since the
        // view and the DAO are only created in onCreateView; onResume does it.
        if (savedInstanceState != null && savedInstanceState.getBoolean("dialogOpen")) {
            restoreDialog = true;
            restoreDwDate = savedInstanceState.getLong("dialogDate");
            String savedImage = savedInstanceState.getString("dialogImage");
            if (savedImage != null) {
                pendingImage = Uri.parse(savedImage);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        isDialogOpen = false;
        monthBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_view, container, false);
        // The ad card is hidden when the user is ad-free, when no ad configuration exists, or when
        // it has no native ad id. Otherwise it keeps its layout state until setNativeLayout fills
        // it.
        if (AppPref.getIsAdfree()) {
            monthBinding.cardAdLayout.setVisibility(View.GONE);
        }
        if (AppPref.getAdModel() != null) {
            if (TextUtils.isEmpty(AppPref.getAdModel().getNativeAd())) {
                monthBinding.cardAdLayout.setVisibility(View.GONE);
            }
        } else {
            monthBinding.cardAdLayout.setVisibility(View.GONE);
        }

        // init must run before onClick, because the listeners use calendar, dbHelper, the activity
        // views and the statistics adapter that init creates.
        init();
        onClick();
        return monthBinding.getRoot();
    }

    /**
     * Creates the calendars and lists, looks up the activity's sheet views and loads the first
     * statistics. It reads HomeActivity.calendarId and HomeActivity.currentCalendar, so those
     * static fields must be set before this view is created.
     */
    private void init() {
        calendar = Calendar.getInstance();
        alarmTime = Calendar.getInstance();
        fromStatCalendar = Calendar.getInstance();
        toStatCalendar = Calendar.getInstance();
        dbHelper = DBHelper.getInstance(mContext);
        shiftMastList = new ArrayList<>();
        calenderMast = new ArrayList<>();
        tagMasts = new ArrayList<>();
        dailyShifts = new ArrayList<>();
        // Found in the activity, not in monthBinding. findViewById returns null when the activity
        // layout lacks an id, and the calls made on these views further down would then fail.
        txtMonth = getActivity().findViewById(R.id.txtMonth);
        txtYear = getActivity().findViewById(R.id.txtYear);
        tagMasts = dbHelper.tagDAO().getTagMasts();
        fabMenu = getActivity().findViewById(R.id.fabMenu);
        llExitEdit = getActivity().findViewById(R.id.llExitEdit);
        llErase = getActivity().findViewById(R.id.llErase);
        ivDone = getActivity().findViewById(R.id.ivDone);
        ivHideBottom = getActivity().findViewById(R.id.ivHideBottom);
        ivHideBottom2 = getActivity().findViewById(R.id.ivHideBottom2);
        rvShift = getActivity().findViewById(R.id.rvShift);
        llBottomPaint = getActivity().findViewById(R.id.llBottomPaint);
        llBottomEdit = getActivity().findViewById(R.id.llBottomEdit);
        behaviorPaint = BottomSheetBehavior.from(llBottomPaint);
        behaviorEdit = BottomSheetBehavior.from(llBottomEdit);
        // Neither sheet can be dragged and both start hidden, so their state changes only through
        // this fragment's code.
        behaviorPaint.setDraggable(false);
        behaviorEdit.setDraggable(false);

        behaviorPaint.setState(BottomSheetBehavior.STATE_HIDDEN);
        behaviorEdit.setState(BottomSheetBehavior.STATE_HIDDEN);

        statisticsMasts = new ArrayList<>();
        monthBinding.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
        // The month key is HomeActivity.currentCalendar formatted with simpleMonthYearFormat. Both
        // statistics flags start true, so month statistics are the first ones shown.
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(HomeActivity.calendarId, AppConstants.simpleMonthYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(HomeActivity.calendarId, AppConstants.simpleMonthYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));

        // Any click the adapter reports recomputes the totals from statisticsMasts.
        statisticsAdapter = new StatisticsAdapter(mContext, statisticsMasts, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateGlobalStatistics();
            }
        });
        monthBinding.rvStatisticsShift.setAdapter(statisticsAdapter);
        // The list does not take part in nested scrolling with its parent.
        monthBinding.rvStatisticsShift.setNestedScrollingEnabled(false);

        setTextForRangeDates();
        // Totals are computed once here, after the adapter has received the month's rows.
        calculateGlobalStatistics();
    }

    /**
     * Sets the flag before the null check, so day taps are routed correctly even when the sheet is
     * missing. Leaving edit mode hides the sheet, removes the spacer, shows the menu button again
     * and reloads the statistics.
     */
    public void setEditModeActive(boolean active) {
        isEdit = active;
        if (behaviorEdit == null) return;

        if (!active) {
            behaviorEdit.setState(BottomSheetBehavior.STATE_HIDDEN);
            clearBottomSheetScrollSpace();
            if (fabMenu != null) fabMenu.setVisibility(View.VISIBLE);
            refreshStatistics();
        } else {
            behaviorEdit.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (llBottomEdit == null) return;

            // Insets are applied now and again after the next layout pass, because the sheet's
            // height is only final once it has been laid out. updateBottomSheetScrollSpace needs
            // that height, so it also runs inside the posted block.
            ViewCompat.requestApplyInsets(llBottomEdit);
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).applyEditSheetNavInset();
            }
            llBottomEdit.post(() -> {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).applyEditSheetNavInset();
                }
                updateBottomSheetScrollSpace(llBottomEdit);
            });
        }
    }

    /**
     * Makes the spacer view as tall as the overlay sheet and shows it, giving the page room to
     * scroll clear of the sheet. Example: a sheet 320 px tall gives a spacer 320 px tall. A sheet
     * not yet measured reports 0 and leaves the spacer unchanged.
     */
    private void updateBottomSheetScrollSpace(View overlaySheet) {
        if (monthBinding == null || overlaySheet == null) return;
        int overlayHeight = overlaySheet.getHeight();
        if (overlayHeight <= 0) return;

        View spacer = monthBinding.editModeScrollSpacer;
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        params.height = overlayHeight;
        spacer.setLayoutParams(params);
        spacer.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes updateBottomSheetScrollSpace: hides the spacer and sets its height back to 0.
     */
    private void clearBottomSheetScrollSpace() {
        if (monthBinding == null || monthBinding.editModeScrollSpacer == null) return;
        monthBinding.editModeScrollSpacer.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = monthBinding.editModeScrollSpacer.getLayoutParams();
        params.height = 0;
        monthBinding.editModeScrollSpacer.setLayoutParams(params);
    }

    /**
     * Shows the ad held in HomeActivity.monthlyNativeAd. The work is posted to the placeholder's
     * queue, so the fragment is checked again inside the post in case its view was destroyed or it
     * was detached in the meantime. Any failure while inflating or filling the ad is printed and
     * leaves the card as it was.
     */
    public void setNativeLayout() {
        if (monthBinding != null && isAdded()) {
            if (null != HomeActivity.monthlyNativeAd) {
                monthBinding.flAdplaceholder.post(() -> {
                    if (monthBinding == null || !isAdded()) return;
                    try {
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_admob_native_medium_new, null);
                        AdConstants.populateMedium(HomeActivity.monthlyNativeAd, adView);
                        monthBinding.cardAdLayout.setVisibility(View.VISIBLE);
                        // Old children are removed first, so calling this again replaces the ad
                        // instead of stacking a second one.
                        monthBinding.flAdplaceholder.removeAllViews();
                        monthBinding.flAdplaceholder.addView(adView);
                        monthBinding.shimmerView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // With no loaded ad the card is hidden.
                monthBinding.cardAdLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both flags are true in month mode and false in range mode, so exactly one query runs.
     */
    public void refreshStatistics() {
        if (!isChecked) setStatisticsOfRange();
        if (isMonthSwitch) setCurrenMonthStatistics();
    }

    /**
     * Writes both statistics bounds into the From and To labels using simpleDateFormat1.
     */
    public void setTextForRangeDates() {
        if (fromStatCalendar != null && toStatCalendar != null) {
            monthBinding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
            monthBinding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
        }
    }

    /**
     * Adds up only rows whose sum flag is set, then splits the minutes into hours and a remainder.
     * Example: 125 total minutes give 125 / 60 = 2 hours and 125 − 120 = 5 minutes, shown as "2h,
     * 5m". The same split is used for extra time and for paid extra time.
     */
    private void calculateGlobalStatistics() {
        int shiftCount = 0;
        int totalMinutes = 0;
        int extraMinutes = 0;
        int extraPaidMinutes = 0;
        double totalIncome = 0;
        for (int i = 0; i < statisticsMasts.size(); i++) {
            if (statisticsMasts.get(i).isSumCheck()) {
                shiftCount += statisticsMasts.get(i).getTotCount();
                totalMinutes += statisticsMasts.get(i).getTotltimeInMin();
                extraMinutes += statisticsMasts.get(i).getExtraTimeInMin();
                extraPaidMinutes += statisticsMasts.get(i).getExtraTimePaidInMin();
                totalIncome += statisticsMasts.get(i).getTotAmount();
            }
        }
        int totalHours = totalMinutes / 60;
        int extraHours = extraMinutes / 60;
        int extraPaidHours = extraPaidMinutes / 60;
        monthBinding.txtSumShiftTime.setText(String.valueOf(shiftCount) + " Shifts, " + totalHours + "h, " + (totalMinutes - totalHours * 60) + "m");
        monthBinding.txtExtraTimePaid.setText(extraPaidHours + "h, " + (extraPaidMinutes - extraPaidHours * 60) + "m");
        monthBinding.txtExtraTime.setText(extraHours + "h, " + (extraMinutes - extraHours * 60) + "m");
        // With a positive shift income the label reads income plus extra equals sum: 100 and 20
        // give "100 + 20 = 120" before getPriceValue formats them and the currency symbol is
        // added. Without shift income, only " + " and the extra amount are shown, followed
        // directly by the symbol.
        if (totalIncome > 0) {
            monthBinding.txtTotal.setText(AppConstants.getPriceValue(totalIncome) + " + " + AppConstants.getPriceValue(statExtraAmount) + " = " + AppConstants.getPriceValue(totalIncome + statExtraAmount) + " " + AppPref.getCoinSymbol());
        } else {
            monthBinding.txtTotal.setText(" + " + AppConstants.getPriceValue(statExtraAmount) + AppPref.getCoinSymbol());
        }
    }

    /**
     * Wires the activity's sheet controls and the calendar view, draws the current month and binds
     * the statistics switches. It runs once per view, from onCreateView.
     */
    private void onClick() {
        llExitEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditModeActive(false);
            }
        });

        // Puts the paint sheet into erase mode. The highlight moves to -1 and the paint shift is
        // cleared, so the next day tap reaches the isErase branch of onDateSelected.
        llErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isErase = true;
                shiftPos = -1;
                if (paintShiftAdapter != null) {
                    paintShiftAdapter.setPos(shiftPos);
                    if (selectedPaintShift != null) {
                        selectedPaintShift = null;
                    }
                    paintShiftAdapter.notifyDataSetChanged();
                }
                if (shiftPos == -1) {
                    ivDone.setVisibility(View.VISIBLE);
                } else {
                    ivDone.setVisibility(View.GONE);
                }
            }
        });

        // Closing the paint sheet ends both paint and erase mode. The highlight goes back to the
        // first shift and the selection is cleared, so day taps open dialogs again; the menu
        // button, spacer and statistics are then restored.
        ivHideBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                behaviorPaint.setState(BottomSheetBehavior.STATE_HIDDEN);
                isErase = false;
                if (paintShiftAdapter != null) {
                    shiftPos = 0;
                    paintShiftAdapter.setPos(shiftPos);
                    ivDone.setVisibility(View.GONE);
                    paintShiftAdapter.notifyDataSetChanged();
                }
                if (selectedPaintShift != null) {
                    selectedPaintShift = null;
                }
                fabMenu.setVisibility(View.VISIBLE);
                clearBottomSheetScrollSpace();
                refreshStatistics();
            }
        });

        ivHideBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditModeActive(false);
            }
        });
        // The view gets the first weekday, overflow days and calendar id before refreshCalendar
        // hands it the month's shifts.
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        monthBinding.calendarView.setShowOverflowDate(true);
        monthBinding.calendarView.setCalendarId(HomeActivity.calendarId);
        refreshCalendar();
        // The labels show HomeActivity.currentCalendar in their own month and year formats.
        txtMonth.setText(AppConstants.simpleMonthFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        txtYear.setText(AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));

        monthBinding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                calendar.setTimeInMillis(date.getTime());
                // A day is looked up by its formatted date and the calendar id. When no row exists
                // yet, a new DailyWork gets the date and calendar but no id, so the first save
                // inserts it.
                dailyWorkSng = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), HomeActivity.calendarId);
                if (dailyWorkSng == null) {
                    dailyWorkSng = new DailyWork();
                    dailyWorkSng.setDwDate(calendar.getTimeInMillis());
                    dailyWorkSng.setCalenderId(HomeActivity.calendarId);
                }
                isUpdate = dailyWorkSng.getDailyWorkShiftModels().size() > 0;
                // Painting toggles. If the painted shift already sits in the first or second slot,
                // that row is deleted; otherwise the shift is added when a slot is free. Example:
                // a day holding shift X in slot one loses X when X is painted, and gains Y as a
                // second shift when Y is painted.
                if (selectedPaintShift != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && selectedPaintShift.getShiftId().equals(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast().getShiftId())) {
                        deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                    } else if (dailyWorkSng.getSecondDailyWorkShiftModel() != null && selectedPaintShift.getShiftId().equals(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast().getShiftId())) {
                        deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                    } else {
                        // Both slots are taken by other shifts, so nothing is written and only a
                        // toast is shown.
                        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
                            Toast.makeText(mContext, "The two available cells are filled with other shifts", Toast.LENGTH_SHORT).show();
                        } else {
                            // refDwId is still null for a day that was never saved. saveDailyWork
                            // fills it with the id it generates before inserting the shift row.
                            dailyWorkShifts = new DailyWorkShifts();
                            dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                            dailyWorkShifts.setRefShiftId(selectedPaintShift.getShiftId());
                            DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                            dailyWorkShiftModel.setShiftMast(selectedPaintShift);
                            dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                            dailyWorkShiftModel.setAction("A");
                            dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                            saveDailyWork(dailyWorkSng);
                            // Only a paint that adds a shift sets HomeActivity.showRateUs;
                            // removals do not.
                            HomeActivity.showRateUs = true;
                        }
                    }
                    // The calendar is redrawn after both toggle directions and after the toast
                    // case.
                    refreshCalendar();
                } else if (isErase) {
                    // Erase mode deletes the shift rows through the day's id. Unlike
                    // deleteDailyWork, it leaves the day row and its image file in place.
                    deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                    refreshCalendar();
                } else {
                    if (isEdit) {
                        // Edit mode passes the shared calendar, which the sheet and its paste and
                        // erase dialogs use as their date.
                        openEditDialog(calendar);
                    } else {
                        openDialog();
                    }
                }
            }

            @Override
            public void onMonthChanged(Date date) {
                HomeActivity.currentCalendar = Calendar.getInstance(Locale.getDefault());
                HomeActivity.currentCalendar.setTime(date);
                txtMonth.setText(AppConstants.simpleMonthFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
                txtYear.setText(AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
                refreshCalendar();
                if (isMonthSwitch) setCurrenMonthStatistics();
            }

            @Override
            public void onLongPress(Date date, View view) {
                calendar.setTimeInMillis(date.getTime());
                dailyWorkSng = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), HomeActivity.calendarId);
                if (dailyWorkSng == null) {
                    dailyWorkSng = new DailyWork();
                    dailyWorkSng.setDwDate(calendar.getTimeInMillis());
                    dailyWorkSng.setCalenderId(HomeActivity.calendarId);
                }
                isUpdate = dailyWorkSng.getDailyWorkShiftModels().size() > 0;
                if (behaviorEdit.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    Toast.makeText(mContext, "Expand", Toast.LENGTH_SHORT).show();
                } else if (selectedDailyWork == null && dailyWorkSng.getDailyWorkShiftModels().size() <= 0 && dailyWorkSng.getNotes() == null) {
                    unregisterForContextMenu(view);
                    openDialog();
                } else {
                    registerForContextMenu(view);
                }
            }
        });

        // Switching to range mode queries with the current From and To bounds and shows the date
        // row; switching back queries the shown month again. Both flags change together here and
        // in swThisMonth, so either control leaves them in step.
        monthBinding.swRange.setOnClickListener(view -> {
            if (isChecked) {
                isChecked = false;
                setStatisticsOfRange();
                monthBinding.llDates.setVisibility(View.VISIBLE);
                monthBinding.imgRange.setImageResource(R.drawable.switch_on);
                monthBinding.imgMonth.setImageResource(R.drawable.switch_off);
                isMonthSwitch = false;

            } else {
                isChecked = true;
                monthBinding.imgRange.setImageResource(R.drawable.switch_off);
                monthBinding.imgMonth.setImageResource(R.drawable.switch_on);
                setCurrenMonthStatistics();
                isMonthSwitch = true;
                monthBinding.llDates.setVisibility(View.GONE);
            }
        });

        // Mirrors swRange from the month switch's side, keyed on isMonthSwitch instead of
        // isChecked.
        monthBinding.swThisMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMonthSwitch) {
                    isMonthSwitch = false;
                    monthBinding.imgMonth.setImageResource(R.drawable.switch_off);
                    monthBinding.imgRange.setImageResource(R.drawable.switch_on);
                    monthBinding.llDates.setVisibility(View.VISIBLE);
                    setStatisticsOfRange();
                    isChecked = false;

                } else {
                    monthBinding.imgMonth.setImageResource(R.drawable.switch_on);
                    monthBinding.imgRange.setImageResource(R.drawable.switch_off);
                    monthBinding.llDates.setVisibility(View.GONE);
                    isMonthSwitch = true;
                    isChecked = true;
                    setCurrenMonthStatistics();
                }
            }
        });

        // Each bound has its own picker, and each pick queries the range again at once.
        monthBinding.llFrom.setOnClickListener(view -> openFromStatisticsDatePicker());
        monthBinding.llTo.setOnClickListener(view -> openToStatisticsDatePicker());
    }

    /**
     * Month-mode query. The extra amount and the per-shift rows are both keyed by the shown month;
     * the adapter gets the new list and the totals are recomputed from it.
     */
    private void setCurrenMonthStatistics() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(HomeActivity.calendarId, AppConstants.simpleMonthYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(HomeActivity.calendarId, AppConstants.simpleMonthYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }

    /**
     * Rereads the stored first weekday and redraws the calendar, for use after that preference
     * changes.
     */
    public void setFirstDayOfWeek() {
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        refreshCalendar();
    }

    /**
     * Builds the full-screen day dialog for dailyWorkSng and calendar. isDialogOpen blocks a
     * second open, for example from a quick second tap or from onResume, and the dismiss listener
     * clears it again.
     */
    private void openDialog() {
        if (isDialogOpen) return;
        isDialogOpen = true;
        // Snapshot used for change detection. The fields set after copyObject are written
        // explicitly, so the snapshot holds them whatever copyObject itself copies.
        oldDailyWork = new DailyWork();
        oldDailyWork.copyObject(dailyWorkSng);
        oldDailyWork.setDwId(dailyWorkSng.getDwId());
        oldDailyWork.setDwDate(dailyWorkSng.getDwDate());
        oldDailyWork.setImageName(dailyWorkSng.getImageName());
        oldDailyWork.setExtraAmount(dailyWorkSng.getExtraAmount());
        oldDailyWork.setIsHoliday(dailyWorkSng.isHoliday());
        oldDailyWork.setHolidayNote(dailyWorkSng.getHolidayNote());
        oldDailyWork.setTagId1(dailyWorkSng.getTagId1());

        dailyWorkBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_daily_work, null, false);

        // The content is set before the window is configured, so the insets listeners below are
        // attached to views that are already inside the dialog.
        dailyWorkDialog = new Dialog(mContext, R.style.FullScreenDialog);
        dailyWorkDialog.setContentView(dailyWorkBinding.getRoot());

        android.view.Window window = dailyWorkDialog.getWindow();
        // The window is drawn behind the system bars, so the insets are applied by hand. The top
        // spacer takes the status bar height, and the scroll view's bottom padding takes the
        // larger of the navigation bar and the keyboard. Example: a 48 px bar with an 800 px
        // keyboard open gives 800 px of padding.
        ViewCompat.setOnApplyWindowInsetsListener(dailyWorkBinding.statusBarSpacer, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.getLayoutParams().height = bars.top;
            v.setLayoutParams(v.getLayoutParams());
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(dailyWorkBinding.scrollView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomPad = Math.max(bars.bottom, ime.bottom);
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottomPad);
            return insets;
        });
        // Besides the bar colours, the window asks for the keyboard to stay hidden on open and to
        // resize the content when it does show.
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            window.setNavigationBarColor(ContextCompat.getColor(mContext, R.color.colorLight));
            WindowCompat.getInsetsController(window, window.getDecorView())
                    .setAppearanceLightStatusBars(false);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dailyWorkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isDialogOpen = false;
            }
        });
        // Insets are requested after show, once the dialog's window is attached and can deliver
        // them to the listeners.
        dailyWorkDialog.show();
        if (window != null) {
            ViewCompat.requestApplyInsets(dailyWorkBinding.getRoot());
        }
        // Not cancelable, so back presses and outside taps do not close it on their own; the key
        // listener below decides what back does.
        dailyWorkDialog.setCancelable(false);
        // The banner is loaded into the dialog's own frame each time the dialog opens.
        AdConstants.loadBanner(getActivity(), dailyWorkBinding.frmMainBannerView, dailyWorkBinding.frmShimmer, dailyWorkBinding.bannerView);

        // Only key-down events act, and all others are consumed. Back closes at once when the day
        // equals the snapshot and no image changed; otherwise it asks whether to save.
        dailyWorkDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (dailyWorkSng.equals(oldDailyWork) && !isImageChanged) {
                            dialog.dismiss();
                            return false;
                        } else {
                            openConfirmDialog();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // The header shows the selected day's date and weekday, and the binding receives the day
        // model for its other fields.
        dailyWorkBinding.txtDate.setText(AppConstants.simpleDateFormat1.format(calendar.getTimeInMillis()));
        dailyWorkBinding.txtDay.setText(AppConstants.simpleDayFormat.format(calendar.getTimeInMillis()));
        dailyWorkBinding.setModel(dailyWorkSng);
        dailyWorkBinding.setContext(mContext);
        // A holiday day gets the bg_transparent background on its header.
        if (dailyWorkSng.isHoliday() == 1) {
            dailyWorkBinding.llDay.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
        }
        // Fills the two slot rows from the day's shift models, and keeps the chosen shifts for the
        // chooser and save paths.
        if (dailyWorkSng.isFirstShiftAvailable()) {
            selectedFShift = dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast();
            if (selectedFShift != null) {
                dailyWorkBinding.setShift1(selectedFShift);
            }
        }
        if (dailyWorkSng.isSecondShiftAvailable()) {
            selectedSShift = dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast();
            if (selectedSShift != null) {
                dailyWorkBinding.setShift2(selectedSShift);
            }
        }
        // The change flag starts false for every dialog. A stored image is shown from its file
        // path; otherwise the add-image tile is shown.
        isImageChanged = false;
        if (dailyWorkSng.getImageName() != null) {
            dailyWorkBinding.rlLogo.setVisibility(View.VISIBLE);
            dailyWorkBinding.linImages.setVisibility(View.GONE);
            String path = dailyWorkSng.getImageWithPath(mContext);
            imgUri = Uri.fromFile(new File(path));
            dailyWorkBinding.imageView.setImageURI(imgUri);
        } else {
            imgUri = null;
            dailyWorkBinding.rlLogo.setVisibility(View.GONE);
            dailyWorkBinding.linImages.setVisibility(View.VISIBLE);
        }

        dailyWorkBinding.llAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The alarm dialog receives the shared calendar, whose date the alarm times are
                // built on.
                openAlarmDialog(calendar);
            }
        });

        dailyWorkBinding.llTimeIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimeIncomeDialog();
            }
        });
        // Tapping the weekday opens the holiday dialog.
        dailyWorkBinding.txtDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHolidayDialog();
            }
        });
        // Both slot rows open the same chooser and tell it which slot to fill through isFirst.
        dailyWorkBinding.rlFShiftData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFirst = true;
                openShiftDialog();
            }
        });
        dailyWorkBinding.rlSShiftData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFirst = false;
                openShiftDialog();
            }
        });
        // Removing only marks the change. The file is deleted by saveImage when the day is saved,
        // and Cancel keeps it.
        dailyWorkBinding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgUri = null;
                isImageChanged = true;
                dailyWorkBinding.linImages.setVisibility(View.VISIBLE);
                dailyWorkBinding.rlLogo.setVisibility(View.GONE);
            }
        });
        // Opens the image full size; the activity result is not used.
        dailyWorkBinding.rlLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgUri != null) {
                    Intent intent = new Intent(mContext, ViewImageActivity.class);
                    intent.setData(imgUri);
                    activityLauncher.launch(intent, r -> {

                    });
                }
            }
        });
        // Uses the document picker with a persistable read grant, so persistReadPermission can
        // keep access to the uri beyond this session. The result reaches onImagePicked.
        dailyWorkBinding.linImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                imageLauncher.launch(intent);
            }
        });
        // Read again here: on the first run the tags are seeded after init() has read them.
        tagMasts = dbHelper.tagDAO().getTagMasts();
        TagAdapter tagAdapter = new TagAdapter(Glide.with(mContext), mContext, tagMasts);
        dailyWorkBinding.spTag1.setAdapter(tagAdapter);
        tagMasts.get(AppPref.getSpinnerPos(getContext())).getTagId();
        if (dailyWorkSng.getTagId1() != null) {

            dailyWorkBinding.spTag1.setSelection(Integer.decode(dailyWorkSng.getTagId1()));
        } else {
            dailyWorkBinding.spTag1.setSelection(0);
        }
        // Each selection stores the spinner position in preferences and the tag id on the day. A
        // selection reported while the snapshot still has no tag is copied into the snapshot as
        // well, so that report alone does not make the day count as changed.
        dailyWorkBinding.spTag1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AppPref.setSpinnerPos(getContext(), position);
                dailyWorkSng.setTagId1(tagMasts.get(position).getTagId());
                if (oldDailyWork != null) {
                    if (oldDailyWork.getTagId1() == null) {
                        oldDailyWork.setTagId1(dailyWorkSng.getTagId1());
                    }
                }
                Log.d("POS", "onItemSelected: " + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Saves first, then compares the day with the snapshot to choose the refresh path. With no
        // change it refreshes at once; with a change it goes through HomeActivity.BackPressedAd
        // and refreshes in its callback.
        dailyWorkBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();

                HomeActivity.showRateUs = true;
                dailyWorkDialog.dismiss();

                if (dailyWorkSng.equals(oldDailyWork) && !isImageChanged) {
                    refreshCalendar();
                    refreshStatistics();
                } else {
                    HomeActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            refreshCalendar();
                            refreshStatistics();
                        }
                    });
                }
            }
        });

        // Nothing is written. The edits stay only in dailyWorkSng, which the next day load
        // replaces from the database.
        dailyWorkBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAction();
                dailyWorkDialog.dismiss();
            }
        });
    }

    /**
     * Order matters: saveImage sets the image name before saveDailyWork writes the day row, and
     * alarms are rescheduled only after the day is stored.
     */
    private void saveAction() {
        saveImage();
        saveDailyWork(dailyWorkSng);
        setAlarms(dailyWorkSng);
    }

    /**
     * Drops the slot choices so the next dialog starts from the day's own shifts.
     */
    private void cancelAction() {
        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }

    /**
     * Reuses the delete dialog layout as a save-or-discard prompt. Save runs the same saveAction
     * as OK and closes both dialogs, but without the ad step, and errors in that path are caught
     * and ignored. Discard closes both dialogs without writing anything.
     */
    private void openConfirmDialog() {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Confirm");
        binding.txtOk.setText("Save");
        binding.txtCancel.setText("Discard");
        binding.txtMessage.setText("There are changes in this day.\n\nDo you want to save changes? ");
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    saveAction();
                    dialog.dismiss();
                    dailyWorkDialog.dismiss();
                    refreshCalendar();
                    refreshStatistics();

                } catch (Exception e) {

                }
            }
        });
        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAction();
                dialog.dismiss();
                dailyWorkDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirms erasing every shift of the day through the delete-all call. It dismisses
     * dialogEdit, so it relies on being opened from openEditDialog.
     */
    private void openEraseConfirmDialog(final Calendar mCalendar) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Erase Confirm");
        binding.txtOk.setText("Yes");
        binding.txtCancel.setText("No");
        binding.txtMessage.setText("Are you sure want to erase all shifts of the day '" + AppConstants.simpleDateFormat1.format(mCalendar.getTimeInMillis()) + "' ?");
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                    dialog.dismiss();
                    dialogEdit.dismiss();
                    refreshCalendar();
                } catch (Exception e) {

                }
            }
        });
        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Bottom sheet listing the shifts that can go into slot isFirst. The erase row appears when
     * the day has any visible shift, and the add-second-shift row only when exactly one shift is
     * visible.
     */
    private void openShiftDialog() {
        DialogShiftBinding dialogShiftBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_shift, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(dialogShiftBinding.getRoot());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        if (dailyWorkSng.getVisibleShifts().size() > 0) {
            dialogShiftBinding.llErase.setVisibility(View.VISIBLE);
        } else {
            dialogShiftBinding.llErase.setVisibility(View.GONE);
        }
        if (dailyWorkSng.getVisibleShifts().size() == 1) {
            dialogShiftBinding.rlAddSecondShift.setVisibility(View.VISIBLE);
        } else {
            dialogShiftBinding.rlAddSecondShift.setVisibility(View.GONE);
        }
        dialogShiftBinding.rlAddSecondShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogShiftBinding.cbAddSecondShift.isChecked()) {
                    dialogShiftBinding.cbAddSecondShift.setChecked(false);
                } else {
                    dialogShiftBinding.cbAddSecondShift.setChecked(true);
                }
            }
        });
        // Checked means the pick goes to the second slot, so isFirst is set to the inverse.
        dialogShiftBinding.cbAddSecondShift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFirst = !isChecked;
            }
        });
        // A fresh list minus the shifts already on the day, so the same shift cannot fill both
        // slots. remove matches by ShiftMast.equals.
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
            shiftMastList.remove(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
        }
        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
            shiftMastList.remove(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
        }
        dialogShiftBinding.rvShift.setLayoutManager(new LinearLayoutManager(mContext));
        DialogShiftAdapter dialogShiftAdapter = new DialogShiftAdapter(mContext, shiftMastList, new ItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking for an existing slot repoints its row at the new shift and copies the
                // shift's alarm flags. The action stays "A" for a row not yet saved and becomes
                // "U" otherwise, while an empty slot gets a new model with "A". Nothing reaches
                // the database until the day is saved.
                if (isFirst) {
                    isVisible = true;
                    selectedFShift = shiftMastList.get(position);
                    dailyWorkBinding.setShift1(selectedFShift);
                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(selectedFShift.getShiftId());
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                        dailyWorkSng.getFirstDailyWorkShiftModel().setShiftMast(selectedFShift);
                        if (dailyWorkSng.getFirstDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("U");
                        }
                    } else {
                        dailyWorkShifts = new DailyWorkShifts();
                        dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                        dailyWorkShifts.setRefShiftId(selectedFShift.getShiftId());
                        dailyWorkShifts.setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                        dailyWorkShifts.setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                        DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                        dailyWorkShiftModel.setShiftMast(selectedFShift);
                        dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                        dailyWorkShiftModel.setAction("A");
                        dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                    }
                } else {
                    isVisible = false;
                    // The second slot row is shown as soon as it receives a shift.
                    dailyWorkBinding.rlSShiftData.setVisibility(View.VISIBLE);
                    selectedSShift = shiftMastList.get(position);
                    dailyWorkBinding.setShift2(selectedSShift);
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(selectedSShift.getShiftId());
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                        dailyWorkSng.getSecondDailyWorkShiftModel().setShiftMast(selectedSShift);
                        if (dailyWorkSng.getSecondDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("U");
                        }
                    } else {
                        dailyWorkShifts = new DailyWorkShifts();
                        dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                        dailyWorkShifts.setRefShiftId(selectedSShift.getShiftId());
                        dailyWorkShifts.setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                        dailyWorkShifts.setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                        DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                        dailyWorkShiftModel.setShiftMast(selectedSShift);
                        dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                        dailyWorkShiftModel.setAction("A");
                        dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                    }
                }
                dialog.dismiss();
            }
        });
        dialogShiftBinding.rvShift.setAdapter(dialogShiftAdapter);
        // Erase only marks the slot's model "D" and hides it. saveDailyWork deletes the row later,
        // and Cancel leaves the database untouched. The slot rows are then rebound, and without a
        // second model the second row is hidden.
        dialogShiftBinding.llErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst) {
                    DailyWorkShiftModel model = dailyWorkSng.getFirstDailyWorkShiftModel();
                    if (model != null) {
                        model.setAction("D");
                        model.setVisible(false);
                    }
                } else {
                    DailyWorkShiftModel model = dailyWorkSng.getSecondDailyWorkShiftModel();
                    if (model != null) {
                        model.setAction("D");
                        model.setVisible(false);
                    }
                }
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    dailyWorkBinding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
                } else {
                    dailyWorkBinding.setShift1(null);
                }
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    dailyWorkBinding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
                } else {
                    dailyWorkBinding.rlSShiftData.setVisibility(View.GONE);
                }
                isVisible = true;
                dialog.dismiss();
            }
        });
        dialogShiftBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Edits the day's two note alarms. The working times take the stored time of day and the
     * selected day's date, moved back one day when the day-before flag is set. Example: a stored
     * 07:30 for the 15th with day-before set becomes 07:30 on the 14th.
     */
    private void openAlarmDialog(final Calendar calendar) {
        DialogAlarmsBinding dialogAlarmsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_alarms, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(dialogAlarmsBinding.getRoot());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        if (dailyWorkSng != null) {
            firstAlarm.setTimeInMillis(dailyWorkSng.getFirstNoteAlarmTime());
            secondAlarm.setTimeInMillis(dailyWorkSng.getSecondNoteAlarmTime());
            firstAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            firstAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            firstAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                firstAlarm.add(Calendar.DATE, -1);
            }
            secondAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            secondAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            secondAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                secondAlarm.add(Calendar.DATE, -1);
            }
            if (dailyWorkSng.isFirstNoteAlarm() == 1) {
                dialogAlarmsBinding.cbFirstAlarm.setChecked(true);
                dialogAlarmsBinding.llFirstAlarm.setVisibility(View.VISIBLE);
            } else {
                dialogAlarmsBinding.cbFirstAlarm.setChecked(false);
                dialogAlarmsBinding.llFirstAlarm.setVisibility(View.GONE);
            }
            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                dialogAlarmsBinding.cbFirstBefore.setChecked(true);
            } else {
                dialogAlarmsBinding.cbFirstBefore.setChecked(false);
            }
            if (dailyWorkSng.isSecondNoteAlarm() == 1) {
                dialogAlarmsBinding.cbSecondAlarm.setChecked(true);
                dialogAlarmsBinding.llSecondAlarm.setVisibility(View.VISIBLE);
            } else {
                dialogAlarmsBinding.cbSecondAlarm.setChecked(false);
                dialogAlarmsBinding.llSecondAlarm.setVisibility(View.GONE);
            }
            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                dialogAlarmsBinding.cbSecondBefore.setChecked(true);
            } else {
                dialogAlarmsBinding.cbSecondBefore.setChecked(false);
            }
            // The labels show the stored times, not the working copies.
            dialogAlarmsBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getFirstNoteAlarmTime()));
            dialogAlarmsBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getSecondNoteAlarmTime()));
        }

        dialogAlarmsBinding.rlFirstAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row toggles the checkbox, and the checkbox listener shows or hides
                // the time row.
                dialogAlarmsBinding.cbFirstAlarm.setChecked(!dialogAlarmsBinding.cbFirstAlarm.isChecked());
            }
        });
        dialogAlarmsBinding.cbFirstAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogAlarmsBinding.llFirstAlarm.setVisibility(View.VISIBLE);
                } else {
                    dialogAlarmsBinding.llFirstAlarm.setVisibility(View.GONE);
                }
            }
        });
        dialogAlarmsBinding.llFirstBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAlarmsBinding.cbFirstBefore.setChecked(!dialogAlarmsBinding.cbFirstBefore.isChecked());
            }
        });
        dialogAlarmsBinding.cbFirstBefore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Rebuilds the alarm from its current time on the selected day, shifted back a day
                // when checked, so a picked time stays. The result replaces firstAlarm.
                if (dailyWorkSng != null) {
                    alarmTime.setTimeInMillis(firstAlarm.getTimeInMillis());
                    alarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    alarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    alarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    if (isChecked) {
                        alarmTime.add(Calendar.DATE, -1);
                    }
                    firstAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                }
            }
        });

        // The picker opens at the working alarm's hour and minute in 12-hour mode. The picked time
        // keeps the working alarm's date, including any day-before shift, with seconds and
        // milliseconds set to zero.
        dialogAlarmsBinding.txtFirstAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alarmTime.setTimeInMillis(firstAlarm.getTimeInMillis());
                mMinute = alarmTime.get(Calendar.MINUTE);
                mHour = alarmTime.get(Calendar.HOUR_OF_DAY);
                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        alarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                        alarmTime.set(Calendar.MINUTE, mMinute);
                        alarmTime.set(Calendar.SECOND, 0);
                        alarmTime.set(Calendar.MILLISECOND, 0);
                        dialogAlarmsBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(alarmTime.getTime()));
                        try {
                            firstAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        dialogAlarmsBinding.rlSecondAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAlarmsBinding.cbSecondAlarm.setChecked(!dialogAlarmsBinding.cbSecondAlarm.isChecked());
            }
        });
        dialogAlarmsBinding.cbSecondAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogAlarmsBinding.llSecondAlarm.setVisibility(View.VISIBLE);
                } else {
                    dialogAlarmsBinding.llSecondAlarm.setVisibility(View.GONE);
                }
            }
        });
        dialogAlarmsBinding.llSecondBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAlarmsBinding.cbSecondBefore.setChecked(!dialogAlarmsBinding.cbSecondBefore.isChecked());
            }
        });
        // The same rebuild as the first alarm's day-before checkbox, applied to secondAlarm.
        dialogAlarmsBinding.cbSecondBefore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dailyWorkSng != null) {
                    alarmTime.setTimeInMillis(secondAlarm.getTimeInMillis());
                    alarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    alarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    alarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    if (isChecked) {
                        alarmTime.add(Calendar.DATE, -1);
                    }
                    secondAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                }
            }
        });

        dialogAlarmsBinding.txtSecondAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alarmTime.setTimeInMillis(secondAlarm.getTimeInMillis());
                mMinute = alarmTime.get(Calendar.MINUTE);
                mHour = alarmTime.get(Calendar.HOUR_OF_DAY);
                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        alarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                        alarmTime.set(Calendar.MINUTE, mMinute);
                        alarmTime.set(Calendar.SECOND, 0);
                        alarmTime.set(Calendar.MILLISECOND, 0);

                        dialogAlarmsBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(alarmTime.getTime()));
                        try {
                            secondAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        // Writes both flags and both working times to dailyWorkSng. A day-before flag is kept only
        // while its alarm is on. Cancel writes nothing, and the next open rebuilds the working
        // times from the stored values.
        dialogAlarmsBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogAlarmsBinding.cbFirstAlarm.isChecked()) {
                    dailyWorkSng.setIsFirstNoteAlarm(1);
                    if (dialogAlarmsBinding.cbFirstBefore.isChecked()) {
                        dailyWorkSng.setIsFirstNoteDayBefore(1);
                    } else {
                        dailyWorkSng.setIsFirstNoteDayBefore(0);
                    }
                } else {
                    dailyWorkSng.setIsFirstNoteAlarm(0);
                    dailyWorkSng.setIsFirstNoteDayBefore(0);
                }
                if (dialogAlarmsBinding.cbSecondAlarm.isChecked()) {
                    dailyWorkSng.setIsSecondNoteAlarm(1);
                    if (dialogAlarmsBinding.cbSecondBefore.isChecked()) {
                        dailyWorkSng.setIsSecondNoteDayBefore(1);
                    } else {
                        dailyWorkSng.setIsSecondNoteDayBefore(0);
                    }
                } else {
                    dailyWorkSng.setIsSecondNoteAlarm(0);
                    dailyWorkSng.setIsSecondNoteDayBefore(0);
                }
                dailyWorkSng.setFirstNoteAlarmTime(firstAlarm.getTimeInMillis());
                dailyWorkSng.setSecondNoteAlarmTime(secondAlarm.getTimeInMillis());
                dialog.dismiss();
            }
        });

        dialogAlarmsBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Edits the extra amount and, for each shift slot present, early exit, extra time and the paid
     * flag. The root view is padded by the system bar insets, and at the bottom by the keyboard
     * height when that is taller.
     */
    private void openTimeIncomeDialog() {
        DialogTimeIncomesBinding timeIncomesBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_time_incomes, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(timeIncomesBinding.getRoot());
        final android.view.Window window = dialog.getWindow();
        ViewCompat.setOnApplyWindowInsetsListener(timeIncomesBinding.getRoot(), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomPad = Math.max(bars.bottom, ime.bottom);
            v.setPadding(bars.left, bars.top, bars.right, bottomPad);
            return insets;
        });
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // The currency symbol is only set when one is stored.
        if (AppPref.getCoinSymbol() != null) {
            timeIncomesBinding.txtSymbol.setText(AppPref.getCoinSymbol());
        }
        timeIncomesBinding.setModel(dailyWorkSng);
        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
            timeIncomesBinding.setWorkShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
        }
        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
            timeIncomesBinding.setWorkShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
        }
        // A slot's section is hidden when that slot has no shift.
        if (dailyWorkSng.getDailyWorkShiftModels() != null) {
            if (dailyWorkSng.isFirstShiftAvailable()) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    timeIncomesBinding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());

                } else {
                    timeIncomesBinding.llFirstShift.setVisibility(View.GONE);
                }
            } else {
                timeIncomesBinding.llFirstShift.setVisibility(View.GONE);
            }
            if (dailyWorkSng.isSecondShiftAvailable()) {
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    timeIncomesBinding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
                } else {
                    timeIncomesBinding.llSecondShift.setVisibility(View.GONE);
                }
            } else {
                timeIncomesBinding.llSecondShift.setVisibility(View.GONE);
            }
        }
        timeIncomesBinding.llPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeIncomesBinding.cbPaid.setChecked(!timeIncomesBinding.cbPaid.isChecked());
            }
        });
        timeIncomesBinding.llSecondPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeIncomesBinding.cbSecondPaid.setChecked(!timeIncomesBinding.cbSecondPaid.isChecked());
            }
        });

        timeIncomesBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dailyWorkSng != null) {
                    // A blank amount leaves the stored amount unchanged. A comma decimal is
                    // accepted, so "12,50" is saved as 12.5, and text that still does not parse
                    // saves 0.
                    if (!timeIncomesBinding.etIncome.getText().toString().trim().isEmpty()) {
                        try {
                            dailyWorkSng.setExtraAmount(Float.parseFloat(timeIncomesBinding.etIncome.getText().toString().trim().replace(',', '.')));
                        } catch (NumberFormatException e) {
                            dailyWorkSng.setExtraAmount(0f);
                        }
                    }
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                        // Minutes are hours × 60 plus minutes, so 1 and 30 give 90. Both fields of
                        // a pair must be filled; otherwise the value keeps its previous value,
                        // which is 0 after a save.
                        if (!timeIncomesBinding.etHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etMinute.getText().toString().trim().isEmpty()) {
                            firstEarlyExit = Integer.parseInt(timeIncomesBinding.etHour.getText().toString()) * 60 + Integer.parseInt(timeIncomesBinding.etMinute.getText().toString());
                        }
                        if (!timeIncomesBinding.etExtraHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etExtraMinute.getText().toString().trim().isEmpty()) {
                            firstExtraTime = Integer.parseInt(timeIncomesBinding.etExtraHour.getText().toString()) * 60 + Integer.parseInt(timeIncomesBinding.etExtraMinute.getText().toString());
                        }
                        if (timeIncomesBinding.cbPaid.isChecked()) {
                            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                        } else {
                            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                        }
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(firstEarlyExit);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(firstExtraTime);
                        // An unsaved row keeps action "A" so it is still inserted; a stored row
                        // becomes "U" so it is updated.
                        if (dailyWorkSng.getFirstDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("U");
                        }
                    }
                    // The second slot mirrors the first with its own fields and paid checkbox.
                    if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                        if (!timeIncomesBinding.etSecondHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etSecondMinute.getText().toString().trim().isEmpty()) {
                            secondEarlyExit = Integer.parseInt(timeIncomesBinding.etSecondHour.getText().toString()) * 60 + Integer.parseInt(timeIncomesBinding.etSecondMinute.getText().toString());
                        }
                        if (!timeIncomesBinding.etSecondExtraHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etSecondExtraMinute.getText().toString().trim().isEmpty()) {
                            secondExtraTime = Integer.parseInt(timeIncomesBinding.etSecondExtraHour.getText().toString()) * 60 + Integer.parseInt(timeIncomesBinding.etSecondExtraMinute.getText().toString());
                        }
                        if (timeIncomesBinding.cbSecondPaid.isChecked()) {
                            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                        } else {
                            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                        }
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(secondEarlyExit);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(secondExtraTime);
                        if (dailyWorkSng.getSecondDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("U");
                        }
                    }
                }
                // The dialog closes even when dailyWorkSng is null, writing nothing in that case.
                dialog.dismiss();
            }
        });

        timeIncomesBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Edits the holiday flag of the day. OK writes it to dailyWorkSng and changes the day dialog's
     * header background, so this dialog must only be opened from the day dialog.
     */
    private void openHolidayDialog() {
        holidayNotes = "";

        DialogHolidayBinding dialogHolidayBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_holiday, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(dialogHolidayBinding.getRoot());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialogHolidayBinding.setDaily(dailyWorkSng);
        // The checkbox starts from the day's stored flag.
        if (dailyWorkSng.isHoliday() == 1) {
            dialogHolidayBinding.cbHoliday.setChecked(true);
        } else {
            dialogHolidayBinding.cbHoliday.setChecked(false);
        }
        dialogHolidayBinding.etHolidayNotes.setText(holidayNotes);
        dialogHolidayBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dailyWorkSng != null) {
                    if (dialogHolidayBinding.cbHoliday.isChecked()) {
                        dailyWorkSng.setIsHoliday(1);
                        dailyWorkBinding.llDay.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
                    } else {
                        dailyWorkSng.setIsHoliday(0);
                        dailyWorkBinding.llDay.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                    }
                }
                dialog.dismiss();
            }
        });
        dialogHolidayBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the paint sheet with all shifts in a horizontal strip and the first shift as the paint
     * shift. With no shifts the strip is emptied, and the sheet still opens.
     */
    public void openPaintShift() {
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        if (shiftMastList.size() >= 1) {
            selectedPaintShift = shiftMastList.get(0);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvShift.setLayoutManager(manager);
            paintShiftAdapter = new PaintShiftAdapter(mContext, shiftMastList, new ItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Choosing a shift leaves erase mode and hides the done icon, which is shown
                    // only for the erase position -1.
                    selectedPaintShift = shiftMastList.get(position);
                    isErase = false;
                    shiftPos = position;
                    if (shiftPos == -1) {
                        ivDone.setVisibility(View.VISIBLE);
                    } else {
                        ivDone.setVisibility(View.GONE);
                    }
                }
            });
            rvShift.setAdapter(paintShiftAdapter);
            // The highlight comes from shiftPos, which ivHideBottom resets to 0 and the erase
            // control sets to -1.
            paintShiftAdapter.setPos(shiftPos);
        } else {
            if (paintShiftAdapter != null) {
                paintShiftAdapter.getList().clear();
                paintShiftAdapter.notifyDataSetChanged();
            }
        }
        behaviorPaint.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (llBottomPaint == null) return;
        // The spacer is sized after layout, when the sheet has a height.
        llBottomPaint.post(() -> updateBottomSheetScrollSpace(llBottomPaint));
    }

    /**
     * Compact sheet for one day in edit mode. Tapping a shift toggles it on the day the same way
     * painting does. Other rows erase, swap, cut, copy, paste the tempDailyWork clipboard, or
     * repeat the day forward.
     */
    private void openEditDialog(final Calendar calendar) {
        DialogEditModeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_edit_mode, null, false);
        dialogEdit = new BottomSheetDialog(mContext);
        dialogEdit.setContentView(binding.getRoot());
        android.view.Window window = dialogEdit.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogEdit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogEdit.show();
        dialogEdit.setCanceledOnTouchOutside(true);

        binding.txtDate.setText(AppConstants.simpleDateFormat1.format(calendar.getTimeInMillis()));
        // Erasing a single slot and swapping both need both slots filled.
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            binding.llEraseFirst.setVisibility(View.VISIBLE);
            binding.llEraseSecond.setVisibility(View.VISIBLE);
        } else {
            binding.llEraseFirst.setVisibility(View.GONE);
            binding.llEraseSecond.setVisibility(View.GONE);
        }
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvShift.setLayoutManager(manager);
        PaintShiftAdapter adapter = new PaintShiftAdapter(mContext, shiftMastList, new ItemClickListener() {
            @Override
            public void onClick(int position) {
                ShiftMast shiftMast = shiftMastList.get(position);
                // Same toggle as paint mode, but the sheet closes after every tap, including the
                // toast case.
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && shiftMast.getShiftId().equals(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast().getShiftId())) {
                    deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                } else if (dailyWorkSng.getSecondDailyWorkShiftModel() != null && shiftMast.getShiftId().equals(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast().getShiftId())) {
                    deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                } else if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
                    Toast.makeText(mContext, "The two available cells are filled with other shifts", Toast.LENGTH_SHORT).show();
                } else {
                    dailyWorkShifts = new DailyWorkShifts();
                    dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                    dailyWorkShifts.setRefShiftId(shiftMast.getShiftId());
                    DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                    dailyWorkShiftModel.setShiftMast(shiftMast);
                    dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                    dailyWorkShiftModel.setAction("A");
                    dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                    saveDailyWork(dailyWorkSng);
                }
                dialogEdit.dismiss();
                refreshCalendar();
            }
        });

        binding.rvShift.setAdapter(adapter);
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            binding.llSwapShift.setVisibility(View.VISIBLE);
        } else {
            binding.llSwapShift.setVisibility(View.GONE);
        }
        // Exchanges which shift each row points at, saves the day, and refreshes after the ad
        // step.
        binding.llSwapShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String temp = dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId();
                dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
                dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(temp);
                saveDailyWork(dailyWorkSng);
                HomeActivity.showRateUs = true;
                dialogEdit.dismiss();
                HomeActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        refreshCalendar();
                    }
                });
            }
        });
        // Erasing the whole day asks for confirmation first.
        binding.llErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEraseConfirmDialog(calendar);
            }
        });
        // Single-slot erase deletes at once, without confirmation, then closes the sheet.
        binding.llEraseFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                    refreshCalendar();
                }
                dialogEdit.dismiss();
            }
        });
        binding.llEraseSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                    refreshCalendar();
                }
                dialogEdit.dismiss();
            }
        });
        // Cut and copy zero extra time and early exit on the source models before copying, so the
        // clipboard carries no per-day overtime, and clear the copy's image name so the clipboard
        // holds no image. Cut then deletes the day row, its shifts and its image.
        binding.llCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    tempDailyWork.copyObject(dailyWorkSng);
                    tempDailyWork.setImageName(null);
                    deleteDailyWork(dailyWorkSng);
                    refreshCalendar();
                }
                dialogEdit.dismiss();
            }
        });
        // Copy zeroes the same fields but does not save, so the stored day keeps its values while
        // dailyWorkSng holds zeros until it is reloaded.
        binding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    tempDailyWork.copyObject(dailyWorkSng);
                    tempDailyWork.setImageName(null);
                }
                dialogEdit.dismiss();
            }
        });
        // Paste needs a filled edit-sheet clipboard; the context menu's clipboard is kept
        // separately.
        binding.llPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tempDailyWork != null) {
                    openSinglePasteDialog(calendar);
                } else {
                    AppConstants.toastShort(mContext, "Clipboard is empty.");
                }
                dialogEdit.dismiss();
            }
        });
        // These repeat the day itself, dailyWorkSng, not the clipboard, onto the following 10, 20,
        // 30 or 40 days. isHeader false keeps the day itself out, so 10 days from the 5th covers
        // the 6th through the 15th.
        binding.llTimes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPasteDialog(calendar, false, 10);
                dialogEdit.dismiss();
            }
        });
        binding.llTimes2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPasteDialog(calendar, false, 20);
                dialogEdit.dismiss();
            }
        });
        binding.llTimes3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPasteDialog(calendar, false, 30);
                dialogEdit.dismiss();
            }
        });
        binding.llTimes4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPasteDialog(calendar, false, 40);
                dialogEdit.dismiss();
            }
        });

        // Starts the from, to, findDays chain for a custom range.
        binding.llFromTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromDatePicker();
            }
        });
    }

    /**
     * Pastes tempDailyWork's shifts into the edit-sheet day, keeping at most two shift rows on it.
     * dailyWorkSng takes the stored id for this date, or none, so saveDailyWorkRow updates or
     * inserts the day row. The stored shift count then caps what is added. Example: an empty day
     * and a two-shift clipboard get both shifts, the count going from 0 to 2; a day already
     * storing two gets none.
     */
    private void pasteSingleShift() {
        int i;
        String masterId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), HomeActivity.calendarId);
        dailyWorkSng.setDwId(masterId);
        dailyWorkSng.setDwDate(calendar.getTimeInMillis());
        dailyWorkSng.setDailyWorkShiftModels(null);
        dailyWorkSng.getDailyWorkShiftModels();

        String dwId = saveDailyWorkRow(dailyWorkSng);
        int count = dbHelper.dailyWorkDAO().getNoOfWorkShifts(dwId);

        if (count < 2) {
            for (i = 0; i < tempDailyWork.getDailyWorkShiftModels().size() && count < 2; i++) {
                // A clipboard shift is written into slot i when the day has no model there, or
                // when the day's model there refers to a different shift than the clipboard's
                // first shift. Clearing the row id makes saveDailyWorkShift insert it with a new
                // id.
                if (tempDailyWork.getFirstDailyWorkShiftModel() != null && dailyWorkSng.getDailyWorkShiftModels() != null)
                    if ((dailyWorkSng.getDailyWorkShiftModels().size() <= i) || (!tempDailyWork.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId().equals(dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts().getRefShiftId()))) {

                        if (dailyWorkSng.getDailyWorkShiftModels().size() <= i) {
                            DailyWorkShiftModel newShiftModel = new DailyWorkShiftModel();
                            dailyWorkSng.getDailyWorkShiftModels().add(newShiftModel);
                        }
                        dailyWorkSng.getDailyWorkShiftModels().get(i).copyObject(tempDailyWork.getDailyWorkShiftModels().get(i));
                        dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setDwShiftId(null);
                        dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(dwId);
                        saveDailyWorkShift(dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts());
                        count++;
                    }
            }
        }

        // Redraws after the ad step; the statistics are not refreshed here.
        HomeActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
            @Override
            public void BackScreen() {
                refreshCalendar();
            }
        });
    }

    /**
     * Calendar.set replaces only the date, so the bound keeps its time of day, which starts as the
     * time init ran. Each pick queries the range again at once.
     */
    private void openFromStatisticsDatePicker() {
        if (fromStatCalendar == null) {
            fromStatCalendar = Calendar.getInstance();
        }
        mYear = fromStatCalendar.get(Calendar.YEAR);
        mMonth = fromStatCalendar.get(Calendar.MONTH);
        mDay = fromStatCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                fromStatCalendar.set(mYear, mMonth, mDay);
                monthBinding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
                setStatisticsOfRange();
            }
        }, mYear, mMonth, mDay);
        // Each picker uses the stored first weekday, so it matches the calendar view.
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * The same as the From picker, for the upper bound.
     */
    private void openToStatisticsDatePicker() {
        if (toStatCalendar == null) {
            toStatCalendar = Calendar.getInstance();
        }
        mYear = toStatCalendar.get(Calendar.YEAR);
        mMonth = toStatCalendar.get(Calendar.MONTH);
        mDay = toStatCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                toStatCalendar.set(mYear, mMonth, mDay);
                monthBinding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
                setStatisticsOfRange();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Both bounds are passed as raw milliseconds, including their time of day.
     */
    private void setStatisticsOfRange() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForRange(HomeActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsMasts = dbHelper.daoAccess().getStatisticsForRange(HomeActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }

    /**
     * First step of the range paste. The picker starts at the selected day, and a pick opens the
     * To picker.
     */
    private void openFromDatePicker() {
        fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(calendar.getTimeInMillis());
        mYear = fromCalendar.get(Calendar.YEAR);
        mMonth = fromCalendar.get(Calendar.MONTH);
        mDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                fromCalendar.set(mYear, mMonth, mDay);
                openToDatePicker();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * The To picker starts at the From date and cannot go earlier; a pick goes on to findDays.
     */
    private void openToDatePicker() {
        toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(fromCalendar.getTimeInMillis());
        mYear = toCalendar.get(Calendar.YEAR);
        mMonth = toCalendar.get(Calendar.MONTH);
        mDay = toCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                toCalendar.set(mYear, mMonth, mDay);
                findDays();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    private void findDays() {
        try {
            // Each bound is formatted and parsed back with simpleDateFormat, dropping whatever
            // that pattern does not hold, before the two are compared and subtracted.
            Date dateBefore = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(fromCalendar.getTimeInMillis()));
            Date dateAfter = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(toCalendar.getTimeInMillis()));
            if (dateBefore.getTime() != dateAfter.getTime()) {
                long difference = dateAfter.getTime() - dateBefore.getTime();
                // Rounded to whole days, so a 23-hour day at a daylight-saving change still counts.
                // Example: the 3rd to the 10th gives 7, and the paste then covers the 3rd through
                // the 10th because it is started with isHeader true.
                int days = (int) Math.round(difference / (1000.0 * 60 * 60 * 24));
                openPasteDialog(fromCalendar, true, days);
                dialogEdit.dismiss();
            } else {
                Toast.makeText(mContext, "Select correct from and to dates", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the shift row with a new random id when it has none, and otherwise updates it. Only
     * this one row is written.
     */
    private void saveDailyWorkShift(DailyWorkShifts dailyWorkShifts) {
        if (dailyWorkShifts.getDwShiftId() == null || dailyWorkShifts.getDwShiftId().isEmpty()) {
            dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
            dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
        } else {
            dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts);
        }
    }

    /**
     * The same insert-or-update for the day row alone. It returns the id in both cases, so the
     * shift rows written next can refer to it.
     */
    private String saveDailyWorkRow(DailyWork dailyWork) {
        String dwId = "";
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dwId = UUID.randomUUID().toString();
            dailyWork.setDwId(dwId);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dwId = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }
        return dwId;
    }

    /**
     * Writes the day row, then each shift model by its action code: "A" inserts with a fresh id,
     * "U" updates, "D" deletes, and any other code is skipped. A new day's shift rows receive the
     * day's new id. Afterwards the time fields and slot choices are reset for the next edit.
     */
    private void saveDailyWork(DailyWork dailyWork) {
        String dwId = "";
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dwId = UUID.randomUUID().toString();
            dailyWork.setDwId(dwId);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dwId = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }
        for (int i = 0; i < dailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
            if (dailyWorkShifts.getRefDwId() == null) {
                dailyWorkShifts.setRefDwId(dwId);
            }
            if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("U")) {
                dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("D")) {
                dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
            }
        }
        firstEarlyExit = 0;
        firstExtraTime = 0;
        secondEarlyExit = 0;
        secondExtraTime = 0;
        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }

    /**
     * Paste-only variant. It inserts the day row only when it has no id and writes only models
     * marked "A". The context-menu paste clears the day id and every refDwId just before calling
     * it, so a new day row is made and all its shifts attach to it.
     */
    private void saveDailyWorkShift(final DailyWork dailyWork) {
        String dwId = null;
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dwId = UUID.randomUUID().toString();
            dailyWork.setDwId(dwId);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        }

        for (int i = 0; i < dailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();
            if (dailyWorkShifts.getRefDwId() == null) {
                dailyWorkShifts.setRefDwId(dwId);
            }
            if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
            }
        }
    }

    /**
     * Removes one shift row; the day row stays.
     */
    private void deleteDailyWorkShift(DailyWorkShifts dailyWorkShifts) {
        dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
    }

    private void deleteAllDailyWorkShift(String refDwId) {
        dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShifts(refDwId);
    }

    /**
     * Removes the image file first, then every shift row of the day, then the day row itself.
     */
    private void deleteDailyWork(DailyWork dailyWork) {
        if (dailyWork != null) {
            if (dailyWork.getImageName() != null && !dailyWork.getImageName().isEmpty()) {
                File file = new File(dailyWork.getImageWithPath(mContext));
                file.delete();
            }
            deleteAllDailyWorkShift(dailyWork.getDwId());
            dbHelper.dailyWorkDAO().deleteDailyWork(dailyWork);
        }
    }

    /**
     * Confirmation for a repeated paste. The range shown is the one copyDailyWorkShift will walk:
     * the end is start plus repeat days, and the start moves on one day unless isHeader is set.
     * Example: repeat 10 from the 5th shows the 6th to the 15th, while findDays with the 3rd and 7
     * shows the 3rd to the 10th.
     */
    private void openPasteDialog(final Calendar fromCalendar, final boolean isHeader, final int repeat) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");
        Calendar startDate = Calendar.getInstance(), endDate = Calendar.getInstance();
        startDate.setTimeInMillis(fromCalendar.getTimeInMillis());
        endDate.setTimeInMillis(startDate.getTimeInMillis());
        endDate.add(Calendar.DATE, repeat);
        if (!isHeader) {
            startDate.add(Calendar.DATE, 1);
        }
        binding.txtMessage.setText("All Shifts in the range (" + AppConstants.simpleDateFormat1.format(startDate.getTimeInMillis()) + "-" +
                AppConstants.simpleDateFormat1.format(endDate.getTimeInMillis()) + ") of days will be overwritten.\n\nDo you want to continue? ");
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the copy starts, and copyDailyWorkShift then shows its
                // own progress dialog.
                dialog.dismiss();
                copyDailyWorkShift(fromCalendar, isHeader, repeat);
                HomeActivity.showRateUs = true;
            }
        });
        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirmation before pasting tempDailyWork into the selected day.
     */
    private void openSinglePasteDialog(final Calendar fromCalendar) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        binding.txtTitle.setText("Paste");
        binding.txtMessage.setText("Shifts of the day '" + AppConstants.simpleDateFormat1.format(fromCalendar.getTimeInMillis()) + "' will be overwritten.\n\nDo you want to continue? ");
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                pasteSingleShift();
                HomeActivity.showRateUs = true;
            }
        });
        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Copies dailyWorkSng's shifts onto each day of the range on an io thread, behind a
     * non-cancelable progress dialog. The loop advances startDate before each day unless it is the
     * header day, and stops once startDate formats the same as endDate. Example: isHeader false
     * and repeat 3 from the 5th fills the 6th, 7th and 8th. Because it is a do-while, repeat 1
     * still writes one day.
     */
    private void copyDailyWorkShift(final Calendar fromCalendar, final boolean isHeader, final int repeat) {

        // Stored in the field dialog so the result handler on the main thread can close it.
        dialog = new ProgressDialog(mContext);
        try {
            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            try {
                dialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added to disposable so onDestroyView can stop delivery of the result.
        disposable.add(Observable.fromCallable(() -> {
            boolean isHead = isHeader;

            int i;
            Calendar startDate = Calendar.getInstance(), endDate = Calendar.getInstance();
            startDate.setTimeInMillis(fromCalendar.getTimeInMillis());
            endDate.setTimeInMillis(startDate.getTimeInMillis());
            endDate.add(Calendar.DATE, repeat);
            // One template is reused for every day: a copy of the source day without its image.
            DailyWork dailyWork = new DailyWork();
            dailyWork.copyObject(dailyWorkSng);
            dailyWork.setImageName(null);
            do {
                if (!isHead) {
                    startDate.add(Calendar.DATE, 1);
                } else {
                    isHead = false;
                }
                if (dailyWorkSng != null) {
                    // A day is identified by its formatted date plus the calendar id. A null or
                    // empty result makes saveDailyWorkRow insert a new day row, and any other value
                    // updates that row.
                    String masterId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()), HomeActivity.calendarId);
                    dailyWork.setDwId(masterId);
                    dailyWork.setDwDate(startDate.getTimeInMillis());
                    // Clears the copied shift list; the getter then reloads the target day's own
                    // stored shifts, so only shifts attached in this pass are added to them.
                    dailyWork.setDailyWorkShiftModels(null);
                    dailyWork.getDailyWorkShiftModels();

                    String dwId = saveDailyWorkRow(dailyWork);
                    int count = dbHelper.dailyWorkDAO().getNoOfWorkShifts(dwId);

                    // The same two-slot cap and slot rule as pasteSingleShift, so a day already
                    // holding two shifts is left as it is.
                    if (count < 2) {
                        for (i = 0; i < dailyWorkSng.getDailyWorkShiftModels().size() && count < 2; i++) {
                            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && dailyWork.getDailyWorkShiftModels() != null)
                                if ((dailyWork.getDailyWorkShiftModels().size() <= i) || (!dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId().equals(dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().getRefShiftId()))) {

                                    if (dailyWork.getDailyWorkShiftModels().size() <= i) {
                                        DailyWorkShiftModel newShiftModel = new DailyWorkShiftModel();
                                        dailyWork.getDailyWorkShiftModels().add(newShiftModel);
                                    }
                                    dailyWork.getDailyWorkShiftModels().get(i).copyObject(dailyWorkSng.getDailyWorkShiftModels().get(i));
                                    dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setDwShiftId(null);
                                    dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(dwId);
                                    saveDailyWorkShift(dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts());
                                    count++;
                                }
                        }
                    }
                }
            }
            while (!(AppConstants.simpleDateFormat.format(endDate.getTimeInMillis()).equals(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()))));
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // Runs on the main thread after the whole range is written. The ad step and the redraw
            // happen only while the progress dialog is still showing.
            try {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        HomeActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                            @Override
                            public void BackScreen() {
                                refreshCalendar();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Holds the multi-day paste subscriptions; onDestroyView clears it.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Builds the long-press menu for dailyWorkSng, titled with the day's formatted date. Swap and
     * the two single erases need two shift models, erase notes needs non-blank notes, and erase
     * shift also needs a first shift. With a context clipboard, paste is shown, and on a day
     * without shifts every other item set here is hidden; without a clipboard, paste is hidden.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.actoin_menu, menu);
        menu.setHeaderTitle(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()));
        // Every menu item gets the app's menu font.
        for (int i = 0; i < menu.size(); i++) {
            AppConstants.applyFontToMenuItem(menu.getItem(i), mContext);
        }

        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            menu.findItem(R.id.action_erase_first).setVisible(true);
            menu.findItem(R.id.action_erase_second).setVisible(true);
            menu.findItem(R.id.action_swap).setVisible(true);
        } else {
            menu.findItem(R.id.action_erase_first).setVisible(false);
            menu.findItem(R.id.action_erase_second).setVisible(false);
            menu.findItem(R.id.action_swap).setVisible(false);
        }
        if (dailyWorkSng.getNotes() != null && !dailyWorkSng.getNotes().trim().isEmpty()) {
            menu.findItem(R.id.action_erase_notes).setVisible(true);
            if (dailyWorkSng.isFirstShiftAvailable()) {
                menu.findItem(R.id.action_erase_shift).setVisible(true);
            } else {
                menu.findItem(R.id.action_erase_shift).setVisible(false);
            }
        } else {
            menu.findItem(R.id.action_erase_notes).setVisible(false);
            menu.findItem(R.id.action_erase_shift).setVisible(false);
        }
        if (selectedDailyWork != null) {
            if (dailyWorkSng.getDailyWorkShiftModels().size() == 0) {
                menu.findItem(R.id.action_erase).setVisible(false);
                menu.findItem(R.id.action_erase_first).setVisible(false);
                menu.findItem(R.id.action_erase_second).setVisible(false);
                menu.findItem(R.id.action_swap).setVisible(false);
                menu.findItem(R.id.action_erase_notes).setVisible(false);
                menu.findItem(R.id.action_erase_shift).setVisible(false);
                menu.findItem(R.id.action_copy).setVisible(false);
                menu.findItem(R.id.action_cut).setVisible(false);
            }
            menu.findItem(R.id.action_paste).setVisible(true);
        } else {
            menu.findItem(R.id.action_paste).setVisible(false);
        }
    }

    /**
     * Applies the chosen action to dailyWorkSng, the long-pressed day. It returns false only when
     * no day is loaded, and true for every other item, whether handled or not.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (dailyWorkSng == null) return false;
        switch (item.getItemId()) {
            case R.id.action_copy:
                // Copy and cut fill selectedDailyWork the same way the edit sheet fills
                // tempDailyWork, with overtime zeroed on the source and the image dropped from the
                // copy.
                if (dailyWorkSng != null) {
                    selectedDailyWork = new DailyWork();
                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }

                    selectedDailyWork.copyObject(dailyWorkSng);
                    selectedDailyWork.setImageName(null);
                }
                break;
            case R.id.action_cut:
                if (dailyWorkSng != null) {
                    selectedDailyWork = new DailyWork();
                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    selectedDailyWork.copyObject(dailyWorkSng);
                    selectedDailyWork.setImageName(null);
                    deleteDailyWork(dailyWorkSng);
                    refreshCalendar();
                    refreshStatistics();
                }
                break;
            // Erase removes the day row, its shifts and its image, then refreshes both the
            // calendar and the statistics.
            case R.id.action_erase:
                deleteDailyWork(dailyWorkSng);
                refreshCalendar();
                refreshStatistics();
                break;
            // Notes are emptied and the day is saved through saveDailyWork, which also applies any
            // pending shift actions on its models.
            case R.id.action_erase_notes:
                dailyWorkSng.setNotes("");
                saveDailyWork(dailyWorkSng);
                refreshCalendar();
                break;
            // Erase shift removes the shift rows but keeps the day row with its notes and image.
            case R.id.action_erase_shift:
                deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                refreshCalendar();
                break;
            case R.id.action_erase_first:
                deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                refreshStatistics();
                break;
            case R.id.action_erase_second:
                deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                refreshStatistics();
                break;
            // Swap exchanges the shift ids of the two rows and saves through saveDailyWork.
            case R.id.action_swap:
                String temp = dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId();
                dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
                dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(temp);
                saveDailyWork(dailyWorkSng);
                refreshCalendar();
                break;
            // The clipboard is retargeted to this day, with no day id and every model marked "A"
            // without a day reference. An existing stored day is deleted first, with its shifts
            // and image, so the paste replaces it. The clipboard stays filled, and since the ids
            // are cleared again on each paste, one copy can be pasted onto many days.
            case R.id.action_paste:
                if (selectedDailyWork != null) {
                    String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), HomeActivity.calendarId);
                    selectedDailyWork.setDwDate(calendar.getTimeInMillis());
                    selectedDailyWork.setDwId(null);
                    for (int i = 0; i < selectedDailyWork.getDailyWorkShiftModels().size(); i++) {
                        selectedDailyWork.getDailyWorkShiftModels().get(i).setAction("A");
                        selectedDailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(null);
                    }
                    // A null id means nothing is stored for the date, so there is nothing to
                    // delete.
                    if (dwId != null) {
                        deleteDailyWork(dailyWorkSng);
                    }
                    saveDailyWorkShift(selectedDailyWork);
                    refreshCalendar();
                    refreshStatistics();
                    HomeActivity.showRateUs = true;
                }
                break;
        }
        return true;
    }

    /**
     * Takes the picked uri from the result data, or else from the first clip item; a cancelled or
     * empty result stops here. With the day dialog showing, the image is shown at once; otherwise
     * it waits in pendingImage, which onResume uses only while restoring the dialog.
     */
    private void onImagePicked(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = null;
        if (data != null) {
            uri = data.getData();
            if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                uri = data.getClipData().getItemAt(0).getUri();
            }
        }
        Log.d("MonthViewFragment", "onImagePicked code=" + result.getResultCode()
                + " uri=" + uri + " binding=" + (dailyWorkBinding != null) + " added=" + isAdded());
        if (uri == null) {
            return;
        }
        persistReadPermission(data, uri);
        if (dailyWorkBinding != null && dailyWorkDialog != null && dailyWorkDialog.isShowing()) {
            showPickedImage(uri);
        } else {
            pendingImage = uri;
        }
    }

    /**
     * Marks the image as changed and loads it with Glide; the view is cleared first so the old
     * image does not stay on screen. If Glide throws, the uri is set on the view directly.
     */
    private void showPickedImage(Uri uri) {
        imgUri = uri;
        isImageChanged = true;
        dailyWorkBinding.rlLogo.setVisibility(View.VISIBLE);
        dailyWorkBinding.linImages.setVisibility(View.GONE);
        try {
            dailyWorkBinding.imageView.setImageURI(null);
            Glide.with(dailyWorkBinding.getRoot())
                    .load(imgUri)
                    .into(dailyWorkBinding.imageView);
        } catch (Exception e) {
            Log.e("MonthViewFragment", "Image display failed", e);
            dailyWorkBinding.imageView.setImageURI(imgUri);
        }
    }

    /**
     * Keeps read access only when the result grants a persistable permission. A SecurityException
     * is only logged.
     */
    private void persistReadPermission(Intent data, Uri uri) {
        try {
            if ((data.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0) {
                mContext.getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (SecurityException e) {
            Log.w("MonthViewFragment", "Persistable permission not available", e);
        }
    }

    /**
     * Saves whether the day dialog is open, its day, and a newly picked image. No other unsaved
     * edit is kept, so a restored dialog shows the day as stored.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dailyWorkDialog != null && dailyWorkDialog.isShowing() && dailyWorkSng != null) {
            outState.putBoolean("dialogOpen", true);
            outState.putLong("dialogDate", calendar.getTimeInMillis());
            // Only a changed image is saved, since a stored image comes back from the database
            // anyway.
            if (isImageChanged && imgUri != null) {
                outState.putString("dialogImage", imgUri.toString());
            }
        }
    }

    /**
     * Reopens the day dialog after recreation, from a fresh database read of the saved day, and
     * then applies a pending image. pendingImage is cleared on every resume, whether or not it was
     * used.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (restoreDialog && !isDialogOpen) {
            restoreDialog = false;
            calendar.setTimeInMillis(restoreDwDate);
            dailyWorkSng = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), HomeActivity.calendarId);
            if (dailyWorkSng == null) {
                dailyWorkSng = new DailyWork();
                dailyWorkSng.setDwDate(calendar.getTimeInMillis());
                dailyWorkSng.setCalenderId(HomeActivity.calendarId);
            }
            isUpdate = dailyWorkSng.getDailyWorkShiftModels().size() > 0;
            openDialog();
            if (pendingImage != null) {
                showPickedImage(pendingImage);
            }
        }
        pendingImage = null;
    }

    @Override
    public void onDestroyView() {
        // The day dialog is dismissed here so it does not outlive the view it edits.
        if (dailyWorkDialog != null && dailyWorkDialog.isShowing()) {
            dailyWorkDialog.dismiss();
        }
        // A multi-day paste still running hands its result to no destroyed view.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * Gallery pick through the same launcher, so its result also reaches onImagePicked. It runs
     * when EasyPermissions reports a grant.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        imageLauncher.launch(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        openGallery();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission can only be changed in the system settings, so the
        // settings dialog is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(getActivity()).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Reschedules the alarm only when this day affects the next firing. That is the case when the
     * day is today or tomorrow (a day-before alarm), whether its alarms were switched on or off.
     * Dates are compared as formatted strings, so the time of day is ignored.
     */
    private void setAlarms(DailyWork work) {
        String day = AppConstants.simpleDateFormat.format(work.getDwDate());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        if (day.equals(AppConstants.simpleDateFormat.format(System.currentTimeMillis()))
                || day.equals(AppConstants.simpleDateFormat.format(tomorrow.getTimeInMillis()))) {
            AlarmUtil.cancelAlarm(mContext);
            AlarmUtil.setAlarm(mContext);
        }
    }

    /**
     * Handles three cases: a new image replaces the old file, a removal deletes the file and
     * clears the name, and an unchanged stored image is left alone. The new name is the current
     * time in milliseconds plus ".jpg", so 123456 gives "123456.jpg". It is stored at once, before
     * the compression task writes the file, so the row saved next already points at it.
     */
    private void saveImage() {
        if (imgUri != null) {
            if (isImageChanged) {
                if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                    File file = new File(dailyWorkSng.getImageWithPath(mContext));
                    file.delete();
                }
                long timeStamp = System.currentTimeMillis();
                String name = timeStamp + ".jpg";
                File mFile = new File(AppConstants.getImageFileDir(mContext), name);
                new ImageCompressionAsyncTask(mContext, imgUri, mFile.getPath(), new ImageListener() {
                    @Override
                    public void setResult(boolean isSuccess, File destFile) {

                    }
                }).execute();

                if (dailyWorkSng != null) {
                    dailyWorkSng.setImageName(name);
                }
            }
        } else {
            if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                File file = new File(dailyWorkSng.getImageWithPath(mContext));
                file.delete();
            }
            if (dailyWorkSng != null) {
                dailyWorkSng.setImageName(null);
            }
        }
    }

    /**
     * Reads the shown month's day entries, keys each by the CalendarDay of its date, and hands the
     * map to the view before redrawing the month of HomeActivity.currentCalendar. When two entries
     * have equal keys, only the later one stays in the map.
     */
    public void refreshCalendar() {
        dailyShifts = dbHelper.daoAccess().getDailyShiftsForMonth(HomeActivity.calendarId, AppConstants.simpleMonthYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> events = new HashMap<>();
        for (int i = 0; i < dailyShifts.size(); i++) {
            events.put(new SimpleMonthAdapter.CalendarDay(dailyShifts.get(i).getDwDate()), dailyShifts.get(i));

        }
        monthBinding.calendarView.setDayShiftList(events);
        monthBinding.calendarView.setCalendarId(HomeActivity.calendarId);
        monthBinding.calendarView.refreshCalendar(HomeActivity.currentCalendar);
    }

    /**
     * Hides the statistics selector and the ad card, then draws the view into a bitmap in a later
     * main-thread message, after the hiding calls. The view's background is set to white before
     * drawing and is not reset afterwards. The selector always comes back, while the ad card
     * returns only when an ad is loaded.
     */
    public void takeScreenshot(final View view) {
        try {
            monthBinding.llStatSelect.setVisibility(View.GONE);
            monthBinding.cardAdLayout.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    view.setBackgroundColor(Color.WHITE);
                    view.draw(canvas);
                    monthBinding.llStatSelect.setVisibility(View.VISIBLE);
                    if (null != HomeActivity.monthlyNativeAd) {
                        monthBinding.cardAdLayout.setVisibility(View.VISIBLE);
                    }
                    // The file name is fixed, so each capture replaces the previous one. On a
                    // write error the method returns and nothing is shared.
                    File file = new File(AppConstants.getImageFileDir(mContext), "shift.jpg");
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        // The bitmap is compressed as PNG at quality 100.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        out.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    openScreenshot(file);
                }
            }, 5);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the capture through a FileProvider content uri with a read grant and a fixed text.
     * The authority string must match a provider the app declares, or getUriForFile throws.
     */
    private void openScreenshot(File imageFile) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        Uri uri = FileProvider.getUriForFile(mContext, "com.ixrevel.myworkshift.Fileprovider", imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        String shareBody = "My Work Shift" + "\n" +
                "https://play.google.com/store/apps/details?id=com.ixrevel.myworkshift";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
