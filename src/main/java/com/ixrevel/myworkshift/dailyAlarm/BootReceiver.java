/*
 * Re-runs the full alarm setup when a boot-completed or package-replaced broadcast arrives; any
 * other action, including time and date changes, passes through with no effect.
 */
package com.ixrevel.myworkshift.dailyAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && !action.isEmpty()) {
                switch (action) {
                    case Intent.ACTION_BOOT_COMPLETED:
                        setAlarms(context);
                        break;
                    case Intent.ACTION_MY_PACKAGE_REPLACED:
                        setAlarms(context);
                        break;
                    case Intent.ACTION_TIME_CHANGED:
                    case Intent.ACTION_DATE_CHANGED:
                        break;
                }
            }

        }

    }

    /**
     * Both handled actions run this same sequence: cancelAlarm first, then the two reminder
     * setters, then the two alarm setters.
     */
    private void setAlarms(Context context) {
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
        AlarmUtil.setAlarm(context);
        AlarmUtil.setAlarmAt7(context);


    }
}
