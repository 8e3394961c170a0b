/*
 * Compares Calendars field by field, each in its own time zone: the same month means an equal year
 * and month, and isToday also checks the day of month against now.
 */
package calendar.utils;

import java.util.Calendar;

public class CalendarUtils {
    public static boolean isSameMonth(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    public static boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        return isSameMonth(calendar, today) && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }
}
