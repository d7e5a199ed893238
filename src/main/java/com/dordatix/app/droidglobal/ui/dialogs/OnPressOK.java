/*
 * The action ConfirmDialog runs when its OK button is pressed.
 */
package com.dordatix.app.droidglobal.ui.dialogs;

public interface OnPressOK {
    void run();
}
