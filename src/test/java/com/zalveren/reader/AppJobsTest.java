/*
 * Runs the whole app under Robolectric against the stub server and checks four behaviours. These
 * are a session refresh on return to the foreground, API address discovery with the no-internet
 * header, a deep link kept through login, and the rating prompt on the fifth launch. Each test
 * starts from the launcher through AppRule, which keeps the activity stack and pumps the main
 * looper. It then checks what a screen shows, or how many times the stub server saw a given
 * request template.
 */
package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zalveren.reader.tools.AppRating;
import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 2 (return to foreground), 3 (endpoint discovery and connectivity), 4 (deep links) and 57
 * (app-rating prompt).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {

    @Test
    public void returningToTheForegroundRefreshesTheSession() {
        // launchLoggedIn logs in and follows the restarted MainActivity, so the splash, main and
        // main-again moves have all happened before the count below is read.
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.waitFor("start settled", () -> AppRule.content(main) != null);
        // Moving between the app's own activities (splash, main, main again) is no return.
        assertEquals(0, AppRule.server().requestCount("POST", "users/{kid}/activate"));

        // Home, then back to the same screen.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // These five calls on the same instance copy a trip to the home screen and back. Only this
        // should produce the activate request, and exactly once.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        AppRule.waitFor("activate", () -> AppRule.server().requestCount("POST", "users/{kid}/activate") == 1);
    }

    @Test
    public void startupAsksTheEndpointConfigForTheApiAddress() {
        MainActivity main = AppRule.launch();
        // The client_info lookup is taken as the sign that discovery is done. By then the config
        // file must have been fetched exactly once, and the address it gave must be stored under
        // base_url in the kono preferences.
        AppRule.waitFor("endpoint lookup", () -> AppRule.server().requestCount("GET", "client_info") >= 1);
        assertEquals(1, AppRule.server().requestCount("GET", "api_endpoint_config/config.json"));
        assertEquals(AppRule.server().baseUrl(),
                main.getSharedPreferences("kono", Context.MODE_PRIVATE).getString("base_url", null));
    }

    @Test
    public void losingTheNetworkShowsTheNoInternetHeaderUntilItComesBack() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        View header = main.findViewById(R.id.no_internet_notify);
        assertEquals(View.GONE, header.getVisibility());
        // The current network info is kept so that it can be put back later. A null active network
        // plus a CONNECTIVITY_ACTION broadcast makes the app treat the device as offline.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRule.waitFor("no-internet header", () -> header.getVisibility() == View.VISIBLE);
        AppRule.screenshot(main, "job03-no-internet");

        // Counting lookups before reconnecting shows that coming back online causes exactly one
        // more client_info request.
        int ipLookups = AppRule.server().requestCount("GET", "client_info");
        shadowOf(cm).setActiveNetworkInfo(network);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRule.waitFor("header hidden", () -> header.getVisibility() == View.GONE);
        assertEquals(ipLookups + 1, AppRule.server().requestCount("GET", "client_info"));
    }

    @Test
    public void aLinkOpenedBeforeLoginIsFollowedAfterLogin() {
        // The link names a title through its payload and data. Before login no activity may be
        // started from the intro; after login the new MainActivity opens the title's issue list in
        // a CustomActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kono://open?payload=titles&data=t_money&source=test"));
        SplashActivity splash = AppRule.start(SplashActivity.class, link);
        MainActivity main = AppRule.follow(splash, MainActivity.class);
        AppRule.waitForContent(main, IntroView.class);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The user logs in from the intro; the app then starts again for the logged-in user.
        main.findViewById(R.id.intro_login).performClick();
        CustomActivity login = AppRule.follow(main, CustomActivity.class);
        View form = AppRule.waitForContent(login, LoginSignUpView.class).getView();
        ((CompoundButton) form.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) form.findViewById(R.id.email_field)).setText("vip@example.com");
        ((TextView) form.findViewById(R.id.password_field)).setText("vip-pass-1");
        form.findViewById(R.id.confirm_btn).performClick();
        // A successful login makes the intro's MainActivity start a fresh MainActivity, so it is
        // followed from main, not from the login screen.
        MainActivity loggedIn = AppRule.follow(main, MainActivity.class);

        // The logged-in MainActivity acts on the held link. The title's name on screen and at
        // least one issues request show that the linked title was loaded.
        CustomActivity custom = AppRule.follow(loggedIn, CustomActivity.class);
        AppRule.waitForContent(custom, LibraryIssueListTabView.class);
        AppRule.waitFor("title of the link", () -> JobsLibraryHelper.texts(custom.getWindow().getDecorView()).contains("Ledger Monthly"));
        AppRule.waitFor("issues of the title", () -> AppRule.server().requestCount("GET", "titles/{t}/years/{year}/magazines") >= 1);
        AppRule.screenshot(custom, "job04-deep-link");
    }

    /**
     * Returns the latest dialog only while it is shown and holds the never button. Any other
     * dialog, or a dismissed prompt, counts as no prompt.
     */
    private static Dialog ratingPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.app_rating_never) != null ? dialog : null;
    }

    @Test
    public void theRatingPromptComesOnTheFifthLaunch() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        Context app = AppRule.context();
        // This process start counted one launch; three more starts make four.
        for (int i = 0; i < 3; i++) {
            AppRating.appLaunch(app);
        }
        // My page is where the prompt appears. With four launches counted, none may show yet.
        AppRule.tab(main, R.string.mykono_str);
        AppRule.waitForContent(main, MyKonoView.class);
        assertNull(ratingPrompt());

        // This is the fifth launch. Leaving and reopening the tab makes My page check the count
        // again.
        AppRating.appLaunch(app);
        AppRule.tab(main, R.string.magazine_string);
        AppRule.tab(main, R.string.mykono_str);
        AppRule.waitFor("rating prompt", () -> ratingPrompt() != null);
        Dialog dialog = ratingPrompt();
        assertTrue(dialog.isShowing());
        TextView never = dialog.findViewById(R.id.app_rating_never);
        // Tapping never must set flag_never_show and write launch_count as 0. The -1 default
        // proves that the key was actually written and not just missing.
        never.performClick();
        assertTrue(app.getSharedPreferences("app_rating", Context.MODE_PRIVATE).getBoolean("flag_never_show", false));
        assertEquals(0L, app.getSharedPreferences("app_rating", Context.MODE_PRIVATE).getLong("launch_count", -1));
    }
}
