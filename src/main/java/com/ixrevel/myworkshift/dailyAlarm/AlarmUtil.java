/*
 * Builds PendingIntents for AlarmReceiver and hands them to AlarmManager. The system tells alarms
 * apart by request code, and the receiver by the alarm-name extra. setAlarm numbers today's note
 * alarms upward from a base code with no gaps, and cancelAlarm walks the same numbers until one is
 * missing, so the two must keep that scheme. setAllAlarm cancels first, then arms every kind
 * again.
 */
package com.ixrevel.myworkshift.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

import java.util.Calendar;
import java.util.List;

/**
 * Schedules the broadcasts AlarmReceiver handles, told apart by the extra
 * REQUEST_CODE_ALARM_NAME: the notes' alarms of today (1111), the daily reminder (1112), and the
 * two re-arming reminders, 1103 three hours on and 1124 a day on.
 */
public class AlarmUtil {

    /**
     * Intents that differ only in extras count as the same PendingIntent, so requestCode is what
     * keeps alarms separate. FLAG_IMMUTABLE is added because Android 12 and later require a
     * mutability flag.
     */
    private static PendingIntent broadcast(Context context, int requestCode, int alarmName, String message, int flags) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME, alarmName);
        if (message != null) {
            intent.putExtra(AppConstants.NOTIFICATION_MSG, message);
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Wake-up alarms on wall-clock time that also fire while the device idles.
     */
    private static void schedule(Context context, long time, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without the exact-alarm permission the system may deliver it a little late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    /**
     * The request code doubles as the alarm name, and calling again with the same code replaces
     * the pending alarm instead of adding one.
     */
    private static void scheduleIn(Context context, long delay, int requestCode) {
        schedule(context, System.currentTimeMillis() + delay,
                broadcast(context, requestCode, requestCode, null, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * One alarm for each note alarm still to come today that is switched on; the i-th uses the
     * request code 1111 * 100 + i.
     */
    public static void setAlarm(Context context) {
        DBHelper dbHelper = DBHelper.getInstance(context);
        long now = System.currentTimeMillis();
        List<AlarmModel> alarms = dbHelper.daoAccess().getTodaysAlarms(now);
        int i = 0;
        for (AlarmModel alarm : alarms) {
            DailyWork work = dbHelper.dailyWorkDAO().getDailyWork(alarm.getDwId(), alarm.getCalenderId());
            // A stored alarm counts only while its note still has that alarm switched on at
            // exactly this time, so rows left from a changed or disabled alarm are skipped.
            boolean on = work != null && ((work.isFirstNoteAlarm() == 1 && work.getFirstNoteAlarmTime() == alarm.getAlarmTime())
                    || (work.isSecondNoteAlarm() == 1 && work.getSecondNoteAlarmTime() == alarm.getAlarmTime()));
            if (on && alarm.getAlarmTime() > now) {
                schedule(context, alarm.getAlarmTime(), broadcast(context, AppConstants.REQUEST_CODE_SET_ALARM * 100 + i,
                        AppConstants.REQUEST_CODE_SET_ALARM, alarm.getAlarmMsg(), PendingIntent.FLAG_UPDATE_CURRENT));
                // i grows only for scheduled alarms, so three give codes base*100, +1 and +2 with
                // no gap, which cancelAlarm relies on.
                i++;
            }
        }
    }

    /**
     * Cancels the note alarms setAlarm scheduled.
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null for a code with no PendingIntent; after three alarms this
        // cancels +0 to +2 and stops at +3.
        for (int i = 0; ; i++) {
            PendingIntent pendingIntent = broadcast(context, AppConstants.REQUEST_CODE_SET_ALARM * 100 + i,
                    AppConstants.REQUEST_CODE_SET_ALARM, null, PendingIntent.FLAG_NO_CREATE);
            if (pendingIntent == null) {
                return;
            }
            alarmManager.cancel(pendingIntent);
            // Cancelling the PendingIntent itself makes later FLAG_NO_CREATE lookups return null,
            // so a later cancelAlarm stops at the same gap.
            pendingIntent.cancel();
        }
    }

    /**
     * The daily reminder at AppPref's "HH:mm", today if that is still to come, else tomorrow.
     */
    public static void setAlarmAt7(Context context) {
        // Needs two numeric parts or parsing throws. For example, "07:30" read at 09:00 is set for
        // 07:30 tomorrow, at 06:00 for today; a time equal to now also moves to tomorrow.
        String[] time = AppPref.getNotificationTime().split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        schedule(context, calendar.getTimeInMillis(), broadcast(context, AppConstants.REQUEST_CODE_SET_ALARM_AT_7,
                AppConstants.REQUEST_CODE_SET_ALARM_AT_7, null, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static void remind24(Context context) {
        scheduleIn(context, AlarmManager.INTERVAL_DAY, AppConstants.REQUEST_CODE_REMIND_24);
    }

    public static void remind3hour(Context context) {
        scheduleIn(context, 3 * AlarmManager.INTERVAL_HOUR, AppConstants.REQUEST_CODE_REMIND_3);
    }

    /**
     * Re-arms everything, as after a boot.
     */
    public static void setAllAlarm(Context context) {
        // Cancelling first clears note alarms beyond the new count, whose codes setAlarm would not
        // overwrite.
        cancelAlarm(context);
        remind24(context);
        remind3hour(context);
        setAlarm(context);
        setAlarmAt7(context);
    }
}
