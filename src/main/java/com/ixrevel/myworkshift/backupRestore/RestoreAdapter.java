/*
 * Binds backup rows to restore_item views: the title goes in one text, and the size and modified
 * date, joined by two spaces, go in another. Click listeners are set once per holder. They read
 * the holder's position at tap time and pass it, with the click type, to OnRecyclerItemClick, so
 * the caller looks the row up in the same list.
 */
package com.ixrevel.myworkshift.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * The rows of a backup list. A tap on a row reports CLICK_TYPE_ROW, on its delete button
 * CLICK_TYPE_BTN.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference: the caller changes this list's contents and then notifies, and that is
     * how the adapter sees the change.
     */
    private final ArrayList<RestoreRowModel> list;
    private final OnRecyclerItemClick click;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> list, OnRecyclerItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.restore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RestoreRowModel row = list.get(position);
        holder.txtName.setText(row.getTitle());
        holder.txtSize.setText(row.getSize() + "  " + row.getDateModified());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;
        final TextView txtSize;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtSize = itemView.findViewById(R.id.txtSize);
            ImageView imgDelete = itemView.findViewById(R.id.imgDelete);
            // The position is read at tap time, so it matches the list after notified inserts or
            // removals made since the holder was bound.
            itemView.setOnClickListener(v -> click.onClick(getAdapterPosition(), AppConstants.CLICK_TYPE_ROW));
            imgDelete.setOnClickListener(v -> click.onClick(getAdapterPosition(), AppConstants.CLICK_TYPE_BTN));
        }
    }
}
