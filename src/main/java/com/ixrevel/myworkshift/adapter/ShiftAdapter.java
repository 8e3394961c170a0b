/*
 * Shows the user's shifts as a reorderable list, each row with a name, colours and an optional
 * time line. Colours go through safeColor, so a missing or malformed colour string falls back to a
 * fixed default instead of throwing. A row tap reports its position to the ItemClickListener.
 * Pressing the swipe handle starts a drag through the ItemTouchHelper from setTouchHelper, which
 * has to be set first. onViewMoved swaps the stored orderBy values of the two shifts, saves both
 * through the DBHelper shift DAO and moves the item in the list.
 */
package com.ixrevel.myworkshift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.Interface.ItemClickListener;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ItemShiftBinding;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.ShiftMast;
import com.ixrevel.myworkshift.utils.SwipeAndDragHelper;

import java.util.List;

public class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;
    public ItemTouchHelper itemTouchHelper;
    DBHelper dbHelper;

    public ShiftAdapter(Context context, List<ShiftMast> shiftMastList, ItemClickListener clickListener) {
        this.context = context;
        this.shiftMastList = shiftMastList;
        this.clickListener = clickListener;
        dbHelper = DBHelper.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shift, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Parses argb when it is non-null; a null or unparsable string such as "#12345" makes
     * parseColor throw, and the fallback is used instead. The fallback itself is not guarded, so
     * it must be a valid colour string.
     */
    private static int safeColor(String argb, String fallback) {
        try {
            if (argb != null) return Color.parseColor(argb);
        } catch (IllegalArgumentException ignore) { }
        return Color.parseColor(fallback); // valid fallback
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ShiftMast shiftMast = shiftMastList.get(position);

        holder.binding.txtShiftName.setText(shiftMast.getShiftName());
        holder.binding.txtShiftName.setTextColor(safeColor(shiftMast.getTextColor(), "#000000"));
        holder.binding.ivBackground.setCardBackgroundColor(safeColor(shiftMast.getBgColor(), "#97d0ff"));

            // A null total time hides the time line. Otherwise the line is hidden only when both
            // the main span and the split span have zero length. For example, start 8 with end 8
            // and split 0 to 0 hides it, while any nonzero span shows it.
            if(shiftMast.getTotalShiftTime()==null)
            {
            holder.binding.txtShiftTime.setVisibility(View.GONE);

            }
            else {
                if (((shiftMast.getEndTime() - shiftMast.getStartTime() == 0) && (shiftMast.getSplitEndTime() - shiftMast.getSplitStartTime() == 0))) {
                    holder.binding.txtShiftTime.setVisibility(View.GONE);


                } else {

                    holder.binding.txtShiftTime.setVisibility(View.VISIBLE);

                }
                // The text is set even when the line is hidden, so the holder's content always
                // matches the current shift.
                holder.binding.txtShiftTime.setText(shiftMast.getShiftTime());

            }

        holder.binding.ivSwipe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // startDrag needs itemTouchHelper to be set; returning false leaves the event
                // unconsumed.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShiftBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public void setTouchHelper(ItemTouchHelper touchHelper){
        itemTouchHelper=touchHelper;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {

        // Swaps the stored orderBy values rather than using positions: if the dragged shift has 5
        // and the target has 2, the dragged shift gets 2 and the target gets 5, and each is saved
        // immediately.
        int oldOrder=shiftMastList.get(oldPosition).getOrderBy();
        int newOrder=shiftMastList.get(newPosition).getOrderBy();
        shiftMastList.get(oldPosition).setOrderBy(newOrder);
        dbHelper.shiftDAO().updateShiftMast(shiftMastList.get(oldPosition));
        shiftMastList.get(newPosition).setOrderBy(oldOrder);
        dbHelper.shiftDAO().updateShiftMast(shiftMastList.get(newPosition));
        // A new ShiftMast built from the dragged item, which already holds its swapped order,
        // replaces the original at newPosition; notifyItemMoved animates a single move.
        ShiftMast shiftMast=new ShiftMast(shiftMastList.get(oldPosition));
        shiftMastList.remove(oldPosition);
        shiftMastList.add(newPosition,shiftMast);
        notifyItemMoved(oldPosition,newPosition);
    }

    /**
     * Empty contract callbacks, so swiping never deletes a shift.
     */
    @Override
    public void onViewSwiped(int position) {

    }

    @Override
    public void reallyMoved(int from, int to) {

    }
}
