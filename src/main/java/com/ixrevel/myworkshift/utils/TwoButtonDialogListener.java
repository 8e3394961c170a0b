/*
 * Same two callbacks as OnTwoButtonDialogClick, declared as a separate type.
 */
package com.ixrevel.myworkshift.utils;

public interface TwoButtonDialogListener {
    void onCancel();
    void onOk();
}
