package px.pubapp.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import px.pubapp.app.home.ui.Main;
import px.pubapp.app.utils.db.connect.AppDatabase;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Company;
import px.pubapp.app.utils.models.xtra.DetectFiscalYear;
import px.pubapp.app.utils.models.xtra.VM__Dboard;

/**
 * Runs the stand-in CRM server (stubs/server) on a test's own rows, clears the app's process-wide
 * state between tests, and waits for the app's answers from it.
 */
public class StandIn {

    static Process server;

    public static void start(String rows) throws Exception {
        // Stops any earlier server first, so port 8080 is free for this one.
        stop();
        Path sql = Files.createTempFile("rows", ".sql");
        Files.writeString(sql, rows);
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/server-lib/*",
                "stubs/server/crmstub/CrmServer.java", sql.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/stand-in.log")).start();
        // Gives the server up to 600 × 100 ms = 60 s to accept connections. The loop stops early
        // if the process has already exited.
        for (int i = 0; i < 600; i++) {
            // The connection only checks readiness and is closed at once.
            try (Socket ignored = new Socket("127.0.0.1", 8080)) {
                return;
            } catch (IOException notYet) {
                if (!server.isAlive()) break;
                Thread.sleep(100);
            }
        }
        fail("The stand-in server did not start: see target/stand-in.log");
    }

    public static void stop() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    /** A new app process: no database open, no user or company chosen. */
    public static void reset() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Closes the open database before dropping the singleton, so the next test opens a fresh
        // one.
        if (instance.get(null) != null) ((AppDatabase) instance.get(null)).close();
        instance.set(null, null);
        AppStatic.setUsers(null);
        AppStatic.setCompany(null);
        // Every test starts in 2019-20, the year the server's seed rows are marked with.
        AppStatic.setFy("2019-20");
    }

    /** Runs the main thread's work until the condition holds, for up to 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds × 20 ms sleep is 20 s, plus the time spent idling.
        for (int i = 0; i < 1000; i++) {
            // Runs the tasks posted to the main looper, which is where the app delivers its
            // answers.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("Timed out waiting for the app");
    }

    /**
     * Main on the given company, in the current fiscal year, as MyCompanies leaves it, once all of
     * its dashboard's answers have arrived: each one redraws the cards, which must not race a tap
     * that leaves the dashboard.
     */
    public static Main openCompany(long companyId) throws InterruptedException {
        Company company = new Company();
        company.setId(companyId);
        AppStatic.setCompany(company);
        // Unlike reset, this uses the current fiscal year, as MyCompanies does.
        AppStatic.setFy(new DetectFiscalYear().getFiscalYear());
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // DBord_Home seeds the count with 1; each of the 15 answers (3 item, 6 sale, 6 purchase) adds one.
        MutableLiveData<Integer> answers = ViewModelProviders.of(main).get(VM__Dboard.class).getItemObserver();
        await(() -> Integer.valueOf(16).equals(answers.getValue()));
        return main;
    }

    static Fragment shown(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the screen to open and its list to hold the given number of rows. */
    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> screen, int rows) throws InterruptedException {
        // Screens are added to android.R.id.content, which may happen after some posted work, so
        // this waits for them.
        await(() -> screen.isInstance(shown(activity, android.R.id.content)));
        RecyclerView list = shown(activity, android.R.id.content).getView().findViewById(R.id.rlist);
        await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Lays out every row of the list and returns them. */
    static List<View> rows(RecyclerView list) {
        // At 20000 px tall, every row up to that total height gets laid out as a child.
        layout(list, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) if (text(row, id).equals(text)) return row;
        throw new AssertionError("No row shows " + text);
    }

    /** Scrolls a list shorter than its rows to its end. */
    static void scrollToEnd(RecyclerView list) {
        // At 800 px the list is shorter than its rows, so the 20000 px scroll that follows reaches
        // its end.
        layout(list, 800);
        list.scrollBy(0, 20000);
    }

    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }
}
