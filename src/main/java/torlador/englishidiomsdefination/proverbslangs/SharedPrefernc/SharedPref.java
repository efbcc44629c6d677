/*
 * Each getInstance call wraps the same preferences file through the application context. Reads
 * fall back to the given default for an absent key, and writes go through apply.
 */
package torlador.englishidiomsdefination.proverbslangs.SharedPrefernc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags and numbers of the app's settings in its private preferences file.
 */
public class SharedPref {

    private static final String PREF_NAME = "IDIOMS_Settings";
    private final SharedPreferences pref;

    private SharedPref(Context context) {
        // The application context keeps the wrapper from holding on to an activity.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    public int getIntPref(String key, int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    public void savePref(String key, boolean value) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        pref.edit().putBoolean(key, value).apply();
    }

    public void savePref(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }
}
