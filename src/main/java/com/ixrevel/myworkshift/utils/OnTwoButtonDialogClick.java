/*
 * Callback pair for the cancel and OK choices of a dialog.
 */
package com.ixrevel.myworkshift.utils;

public interface OnTwoButtonDialogClick {
    void onCancel();
    void onOk();
}
