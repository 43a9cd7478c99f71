package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.bookmark_group.CreateGroupView;
import com.zalveren.reader.ui.fragments.PeopleListFragment;
import com.zalveren.reader.ui.fragments.TimelineFragment;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkView;
import com.zalveren.reader.ui.notification.NotificationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 40-43: the My page hub and the lists reached from it and from the notification tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyKonoJobsTest {

    static MyKonoView openMyKono(MainActivity main) {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
        return AppRule.waitForContent(main, MyKonoView.class);
    }

    static RecyclerView listWithItems(MainActivity main, int id) {
        AppRule.waitFor("a filled list", () -> main.findViewById(id) instanceof RecyclerView
                && ((RecyclerView) main.findViewById(id)).getChildCount() > 0);
        return main.findViewById(id);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void job43_myPageShowsTheAccountAndItsMembership() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.waitFor("the plan", () -> main.mKonoMembershipManager.hasVipMembership());
        openMyKono(main);
        AppRule.waitFor("the account", () -> "Vera VIP".equals(text(main, R.id.user_name)));
        AppRule.screenshot(main, "job43-my-page");
        assertEquals("vip@example.com", text(main, R.id.user_email));
        assertEquals(main.getString(R.string.package_member), text(main, R.id.member_status_title));

        MainActivity free = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.waitFor("the plan", () -> AppRule.server().requestCount("GET", "users/{kid}/vip_periods") >= 2);
        openMyKono(free);
        AppRule.waitFor("the account", () -> "Frank Free".equals(text(free, R.id.user_name)));
        assertEquals(free.getString(R.string.normal_member), text(free, R.id.member_status_title));
        assertEquals(View.VISIBLE, free.findViewById(R.id.upgrade_vip).getVisibility());
    }

    @Test
    public void job40_aNewBookmarkGroupIsListedAndOpens() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        openMyKono(main);
        main.findViewById(R.id.collection_row).performClick();
        AppRule.waitForContent(main, BookmarkGroupView.class);

        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP));
        CustomActivity create = AppRule.follow(main, CustomActivity.class);
        AppRule.waitForContent(create, CreateGroupView.class);
        ((EditText) create.findViewById(R.id.text_field)).setText("Trains");
        shadowOf(create).clickMenuItem(R.id.complete);
        AppRule.waitFor("the group to be saved", create::isFinishing);
        assertEquals(1, AppRule.server().requestCount("POST", "users/{kid}/bookmark_groups"));

        // back on the list, as after the create screen closes
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKMARK_GROUP));
        AppRule.waitForContent(main, BookmarkGroupView.class);
        AppRule.waitFor("the new group", () -> hasText(main, "Trains"));
        AppRule.screenshot(main, "job40-bookmark-groups");
        RecyclerView groups = listWithItems(main, R.id.recycler_view);
        groups.getChildAt(groups.getChildCount() - 1).performClick();
        AppRule.waitForContent(main, BookmarkView.class);
        AppRule.waitFor("the group's bookmarks", () -> AppRule.server().requestCount("GET", "users/{kid}/bookmark_groups/{id}/bookmarks") > 0);
    }

    @Test
    public void job41_timelineListsFolloweesAndFollowsAUser() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        openMyKono(main);
        main.findViewById(R.id.user_timeline).performClick();
        AppRule.waitForContent(main, TimelineFragment.class);
        AppRule.waitFor("the people cell", () -> main.findViewById(R.id.followee_count_btn) != null);
        AppRule.screenshot(main, "job41-timeline");
        main.findViewById(R.id.followee_count_btn).performClick();
        AppRule.waitForContent(main, PeopleListFragment.class);
        AppRule.waitFor("the followee", () -> hasText(main, "Frank Free"));

        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_TIMELINE, "1003"));
        AppRule.waitFor("Nina's timeline", () -> AppRule.content(main) instanceof TimelineFragment
                && main.findViewById(R.id.follow_btn) != null && hasText(main, "Nina New"));
        main.findViewById(R.id.follow_btn).performClick();
        AppRule.waitFor("the follow", () -> AppRule.server().requestCount("POST", "users/{kid}/followers") == 1);
    }

    @Test
    public void job42_notificationsListMarkReadAndOpen() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTIFICATION));
        AppRule.waitForContent(main, NotificationView.class);
        RecyclerView list = listWithItems(main, R.id.recycler_view);
        AppRule.waitFor("both notifications", () -> list.getAdapter().getItemCount() >= 2);
        AppRule.screenshot(main, "job42-notifications");
        assertTrue(AppRule.server().requestCount("GET", "users/{kid}/notifications/unseen_count") > 0);

        list.getChildAt(0).performClick();
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        assertEquals("notification", reader.getIntent().getStringExtra(ReadingActivity.SOURCE));
        AppRule.waitFor("the read mark", () -> AppRule.server().requestCount("PUT", "users/{kid}/notifications/{id}") == 1);
    }

    static boolean hasText(MainActivity main, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
