/*
 * Shows a reorderable list of calendars and highlights the one whose id matches calendarId.
 * Tapping a row's name reports its position to the ClickListener, stores that row's id as the
 * highlighted one and redraws every row. The edit icon reports the position to onEdit. Pressing
 * the order handle starts a drag through the ItemTouchHelper given to setTouchHelper, so that
 * helper must be set before any handle is touched. Through the ActionCompletionContract,
 * onViewMoved writes new order values through the DBHelper calendar DAO and moves the item within
 * the shared list.
 */
package com.ixrevel.myworkshift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.Interface.ClickListener;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ItemCalendarBinding;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.CalenderMast;
import com.ixrevel.myworkshift.utils.SwipeAndDragHelper;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    Context context;
    List<CalenderMast> calenderMasts;
    ClickListener clickListener;
    public ItemTouchHelper itemTouchHelper;
    DBHelper dbHelper;
    /**
     * Id of the highlighted calendar, set by setCalendarId or by a name tap; while it is null,
     * equals returns false and no row is highlighted.
     */
    String calendarId;

    public CalendarAdapter(Context context, List<CalenderMast> calenderMasts, ClickListener clickListener) {
        this.context = context;
        this.calenderMasts = calenderMasts;
        this.clickListener = clickListener;
        // Fetched once per adapter and used only when rows are moved.
        dbHelper = DBHelper.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A name that is blank after trimming shows the placeholder; any other name is shown
        // untrimmed.
        if (calenderMasts.get(position).getCalenderName().trim().isEmpty()) {
            holder.binding.txtCalendar.setText("Unnamed");
        } else {
            holder.binding.txtCalendar.setText(calenderMasts.get(position).getCalenderName());
        }
        // Both branches set the background because holders are recycled; without the else, a
        // reused row would keep the highlight from the calendar it last showed.
        if (calenderMasts.get(position).getCalenderId().equals(calendarId)) {
            holder.binding.rlMain.setBackground(context.getResources().getDrawable(R.drawable.bg_unselected_calendar));
        } else {
            holder.binding.rlMain.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
        }
        holder.binding.ivOrder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // startDrag needs itemTouchHelper to be set already; returning false leaves the
                // touch event unconsumed.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return calenderMasts.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCalendarBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                    // The listener runs first, then the id is taken from the current adapter
                    // position, then every visible row rebinds so the old highlight is cleared and
                    // the new one drawn.
                    calendarId = calenderMasts.get(getAdapterPosition()).getCalenderId();
                    notifyDataSetChanged();
                }
            });
            binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onEdit(getAdapterPosition());
                }
            });
        }
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        itemTouchHelper = touchHelper;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Uses the positions themselves as order values: dragging row 2 onto row 4 stores calOrder
        // 4 on the dragged calendar and 2 on the one at 4, and each is saved immediately.
        calenderMasts.get(oldPosition).setCalOrder(newPosition);
        dbHelper.calenderDAO().updateCalendarMast(calenderMasts.get(oldPosition));
        calenderMasts.get(newPosition).setCalOrder(oldPosition);
        dbHelper.calenderDAO().updateCalendarMast(calenderMasts.get(newPosition));
        // A new CalenderMast built from the updated dragged item is inserted at newPosition after
        // the original is removed; notifyItemMoved animates just that one row.
        CalenderMast calenderMast = new CalenderMast(calenderMasts.get(oldPosition));
        calenderMasts.remove(oldPosition);
        calenderMasts.add(newPosition, calenderMast);
        notifyItemMoved(oldPosition, newPosition);
    }

    /**
     * Swipes and reallyMoved are required by the contract and do nothing here, so a swipe never
     * removes a calendar.
     */
    @Override
    public void onViewSwiped(int position) {

    }

    @Override
    public void reallyMoved(int from, int to) {

    }
}
