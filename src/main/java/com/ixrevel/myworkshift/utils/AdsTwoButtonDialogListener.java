/*
 * Callback for a two-button dialog: cancel, or confirm with a do-not-show-again flag.
 */
package com.ixrevel.myworkshift.utils;

public interface AdsTwoButtonDialogListener {
    public void onCancel();

    public void onOk(boolean doNotShowAgain);
}
