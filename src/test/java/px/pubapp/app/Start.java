/*
 * Launches FullScreen on freshly reset app state and waits until a fragment fills the content
 * area. It then draws the whole window into a 1080 by 1920 bitmap, saves it as target/start.png
 * and prints which fragment is shown.
 */
package px.pubapp.app;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import px.pubapp.app.home.ui.FullScreen;

/**
 * The README's start command: launches FullScreen, prints the screen it shows and saves a
 * screenshot of it to target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandIn.reset();
        FullScreen activity = Robolectric.buildActivity(FullScreen.class).setup().get();
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(screen);

        View window = activity.getWindow().getDecorView();
        // The explicit measure and layout give the decor view the bitmap's size before drawing.
        // NATIVE graphics mode makes the draw produce real pixels.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("PUB_APP started: FullScreen shows " + screen.getClass().getSimpleName()
                + "; screenshot in target/start.png");
    }
}
