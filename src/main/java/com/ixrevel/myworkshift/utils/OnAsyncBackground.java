/*
 * Hooks named for the before, background and after phases of a task.
 */
package com.ixrevel.myworkshift.utils;

public interface OnAsyncBackground {

    void onPreExecute();
    void doInBackground();
    void onPostExecute();

}
