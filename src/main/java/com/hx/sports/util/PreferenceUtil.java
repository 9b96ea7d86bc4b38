/*
 * Reads and writes strings in the app's default SharedPreferences through one shared instance,
 * fetching the preferences from the application context on each call.
 */
package com.hx.sports.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.hx.sports.App;

/**
 * The app's default SharedPreferences.
 */
public class PreferenceUtil {
    private static final PreferenceUtil INSTANCE = new PreferenceUtil();

    public static PreferenceUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
