/*
 * Runs the app's main screen. It lays the window out edge to edge, turning system-bar and keyboard
 * insets into spacer heights and paddings, and switches between a month fragment and a year
 * fragment that share one container. On first launch it seeds default calendar, shift and tag rows
 * on an io thread behind a progress dialog before it reads the calendar list; later launches read
 * the list at once, and only after that are the click handlers wired. The shown calendar id and
 * the current month sit in public static fields that any code can read. Static interstitial and
 * native ad slots are loaded here and refilled after an interstitial closes, and the native ones
 * are destroyed in onDestroy. On newer Android versions it asks for notification permission and
 * then exact-alarm access, and it reschedules alarms on resume once that access is held.
 */
package com.ixrevel.myworkshift.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixrevel.myworkshift.Interface.ClickListener;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.adapter.CalendarAdapter;
import com.ixrevel.myworkshift.dailyAlarm.AlarmUtil;
import com.ixrevel.myworkshift.databinding.ActivityHomeBinding;
import com.ixrevel.myworkshift.databinding.DialogCalendarBinding;
import com.ixrevel.myworkshift.databinding.DialogCalendarRenameBinding;
import com.ixrevel.myworkshift.databinding.DialogShareBinding;
import com.ixrevel.myworkshift.fragment.MonthViewFragment;
import com.ixrevel.myworkshift.fragment.YearViewFragment;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.CalenderMast;
import com.ixrevel.myworkshift.model.DailyShift;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.utils.APIService;
import com.ixrevel.myworkshift.utils.AdConstants;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;
import com.ixrevel.myworkshift.utils.BetterActivityResult;
import com.ixrevel.myworkshift.utils.SetDefault;
import com.ixrevel.myworkshift.utils.SwipeAndDragHelper;
import com.ixrevel.myworkshift.utils.TwoButtonDialogListener;
import com.ixrevel.myworkshift.utils.adBackScreenListener;
import com.ixrevel.myworkshift.utils.adModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the EasyPermissions callbacks so the result of the notification request, sent with
 * request code 100, comes back to onPermissionsGranted on this activity.
 */
public class HomeActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Id of the calendar now shown. It is set from the first row in afterEntry and replaced when a
     * row is picked in the calendar dialog, so it stays null until the first calendar list has
     * loaded.
     */
    public static String calendarId;
    /**
     * Latest native ads, kept in static fields. Each successful load destroys the ad it replaces
     * before storing the new one, and onDestroy destroys and clears both.
     */
    public static NativeAd yearlyNativeAd;
    public static NativeAd monthlyNativeAd;
    /**
     * The one cached interstitial; null means none is ready. Every callback path clears it:
     * failing to load, being shown, failing to show and being dismissed.
     */
    private  static InterstitialAd admob_interstitial;
    /**
     * Listener passed to the last BackPressedAd call. BackScreen invokes it when the ad path ends,
     * whether or not an ad was shown.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Month the screen is centred on. init resets it to now on each create, and shareText formats
     * and queries this value.
     */
    public static Calendar currentCalendar;
    /**
     * Read and reset by the back-press handler. When true, and AppPref.ShowRateUs() returns false,
     * the next back press shows the rating dialog instead of leaving.
     */
    public static boolean showRateUs = false;
    /**
     * The selected fragment. It is compared by identity and instanceof to route FAB, share, scroll
     * and calendar-switch actions, and it must always be one of the two fields below.
     */
    Fragment fragment;
    MonthViewFragment monthViewFragment;
    YearViewFragment yearViewFragment;
    Context mContext;
    DBHelper dbHelper;
    FragmentManager fragmentManager;
    /**
     * Both start as copies of currentCalendar's time in init. They are separate Calendar objects,
     * so changing one leaves currentCalendar untouched.
     */
    Calendar fromCalendar, toCalendar;
    DatePickerDialog datePickerDialog;
    ActivityHomeBinding mainBinding;
    CalendarAdapter calendarAdapter;
    /**
     * Reassigned on each shareText call with the rows for currentCalendar's month.
     */
    List<DailyWork> dailyWorkList;
    ProgressDialog dialog;
    /**
     * List passed to the calendar dialog adapter. The rename dialog changes entries in place and
     * then notifies the adapter, so no reload from the database is needed to show a new name.
     */
    List<CalenderMast> calenderMast;
    List<DailyShift> dailyShifts;
    Dialog dialogCalendar;
    /**
     * Created in a field initializer, before onCreate runs. Each launch below passes its own
     * callback for the Intent that comes back.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Holds the first-run seeding subscription so onDestroy can drop it.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    HomeActivity homeActivity;
    /**
     * Weak handle to this activity, set in onCreate.
     */
    WeakReference<HomeActivity> homeActivityWeakReference;
    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars. The inset listeners below then give that space
        // back as padding, margins or spacer heights.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Turns off light status-bar appearance, so the status icons are drawn light over the
        // primary colour.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);
        // The root takes only the left and right insets, for example a side cutout in landscape.
        // It returns the insets unconsumed so the child listeners below still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Only horizontal insets here; top and bottom are handled by the spacer views
            v.setPadding(systemBars.left, 0, systemBars.right, 0);

            return windowInsets;
        });
        // Status bar spacer provides the actual height for status bar area
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.statusBarSpacer, (v, windowInsets) -> {
            // Uses the systemBars top, which covers the status bar and also any caption bar.
            Insets statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = statusBars.top;
            v.setLayoutParams(params);
            return windowInsets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.navigationBarSpacer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            // Taking the larger value rather than the sum means an open keyboard replaces the
            // nav-bar height. For example, a 48px nav bar with an 800px keyboard gives 800, not
            // 848.
            int bottom = Math.max(systemBars.bottom, imeInsets.bottom);

            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = bottom;
            v.setLayoutParams(params);

            return insets;
        });
        // This listener returns the insets untouched. It replaces the scroll view's default inset
        // handling, so the view adds no padding of its own.
        ViewCompat.setOnApplyWindowInsetsListener(
                mainBinding.svMiddle,
                (v, insets) -> insets


        );
        // The FAB menu's bottom margin is reset to a fixed 8sdp on every inset pass, so no inset
        // value is ever added to it.
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.fabMenu, (v, insets) -> {

            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            int internalPadding =
                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp);

            lp.bottomMargin = internalPadding;

            v.setLayoutParams(lp);

            return insets;
        });
        // The paint sheet keeps its other paddings and takes as bottom padding the larger of the
        // navigation-bar and keyboard bottoms. The spacer above uses systemBars instead of
        // navigationBars.
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.llBottomPaint, (v, windowInsets) -> {
            Insets navBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());

            int bottom = Math.max(navBars.bottom, imeInsets.bottom);

            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    bottom
            );

            return windowInsets;
        });
        // Bottom sheet should not consume nav-bar insets here. Its spacer child takes the nav-bar height.
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.llBottomEdit, (v, insets) -> {
            applyEditSheetNavInset(v, insets);
            return insets; // do not consume
        });
        mContext = HomeActivity.this;
        homeActivity = HomeActivity.this;
        homeActivityWeakReference = new WeakReference<>(homeActivity);
        // Ad loads start before init creates the fragments. Each native callback checks its
        // fragment field for null before calling into it.
        LoadAd();
        refreshAdMonthly();
        refreshAdYearly();
        setUpToolbar();
        init();
        // Ensure bottom-sheet spacer height initializes once window insets are committed (first launch).
        mainBinding.getRoot().post(this::applyEditSheetNavInset);
        // The first launch seeds default rows asynchronously and calls afterEntry when they are
        // done; later launches call afterEntry straight away. Either way, the calendar title and
        // all click handlers appear only once calendar data exists.
        if (!AppPref.isDefault()) {
            defaultEntry();
        } else {
            afterEntry();
        }

        // Above S_V2 (API 32), that is Android 13 and later, POST_NOTIFICATIONS is a runtime
        // permission and has to be requested.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion > Build.VERSION_CODES.S_V2){
            CheckNotificationPermission();
        }
        // A back press either leaves the screen or shows the rating dialog. While IsRateUs is
        // false, the first press sets it true and shows the dialog instead of leaving. After that
        // the dialog shows only when showRateUs is true and ShowRateUs() is false; every other
        // combination leaves.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                if (AppPref.IsRateUs()) {
                    if (!(HomeActivity.showRateUs && !AppPref.ShowRateUs())) {
                        // allow the default back now
                        this.setEnabled(false);
                        // The callback was disabled just before this call. Without that,
                        // re-dispatching would reach this same callback again instead of the
                        // default handling.
                        getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        AppPref.setRateUs(true);
                        HomeActivity.showRateUs = false;
                        AppConstants.showRattingDialog(HomeActivity.this, AppConstants.RATTING_BAR_TITLE,false);
                    }
                } else {
                    AppPref.setRateUs(true);
                    HomeActivity.showRateUs = false;
                    AppConstants.showRattingDialog(HomeActivity.this, AppConstants.RATTING_BAR_TITLE,false);
                }
            }
        });
    }

    /**
     * Call this whenever the bottom sheet edit panel becomes visible.
     * It forces the spacer height update because insets may not be re-dispatched
     * when a BottomSheet is shown later.
     */
    public void applyEditSheetNavInset() {
        // Reads the root insets as they are now, because no dispatch is in progress. They can be
        // null before the view is attached, and the overload handles that through its fallbacks.
        applyEditSheetNavInset(mainBinding.llBottomEdit, ViewCompat.getRootWindowInsets(mainBinding.llBottomEdit));
    }

    /**
     * Picks the spacer height in three steps: first the largest of the navigation-bar, system-bar
     * and keyboard bottoms from the given insets, then the root's system-bar bottom, and last the
     * platform's navigation_bar_height dimension. For example, null insets on the first inflation
     * fall through to that dimension. Layout params are written only when a value actually
     * changes, so repeated dispatches with the same inset cause no relayout.
     */
    private void applyEditSheetNavInset(View v, WindowInsetsCompat windowInsets) {
        if (v == null || mainBinding.editSheetNavSpacer == null) return;

        int bottomInset = 0;
        if (windowInsets != null) {
            Insets navBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            bottomInset = Math.max(navBars.bottom, Math.max(systemBars.bottom, ime.bottom));
        }

        // Fallbacks for OEMs / first-time inflation
        if (bottomInset <= 0) {
            WindowInsetsCompat root = ViewCompat.getRootWindowInsets(v);
            if (root != null) {
                Insets rootBars = root.getInsets(WindowInsetsCompat.Type.systemBars());
                bottomInset = rootBars.bottom;
            }
        }
        if (bottomInset <= 0) {
            // Looks the framework dimen up by name. An id of 0 means it is absent, and then
            // bottomInset stays 0 and the spacer collapses.
            int navId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (navId > 0) bottomInset = getResources().getDimensionPixelSize(navId);
        }

        // Apply spacer height
        View spacer = mainBinding.editSheetNavSpacer;
        ViewGroup.LayoutParams spLp = spacer.getLayoutParams();
        if (spLp.height != bottomInset) {
            spLp.height = bottomInset;
            spacer.setLayoutParams(spLp);
        }

        // Sheet stays anchored at bottom
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // The margin is forced to 0 so the nav inset is applied once, through the spacer height,
        // and never through the margin as well.
        if (mlp.bottomMargin != 0) {
            mlp.bottomMargin = 0;
            v.setLayoutParams(mlp);
        }
    }
    /**
     * Requests the notification permission with request code 100 when it is missing;
     * onPermissionsGranted then continues to the exact-alarm step after a grant. When the
     * permission is already held, it goes straight to that step.
     */
    private void CheckNotificationPermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            EasyPermissions.requestPermissions(this, "Allow " + getString(R.string.app_name) + " to send you notifications?", 100, Manifest.permission.POST_NOTIFICATIONS);
        }else {
            openAlarmPermissionDialog();
        }
    }
    /**
     * Acts only above TIRAMISU (API 33) and only while exact alarms are not yet allowed. It then
     * offers a two-button dialog whose OK opens the system settings page for this app.
     */
    void openAlarmPermissionDialog(){
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && !alarmManager.canScheduleExactAlarms()) {
            AppConstants.openPermissionDialog(this, new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    setExactAlarmPermission();
                }
                @Override
                public void onCancel() {
                }
            });
        }
    }

    void setExactAlarmPermission() {
        // Opens the exact-alarm access page. The package URI below points it at this app's own
        // entry, and when the user comes back, onResume sees the new state.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        // package name
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Reschedules every alarm on each resume while exact-alarm access is held above API 33.
        // This also covers coming back from the settings page right after granting access.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && alarmManager.canScheduleExactAlarms()) {
            AlarmUtil.setAllAlarm(this);
        }
        super.onResume();
    }

    private void setUpToolbar() {
        setSupportActionBar(mainBinding.toolBar);
        // Hides the default action-bar title, leaving only the toolbar's own views visible.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Must run before afterEntry, which needs dbHelper, and before onClick, which uses both
     * fragment fields.
     */
    private void init() {
        dbHelper = DBHelper.getInstance(this);
        dailyWorkList = new ArrayList<>();
        calenderMast = new ArrayList<>();
        dailyShifts = new ArrayList<>();
        // Loads the saved date format into the shared formatters before any fragment draws dates.
        AppConstants.setDateFormat(AppPref.getDateFormat());
        currentCalendar = Calendar.getInstance(Locale.getDefault());
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds both fragments under these tags.
        // Reusing them avoids adding a second copy of each to the container.
        monthViewFragment = (MonthViewFragment) fragmentManager.findFragmentByTag("month");
        yearViewFragment = (YearViewFragment) fragmentManager.findFragmentByTag("year");
        if (monthViewFragment == null) {
            monthViewFragment = new MonthViewFragment();
            // Both fragments stay added to the same container: month starts shown and year starts
            // hidden. loadFragment only toggles which one is visible.
            fragmentManager.beginTransaction().add(R.id.frame_container, monthViewFragment, "month").show(monthViewFragment).commit();
        }
        if (yearViewFragment == null) {
            yearViewFragment = new YearViewFragment();
            fragmentManager.beginTransaction().add(R.id.frame_container, yearViewFragment, "year").hide(yearViewFragment).commit();
        }
        // The selection always starts on the month view, whichever fragment was visible before a
        // recreation.
        fragment = monthViewFragment;
        fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
        toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());

    }

    private void afterEntry() {
        // Uses the first calendar row from the DAO as the one shown. get(0) needs at least one
        // row, and defaultEntry seeds one on first launch.
        calenderMast = dbHelper.calenderDAO().getCalenderMasts();
        calendarId = calenderMast.get(0).getCalenderId();
        // A blank or whitespace-only name is shown as Unnamed. The same rule is repeated in the
        // calendar and rename dialogs.
        if (calenderMast.get(0).getCalenderName().trim().isEmpty()) {
            mainBinding.txtCalendar.setText("Unnamed");
        } else {
            mainBinding.txtCalendar.setText(calenderMast.get(0).getCalenderName());
        }

        // Handlers are wired last, so no control acts before calendarId is set.
        onClick();
    }
    /**
     * Shows a message that cannot be cancelled. OK relaunches the launcher activity in a fresh
     * task with CLEAR_TASK, finishes this activity and ends the process with System.exit(0), so
     * the app restarts in a new process.
     */
    public void restartapp(String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setMessage(msg+"\n\nRestart Application for Pro Version!");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(launchIntent);
                            finish();
                            System.exit(0);

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a progress dialog that cannot be cancelled, then inserts the default calendar, shift
     * and tag rows on an io thread. Back on the main thread it dismisses the dialog and runs
     * afterEntry. The returned boolean is ignored; fromCallable needs a non-null item to emit so
     * that the subscriber runs.
     */
    private void defaultEntry() {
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

        disposable.add(Observable.fromCallable(() -> {
            SetDefault.addDefaultCalendarMast(dbHelper);
            SetDefault.addDefaultShift(dbHelper);
            SetDefault.addDefaultTagMast(dbHelper);
            // The flag is written only after all three inserts return. If any of them throws, the
            // flag stays false and seeding runs again on the next launch.
            AppPref.setIsDefault(true);
            return false;

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    try {
                        // Checked first because show() may have thrown, which leaves the dialog
                        // not showing.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    afterEntry();
                }));
    }

    /**
     * Wires every control on the screen. It runs once, from afterEntry.
     */
    private void onClick() {
        // The semi-transparent overlay follows the FAB menu: it becomes visible when the menu
        // expands and invisible when it collapses.
        mainBinding.fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                if (mainBinding.rlSemiTransparent.getVisibility() == View.INVISIBLE) {
                    mainBinding.rlSemiTransparent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMenuCollapsed() {
                if (mainBinding.rlSemiTransparent.getVisibility() == View.VISIBLE) {
                    mainBinding.rlSemiTransparent.setVisibility(View.INVISIBLE);
                }
            }
        });
        // In month view the FAB menu hides while scrolling down and comes back while scrolling up,
        // compared against the last position. For example, scrollY 120 after 80 hides it, and 60
        // after 120 shows it. In year view previousScrollY is not updated.
        mainBinding.svMiddle.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (fragment == monthViewFragment) {
                    if (mainBinding.svMiddle.getScrollY() > previousScrollY && mainBinding.fabMenu.getVisibility() == View.VISIBLE) {
                        mainBinding.fabMenu.setVisibility(View.GONE);
                    } else if (mainBinding.svMiddle.getScrollY() < previousScrollY && mainBinding.fabMenu.getVisibility() != View.VISIBLE) {
                        mainBinding.fabMenu.setVisibility(View.VISIBLE);
                    }
                    previousScrollY = mainBinding.svMiddle.getScrollY();
                }
            }
        });
        mainBinding.rlSemiTransparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mainBinding.rlSemiTransparent.getVisibility() == View.VISIBLE) {
                    mainBinding.fabMenu.collapse();
                    // Consuming the touch while the menu is open keeps it from reaching views
                    // under the overlay; collapsing the menu then hides the overlay.
                    return true;
                }
                return false;
            }
        });
        // Opens the shift list. When it returns with an isChanged extra of true, the month grid
        // and statistics are redrawn, but only if the month view is visible.
        mainBinding.fabShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainBinding.fabMenu.collapse();
                Intent shiftIntent = new Intent(mContext, ViewShiftActivity.class);
                activityLauncher.launch(shiftIntent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isChanged = data.getExtras().getBoolean("isChanged");
                        if (isChanged) {
                            if (monthViewFragment.isVisible()) {
                                monthViewFragment.refreshCalendar();
                                monthViewFragment.refreshStatistics();
                            }
                        }
                    }
                });
            }
        });

        // Paint and edit mode act only when the month view is selected. In both cases the FAB menu
        // is collapsed and then hidden.
        mainBinding.fabPaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof MonthViewFragment) {
                    monthViewFragment.openPaintShift();
                }
                mainBinding.fabMenu.collapse();
                mainBinding.fabMenu.setVisibility(View.GONE);
            }
        });
        mainBinding.fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof MonthViewFragment) {
                    monthViewFragment.setEditModeActive(true);
                }
                mainBinding.fabMenu.collapse();
                mainBinding.fabMenu.setVisibility(View.GONE);
            }
        });

        mainBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShareDialog();
            }
        });

        mainBinding.ivPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent=new Intent(HomeActivity.this,ProVersionActivity.class);
                    startActivity(intent);
            }
        });
        mainBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new popup on every tap, applying the app font to each item after the
                // popup is shown.
                PopupMenu popupMenu = new PopupMenu(mContext, view);
                popupMenu.inflate(R.menu.main_menu);
                popupMenu.show();
                Menu menu = popupMenu.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    AppConstants.applyFontToMenuItem(menu.getItem(i), mContext);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            // After backup or restore, a true IS_BACKUP_CHANGE extra reloads
                            // whichever fragment is visible: the month grid and statistics, or the
                            // year data and statistics.
                            case R.id.backup_restore:
                                Intent intent = new Intent(mContext, DataBackupActivity.class);
                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        boolean isChanged = data.getBooleanExtra(AppConstants.IS_BACKUP_CHANGE, false);
                                        if (isChanged) {
                                            if (monthViewFragment.isVisible()) {
                                                monthViewFragment.refreshCalendar();
                                                monthViewFragment.refreshStatistics();
                                            }
                                            if (yearViewFragment.isVisible()) {
                                                yearViewFragment.setYearData();
                                                yearViewFragment.refreshStatistics();
                                            }
                                        }
                                    }
                                });
                                break;

                            case R.id.settings:

                                Intent settingsIntent = new Intent(mContext, SettingsActivity.class);
                                activityLauncher.launch(settingsIntent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        // Two independent flags come back. isDayChanged resets the
                                        // week start in both fragments. For isFormatChanged, the
                                        // global date format is reloaded from prefs first, and
                                        // then both fragments redraw their range labels with it.
                                        boolean isChanged = data.getExtras().getBoolean("isDayChanged");
                                        if (isChanged) {
                                            monthViewFragment.setFirstDayOfWeek();
                                            yearViewFragment.setFirstDayOfWeek();
                                        }
                                        isChanged = data.getExtras().getBoolean("isFormatChanged");
                                        if (isChanged) {
                                            AppConstants.setDateFormat(AppPref.getDateFormat());
                                            monthViewFragment.setTextForRangeDates();
                                            yearViewFragment.setTextForRangeDates();
                                        }
                                    }
                                });
                                break;
                            case R.id.share:
                                AppConstants.shareApp(HomeActivity.this);

                                break;

                            case R.id.rate:
                                AppConstants.showRattingDialog(HomeActivity.this, AppConstants.RATTING_BAR_TITLE,true);
                                break;

                            case R.id.privacy:

                                AppConstants.openUrl(HomeActivity.this,  AppConstants.PRIVACY_POLICY_URL);
                                break;
                            case R.id.terms:
                                AppConstants.openUrl(HomeActivity.this,  AppConstants.TERMS_OF_SERVICE_URL);
                                break;

                        }
                        return false;
                    }
                });
            }
        });
        mainBinding.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCalendarDialog();
            }
        });
        // Switching to month: swaps the tab indicators, makes the month fragment current and shows
        // it, brings back the FAB menu and then refreshes the grid and statistics.
        mainBinding.llMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainBinding.viewYear.setVisibility(View.GONE);
                mainBinding.viewMonth.setVisibility(View.VISIBLE);
                fragment = monthViewFragment;
                loadFragment();
                mainBinding.fabMenu.setVisibility(View.VISIBLE);
                if (fragment instanceof MonthViewFragment) {
                    monthViewFragment.refreshCalendar();
                    monthViewFragment.refreshStatistics();
                }
            }
        });
        // Switching to year: any open paint or edit sheet is closed first by performing clicks on
        // its close controls, which reuses whatever those listeners do. Then the FAB menu is
        // hidden, the year fragment is shown and its dates, data and statistics are rebuilt.
        mainBinding.llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainBinding.viewMonth.setVisibility(View.GONE);
                mainBinding.viewYear.setVisibility(View.VISIBLE);
                fragment = yearViewFragment;

                if(BottomSheetBehavior.from(mainBinding.llBottomPaint).getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    mainBinding.ivHideBottom.callOnClick();
                    mainBinding.ivHideBottom2.callOnClick();
                }
                if(BottomSheetBehavior.from(mainBinding.llBottomEdit).getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    mainBinding.llExitEdit.callOnClick();
                }
                mainBinding.fabMenu.setVisibility(View.GONE);
                loadFragment();
                if (fragment instanceof YearViewFragment) {
                    yearViewFragment.setStartDate();
                    yearViewFragment.setEndDate();
                    yearViewFragment.setYearData();
                    yearViewFragment.refreshStatistics();
                }
            }
        });


    }

    /**
     * Last scroll position seen by the month-view scroll listener.
     */
    private int previousScrollY = 0;

    /**
     * Shows the selected fragment and hides the other one, but only when the selected one is
     * hidden. If it is already visible, an empty transaction is committed.
     */
    private void loadFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment instanceof MonthViewFragment) {
            if (fragment.isHidden()) {
                fragmentTransaction.show(fragment);
                fragmentTransaction.hide(yearViewFragment);
            }
        }
        if (fragment instanceof YearViewFragment) {
            if (fragment.isHidden()) {
                fragmentTransaction.show(fragment);
                fragmentTransaction.hide(monthViewFragment);
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * Builds a new dialog and adapter on every open over the shared calenderMast list, marking the
     * current calendarId. A SwipeAndDragHelper wrapped in an ItemTouchHelper handles row gestures,
     * and the adapter is given that helper as well.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void openCalendarDialog() {

        DialogCalendarBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_calendar, null, false);
        dialogCalendar = new Dialog(this);
        dialogCalendar.setContentView(dialogBinding.getRoot());
        Window window = dialogCalendar.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogCalendar.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogCalendar.show();
        dialogCalendar.setCanceledOnTouchOutside(true);
        dialogBinding.rvCalendar.setLayoutManager(new LinearLayoutManager(this));
        (calendarAdapter = new CalendarAdapter(this, calenderMast, new ClickListener() {
            @Override
            public void onClick(int position) {

                // Picking a row updates the title and calendarId before the refresh calls below,
                // then closes the dialog.
                if (calenderMast.get(position).getCalenderName().trim().isEmpty()) {
                    mainBinding.txtCalendar.setText("Unnamed");
                } else {
                    mainBinding.txtCalendar.setText(calenderMast.get(position).getCalenderName());
                }
                calendarId = calenderMast.get(position).getCalenderId();
                // Only the selected fragment reloads. The hidden one picks up the new calendar
                // when its tab handler refreshes it.
                if (fragment instanceof MonthViewFragment) {
                    monthViewFragment.refreshCalendar();
                    monthViewFragment.refreshStatistics();
                }
                if (fragment instanceof YearViewFragment) {
                    yearViewFragment.setStartDate();
                    yearViewFragment.setEndDate();
                    yearViewFragment.setYearData();
                    yearViewFragment.refreshStatistics();
                }
                dialogCalendar.dismiss();
            }

            @Override
            public void onEdit(int position) {
                // The edit action opens the rename dialog for the same position in the shared
                // list.
                openCalendarRename(position);
            }
        })).setCalendarId(calendarId);
        ItemTouchHelper.Callback callback = new SwipeAndDragHelper(calendarAdapter);
        // Attach the ItemTouchHelper to the RecyclerView.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        calendarAdapter.setTouchHelper(touchHelper);
        dialogBinding.rvCalendar.setAdapter(calendarAdapter);
        touchHelper.attachToRecyclerView(dialogBinding.rvCalendar);
    }

    /**
     * Pre-fills the current name unless it is blank. OK works in a set order: it writes the text
     * into the list entry, notifies the adapter, updates the title only if this is the calendar
     * shown, and then saves the entry through the DAO. An empty name is saved as typed and shown
     * as Unnamed.
     */
    private void openCalendarRename(int position) {
        DialogCalendarRenameBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_calendar_rename, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        if (!calenderMast.get(position).getCalenderName().trim().isEmpty()) {
            dialogBinding.etCalendar.setText(calenderMast.get(position).getCalenderName());
        }
        dialogBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {
                calenderMast.get(position).setCalenderName(dialogBinding.etCalendar.getText().toString());
                calendarAdapter.notifyDataSetChanged();
                // The title follows the rename only when the renamed row's id equals calendarId.
                if (!calenderMast.get(position).getCalenderId().equals(calendarId)) {
                    // Another calendar than the one shown: the title stays.
                } else if (calenderMast.get(position).getCalenderName().trim().isEmpty()) {
                    mainBinding.txtCalendar.setText("Unnamed");
                } else {
                    mainBinding.txtCalendar.setText(calenderMast.get(position).getCalenderName());
                }
                dbHelper.calenderDAO().updateCalendarMast(calenderMast.get(position));
                dialog.dismiss();

            }
        });
        dialogBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel writes nothing, so both the list and the database keep the old name.
                dialog.cancel();
            }
        });
    }

    /**
     * Text sharing is offered only in month view. Image sharing screenshots whichever fragment is
     * visible, and the month view is given the container view to capture.
     */
    private void openShareDialog() {
        DialogShareBinding dialogShareBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_share, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogShareBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        if (fragment instanceof MonthViewFragment) {
            dialogShareBinding.txtText.setVisibility(View.VISIBLE);
        } else {
            dialogShareBinding.txtText.setVisibility(View.GONE);
        }
        dialogShareBinding.txtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monthViewFragment.isVisible()) {
                    monthViewFragment.takeScreenshot(mainBinding.frameContainer);
                }
                if (yearViewFragment.isVisible()) {
                    yearViewFragment.takeScreenshot();
                }
                dialog.dismiss();

            }
        });
        dialogShareBinding.txtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText();
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a plain-text summary of currentCalendar's month: a month and year header, then one
     * line per daily-work row in the form Day (Weekday): First /Second (notes), then an app
     * footer. A shift part is left out when its model is null, and notes are left out when they
     * are null or blank.
     */
    private void shareText() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // NO_HISTORY keeps the target activity out of the back stack once the user leaves it.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.setType("text/plain");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(AppConstants.simpleMonthFormat.format(currentCalendar.getTimeInMillis()) + " ");
        stringBuffer.append(AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()) + "\n");
        // The DAO decides which rows belong to the month of the given time, and their order is the
        // order of the lines.
        dailyWorkList = dbHelper.daoAccess().getDailyWorkByMonthYear(currentCalendar.getTimeInMillis());
        for (int i = 0; i < dailyWorkList.size(); i++) {
            stringBuffer.append("\n" + AppConstants.simpleDayFormat.format(dailyWorkList.get(i).getDwDate()) + " ");
            stringBuffer.append("(" + AppConstants.simpleDayOfWeekFormat.format(dailyWorkList.get(i).getDwDate()) + "): ");
            if (dailyWorkList.get(i).getFirstDailyWorkShiftModel() != null) {
                stringBuffer.append(dailyWorkList.get(i).getFirstDailyWorkShiftModel().getShiftMast().getShiftName() + " ");
            }
            if (dailyWorkList.get(i).getSecondDailyWorkShiftModel() != null) {
                stringBuffer.append("/" + dailyWorkList.get(i).getSecondDailyWorkShiftModel().getShiftMast().getShiftName() + " ");
            }
            if (dailyWorkList.get(i).getNotes() != null && !dailyWorkList.get(i).getNotes().trim().isEmpty()) {
                stringBuffer.append("(" + dailyWorkList.get(i).getNotes() + ")");
            }
        }
        // The footer with the app name and its store listing is appended after all the rows.
        String shareMessage = stringBuffer.append("\n\nMy Work Shift\nhttps://play.google.com/store/apps/details?id=com.ixrevel.myworkshift").toString();
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My Work Shift");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // A chooser is used so the user picks the target app each time.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Static, so the ad callbacks can load the next ad without holding an activity; ad-free users
     * skip it. A loaded ad is cached and given callbacks: failing to show or being dismissed
     * clears it and runs BackScreen, and being shown clears it at once so BackPressedAd will not
     * pick it again.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree()) {
                return;
            }
            Log.d("Loadad", "called");
            AdRequest adRequest = new AdRequest.Builder(AdConstants.AD_Full).build();
            InterstitialAd.load(adRequest, new AdLoadCallback<InterstitialAd>() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;

                    interstitialAd.setAdEventCallback(new InterstitialAdEventCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull FullScreenContentError error) {
                            admob_interstitial = null;
                            BackScreen();

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {

                            admob_interstitial = null;
                            BackScreen();
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {

                            admob_interstitial = null;

                        }

                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    admob_interstitial = null;
                    Log.e("Loadad", "Interstitial failed to load: " + loadAdError.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            admob_interstitial = null;
        }
    }
    /**
     * Posts to the main looper, so the listener always runs on the main thread. It resumes the
     * waiting screen first, then loads another ad only while adCount is below adLimit and none is
     * cached. For example, adCount 2 with adLimit 3 reloads, while 3 with 3 stops.
     */
    private static void BackScreen() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdBackScreenListener != null) {
                mAdBackScreenListener.BackScreen();
            }
            if (AdConstants.adCount < AdConstants.adLimit && admob_interstitial == null) {
                LoadAd();
            }
        });
    }

    /**
     * Stores the listener, then shows the cached interstitial if one is ready and adCount is below
     * adLimit, counting the attempt. Otherwise, or when show throws, BackScreen runs the listener
     * at once. When the ad is shown, the listener waits for it to be dismissed or to fail.
     */
    public static void BackPressedAd(Activity mActivity, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;
        if (admob_interstitial != null && AdConstants.adCount < AdConstants.adLimit) {
            try {
                admob_interstitial.show(mActivity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount++;
        } else {
            BackScreen();
        }
    }

    /**
     * Requests a native ad for the month view, with video starting muted. The result is handled on
     * the UI thread: an ad that arrives while the activity is finishing or destroyed is destroyed
     * at once. Otherwise it replaces and destroys the previous monthlyNativeAd, and the month
     * fragment lays it out.
     */
    private void refreshAdMonthly() {
        try {

            if (AppPref.getIsAdfree()) {
                return;
            }
            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(true).build();

            final NativeAdRequest adRequest =
                    new NativeAdRequest.Builder(
                            AdConstants.AD_Native,
                            Arrays.asList(NativeAd.NativeAdType.NATIVE))
                            .setVideoOptions(videoOptions)
                            .build();

            NativeAdLoaderCallback callback = new NativeAdLoaderCallback() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd loadedNativeAd) {
                    runOnUiThread(() -> {
                        if (isFinishing() || isDestroyed()) {
                            loadedNativeAd.destroy();
                        } else {
                            if (monthlyNativeAd != null) {
                                monthlyNativeAd.destroy();
                            }
                            monthlyNativeAd = loadedNativeAd;
                            if (monthViewFragment != null)
                                monthViewFragment.setNativeLayout();
                        }
                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    runOnUiThread(() -> {
                        if (monthViewFragment != null)
                            monthViewFragment.setNativeLayout();
                    });
                }
            };
            NativeAdLoader.load(adRequest,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as refreshAdMonthly but as a separate request, feeding yearlyNativeAd and the year
     * fragment.
     */
    private void refreshAdYearly() {
        try {
            if (AppPref.getIsAdfree()) {
                return;
            }
            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(true).build();

            final NativeAdRequest adRequest =
                    new NativeAdRequest.Builder(
                            AdConstants.AD_Native,
                            Arrays.asList(NativeAd.NativeAdType.NATIVE))
                            .setVideoOptions(videoOptions)
                            .build();

            NativeAdLoaderCallback callback = new NativeAdLoaderCallback() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd loadedNativeAd) {
                    runOnUiThread(() -> {
                        if (isFinishing() || isDestroyed()) {
                            loadedNativeAd.destroy();
                        } else {
                            if (yearlyNativeAd != null) {
                                yearlyNativeAd.destroy();
                            }
                            yearlyNativeAd = loadedNativeAd;
                            if (yearViewFragment != null)
                                yearViewFragment.setNativeLayout();
                        }
                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    runOnUiThread(() -> {
                        if (yearViewFragment != null)
                            yearViewFragment.setNativeLayout();
                    });
                }
            };
            NativeAdLoader.load(adRequest,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The native ads live in static fields, so they would outlive this activity. Each is
        // destroyed and set to null here.
        if (yearlyNativeAd != null) {
            yearlyNativeAd.destroy();
            yearlyNativeAd = null;
        }

        if (monthlyNativeAd != null) {
            monthlyNativeAd.destroy();
            monthlyNativeAd = null;
        }
        // The first-run seeding, if still running, calls back into no destroyed screen.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Fetches the ad config with Retrofit and Gson, and only when a stored model exists whose
     * interstitial field is empty. A response with a body is saved to prefs, and LoadAd then runs
     * again. A failure is only logged.
     */
    private void getAdModelFromServer(){
        try {

            if (AppPref.getAdModel() != null && TextUtils.isEmpty(AppPref.getAdModel().getInterstitial())) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(AdConstants.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                APIService api = retrofit.create(APIService.class);
                Call<adModel> call = api.readJson();

                call.enqueue(new Callback<adModel>() {
                    @Override
                    public void onResponse(Call<adModel> call, Response<adModel> response) {

                        if (response.body() != null) {
                            Log.i("LOG_TAG", "read -" + response.body().getAdType());
                            AppPref.setAdModel(response.body());
                            LoadAd();
                        }
                    }

                    @Override
                    public void onFailure(Call<adModel> call, Throwable t) {

                        Log.i("LOG_TAG_ERROR", t.getMessage());


                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only request 100, the notification prompt, goes on to the exact-alarm dialog.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 100) {
            openAlarmPermissionDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the platform result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


}
