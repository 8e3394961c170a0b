/*
 * Draws one month from the year and month set by the adapter, reading every size, colour, flag,
 * the events map and the selected day from the owning ZCalenderView. Below the month header and
 * top padding the area splits into seven rows, weekday initials then six weeks, and seven columns
 * inside the horizontal margins; onDraw and dayAt share this cell arithmetic, so a change to one
 * must be matched in the other. A tap on a day stores it as selected and rebinds every month.
 */
package zcalenderview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.ixrevel.myworkshift.model.DailyShift;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * One month of ZCalenderView: its name, the weekday initials and six rows of days. A day with a
 * shift is drawn on the first shift's background in its text colour, with a bar of the second
 * shift's background below.
 */
@SuppressLint("ViewConstructor")
public class SimpleMonthView extends View {
    private final ZCalenderView calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle and one paint are reused for every cell in onDraw.
     */
    private final RectF rect = new RectF();
    private int year, month;

    SimpleMonthView(Context context, ZCalenderView calendar) {
        super(context);
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height is fixed by calendarHeight; width is whatever the parent spec offers.
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), calendar.calendarHeight);
    }

    private float cellWidth() {
        return (getWidth() - 2f * calendar.marginHorizontal) / 7;
    }

    private float rowHeight() {
        // Example: a height of 700 px with a 60 px header and 10 px padding gives rows of 90 px.
        return (getHeight() - calendar.headerMonthHeight - calendar.topPadding) / 7f;
    }

    /** Column (0..6) of day 1, counted from the first day of the week. */
    private int firstColumn() {
        Calendar first = Calendar.getInstance();
        first.set(year, month, 1);
        // With firstDayOfWeek MONDAY (2) and the 1st on a SUNDAY (1), (1 - 2 + 7) % 7 = 6, the
        // last column.
        return (first.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7;
    }

    private int daysInMonth() {
        Calendar first = Calendar.getInstance();
        first.set(year, month, 1);
        return first.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private boolean isBeforeToday(int day) {
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        // Set to the day's last second, so today itself is not counted as past.
        date.set(year, month, day, 23, 59, 59);
        return date.before(today);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = cellWidth(), rowHeight = rowHeight();
        DateFormatSymbols symbols = new DateFormatSymbols();
        paint.setColor(calendar.colorMonthName);
        paint.setTextSize(calendar.textSizeMonth);
        paint.setFakeBoldText(true);
        canvas.drawText(symbols.getMonths()[month], getWidth() / 2f, calendar.headerMonthHeight * 0.75f, paint);
        paint.setFakeBoldText(false);

        float top = calendar.headerMonthHeight + calendar.topPadding;
        String[] names = symbols.getShortWeekdays();
        paint.setColor(calendar.colorDayName);
        paint.setTextSize(calendar.textSizeDayName);
        for (int c = 0; c < 7; c++) {
            // getShortWeekdays is indexed by Calendar's constants 1 to 7; with MONDAY first, c = 0
            // gives index 2 and c = 6 wraps to 1, SUNDAY.
            String name = names[(calendar.firstDayOfWeek - 1 + c) % 7 + 1];
            canvas.drawText(name.substring(0, 1), calendar.marginHorizontal + (c + 0.5f) * cellWidth, top + rowHeight * 0.7f, paint);
        }

        Calendar today = Calendar.getInstance();
        paint.setTextSize(calendar.textSizeDay);
        int column = firstColumn(), days = daysInMonth();
        // column runs on past 7: column % 7 is the cell's column and column / 7 its week, shifted
        // one row down below the weekday row, so column 7 starts the second week.
        for (int day = 1; day <= days; day++, column++) {
            float x = calendar.marginHorizontal + (column % 7) * cellWidth;
            float y = top + (column / 7 + 1) * rowHeight;
            float cx = x + cellWidth / 2 + calendar.dayXMove;
            float baseline = y + rowHeight / 2 + calendar.dayYMove;
            // Past days take the previous-day colour only when enablePreviousDay is false.
            int textColor = calendar.enablePreviousDay || !isBeforeToday(day) ? calendar.colorNormalDay : calendar.colorPreviousDay;

            SimpleMonthAdapter.CalendarDay key = new SimpleMonthAdapter.CalendarDay(year, month, day);
            DailyShift shift = calendar.events.get(key);
            if (shift != null && shift.getfBgColor() != null) {
                // The shift colour strings must be ones Color.parseColor accepts, or it throws.
                paint.setColor(Color.parseColor(shift.getfBgColor()));
                // The first shift fills the cell above a strip of shiftHeight left for the second
                // shift's bar.
                rect.set(x + 1, y + 1, x + cellWidth - 1, y + rowHeight - calendar.shiftHeight - 2);
                drawRect(canvas);
                textColor = Color.parseColor(shift.getfTextColor());
            }
            if (shift != null && shift.getsBgColor() != null) {
                paint.setColor(Color.parseColor(shift.getsBgColor()));
                rect.set(x + 1, y + rowHeight - calendar.shiftHeight - 1, x + cellWidth - 1, y + rowHeight - 1);
                drawRect(canvas);
            }
            // Drawn after the shift blocks, the selection or today's circle sits on top and sets
            // the final text colour; a selected today shows only the selection.
            if (key.equals(calendar.selectedDay)) {
                paint.setColor(calendar.colorSelectedDayBackground);
                rect.set(x + 1, baseline - calendar.selectedDayHeight, x + cellWidth - 1, baseline + calendar.selectedDayHeight / 3f);
                canvas.drawRoundRect(rect, calendar.selectedDayRadius, calendar.selectedDayRadius, paint);
                textColor = calendar.colorSelectedDayText;
            } else if (calendar.currentDaySelected && year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH)
                    && day == today.get(Calendar.DAY_OF_MONTH)) {
                paint.setColor(calendar.colorCurrentDayCircle);
                canvas.drawCircle(cx, baseline - calendar.textSizeDay / 3f, calendar.selectedDayRadius, paint);
                textColor = calendar.colorCurrentDayText;
            }
            paint.setColor(textColor);
            canvas.drawText(String.valueOf(day), cx, baseline, paint);
        }
    }

    private void drawRect(Canvas canvas) {
        float radius = calendar.drawRoundRect ? calendar.shiftRadius : 0;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * The day under (x, y), or 0 for a point outside the days.
     */
    int dayAt(float x, float y) {
        float top = calendar.headerMonthHeight + calendar.topPadding + rowHeight();
        int col = (int) ((x - calendar.marginHorizontal) / cellWidth());
        int row = (int) ((y - top) / rowHeight());
        if (y < top || col < 0 || col > 6 || row > 5) return 0;
        // Example: with firstColumn 6, row 0 column 6 is day 1; cells before it or after the last
        // day return 0.
        int day = row * 7 + col - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = dayAt(event.getX(), event.getY());
            // Past days cannot be selected unless enablePreviousDay is set.
            if (day > 0 && (calendar.enablePreviousDay || !isBeforeToday(day))) {
                calendar.selectedDay = new SimpleMonthAdapter.CalendarDay(year, month, day);
                // Rebinding every month clears the old selection wherever it was drawn.
                calendar.refreshView();
                if (calendar.controller != null) {
                    calendar.controller.onDayOfMonthSelected(year, month, day);
                }
            }
        }
        // Returning true on every action keeps the gesture's later events, including ACTION_UP,
        // coming to this view.
        return true;
    }
}
