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
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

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
        try {
            waitFor(expected.getSimpleName() + " to be started", () -> peekStarted(from, expected) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; started: " + startedActivities());
        }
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
        if (from == null) {
            // follow has settled already; its intent, now taken off the list, would no longer keep a finished front.
            settle();
        }
        Entry behind = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (behind != null && !behind.paused) {
            behind.controller.pause();
            behind.paused = true;
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // FLAG_ACTIVITY_CLEAR_TASK ends every activity of the task, CLEAR_TOP an earlier one of the
        // same class and all above it.
        int flags = intent == null ? 0 : intent.getFlags();
        int clearFrom = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : stack.size();
        for (int k = 0; (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && k < clearFrom; k++) {
            if (stack.get(k).controller.get().getClass() == type) {
                clearFrom = k;
            }
        }
        List<Entry> old = new ArrayList<>(stack);
        for (int k = 0; k < old.size(); k++) {
            Entry e = old.get(k);
            if (!e.stopped) {
                if (!e.paused) {
                    e.controller.pause();
                }
                e.controller.stop();
                e.paused = e.stopped = true;
            }
            if (k >= clearFrom || e.controller.get().isFinishing()) {
                e.controller.destroy();
                stack.remove(e);
            }
        }
        stack.add(new Entry(controller, from, intent));
        return controller.get();
    }

    /** Recreates the activity from its saved state, as the device does when it turns. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (Entry e : stack) {
            if (e.controller.get() == activity) {
                e.controller.recreate();
                return (T) e.controller.get();
            }
        }
        throw new AssertionError(activity + " is not shown");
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
            if (front && !stack.isEmpty() && startsOwnActivity()) {
                // It finished as it started another screen: that one comes to the front instead.
                stack.add(i, e);
                continue;
            }
            if (!e.paused) {
                e.controller.pause();
                e.paused = true;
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

    /** Whether one of the app's own activities was started and not yet followed. */
    private static boolean startsOwnActivity() {
        for (Intent intent : startedActivities()) {
            if (intent.getComponent() != null && context().getPackageName().equals(intent.getComponent().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private static Object instrumentation() {
        return Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
    }

    /** The request code the intent was started with (-1 for a plain start). */
    private static int requestCode(Intent intent) {
        try {
            Object target = ReflectionHelpers.callInstanceMethod(instrumentation(), "getTargetAndRequestCodeForIntent",
                    ClassParameter.from(Intent.class, intent));
            return ReflectionHelpers.getField(target, "requestCode");
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The started activities not yet followed, in the order they were started. */
    private static List<Intent> startedActivities() {
        return ReflectionHelpers.getField(instrumentation(), "startedActivities");
    }

    private static Intent peekStarted(Activity from, Class<?> expected) {
        for (Intent intent : startedActivities()) {
            if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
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

    /** Taps the bottom bar's tab that shows the given title. */
    public static void tab(MainActivity main, int titleRes) {
        String title = main.getString(titleRes);
        waitFor("the " + title + " tab", () -> JobsLibraryHelper.clickable(main.findViewById(R.id.bottom_bar), title) != null);
        JobsLibraryHelper.clickable(main.findViewById(R.id.bottom_bar), title).performClick();
    }

    /** Opens My page from its tab and taps one of its rows. */
    public static void myPageRow(MainActivity main, int rowId) {
        tab(main, R.string.mykono_str);
        waitFor("My page's row", () -> content(main) instanceof MyKonoView && main.findViewById(rowId) != null
                && main.findViewById(rowId).isShown());
        main.findViewById(rowId).performClick();
    }

    /** Opens a title's issue list from the library: its category tab, then a tap on its cover. */
    public static void openTitle(MainActivity main, String category, String title) {
        Fragment tabs = waitForContent(main, LibraryTitleListTabView.class);
        ViewPager pager = tabs.getView().findViewById(R.id.view_pager);
        waitFor("category tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (category.equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) {
                pager.setCurrentItem(i);
            }
        }
        waitFor(title + "'s cover", () -> JobsLibraryHelper.currentPage(tabs) != null
                && JobsLibraryHelper.row(JobsLibraryHelper.currentPage(tabs).getView(), R.id.title_name, title) != null);
        JobsLibraryHelper.row(JobsLibraryHelper.currentPage(tabs).getView(), R.id.title_name, title)
                .findViewById(R.id.image).performClick();
        waitForContent(main, LibraryIssueListTabView.class);
    }

    /** Taps the cover of the newest issue of the title whose issue list is shown. */
    public static void tapNewestIssue(MainActivity main) {
        newestIssue(main, R.id.magazine_image).performClick();
    }

    /** The view with the id in the issue list's shown page (the newest year's; the next year's page is built too), once shown. */
    public static View newestIssue(FragmentActivity activity, int id) {
        Fragment tabs = waitForContent(activity, LibraryIssueListTabView.class);
        waitFor("the newest issue", () -> JobsLibraryHelper.currentPage(tabs) != null
                && JobsLibraryHelper.currentPage(tabs).getView().findViewById(id) != null
                && JobsLibraryHelper.currentPage(tabs).getView().findViewById(id).isShown());
        return JobsLibraryHelper.currentPage(tabs).getView().findViewById(id);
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
