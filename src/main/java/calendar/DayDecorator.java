package calendar;

/**
 * Restyles a day cell after CustomCalendarView has drawn it.
 */
public interface DayDecorator {
    void decorate(DayView dayView);
}
