/*
 * Activity that shows the company's fragments in its content area, starting with the dashboard. It
 * handles the sign-out and Up items of its menu and starts the DbClose service whenever it is
 * destroyed.
 */
package px.pubapp.app.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import px.pubapp.app.R;
import px.pubapp.app.dasbord.ui.DBord_Home;
import px.pubapp.app.users.utils.SignOut;
import px.pubapp.app.utils.http.DbClose;

/**
 * The chosen company's screens, under an action bar; it opens on the dashboard.
 */
public class Main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore, the FragmentManager rebuilds its fragments and back stack itself; replacing
        // here would throw that stack away.
        if (savedInstanceState == null) {
            new FragmentOpener(this).Replace(new DBord_Home());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_sign_out) {
            new SignOut(this).out();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // Up acts as Back, so it pops the screen that FragmentOpener.Open added.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // onDestroy also runs on configuration changes such as rotation, so the service starts
        // then too.
        startService(new Intent(this, DbClose.class));
        super.onDestroy();
    }
}
