/*
 * Shows one year of work shifts as a calendar grid, with shift statistics summed either for that
 * whole year or for a date range the user picks. The year comes from the static
 * HomeActivity.currentCalendar, which this fragment moves forward and back, and
 * HomeActivity.calendarId picks whose data DBHelper returns. onCreateView runs init(), which loads
 * shifts and statistics and builds the adapters, before onClick() wires the listeners that depend
 * on them. A second, wider copy of the calendar and the year statistics lives in yearViewBack.
 * takeScreenshot renders that copy to an image and shares it, and setNativeLayout fills the ad
 * card once the host holds a loaded native ad.
 */
package com.ixrevel.myworkshift.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.HomeActivity;
import com.ixrevel.myworkshift.adapter.StatisticsAdapter;
import com.ixrevel.myworkshift.databinding.FragmentYearViewBinding;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.DailyShift;
import com.ixrevel.myworkshift.model.StatisticsMast;
import com.ixrevel.myworkshift.utils.AdConstants;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import zcalenderview.DatePickerController;
import zcalenderview.SimpleMonthAdapter;

/**
 * Front views follow the selected mode (whole year or date range), while the yearViewBack views
 * always show the whole displayed year.
 */
public class YearViewFragment extends Fragment {

    Context mContext;
    FragmentYearViewBinding yearBinding;
    DBHelper dbHelper;
    TextView txtYear;
    Calendar fromStatCalendar, toStatCalendar;
    DatePickerDialog datePickerDialog;
    private int mYear, mMonth, mDay;
    List<DailyShift> dailyShifts;
    /**
     * True while year mode is shown and false in range mode; every toggle handler sets it together
     * with isMonthSwitch, so the two flags hold the same value.
     */
    boolean isChecked = true;
    /**
     * The front adapter and list are swapped between year and range results; the Back adapter and
     * list are always reloaded from year queries.
     */
    StatisticsAdapter statisticsAdapter,statisticsAdapterBack;
    List<StatisticsMast> statisticsMasts,statisticsMastsBack;
    boolean isMonthSwitch = true;
    /**
     * Extra amounts from the same year or range query, added to the summed shift amounts in the
     * total line.
     */
    double statExtraAmount,statExtraAmountBack;
    /**
     * Read before init() because setYearData sizes the front calendar to this width and the back
     * calendar to twice it.
     */
    int screenWidth;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        yearBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_year_view, container, false);

        // The ad card starts hidden when the app is ad-free or no native ad id is configured;
        // setNativeLayout can make it visible again once an ad is held.
        if (AppPref.getIsAdfree()) {
            yearBinding.cardAdLayout.setVisibility(View.GONE);
        }
        if (AppPref.getAdModel() == null || TextUtils.isEmpty(AppPref.getAdModel().getNativeAd())) {
            yearBinding.cardAdLayout.setVisibility(View.GONE);
        }

        // Must run before init(), since setYearData passes screenWidth to both calendar views.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        // init() must come first: the click listeners call methods that use statisticsAdapter and
        // the calendars, which init() sets up.
        init();
        onClick();

        return yearBinding.getRoot();
    }

    private void init() {
        dbHelper = DBHelper.getInstance(mContext);

        dailyShifts = new ArrayList<>();

        // Looked up in the host activity's layout, not this binding, so the host must contain a
        // view with this id; setYearData writes the year into it.
        txtYear = getActivity().findViewById(R.id.txtYear);
        fromStatCalendar = Calendar.getInstance();
        toStatCalendar = Calendar.getInstance();

        yearBinding.txtYearTitle.setText(AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));

        setStartDate();
        setEndDate();
        // Needs dailyShifts created above and screenWidth already set.
        setYearData();


        yearBinding.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
        statisticsMasts = new ArrayList<>();
        // Year queries are keyed by the year text from simpleYearFormat, paired with the selected
        // calendarId.
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForYear(HomeActivity.calendarId, AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForYear(HomeActivity.calendarId, AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        // The adapter is given a listener here; when it invokes it, the totals are summed again
        // from the isSumCheck flags of the current list.
        statisticsAdapter = new StatisticsAdapter(mContext, statisticsMasts, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateGlobalStatistics();
            }
        });

        yearBinding.rvStatisticsShift.setAdapter(statisticsAdapter);

        // Both range calendars were just made from the current instant, so the From and To labels
        // start on today's date.
        setTextForRangeDates();
        calculateGlobalStatistics();

        // Fills the back copy with the same year statistics used for the screenshot.
        setCurrentYearStatisticsForBack();

    }

    public void setTextForRangeDates() {
        if (fromStatCalendar != null && toStatCalendar != null) {
            yearBinding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
            yearBinding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
        }
    }

    /**
     * Year-mode reload: fetches statistics and the extra amount for the displayed year, hands the
     * new list to the adapter, then updates the totals.
     */
    private void setCurrentYearStatistics() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForYear(HomeActivity.calendarId, AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForYear(HomeActivity.calendarId, AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }

    /**
     * Adds up only the rows whose isSumCheck is true, so rows cleared in the list drop out of the
     * totals.
     */
    private void calculateGlobalStatistics() {

        int totalTime = 0, extraTime = 0, extraTimePaid = 0, totalShift = 0;

        double totalAmount = 0;
        for (int i = 0; i < statisticsMasts.size(); i++) {
            if (statisticsMasts.get(i).isSumCheck()) {
                totalShift = totalShift + statisticsMasts.get(i).getTotCount();
                totalTime = totalTime + statisticsMasts.get(i).getTotltimeInMin();
                extraTime = extraTime + statisticsMasts.get(i).getExtraTimeInMin();
                extraTimePaid = extraTimePaid + statisticsMasts.get(i).getExtraTimePaidInMin();
                totalAmount = totalAmount + statisticsMasts.get(i).getTotAmount();
            }
        }
        // Minutes become whole hours by integer division, and the remainder gives minutes; for
        // example 135 minutes gives 2 and is shown as "2h, 15m".
        int sumTotTime = totalTime / 60;
        int sumExTime = extraTime / 60;
        int sumExTimePaid = extraTimePaid / 60;

        yearBinding.txtSumShiftTime.setText(String.valueOf(totalShift) + " Shifts, " + sumTotTime + "h, " + (totalTime - (sumTotTime * 60)) + "m");
        yearBinding.txtExtraTimePaid.setText(sumExTimePaid + "h, " + (extraTimePaid - (sumExTimePaid * 60)) + "m");
        yearBinding.txtExtraTime.setText(sumExTime + "h, " + (extraTime - (sumExTime * 60)) + "m");
        // With a positive shift amount the line reads "amount + extra = sum symbol"; otherwise it
        // shows only " + extra" followed directly by the coin symbol.
        if (totalAmount > 0) {
            yearBinding.txtTotal.setText(AppConstants.getPriceValue(totalAmount) + " + " + AppConstants.getPriceValue(statExtraAmount) + " = " + AppConstants.getPriceValue(totalAmount+statExtraAmount) + " " + AppPref.getCoinSymbol());
        } else {
            yearBinding.txtTotal.setText(" + " + AppConstants.getPriceValue(statExtraAmount) + AppPref.getCoinSymbol());
        }
    }

    /**
     * Makes a new layout manager and adapter on each call, always from whole-year queries whatever
     * the front mode is; the adapter gets false and no listener.
     */
    private void setCurrentYearStatisticsForBack() {

        yearBinding.yearViewBack.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
        statisticsMastsBack = new ArrayList<>();
        statExtraAmountBack = dbHelper.daoAccess().getExtraAmountForYear(HomeActivity.calendarId, AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statisticsMastsBack = dbHelper.daoAccess().getStatisticsForYear(HomeActivity.calendarId, AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        statisticsAdapterBack = new StatisticsAdapter(mContext, statisticsMastsBack, false, null);

        yearBinding.yearViewBack.rvStatisticsShift.setAdapter(statisticsAdapterBack);
        calculateGlobalStatisticsBack();
    }

    /**
     * Same summing and formatting as calculateGlobalStatistics, but reads the Back list and extra
     * amount and writes into the yearViewBack views.
     */
    private void calculateGlobalStatisticsBack() {

        int totalTime = 0, extraTime = 0, extraTimePaid = 0, totalShift = 0;

        double totalAmount = 0;
        for (int i = 0; i < statisticsMastsBack.size(); i++) {
            if (statisticsMastsBack.get(i).isSumCheck()) {
                totalShift = totalShift + statisticsMastsBack.get(i).getTotCount();
                totalTime = totalTime + statisticsMastsBack.get(i).getTotltimeInMin();
                extraTime = extraTime + statisticsMastsBack.get(i).getExtraTimeInMin();
                extraTimePaid = extraTimePaid + statisticsMastsBack.get(i).getExtraTimePaidInMin();
                totalAmount = totalAmount + statisticsMastsBack.get(i).getTotAmount();
            }
        }
        int sumTotTime = totalTime / 60;
        int sumExTime = extraTime / 60;
        int sumExTimePaid = extraTimePaid / 60;

        yearBinding.yearViewBack.txtSumShiftTime.setText(String.valueOf(totalShift) + " Shifts, " + sumTotTime + "h, " + (totalTime - (sumTotTime * 60)) + "m");
        yearBinding.yearViewBack.txtExtraTimePaid.setText(sumExTimePaid + "h, " + (extraTimePaid - (sumExTimePaid * 60)) + "m");
        yearBinding.yearViewBack.txtExtraTime.setText(sumExTime + "h, " + (extraTime - (sumExTime * 60)) + "m");
        if (totalAmount > 0) {
            yearBinding.yearViewBack.txtTotal.setText(AppConstants.getPriceValue(totalAmount) + " + " + AppConstants.getPriceValue(statExtraAmountBack) + " = " + AppConstants.getPriceValue(totalAmount+statExtraAmountBack) + " " + AppPref.getCoinSymbol());
        } else {
            yearBinding.yearViewBack.txtTotal.setText(" + " + AppConstants.getPriceValue(statExtraAmountBack) + AppPref.getCoinSymbol());
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void onClick() {
        yearBinding.ivPrvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes the shared static calendar, so the host's notion of the current year
                // moves too, and the grid is rebuilt for the new year.
                HomeActivity.currentCalendar.add(Calendar.YEAR, -1);

                setStartDate();
                setEndDate();
                setYearData();
                // Only year mode reloads the statistics; in range mode the list stays tied to the
                // chosen From and To dates, which do not depend on the displayed year.
                if (isMonthSwitch) {
                    setCurrentYearStatistics();
                }


            }
        });

        yearBinding.ivNextYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HomeActivity.currentCalendar.add(Calendar.YEAR, +1);
                setStartDate();
                setEndDate();
                setYearData();
                if (isMonthSwitch) {
                    setCurrentYearStatistics();
                }

            }
        });
        // Toggles between year mode and range mode, keyed on isChecked, and updates both switch
        // images and the date row to match.
        yearBinding.swRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Currently in year mode: queries the range with the existing From and To
                // calendars and shows the date row.
                if (isChecked) {
                    isChecked = false;
                    setStatisticsOfRange();
                    yearBinding.llDates.setVisibility(View.VISIBLE);
                    yearBinding.imgRange.setImageResource(R.drawable.switch_on);
                    yearBinding.imgMonth.setImageResource(R.drawable.switch_off);
                    isMonthSwitch = false;
                } else {
                    isChecked = true;
                    yearBinding.imgRange.setImageResource(R.drawable.switch_off);
                    yearBinding.imgMonth.setImageResource(R.drawable.switch_on);
                    setCurrentYearStatistics();
                    isMonthSwitch = true;
                    yearBinding.llDates.setVisibility(View.GONE);
                }
            }
        });

        // Does the same toggle as swRange but is keyed on isMonthSwitch; because both handlers set
        // both flags, either control flips the mode.
        yearBinding.swThisMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMonthSwitch) {
                    isMonthSwitch = false;
                    yearBinding.imgMonth.setImageResource(R.drawable.switch_off);
                    yearBinding.imgRange.setImageResource(R.drawable.switch_on);
                    yearBinding.llDates.setVisibility(View.VISIBLE);
                    setStatisticsOfRange();
                    isChecked = false;
                } else {
                    yearBinding.imgMonth.setImageResource(R.drawable.switch_on);
                    yearBinding.imgRange.setImageResource((R.drawable.switch_off));
                    yearBinding.llDates.setVisibility(View.GONE);
                    setCurrentYearStatistics();
                    isMonthSwitch = true;
                    isChecked = true;
                }

            }
        });
        yearBinding.llFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromStatisticsDatePicker();
            }
        });
        yearBinding.llTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openToStatisticsDatePicker();
            }
        });
    }

    /**
     * Seeds the picker with the current From date; choosing a date stores it and runs the range
     * query at once.
     */
    private void openFromStatisticsDatePicker() {

        // Guards against a null calendar so the picker always has a date to start from.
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
                        // Calendar.set(year, month, day) leaves the hour and minute as they were,
                        // so the bound keeps the clock time it was created with.
                        fromStatCalendar.set(mYear, mMonth, mDay);
                        yearBinding.txtFrom.setText(AppConstants.simpleDateFormat1.format(fromStatCalendar.getTime()));
                        setStatisticsOfRange();

                    }
                }, mYear, mMonth, mDay);

        // To set first day of week
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Mirrors openFromStatisticsDatePicker for the To bound of the range.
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
                        yearBinding.txtTo.setText(AppConstants.simpleDateFormat1.format(toStatCalendar.getTime()));
                        setStatisticsOfRange();


                    }
                }, mYear, mMonth, mDay);
        // To set first day of week
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Range queries take epoch milliseconds of both bounds; only the front list and
     * statExtraAmount are replaced, and the Back copy stays on year data.
     */
    private void setStatisticsOfRange() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForRange(HomeActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsMasts = dbHelper.daoAccess().getStatisticsForRange(HomeActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }

    /**
     * Loads the year's daily shifts, keys each by the CalendarDay built from its getDwDate value,
     * and gives the same map to both calendar views.
     */
    public void setYearData() {

        if (dailyShifts.size() > 0) {
            dailyShifts.clear();
        }
        dailyShifts = dbHelper.daoAccess().getDailyShifts(HomeActivity.calendarId, AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));

        HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> datesActivityMap = new HashMap<>();
        yearBinding.zCalendarView.setScreenWidth(screenWidth);
        // The grid spans 1 January to 31 December of the year held by
        // HomeActivity.currentCalendar.
        yearBinding.zCalendarView.setStartEnd(setStartDate(), setEndDate());
        yearBinding.zCalendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        // The controller does nothing, so tapping a day in this grid has no effect.
        yearBinding.zCalendarView.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {

            }
        });

        for (int i = 0; i < dailyShifts.size(); i++) {
            datesActivityMap.put(new SimpleMonthAdapter.CalendarDay(dailyShifts.get(i).getDwDate()), dailyShifts.get(i));
        }

        yearBinding.zCalendarView.setEventsHashMap(datesActivityMap);


        // Twice the screen width gives the back grid the wider size that takeScreenshot renders.
        yearBinding.yearViewBack.zCalendarViewBack.setScreenWidth(screenWidth * 2);
        yearBinding.yearViewBack.zCalendarViewBack.setStartEnd(setStartDate(), setEndDate());
        yearBinding.yearViewBack.zCalendarViewBack.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        yearBinding.yearViewBack.zCalendarViewBack.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {

            }
        });

        yearBinding.yearViewBack.zCalendarViewBack.setEventsHashMap(datesActivityMap);
        // Keeps the host's year label and this fragment's title showing the same year.
        txtYear.setText(AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
        yearBinding.txtYearTitle.setText(AppConstants.simpleYearFormat.format(HomeActivity.currentCalendar.getTimeInMillis()));
    }

    /**
     * Setting isChecked to false first makes the simulated swRange click take its else branch,
     * which always lands in year mode, before both statistic sets are reloaded.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void showCurrentYearStatistics() {
        isChecked = false;

        yearBinding.swRange.callOnClick();
        setCurrentYearStatistics();
        setCurrentYearStatisticsForBack();
    }

    /**
     * Reloads whichever mode is active, since the flags are kept equal and one of the two branches
     * runs, and always rebuilds the Back statistics.
     */
    public void refreshStatistics() {
        if (!isChecked) {
            setStatisticsOfRange();
        }
        if (isMonthSwitch) {
            setCurrentYearStatistics();
        }
        setCurrentYearStatisticsForBack();
    }

    /**
     * Reapplies the first-day-of-week preference to both grids and asks each to redraw.
     */
    public void setFirstDayOfWeek() {
        yearBinding.zCalendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        yearBinding.zCalendarView.refreshView();

        yearBinding.yearViewBack.zCalendarViewBack.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        yearBinding.yearViewBack.zCalendarViewBack.refreshView();
    }

    /**
     * Returns 1 January of the displayed year; the time of day stays at the moment the instance
     * was made.
     */
    public Calendar setStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.YEAR, HomeActivity.currentCalendar.get(Calendar.YEAR));
        return calendar;
    }

    /**
     * Day 31 paired with December is valid in every year, so the result is always 31 December of
     * the displayed year.
     */
    public Calendar setEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 31);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.YEAR, HomeActivity.currentCalendar.get(Calendar.YEAR));
        return calendar;
    }

    /**
     * Draws the back horizontal scroll view at its laid-out size into an ARGB_8888 bitmap, saves
     * it and opens the share sheet.
     */
    public void takeScreenshot() {
        try {

            View backView = yearBinding.yearViewBack.myHorizontalScrollViewBack;

            // Bitmap.createBitmap throws if the width or height is 0, for example before layout;
            // the outer Throwable catch absorbs that.
            Bitmap b = Bitmap.createBitmap(backView.getWidth(), backView.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(b);
            backView.draw(c);

            File folder = new File(AppConstants.getImageFileDir(mContext));
            // A fixed file name, so each screenshot replaces the last one in the image folder.
            File file = new File(folder, "shift.jpg");
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
                // compress the bitmap to fileOutputStream with specify format and quality
                b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                //  flush and close the fileOutputStream
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Returning here skips the share step when the image could not be written.
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Shares only an image that was written.
            openScreenshot(file);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the saved image as a content URI through a chooser, with a text extra holding the app
     * name and a link.
     */
    private void openScreenshot(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The read grant lets the receiving app open the FileProvider URI without storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths, or this throws; the exception reaches
        // takeScreenshot's outer catch.
        Uri uri = FileProvider.getUriForFile(mContext, "com.ixrevel.myworkshift.Fileprovider", file);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        String appname = "My Work Shift";
        String link = "https://play.google.com/store/apps/details?id=com.ixrevel.myworkshift";
        intent.putExtra(Intent.EXTRA_TEXT, appname + "\n" + link);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share via"));
    }


    /**
     * Shows the host's yearly native ad in the card, or hides the card when no ad is held.
     */
    public void setNativeLayout() {
        // Skips the work when the view is not built yet or the fragment is not attached.
        if (yearBinding == null || !isAdded()) return;
        if (HomeActivity.yearlyNativeAd != null) {
            // Posting runs the inflation on the UI thread after the current layout pass; the
            // fragment may detach before then, so the same guard is checked again inside.
            yearBinding.flAdplaceholder.post(() -> {
                if (yearBinding == null || !isAdded()) return;

                try {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstants.populateMedium(HomeActivity.yearlyNativeAd, adView);
                    yearBinding.cardAdLayout.setVisibility(View.VISIBLE);
                    // Clears any earlier ad view so the placeholder holds only one, then hides the
                    // loading shimmer.
                    yearBinding.flAdplaceholder.removeAllViews();
                    yearBinding.flAdplaceholder.addView(adView);
                    yearBinding.shimmerView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            yearBinding.cardAdLayout.setVisibility(View.GONE);
        }
    }
}
