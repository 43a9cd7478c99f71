/*
 * Robolectric tests that drive the app from My page and from the splash screen, covering the
 * referral screen, reading spots, the about screen, the in-app web page and the forced update.
 * Each test launches through AppRule, waits on visible UI state and then checks the clipboard,
 * dialogs, a WebView or notifications. openMembership and openSpots navigate to a screen and
 * return its content view, while alertShown and firstSpot are predicates polled through
 * AppRule.waitFor. Two tests edit the server's seeded JSON through reflection, so that edit must
 * happen before the refresh or the splash launch that reads it.
 */
package com.zalveren.reader.ui.mykono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StoreJobsHelper;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.mykono.krs.KRSView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.mykono.user_referral.ReferralView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Jobs 50 (referral), 53 (reading spots), 54 (about, check for update), 55 (forced update, its download) and
 * 56 (in-app web page).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferralSpotsAboutJobsTest {

    /**
     * Returns only once the loading indicator is GONE, so callers can click plan buttons that
     * depend on the loaded plans.
     */
    private static MembershipView openMembership(MainActivity main) {
        AppRule.myPageRow(main, R.id.profile_row);
        MembershipView view = AppRule.waitForContent(main, MembershipView.class);
        AppRule.waitFor("plans", () -> view.getView().findViewById(R.id.loading).getVisibility() == View.GONE);
        return view;
    }

    /**
     * Looks only at the most recent dialog and accepts either the AppCompat or the framework
     * AlertDialog. A null latest dialog fails both instanceof checks, and a dismissed alert is
     * rejected by isShowing, so neither counts.
     */
    private static boolean alertShown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog instanceof AlertDialog || dialog instanceof android.app.AlertDialog) && dialog.isShowing();
    }

    @Test
    public void aVipCopiesItsReferralLink() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        openMembership(main).getView().findViewById(R.id.user_referral).performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        ReferralView referral = AppRule.waitForContent(custom, ReferralView.class);
        // Waiting for the content view to become visible means the referral data has loaded before
        // the copy button is used.
        AppRule.waitFor("link", () -> referral.getView().findViewById(R.id.content).getVisibility() == View.VISIBLE);
        AppRule.screenshot(custom, "job50-referral");
        // The VIP account must get the VIP variant of the page title.
        assertEquals(custom.getString(R.string.user_referral_page_title_vip),
                ((TextView) referral.getView().findViewById(R.id.referral_title)).getText().toString());
        referral.getView().findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) custom.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the referrals URL prefix is checked; whatever follows it in the copied link is not
        // asserted.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .contains("https://www.reader-app.example/referrals/"));
    }

    @Test
    public void aNonVipBackFromThePlanPageIsOfferedTheReferral() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        // Upgrade now opens the plan page in a CustomActivity, which follow picks up from main.
        openMembership(main).getView().findViewById(R.id.upgrade_now).performClick();
        CustomActivity plans = AppRule.follow(main, CustomActivity.class);
        // Back from the plan page without buying.
        plans.onBackPressed();
        // Leaving the plan page with back and no purchase must raise an AlertDialog.
        AppRule.waitFor("referral dialog", ReferralSpotsAboutJobsTest::alertShown);
    }

    @Test
    public void theReadingSpotsAreListedAndCheckInWaitsForALocation() {
        KRSView krs = openSpots();
        RecyclerView list = krs.getView().findViewById(R.id.recycler_view);
        // The wait needs exactly two spots in the adapter, which is the seeded count for this
        // account.
        AppRule.waitFor("spots", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AppRule.screenshot(krs.getActivity(), "job53-reading-spots");
        // A nonzero adapter count does not mean rows are laid out, and getChildAt(0) below needs
        // at least one bound child.
        AppRule.waitFor("rows", () -> list.getChildCount() > 0);
        // Without a location fix no spot is near enough: the check-in button does nothing.
        View checkIn = list.getChildAt(0).findViewById(R.id.check_in);
        assertFalse(checkIn.hasOnClickListeners());
        // No check-in POST reached the server, so nothing was sent behind the inert button.
        assertEquals(0, AppRule.server().requestCount("POST", "reading_spot_memberships"));
    }

    @Test
    public void aPullToRefreshWithoutALocationShowsTheNewList() {
        KRSView krs = openSpots();
        RecyclerView list = krs.getView().findViewById(R.id.recycler_view);
        AppRule.waitFor("the first spot", () -> "Corner Cafe".equals(firstSpot(list)));
        // The first spot leaves the list, and the user pulls the list down.
        Object data = ReflectionHelpers.getField(AppRule.server(), "data");
        ((JsonObject) ReflectionHelpers.getField(data, "seed")).getAsJsonArray("reading_spots").remove(0);
        SwipeRefreshLayout swipe = krs.getView().findViewById(R.id.swipe_refresh);
        // Showing the spinner first matches the state a real pull puts the layout in before its
        // listener runs.
        swipe.setRefreshing(true);
        // Invokes the listener stored in the layout's private mListener field directly instead of
        // simulating a drag gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Once the first seeded spot is removed, the spot after it moves to the top, which proves
        // the list was fetched again.
        AppRule.waitFor("the other spot first", () -> "Hill Library".equals(firstSpot(list)));
    }

    /** The reading spots, opened from My page by a signed-in reader with no location fix. */
    private static KRSView openSpots() {
        // This is the same free account the non-VIP referral test uses.
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.myPageRow(main, R.id.krs_row);
        return AppRule.waitForContent(main, KRSView.class);
    }

    private static String firstSpot(RecyclerView list) {
        // Returns null while no row is laid out, so waitFor keeps polling instead of throwing.
        View row = list.getChildCount() == 0 ? null : list.getChildAt(0);
        return row == null ? null : ((TextView) row.findViewById(R.id.store_name)).getText().toString();
    }

    @Test
    public void aboutChecksForAnUpdateAndOpensThePrivacyPage() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.myPageRow(main, R.id.about_kono_row);
        AboutKonoView about = AppRule.waitForContent(main, AboutKonoView.class);
        AppRule.screenshot(main, "job54-about");
        about.getView().findViewById(R.id.check_upgrade).performClick();
        AppRule.waitFor("latest version notice", ReferralSpotsAboutJobsTest::alertShown);
        // The notice is dismissed before the privacy row is tapped.
        ShadowDialog.getLatestDialog().dismiss();

        about.getView().findViewById(R.id.privacy).performClick();
        WebPage page = AppRule.waitForContent(main, WebPage.class);
        WebView web = page.getView().findViewById(R.id.web_view);
        AppRule.screenshot(main, "job56-webpage");
        // Only the scheme of the loaded URL is checked, not the exact address.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http"));
    }

    @Test
    public void anUnsupportedVersionStopsTheSplashAndItsUpdateDownloadsUntilStop() throws Exception {
        // Version 9 is out; its file comes slowly, so the download still runs when Stop is tapped.
        ServerSocket cdn = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Accepts a single connection and sends headers that promise 100000 bytes but only 4096 of
        // them. It then holds the socket open for 60 seconds, so the download is still running
        // when Stop is tapped. Port 0 lets the OS choose a free port.
        Thread serving = new Thread(() -> {
            try (Socket socket = cdn.accept()) {
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n").getBytes());
                socket.getOutputStream().write(new byte[4096]);
                socket.getOutputStream().flush();
                Thread.sleep(60000);
            } catch (Exception ignored) {
            }
        });
        // As a daemon thread, the sleeping server cannot keep the JVM alive after the test ends.
        serving.setDaemon(true);
        serving.start();
        Object data = ReflectionHelpers.getField(AppRule.server(), "data");
        JsonObject apk = ((JsonObject) ReflectionHelpers.getField(data, "seed")).getAsJsonObject("apk_config");
        // The release info points at version 9 and at the slow loopback server, so the download
        // reads from the socket above.
        apk.addProperty("kono_life_version_code", 9);
        apk.addProperty("apk_link", "http://127.0.0.1:" + cdn.getLocalPort() + "/reader-9.apk");
        // Raising the minimum to 9 makes the running build unsupported, which is what triggers the
        // forced-update alert at splash.
        AppRule.server().setMinimumVersion(9);

        SplashActivity splash = AppRule.start(SplashActivity.class, null);
        AppRule.waitFor("force update alert", ReferralSpotsAboutJobsTest::alertShown);
        AppRule.screenshot(splash, "job55-force-update");
        // The splash must stay put and start no activity while the forced update is pending.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog force = ShadowDialog.getLatestDialog();
        ((AlertDialog) force).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the force alert leads to a second alert. Requiring a different dialog
        // instance keeps the wait from matching the first one before it goes away.
        AppRule.waitFor("the update alert", () -> ShadowDialog.getLatestDialog() != force && alertShown());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        NotificationManager notifications = (NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE);
        // Confirming the second alert should post exactly one notification for the download.
        AppRule.waitFor("the download notification", () -> shadowOf(notifications).size() == 1);
        Notification downloading = shadowOf(notifications).getAllNotifications().get(0);
        // The notification title is the file name taken from the apk_link path.
        assertEquals("reader-9.apk", String.valueOf(downloading.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(splash.getString(R.string.stop), String.valueOf(downloading.actions[0].title));
        // Sending the first action's PendingIntent, which is the Stop action, should cancel the
        // download and remove its notification.
        downloading.actions[0].actionIntent.send();
        AppRule.waitFor("the download stopped", () -> shadowOf(notifications).size() == 0);
        // Even after the download is stopped, the splash still starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
