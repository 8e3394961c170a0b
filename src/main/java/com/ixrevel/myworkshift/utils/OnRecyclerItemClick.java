package com.ixrevel.myworkshift.utils;

public interface OnRecyclerItemClick {
    /**
     * clickType is AppConstants.CLICK_TYPE_ROW or AppConstants.CLICK_TYPE_BTN.
     */
    void onClick(int listPosition, int clickType);
}
