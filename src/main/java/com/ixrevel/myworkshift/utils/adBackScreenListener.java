/*
 * Single callback named BackScreen, with no parameters or result.
 */
package com.ixrevel.myworkshift.utils;

public interface adBackScreenListener {
    void BackScreen();
}
