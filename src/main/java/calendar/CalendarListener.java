package calendar;

import android.view.View;

import java.util.Date;

/**
 * What CustomCalendarView reports: a tapped day, a month change from its arrows, and a long press
 * on a day together with the pressed cell.
 */
public interface CalendarListener {
    void onDateSelected(Date date);

    void onMonthChanged(Date date);

    void onLongPress(Date date, View view);
}
