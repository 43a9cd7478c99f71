package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.zalveren.reader.fcm.KonoFcmListenerService;
import com.zalveren.reader.ui.fragments.PeopleListFragment;
import com.zalveren.reader.ui.fragments.TimelineFragment;
import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.mykono.AboutKonoView;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.notification.NotificationView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 16: what the added resources and manifest give the user: the words and images of controls,
 * list titles, rows that leave room for their text, and the entries the code needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the bottom-bar tab that shows the given title. */
    private static void tab(MainActivity main, int title) {
        RecyclerView bar = main.findViewById(R.id.bottom_bar);
        AppRule.waitFor("the tab", () -> {
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (main.getString(title).equals(text(bar.getChildAt(i), R.id.tab_text))) return true;
            }
            return false;
        });
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (main.getString(title).equals(text(bar.getChildAt(i), R.id.tab_text))) {
                bar.getChildAt(i).findViewById(R.id.tab_layout).performClick();
                return;
            }
        }
    }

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
        MainActivity main = AppRule.launch();
        View intro = AppRule.waitForContent(main, IntroView.class).getView();
        assertEquals(main.getString(R.string.sign_up_title), text(intro, R.id.intro_signup));
        assertEquals(main.getString(R.string.login_title), text(intro, R.id.intro_login));
        intro.findViewById(R.id.intro_login).performClick();
        CustomActivity custom = AccountJobs.openCustom(main);
        View login = AppRule.waitForContent(custom, LoginSignUpView.class).getView();
        assertNotNull(((ImageView) login.findViewById(R.id.close_btn)).getDrawable());
        assertEquals(main.getString(R.string.forget_password), text(login, R.id.forget_password));
        assertEquals(main.getString(R.string.email_hint), ((TextView) login.findViewById(R.id.email_field)).getHint().toString());

        MainActivity user = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        tab(user, R.string.mykono_str);
        AppRule.waitForContent(user, MyKonoView.class);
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
        tab(main, R.string.mykono_str);
        AppRule.waitForContent(main, MyKonoView.class);
        main.findViewById(R.id.member_info).performClick();
        View membership = AppRule.waitForContent(main, MembershipView.class).getView();
        assertEquals(main.getString(R.string.modify_credit_card), text(membership, R.id.btn_modify_payment));
        assertEquals(main.getString(R.string.payment_record_title), text(membership, R.id.membership_record));
        membership.findViewById(R.id.membership_record).performClick();
        AppRule.waitFor("the gifts tab", () -> shows(main, main.getString(R.string.gifting_record_title)));
        assertTrue(shows(main, main.getString(R.string.membership_record)));
    }

    @Test
    public void timelineCountsAreLabelledAndAnEmptyFollowerListSaysSo() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        tab(main, R.string.mykono_str);
        AppRule.waitForContent(main, MyKonoView.class);
        main.findViewById(R.id.user_timeline).performClick();
        AppRule.waitForContent(main, TimelineFragment.class);
        AppRule.waitFor("the people cell", () -> main.findViewById(R.id.follower_count_btn) != null);
        assertTrue(shows(main, main.getString(R.string.followers_label)));

        // Vera follows Frank and no one follows Vera.
        main.findViewById(R.id.followee_count_btn).performClick();
        AppRule.waitForContent(main, PeopleListFragment.class);
        AppRule.waitFor("Frank", () -> shows(main, "Frank Free"));
        assertTrue(shows(main, main.getString(R.string.followees_title, "Vera VIP")));
        assertEquals(View.GONE, main.findViewById(R.id.empty_message).getVisibility());
        main.onBackPressed();
        AppRule.waitForContent(main, TimelineFragment.class);
        AppRule.waitFor("the people cell", () -> main.findViewById(R.id.follower_count_btn) != null);
        main.findViewById(R.id.follower_count_btn).performClick();
        AppRule.waitForContent(main, PeopleListFragment.class);
        AppRule.waitFor("the empty list", () -> main.findViewById(R.id.empty_message).isShown());
        assertEquals(main.getString(R.string.no_follower, "Vera VIP"), text(main.getWindow().getDecorView(), R.id.empty_message));
        assertTrue(shows(main, main.getString(R.string.followers_title, "Vera VIP")));
    }

    @Test
    public void aFollowerNotificationIsListedAndSaysWhoFollowed() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        tab(main, R.string.notification_str);
        AppRule.waitForContent(main, NotificationView.class);
        String followed = main.getString(R.string.notification_follower_new, "Vera VIP");
        AppRule.waitFor("the follower notification", () -> shows(main, followed));
    }

    @Test
    public void theManifestGivesTheCodeItsPermissionsLinksServicesAndFacebook() throws Exception {
        android.content.Context app = AppRule.context();
        PackageManager pm = app.getPackageManager();
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> permissions = Arrays.asList(info.requestedPermissions);
        assertTrue(permissions.contains(android.Manifest.permission.CAMERA));
        assertTrue(permissions.contains(android.Manifest.permission.REQUEST_INSTALL_PACKAGES));
        assertTrue(info.applicationInfo.targetSdkVersion <= 30);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kono://magazine?id=m_travel_2612"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo opens = pm.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(SplashActivity.class.getName(), opens.activityInfo.name);

        List<ResolveInfo> messaging = pm.queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, messaging.size());
        assertEquals(KonoFcmListenerService.class.getName(), messaging.get(0).serviceInfo.name);

        assertTrue(FacebookSdk.isInitialized());
        assertEquals(app.getString(R.string.facebook_app_id), FacebookSdk.getApplicationId());
    }
}
