/*
 * Turns alarm broadcasts into notifications or further scheduling, choosing the action from the
 * integer request code carried in the intent. Two codes post a notice: setNotification uses text
 * taken from the intent, and setNotificationAt7 uses a fixed daily reminder. The other two codes
 * hand off to AlarmUtil. Both notice paths build the same tap target to AppSplashActivity, create
 * the low-importance channel on Android 8.0 and later, and post with an id taken from the
 * message's hash. The instance fields are scratch state, rewritten on each call before they are
 * read.
 */
package com.ixrevel.myworkshift.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.AppSplashActivity;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Both notice paths use this one channel id and name, so a user's channel settings apply to
     * every notice from this class.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = "MyWorkShift";
    public static final String NOTIFICATION_CHANNEL_ID = "com.ixrevel.myworkshift";


    /**
     * Rewritten from the intent on every onReceive, and 0 when the extra is missing; a code
     * matching none of the four constants posts nothing and schedules nothing.
     */
    int requestCode = 0;
    Notification.Builder nBuilder;
    /**
     * Both notice methods overwrite this first, and its hashCode becomes the notification id.
     */
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        requestCode = intent.getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME, 0);
        if (requestCode == AppConstants.REQUEST_CODE_SET_ALARM) {
            setNotification(intent, context);
        } else if (requestCode == AppConstants.REQUEST_CODE_SET_ALARM_AT_7) {
            // The daily broadcast still arrives when the daily preference is off; only the notice
            // is suppressed.
            if (AppPref.isDailyNotification()) {
                setNotificationAt7(context);
            }
        } else if (requestCode == AppConstants.REQUEST_CODE_REMIND_3) {
            // The REMIND_3 code calls remind24, and the REMIND_24 branch below calls remind3hour,
            // so each reminder code runs the other reminder's method.
            AlarmUtil.remind24(context);
        } else if (requestCode == AppConstants.REQUEST_CODE_REMIND_24) {
            // Of the four codes, only REQUEST_CODE_REMIND_24 also calls setAlarm and setAlarmAt7
            // after its own reminder.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
            AlarmUtil.setAlarmAt7(context);
        }

    }

    /**
     * Text defaults to a placeholder; if the intent carries NOTIFICATION_MSG, the text becomes
     * that value with a "Note : " prefix, e.g. extra "Night shift" gives "Note : Night shift".
     */
    private void setNotification(Intent data, Context context) {
        notificationMsg = "notification Msg";
        // An extra that is present but null still passes hasExtra, and string concatenation then
        // yields "Note : null".
        if (data != null && data.hasExtra(AppConstants.NOTIFICATION_MSG)) {
            notificationMsg = "Note : " + data.getStringExtra(AppConstants.NOTIFICATION_MSG);
        }
        try {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(context, AppSplashActivity.class);
            intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, AppConstants.REQUEST_CODE_ALARM_ID);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE states the mutability that Android 12 and later require. With request
            // code 0 below, FLAG_UPDATE_CURRENT makes every notice from this class reuse one
            // PendingIntent and refresh its extras.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flag);

            // Identical text gives an identical id, so a second notice with the same message
            // replaces the first instead of stacking, while different messages show side by side.
            int id = notificationMsg.hashCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Creating a channel whose id already exists leaves its importance unchanged, so
                // editing IMPORTANCE_LOW here won't alter the channel on devices that already have
                // it.
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                channel.setLightColor(Color.BLUE);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);

                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notifi_icon)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            } else {

                // Before Android 8.0 there are no channels, so the builder takes no channel id,
                // and the priority and vibration defaults set here decide how the notice behaves.
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notifi_icon)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            }

            notificationManager.notify(id, nBuilder.build());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text never changes, so the hash and the notification id are constant, and each new daily
     * notice replaces one still showing. It shares the request-code-0 PendingIntent with
     * setNotification.
     */
    private void setNotificationAt7(Context context) {
        notificationMsg = "Time to Add Today's Shifts.";
        try {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(context, AppSplashActivity.class);
            intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, AppConstants.REQUEST_CODE_ALARM_ID);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flag);

            int id = notificationMsg.hashCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                channel.setLightColor(Color.BLUE);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);

                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notifi_icon)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            } else {

                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notifi_icon)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            }

            notificationManager.notify(id, nBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
