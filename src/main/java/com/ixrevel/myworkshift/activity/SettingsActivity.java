/*
 * Lets the user set the daily reminder (on/off and time), the first day of the week and the date
 * format, saving each choice through AppPref the moment it is picked. onCreate lays the screen out
 * edge to edge, sizing spacer views from the window insets, then wires the reminder controls,
 * banner, toolbar and dialog listeners. Two flags record whether the week start or date format was
 * picked during this visit, and the back callback returns them so the caller can decide what to
 * refresh. The reminder time is kept as "HH:mm" text, written by the time picker and split back
 * apart when the picker reopens.
 */
package com.ixrevel.myworkshift.activity;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.dailyAlarm.AlarmUtil;
import com.ixrevel.myworkshift.databinding.ActivitySettingsBinding;
import com.ixrevel.myworkshift.utils.AdConstants;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

import java.util.Calendar;

public class SettingsActivity extends AppCompatActivity {

    ActivitySettingsBinding settingsBinding;
    /**
     * Set to true whenever a choice is tapped in the matching dialog, even if it is the item
     * already selected, and never reset while the screen is open.
     */
    boolean isDayChanged, isFormatChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content now draws behind the system bars, so the inset listeners below must supply all
        // the spacing.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        settingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // The root takes only the left and right insets, because the top and bottom come from the
        // spacer views and would otherwise be counted twice.
        ViewCompat.setOnApplyWindowInsetsListener(settingsBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    systemBars.left,
                    0,  // Top inset handled by statusBarSpacer
                    systemBars.right,
                    0   // Bottom inset handled by navigationBarSpacer
            );
            return insets;
        });

        // The spacer's height equals the top system-bar inset, so a 63-pixel status bar gives a
        // 63-pixel spacer.
        ViewCompat.setOnApplyWindowInsetsListener(settingsBinding.statusBarSpacer, (v, windowInsets) -> {
            Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = statusBarInsets.top;
            v.setLayoutParams(layoutParams);
            return windowInsets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(settingsBinding.navigationBarSpacer, (v, windowInsets) -> {
            Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime()); // Check for keyboard
            // Takes the larger of the navigation bar and the keyboard, so content stays above an
            // open keyboard. With a 48-pixel nav bar and an 800-pixel keyboard the spacer is 800;
            // with the keyboard closed the IME inset is 0 and the spacer is 48.
            int bottomInset = Math.max(navigationBarInsets.bottom, imeInsets.bottom);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = bottomInset;
            v.setLayoutParams(layoutParams);
            return windowInsets;
        });
        // Setting a listener replaces the scroll view's own inset handling, so it adds no padding
        // of its own.
        ViewCompat.setOnApplyWindowInsetsListener(settingsBinding.scrollView, (v, insets) -> {
            // Insets passed through unchanged
            return insets;
        });
        init();
        AdConstants.loadBanner(this, settingsBinding.frmMainBannerView, settingsBinding.frmShimmer, settingsBinding.bannerView);
        setUpToolbar();
        setTitle(getResources().getString(R.string.configuration));
        onClick();

        // A result is always sent on back, even when both flags are false, and it uses
        // AppConstants.SETTINGS as the result code, not RESULT_OK.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("isDayChanged", isDayChanged);
                intent.putExtra("isFormatChanged", isFormatChanged);
                setResult(AppConstants.SETTINGS, intent);
                finish();
            }
        });
    }

    private void init() {
        // The saved state is restored before the change listener is attached, so restoring it does
        // not write the preference back.
        settingsBinding.cbDailyReminder.setChecked(AppPref.isDailyNotification());
        if (settingsBinding.cbDailyReminder.isChecked()) {
            settingsBinding.rlDailyReminderTime.setVisibility(View.VISIBLE);
        } else {
            settingsBinding.rlDailyReminderTime.setVisibility(View.GONE);
        }
        // The stored time is shown even when the row is hidden, so it is already correct when the
        // switch is turned on.
        settingsBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime());
        settingsBinding.cbDailyReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning the switch only stores the flag and shows or hides the time row;
                // AlarmUtil is called only from the time picker below.
                AppPref.setDailyNotification(isChecked);
                if (isChecked) {
                    settingsBinding.rlDailyReminderTime.setVisibility(View.VISIBLE);
                } else {
                    settingsBinding.rlDailyReminderTime.setVisibility(View.GONE);
                }
            }
        });
        settingsBinding.rlDailyReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the checkbox triggers the listener above, so tapping the whole row
                // updates the preference and the visibility too.
                settingsBinding.cbDailyReminder.setChecked(!settingsBinding.cbDailyReminder.isChecked());
            }
        });
        settingsBinding.rlDailyReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimepickerDialog();
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(settingsBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settingsBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through the dispatcher makes the up arrow run the same back callback, so
                // the result flags are still returned.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    private void onClick() {
        settingsBinding.txtFirstDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWeekDialog();
            }
        });
        settingsBinding.txtDateFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFormatDialog();
            }
        });
    }

    private void openWeekDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
        builder.setTitle("First day of week");
        String[] choiceList = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
                "Saturday", "Sunday"};
        // The checked item is the stored index, where 0 is Monday and 6 is Sunday. Tapping stores
        // the new index and closes the dialog at once, so no OK button is needed; Cancel leaves
        // the preference as it was.
        builder.setSingleChoiceItems(choiceList, AppPref.getFirstDayOfWeek(),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AppPref.setFirstDayOfWeek(i);
                isDayChanged = true;
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void openFormatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
        builder.setTitle("Date format");
        String[] choiceList = {"dd/MM/YYYY", "MM/dd/YYYY", "YYYY/MM/dd", "YYYY/dd/MM"};
        // The labels and patterns are parallel arrays: index i chooses both. For example, i = 2
        // stores selected format 2 and the pattern "yyyy/MM/dd", so both arrays must keep the same
        // order and length.
        String[] dateFormat = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "yyyy/dd/MM"};
        builder.setSingleChoiceItems(choiceList, AppPref.getSelectedFormat(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AppPref.setSelectedFormat(i);
                AppPref.setDateFormat(dateFormat[i]);
                isFormatChanged = true;
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void openTimepickerDialog() {
        // The stored time is expected as "HH:mm"; splitting "07:30" gives hour 7 and minute 30.
        String[] timeParts = AppPref.getNotificationTime().split(":");
        int hour = 7;
        int min = 0;
        final Calendar myCalendar = Calendar.getInstance();
        // With the reminder on, the picker opens at the saved time. With it off, it opens at the
        // current time. The 7:00 defaults apply only when the split gives fewer than two parts.
        if (AppPref.isDailyNotification()) {
            hour = timeParts.length > 0 ? Integer.valueOf(timeParts[0]) : 7;
            min = timeParts.length > 1 ? Integer.valueOf(timeParts[1]) : 0;
        } else {
            hour = myCalendar.get(Calendar.HOUR_OF_DAY);
            min = myCalendar.get(Calendar.MINUTE);
        }
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Single-digit values get a leading zero, so 9:05 is stored as "09:05" while 14:30
                // stays "14:30", matching the format split above.
                AppPref.setNotificationTime(new StringBuilder()
                        .append(String.valueOf(hourOfDay).length() == 1 ? ("0" + hourOfDay) : hourOfDay).append(":")
                        .append(String.valueOf(minute).length() == 1 ? ("0" + minute) : minute).toString());
                // AlarmUtil.setAllAlarm runs only after the new time has been saved.
                AlarmUtil.setAllAlarm(SettingsActivity.this);
                settingsBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime());
            }
        };
        // The final true gives a 24-hour picker, which matches the stored hour range of 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(SettingsActivity.this, onTimeSetListener, hour, min, true);
        timePickerDialog.show();
    }
}
