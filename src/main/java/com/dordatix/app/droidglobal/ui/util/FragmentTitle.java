package com.dordatix.app.droidglobal.ui.util;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the action bar's title; a screen other than home also gets the Up button.
 */
public class FragmentTitle {

    public static void change(Activity activity, String title) {
        setTitle(activity, title, true);
    }

    public static void changeToHome(Activity activity, String title) {
        setTitle(activity, title, false);
    }

    private static void setTitle(Activity activity, String title, boolean showUp) {
        // Throws unless the activity is an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        // An activity without an action bar, such as FullScreen, is left unchanged.
        if (actionBar == null) return;
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(showUp);
    }
}
