package com.dorralix.app.infra;

import android.util.Log;

/**
 * The app's log: each line goes to logcat under the calling class's simple name.
 */
public final class TlnLog {

    public static void i(Class<?> clazz, String method, String message) {
        Log.i(clazz.getSimpleName(), method + " " + message);
    }

    public static void e(Class<?> clazz, String method, String message) {
        Log.e(clazz.getSimpleName(), method + " " + message);
    }

    public static void e(Class<?> clazz, String method, String message, Exception ex) {
        Log.e(clazz.getSimpleName(), method + " " + message, ex);
    }
}
