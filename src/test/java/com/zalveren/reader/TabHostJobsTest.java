/*
 * Robolectric tests that drive MainActivity, and the CustomActivity it opens, through the screens
 * its tab host shows. Every test logs in as the VIP account through AppRule.launchLoggedIn and
 * then clicks views as a user would. Screens load their data off the main thread, so each step
 * polls with AppRule.waitFor before it reads a view. The shared helpers build on one another:
 * library must return before issues can page its pager. stripTabs compares the shared strip with
 * the pager of whichever fragment is current. showsPage and searchView find views that the screens
 * create on their own.
 */
package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.currentPage;
import static com.zalveren.reader.JobsLibraryHelper.itemCount;
import static com.zalveren.reader.JobsLibraryHelper.row;
import static com.zalveren.reader.JobsLibraryHelper.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.fragments.CancelMembershipFragment;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;
import com.zalveren.reader.ui.search.SearchRecommendView;
import com.zalveren.reader.ui.search.SearchTabView;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * The tab host (MainActivity and CustomActivity): the shared tab strip across screen changes
 * (job 16), Back from a title's issues (18), results of the plan pages (47), the search and
 * reading-history buttons (21, 34), and the bottom bar's badges (19, 42).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabHostJobsTest {

    /**
     * Reads the fragment's view, so the fragment must already have one; if it has been destroyed,
     * getView() returns null and this throws.
     */
    private static ViewPager pager(Fragment tabs) {
        return tabs.getView().findViewById(R.id.view_pager);
    }

    /** The number of tabs the shared strip shows, or -1 when it is hidden. */
    private static int stripTabs(Activity activity) {
        // The strip's first child holds one child per tab, so its child count is the number of
        // tabs shown. Visibility is read from the sliding_tab_layout container, not from the strip
        // itself.
        ViewGroup strip = activity.findViewById(R.id.sliding_tabs);
        return activity.findViewById(R.id.sliding_tab_layout).getVisibility() == View.VISIBLE
                ? ((ViewGroup) strip.getChildAt(0)).getChildCount() : -1;
    }

    /**
     * Returns only once the category pager has an adapter, because the tabs are filled after the
     * categories load. Until then, pager(...).getAdapter() is null and stripTabs has nothing to
     * compare against.
     */
    private static LibraryTitleListTabView library(MainActivity main) {
        LibraryTitleListTabView tabs = AppRule.waitForContent(main, LibraryTitleListTabView.class);
        AppRule.waitFor("category tabs", () -> pager(tabs).getAdapter() != null);
        return tabs;
    }

    /** The toolbar button of a menu item, once the screen shows it. */
    private static View toolbarButton(MainActivity main, int id) {
        // The id is looked up again on every poll, and the button must also be shown, because the
        // item can exist while its screen still hides it.
        AppRule.waitFor("toolbar button", () -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return main.findViewById(id);
    }

    /**
     * getChildAt counts only the bar's laid-out children, so index is a child position and gives
     * null when fewer tabs are attached. These tests use 1 and 2 for the badge tabs and 3 for
     * MyKonoView.
     */
    private static View bottomTab(MainActivity main, int index) {
        return ((RecyclerView) main.findViewById(R.id.bottom_bar)).getChildAt(index);
    }

    @Test
    public void switchingTheLibraryShowsTheNewCategoryStrip() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        LibraryTitleListTabView chinese = library(main);
        main.findViewById(R.id.library_japanese).performClick();
        // Both conditions are needed: a new content fragment alone could still leave the Chinese
        // fragment's view, and its strip, in place while stripTabs is read.
        AppRule.waitFor("the Japanese library", () -> AppRule.content(main) != chinese && chinese.getView() == null);
        LibraryTitleListTabView japanese = library(main);
        // The strip must have been rebuilt for the Japanese library, so its tab count matches the
        // new pager's adapter count.
        assertEquals(pager(japanese).getAdapter().getCount(), stripTabs(main));
    }

    /** Opens a title's issues from its cover in the library. */
    private static LibraryIssueListTabView issues(MainActivity main, LibraryTitleListTabView tabs) {
        // Category page 1 is the one that lists the travel titles; the next wait finds "Wander
        // Weekly" there.
        pager(tabs).setCurrentItem(1);
        AppRule.waitFor("travel titles", () -> currentPage(tabs) != null
                && row(currentPage(tabs).getView(), R.id.title_name, "Wander Weekly") != null);
        // The cover image in the title's row is clicked, not the row itself.
        row(currentPage(tabs).getView(), R.id.title_name, "Wander Weekly").findViewById(R.id.image).performClick();
        LibraryIssueListTabView issues = AppRule.waitForContent(main, LibraryIssueListTabView.class);
        // Returns once the year pager has an adapter, so callers can use currentPage(issues) right
        // away.
        AppRule.waitFor("year tabs", () -> pager(issues).getAdapter() != null);
        return issues;
    }

    @Test
    public void backFromATitlesIssuesShowsTheLibraryAgain() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        LibraryTitleListTabView tabs = library(main);
        LibraryIssueListTabView issues = issues(main, tabs);

        // Back pops the issues screen at once, so the very next line sees the same library
        // fragment instance as content. The issues view is torn down later, which is why the
        // following wait is needed.
        main.onBackPressed();
        assertTrue(AppRule.content(main) == tabs);
        AppRule.waitFor("the issues screen to go", () -> issues.getView() == null);
        AppRule.waitFor("the library's titles", () -> currentPage(tabs) != null
                && row(currentPage(tabs).getView(), R.id.title_name, "Wander Weekly") != null);
        // After Back, the strip must show the library's category count again, not the year tabs of
        // the issues screen.
        assertEquals(pager(tabs).getAdapter().getCount(), stripTabs(main));
    }

    @Test
    public void backFromATitlesBookshelfKeepsTheSortSpinner() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The download is started only after the membership manager reports VIP, so the click is
        // made with the plan already known.
        AppRule.waitFor("the plan", () -> main.mKonoMembershipManager.hasVipMembership());
        LibraryIssueListTabView issues = issues(main, library(main));
        AppRule.waitFor("the newest issue", () -> currentPage(issues) != null
                && currentPage(issues).getView().findViewById(R.id.download) != null);
        currentPage(issues).getView().findViewById(R.id.download).performClick();
        // The download counts as finished once toc.aes exists in the issue's book folder.
        // getBookFolder can return null before that folder exists, which the null check allows
        // for.
        AppRule.waitFor("the download", () -> {
            File book = FilePath.getBookFolder(main, "m_travel_2612", FilePath.Access_Mode.READ);
            return book != null && new File(book, "toc.aes").exists();
        });
        // The user sorts once the shelf has shown its first sort, as each sort loads on its own thread.
        OfflineJobsTest.openBookshelf(main);
        BookShelfView shelf = (BookShelfView) AppRule.content(main);
        AppCompatSpinner spinner = main.findViewById(R.id.spinner);
        // Picks the spinner's second sort option, which must still list "Wander Weekly" as a row.
        spinner.setSelection(1);
        AppRule.waitFor("the titles", () -> row(shelf.getView(), R.id.bookshelf_title, "Wander Weekly") != null);
        row(shelf.getView(), R.id.bookshelf_title, "Wander Weekly").performClick();
        // Opening a title replaces the shelf, so the old shelf's view must be gone before the
        // title's own BookShelfView is awaited.
        AppRule.waitFor("the title's shelf", () -> shelf.getView() == null);
        BookShelfView title = AppRule.waitForContent(main, BookShelfView.class);

        main.onBackPressed();
        // Back must restore the very same shelf instance, not a new one.
        AppRule.waitFor("the title's shelf to go", () -> title.getView() == null && AppRule.content(main) == shelf);
        // The spinner looked up before navigating must be visible again with its adapter. That
        // proves the title's shelf did not leave it hidden or emptied.
        AppRule.waitFor("the spinner", () -> spinner.getVisibility() == View.VISIBLE && spinner.getAdapter() != null);
    }

    @Test
    public void cancellingAutoRenewShowsThePlanAsCanceled() throws Exception {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The server is set to accept this nonce, and the account is then subscribed through the
        // API directly rather than through the app's screens. This leaves an auto-renewing plan
        // for the membership page to show.
        AppRule.server().acceptNonce("nonce-elsewhere");
        StoreJobsHelper.call("POST", "braintree_plans/vip_monthly/subscriptions", "vip@example.com",
                "user_id=1001&payment_method_nonce=nonce-elsewhere");
        // Bottom tab 3 opens MyKonoView.
        bottomTab(main, 3).findViewById(R.id.tab_layout).performClick();
        MyKonoView myKono = AppRule.waitForContent(main, MyKonoView.class);
        myKono.getView().findViewById(R.id.member_info).performClick();
        MembershipView membership = AppRule.waitForContent(main, MembershipView.class);
        TextView cancelRow = membership.getView().findViewById(R.id.cancel_vip);
        AppRule.waitFor("the cancel row", () -> cancelRow.getVisibility() == View.VISIBLE);
        // The membership page has no search or history button.
        assertTrue(main.findViewById(R.id.search) == null && main.findViewById(R.id.reading_history) == null);

        // The cancel row starts CustomActivity, which hosts CancelMembershipFragment.
        cancelRow.performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        CancelMembershipFragment cancel = AppRule.waitForContent(custom, CancelMembershipFragment.class);
        ((CompoundButton) cancel.getView().findViewById(R.id.checkbox1)).setChecked(true);
        cancel.getView().findViewById(R.id.btn_continue).performClick();
        AppRule.waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tapping the dialog's positive button finishes the cancel page.
        AppRule.waitFor("the cancel page to close", custom::isFinishing);
        // Robolectric does not deliver the finished activity's result by itself, so the result
        // code and data CustomActivity set are handed back to main here. That hand-off is what
        // lets the membership row update.
        shadowOf(main).receiveResult(custom.getIntent(), shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());

        // After the result, the row reads as canceled and can no longer be clicked, so the plan
        // cannot be canceled twice.
        assertEquals(main.getString(R.string.has_canceled_vip), cancelRow.getText().toString());
        assertTrue(!cancelRow.isClickable());
    }

    @Test
    public void theSearchButtonOpensSearchAndItsResults() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // Waiting for the library makes sure the main screen is up before its search button is
        // looked for.
        library(main);
        toolbarButton(main, R.id.search).performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        SearchRecommendView recommend = AppRule.waitForContent(custom, SearchRecommendView.class);
        AppRule.waitFor("popular magazines and trending articles",
                () -> itemCount(recommend, R.id.popular_magazine) > 0 && itemCount(recommend, R.id.popular_article) > 0);

        // The second argument submits the query, which replaces the recommendations with
        // SearchTabView.
        searchView(custom.getWindow().getDecorView()).setQuery("wander", true);
        SearchTabView results = AppRule.waitForContent(custom, SearchTabView.class);
        // Exactly two result tabs are expected.
        AppRule.waitFor("result tabs", () -> pager(results).getAdapter() != null && pager(results).getAdapter().getCount() == 2);
        // Each tab is made current in turn and waited on, because a page fills its list only after
        // it is shown. When the loop ends, tab 1 is the current page checked below.
        for (int tab = 0; tab < 2; tab++) {
            pager(results).setCurrentItem(tab);
            AppRule.waitFor("results of tab " + tab, () -> itemCount(currentPage(results), R.id.list_view) > 0);
        }
        assertTrue(texts(currentPage(results).getView()).contains("Slow Trains North"));
        // The keyword joins the user's search history (a preferences file named after the user).
        assertTrue(AppRule.context().getSharedPreferences("1001", 0).getAll().toString().contains("wander"));

        // Searching again from the results shows the new results' tabs.
        searchView(custom.getWindow().getDecorView()).setQuery("slow", true);
        // A new search must build a new results fragment and tear down the old one's view, so the
        // strip read next belongs to the new results.
        AppRule.waitFor("the new results", () -> AppRule.content(custom) != results && results.getView() == null);
        assertEquals(2, stripTabs(custom));
    }

    /**
     * A depth-first search of the view tree that returns the first SearchView found in pre-order,
     * or null when there is none.
     */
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

    /** Waits until the reader shows the page, decrypted on disk, in pages that can be swiped. */
    private static void showsPage(ReadingActivity reader, int page) {
        // A page counts as shown only when three things hold: PdfView's private mCurrPage, read by
        // reflection, equals page; the page's index.html exists under the app's "book" directory;
        // and the portrait pager is on screen.
        PdfView pdf = AppRule.waitForContent(reader, PdfView.class);
        File html = new File(reader.getDir("book", 0), "m_travel_2612/" + page + "/index.html");
        AppRule.waitFor("page " + page, () -> (int) ReflectionHelpers.getField(pdf, "mCurrPage") == page && html.exists()
                && reader.findViewById(R.id.portrait_view_pager).isShown());
    }

    @Test
    public void theReadingHistoryButtonReopensTheIssueJustReadAtItsPage() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The user opens a title's newest issue, reads up to page 3 and comes back to the library.
        LibraryIssueListTabView issues = issues(main, library(main));
        AppRule.waitFor("the newest issue", () -> currentPage(issues) != null
                && currentPage(issues).getView().findViewById(R.id.magazine_image) != null);
        // Tapping the newest issue's cover opens ReadingActivity from main.
        currentPage(issues).getView().findViewById(R.id.magazine_image).performClick();
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        showsPage(reader, 1);
        // This issue reads right to left: page 1 is at the pager's end.
        ViewPager pages = reader.findViewById(R.id.portrait_view_pager);
        // Pages run right to left, so moving two items toward the start goes from page 1 to page
        // 3. For example, with page 1 at position N-1, position N-3 holds page 3.
        pages.setCurrentItem(pages.getCurrentItem() - 2);
        showsPage(reader, 3);
        reader.onBackPressed();
        // Back must finish and destroy the reader before main goes back from the issues screen to
        // the library.
        AppRule.waitFor("the issue list again", reader::isDestroyed);
        main.onBackPressed();

        toolbarButton(main, R.id.reading_history).performClick();
        RecentlyReadView recent = AppRule.waitForContent(main, RecentlyReadView.class);
        RecyclerView list = recent.getView().findViewById(R.id.recycler_view);
        // Exactly one record is expected, since only one issue was read.
        AppRule.waitFor("one record", () -> list.getChildCount() == 1);
        // The first argument makes a failure print the texts that the list did show.
        assertTrue(texts(list).toString(), texts(list).contains("Dec 2026"));
        list.getChildAt(0).performClick();
        // Tapping the record reopens the issue at page 3, the page last read, not at page 1.
        showsPage(AppRule.follow(main, ReadingActivity.class), 3);
    }

    @Test
    public void theBottomBarCountsCurationAndNotificationsAtStart() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        library(main);
        // Bottom tabs 1 and 2 must both show their dots once the start-up counts arrive.
        AppRule.waitFor("the curation and notification counts", () ->
                bottomTab(main, 1).findViewById(R.id.tab_dot).getVisibility() == View.VISIBLE
                        && bottomTab(main, 2).findViewById(R.id.tab_dot).getVisibility() == View.VISIBLE);
        // Tab 2's dot shows the count as text, here 2.
        assertEquals("2", ((TextView) bottomTab(main, 2).findViewById(R.id.tab_dot)).getText().toString());
    }
}
