/*
 * Counts the months from the start to the end of the owning ZCalenderView and binds each position
 * to the year and zero-based month that many months after start; each month view then draws from
 * the calendar's shared state. CalendarDay is the year, month and day key of the calendar's events
 * map.
 */
package zcalenderview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Objects;

/**
 * One SimpleMonthView per month of the ZCalenderView's range.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> {
    private final ZCalenderView calenderView;

    SimpleMonthAdapter(ZCalenderView calenderView) {
        this.calenderView = calenderView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new SimpleMonthView(parent.getContext(), calenderView));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cloning leaves the shared start untouched; counting from day 1, position 3 after a
        // November start gives February of the next year.
        Calendar month = (Calendar) calenderView.start.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, position);
        ((SimpleMonthView) holder.itemView).setMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH));
    }

    @Override
    public int getItemCount() {
        // Days are ignored: November to February of the next year gives 1 * 12 + 1 - 10 + 1 = 4
        // months.
        return (calenderView.end.get(Calendar.YEAR) - calenderView.start.get(Calendar.YEAR)) * 12
                + calenderView.end.get(Calendar.MONTH) - calenderView.start.get(Calendar.MONTH) + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(SimpleMonthView itemView) {
            super(itemView);
        }
    }

    /**
     * A date without its time: the key of the events shown on a day. The month is zero-based,
     * as in Calendar.
     */
    public static class CalendarDay {
        final int year;
        final int month;
        final int day;

        /**
         * Converts in the default time zone and drops the time of day, so any instant within a day
         * gives an equal key.
         */
        public CalendarDay(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * Value equality on all three fields lets a key built from millis find one built from
         * parts.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CalendarDay)) return false;
            CalendarDay that = (CalendarDay) o;
            return year == that.year && month == that.month && day == that.day;
        }

        @Override
        public int hashCode() {
            return Objects.hash(year, month, day);
        }
    }
}
