/*
 * Exercises the upload queue, saving and looking up contacts, closing and reopening the company
 * database, and preferences. The tests run against a CRM server process that StandIn starts once
 * for the class, seeded with the rows below. setUp clears process-wide state before each test.
 * Each network call is followed by StandIn.await, which pumps the main looper until a callback
 * fills its answers list.
 */
package px.pubapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.JSONParser;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.JParser;
import com.dordatix.app.droidglobal.http.query.MySQLQuery;
import com.dordatix.app.droidglobal.utils.PreferenceEditor;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import px.pubapp.app.books.db.Db_Book__Loaders;
import px.pubapp.app.books.db.J_Book;
import px.pubapp.app.home.ui.Main;
import px.pubapp.app.users.db.UserLoader;
import px.pubapp.app.users.db.UserSave;
import px.pubapp.app.utils.db.httpsync.SyncManager;
import px.pubapp.app.utils.http.DbClose;
import px.pubapp.app.utils.http.DbInit;
import px.pubapp.app.utils.http.Sync_to_Server;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Company;
import px.pubapp.app.utils.models.xtra.Users;

/** The upload queue, contacts, closing the company database and preferences. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @BeforeClass
    public static void server() throws Exception {
        // Seeds an inactive contact ('N') with phone 955 for the phone lookup to skip. It also
        // seeds a book titled RIVERS after a line naming company 7 and 2019-20, the company and
        // fiscal year that the closing test and reset choose.
        StandIn.start("""
                INSERT INTO CONTACTS (NAME, PHONE, EMAIL, IS_ACTIVE) VALUES ('Old', '955', 'old@example.com', 'N');
                -- db 7/2019-20
                INSERT INTO BOOK (ID, TITLE) VALUES (1, 'RIVERS');
                """);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop();
    }

    Application app;

    @Before
    public void setUp() throws Exception {
        // Closes and clears the AppDatabase singleton, and resets the user, the company and the
        // fiscal year (to 2019-20), so no test inherits another test's database or choices.
        StandIn.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs a UserLoader lookup and returns the user the server found, or an empty one. */
    Users find(BiConsumer<UserLoader, PostCallback> lookup)
            throws InterruptedException {
        List<String> answers = new ArrayList<>();
        // The callback only collects raw answers, and only the first is parsed. A success count of
        // 0 yields a blank Users, whose id the inactive-phone check expects to be 0.
        lookup.accept(new UserLoader(app), answers::add);
        StandIn.await(() -> !answers.isEmpty());
        JParser<Users> parser = new JParser<>(Users.class).setString(answers.get(0));
        return parser.getIntSuccess() > 0 ? parser.getModel() : new Users();
    }

    /** Runs the service that the app started last until it stops itself. */
    void runStartedService(Class<? extends Service> type) throws InterruptedException {
        // Takes the next queued start intent and checks that it targets the expected class. The
        // closing test first drops the intents ahead of DbClose.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        StandIn.await(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theUploadQueueSendsEachRecordThenDeletesIt() throws Exception {
        boolean[] ran = {false};
        // This record targets a table the server lacks. The next one's callback must already have
        // run when save returns, since ran is checked without waiting.
        new SyncManager(app).setTable("NO_SUCH_TABLE").setColumns(Map.of("NAME", "Lost")).build().save();
        new SyncManager(app).setTable("CONTACTS").setColumns(Map.of("NAME", "Meera", "EMAIL", "meera@example.com"))
                .build().save(() -> ran[0] = true);
        assertTrue(ran[0]);
        assertTrue(new SyncManager(app).get().getJsonData().contains("NO_SUCH_TABLE"));

        // Built from the intent that save queued, the service gets two start commands (ids 1 and
        // 2), so the second arrives before the first has finished.
        Service sync = Robolectric.buildService(Sync_to_Server.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).startCommand(0, 2).get();
        StandIn.await(() -> shadowOf(sync).isStoppedBySelf());
        // Once the service stops itself, get() returning id 0 means the queue is empty: Meera's
        // record was sent and deleted, and the refused one was dropped.
        assertEquals("the refused record is given up after its retries", 0, new SyncManager(app).get().getId());
        assertEquals("Meera", find((loader, cb) -> loader.loadByEmail("meera@example.com", cb)).getName());
        List<String> answers = new ArrayList<>();
        // Counts Meera's rows on the server directly through get_all with an email filter. Exactly
        // one row proves the second start did not upload her again.
        new HttpPost(app).setUrl("http://crmhost.example:8080/crm/db/get_all").setParams(new MySQLQuery("CONTACTS")
                .select("*").filter("EMAIL = ?", new Object[]{"meera@example.com"}).getParam()).getResponse(answers::add);
        StandIn.await(() -> !answers.isEmpty());
        assertEquals("a second start while the first runs sends nothing twice", 1,
                new JParser<>(Users.class).setString(answers.get(0)).getList().size());
    }

    @Test
    public void aSavedContactIsFoundByIdEmailAndActivePhone() throws Exception {
        Users user = new Users();
        user.setName("Kiran");
        user.setPhone("944");
        user.setEmail("kiran@example.com");
        List<String> answers = new ArrayList<>();
        new UserSave(app).setUser(user).save(answers::add);
        StandIn.await(() -> !answers.isEmpty());
        JSONParser saved = new JSONParser(answers.get(0));
        saved.parse();
        assertEquals(1, saved.getIntSuccess());

        Users byEmail = find((loader, cb) -> loader.loadByEmail("kiran@example.com", cb));
        assertEquals("944", byEmail.getPhone());
        assertEquals("kiran@example.com", find((loader, cb) -> loader.loadUser(byEmail.getId(), cb)).getEmail());
        assertEquals(byEmail.getId(), find((loader, cb) -> loader.loadByPhone("944", cb)).getId());
        // The seeded 955 contact has IS_ACTIVE 'N', so this lookup finds nothing.
        assertEquals("an inactive contact is not found by phone", 0,
                find((loader, cb) -> loader.loadByPhone("955", cb)).getId());
    }

    @Test
    public void closingMainClosesTheCompanyDatabaseAndDbInitOpensItAgain() throws Exception {
        Company company = new Company();
        company.setId(7);
        // Company 7 matches the seeded book's line. Taking Main through destroy queues several
        // services, and the loop discards those ahead of DbClose.
        AppStatic.setCompany(company);
        Robolectric.buildActivity(Main.class).setup().pause().stop().destroy();
        while (!shadowOf(app).peekNextStartedService().getComponent().getClassName().equals(DbClose.class.getName())) {
            shadowOf(app).getNextStartedService();
        }
        runStartedService(DbClose.class);

        List<String> answers = new ArrayList<>();
        // DbInit reopens the database closed above. Its answer must report success 1, and page 1
        // of books must again hold RIVERS.
        new DbInit(app).init(answers::add);
        StandIn.await(() -> !answers.isEmpty());
        assertTrue(answers.get(0).contains("\"success\":1"));
        assertEquals("RIVERS", new J_Book(booksAnswer()).getBooks().get(0).getTitle());
    }

    String booksAnswer() throws InterruptedException {
        List<String> answers = new ArrayList<>();
        new Db_Book__Loaders(app).setPage(1).all(answers::add);
        StandIn.await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void preferencesAreReadBackFromTheirFile() {
        // Every read uses a fresh PreferenceEditor, so values come from the stored file, not from
        // the instance that wrote them.
        PreferenceEditor defaults = new PreferenceEditor(app);
        defaults.setStringValue("name", "Asha");
        defaults.setLongValue("since", 1554057000000L);
        defaults.setIntValue("count", 7);
        defaults.setFloatValue("rate", 2.5f);
        assertEquals("Asha", new PreferenceEditor(app).getStringValue("name"));
        assertEquals(1554057000000L, new PreferenceEditor(app).getLongValue("since"));
        assertEquals(7, new PreferenceEditor(app).getIntValue("count"));
        assertEquals(2.5, new PreferenceEditor(app).getFloatValue("rate"), 0);

        // The OTHER file keeps its own name key without touching the default file's. A key never
        // written there reads as an empty string.
        new PreferenceEditor(app, "OTHER").setStringValue("name", "Ravi");
        assertEquals("Ravi", new PreferenceEditor(app, "OTHER").getStringValue("name"));
        assertEquals("Asha", new PreferenceEditor(app).getStringValue("name"));
        assertEquals("", new PreferenceEditor(app, "OTHER").getStringValue("since"));
    }
}
