/*
 * Signs the user out after confirmation. out shows a dialog, and only its OK action calls
 * removeData. That method empties every table of the local database, resets the user in AppStatic
 * to a fresh Users and starts FullScreen in a new cleared task.
 */
package px.pubapp.app.users.utils;

import android.content.Context;
import android.content.Intent;

import com.dordatix.app.droidglobal.ui.dialogs.ConfirmDialog;
import com.dordatix.app.droidglobal.ui.dialogs.OnPressOK;

import px.pubapp.app.home.ui.FullScreen;
import px.pubapp.app.utils.db.connect.AppDatabase;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Users;

public class SignOut {
    Context context;

    public SignOut(Context context) {
        this.context = context;
    }

    private void removeData(){
        // Data and the in-memory user are reset before the next screen is started.
        AppDatabase.getAppDatabase(context).clearAllTables();
        AppStatic.setUsers(new Users());
        Intent i = new Intent(context, FullScreen.class);
        // a new task for sign in: Back must not lead to the signed-in screens
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    public void out(){
        new ConfirmDialog(context)
                .setTitle("Sign out")
                .setBody("Do you really want to sign out.")
                .build("SIGN OUT", new OnPressOK() {
                    @Override
                    public void run() {
                        removeData();
                    }
                })
                .show();
    }
}
