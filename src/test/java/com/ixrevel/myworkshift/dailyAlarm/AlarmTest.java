/*
 * Tests the daily reminder and the per-day note alarms. They are set up through SettingsActivity,
 * HomeActivity's month cells and dialogs, and a boot broadcast. scheduled() filters Robolectric's
 * pending alarms by their REQUEST_CODE_ALARM_NAME extra. fire() sends an alarm's PendingIntent,
 * runs the looper and returns what the NotificationManager holds, so tests check both what gets
 * scheduled and what gets posted.
 */
package com.ixrevel.myworkshift.dailyAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.AppSplashActivity;
import com.ixrevel.myworkshift.activity.HomeActivity;
import com.ixrevel.myworkshift.activity.SettingsActivity;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends AppTest {
    private Context context;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /** The scheduled alarms whose broadcast carries the given REQUEST_CODE_ALARM_NAME. */
    private List<ShadowAlarmManager.ScheduledAlarm> scheduled(int name) {
        List<ShadowAlarmManager.ScheduledAlarm> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // An intent without the extra reads as 0, so such alarms only match a name of 0.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME, 0) == name) {
                out.add(alarm);
            }
        }
        return out;
    }

    /**
     * Returns every notification posted so far, not only the ones this alarm posted. A test that
     * fires twice has to cancel in between.
     */
    private List<Notification> fire(ShadowAlarmManager.ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        alarm.operation.send();
        idle();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void theDailyReminderIsScheduledAndPostsOnlyWhileOn() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        // The first click switches the reminder on, and the second opens its time picker.
        click(root, R.id.rlDailyReminder);
        click(root, R.id.rlDailyReminderTime);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The chosen time is shown with two-digit hours, as in "08:30".
        assertEquals("08:30", ((TextView) root.findViewById(R.id.txtDailyReminderTime)).getText().toString());

        // The daily reminder travels under REQUEST_CODE_SET_ALARM_AT_7 even when it is set to
        // 8:30. Its trigger is the next 08:30 from now.
        ShadowAlarmManager.ScheduledAlarm reminder = scheduled(AppConstants.REQUEST_CODE_SET_ALARM_AT_7).get(0);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(reminder.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(reminder.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals("Time to Add Today's Shifts.", text(fire(reminder).get(0)));

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // This second click switches the reminder off. Firing the alarm captured earlier then
        // posts nothing, so the receiver itself stops while the reminder is off.
        click(root, R.id.rlDailyReminder);
        assertTrue(fire(reminder).isEmpty());
    }

    @Test
    public void aNoteAlarmForTodayPostsTheNoteWhichOpensTheAppUntilSwitchedOff() throws Exception {
        HomeActivity home = startHome();
        Calendar now = Calendar.getInstance();
        // The alarm is set one minute ahead, so the chosen time is still in the future today.
        Calendar alarmAt = (Calendar) now.clone();
        alarmAt.add(Calendar.MINUTE, 1);
        if (alarmAt.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH)) {
            return; // a minute to midnight: no time of today is left for an alarm
        }
        cellOf(home.getWindow().getDecorView(), now.get(Calendar.DAY_OF_MONTH)).performClick();
        idle();
        Dialog day = ShadowDialog.getLatestDialog();
        ((TextView) day.findViewById(R.id.etNotes)).setText("Dentist");
        day.findViewById(R.id.llAlarm).performClick();
        idle();
        Dialog alarmDialog = ShadowDialog.getLatestDialog();
        // rlFirstAlarm switches the first alarm on, and txtFirstAlarmTime opens its time picker.
        alarmDialog.findViewById(R.id.rlFirstAlarm).performClick();
        alarmDialog.findViewById(R.id.txtFirstAlarmTime).performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(alarmAt.get(Calendar.HOUR_OF_DAY), alarmAt.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The alarm dialog is confirmed before the day dialog, so the alarm is saved along with
        // the day.
        alarmDialog.findViewById(R.id.llOk).performClick();
        day.findViewById(R.id.llOk).performClick();
        idle();

        ShadowAlarmManager.ScheduledAlarm alarm = scheduled(AppConstants.REQUEST_CODE_SET_ALARM).get(0);
        Notification note = fire(alarm).get(0);
        assertEquals("Note : Dentist", text(note));
        Intent open = shadowOf(note.contentIntent).getSavedIntent();
        // Tapping the notification opens AppSplashActivity.
        assertEquals(AppSplashActivity.class.getName(), open.getComponent().getClassName());

        cellOf(home.getWindow().getDecorView(), now.get(Calendar.DAY_OF_MONTH)).performClick();
        idle();
        day = ShadowDialog.getLatestDialog();
        day.findViewById(R.id.llAlarm).performClick();
        idle();
        alarmDialog = ShadowDialog.getLatestDialog();
        // Toggling rlFirstAlarm again switches it off. Saving the day then removes its scheduled
        // alarm.
        alarmDialog.findViewById(R.id.rlFirstAlarm).performClick();
        alarmDialog.findViewById(R.id.llOk).performClick();
        day.findViewById(R.id.llOk).performClick();
        idle();
        assertTrue(scheduled(AppConstants.REQUEST_CODE_SET_ALARM).isEmpty());
    }

    @Test
    public void bootReArmsTheAlarms() {
        AppPref.setDailyNotification(true);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 1);
        DailyWork work = new DailyWork();
        work.setDwId("d");
        work.setCalenderId("1");
        work.setDwDate(later.getTimeInMillis());
        // Only the second note alarm is set, one minute from now.
        work.setIsSecondNoteAlarm(1);
        work.setSecondNoteAlarmTime(later.getTimeInMillis());
        DBHelper.getInstance(context).dailyWorkDAO().addDailyWork(work);

        // The broadcast is limited to this package so that the app's boot receiver gets it.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        idle();
        assertEquals(1, scheduled(AppConstants.REQUEST_CODE_SET_ALARM_AT_7).size());
        assertEquals(1, scheduled(AppConstants.REQUEST_CODE_REMIND_3).size());
        assertEquals(1, scheduled(AppConstants.REQUEST_CODE_REMIND_24).size());
        // If one minute from now falls on tomorrow, no note alarm is expected. After boot, only
        // note alarms for today are scheduled.
        boolean today = later.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertEquals(today ? 1 : 0, scheduled(AppConstants.REQUEST_CODE_SET_ALARM).size());
    }

    @Test
    public void homeAsksForNotificationsAndThenForExactAlarms() {
        HomeActivity home = startHome();
        // The first permission asked for is POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric does not call back on its own, so the grant is delivered by hand.
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // Confirming the dialog that follows opens the system page for exact alarms.
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Once exact alarms are allowed, a new HomeActivity schedules the REQUEST_CODE_REMIND_24
        // alarm. get(0) throws if nothing was scheduled.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull(scheduled(AppConstants.REQUEST_CODE_REMIND_24).get(0));
    }
}
