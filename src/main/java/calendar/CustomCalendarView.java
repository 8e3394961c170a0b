/*
 * Draws a six-week month grid of shift data inside an inflated layout and reports taps, long
 * presses and month steps to a CalendarListener. refreshCalendar is the single entry point for
 * drawing: it stores the month calendar and the locale, then fills the title, the weekday header
 * and the 42 day cells in that order. Each cell's views are found by tag, which is a prefix
 * constant followed by the cell number. The same numbering links a date to its cell through
 * getMonthOffset and getWeekIndex. Shift details come from the map given to setDayShiftList and
 * are read only while the grid is drawn. Changes to the map, the first day of week or overflow
 * visibility therefore appear only after the next refreshCalendar call.
 */
package calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import calendar.utils.CalendarUtils;

import com.bumptech.glide.Glide;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.DailyShiftModel;
import com.ixrevel.myworkshift.utils.AppConstants;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import zcalenderview.SimpleMonthAdapter;

/**
 * The inflated layout supplies the tagged cells, while this view holds the shown month, the
 * current selection and the shift map.
 */
public class CustomCalendarView extends LinearLayout {


    /**
     * Tag prefixes. A full tag is the prefix plus a cell number from 1 to 42, or for DAY_OF_WEEK a
     * column number from 1 to 7, and it must match the tags set in custom_calendar_layout.
     */
    private static final String DAY_VIEW_BG = "dayViewBG";
    private static final String FIRST_SHIFT_VIEW = "topView";
    private static final String SECOND_SHIFT_VIEW = "bottomView";
    private static final String DAY_ALARM = "dayAlarm";
    private static final String DAY_MSG = "dayMsg";
    private static final String DAY_NOTE = "dayNote";
    private static final String FIRST_SHIFT_NAME = "firstShift";
    private static final String SECOND_SHIFT_NAME = "secondShift";
    private static final String DAY_TAG = "dayTag";
    private static final String DAY_OF_WEEK = "dayOfWeek";
    private static final String DAY_OF_MONTH_CONTAINER = "dayOfMonthContainer";
    private static final String DAY_OF_MONTH_TEXT = "dayOfMonthText";
    /**
     * Shift data per date, keyed by year, zero-based Calendar month and day of month. A null map
     * counts as empty, so every in-month cell is then drawn with no shift.
     */
    private HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dailyShiftList;

    private Context mContext;
    private Locale locale;

    private int currentDayOfMonthColor;
    private String calendarId;
    private Typeface customTypeface;

    private int calendarBackgroundColor;
    private int dayOfWeekTextColor;
    private int calendarTitleBackgroundColor;
    private int calendarTitleTextColor;
    private int disabledDayBackgroundColor;
    private int disabledDayTextColor;
    private int selectedDayBackground;
    private int selectedDayTextColor;
    private int weekLayoutBackgroundColor;
    private int dayOfMonthTextColor;
    private int enabledDayBackgroundColor;
    private ImageView previousMonthButton;
    private ImageView nextMonthButton;
    /**
     * Calendar weekday constant (SUNDAY is 1, SATURDAY is 7) for the grid's first column. It is
     * copied onto each Calendar used for layout, so a change shows after the next refreshCalendar.
     */
    private int firstDayOfWeek = Calendar.SUNDAY;
    /**
     * Handed to every DayView on bind; it stays null until setDecorators is called.
     */
    private List<DayDecorator> decorators = null;
    /**
     * Net count of month steps taken with the arrow buttons: next adds one and previous subtracts
     * one.
     */
    private int currentMonthIndex = 0;
    /**
     * The Calendar object passed to refreshCalendar, not a copy; the arrow buttons move it in
     * place.
     */
    private Calendar currentCalendar;
    private DBHelper dbHelper;
    /**
     * When false, cells belonging to the months before and after hide their day number, which can
     * also hide the sixth row.
     */
    private boolean isOverflowDateVisible = true;
    /**
     * Date whose cell carries the selection background, so markDayAsSelectedDay can reset it
     * before marking a new one. It is null until the first selection.
     */
    private Date lastSelectedDay;
    private CalendarListener calendarListener;
    /**
     * Root returned by inflate with attachToRoot true, which is this view itself; every tag lookup
     * goes through it.
     */
    private View view;

    /**
     * Only stores the map and does not redraw the grid. The constructor has already drawn once
     * with a null map, so shifts appear only after this call and a later refreshCalendar.
     */
    public void setDayShiftList(HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dayShiftList) {
        this.dailyShiftList = dayShiftList;
    }

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        dbHelper = DBHelper.getInstance(context);
        // In the layout editor preview the constructor stops here, so no attributes are read and
        // no layout is inflated; the database helper is still obtained above.
        if (isInEditMode()) {
            return;
        }
        // Attributes must be read first, because initializeCalendar ends by drawing and drawing
        // uses these colors.
        getAttributes(attrs);
        initializeCalendar();
    }

    private void getAttributes(AttributeSet attrs) {
        // Each color falls back to an app color resource when its XML attribute is absent. The
        // attribute set is read only once, at construction.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView, 0, 0);
        calendarBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_calendarBackgroundColor,
                getResources().getColor(R.color.trans));

        calendarTitleBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_titleLayoutBackgroundColor,
                getResources().getColor(R.color.colorWhite));

        calendarTitleTextColor = typedArray.getColor(R.styleable.CustomCalendarView_calendarTitleTextColor,
                getResources().getColor(R.color.colorBlack));

        weekLayoutBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_weekLayoutBackgroundColor,
                getResources().getColor(R.color.colorWhite));

        dayOfWeekTextColor = typedArray.getColor(R.styleable.CustomCalendarView_dayOfWeekTextColor,
                getResources().getColor(R.color.fonts));

        dayOfMonthTextColor = typedArray.getColor(R.styleable.CustomCalendarView_dayOfMonthTextColor,
                getResources().getColor(R.color.colorBlue));

        enabledDayBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_enabledDayBackgroundColor,
                getResources().getColor(R.color.day_enabled_background_color));

        disabledDayBackgroundColor = typedArray.getColor(R.styleable.CustomCalendarView_disabledDayBackgroundColor,
                getResources().getColor(R.color.day_disabled_background_color));

        disabledDayTextColor = typedArray.getColor(R.styleable.CustomCalendarView_disabledDayTextColor,
                getResources().getColor(R.color.colorWhite));

        selectedDayBackground = typedArray.getColor(R.styleable.CustomCalendarView_selectedDayBackgroundColor,
                getResources().getColor(R.color.selected_day_background));

        selectedDayTextColor = typedArray.getColor(R.styleable.CustomCalendarView_selectedDayTextColor,
                getResources().getColor(R.color.colorBlue));

        // Used as the text color for today's date.
        currentDayOfMonthColor = typedArray.getColor(R.styleable.CustomCalendarView_currentDayOfMonthColor,
                getResources().getColor(R.color.colorOrange));

        // Returns the TypedArray to the framework for reuse, so no attribute may be read after
        // this.
        typedArray.recycle();
    }

    private void initializeCalendar() {
        // Initialize layout components
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this view makes the layout's tagged cells children of the calendar.
        view = layoutInflater.inflate(R.layout.custom_calendar_layout, this, true);

        // Get the general layout components
        previousMonthButton = view.findViewById(R.id.leftButton);
        nextMonthButton = view.findViewById(R.id.rightButton);

        // Add actionlisteners to the previous and next button
        previousMonthButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handlers move the month and notify the listener but do not redraw. The title
                // and cells stay on the old month until refreshCalendar is called again.
                currentMonthIndex--;
                currentCalendar.add(Calendar.MONTH, -1);
                if (calendarListener != null) {
                    calendarListener.onMonthChanged(currentCalendar.getTime());
                }
            }
        });
        nextMonthButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonthIndex++;
                currentCalendar.add(Calendar.MONTH, 1);
                if (calendarListener != null) {
                    calendarListener.onMonthChanged(currentCalendar.getTime());
                }
            }
        });

        // The first draw uses the current date in the configuration locale. A shift map set later
        // needs another refresh to show.
        refreshCalendar(Calendar.getInstance(mContext.getResources().getConfiguration().locale));
    }

    private void initializeTitleLayout() {
        view.findViewById(R.id.titleLayout).setBackgroundColor(calendarTitleBackgroundColor);

        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        // MONTH is zero-based, which matches the indexes of getMonths.
        CharSequence month = symbols.getMonths()[currentCalendar.get(Calendar.MONTH)].toString();
        // Only the first character is uppercased. A locale that gives lowercase names, such as
        // "janvier", shows "Janvier" followed by the year.
        CharSequence capitalizedMonth = String.valueOf(month.charAt(0)).toUpperCase().concat(String.valueOf(month.subSequence(1, month.length())));
        TextView dateTitle = view.findViewById(R.id.dateTitle);
        dateTitle.setTextColor(calendarTitleTextColor);
        dateTitle.setText(capitalizedMonth + " " + currentCalendar.get(Calendar.YEAR));
        dateTitle.setTextColor(calendarTitleTextColor);
        // A non-null custom typeface acts only as a switch here: the title gets the bundled bold
        // font, not that typeface.
        if (getCustomTypeface() != null) {
            dateTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.bold));
        }
    }

    private void initializeWeekLayout() {
        view.findViewById(R.id.weekLayout).setBackgroundColor(weekLayoutBackgroundColor);

        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        // getShortWeekdays has eight entries, with index 0 empty and indexes 1 to 7 matching
        // Calendar.SUNDAY to Calendar.SATURDAY, which is why the loop starts at 1.
        String[] dayNames = symbols.getShortWeekdays();
        for (int i = 1; i < dayNames.length; i++) {
            CharSequence day = dayNames[i];
            // Longer names are cut to three characters; every name is uppercased below in any
            // case.
            if (day.length() > 3) {
                day = day.subSequence(0, 3).toString().toUpperCase();
            }
            // getWeekIndex turns the weekday into its column. With Monday first, Sunday (1) lands
            // in column 7 and Monday (2) lands in column 1.
            TextView dayTextView = view.findViewWithTag(DAY_OF_WEEK + getWeekIndex(i, currentCalendar));
            dayTextView.setText(day.toString().toUpperCase());
            dayTextView.setTextSize(12);
            dayTextView.setTextColor(dayOfWeekTextColor);
            dayTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.bold));
        }
    }

    /**
     * Fills the 42 cells starting from the first grid date, which may belong to the previous
     * month, and moves forward one day for each cell it draws.
     */
    private void setDaysInCalendar() {
        Calendar tempCal = Calendar.getInstance(locale);
        tempCal.setTime(currentCalendar.getTime());
        tempCal.set(Calendar.DAY_OF_MONTH, 1);
        tempCal.setFirstDayOfWeek(getFirstDayOfWeek());
        // Column of the first of the month. With Sunday first and the month starting on Wednesday,
        // DAY_OF_WEEK 4 gives column 4.
        int firstDay = getWeekIndex(tempCal.get(Calendar.DAY_OF_WEEK), tempCal);

        // Max
        int maxDays = tempCal.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar cellDate = (Calendar) tempCal.clone();
        // Steps back to the date shown in cell 1. In the Wednesday example it goes back three
        // days, so cell 4 holds the first of the month.
        cellDate.add(Calendar.DAY_OF_MONTH, -(firstDay - 1));

        // Cells 1 to 42 form six rows of seven.
        for (int x = 1; x < 43; x++) {

            // Container Calender
            ViewGroup dayOfMonthContainer = view.findViewWithTag(DAY_OF_MONTH_CONTAINER + x);
            DayView dayOfMonthText = view.findViewWithTag(DAY_OF_MONTH_TEXT + x);
            CardView topView = view.findViewWithTag(FIRST_SHIFT_VIEW + x);
            CardView bottomView = view.findViewWithTag(SECOND_SHIFT_VIEW + x);
            TextView dayNote = view.findViewWithTag(DAY_NOTE + x);
            TextView firstShift = view.findViewWithTag(FIRST_SHIFT_NAME + x);
            TextView secondShift = view.findViewWithTag(SECOND_SHIFT_NAME + x);
            ImageView dayMsg = view.findViewWithTag(DAY_MSG + x);
            ImageView dayAlarm = view.findViewWithTag(DAY_ALARM + x);
            ImageView dayTag = view.findViewWithTag(DAY_TAG + x);
            ImageView dayViewBG = view.findViewWithTag(DAY_VIEW_BG + x);

            // A cell is drawn only when all these tagged views exist. cellDate advances at the end
            // of this block, so it moves only for cells that are drawn.
            if (dayOfMonthText != null && topView != null && bottomView != null && dayNote != null && firstShift != null && secondShift != null && dayMsg != null && dayAlarm!= null && dayViewBG!=null ) {
                dayOfMonthContainer.setBackgroundColor(enabledDayBackgroundColor);
                // Clears the click listeners from the previous render. Only current-month cells get
                // them back below.
                dayOfMonthContainer.setOnClickListener(null);
                dayOfMonthContainer.setOnLongClickListener(null);
                // bind receives the cell's date and the decorator list. decorate runs at the end
                // of the block, after every color below has been set.
                dayOfMonthText.bind(cellDate.getTime(), getDecorators());
                dayOfMonthText.setVisibility(VISIBLE);


                if (getCustomTypeface() != null) {
                    dayOfMonthText.setTypeface(getCustomTypeface());
                }

                // tempCal is fixed on the first of the shown month, so this test separates the
                // shown month's days from the overflow days of the neighboring months.
                if (CalendarUtils.isSameMonth(tempCal, cellDate)) {

                    // The key is built from the cell date's YEAR, zero-based MONTH and
                    // DAY_OF_MONTH, the same fields the map is keyed by.
                    SimpleMonthAdapter.CalendarDay day = new SimpleMonthAdapter.CalendarDay(cellDate.get(Calendar.YEAR), cellDate.get(Calendar.MONTH), cellDate.get(Calendar.DAY_OF_MONTH));

                    if (dailyShiftList != null && dailyShiftList.containsKey(day)) {


                        DailyShiftModel model = dailyShiftList.get(day);

                        // Note Text
                        if (model.getNotes() != null && !model.getNotes().trim().isEmpty()) {
                            // The note view stays hidden in both branches. The note text is still
                            // set, and a note or an image name turns on the message icon instead.
                            dayNote.setVisibility(GONE);
                            dayNote.setText(model.getNotes());

                            // Msg View
                            if ((model.getNotes() != null && !model.getNotes().trim().isEmpty())
                                    || (model.getImageName() != null && !model.getImageName().trim().isEmpty())) {
                                dayMsg.setVisibility(VISIBLE);
                            } else {
                                dayMsg.setVisibility(GONE);
                            }

                        } else {
                            dayNote.setVisibility(GONE);
                            // Msg View
                            if ((model.getNotes() != null && !model.getNotes().trim().isEmpty())
                                    || (model.getImageName() != null && !model.getImageName().trim().isEmpty())) {
                                dayMsg.setVisibility(VISIBLE);
                            } else {
                                dayMsg.setVisibility(GONE);
                            }
                        }

                        // Alarm flags are ints, and only a value of 1 counts as set.
                        if (model.isFirstNoteAlarm() == 1 || model.isSecondNoteAlarm() == 1) {
                            dayAlarm.setVisibility(VISIBLE);
                        } else {
                            dayAlarm.setVisibility(GONE);
                        }

                        // Top View
                        if (model.getfBgColor() != null) {
                            // A non-null first background color shows the top band.
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse, and the same holds for the text color below.
                            topView.setVisibility(VISIBLE);
                            topView.setCardBackgroundColor(Color.parseColor(model.getfBgColor()));
                            // An abbreviation made only of spaces leaves the band colored but with
                            // no label.
                            if (!model.getfShiftAbbrev().trim().isEmpty()) {
                                firstShift.setVisibility(VISIBLE);
                                firstShift.setText(model.getfShiftAbbrev());
                                firstShift.setTextColor(Color.parseColor(model.getfTextColor()));
                            } else {
                                firstShift.setVisibility(GONE);
                            }

                        } else {
                            topView.setVisibility(GONE);
                        }

                        // Bottom View
                        if (model.getsBgColor() != null) {
                            // The second shift mirrors the first one, using the bottom band.
                            bottomView.setVisibility(VISIBLE);
                            bottomView.setCardBackgroundColor(Color.parseColor(model.getsBgColor()));
                            if (!model.getsShiftAbbrev().trim().isEmpty()) {
                                secondShift.setVisibility(VISIBLE);
                                secondShift.setText(model.getsShiftAbbrev());
                                secondShift.setTextColor(Color.parseColor(model.getsTextColor()));
                            } else {
                                secondShift.setVisibility(GONE);
                            }

                        } else {
                            bottomView.setVisibility(GONE);
                        }

                        // Hides both shift labels whenever the note view is visible, so the note
                        // takes the cell's text space.
                        if (dayNote.getVisibility() == VISIBLE) {
                            firstShift.setVisibility(GONE);
                            secondShift.setVisibility(GONE);
                        }

                        // "none.png" means no tag. Any other name is loaded by Glide from the
                        // asset path followed by that file name.
                        if (model.getTagIcon() != null && !model.getTagIcon().equals("none.png")) {
                            dayTag.setVisibility(VISIBLE);
                            Glide.with(mContext).load(AppConstants.ASSEST_PATH + model.getTagIcon()).into(dayTag);
                        } else {
                            dayTag.setVisibility(GONE);
                        }

                    } else {

                        // No shift assigned for this day
                        topView.setVisibility(GONE);
                        bottomView.setVisibility(GONE);
                        dayNote.setVisibility(GONE);
                        firstShift.setVisibility(GONE);
                        secondShift.setVisibility(GONE);
                        dayMsg.setVisibility(GONE);
                        dayAlarm.setVisibility(GONE);
                        dayTag.setVisibility(GONE);
                        dayViewBG.setVisibility(GONE);
                    }

                    // Only cells of the shown month get listeners, so a tap always reads a day
                    // number within currentCalendar's month.
                    dayOfMonthContainer.setOnClickListener(onDayOfMonthClickListener);
                    dayOfMonthContainer.setOnLongClickListener(onDayOfMonthLongClickListener);
                    dayOfMonthText.setBackgroundColor(calendarBackgroundColor);


                    // Holiday
                    if (dailyShiftList != null && dailyShiftList.containsKey(day)) {
                        // isHoliday is an int flag. A value of 1 shows the holiday background
                        // image, and every case keeps the standard day text color.
                        if (dailyShiftList.get(day).isHoliday() == 1) {
                            dayViewBG.setVisibility(VISIBLE);
                            dayOfMonthText.setTextColor(dayOfMonthTextColor);
                        } else {
                            dayViewBG.setVisibility(GONE);
                            if (dailyShiftList.get(day).getfTextColor() != null) {
                                dayOfMonthText.setTextColor(dayOfMonthTextColor);
                            } else {
                                dayOfMonthText.setTextColor(dayOfMonthTextColor);
                            }
                        }
                    } else {
                        dayOfMonthText.setTextColor(dayOfMonthTextColor);
                    }

                    // Runs after the text color is set, so today's color overrides it; it changes
                    // the cell only when cellDate is today.
                    markDayAsCurrentDay(cellDate);

                } else {
                    // Overflow cells use the same color for background and number text, which
                    // makes the number blend into the cell. Every indicator is hidden because
                    // these views are reused on each refresh and may still show earlier data.
                    dayOfMonthContainer.setBackgroundColor(getResources().getColor(R.color.daybg));
                    dayOfMonthText.setBackgroundColor(getResources().getColor(R.color.daybg));
                    dayOfMonthText.setTextColor(getResources().getColor(R.color.daybg));
                    topView.setVisibility(GONE);
                    bottomView.setVisibility(GONE);
                    dayNote.setVisibility(GONE);
                    firstShift.setVisibility(GONE);
                    secondShift.setVisibility(GONE);
                    dayMsg.setVisibility(GONE);
                    dayAlarm.setVisibility(GONE);
                    dayTag.setVisibility(GONE);
                    dayViewBG.setVisibility(GONE);
                    // With overflow dates off, the number is removed from the layout entirely
                    // while the cell keeps its background.
                    if (!isOverflowDateVisible()) {
                        dayOfMonthText.setVisibility(GONE);
                    }
                }

                dayOfMonthText.decorate();
                // Advances to the next cell's date; Calendar rolls over month and year ends.
                cellDate.add(Calendar.DAY_OF_MONTH, 1);
            }
        }



        // Cell 36 is the first cell of row six. For a 30-day month starting in column 1 it is an
        // overflow day, so the row is hidden only when overflow dates are off. When overflow dates
        // are on, cell 36 is always visible and the row stays.
        ViewGroup week6 = view.findViewWithTag("weekRow6");
        DayView dayOfMonthText36 = view.findViewWithTag(DAY_OF_MONTH_TEXT + 36);
        if (dayOfMonthText36.getVisibility() != VISIBLE) {
            week6.setVisibility(GONE);
        } else {
            week6.setVisibility(VISIBLE);
        }
    }

    /**
     * Recovers the tapped date from tags. A container tag such as "dayOfMonthContainer12" loses
     * its prefix to leave "12", the child "dayOfMonthText12" is found, and its text is parsed with
     * Integer.valueOf. That day is set on a copy of currentCalendar's time, so the reported date
     * lies in the shown month.
     */
    private OnClickListener onDayOfMonthClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            String dayTagLabel = (String) view.getTag();
            dayTagLabel = dayTagLabel.substring(DAY_OF_MONTH_CONTAINER.length(), dayTagLabel.length());
            TextView dayOfMonthText = view.findViewWithTag(DAY_OF_MONTH_TEXT + dayTagLabel);
            Integer day = Integer.valueOf(dayOfMonthText.getText().toString());

            Calendar newSelectedCalendar = Calendar.getInstance();
            newSelectedCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
            newSelectedCalendar.setTime(currentCalendar.getTime());
            newSelectedCalendar.set(Calendar.DAY_OF_MONTH, day);
            markDayAsCurrentDay(currentCalendar);

            if (calendarListener != null) {
                calendarListener.onDateSelected(newSelectedCalendar.getTime());
            }
        }
    };

    /**
     * Finds the date the same way as the click handler, then hands it to onLongPress together with
     * the pressed container view.
     */
    private OnLongClickListener onDayOfMonthLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            String dayTagLabel = (String) view.getTag();
            dayTagLabel = dayTagLabel.substring(DAY_OF_MONTH_CONTAINER.length(), dayTagLabel.length());
            TextView dayOfMonthText = view.findViewWithTag(DAY_OF_MONTH_TEXT + dayTagLabel);

            Integer day = Integer.valueOf(dayOfMonthText.getText().toString());
            Calendar newSelectedCalendar = Calendar.getInstance();
            newSelectedCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
            newSelectedCalendar.setTime(currentCalendar.getTime());
            newSelectedCalendar.set(Calendar.DAY_OF_MONTH, day);
            markDayAsCurrentDay(currentCalendar);

            if (calendarListener != null) {
                calendarListener.onLongPress(newSelectedCalendar.getTime(), view);
            }
            // Returning false reports the long press as not handled, so the framework may still
            // deliver the click when the finger lifts.
            return false;
        }
    };

    /**
     * If we're marking a new day, we need to first reset the old one
     * This method will do that by basically removing the style
     */
    private void clearDayOfTheMonthStyle(Date currentDate) {
        // With no earlier selection there is nothing to reset. The cell is found against the old
        // date's own month, and its text goes back to the weekday header color.
        if (currentDate != null) {
            Calendar tempSelectedCalendar = getTodaysCalendar();
            tempSelectedCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
            tempSelectedCalendar.setTime(currentDate);
            DayView dayOfMonthText = getDayOfMonthText(tempSelectedCalendar);
            dayOfMonthText.setBackgroundColor(calendarBackgroundColor);
            dayOfMonthText.setTextColor(dayOfWeekTextColor);
            dayOfMonthText.decorate();
        }
    }

    /**
     * Returns the day text view for the given date
     */
    private DayView getDayOfMonthText(Calendar calendar) {
        return (DayView) getView(DAY_OF_MONTH_TEXT, calendar);
    }

    /**
     * Calculates the TAG index of the View that we are interested in
     */
    private int getDayIndexByDate(Calendar currentCalendar) {
        // The cell number is the day of month plus the count of cells before the first. With
        // Monday first and a month starting on Sunday the offset is 6, so the 1st maps to cell 7.
        int monthOffset = getMonthOffset(currentCalendar);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        return currentDay + monthOffset;
    }

    /**
     * Calculates the starting offset for a view to find a specific date
     */
    private int getMonthOffset(Calendar currentCalendar) {
        // Works from the date's own month, so a date outside the shown month maps to the cell it
        // would take in a grid of its own month.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
        tempCalendar.setTime(currentCalendar.getTime());
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstDayOfWeek = tempCalendar.getFirstDayOfWeek();
        int dayOfWeek = tempCalendar.get(Calendar.DAY_OF_WEEK);

        int offset = 0;
        // If Sunday first
        if (firstDayOfWeek == Calendar.SUNDAY) {
            offset = dayOfWeek;
        } else if (dayOfWeek < firstDayOfWeek) {
            // Weekdays before the first weekday wrap to the end of the week. With Monday first and
            // a month starting on Sunday this gives 1 + (8 - 2) = 7 before the final subtraction.
            offset = dayOfWeek + (8 - firstDayOfWeek);
        } else {
            offset = dayOfWeek - (firstDayOfWeek - 1);
        }

        // Turns the 1-based column of the first into the count of cells before it, so 7 becomes 6.
        offset -= 1;
        return offset;
    }

    /**
     * Maps a Calendar weekday (1 = Sunday to 7 = Saturday) to a 1-based column relative to the
     * calendar's first day of week, and Sunday first needs no shift. With Saturday (7) first, off
     * is 6 and off2 is 1, so Saturday becomes 1, Sunday becomes 2 and Friday becomes 7.
     */
    private int getWeekIndex(int index, Calendar calendar) {
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        if (firstDayOfWeek == Calendar.SUNDAY) {
            return index;
        }

        int off = firstDayOfWeek - 1;
        int off2 = 8 - firstDayOfWeek;
        if (index < firstDayOfWeek) {
            index += off2;
        } else {
            index -= off;
        }
        return index;
    }

    /**
     * Returns the container of the view we are interested in
     */
    private View getView(String tag, Calendar currentCalendar) {
        int index = getDayIndexByDate(currentCalendar);
        String tagLabel = tag + index;
        return view.findViewWithTag(tagLabel);
    }

    /**
     * Returns a fresh Calendar for now in the configuration locale with the view's first day of
     * week; callers then set their own time on it.
     */
    private Calendar getTodaysCalendar() {
        Calendar todaysCalendar = Calendar.getInstance(mContext.getResources().getConfiguration().locale);
        todaysCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
        return todaysCalendar;
    }

    /*
     * *********************************************************************************************
     * PUBLIC METHODS
     * *********************************************************************************************
     *
     */
    public void refreshCalendar(Calendar calendar) {
        // Keeps the caller's Calendar object itself, so the arrow buttons later move that same
        // object.
        currentCalendar = calendar;
        currentCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
        locale = mContext.getResources().getConfiguration().locale;
        // The title, the weekday header and the cells are filled in this order, and each reads the
        // currentCalendar and locale set just above.
        initializeTitleLayout();
        initializeWeekLayout();
        setDaysInCalendar();
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    /**
     * Takes a Calendar weekday constant; the grid follows it from the next refreshCalendar call.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    /**
     * Colors the day text only when the given date is today. getDayOfMonthText finds the cell by
     * the date's own month.
     */
    public void markDayAsCurrentDay(Calendar calendar) {
        if (calendar != null) {
            if (CalendarUtils.isToday(calendar)) {
                DayView dayOfMonthText = getDayOfMonthText(calendar);
                dayOfMonthText.setTextColor(currentDayOfMonthColor);
            }
        }
    }

    /**
     * Order matters here. The old cell is reset while lastSelectedDay still holds the previous
     * date, then the new date is stored, and only then does its cell get the bg_day drawable.
     */
    public void markDayAsSelectedDay(Date date) {
        Calendar tempSelectedCalendar = getTodaysCalendar();
        tempSelectedCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
        tempSelectedCalendar.setTime(date);
        clearDayOfTheMonthStyle(lastSelectedDay);
        storeLastValues(date);
        DayView dayOfMonthText = getDayOfMonthText(tempSelectedCalendar);
        dayOfMonthText.setBackground(getResources().getDrawable(R.drawable.bg_day));
    }

    private void storeLastValues(Date date) {
        lastSelectedDay = date;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public List<DayDecorator> getDecorators() {
        return decorators;
    }

    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators;
    }

    /**
     * A timestamp of 0 gives an empty string; any other value is formatted with the shared
     * AppConstants formatter.
     */
    private String getDay(long timeStamp) {
        if (timeStamp != 0) {
            return AppConstants.simpleDateFormat.format(timeStamp);
        } else {
            return "";
        }
    }

    public boolean isOverflowDateVisible() {
        return isOverflowDateVisible;
    }

    /**
     * Read only during drawing, so it takes effect from the next refreshCalendar.
     */
    public void setShowOverflowDate(boolean overflowDate) {
        isOverflowDateVisible = overflowDate;
    }

    public Typeface getCustomTypeface() {
        return customTypeface;
    }

    /**
     * Applied to the day numbers. For the title it acts only as a switch that selects the bundled
     * bold font.
     */
    public void setCustomTypeface(Typeface typeface) {
        customTypeface = typeface;
    }

    /**
     * Returns the live object, not a copy. Moving it changes the month that the day click handlers
     * build their dates from.
     */
    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }


    /**
     * Only stored and returned; no drawing step reads it.
     */
    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

}
