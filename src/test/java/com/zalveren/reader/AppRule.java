package com.zalveren.reader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
            settle();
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

    /**
     * The activities of the test's task, the front one last. As on a device, the one that goes
     * behind the next screen is paused and stopped, one that finished is destroyed, and the one
     * that comes to the front again gets its result and is resumed.
     */
    private static final List<Entry> stack = new ArrayList<>();

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity from;
        final Intent intent;
        boolean paused;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Activity from, Intent intent) {
            this.controller = controller;
            this.from = from;
            this.intent = intent;
        }
    }

    /** Forgets the activities of the last test (the test application calls it at each start). */
    static void reset() {
        stack.clear();
    }

    /** Starts the activity that the given one asked for (Robolectric records it, starts nothing). */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName() + " to be started", () -> peekStarted(from, expected) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return start(from, expected, intent);
    }

    /** Starts an activity in front of the others, as the launcher or a notification does. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return start(null, type, intent);
    }

    private static <T extends Activity> T start(Activity from, Class<T> type, Intent intent) {
        settle();
        Entry behind = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (behind != null) {
            behind.controller.pause();
            behind.paused = true;
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        boolean clearTask = intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (Entry e : new ArrayList<>(stack)) {
            if (!e.stopped) {
                if (!e.paused) {
                    e.controller.pause();
                }
                e.controller.stop();
                e.paused = e.stopped = true;
            }
            if (clearTask || e.controller.get().isFinishing()) {
                e.controller.destroy();
                stack.remove(e);
            }
        }
        stack.add(new Entry(controller, from, intent));
        return controller.get();
    }

    /** Destroys the activities that finished and brings the one behind a finished front back. */
    private static void settle() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.controller.get().isFinishing() || e.controller.get().isDestroyed()) {
                continue;
            }
            stack.remove(i);
            boolean front = i == stack.size();
            if (!e.paused) {
                e.controller.pause();
            }
            if (front && !stack.isEmpty()) {
                Entry next = stack.get(stack.size() - 1);
                if (next.stopped) {
                    next.controller.restart();
                }
                next.paused = next.stopped = false;
                if (e.from == next.controller.get() && requestCode(e.intent) >= 0) {
                    shadowOf(e.from).receiveResult(e.intent, shadowOf(e.controller.get()).getResultCode(),
                            shadowOf(e.controller.get()).getResultIntent());
                }
                next.controller.resume();
            }
            if (!e.stopped) {
                e.controller.stop();
            }
            e.controller.destroy();
        }
    }

    private static int requestCode(Intent intent) {
        Object instrumentation = Shadow.extract(
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        try {
            Object target = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                    ClassParameter.from(Intent.class, intent));
            return ReflectionHelpers.getField(target, "requestCode");
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Intent peekStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null
                && expected.getName().equals(intent.getComponent().getClassName()) ? intent : null;
    }

    /** Launches the app from its launcher activity and returns the MainActivity it opens. */
    public static MainActivity launch() {
        SplashActivity splash = start(SplashActivity.class, null);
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
