package px.pubapp.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import px.pubapp.app.utils.db.connect.AppDatabase;
import px.pubapp.app.utils.models.xtra.AppStatic;

/**
 * Runs the stand-in CRM server (stubs/server) on a test's own rows, clears the app's process-wide
 * state between tests, and waits for the app's answers from it.
 */
public class StandIn {

    static Process server;

    public static void start(String rows) throws Exception {
        stop();
        Path sql = Files.createTempFile("rows", ".sql");
        Files.writeString(sql, rows);
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/server-lib/*",
                "stubs/server/crmstub/CrmServer.java", sql.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/stand-in.log")).start();
        for (int i = 0; i < 600; i++) {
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
        if (instance.get(null) != null) ((AppDatabase) instance.get(null)).close();
        instance.set(null, null);
        AppStatic.setUsers(null);
        AppStatic.setCompany(null);
        AppStatic.setFy("2019-20");
    }

    /** Runs the main thread's work until the condition holds, for up to 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("Timed out waiting for the app");
    }
}
