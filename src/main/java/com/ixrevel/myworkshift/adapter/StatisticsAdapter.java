/*
 * Renders one statistics row per shift: name and colours, total time, count, amount, and optional
 * extra-time lines. The list and the sum-column flag can be replaced after construction, and both
 * setters rebind every row. Each row's checkbox forwards its click to one View.OnClickListener
 * shared by all rows, passing the checkbox view rather than a position. Binding also gives the
 * context and model to the layout's data-binding variables.
 */
package com.ixrevel.myworkshift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ItemStatisticsBinding;
import com.ixrevel.myworkshift.model.StatisticsMast;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {
    Context context;
    List<StatisticsMast> statisticsMastList;
    View.OnClickListener onClickListener;
    boolean showSumColumn;

    public StatisticsAdapter(Context context, List<StatisticsMast> statisticsMastList, boolean showSumColumn, View.OnClickListener onClickListener) {
        this.context = context;
        this.statisticsMastList = statisticsMastList;
        this.onClickListener = onClickListener;
        this.showSumColumn = showSumColumn;
    }
/**
 * The whole list is rebound because the new list may differ in size and contents.
 */
public void setStatisticsMastList(List<StatisticsMast> statisticsMastList) {
        this.statisticsMastList = statisticsMastList;

        notifyDataSetChanged();
    }
    public void setShowSumColumn(boolean showSumColumn) {
        this.showSumColumn = showSumColumn;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_statistics, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        StatisticsMast statisticsMast = statisticsMastList.get(position);

        // Visibility is set on every bind so that recycled rows follow the current flag.
        if (showSumColumn) {
            holder.binding.rlSum.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlSum.setVisibility(View.GONE);
        }
        // Supplies the variables used by item_statistics binding expressions; the views set below
        // are written directly as well.
        holder.binding.setContext(context);
        holder.binding.setModel(statisticsMast);
        // parseColor throws IllegalArgumentException on a malformed colour string; there is no
        // fallback here.
        holder.binding.cardShift.setCardBackgroundColor(Color.parseColor(statisticsMast.getBgColor()));
        holder.binding.txtShift.setText(statisticsMast.getShiftName());
        holder.binding.txtShift.setTextColor(Color.parseColor(statisticsMast.getTextColor()));
        holder.binding.txtTime.setText(statisticsMast.getTotTimeInHourMin());
        holder.binding.txtCount.setText(statisticsMast.getStrTotCount());

        // An empty string hides its line, for both extra time and paid extra time. Each branch
        // sets visibility because holders are recycled.
        if (statisticsMast.getExtraTimeInHourMin().isEmpty()) {
            holder.binding.txtExtraTime.setVisibility(View.GONE);
        } else {
            holder.binding.txtExtraTime.setVisibility(View.VISIBLE);
            holder.binding.txtExtraTime.setText(statisticsMast.getExtraTimeInHourMin());
        }
        if (statisticsMast.getExtraTimePaidInHourMin().isEmpty()) {
            holder.binding.txtExtraTimePaid.setVisibility(View.GONE);
        } else {
            holder.binding.txtExtraTimePaid.setVisibility(View.VISIBLE);
            holder.binding.txtExtraTimePaid.setText(statisticsMast.getExtraTimePaidInHourMin());
        }
        // The model builds the amount text using the context passed in.
        holder.binding.txtAmount.setText(statisticsMast.getStrTotAmount(context));
    }

    @Override
    public int getItemCount() {
        return statisticsMastList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemStatisticsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cbGlobal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the checkbox view is passed on, with no row position.
                    onClickListener.onClick(view);
                }
            });
        }
    }


}
