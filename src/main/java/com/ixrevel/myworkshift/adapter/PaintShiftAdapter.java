/*
 * Shows a row of shift abbreviation chips for picking a shift to paint with, and marks the chosen
 * one. pos holds the selected position. A tap reports the position to the ItemClickListener,
 * stores it in pos and redraws all rows, so only the chip at pos shows the imgBack marker tinted
 * in its own background colour. setPos lets callers set or clear the selection, and getList
 * returns the backing list.
 */
package com.ixrevel.myworkshift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.Interface.ItemClickListener;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ItemPaintShiftBinding;
import com.ixrevel.myworkshift.model.ShiftMast;

import java.util.List;

public class PaintShiftAdapter extends RecyclerView.Adapter<PaintShiftAdapter.ViewHolder> {
    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;
    /**
     * -1 means no chip is selected.
     */
    int pos = -1;

    public PaintShiftAdapter(Context context, List<ShiftMast> shiftMastList, ItemClickListener clickListener) {
        this.context = context;
        this.shiftMastList = shiftMastList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_paint_shift, parent, false);
        return new ViewHolder(v);
    }

    public List<ShiftMast> getList() {
        return this.shiftMastList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShiftMast shiftMast = shiftMastList.get(position);
        holder.binding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
        // SRC_IN keeps the drawable's shape and replaces its pixels with the shift colour, so one
        // background image serves every shift.
        holder.binding.ivBackground.setColorFilter(Color.parseColor(shiftMast.getBgColor()), PorterDuff.Mode.SRC_IN);
        holder.binding.txtAbbrev.setTextColor(Color.parseColor(shiftMast.getTextColor()));
        // With pos 2, only row 2 shows imgBack; rows 0, 1 and 3 take the else branch, which also
        // hides the marker left on recycled holders.
        if (pos != -1 && pos == position) {
            holder.binding.imgBack.setVisibility(View.VISIBLE);
            holder.binding.imgBack.setColorFilter(Color.parseColor(shiftMastList.get(pos).getBgColor()), PorterDuff.Mode.SRC_IN);
        } else {
            holder.binding.imgBack.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPaintShiftBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                    pos = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * This does not notify the adapter, so the new selection appears only once the rows are
     * rebound.
     */
    public void setPos(int position) {
        pos = position;
    }
}
