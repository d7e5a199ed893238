package px.pubapp.app.home.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import px.pubapp.app.users.db.UserLoader;
import px.pubapp.app.users.ui.MyCompanies;
import px.pubapp.app.users.ui.Sign_In;

/**
 * The launcher, without an action bar: a signed-in user goes on to pick a company, anyone else
 * signs in first.
 */
public class FullScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the shown fragment; opening it again
        // would add a second one.
        if (savedInstanceState != null) return;
        // A user id of 0 or less counts as not signed in.
        boolean signedIn = new UserLoader(this).loadMyDetail().getId() > 0;
        new FragmentOpener(this).Replace(signedIn ? new MyCompanies() : new Sign_In());
    }
}
