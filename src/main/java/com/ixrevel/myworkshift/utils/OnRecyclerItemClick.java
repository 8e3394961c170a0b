package com.ixrevel.myworkshift.utils;

public interface OnRecyclerItemClick {
    /**
     * listPosition comes before position; implementers must not swap the two indices.
     */
    void onClick(int listPosition, int position);
}
