package com.dordatix.app.droidglobal.ui.util;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Shows fragments in the activity's content area. Open keeps the screen it covers on the back
 * stack; Replace does not, and Replace(fragment) clears the back stack first, as the screen it
 * shows has nothing to go back to.
 */
public class FragmentOpener {

    FragmentActivity activity;

    public FragmentOpener(Context context) {
        // Throws ClassCastException unless the context is a FragmentActivity.
        this.activity = (FragmentActivity) context;
    }

    public void Open(Fragment fragment) {
        // android.R.id.content is the activity's root content view, so the fragment fills the
        // whole screen area.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void Open(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        Open(fragment);
    }

    public void Replace(Fragment fragment) {
        // A null name with INCLUSIVE pops every entry. The pop and the later commit are queued in
        // that order, so the stack is empty before the new fragment shows.
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Replace(android.R.id.content, fragment);
    }

    /**
     * Not added to the back stack, so Back does not return to the fragment it replaces.
     */
    public void Replace(int containerId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
