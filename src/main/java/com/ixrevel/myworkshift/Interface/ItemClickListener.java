/*
 * Callback for a tap on a list row, given the row's position.
 */
package com.ixrevel.myworkshift.Interface;

public interface ItemClickListener {
    void onClick(int pos);
}
