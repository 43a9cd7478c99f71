/*
 * Drives the library screens under Robolectric against the server that AppRule.server() reports
 * on. Each test logs in the VIP account, waits for the category pager to get its adapter, then
 * switches pages and waits for the page's grid to fill before it reads any row. The private
 * helpers build on each other: pager finds the ViewPager inside a tab fragment's view, tabTitles
 * reads that pager's adapter titles, library waits for the category tabs, and showTab selects a
 * page and waits for its rows. Every wait goes through AppRule.waitFor, so content is only read
 * after it has loaded.
 */
package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.currentPage;
import static com.zalveren.reader.JobsLibraryHelper.findText;
import static com.zalveren.reader.JobsLibraryHelper.itemCount;
import static com.zalveren.reader.JobsLibraryHelper.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 16 (library by category, adult filter), 17 (follow / unfollow), 18 (a title's issues by year). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryJobsTest {

    /**
     * The fragment's view must already exist, because getView is null before the fragment has
     * created it; every caller first gets the fragment from waitForContent.
     */
    private static ViewPager pager(Fragment tabs) {
        return tabs.getView().findViewById(R.id.view_pager);
    }

    private static List<String> tabTitles(Fragment tabs) {
        PagerAdapter adapter = pager(tabs).getAdapter();
        List<String> out = new ArrayList<>();
        // The adapter check sits in the loop condition, so a pager without an adapter yields an
        // empty list instead of failing. String.valueOf turns a null page title into the text
        // null.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(String.valueOf(adapter.getPageTitle(i)));
        }
        return out;
    }

    private static LibraryTitleListTabView library(MainActivity main) {
        LibraryTitleListTabView tabs = AppRule.waitForContent(main, LibraryTitleListTabView.class);
        // waitForContent returns the fragment before its pager has an adapter. Without this wait,
        // tabTitles could read an empty list.
        AppRule.waitFor("category tabs", () -> pager(tabs).getAdapter() != null);
        return tabs;
    }

    /** Shows the tab at index and waits until its grid holds at least min rows. */
    private static Fragment showTab(Fragment tabs, int index, int min) {
        // currentPage is looked up again after the wait, not before setCurrentItem, because the
        // page shown changes with the selected index.
        pager(tabs).setCurrentItem(index);
        AppRule.waitFor("tab " + index + " list", () -> itemCount(currentPage(tabs), R.id.recycler_view) >= min);
        return currentPage(tabs);
    }

    @Test
    public void libraryShowsTheCategoriesOfTheLibraryAndHidesAdultOnes() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        LibraryTitleListTabView tabs = library(main);
        List<String> titles = tabTitles(tabs);
        // The favourites tab must come first and be followed by the categories the account may
        // see. The two adult categories must not be among the titles; the whole list is the
        // failure message.
        assertEquals(3, titles.size());
        assertEquals(main.getString(R.string.my_favo_string), titles.get(0));
        assertFalse(titles.toString(), titles.contains("After Dark"));
        assertFalse(titles.toString(), titles.contains("Fashion (JP)"));

        // The travel tab is found by its title, not by a fixed index, and min 2 waits for at least
        // two rows before the named titles are looked up.
        Fragment travel = showTab(tabs, titles.indexOf("Travel & Life"), 2);
        AppRule.waitFor("travel titles", () -> row(travel.getView(), R.id.title_name, "Editors' Picks") != null);
        // Once the first title is on screen, the second is asserted without another wait.
        assertTrue(row(travel.getView(), R.id.title_name, "Wander Weekly") != null);
        AppRule.screenshot(main, "job16-library");
    }

    @Test
    public void heartFollowsAndUnfollowsTitlesShownInMyFavourites() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        LibraryTitleListTabView tabs = library(main);
        // The library opens on My favourites, with the title the user follows.
        Fragment start = showTab(tabs, 0, 1);
        AppRule.waitFor("followed title", () -> row(start.getView(), R.id.title_name, "Wander Weekly") != null);
        // Index 1 is taken to be the travel category here, and the wait on its named row confirms
        // it.
        Fragment travel = showTab(tabs, 1, 2);
        AppRule.waitFor("travel titles", () -> row(travel.getView(), R.id.title_name, "Editors' Picks") != null);

        // Tapping the heart of a title not yet followed must send exactly one follow request; the
        // server counts requests by method and path template.
        row(travel.getView(), R.id.title_name, "Editors' Picks").findViewById(R.id.heart_icon).performClick();
        AppRule.waitFor("follow sent", () -> AppRule.server().requestCount("POST", "users/{kid}/followed_titles") == 1);
        // The title that is already followed gets the opposite request when its heart is tapped:
        // one DELETE on that title.
        row(travel.getView(), R.id.title_name, "Wander Weekly").findViewById(R.id.heart_icon).performClick();
        AppRule.waitFor("unfollow sent", () -> AppRule.server().requestCount("DELETE", "users/{kid}/followed_titles/{title}") == 1);

        // Back on the Magazines tab, My favourites comes from the server: only the newly followed title.
        AppRule.tab(main, R.string.mykono_str);
        // Leaving for another tab and coming back builds a new library fragment. Waiting until the
        // content is no longer the old tabs object keeps the old, cached list from passing the
        // checks below.
        AppRule.tab(main, R.string.magazine_string);
        AppRule.waitFor("new library tab", () -> AppRule.content(main) != tabs);
        Fragment favourites = showTab(library(main), 0, 1);
        // Both conditions sit in one wait, so it passes only once the list shows the newly
        // followed title and no longer shows the unfollowed one.
        AppRule.waitFor("my favourites", () -> row(favourites.getView(), R.id.title_name, "Editors' Picks") != null
                && row(favourites.getView(), R.id.title_name, "Wander Weekly") == null);
        AppRule.screenshot(main, "job17-my-favourites");
    }

    @Test
    public void tappingATitleCoverListsItsIssuesByYear() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        LibraryTitleListTabView tabs = library(main);
        Fragment travel = showTab(tabs, 1, 2);
        AppRule.waitFor("travel titles", () -> row(travel.getView(), R.id.title_name, "Wander Weekly") != null);

        // The cover image, not the heart, opens the title's issue list.
        row(travel.getView(), R.id.title_name, "Wander Weekly").findViewById(R.id.image).performClick();
        LibraryIssueListTabView issues = AppRule.waitForContent(main, LibraryIssueListTabView.class);
        AppRule.waitFor("year tabs", () -> pager(issues).getAdapter() != null);
        // The expected year tabs are ordered newest first.
        assertEquals(List.of("2026", "2025"), tabTitles(issues));
        // The page first shown is 2026. Its issues come from a per-year request, which the server
        // count then confirms was sent at least once.
        AppRule.waitFor("issues of 2026", () -> itemCount(currentPage(issues), R.id.recycler_view) >= 1);
        assertTrue(AppRule.server().requestCount("GET", "titles/{t}/years/{year}/magazines") >= 1);
        AppRule.screenshot(main, "job18-issue-list");

        // The 2025 page lists its issue as a row, with no download error under it.
        Fragment year2025 = showTab(issues, 1, 1);
        // The 2025 row is found by the text of its issue_info view.
        AppRule.waitFor("the 2025 row", () -> row(year2025.getView(), R.id.issue_info, "Nov 2025") != null);
        AppRule.screenshot(main, "job18-issue-row");
        // The assertion passes only when findText finds no view under the 2025 page holding the
        // error string.
        assertNull(findText(year2025.getView(), main.getString(R.string.kono_error)));
    }
}
