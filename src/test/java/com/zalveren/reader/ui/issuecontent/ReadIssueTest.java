/*
 * End-to-end tests of reading an issue. openIssue logs in, opens the title's newest issue from its
 * cover, and turns the PdfView's pager until the wanted page is current. page and shown then find
 * that page's HtmlSinglePageFragment among the PdfView's child fragments. A VIP must get the
 * page's web view, while a free user gets the preview with an upgrade button that leads to
 * CustomActivity.
 */
package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 24: an issue opens from its cover in the title's issue list; the server's access keys decide each page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadIssueTest {

    /**
     * The email and password decide which account reads, and the bid decides which title is
     * opened. page is 1-based, as in mCurrPage.
     */
    static ReadingActivity openIssue(String email, String password, String bid, int page) {
        MainActivity main = AppRule.launchLoggedIn(email, password);
        // Only the m_travel prefix is told apart; any other bid opens Ledger Monthly in Business.
        boolean travel = bid.startsWith("m_travel");
        AppRule.openTitle(main, travel ? "Travel & Life" : "Business", travel ? "Wander Weekly" : "Ledger Monthly");
        AppRule.tapNewestIssue(main);
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        // The reader must have been started for the requested issue.
        assertEquals(bid, reader.getIntent().getStringExtra(ReadingActivity.BID));
        PdfView pdf = AppRule.waitForContent(reader, PdfView.class);
        // The adapter must exist before the pager's item count is read below.
        AppRule.waitFor("page 1", () -> pdf.mCurrPage == 1 && pdf.mPortraitViewPager.getAdapter() != null);
        // Swipes on to the next page until the page is shown (a right-to-left issue starts at the
        // pager's end), once the reader listens to the pager.
        androidx.viewpager.widget.ViewPager pager = pdf.mPortraitViewPager;
        AppRule.waitFor("the page turns to be followed", () -> {
            // The private listener list of the ViewPager is read by reflection. Turning the pager
            // before the reader listens would leave mCurrPage unchanged, and the wait below would
            // time out.
            java.util.List<?> listeners = org.robolectric.util.ReflectionHelpers.getField(pager, "mOnPageChangeListeners");
            return listeners != null && !listeners.isEmpty();
        });
        // A pager that opens on its last item reads right to left, so the next page is the
        // previous item. With 10 items and current item 9, the step is −1 and the next item is 8.
        int step = pager.getCurrentItem() == pager.getAdapter().getCount() - 1 ? -1 : 1;
        while (pdf.mCurrPage < page) {
            // before is copied into its own variable so the lambda below can use it.
            int before = pdf.mCurrPage;
            pager.setCurrentItem(pager.getCurrentItem() + step);
            AppRule.waitFor("page " + (before + 1), () -> pdf.mCurrPage > before);
        }
        return reader;
    }

    /**
     * Returns null while the page has no fragment with a view yet, so callers can poll for it.
     */
    static HtmlSinglePageFragment page(ReadingActivity reader, int page) {
        Fragment pdf = AppRule.content(reader);
        for (Fragment f : pdf.getChildFragmentManager().getFragments()) {
            // Only fragments with a view are considered, because shown reads that view.
            if (f instanceof HtmlSinglePageFragment && f.getView() != null && pageOf(f) == page) {
                return (HtmlSinglePageFragment) f;
            }
        }
        return null;
    }

    private static int pageOf(Fragment f) {
        try {
            // The page number sits in the private htmlPage field, which is read by reflection.
            java.lang.reflect.Field field = HtmlSinglePageFragment.class.getDeclaredField("htmlPage");
            field.setAccessible(true);
            return ((com.zalveren.reader.model.HtmlPage) field.get(f)).page;
        } catch (ReflectiveOperationException e) {
            // Wrapped so the helper can be called without a checked exception.
            throw new IllegalStateException(e);
        }
    }

    static View shown(ReadingActivity reader, int page, int id) {
        HtmlSinglePageFragment f = page(reader, page);
        View v = f == null ? null : f.getView().findViewById(id);
        // Null unless the view with that id exists on the page and is visible.
        return v != null && v.getVisibility() == View.VISIBLE ? v : null;
    }

    @Test
    public void vipReadsTheLockedPage() {
        ReadingActivity reader = openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 3);
        // The locked page 3 shows its web view for a VIP.
        AppRule.waitFor("page 3 in its web view", () -> shown(reader, 3, R.id.web_view) != null);
        AppRule.screenshot(reader, "job24-read-issue");
        // The page's HTML was requested from the server.
        assertTrue(AppRule.server().requestCount("GET", "magazines/{bid}/pages/{page}/html") > 0);
    }

    @Test
    public void nonVipGetsThePreviewWithTheUpgradeButton() {
        ReadingActivity reader = openIssue("free@example.com", "free-pass-2", "m_travel_2612", 3);
        // The same page 3 shows the preview layout instead for a free user.
        AppRule.waitFor("page 3 preview", () -> shown(reader, 3, R.id.preview_layout) != null);
        AppRule.screenshot(reader, "job24-preview");
        View button = shown(reader, 3, R.id.preview_btn);
        // The button must carry the upgrade text.
        assertEquals(reader.getString(R.string.upgrade_kono_vip), ((android.widget.TextView) button).getText().toString());
        button.performClick();
        // The click must start a CustomActivity from the reader.
        AppRule.follow(reader, com.zalveren.reader.CustomActivity.class);
    }
}
