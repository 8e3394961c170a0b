/*
 * Holds app-wide constants, shared date formatters and static helpers for screens to call: request
 * codes, file locations derived from the database path, backup naming, dialogs, and the rating,
 * email and sharing flows. Folder helpers resolve everything relative to the directory that holds
 * MyWorkShift.db. Images live inside that directory, a temp folder sits beside it in the app data
 * directory, and local backups go under external storage. The dialog helpers inflate data-bound
 * layouts, pad them for system bars and the keyboard, and pass each button click to a listener
 * before dismissing. The rating flow records its outcome in AppPref, which decides whether the
 * dialog appears again.
 */
package com.ixrevel.myworkshift.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.AlarmPermissionDialogBinding;
import com.ixrevel.myworkshift.databinding.AlertDialogRestoreDataBinding;
import com.ixrevel.myworkshift.databinding.AlertDialogTwoButtonBinding;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Has only static members, and every helper takes the Context it needs as a parameter, so no field
 * here keeps a reference to an activity.
 */
public class AppConstants {
    /**
     * Null until setDateFormat builds it from a pattern, so it must be set before any formatting
     * with it.
     */
    public static SimpleDateFormat simpleDateFormat1;

    /**
     * Uses a 12-hour clock with an AM/PM marker. Like the other formatters here, it takes the
     * default locale when the class loads, so markers and month or day names follow the device
     * language at that moment.
     */
    public static SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("h:mm a");
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.ixrevel.myworkshift";
    public static final String APP_EMAIL_ID = "feedback@mail.example";
    public static final String APP_TITLE = "My Work Shift";
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    public static final String APP_DB_NAME = "MyWorkShift.db";
    public static final int APP_DB_VERSION = 1;
    public static final String IS_BACKUP_CHANGE = "IS_BACKUP_CHANGE";
    /**
     * URL prefix under which the platform exposes files bundled in the app's assets folder.
     */
    public static String ASSEST_PATH = "file:///android_asset/";
    public static final int OPEN_GALLERY = 101;
    public static final int NOTE_IMAGE = 104;
    /**
     * These two values tell apart a tap on a list row and a tap on a button; they only need to
     * differ.
     */
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static final int REQUEST_PERM_FILE = 1009;
    public static final int BACKUP_RESTORE_CODE = 199;
    /**
     * Names the folder that getLocalFileDir creates under external storage; each backup archive
     * name starts with the Backup prefix.
     */
    public static final String DB_BACKUP_DIRECTORY = "MyWorkShift";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    /**
     * EEE gives a short day name, and MMMM below gives a full month name, both in the default
     * locale.
     */
    public static SimpleDateFormat simpleDayOfWeekFormat = new SimpleDateFormat("EEE");
    public static SimpleDateFormat simpleDayFormat = new SimpleDateFormat("dd");
    public static SimpleDateFormat simpleMonthFormat = new SimpleDateFormat("MMMM");
    public static SimpleDateFormat simpleYearFormat = new SimpleDateFormat("yyyy");
    /**
     * Writes month and four-digit year with no separator, giving six characters: two month digits
     * followed by four year digits.
     */
    public static SimpleDateFormat simpleMonthYearFormat = new SimpleDateFormat("MMyyyy");

    /**
     * Root of Google's APIs (OAuth user info, Drive); the system property points it elsewhere,
     * e.g. at a local replacement for runs and tests.
     */
    public static final String GOOGLE_API_ROOT = System.getProperty("myworkshift.googleApiRoot", "https://www.googleapis.com/");
    public static String PRIVACY_POLICY_URL = "https://policy.example/privacy-policy/";
    public static String TERMS_OF_SERVICE_URL = "https://policy.example/terms-of-service/";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n" +
            "We store your data on your device only, we don\u2019t store them on our server.";

    /**
     * None of 100, 102 and 103 collides with another integer code declared in this class.
     */
    public static final int NEW_SHIFT = 100;
    public static final int SHIFTS = 103;
    public static final int SETTINGS = 102;
    //======Alarm=======
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_CODE_SET_ALARM_AT_7 = 1112;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final String NOTIFICATION_MSG = "NOTIFICATION_MSG";
    public static String imageFolder = "MyNoteImages";

    /**
     * Gives a readable timestamp with 12-hour time and AM/PM; it contains spaces and a colon.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
    /**
     * Holds only digits and underscores, with 24-hour time to the second, so the text fits in a
     * file name; getBackupName uses it.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT_NEW = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");

    /**
     * Builds a new formatter on each call and replaces the shared one. An invalid pattern makes
     * SimpleDateFormat throw IllegalArgumentException before the assignment, leaving the previous
     * formatter in place.
     */
    public static void setDateFormat(String dateFormat){
        simpleDateFormat1 =  new SimpleDateFormat(dateFormat);
    }

    /**
     * Shows the alarm-permission prompt and reports the choice to the listener. Each button calls
     * the listener first and only then dismisses, so the callback runs while the dialog is still
     * on screen.
     */
    public static void openPermissionDialog(Context mContext, TwoButtonDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlarmPermissionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.alarm_permission_dialog, null, false);
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Pads the root by the system bars and uses the larger of the navigation-bar and keyboard
        // heights at the bottom. With a 48px bar and a 300px keyboard, the bottom padding is 300,
        // so the buttons stay above the keyboard. Returning insets unchanged lets child views see
        // them too.
        ViewCompat.setOnApplyWindowInsetsListener(dialogBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomInset = Math.max(systemBars.bottom, imeInsets.bottom);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomInset);
            return insets;
        });
        // A transparent window background lets the inflated layout's own background draw the
        // dialog's shape instead of the default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogBinding.llCancel.setOnClickListener(view -> {
            listener.onCancel();
            dialog.dismiss();
        });
        dialogBinding.llOk.setOnClickListener(view -> {
            listener.onOk();
            dialog.dismiss();
        });

    }


    /**
     * Wraps the whole title in one span that applies the bold font resource and black color.
     * SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either end inherit the span.
     */
    public static void applyFontToMenuItem(MenuItem menuItem, Context context) {
        Typeface font = ResourcesCompat.getFont(context, R.font.bold);
        SpannableString newTitle = new SpannableString(menuItem.getTitle());
        newTitle.setSpan(new CustomTypeFaceSpan("", font, context.getResources().getColor(R.color.colorBlack)), 0, newTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(newTitle);
    }

    /**
     * Returns the directory that holds the database file, taken from the path the platform reports
     * for MyWorkShift.db; getDatabasePath below returns the same directory.
     */
    public static String getRootPath(Context context) {
        return context.getDatabasePath(APP_DB_NAME).getParent();
    }

    /**
     * Puts the image folder inside the database directory. mkdir creates only this last level, so
     * it relies on the database directory already existing.
     */
    public static String getImageFileDir(Context context) {
        File imageDir = new File(getRootPath(context) + "/" + imageFolder);
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        return imageDir.getAbsolutePath();
    }

    /**
     * US symbols fix the separators whatever the device locale: 1234567.891 becomes 1,234,567.89
     * and 5.0 becomes 5, since the optional digits after the point drop trailing zeros. Rounding
     * to two places uses DecimalFormat's default half-even mode, so 0.125 gives 0.12.
     */
    public static String getPriceValue(double amount) {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.##", decimalFormatSymbols);
        return decimalFormat.format(amount);
    }

    /**
     * Session count, threshold and colors are passed to the RatingDialog library, which reports a
     * chosen rating and a submitted feedback form through the two listeners below.
     */
    public static void showRattingDialog(final Context mContext, String title, boolean isShowAlert) {
        RatingDialog ratingDialog = new RatingDialog.Builder(mContext)
                .session(1)
                .title(title)
                .threshold(4)
                .icon(mContext.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorPrimary)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.colorPrimary)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")

                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .ratingBarColor(R.color.ratingBarColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    // Any rating marks rate-us as shown, whatever its value and whether the
                    // threshold was cleared.
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setShowRateUs(true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Submitting the form emails the text and sets never-show, so later calls
                        // to this method return before showing the dialog.
                        AppPref.setShowRateUs(true);
                        emailUsFeedback(mContext, feedback);
                        AppPref.setNeverShowRatting(true);
                    }
                }).build();

        // The dialog is built before this check but is only shown when feedback has not been
        // submitted yet. Otherwise the method marks rate-us as shown and toasts only when
        // isShowAlert is true.
        if (AppPref.isNeverShowRatting()) {
            AppPref.setShowRateUs(true);
            if (isShowAlert)
                toastShort(mContext, "Already Submitted");
            return;
        }
        ratingDialog.show();

    }

    /**
     * Uses a mailto selector so that only email apps are offered, while the recipient, subject and
     * body extras ride on the outer intent. The body appends the manufacturer, model and Android
     * release to msg. Any failure, including having no matching app, is logged and turned into a
     * toast.
     */
    public static void emailUsFeedback(Context mContext, String msg) {
        try {
            String deviceModel = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{APP_EMAIL_ID});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - My Work Shift Calendar \u2013 Scheduler & Planner(" + mContext.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, (msg + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + deviceModel + "\nAndroid Version : " + Build.VERSION.RELEASE));
            emailIntent.setSelector(selectorIntent);
            mContext.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
            toastShort(mContext, "No email app found");
        }

    }

    /**
     * Sends a plain-text promotion, with a store link built from the runtime package name, through
     * a chooser; exceptions are only printed.
     */
    public static void shareApp(Context mContext) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            String text =
                    "My Work Shift Calendar \u2013 Scheduler & Planner\n"+
                            "\n" +
                            "The app helps you to manage and track your daily work shifts easily.\n" +
                            "- Compact user interface to add, edit, or erase daily work shifts easily.\n" +
                            "- Paint, and Edit modes helps to add, copy, paste, and erase shifts quickly.\n" +
                            "- Drive Data Backup & Restore\n" +
                            "- Shares your daily work shift detail as text or image\n" +
                            "\n" +
                            "\n" +
                            "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, text);
            mContext.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NO_HISTORY keeps the opened page out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
     * opens it as its own task each time. Only ActivityNotFoundException is caught, and it becomes
     * a toast.
     */
    public static void openUrl(Context mContext, String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        int flag = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flag);
        try {
            mContext.startActivity(intent);

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mContext, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void toastShort(Context activity, String strMsg) {
        Toast.makeText(activity, strMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes the temp folder and its contents. getTempDirectory creates the folder first if it is
     * missing, so deleteFolder normally receives an existing directory.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(getTempDirectory(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the temp folder beside the database directory, inside the app's data directory: the
     * database file's parent is the databases folder, and /temp is appended to that folder's
     * parent.
     */
    public static File getTempDirectory(Context context) {
        File rootFolder = new File(context.getDatabasePath(APP_DB_NAME).getParent());
        File folder = new File(rootFolder.getParent() + "/temp");
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder;
    }

    /**
     * Works depth-first, removing children before their parent, because File.delete only removes
     * empty directories. listFiles returns null for a path that is not a readable directory, which
     * throws here; the public wrappers catch exceptions from this walk.
     */
    static void deleteFolder(File fileOrDirectory) {
        for (File child : fileOrDirectory.listFiles())
            if (child.isDirectory()) {
                deleteFolder(child);
            } else
                child.delete();
        fileOrDirectory.delete();
    }
    /**
     * Same steps as deleteTempFile: getTempDirectory recreates the folder if missing, then it is
     * deleted again.
     */
    public static void deleteTempFile1(Context context) {
        try {
            deleteFolder(getTempDirectory(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same directory as getRootPath, as an absolute path.
     */
    public static String getDatabasePath(Context context) {
        File rootFolder = new File(context.getDatabasePath(APP_DB_NAME).getParent());
        return rootFolder.getAbsolutePath();
    }

    /**
     * Returns the same location as getTempDirectory, as a path string.
     */
    public static String getTempFileDir(Context context) {
        File rootFolder = new File(context.getDatabasePath(APP_DB_NAME).getParent());
        File folder = new File(rootFolder.getParent() + "/temp");
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Creates the backup folder at the external storage root; mkdir creates only this one folder.
     */
    public static String getLocalFileDir() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Builds the name from Backup_, then day_month_year_hour_minute_second in 24-hour time, then
     * .zip, reading the current clock. So each call can give a different name, and two calls in
     * the same second give the same one.
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + formattedDate(System.currentTimeMillis(), FILE_DATE_FORMAT_NEW) + ".zip";
    }

    /**
     * Because getBackupName reads the clock, callers must keep the returned path rather than
     * rebuild it later.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Uses the same name scheme but puts the file in the app-private temp folder instead of
     * external storage.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    /**
     * Deletes every entry whose name does not contain MyWorkShift.db, so the database and
     * companion files such as MyWorkShift.db-journal survive while the image folder and other
     * entries go. The final delete of the folder itself succeeds only if nothing remains, since
     * File.delete refuses non-empty directories.
     */
    public static void deleteDatabaseFolders(File fileOrDirectory) {
        for (File child : fileOrDirectory.listFiles()) {
            if (!child.getName().contains(APP_DB_NAME)) {
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else
                    child.delete();
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Clears the database directory except for the database files; exceptions are only printed.
     */
    public static void deleteAllFolders(Context context) {
        try {
            deleteDatabaseFolders(new File(context.getDatabasePath(APP_DB_NAME).getParent()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the title and body on each call, parsing the body as HTML so markup such as bold tags
     * renders. Hiding the cancel button uses GONE, which also removes its space from the layout.
     * Each click informs the listener before dismissing, and exceptions from show and dismiss are
     * printed rather than thrown to the caller.
     */
    public static void showTwoButtonDialog(Context context, String title, String description, boolean isCancellable, boolean isShowCancelButton, String okButtonLabel, String cancelButtonLabel, TwoButtonDialogListener listener) {
        final AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // When false, the back press and outside taps cannot close the dialog, so the buttons are
        // the only way out.
        dialog.setCancelable(isCancellable);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomInset = Math.max(systemBars.bottom, imeInsets.bottom);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomInset);
            return insets;
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.txtTitle.setText(title);

        binding.txtDec.setText(Html.fromHtml(description));

        binding.btnCancel.setVisibility(isShowCancelButton ? View.VISIBLE : View.GONE);
        binding.btnCancel.setText(cancelButtonLabel);
        binding.btnOk.setText(okButtonLabel);
        binding.btnCancel.setOnClickListener(v -> {
            listener.onCancel();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        binding.btnOk.setOnClickListener(v -> {
            listener.onOk();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers three actions: delete calls listener.onOk, merge calls listener.onCancel, and the
     * cancel button only dismisses without telling the listener. A cancel by back press, when
     * isCancellable allows it, also reaches no callback.
     */
    public static void showRestoreDialog(Context context, String title, String description, boolean isCancellable, boolean isShowCancelButton, String okButtonLabel, String cancelButtonLabel, OnTwoButtonDialogClick listener) {
        final AlertDialogRestoreDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore_data, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancellable);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomInset = Math.max(systemBars.bottom, imeInsets.bottom);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomInset);
            return insets;
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        binding.txtDec.setText(Html.fromHtml(description));

        binding.btnCancel.setVisibility(isShowCancelButton ? View.VISIBLE : View.GONE);

        binding.btnCancel.setOnClickListener(v -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        binding.btnDelete.setOnClickListener(v -> {
            listener.onOk();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        binding.btnMerge.setOnClickListener(v -> {
            listener.onCancel();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the value as epoch milliseconds, so the result follows the given formatter's pattern
     * and time zone.
     */
    public static String formattedDate(long milliSeconds, DateFormat formatter) {
        Date resultDate = new Date(milliSeconds);
        return formatter.format(resultDate);
    }

    /**
     * Maps a Monday-first index to Calendar constants: 0 to 5 give Monday to Saturday, and every
     * other value, whether 6, negative or larger, gives Sunday. For example, 2 returns
     * Calendar.WEDNESDAY, whose value is 4.
     */
    public static int weekDay(int calenderValue) {
        int i;
        switch (calenderValue) {
            case 0:
                i = Calendar.MONDAY;
                break;

            case 1:
                i = Calendar.TUESDAY;
                break;

            case 2:
                i = Calendar.WEDNESDAY;
                break;

            case 3:
                i = Calendar.THURSDAY;
                break;

            case 4:
                i = Calendar.FRIDAY;
                break;

            case 5:
                i = Calendar.SATURDAY;
                break;

            default:
                i = Calendar.SUNDAY;
                break;

        }
        return i;
    }
}
