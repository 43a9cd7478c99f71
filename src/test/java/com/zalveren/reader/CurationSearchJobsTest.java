/*
 * Checks the curation tab and reading one post, against the stub server's channels and posts. It
 * opens the tab through AppRule, reads the channel names from the pager's page titles, and selects
 * one channel. It then finds a post card with JobsLibraryHelper.row and follows the CustomActivity
 * the card starts, until the post's articles are shown.
 */
package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.currentPage;
import static com.zalveren.reader.JobsLibraryHelper.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.curation.CurationTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 19 (curation feed), 20 (read a curation post); job 21 (search) is TabHostJobsTest's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CurationSearchJobsTest {

    @Test
    public void curationTabListsChannelPostsAndAPostOpensWithItsArticles() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.tab(main, R.string.curation_title);
        CurationTabView tabs = AppRule.waitForContent(main, CurationTabView.class);
        ViewPager pager = tabs.getView().findViewById(R.id.view_pager);
        // A set adapter means the channels have arrived. The titles are read only after that.
        AppRule.waitFor("channels", () -> pager.getAdapter() != null);
        java.util.List<String> channels = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            channels.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        // The server's channels come with the app's own (weekly issue, recommended articles...).
        assertTrue(channels.toString(), channels.indexOf("Weekend Reads") >= 0 && channels.contains("Travel Notes"));
        // The waterfall channel shows its posts as cards.
        pager.setCurrentItem(channels.indexOf("Travel Notes"));
        // Posts load asynchronously into the newly selected page, so the wait is for a row with
        // the post's title there.
        AppRule.waitFor("posts", () -> currentPage(tabs) != null
                && row(currentPage(tabs).getView(), R.id.post_title, "Lunch on the Platform") != null);
        AppRule.screenshot(main, "job19-curation");

        // Job 20: the card opens the post in its own screen, with the post's articles.
        row(currentPage(tabs).getView(), R.id.post_title, "Lunch on the Platform")
                .findViewById(R.id.card_view).performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        CurationPostView post = AppRule.waitForContent(custom, CurationPostView.class);
        // The article title appearing under the post shows that the articles request was answered.
        // The count then checks that the articles endpoint was actually used.
        AppRule.waitFor("post articles", () -> JobsLibraryHelper.texts(post.getView()).contains("Station Lunch Boxes"));
        TextView title = post.getView().findViewById(R.id.title);
        assertEquals("Lunch on the Platform", title.getText().toString());
        assertTrue(AppRule.server().requestCount("GET", "curation_posts/{id}/articles") >= 1);
        AppRule.screenshot(custom, "job20-curation-post");
    }
}
