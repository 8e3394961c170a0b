/*
 * Callback taking one flag, isCompleted, for an app-open ad event.
 */
package com.ixrevel.myworkshift.utils;

public interface adAppOpenListener {
    void afterEventAction(boolean isCompleted);
}
