/*
 * Follows the launch path: the splash screen is created, the test takes the intent it starts, and
 * the home screen is built from that intent. The home screen's two buttons are checked by their
 * labels and its whole window is drawn into a bitmap. Pressing My Creation must then start
 * MyCreationActivity.
 */
package videostatus.backgroundchanger.autocutpaste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import videostatus.backgroundchanger.autocutpaste.AppContent.Activities.MyCreationActivity;
import videostatus.backgroundchanger.autocutpaste.splash.activity.SplashActivity;
import videostatus.backgroundchanger.autocutpaste.splash.activity.Start_Activity;

/**
 * The app's start, as the launcher starts it. Also the README's start command: it prints the
 * screen that shows and writes a PNG of it to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensHomeScreenWithBothButtons() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No idle() is run, so the splash must start Start_Activity and finish within setup()
        // itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(Start_Activity.class, next).setup().get();
        assertEquals("Start", ((Button) home.findViewById(R.id.btn_start)).getText().toString());
        assertEquals("My Creation", ((Button) home.findViewById(R.id.btn_mycreation)).getText().toString());

        View root = home.getWindow().getDecorView();
        // After setup() the decor view has been laid out, so its width and height are set. Native
        // graphics mode makes the drawn pixels real.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path, resolved against the working directory of the test run.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + home.getClass().getSimpleName() + " (" + png.getAbsolutePath() + ")");

        home.findViewById(R.id.btn_mycreation).performClick();
        // getNextStartedActivity returns the oldest started intent not yet read, here the one the
        // button started.
        assertEquals(MyCreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
