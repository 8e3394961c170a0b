/*
 * Callback interface reporting a boolean outcome together with the file it concerns.
 */
package com.ixrevel.myworkshift.utils;

import java.io.File;

public interface ImageListener {
    void setResult(boolean result,File originalFile);
}
