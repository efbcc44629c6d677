/*
 * Stores an idiom string in a private SharedPreferences file and reads it back with an id. The
 * constructor opens the file and a single editor that saveIdioms reuses, and getIdiom returns both
 * keys in a map, with fallback values for keys never written.
 */
package torlador.englishidiomsdefination.proverbslangs.SharedPrefernc;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SettingsSharedPref {

    public static final String Idiom = "word";
    public static final String ID = "id";
    private static final String PREF_NAME = "IDIOMS_Prefrences";
    Context context;
    // Shared Preferences
   SharedPreferences pref;
    // Editor for Shared preferences
   SharedPreferences.Editor editor;
    // Shared pref mode
    int PRIVATE_MODE = 0;

    public SettingsSharedPref(Context context) {
        this.context = context;
        // Shared Preferences
         pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Editor for Shared preferences
         editor = pref.edit();

    }

    public void saveIdioms(String idioms) {
        editor.putString(Idiom, idioms);
        editor.commit();
    }
    public HashMap<String, String> getIdiom() {
        HashMap<String, String> user = new HashMap<String, String>();
        // This class never writes ID, so the map holds the fallback "3" unless something else
        // stores that key in the same file.
        user.put(ID, pref.getString(ID, "3"));
        user.put(Idiom, pref.getString(Idiom, "Age out of something"));
        return user;
    }
}
