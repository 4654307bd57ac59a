/*
 * Logs a throwable at error level under a fixed tag, stack trace included.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {
    public static void e(Throwable t) {
        Log.e("Udemy", t.getMessage(), t);
    }
}
