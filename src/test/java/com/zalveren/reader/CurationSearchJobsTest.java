package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.currentPage;
import static com.zalveren.reader.JobsLibraryHelper.itemCount;
import static com.zalveren.reader.JobsLibraryHelper.row;
import static com.zalveren.reader.JobsLibraryHelper.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.curation.CurationTabView;
import com.zalveren.reader.ui.search.SearchRecommendView;
import com.zalveren.reader.ui.search.SearchTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 19 (curation feed), 20 (read a curation post), 21 (search magazines and articles). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CurationSearchJobsTest {

    @Test
    public void curationTabListsChannelPostsAndAPostOpensWithItsArticles() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.tab(main, R.string.curation_title);
        CurationTabView tabs = AppRule.waitForContent(main, CurationTabView.class);
        ViewPager pager = tabs.getView().findViewById(R.id.view_pager);
        AppRule.waitFor("channels", () -> pager.getAdapter() != null);
        java.util.List<String> channels = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            channels.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        // The server's channels come with the app's own (weekly issue, recommended articles...).
        assertTrue(channels.toString(), channels.indexOf("Weekend Reads") >= 0 && channels.contains("Travel Notes"));
        // The waterfall channel shows its posts as cards.
        pager.setCurrentItem(channels.indexOf("Travel Notes"));
        AppRule.waitFor("posts", () -> currentPage(tabs) != null
                && row(currentPage(tabs).getView(), R.id.post_title, "Lunch on the Platform") != null);
        AppRule.screenshot(main, "job19-curation");

        // Job 20: the card opens the post in its own screen, with the post's articles.
        row(currentPage(tabs).getView(), R.id.post_title, "Lunch on the Platform")
                .findViewById(R.id.card_view).performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        CurationPostView post = AppRule.waitForContent(custom, CurationPostView.class);
        AppRule.waitFor("post articles", () -> JobsLibraryHelper.texts(post.getView()).contains("Station Lunch Boxes"));
        TextView title = post.getView().findViewById(R.id.title);
        assertEquals("Lunch on the Platform", title.getText().toString());
        assertTrue(AppRule.server().requestCount("GET", "curation_posts/{id}/articles") >= 1);
        AppRule.screenshot(custom, "job20-curation-post");
    }

    private static SearchView searchView(View v) {
        if (v instanceof SearchView) return (SearchView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchShowsPopularItemsThenTitleAndArticleResults() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The toolbar's search item (MainActivity's options menu, issue 14).
        shadowOf(main).clickMenuItem(R.id.search);
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        SearchRecommendView recommend = AppRule.waitForContent(custom, SearchRecommendView.class);
        AppRule.waitFor("popular magazines and trending articles",
                () -> itemCount(recommend, R.id.popular_magazine) > 0 && itemCount(recommend, R.id.popular_article) > 0);
        AppRule.screenshot(custom, "job21-search-recommend");

        // The user types a keyword in the toolbar's search field and submits it.
        AppRule.waitFor("search field", () -> searchView(custom.getWindow().getDecorView()) != null);
        searchView(custom.getWindow().getDecorView()).setQuery("wander", true);
        SearchTabView results = AppRule.waitForContent(custom, SearchTabView.class);
        ViewPager pager = results.getView().findViewById(R.id.view_pager);
        AppRule.waitFor("result tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            AppRule.waitFor("results of tab " + pager.getCurrentItem(), () -> itemCount(currentPage(results), R.id.list_view) > 0);
        }
        assertTrue(AppRule.server().requestCount("GET", "articles/search") >= 1);
        assertTrue(texts(currentPage(results).getView()).toString(), texts(currentPage(results).getView()).contains("Slow Trains North"));
        // The keyword joins the user's search history (a preferences file named after the user).
        assertTrue(AppRule.context().getSharedPreferences("1001", 0).getAll().toString().contains("wander"));
        AppRule.screenshot(custom, "job21-search-results");
    }
}
