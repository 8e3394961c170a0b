package zcalenderview;

/**
 * Told which day of ZCalenderView was tapped; month is zero-based.
 */
public interface DatePickerController {
    void onDayOfMonthSelected(int year, int month, int day);
}
