/*
 * Wraps one SharedPreferences file. Each getter and setter reopens the file in private mode by
 * name. Reads return a fixed default for a missing key, and each write stores a single key and
 * commits. The file name is "USER_DATA" unless the two-argument constructor supplies another, so
 * two instances with the same name see the same stored values.
 */
package com.dordatix.app.droidglobal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceEditor {

    /**
     * Not final, so each instance can point at its own preference file.
     */
    String PREFERENCE_FILE = "USER_DATA";
    Context context;

    public PreferenceEditor(Context context, String prefFile) {
        this.context = context;
        PREFERENCE_FILE = prefFile;
    }public PreferenceEditor(Context context) {
        this.context = context;
    }

    public String getStringValue(String keyName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        // A missing key reads as the empty string.
        return sharedPreferences.getString(keyName, "");
    }public long getLongValue(String keyName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        // A missing key reads as 0 here and in getIntValue and getFloatValue.
        return sharedPreferences.getLong(keyName, 0);
    }public int getIntValue(String keyName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(keyName, 0);
    }public double getFloatValue(String keyName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(keyName, 0);
    }

    public void setStringValue(String keyName, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(keyName, value);
        // commit writes synchronously before returning, and its boolean success result is
        // discarded here and in the other setters.
        editor.commit();
    }public void setLongValue(String keyName, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(keyName, value);
        editor.commit();
    }public void setIntValue(String keyName, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyName, value);
        editor.commit();
    }public void setFloatValue(String keyName, Float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(keyName, value);
        editor.commit();
    }
}
