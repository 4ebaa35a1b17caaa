// Stand-in for the Crashlytics library: log messages and exceptions go to android.util.Log
// (tag "Crashlytics") instead of a crash reporting service.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable t) {
        Log.e(TAG, "logException", t);
    }
}
