/*
 * Reads and writes long, boolean and string values in one app-private SharedPreferences file. Each
 * call looks up the file again through the application context, and every save commits at once.
 */
package com.dorralix.app.infra;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorralix.app.MainApplication;

public final class SharedPrefsHandler {
    // Shared prefs file name for this app
    private static final String SHARED_PREF_FILE = "Acme-SharedPrefsHandler";



    // Long
    public static long getLong(String key) {
        // A missing key returns -1, so a stored -1 reads the same as no value.
        return getSharedPrefs().getLong(key, -1);
    }



    // Boolean
    public static boolean getBoolean(String key) {
        return getSharedPrefs().getBoolean(key, false);
    }



    // String
    public static String getString(String key) {
        return getSharedPrefs().getString(key, "");
    }



    // Long
    public static void save(String key, Long value) {
        SharedPreferences.Editor editor = getEditor();
        // A null Long is unboxed here and throws NullPointerException.
        editor.putLong(key, value);
        // commit writes synchronously before returning, so the value is on disk when save ends.
        editor.commit();
    }



    // Boolean
    public static void save(String key, Boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.commit();
    }



    // String
    public static void save(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        editor.commit();
    }



    // Shared Prefs Editor
    private static SharedPreferences.Editor getEditor() {
        return getSharedPrefs().edit();
    }

    // Shared Prefs
    private static SharedPreferences getSharedPrefs() {
        Context context = MainApplication.getContext();
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
    }





}
