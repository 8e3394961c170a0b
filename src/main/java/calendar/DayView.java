package calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The day number of one cell of CustomCalendarView.
 */
public class DayView extends AppCompatTextView {
    private List<DayDecorator> decorators;

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the day of month of date; decorate() later hands the cell to the decorators.
     */
    public void bind(Date date, List<DayDecorator> decorators) {
        this.decorators = decorators;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public void decorate() {
        if (decorators != null) {
            for (DayDecorator decorator : decorators) {
                decorator.decorate(this);
            }
        }
    }
}
