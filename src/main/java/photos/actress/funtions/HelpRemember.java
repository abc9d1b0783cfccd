/*
 * A static wrapper over one SharedPreferences file opened by init. Every getter and setter goes
 * through that one static field, so any call before init throws a NullPointerException. Getters
 * return the given default when a key is absent.
 */
package photos.actress.funtions;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every stored setting of the app goes through here. App.onCreate calls init before any screen
 * starts; each put is written at once (commit), so a later get, here or after a restart, reads it.
 */
public class HelpRemember {

    private static SharedPreferences preferences;

    /**
     * Calling init again switches every later call to the named file.
     */
    public static void init(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static void putString(String key, String value) {
        // commit writes synchronously on the calling thread, which is the main thread when called
        // from the UI.
        preferences.edit().putString(key, value).commit();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }
}
