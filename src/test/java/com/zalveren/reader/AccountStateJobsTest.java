/*
 * Robolectric tests that drive the app from a launch or a link through account changes, then check
 * what the fake server counted and what the screens show. Shared steps are private helpers:
 * openLink goes through SplashActivity, askLogOut reaches My page and clicks log out, and
 * adultQuestion finds the consent dialog by its owner and text. The lifecycle is driven by hand
 * through homeAndBack. The server from AppRule both answers requests and counts them by method and
 * path pattern.
 */
package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.clickable;
import static com.zalveren.reader.JobsLibraryHelper.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.oobe.OobeResultView;
import com.zalveren.reader.ui.oobe.OobeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs 11 (log out), 10 (a confirmed email), 22 (the follow guide after sign-up), 58 (adult
 * consent) and 38 (a downloaded issue after a new login), each from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountStateJobsTest {
    /**
     * Link that opens a title's issue list; shared by the log-out test and the offline test.
     */
    private static final String TITLE_LINK = "kono://open?payload=titles&data=t_travel&source=test";

    /** A link to Wander Weekly opens its issue list over the main screen; returns that screen. */
    private static CustomActivity openIssueListByLink(MainActivity linked) {
        CustomActivity title = AccountJobs.openCustom(linked);
        AppRule.newestIssue(title, R.id.download);
        return title;
    }

    /** Back from the issue list, then My page's log-out row: returns the question the app asks. */
    private static AlertDialog backAndAskLogOut(MainActivity linked, CustomActivity title) {
        // The main activity is used only after the issue list is destroyed, so its result has come
        // back first.
        title.onBackPressed();
        AccountJobs.returnTo(linked, title);
        return askLogOut(linked);
    }

    /** The bottom bar's My page tab. */
    private static void openMyPage(MainActivity main) {
        // The tab appears later than the activity, so it is polled for and then looked up again to
        // be clicked.
        AppRule.waitFor("the bottom bar", () -> JobsLibraryHelper.clickable(main.findViewById(R.id.bottom_bar),
                main.getString(R.string.mykono_str)) != null);
        JobsLibraryHelper.clickable(main.findViewById(R.id.bottom_bar), main.getString(R.string.mykono_str)).performClick();
        AppRule.waitForContent(main, MyKonoView.class);
    }

    /** My page's log-out row: returns the question the app asks. */
    private static AlertDialog askLogOut(MainActivity main) {
        openMyPage(main);
        main.findViewById(R.id.logout).performClick();
        // The alert is taken with OfflineJobsTest's helper, right after the click that shows it.
        return OfflineJobsTest.latestAlert();
    }

    private static String message(Dialog dialog) {
        // Unlike AccountJobs.dialogMessage, this expects a message view; a dialog without one
        // throws.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void homeAndBack(Activity activity) {
        // Runs the calls in the platform's order for leaving and returning to the app; onRestart
        // comes only after onStop, so the activity goes through a full stop before it resumes.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
    }

    @Test
    public void job11_logOutStopsTheDownloadAndForgetsThePlan() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The log-out must happen while the membership is known, or the later false would prove
        // nothing.
        AppRule.waitFor("the plan", () -> main.mKonoMembershipManager.hasVipMembership());
        MainActivity linked = openLink(TITLE_LINK);
        CustomActivity title = openIssueListByLink(linked);
        MainActivity loggedOut;
        // The server holds its replies meanwhile, so the download is still under way at the log-out.
        synchronized (ReflectionHelpers.getField(AppRule.server(), "data")) {
            AppRule.newestIssue(title, R.id.download).performClick();
            AlertDialog question = backAndAskLogOut(linked, title);
            assertEquals(linked.getString(R.string.my_kono_logout_alert), message(question));
            question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Confirming the log-out starts a fresh MainActivity from the linked one.
            loggedOut = AppRule.follow(linked, MainActivity.class);
        }
        assertFalse(loggedOut.mKonoMembershipManager.hasVipMembership());

        // Back in: nothing downloads, nothing failed, no bundle was fetched.
        MainActivity again = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // This plain log-out message differs from the alert shown while the download ran, showing
        // that no download task came back.
        assertEquals(again.getString(R.string.my_kono_logout_message), message(askLogOut(again)));
        assertFalse(ShadowToast.showedToast(again.getString(R.string.file_error)));
        // 0 means the download held at log-out never requested its bundle.
        assertEquals(0, AppRule.server().requestCount("GET", "magazines/{bid}/bundle"));
    }

    @Test
    public void job10_anEmailConfirmedMeanwhileIsNoticedOnComingBack() {
        MainActivity main = AppRule.launchLoggedIn("new@example.com", "new-pass-3");
        openMyPage(main);
        // At least one me request ensures the server was asked before the marks are checked.
        AppRule.waitFor("the not-confirmed marks", () -> main.findViewById(R.id.not_verified).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.in_app_notify).getVisibility() == View.VISIBLE
                && AppRule.server().requestCount("GET", "me") >= 1);

        AppRule.server().confirmEmail("new@example.com");
        // The confirmation is noticed after the activity comes back, as if the reader had left the
        // app meanwhile.
        homeAndBack(main);
        AppRule.waitFor("the confirmed status", () -> main.findViewById(R.id.not_verified).getVisibility() == View.GONE
                && main.findViewById(R.id.in_app_notify).getVisibility() == View.GONE);
        // The achievement is posted exactly once after the confirmation is noticed.
        assertEquals(1, AppRule.server().requestCount("POST", "users/{kid}/achievements/download_app"));
    }

    @Test
    public void job22_theFollowGuideOpensOnceAfterSignUp() {
        MainActivity home = signUp();
        // The home started after sign-up opens the follow guide as a CustomActivity.
        CustomActivity guide = AppRule.follow(home, CustomActivity.class);
        OobeView oobe = pickTravelAndBusiness(guide);
        RecyclerView categories = oobe.getView().findViewById(R.id.oobe_title_list);
        // Each language toggle names its language, the tick sits above the category's name, Next says so.
        assertNotNull(clickable(oobe.getView(), guide.getString(R.string.language_chinese)));
        assertNotNull(clickable(oobe.getView(), guide.getString(R.string.language_japanese)));
        AppRule.waitFor("the ticks", () -> row(categories, R.id.title, "Business").findViewById(R.id.check_icon).isShown());
        TextView name = row(categories, R.id.title, "Business").findViewById(R.id.title);
        View tick = row(categories, R.id.title, "Business").findViewById(R.id.check_icon);
        // The tick's bottom may not go below the top of the name's text, padding included, so the
        // tick sits above the words.
        assertTrue(tick.getBottom() <= name.getTop() + name.getTotalPaddingTop());
        AppRule.screenshot(guide, "job22-follow-guide");
        clickable(oobe.getView(), guide.getString(R.string.oobe_next)).performClick();
        OobeResultView result = AppRule.waitForContent(guide, OobeResultView.class);
        AppRule.waitFor("recommended titles", () -> row(result.getView(), R.id.title_name, "Ledger Monthly") != null);
        RecyclerView titles = result.getView().findViewById(R.id.recycler_view);
        // The confirm button is in the last row, which RecyclerView binds only once it is scrolled
        // into view.
        titles.scrollToPosition(titles.getAdapter().getItemCount() - 1);
        AppRule.waitFor("the confirm button", () -> titles.findViewById(R.id.confirm_btn) != null);
        titles.findViewById(R.id.confirm_btn).performClick();
        // Two follow posts are expected after confirming the recommended titles.
        AppRule.waitFor("follows", () -> AppRule.server().requestCount("POST", "users/{kid}/followed_titles") == 2);
        homeAndBack(home);
        // Drains every activity started since then, so a start of the guide anywhere in the queue
        // fails the test.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(GoToFragmentEvent.TargetFragment.FOLLOW_OOBE, next.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT));
        }
    }

    @Test
    public void job22_categoriesWithNoTitleInTheChosenLanguageStillReachConfirm() {
        CustomActivity guide = AppRule.follow(signUp(), CustomActivity.class);
        View page = pickTravelAndBusiness(guide).getView();
        // Travel & Life and Business have no Japanese title, so the results are empty.
        clickable(page, guide.getString(R.string.language_chinese)).performClick();
        ImageView chinese = page.findViewById(R.id.choose_chinese_icon);
        // The icon's resource shows the toggle state; the click may take effect later, hence the
        // wait.
        AppRule.waitFor("Chinese unticked", () -> shadowOf(chinese.getDrawable()).getCreatedFromResId() == R.drawable.android_icon_vip_plan_normal);
        clickable(page, guide.getString(R.string.oobe_next)).performClick();
        RecyclerView titles = AppRule.waitForContent(guide, OobeResultView.class).getView().findViewById(R.id.recycler_view);
        AppRule.waitFor("the confirm button", () -> titles.findViewById(R.id.confirm_btn) != null);
        titles.findViewById(R.id.confirm_btn).performClick();
        // With no results, the confirm button still closes the guide and posts no follow.
        AppRule.waitFor("the guide closes", guide::isFinishing);
        assertEquals(0, AppRule.server().requestCount("POST", "users/{kid}/followed_titles"));
    }

    /** Signs up a new reader and returns the home that then opens the follow guide. */
    private static MainActivity signUp() {
        MainActivity main = AppRule.launch();
        // The intro's sign-up button leads to the form in a CustomActivity.
        AppRule.waitForContent(main, IntroView.class).getView().findViewById(R.id.intro_signup).performClick();
        CustomActivity custom = AccountJobs.openCustom(main);
        View form = AppRule.waitForContent(custom, LoginSignUpView.class).getView();
        ((CompoundButton) form.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) form.findViewById(R.id.email_field)).setText("reader@example.com");
        ((TextView) form.findViewById(R.id.password_field)).setText("pass-4");
        ((TextView) form.findViewById(R.id.check_password_field)).setText("pass-4");
        form.findViewById(R.id.confirm_btn).performClick();
        // Waits for a dialog with a message, the notice sign-up shows, and closes it before
        // returning.
        AppRule.waitFor("the confirmation notice", () -> AccountJobs.latestDialog() != null
                && AccountJobs.dialogMessage(AccountJobs.latestDialog()) != null);
        AccountJobs.latestDialog().dismiss();
        AccountJobs.returnTo(main, custom);
        // Returning to main starts the home MainActivity that signUp returns.
        return AppRule.follow(main, MainActivity.class);
    }

    private static OobeView pickTravelAndBusiness(CustomActivity guide) {
        OobeView oobe = AppRule.waitForContent(guide, OobeView.class);
        RecyclerView categories = oobe.getView().findViewById(R.id.oobe_title_list);
        // Rows arrive after the server answers, so Business is waited for before both rows are
        // clicked.
        AppRule.waitFor("categories", () -> row(categories, R.id.title, "Business") != null);
        row(categories, R.id.title, "Travel & Life").performClick();
        row(categories, R.id.title, "Business").performClick();
        return oobe;
    }

    private static MainActivity openLink(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The link goes to SplashActivity, which then starts the MainActivity that is returned.
        return AppRule.follow(AppRule.start(SplashActivity.class, link), MainActivity.class);
    }

    /** The adult question the activity shows. */
    private static AlertDialog adultQuestion(Activity activity) {
        AppRule.waitFor("the adult question", () -> shownQuestion(activity) != null);
        // Polled until it shows, then looked up once more to return it.
        return shownQuestion(activity);
    }

    private static AlertDialog shownQuestion(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // Dialog contexts can wrap the activity, so base contexts are followed until the
            // activity or a non-wrapper is reached.
            while (owner instanceof ContextWrapper && owner != activity) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // The checks run left to right, so message is read only from shown AlertDialogs of
            // this activity.
            if (owner == activity && dialog.isShowing() && dialog instanceof AlertDialog
                    && activity.getString(R.string.adult_consent_message).equals(message(dialog))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void job58_anAdultIssueFromALinkAsksFirst() {
        AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        MainActivity main = openLink("kono://open?payload=magazines&data=m_night_2612&source=test");
        // Declines the question.
        adultQuestion(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The answer goes to the server as one user update, and no reader opens.
        AppRule.waitFor("the answer", () -> AppRule.server().requestCount("PUT", "users/{kid}") == 1);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The same link asks again after a decline.
        MainActivity again = openLink("kono://open?payload=magazines&data=m_night_2612&source=test");
        adultQuestion(again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the reader intent without taking it, then takes it to check its target and
        // issue id.
        AppRule.waitFor("the reader", () -> shadowOf(again).peekNextStartedActivity() != null);
        Intent reader = shadowOf(again).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("m_night_2612", reader.getStringExtra(ReadingActivity.BID));
        // Agreeing stores adult as 1 on the user info.
        AppRule.waitFor("the adult flag", () -> again.mKonoUserManager.getUserInfo().adult == 1);
    }

    @Test
    public void job38_anIssueDownloadedBeforeANewLoginOpensOffline() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.waitFor("the plan", () -> main.mKonoMembershipManager.hasVipMembership());
        MainActivity linked = openLink(TITLE_LINK);
        CustomActivity title = openIssueListByLink(linked);
        AppRule.newestIssue(title, R.id.download).performClick();
        // The issue must be fully stored, with no task left, before the log-out, unlike the
        // log-out test.
        AppRule.waitFor("the download", () -> OfflineJobsTest.isDownloaded(linked)
                && !linked.mIssueDownloadedManager.hasDownloadTask());
        backAndAskLogOut(linked, title).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.follow(linked, MainActivity.class);

        MainActivity again = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // After logging in again, the same issue is reached through the library, not through the
        // link.
        AppRule.openTitle(again, "Travel & Life", "Wander Weekly");
        AppRule.tapNewestIssue(again);
        OfflineReadingActivity reader = AppRule.follow(again, OfflineReadingActivity.class);
        // Pages shown by OfflineReadingActivity mean the issue downloaded before the log-out still
        // opens.
        AppRule.waitFor("the pages", () -> AppRule.content(reader) != null);
    }
}
