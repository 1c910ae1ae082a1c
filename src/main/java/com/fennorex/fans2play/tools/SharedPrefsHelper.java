/*
 * Reads and writes values in the private preferences file named by PREFERENCES_NAME, which is
 * looked up on each call. Writes go through cachedWrite, which picks the editor method from the
 * value's runtime type. Dates are stored as epoch milliseconds and string lists as one
 * comma-joined string. writeTexts and getTexts keep an array as a count key plus keys named by the
 * prefix followed by an index.
 */
package com.fennorex.fans2play.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers for reading and writing the application's shared preferences.
 */
public class SharedPrefsHelper {

    public static final String PREFERENCES_NAME = "prefs";

    public static void write(Context context, String key, Object objt) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        cachedWrite(editor, key, objt);

        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        editor.apply();
    }

    /**
     * Values of other types, such as Long or Double, and null write nothing. The caller's editor
     * is not applied here, so several writes can be batched into one apply or commit.
     */
    public static void cachedWrite(SharedPreferences.Editor editor, String key, Object objt) {
        if (objt instanceof String) {
            editor.putString(key, (String) objt);
        } else if (objt instanceof Integer) {
            editor.putInt(key, (Integer) objt);
        } else if (objt instanceof Float) {
            editor.putFloat(key, (Float) objt);
        } else if (objt instanceof Boolean) {
            editor.putBoolean(key, (Boolean) objt);
        } else if (objt instanceof Date) {
            editor.putLong(key, ((Date) objt).getTime());
        } else if (objt instanceof Set) {
            editor.putStringSet(key, (Set<String>) objt);
        } else if (objt instanceof List) {
            List<String> list = ((List<String>) objt);
            // An empty list is stored as "", which getStringList reads back as an empty list.
            if (list.isEmpty() || list.get(0) instanceof String) {
                // Items are joined with commas and split on commas when read, so an item
                // containing a comma comes back as two items. A list whose first item is not a
                // String is not written.
                editor.putString(key, TextUtils.join(",", list));
            }
        }
    }

    public static void write(Context context, String key, String objt1, String objt2) {
        // replaces the null value with the non-null one
        if (objt1 == null) {
            write(context, key, objt2);
        } else {
            write(context, key, objt1);
        }
    }

    public static Integer getInt(Context context, String key, int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        // This getter and the other typed getters throw ClassCastException when the key holds a
        // value of another type.
        return settings.getInt(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        return settings.getString(key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static HashSet<String> getStringSet(Context context, String key, Set<String> defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        final Set<String> stringSet = settings.getStringSet(key, defaultValue);

        if (stringSet == null) {
            return new HashSet<String>();
        }

        // A missing key with a null default gives an empty set. A HashSet from the preferences is
        // returned as the same object rather than a copy, while any other Set is copied into a new
        // HashSet.
        if (stringSet instanceof HashSet) {
            return (HashSet) stringSet;
        } else {
            final HashSet<String> hashSet = new HashSet<String>();
            hashSet.addAll(stringSet);
            return hashSet;
        }
    }

    public static List<String> getStringList(Context context, String key,
                                             List<String> defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String storedString = settings.getString(key, null);

        if (null == storedString)
            return defaultValue; // no preference found

        // The returned list comes from Arrays.asList, so it is fixed size and add or remove throw
        // UnsupportedOperationException.
        return Arrays.asList(TextUtils.split(storedString, ","));
    }

    public static Float getFloat(Context context, String key, Float defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // defaultValue is unboxed for the call, so a null default throws NullPointerException.
        return settings.getFloat(key, defaultValue);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultValue);
    }

    public static Date getDate(Context context, String key, Date defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // -1 marks an absent key, so a stored time of exactly -1 ms also reads back as
        // defaultValue.
        long dateMilis = settings.getLong(key, -1);
        if (dateMilis == -1)
            return defaultValue;
        else
            return new Date(dateMilis);
    }

    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.clear();
        editor.apply();
    }

    public static void clearField(Context context, String xFieldName) {
        clearFields(context, xFieldName);
    }

    public static void clearFields(Context context, String... xFieldNames) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        for (String keyName : xFieldNames)
            editor.remove(keyName);

        editor.apply();
    }

    public static void writeTexts(Context context, String [] texts, String sizeKeyName, String valueKeyNamePrefix){
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // clear out the old data, if there is any
        int oldSize = settings.getInt(sizeKeyName, 0);

        // Example: with 3 old entries and 2 new texts, keys prefix0 to prefix2 are removed, then
        // prefix0, prefix1 and the size 2 are rewritten, so no stale prefix2 remains.
        for (int idx = 0; idx < oldSize; idx++){
            editor.remove(valueKeyNamePrefix + idx);
        }

        editor.putInt(sizeKeyName, texts.length);
        for (int idx = 0; idx < texts.length; idx++){
            editor.putString(valueKeyNamePrefix + idx, texts[idx]);
        }

        // commit writes synchronously, unlike the apply used elsewhere, so writeTexts blocks the
        // calling thread until the disk write ends.
        editor.commit();
    }

    public static String[] getTexts(Context context, String sizeKeyName, String valueKeyNamePrefix){
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        int size = settings.getInt(sizeKeyName, 0);

        String [] texts = new String[size];
        for (int idx = 0; idx < size; idx++){
            // A missing entry reads as an empty string, and a missing size key gives an empty
            // array.
            texts[idx] = settings.getString(valueKeyNamePrefix + idx, "");
        }

        return texts;
    }

    public static boolean isSet(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.contains(key);
    }
}
