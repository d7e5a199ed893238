package px.pubapp.app;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import px.pubapp.app.home.ui.FullScreen;
import px.pubapp.app.users.ui.MyCompanies;
import px.pubapp.app.users.ui.Sign_In;
import px.pubapp.app.utils.db.localdata.DataManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
    }

    static Fragment start() throws InterruptedException {
        FullScreen screen = Robolectric.buildActivity(FullScreen.class).setup().get();
        StandIn.await(() -> screen.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        return screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void withNothingStoredItOpensSignIn() throws Exception {
        assertTrue(start() instanceof Sign_In);
    }

    @Test
    public void withASignedInUserItOpensMyCompanies() throws Exception {
        new DataManager(RuntimeEnvironment.getApplication())
                .save(1, "{\"success\":1,\"content\":{\"ID\":3,\"EMAIL\":\"asha@example.com\"}}");
        assertTrue(start() instanceof MyCompanies);
    }
}
