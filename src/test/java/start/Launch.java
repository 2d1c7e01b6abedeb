/*
 * Test helpers that start the app the way the launcher would and then let it run. launcherActivity
 * looks up the launcher activity through the package manager and brings it fully up. settle keeps
 * running queued main-looper work until a condition holds or the time runs out. Other tests call
 * settle after each action, so results that background threads post to the main thread get
 * handled.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Starts the app as its manifest declares it: the application Robolectric made from the manifest,
 * and the activity of the launcher intent.
 */
public final class Launch {
    private Launch() {
    }

    @SuppressWarnings("unchecked")
    public static Activity launcherActivity() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name the launcher intent points to, so no activity type is
        // fixed in the code.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // A short pump lets work posted during setup run before the activity is handed back.
        settle(() -> false, 200);
        return activity;
    }

    /** Runs the main looper, letting background work post back, until done or about millis passed. */
    public static boolean settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                // Sleeping between idles gives background threads time to post to the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting the condition as not met.
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        // One last pump and check after the deadline, so work posted during the final sleep still
        // counts.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
