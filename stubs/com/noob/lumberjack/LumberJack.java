package com.noob.lumberjack;

import android.util.Log;

/**
 * Stand-in for the LumberJack logging library, which is not served here: writes each line to
 * logcat under the tag "LumberJack", with the caller's tag before the message.
 */
public final class LumberJack {
    public static final String TAG = "LumberJack";

    private LumberJack() {
    }

    public static void d(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void e(String tag, String message) {
        Log.e(TAG, tag + ": " + message);
    }

    public static void i(String tag, String message) {
        Log.i(TAG, tag + ": " + message);
    }

    public static void w(String tag, String message) {
        Log.w(TAG, tag + ": " + message);
    }
}
