/*
 * Unless the start system property is true, the assumption makes JUnit skip this test. When it
 * runs, it starts a StandInServer, points the server property at it and launches the app through
 * Launch. It then lets the app run for start.wait milliseconds, 3000 by default. Afterwards it
 * prints every shown non-empty text, indented by depth, and the visible toolbar menu titles, then
 * saves the decor view as a PNG. The finally block clears the property and stops the server even
 * when the launch fails.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.obnevio.simpleweather.R;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start command (see README): with -Dstart=true, starts the stand-in server, points the app
 * at it, starts the app as the manifest declares it, prints the texts the screen shows and draws
 * it into target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        Assume.assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        StandInServer server = StandInServer.start(0);
        // The property is set before launch, so the app's requests go to this server.
        System.setProperty("simpleweather.server", server.baseUrl());
        try {
            Activity activity = Launch.launcherActivity();
            Launch.settle(() -> false, Long.getLong("start.wait", 3000));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getName() + " (server " + server.baseUrl() + ")");
            print(root, "");
            Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_main)).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) System.out.println("menu: " + menu.getItem(i).getTitle());
            }
            draw(root);
        } finally {
            System.clearProperty("simpleweather.server");
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree, so only what the screen shows
        // gets printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static void draw(View root) throws Exception {
        // Before layout the view has no size, and createBitmap rejects a zero dimension, so
        // nothing is drawn in that case.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        // The class's NATIVE graphics mode lets root.draw render real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn: target/start-screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
