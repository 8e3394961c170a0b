/*
 * Lists shifts inside a dialog, colouring each row with the shift's own background and text
 * colours. A tap reports the row's position to the ItemClickListener. Rows are inflated from
 * item_dialog_shift and bound through data binding, and the adapter only reads the list it is
 * given.
 */
package com.ixrevel.myworkshift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.Interface.ItemClickListener;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ItemDialogShiftBinding;
import com.ixrevel.myworkshift.model.ShiftMast;

import java.util.List;

public class DialogShiftAdapter extends RecyclerView.Adapter<DialogShiftAdapter.ViewHolder> {
    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;

    public DialogShiftAdapter(Context context, List<ShiftMast> shiftMastList, ItemClickListener clickListener) {
        this.context = context;
        this.shiftMastList = shiftMastList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dialog_shift, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ShiftMast shiftMast = shiftMastList.get(position);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise, so every shift needs valid bgColor and textColor
        // strings.
        holder.binding.ivBackground.setCardBackgroundColor(Color.parseColor(shiftMast.getBgColor()));
        holder.binding.txtShiftName.setText(shiftMast.getShiftName());
        holder.binding.txtShiftName.setTextColor(Color.parseColor(shiftMast.getTextColor()));
        // An empty time string hides the time line with GONE, so it takes no space. Both branches
        // set visibility because a recycled holder keeps its last state.
        if (shiftMast.getShiftTime().isEmpty()) {
            holder.binding.txtShiftTime.setVisibility(View.GONE);
        } else {
            holder.binding.txtShiftTime.setVisibility(View.VISIBLE);
            holder.binding.txtShiftTime.setText(shiftMast.getShiftTime());
        }
    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDialogShiftBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the position at tap time, not at bind time, and can
                    // be NO_POSITION (-1) while the layout is changing.
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
