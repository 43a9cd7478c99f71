/*
 * Drives the logged-in app under Robolectric through the My page tab, the bookmark group screens,
 * the timeline and people lists, and the notification tab. Each test starts from
 * AppRule.launchLoggedIn and moves on by clicking views and menu items, as a user would. The small
 * helpers below find screens and rows by view id or by visible text. Server effects are checked
 * only as counts of requests per method and path pattern on AppRule.server(), so each action must
 * send exactly the expected number of requests. bookmarkOnServer writes data straight to the
 * server with OkHttp so that it exists before any screen loads it.
 */
package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.ui.bookmark_group.CreateGroupView;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.fragments.PeopleListFragment;
import com.zalveren.reader.ui.fragments.TimelineFragment;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkView;
import com.zalveren.reader.ui.notification.NotificationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 40-43: the My page hub and the lists reached from it and from the notification tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPageJobsTest {

    /**
     * Opens the tab labelled by R.string.mykono_str and hands back the MyKonoView that AppRule
     * reports as the content, so that callers can read its views by id.
     */
    static MyKonoView openMyKono(MainActivity main) {
        AppRule.tab(main, R.string.mykono_str);
        return AppRule.waitForContent(main, MyKonoView.class);
    }

    /**
     * The condition checks the view's type as well as its child count because the id may not be in
     * the hierarchy yet. A RecyclerView with no children has no bound rows, and a later
     * getChildAt(0) on it would return null. The parameter is any Activity so that CustomActivity
     * screens can use this too.
     */
    static RecyclerView listWithItems(android.app.Activity main, int id) {
        AppRule.waitFor("a filled list", () -> main.findViewById(id) instanceof RecyclerView
                && ((RecyclerView) main.findViewById(id)).getChildCount() > 0);
        return main.findViewById(id);
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if it is
     * absent, so callers only read ids that the opened screen contains.
     */
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void job43_myPageShowsTheAccountAndItsMembership() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The membership is waited for before the page opens, so the status title is read after
        // the plan is known.
        AppRule.waitFor("the plan", () -> main.mKonoMembershipManager.hasVipMembership());
        openMyKono(main);
        AppRule.waitFor("the account", () -> "Vera VIP".equals(text(main, R.id.user_name)));
        AppRule.screenshot(main, "job43-my-page");
        assertEquals("vip@example.com", text(main, R.id.user_email));
        assertEquals(main.getString(R.string.package_member), text(main, R.id.member_status_title));

        // A second launch with the free account, in the same test, against the same server.
        MainActivity free = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        // Request counts accumulate across both launches on one server, so the free account's plan
        // lookup shows up once the total reaches two.
        AppRule.waitFor("the plan", () -> AppRule.server().requestCount("GET", "users/{kid}/vip_periods") >= 2);
        openMyKono(free);
        AppRule.waitFor("the account", () -> "Frank Free".equals(text(free, R.id.user_name)));
        assertEquals(free.getString(R.string.normal_member), text(free, R.id.member_status_title));
        // Only the free account is expected to see the upgrade entry.
        assertEquals(View.VISIBLE, free.findViewById(R.id.upgrade_vip).getVisibility());
    }

    @Test
    public void job40_aBookmarkIsCopiedIntoANewGroup() throws Exception {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The bookmark is created before the collection row is opened, so the list that loads
        // already holds it.
        bookmarkOnServer("vip@example.com", "a_travel_rail");
        AppRule.myPageRow(main, R.id.collection_row);
        AppRule.waitForContent(main, BookmarkGroupView.class);

        shadowOf(main).clickMenuItem(R.id.create_group);
        // AppRule.follow resolves the activity that the menu action started, here the screen that
        // hosts CreateGroupView.
        CustomActivity create = AppRule.follow(main, CustomActivity.class);
        AppRule.waitForContent(create, CreateGroupView.class);
        ((EditText) create.findViewById(R.id.text_field)).setText("Trains");
        shadowOf(create).clickMenuItem(R.id.complete);
        // The create screen finishing is the signal that saving ended. Asserting exactly one POST
        // means a repeated submit would also fail the test.
        AppRule.waitFor("the group to be saved", create::isFinishing);
        assertEquals(1, AppRule.server().requestCount("POST", "users/{kid}/bookmark_groups"));

        // back on the list when the create screen closes; the default group holds every bookmark
        AppRule.waitFor("the new group", () -> hasText(main, "Trains"));
        AppRule.screenshot(main, "job40-bookmark-groups");
        // Clicking the first row opens that group's BookmarkView.
        listWithItems(main, R.id.recycler_view).getChildAt(0).performClick();
        AppRule.waitForContent(main, BookmarkView.class);
        AppRule.waitFor("the bookmark", () -> hasText(main, "Slow Trains North"));

        // Edit mode has to be on before a row click selects rather than opens. Idling the main
        // looper runs the posted UI work, so the selection exists before copy_to_group is pressed.
        shadowOf(main).clickMenuItem(R.id.edit_mode);
        ShadowLooper.idleMainLooper();
        listWithItems(main, R.id.recycler_view).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(main).clickMenuItem(R.id.copy_to_group);
        CustomActivity update = AppRule.follow(main, CustomActivity.class);
        AppRule.waitForContent(update, UpdateGroupView.class);
        AppRule.waitFor("the groups", () -> update.findViewById(R.id.recycler_view) instanceof RecyclerView
                && ((RecyclerView) update.findViewById(R.id.recycler_view)).getChildCount() > 0);
        // The device turns while the chooser shows: the screen is built again from its saved state.
        CustomActivity turned = AppRule.recreate(update);
        // The recreated activity has new views, so every lookup goes through turned; views taken
        // from update are stale.
        AppRule.waitForContent(turned, UpdateGroupView.class);
        listWithItems(turned, R.id.recycler_view);
        RecyclerView groups = turned.findViewById(R.id.recycler_view);
        // The last row is chosen. Its tick is then looked up in the same row after the click.
        groups.getChildAt(groups.getChildCount() - 1).performClick();
        android.widget.ImageView tick = groups.getChildAt(groups.getChildCount() - 1).findViewById(R.id.chosen_item);
        AppRule.waitFor("the chosen group's tick", tick::isShown);
        // A tick with no drawable or zero width would pass isShown, so both are checked as well.
        assertTrue(tick.getDrawable() != null && tick.getWidth() > 0);
        AppRule.screenshot(turned, "job40-group-chooser");
        shadowOf(turned).clickMenuItem(R.id.complete);
        AppRule.waitFor("the copy", turned::isFinishing);
        assertEquals(1, AppRule.server().requestCount("POST", "users/{kid}/bookmarks/copy"));
    }

    /** Adds a bookmark to the account on the server, as another device of the reader would. */
    static void bookmarkOnServer(String email, String aid) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(AppRule.server().baseUrl() + "users/1001/bookmarks")
                .header("X-Kono-Token", AppRule.server().tokenOf(email))
                .post(new okhttp3.FormBody.Builder().add("article_ids[]", aid).build())
                .build();
        // Try-with-resources closes the response body. isSuccessful accepts any status from 200 to
        // 299.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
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

        // Frank's name opens his timeline, whose button toggles following him.
        JobsLibraryHelper.clickable(main.findViewById(R.id.content), "Frank Free").performClick();
        // The account's own timeline opened earlier is also a TimelineFragment, so a shown follow
        // button is what marks Frank's timeline in this condition.
        AppRule.waitFor("Frank's timeline", () -> AppRule.content(main) instanceof TimelineFragment
                && main.findViewById(R.id.follow_btn) != null && main.findViewById(R.id.follow_btn).isShown());
        main.findViewById(R.id.follow_btn).performClick();
        // Counting follows and unfollows together accepts whichever state Frank starts in. After
        // the second click, exactly one of each must have been sent.
        AppRule.waitFor("the first toggle", () -> follows() + unfollows() == 1);
        main.findViewById(R.id.follow_btn).performClick();
        AppRule.waitFor("the follow and the unfollow", () -> follows() == 1 && unfollows() == 1);
    }

    @Test
    public void job41_aFolloweeListThatCannotLoadStopsItsLoadingRow() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        openMyKono(main);
        main.findViewById(R.id.user_timeline).performClick();
        AppRule.waitFor("the people cell", () -> main.findViewById(R.id.followee_count_btn) != null);
        // The server is stopped only after the people cell exists, so the timeline loads first and
        // only the followee list request fails.
        AppRule.server().stop();
        main.findViewById(R.id.followee_count_btn).performClick();
        AppRule.waitForContent(main, PeopleListFragment.class);
        AppRule.waitFor("the internet error", () -> main.getString(R.string.internet_error).equals(ShadowToast.getTextOfLatestToast()));
        // Zero children in list_view means the failed load left no loading row behind.
        AppRule.waitFor("no loading row", () -> ((RecyclerView) main.findViewById(R.id.list_view)).getChildCount() == 0);
    }

    /**
     * Counts POSTs to the followers path of any user id, whichever user is followed.
     */
    private static int follows() {
        return AppRule.server().requestCount("POST", "users/{kid}/followers");
    }

    private static int unfollows() {
        return AppRule.server().requestCount("DELETE", "users/{kid}/followees/{other}");
    }

    @Test
    public void job42_notificationsListMarkReadAndOpen() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.tab(main, R.string.notification_str);
        AppRule.waitForContent(main, NotificationView.class);
        RecyclerView list = listWithItems(main, R.id.recycler_view);
        // The adapter count is used here because rows that are off screen have no child views.
        AppRule.waitFor("both notifications", () -> list.getAdapter().getItemCount() >= 2);
        AppRule.screenshot(main, "job42-notifications");
        // The unseen count must have been fetched at least once while the tab loaded.
        assertTrue(AppRule.server().requestCount("GET", "users/{kid}/notifications/unseen_count") > 0);

        list.getChildAt(0).performClick();
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        // The first notification opens the reader with SOURCE set to "notification". The mark as
        // read is then one PUT on that notification.
        assertEquals("notification", reader.getIntent().getStringExtra(ReadingActivity.SOURCE));
        AppRule.waitFor("the read mark", () -> AppRule.server().requestCount("PUT", "users/{kid}/notifications/{id}") == 1);
    }

    /**
     * Searches every view in the main window's decor. findViewsWithText matches a case-insensitive
     * substring of the shown text, so "Trains" also matches a longer title containing it. Views in
     * other windows, such as dialogs, are not searched.
     */
    static boolean hasText(MainActivity main, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
