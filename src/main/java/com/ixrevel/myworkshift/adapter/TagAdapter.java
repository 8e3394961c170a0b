/*
 * Supplies spinner rows for tags. Each row's icon is loaded by Glide from AppConstants.ASSEST_PATH
 * joined with the tag's icon name, and its text is the tag name.
 */
package com.ixrevel.myworkshift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.model.TagMast;
import com.ixrevel.myworkshift.utils.AppConstants;

import java.util.List;

public class TagAdapter extends BaseAdapter {
    Context context;
    List<TagMast> tagMasts;
    LayoutInflater inflater;
    private final RequestManager glide;

    public TagAdapter(RequestManager glide, Context context, List<TagMast> tagMasts) {
        this.context = context;
        this.tagMasts = tagMasts;
        this.glide = glide;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tagMasts.size();
    }

    /**
     * Returns the boxed index, not the TagMast; getItemId below returns 0 for every row.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated with no parent on every call, and the view passed in is not
        // reused.
        View v = LayoutInflater.from(context).inflate(R.layout.item_spinner_layout, null);
        ImageView imageView = v.findViewById(R.id.ivIcon);
        TextView textView = v.findViewById(R.id.txtTag);
        glide.load(AppConstants.ASSEST_PATH + tagMasts.get(i).getTagIcon()).into(imageView);
        textView.setText(tagMasts.get(i).getTagName());
        return v;
    }
}
