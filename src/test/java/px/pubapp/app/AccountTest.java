/*
 * Drives the start, sign-in, company-choice and sign-out screens under Robolectric against the
 * rows seeded once per class in server(), with StandIn.reset() called before each test. Each test
 * builds FullScreen or opens a company and then polls with StandIn.await, since answers arrive
 * asynchronously; current() and shown() read whichever fragment fills android.R.id.content. Local
 * state is prepared through DataManager.save and the company table of AppDatabase, and checked
 * afterwards through the same classes and AppStatic.
 */
package px.pubapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import px.pubapp.app.home.ui.FullScreen;
import px.pubapp.app.home.ui.Main;
import px.pubapp.app.users.ui.MyCompanies;
import px.pubapp.app.users.ui.Sign_In;
import px.pubapp.app.users.ui.Sign_In_Verify;
import px.pubapp.app.utils.db.connect.AppDatabase;
import px.pubapp.app.utils.db.localdata.DataID;
import px.pubapp.app.utils.db.localdata.DataManager;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Company;

/** Start, sign in, my companies and sign out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * A sign-in answer for contact 1 with no password in it; tests save it to play a user who is
     * already signed in.
     */
    static final String ASHA = "{\"success\":1,\"content\":{\"ID\":1,\"EMAIL\":\"asha@example.com\"}}";

    @BeforeClass
    public static void server() throws Exception {
        // Contact 1 belongs to companies 7, 8 and 9, of which only 7 and 9 carry APP_NAME
        // 'PUB_APP'; contact 2 belongs to company 10 alone, which the one-company test relies on.
        StandIn.start("""
                INSERT INTO CONTACTS (NAME, PHONE, EMAIL, PASSWORD) VALUES ('Asha', '9845011111', 'asha@example.com', 'secret');
                INSERT INTO CONTACTS (NAME, EMAIL, PASSWORD) VALUES ('Ravi', 'ravi@example.com', 'ravi-pw');
                INSERT INTO COMPANY (ID, COMPANY_NAME, APP_NAME) VALUES (7, 'Lotus Books', 'PUB_APP');
                INSERT INTO COMPANY (ID, COMPANY_NAME, APP_NAME) VALUES (8, 'Lotus Print', 'PRINT_APP');
                INSERT INTO COMPANY (ID, COMPANY_NAME, APP_NAME) VALUES (9, 'Kite Press', 'PUB_APP');
                INSERT INTO COMPANY (ID, COMPANY_NAME, APP_NAME) VALUES (10, 'Ravi Books', 'PUB_APP');
                INSERT INTO SOFT_USERS (COMPANY_ID, CONTACT_ID) VALUES (7, 1);
                INSERT INTO SOFT_USERS (COMPANY_ID, CONTACT_ID) VALUES (8, 1);
                INSERT INTO SOFT_USERS (COMPANY_ID, CONTACT_ID) VALUES (9, 1);
                INSERT INTO SOFT_USERS (COMPANY_ID, CONTACT_ID) VALUES (10, 2);
                """);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
    }

    static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static Fragment shown(FragmentActivity activity) throws InterruptedException {
        // Waits until a fragment fills the content container and then reads it again, so callers
        // never get the null seen before the first screen is added.
        StandIn.await(() -> current(activity) != null);
        return current(activity);
    }

    @Test
    public void startWithNothingStoredOpensSignIn() throws Exception {
        assertTrue(shown(Robolectric.buildActivity(FullScreen.class).setup().get()) instanceof Sign_In);
    }

    @Test
    public void startWithASignedInUserOpensMyCompanies() throws Exception {
        // With a user already saved, start-up skips sign-in and loads that user into AppStatic.
        new DataManager(RuntimeEnvironment.getApplication()).save(1, ASHA);
        assertTrue(shown(Robolectric.buildActivity(FullScreen.class).setup().get()) instanceof MyCompanies);
        assertEquals(1, AppStatic.getUsers().getId());
    }

    /** Types the phone number on Sign_In and waits out Sign_In_Verify's 2 s until it shows its answer. */
    static Sign_In_Verify verify(FragmentActivity activity, String phone) throws InterruptedException {
        Fragment signIn = shown(activity);
        ((EditText) signIn.getView().findViewById(R.id.phone)).setText(phone);
        signIn.getView().findViewById(R.id.btn_next).performClick();
        StandIn.await(() -> current(activity) instanceof Sign_In_Verify);
        // Advances the main looper's clock by 2 s instead of sleeping, so the delayed step runs at
        // once.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Sign_In_Verify verify = (Sign_In_Verify) shown(activity);
        TextView name = verify.getView().findViewById(R.id.l_name);
        // The name label fills only when the lookup answers, so an empty label means the answer is
        // not in yet.
        StandIn.await(() -> name.getText().length() > 0);
        return verify;
    }

    static void signIn(Fragment verify, String password) {
        ((EditText) verify.getView().findViewById(R.id.tf_password)).setText(password);
        verify.getView().findViewById(R.id.btn_verify).performClick();
    }

    static void awaitToast(String text) throws InterruptedException {
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signInChecksThePasswordThenStoresTheUser() throws Exception {
        FullScreen activity = Robolectric.buildActivity(FullScreen.class).setup().get();
        Fragment signIn = shown(activity);
        signIn.getView().findViewById(R.id.btn_next).performClick();
        // Idling the looper lets any reaction to the click run before checking that Sign_In is
        // still shown.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue("an empty phone number does nothing", shown(activity) instanceof Sign_In);

        Sign_In_Verify verify = verify(activity, "9845011111");
        assertEquals("asha@example.com", ((TextView) verify.getView().findViewById(R.id.l_name)).getText().toString());
        // An empty password is refused at once with a toast, so no await is needed; a wrong one
        // needs the server's answer and is awaited below.
        signIn(verify, "");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        // The check is case-sensitive: 'Secret' differs from the seeded 'secret' and is refused.
        signIn(verify, "Secret");
        awaitToast("Incorrect password");
        // A failed attempt stores no user.
        assertTrue(new DataManager(activity).getLocalData(DataID.USER_DATA).getJsonData().isEmpty());

        signIn(verify, "secret");
        StandIn.await(() -> current(activity) instanceof MyCompanies);
        assertEquals("Back has no sign-in screen to return to", 0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(new DataManager(activity).getLocalData(DataID.USER_DATA).getJsonData().contains("asha@example.com"));
        assertFalse("the password never leaves the server", new DataManager(activity).getLocalData(DataID.USER_DATA).getJsonData().contains("secret"));
        assertEquals(1, AppStatic.getUsers().getId());
    }

    @Test
    public void anUnknownPhoneNumberFindsNobodyAndResendGoesBack() throws Exception {
        FullScreen activity = Robolectric.buildActivity(FullScreen.class).setup().get();
        // A number with no contact still reaches Sign_In_Verify, which reports that nothing was
        // found; any password then fails.
        Sign_In_Verify verify = verify(activity, "9000000000");
        assertEquals("No sign in information found",
                ((TextView) verify.getView().findViewById(R.id.l_name)).getText().toString());
        signIn(verify, "secret");
        awaitToast("Incorrect password");
        verify.getView().findViewById(R.id.btn_resend).performClick();
        StandIn.await(() -> current(activity) instanceof Sign_In);
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Checks for a missing adapter on each pass, so a list not yet filled gives an empty list
        // instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(((Company) list.getAdapter().getItem(i)).getCompanyName());
        }
        return names;
    }

    @Test
    public void myCompaniesShowsTheCachedThenTheUsersAppCompaniesAndOpensTheTappedOne() throws Exception {
        DataManager dataManager = new DataManager(RuntimeEnvironment.getApplication());
        // Contact 3 has no SOFT_USERS rows, so only the locally cached company 99 can be listed.
        dataManager.save(1, "{\"success\":1,\"content\":{\"ID\":3,\"EMAIL\":\"new@example.com\"}}");
        Company cached = new Company();
        cached.setId(99);
        cached.setCompanyName("Cached Co");
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).getCompany().save(cached);
        FullScreen first = Robolectric.buildActivity(FullScreen.class).setup().get();
        View progress = shown(first).getView().findViewById(R.id.progress);
        // The progress view turning INVISIBLE marks the end of the load, so the list is read only
        // after the server has answered.
        StandIn.await(() -> progress.getVisibility() == View.INVISIBLE);
        assertEquals("the server has none for this user", List.of("Cached Co"),
                names(current(first).getView().findViewById(R.id.list_view)));

        // Switching the saved user to contact 1 and starting a fresh FullScreen loads that user's
        // companies.
        dataManager.save(1, ASHA);
        FullScreen activity = Robolectric.buildActivity(FullScreen.class).setup().get();
        ListView list = shown(activity).getView().findViewById(R.id.list_view);
        StandIn.await(() -> names(list).size() == 2);
        // Company 8 is left out by its APP_NAME, leaving 7 and 9 in that order; the cached 99 is
        // no longer listed.
        assertEquals(List.of("Lotus Books", "Kite Press"), names(list));
        // The local table holds 3, the cached 99 plus the fetched 7 and 9, so fetched companies
        // are added without dropping the cached one even though only the fetched are listed.
        assertEquals(3, AppDatabase.getAppDatabase(activity).getCompany().getCompanies().size());

        // Position 1 is the second listed company, 9; tapping it sets it in AppStatic and starts
        // Main.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(9, AppStatic.getCompany().getId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aUserWithOneCompanyGoesStraightToIt() throws Exception {
        // Contact 2 has exactly one company, 10, so FullScreen starts Main without showing a list.
        new DataManager(RuntimeEnvironment.getApplication())
                .save(1, "{\"success\":1,\"content\":{\"ID\":2,\"EMAIL\":\"ravi@example.com\"}}");
        FullScreen activity = Robolectric.buildActivity(FullScreen.class).setup().get();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity below.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ravi Books", AppStatic.getCompany().getCompanyName());
    }

    @Test
    public void signOutAsksThenClearsLocalDataAndReturnsToSignIn() throws Exception {
        new DataManager(RuntimeEnvironment.getApplication()).save(1, ASHA);
        Company lotus = new Company();
        lotus.setId(7);
        // A company row is saved locally so that sign-out has cached companies to clear.
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).getCompany().save(lotus);
        Main main = StandIn.openCompany(7);

        shadowOf(main).clickMenuItem(R.id.menu_sign_out);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the positive button confirms; the clearing is checked after idling the looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(main.getMainLooper()).idle();

        assertTrue(new DataManager(main).getLocalData(DataID.USER_DATA).getJsonData().isEmpty());
        assertTrue(AppDatabase.getAppDatabase(main).getCompany().getCompanies().isEmpty());
        assertEquals(0, AppStatic.getUsers().getId());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreen.class.getName(), next.getComponent().getClassName());
        assertTrue("Back leaves no signed-in screen behind", (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Starting FullScreen from that intent with nothing stored lands on Sign_In, as in the
        // first test.
        assertTrue(shown(Robolectric.buildActivity(FullScreen.class, next).setup().get()) instanceof Sign_In);
    }
}
