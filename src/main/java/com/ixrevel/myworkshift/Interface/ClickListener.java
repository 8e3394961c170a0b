/*
 * Callback pair for list rows, each given the row position: a tap and an edit request.
 */
package com.ixrevel.myworkshift.Interface;

public interface ClickListener {
    void onClick(int pos);
    void onEdit(int pos);
}
