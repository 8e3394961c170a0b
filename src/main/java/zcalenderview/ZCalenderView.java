/*
 * Configures a RecyclerView as a month grid: the constructor reads every ZCalenderView attribute
 * into package-visible fields, then installs a GridLayoutManager of colspan columns and a
 * SimpleMonthAdapter. The adapter and each SimpleMonthView read those fields plus start, end,
 * events, selectedDay and firstDayOfWeek straight from this object, so setters that change the
 * range or events call refreshView to rebind the months. onMeasure can force the width to
 * setScreenWidth's value or to colspan month widths.
 */
package zcalenderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.model.DailyShift;

import java.util.Calendar;
import java.util.HashMap;

/**
 * A grid of months, colspan months a row, from the start to the end month given to setStartEnd.
 * Each day shows the colours of the DailyShift handed in for it. The styling comes from the
 * ZCalenderView attributes, which SimpleMonthView reads from here.
 */
public class ZCalenderView extends RecyclerView {
    /**
     * Fixed after construction; SimpleMonthView reads them directly.
     */
    final int dayXMove, dayYMove, shiftHeight, shiftRadius, topPadding, calendarHeight, calendarWidth;
    final int colorCurrentDayCircle, colorCurrentDayText, colorDayName, colorMonthName, colorNormalDay, colorPreviousDay;
    final int colorSelectedDayBackground, colorSelectedDayText;
    final boolean currentDaySelected, drawRoundRect, enablePreviousDay;
    final int headerMonthHeight, marginHorizontal, selectedDayHeight, selectedDayRadius;
    final int textSizeDay, textSizeDayName, textSizeMonth;
    final int colspan;

    /**
     * Only the year and month of each are used for the range.
     */
    Calendar start, end;
    /**
     * A Calendar weekday constant; SimpleMonthView uses it for both the weekday initials and the
     * column of day 1.
     */
    int firstDayOfWeek = Calendar.SUNDAY;
    /**
     * Days without an entry are drawn with no shift.
     */
    HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> events = new HashMap<>();
    DatePickerController controller;
    /**
     * Set by SimpleMonthView when a day is tapped; null until then.
     */
    SimpleMonthAdapter.CalendarDay selectedDay;
    /**
     * 0 means unset, leaving the width to onMeasure's other rules.
     */
    private int screenWidth;

    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute below falls back to an app resource when the layout leaves it out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZCalenderView);
        dayXMove = a.getDimensionPixelSize(R.styleable.ZCalenderView_DayXMove, px(R.dimen.day_x_move));
        dayYMove = a.getDimensionPixelSize(R.styleable.ZCalenderView_DayYMove, px(R.dimen.day_y_move));
        shiftHeight = a.getDimensionPixelSize(R.styleable.ZCalenderView_ShiftHeight, px(R.dimen.shift_height));
        shiftRadius = a.getDimensionPixelSize(R.styleable.ZCalenderView_ShiftRadius, px(R.dimen.shift_radius));
        topPadding = a.getDimensionPixelSize(R.styleable.ZCalenderView_TopPadding, px(R.dimen.top_padding));
        calendarHeight = a.getDimensionPixelSize(R.styleable.ZCalenderView_calendarHeight, px(R.dimen.calendar_height));
        calendarWidth = a.getDimensionPixelSize(R.styleable.ZCalenderView_calendarWidth, px(R.dimen.calendar_Width));
        colorCurrentDayCircle = a.getColor(R.styleable.ZCalenderView_colorCurrentDayCircle, color(R.color.colorPrimary));
        colorCurrentDayText = a.getColor(R.styleable.ZCalenderView_colorCurrentDayText, color(R.color.colorWhite));
        colorDayName = a.getColor(R.styleable.ZCalenderView_colorDayName, color(R.color.fonts));
        colorMonthName = a.getColor(R.styleable.ZCalenderView_colorMonthName, color(R.color.month));
        colorNormalDay = a.getColor(R.styleable.ZCalenderView_colorNormalDay, color(R.color.caltext));
        colorPreviousDay = a.getColor(R.styleable.ZCalenderView_colorPreviousDay, color(R.color.colorGray));
        colorSelectedDayBackground = a.getColor(R.styleable.ZCalenderView_colorSelectedDayBackground, color(R.color.selected_day_background));
        colorSelectedDayText = a.getColor(R.styleable.ZCalenderView_colorSelectedDayText, color(R.color.colorBlue));
        // Also the GridLayoutManager span below, so it sets how many months share a row.
        colspan = a.getInt(R.styleable.ZCalenderView_colspan, 3);
        currentDaySelected = a.getBoolean(R.styleable.ZCalenderView_currentDaySelected, true);
        drawRoundRect = a.getBoolean(R.styleable.ZCalenderView_drawRoundRect, true);
        enablePreviousDay = a.getBoolean(R.styleable.ZCalenderView_enablePreviousDay, true);
        headerMonthHeight = a.getDimensionPixelSize(R.styleable.ZCalenderView_headerMonthHeight, px(R.dimen.header_month_height));
        marginHorizontal = a.getDimensionPixelSize(R.styleable.ZCalenderView_marginHorizontal, px(R.dimen.margin_horizontal));
        selectedDayHeight = a.getDimensionPixelSize(R.styleable.ZCalenderView_selectedDayHeight, px(R.dimen.selected_day_height));
        selectedDayRadius = a.getDimensionPixelSize(R.styleable.ZCalenderView_selectedDayRadius, px(R.dimen.selected_day_radius));
        textSizeDay = a.getDimensionPixelSize(R.styleable.ZCalenderView_textSizeDay, px(R.dimen.text_size_day));
        textSizeDayName = a.getDimensionPixelSize(R.styleable.ZCalenderView_textSizeDayName, px(R.dimen.text_size_day_name));
        textSizeMonth = a.getDimensionPixelSize(R.styleable.ZCalenderView_textSizeMonth, px(R.dimen.text_size_month));
        // Without setStartEnd the grid shows firstMonth to lastMonth of the current year.
        start = Calendar.getInstance();
        start.set(Calendar.MONTH, a.getInt(R.styleable.ZCalenderView_firstMonth, Calendar.JANUARY));
        end = Calendar.getInstance();
        end.set(Calendar.MONTH, a.getInt(R.styleable.ZCalenderView_lastMonth, Calendar.DECEMBER));
        // The left and right margin attributes become padding of the whole grid.
        setPadding(a.getDimensionPixelSize(R.styleable.ZCalenderView_leftMargin, 0), 0,
                a.getDimensionPixelSize(R.styleable.ZCalenderView_rightMargin, 0), 0);
        // The TypedArray must not be read after recycle, so every attribute is read above.
        a.recycle();
        setLayoutManager(new GridLayoutManager(context, colspan));
        setNestedScrollingEnabled(false);
        // The adapter reads start and end at bind time, so they are set before it is installed.
        setAdapter(new SimpleMonthAdapter(this));
    }

    private int px(int dimen) {
        return getResources().getDimensionPixelSize(dimen);
    }

    private int color(int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * The width the grid takes, whatever its parent offers; the screenshot copy is twice the
     * screen wide.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        // requestLayout makes onMeasure run again with the new width.
        requestLayout();
    }

    public void setStartEnd(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        // notifyDataSetChanged also recounts the months from the new start and end.
        refreshView();
    }

    /**
     * A Calendar day constant, SUNDAY to SATURDAY.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        // Nothing is rebound here; the new order shows the next time the months draw.
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public void setController(DatePickerController controller) {
        this.controller = controller;
    }

    public void setEventsHashMap(HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> events) {
        // The caller's map itself is kept, so later changes to it appear on the next refresh.
        this.events = events;
        refreshView();
    }

    public void refreshView() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example: with no screen width, calendarWidth 300 px and colspan 3 give 900 px.
        int width = screenWidth > 0 ? screenWidth : calendarWidth * colspan;
        // A screen width always wins; the 900 px is forced only when the parent leaves the width
        // unspecified, as a horizontal scroller does.
        if (screenWidth > 0 || MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) {
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
