/*
 * Checks that screens show the words and images their resources give, that some rows lay out
 * without overlap, and that the manifest declares what the code uses. Most tests walk the app
 * through AppRule as a user would: they log in a test account, open a screen, and compare TextView
 * text with getString results, or use shows to find visible text anywhere in the window. Some
 * steps set up what a device would provide: a Facebook share target registered with the package
 * manager, a granted permission, a location fix handed straight to the check-in screen, and server
 * calls made through StoreJobsHelper as another device. The manifest test reads the package
 * manager directly and opens no screen.
 */
package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.zalveren.reader.fcm.KonoFcmListenerService;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.fragments.PeopleListFragment;
import com.zalveren.reader.ui.fragments.TimelineFragment;
import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.mykono.AboutKonoView;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.krs.KRSIntroView;
import com.zalveren.reader.ui.mykono.krs.KRSView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.mykono.user_referral.ReferralView;
import com.zalveren.reader.ui.notification.NotificationView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * What the added resources and manifest give the user: the words and images of controls,
 * list titles, rows that leave room for their text, and the entries the code needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesJobsTest {

    /**
     * The cast is unchecked, so id must name a TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Unlike a plain findViewsWithText search, this needs at least one match that is actually
     * shown. Text on hidden views does not count, and matching is still by substring and ignores
     * case.
     */
    private static boolean shows(MainActivity main, String words) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) return true;
        }
        return false;
    }

    @Test
    public void introLoginMyPageAndAboutShowTheirWords() {
        // Launching without a login starts at the intro screen.
        MainActivity main = AppRule.launch();
        View intro = AppRule.waitForContent(main, IntroView.class).getView();
        assertEquals(main.getString(R.string.sign_up_title), text(intro, R.id.intro_signup));
        assertEquals(main.getString(R.string.login_title), text(intro, R.id.intro_login));
        intro.findViewById(R.id.intro_login).performClick();
        // The login button starts CustomActivity, and openCustom returns it.
        CustomActivity custom = AccountJobs.openCustom(main);
        View login = AppRule.waitForContent(custom, LoginSignUpView.class).getView();
        // The close button passes if it has any drawable at all.
        assertNotNull(((ImageView) login.findViewById(R.id.close_btn)).getDrawable());
        assertEquals(main.getString(R.string.forget_password), text(login, R.id.forget_password));
        assertEquals(main.getString(R.string.email_hint), ((TextView) login.findViewById(R.id.email_field)).getHint().toString());

        MainActivity user = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.tab(user, R.string.mykono_str);
        AppRule.waitForContent(user, MyKonoView.class);
        // Every row title of the hub must be visible; when one is missing, its words are the
        // failure message.
        for (int words : new int[]{R.string.my_kono_title_bookshelf, R.string.bookmark_title, R.string.my_kono_title_timeline,
                R.string.krs_name, R.string.gifting_toolbar_title, R.string.user_referral_button_title,
                R.string.my_kono_title_about_kono}) {
            assertTrue(user.getString(words), shows(user, user.getString(words)));
        }
        user.findViewById(R.id.about_kono_row).performClick();
        View about = AppRule.waitForContent(user, AboutKonoView.class).getView();
        assertEquals(user.getString(R.string.my_kono_title_privacy), text(about, R.id.privacy));
        assertEquals(user.getString(R.string.my_kono_title_contact_us), text(about, R.id.contact_us));
        assertEquals(user.getString(R.string.about_help), text(about, R.id.uservoice));
    }

    @Test
    public void membershipButtonsAndThePaymentRecordTabsSayWhatTheyAre() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.myPageRow(main, R.id.member_info);
        View membership = AppRule.waitForContent(main, MembershipView.class).getView();
        assertEquals(main.getString(R.string.modify_credit_card), text(membership, R.id.btn_modify_payment));
        assertEquals(main.getString(R.string.payment_record_title), text(membership, R.id.membership_record));
        // The payment record opens a tabbed screen. The gifts tab title is polled first, then the
        // membership tab title must be visible too.
        membership.findViewById(R.id.membership_record).performClick();
        AppRule.waitFor("the gifts tab", () -> shows(main, main.getString(R.string.gifting_record_title)));
        assertTrue(shows(main, main.getString(R.string.membership_record)));
    }

    @Test
    public void timelineCountsAreLabelledAndAnEmptyFollowerListSaysSo() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.myPageRow(main, R.id.user_timeline);
        AppRule.waitForContent(main, TimelineFragment.class);
        AppRule.waitFor("the people cell", () -> main.findViewById(R.id.follower_count_btn) != null);
        assertTrue(shows(main, main.getString(R.string.followers_label)));
        // The timeline has its owner (its title) before the user goes on, else that late reply retitles the next screen.
        AppRule.waitFor("the timeline's title", () -> "Vera VIP".contentEquals(
                main.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getTitle()));

        // Vera follows Frank and no one follows Vera.
        main.findViewById(R.id.followee_count_btn).performClick();
        AppRule.waitForContent(main, PeopleListFragment.class);
        AppRule.waitFor("Frank", () -> shows(main, "Frank Free"));
        // followees_title is formatted with the timeline owner's name.
        assertTrue(shows(main, main.getString(R.string.followees_title, "Vera VIP")));
        // With a followee listed, the empty message stays GONE.
        assertEquals(View.GONE, main.findViewById(R.id.empty_message).getVisibility());
        // Back returns to the timeline, whose people cell is waited for again before the follower
        // button is tapped.
        main.onBackPressed();
        AppRule.waitForContent(main, TimelineFragment.class);
        AppRule.waitFor("the people cell", () -> main.findViewById(R.id.follower_count_btn) != null);
        main.findViewById(R.id.follower_count_btn).performClick();
        AppRule.waitForContent(main, PeopleListFragment.class);
        // The empty message shows once the follower list loads with no one in it. Its text is
        // no_follower formatted with the owner's name.
        AppRule.waitFor("the empty list", () -> main.findViewById(R.id.empty_message).isShown());
        assertEquals(main.getString(R.string.no_follower, "Vera VIP"), text(main.getWindow().getDecorView(), R.id.empty_message));
        assertTrue(shows(main, main.getString(R.string.followers_title, "Vera VIP")));
    }

    @Test
    public void aFollowerNotificationIsListedAndSaysWhoFollowed() throws Exception {
        // Frank, on his own device, follows Vera: the server notifies her.
        StoreJobsHelper.call("POST", "users/login", "free@example.com", "account=free@example.com&validator=free-pass-2");
        // The free account first logs in on the server, then the follow is sent as that account,
        // so the notification exists before the VIP's app starts.
        StoreJobsHelper.call("POST", "users/1001/followers", "free@example.com", "kid=1002");
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.tab(main, R.string.notification_str);
        AppRule.waitForContent(main, NotificationView.class);
        // The expected line is notification_follower_new formatted with the follower's name.
        String followed = main.getString(R.string.notification_follower_new, "Frank Free");
        AppRule.waitFor("the follower notification", () -> shows(main, followed));
    }

    @Test
    public void referralButtonsHaveWordsAndSharingToFacebookOpensItsDialog() {
        // The Facebook app on the device takes shared text.
        ResolveInfo facebook = new ResolveInfo();
        // The entry carries an activityInfo with its package, activity name and application
        // package, plus a label, as a resolved share target does.
        facebook.activityInfo = new android.content.pm.ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
        facebook.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        facebook.activityInfo.applicationInfo.packageName = "com.facebook.katana";
        facebook.nonLocalizedLabel = "Facebook";
        // Registered for ACTION_SEND with text/plain, this entry is what the package manager
        // returns when asked which apps take shared text.
        shadowOf(AppRule.context().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
        // A device grants the manifest's normal permissions at install; Robolectric only when told.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);

        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.myPageRow(main, R.id.referral_row);
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        View referral = AppRule.waitForContent(custom, ReferralView.class).getView();
        // The content view is polled until VISIBLE before the referral buttons are read.
        AppRule.waitFor("the link", () -> referral.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        assertEquals(custom.getString(R.string.copy_link), text(referral, R.id.copy_link));
        assertEquals(custom.getString(R.string.menu_share), text(referral, R.id.share_link));
        assertEquals(custom.getString(R.string.user_referral_more_info), text(referral, R.id.more_info));

        referral.findViewById(R.id.share_link).performClick();
        // A one-slot array lets the polling lambda hand out the list it finds.
        RecyclerView[] targets = {null};
        AppRule.waitFor("the share targets", () -> {
            for (androidx.fragment.app.Fragment f : custom.getSupportFragmentManager().getFragments()) {
                // The sheet's dialog is null until the sheet shows, so it is checked before its
                // view is looked up.
                if (f instanceof SharingSheetView && ((SharingSheetView) f).getDialog() != null) {
                    targets[0] = ((SharingSheetView) f).getDialog().findViewById(R.id.recycler_view);
                }
            }
            // Exactly one share target is expected: the Facebook entry registered above.
            return targets[0] != null && targets[0].getChildCount() == 1;
        });
        targets[0].getChildAt(0).performClick();
        // peekNextStartedActivity leaves the started intent in place, so getNextStartedActivity
        // can then check its class.
        AppRule.waitFor("Facebook's share dialog", () -> shadowOf(custom).peekNextStartedActivity() != null);
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(custom).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the social sheet from the toolbar menu and returns the decor view of its dialog once
     * it is showing. If several showing sheets are found, the last one wins.
     */
    private static View sheet(ReadingActivity reader) {
        reader.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getMenu()
                .performIdentifierAction(R.id.social_function, 0);
        View[] root = {null};
        AppRule.waitFor("the social sheet", () -> {
            for (androidx.fragment.app.Fragment f : reader.getSupportFragmentManager().getFragments()) {
                if (f instanceof SocialSheet && ((SocialSheet) f).getDialog() != null && ((SocialSheet) f).getDialog().isShowing()) {
                    root[0] = ((SocialSheet) f).getDialog().getWindow().getDecorView();
                }
            }
            return root[0] != null;
        });
        return root[0];
    }

    @Test
    public void articleStatsRowsLeaveRoomForTheirText() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // A GoToFragmentEvent posted on the default bus makes the main activity start the reader
        // for that issue.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData("m_travel_2612", "test", 1)));
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        PdfView pdf = AppRule.waitForContent(reader, PdfView.class);
        AppRule.waitFor("the text-mode button", () -> pdf.getView().findViewById(R.id.fit_reading_btn).isShown());
        // The text-mode button swaps the page view for the article's text, which the next wait
        // looks for.
        pdf.getView().findViewById(R.id.fit_reading_btn).performClick();
        AppRule.waitFor("the article's text", () -> findText(reader.getWindow().getDecorView(), "The first train leaves") != null);

        View social = sheet(reader);
        AppRule.waitFor("the like button", () -> findText(social, reader.getString(R.string.like)) != null);
        findText(social, reader.getString(R.string.like)).performClick();
        // The like is counted on the path template, whatever its type and id.
        AppRule.waitFor("the like", () -> AppRule.server().requestCount("POST", "{type}/{id}/likes") == 1);
        // The sheet is opened again so its rows reflect the new like; social_sheet_title formatted
        // with 1 is the likes row.
        View again = sheet(reader);
        String likes = reader.getString(R.string.social_sheet_title, 1);
        AppRule.waitFor("the likes row", () -> findText(again, likes) != null);
        View row = findText(again, likes);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop climbs from the text view to the RecyclerView's direct child, which is the row
        // that takes the click.
        row.performClick();

        CustomActivity stats = AppRule.follow(reader, CustomActivity.class);
        // The wait also needs a non-zero width, so the layout checks below run on a laid-out row.
        AppRule.waitFor("Vera's like", () -> findText(stats.getWindow().getDecorView(), "Vera VIP") != null
                && findText(stats.getWindow().getDecorView(), "Vera VIP").getWidth() != 0);
        TextView name = findText(stats.getWindow().getDecorView(), "Vera VIP");
        View liked = ((View) name.getParent()).findViewById(R.id.stats_liked);
        assertTrue(name.getWidth() > 0);
        // The name must end at or before the point where the liked label starts.
        assertTrue(name.getRight() <= liked.getLeft());
        // The liked label must reach the parent's width minus its end padding.
        assertEquals(((View) name.getParent()).getWidth() - ((View) name.getParent()).getPaddingEnd(), liked.getRight());
    }

    @Test
    public void checkingInAtASpotWithNoSplashImageOpensItsIntro() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.myPageRow(main, R.id.krs_row);
        KRSView krs = AppRule.waitForContent(main, KRSView.class);
        RecyclerView list = krs.getView().findViewById(R.id.recycler_view);
        // Both spots must be listed before the fix is delivered.
        AppRule.waitFor("spots", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // No location service runs here: the fix it would report, at the Corner Cafe, goes to the
        // screen the way GPSManager hands it on.
        android.location.Location here = new android.location.Location("fused");
        here.setLatitude(25.0330);
        here.setLongitude(121.5654);
        here.setAccuracy(10);
        krs.onReceiveLocation(here);
        // The wait ends once the first row's check-in button has a click listener, after the fix
        // has been handled.
        AppRule.waitFor("the cafe's check-in", () -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.check_in).hasOnClickListeners());
        AppRule.screenshot(main, "job53-check-in");
        // The spot's round icon sits on the address's line, before it.
        View icon = list.getChildAt(0).findViewById(R.id.location_icon);
        View address = list.getChildAt(0).findViewById(R.id.address);
        assertTrue(icon.getHeight() <= address.getHeight() && icon.getRight() <= address.getLeft());
        list.getChildAt(0).findViewById(R.id.check_in).performClick();

        View intro = AppRule.waitForContent(main, KRSIntroView.class).getView();
        // Checking in sends one membership request and opens the spot's intro screen, whose
        // continue button shows its words.
        assertEquals(1, AppRule.server().requestCount("POST", "users/{kid}/reading_spot_memberships"));
        assertEquals(main.getString(R.string.continue_text), text(intro, R.id.intro_continue));
    }

    @Test
    public void theManifestGivesTheCodeItsPermissionsLinksServicesAndFacebook() throws Exception {
        android.content.Context app = AppRule.context();
        PackageManager pm = app.getPackageManager();
        // GET_PERMISSIONS fills requestedPermissions from the manifest.
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> permissions = Arrays.asList(info.requestedPermissions);
        assertTrue(permissions.contains(android.Manifest.permission.CAMERA));
        assertTrue(permissions.contains(android.Manifest.permission.REQUEST_INSTALL_PACKAGES));
        assertTrue(info.applicationInfo.targetSdkVersion <= 30);

        for (String uri : new String[]{"kono://magazine?id=m_travel_2612", "https://www.thekono.com/magazines/t_travel",
                "https://sharing.thekono.com/issues/m_travel_2612"}) {
            // Each link must resolve as BROWSABLE to SplashActivity. A null resolve gives null as
            // the actual value, and the link itself is the failure message.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo opens = pm.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
            assertEquals(uri, SplashActivity.class.getName(), opens == null ? null : opens.activityInfo.name);
        }

        // Exactly one service of this package must handle the Firebase messaging intent.
        List<ResolveInfo> messaging = pm.queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, messaging.size());
        assertEquals(KonoFcmListenerService.class.getName(), messaging.get(0).serviceInfo.name);

        // The Facebook SDK must be set up with the app id from resources.
        assertTrue(FacebookSdk.isInitialized());
        assertEquals(app.getString(R.string.facebook_app_id), FacebookSdk.getApplicationId());
    }
}
