package com.zalveren.reader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Helpers for job tests: start the app from its launcher, follow the activities it opens, wait for
 * the work it does on background threads, and save what a screen shows as a PNG under
 * target/screens.
 */
public final class AppRule {
    private AppRule() {
    }

    public static StubServer server() {
        return TestKonoApplication.server;
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the activity that the given one asked for (Robolectric records it, starts nothing). */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName() + " to be started", () -> peekStarted(from, expected) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Intent peekStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null
                && expected.getName().equals(intent.getComponent().getClassName()) ? intent : null;
    }

    /** Launches the app from its launcher activity and returns the MainActivity it opens. */
    public static MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return follow(splash, MainActivity.class);
    }

    /**
     * Launches the app, logs in through the app's own KonoUserManager as a seeded account of the
     * stub server, and returns the MainActivity the app restarts into.
     */
    public static MainActivity launchLoggedIn(String email, String password) {
        MainActivity main = launch();
        final Object[] result = {null};
        main.mKonoUserManager.login(email, password).subscribe(
                user -> result[0] = user, error -> result[0] = error);
        waitFor("login", () -> result[0] != null);
        if (result[0] instanceof Throwable) {
            throw new AssertionError("login failed", (Throwable) result[0]);
        }
        main.restartMainActivity(null);
        return follow(main, MainActivity.class);
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Waits until the activity's content is a fragment of the given class, and returns it. */
    public static <T extends Fragment> T waitForContent(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName() + " to be shown", () -> type.isInstance(content(activity)));
        return type.cast(content(activity));
    }

    /** Saves what the activity's window shows (needs @GraphicsMode(NATIVE) to be a true picture). */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        assertNotNull(root);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
