/*
 * End-to-end tests of an article's text mode. A VIP opens an issue through
 * ReadIssueTest.openIssue, taps the page's text-mode or translation button, and waits for the
 * article's text. A free user opening a VIP article from a curation channel must get only a
 * preview. The helpers find text by walking visible views, and locate the FitReadingView child
 * fragment of the reader's WebContentView that shows it.
 */
package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.JobsLibraryHelper;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.curation.CurationTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 25: text mode of an article and its translation, through the page's buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FitReadingTest {

    /**
     * Throws an AssertionError naming the id when no article matches, so a failing test says which
     * article was missing.
     */
    static Article article(ReadingActivity reader, String aid) {
        for (Article a : reader.mArticles) {
            if (a.article_id.equals(aid)) return a;
        }
        throw new AssertionError("no article " + aid);
    }

    /**
     * Searches depth-first for a visible TextView whose text contains the given string. It never
     * descends into a hidden view, so text inside a hidden subtree does not count.
     */
    static boolean showsText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text-mode view of the reader's WebContentView once it shows the text. */
    static FitReadingView textView(ReadingActivity reader, String aid, String text) {
        // The WebContentView appears first; its own view tree is then searched until the text
        // shows.
        WebContentView web = AppRule.waitForContent(reader, WebContentView.class);
        AppRule.waitFor("the text of " + aid, () -> showsText(web.getView(), text));
        // Among the WebContentView's child fragments, the test takes the FitReadingView whose own
        // view shows the text.
        for (Fragment f : web.getChildFragmentManager().getFragments()) {
            if (f instanceof FitReadingView && showsText(f.getView(), text)) return (FitReadingView) f;
        }
        // Reached only if the text showed up in the tree but in no FitReadingView.
        throw new AssertionError();
    }

    /** Taps the page's text-mode button (or its translation button) and waits for the article's text. */
    static FitReadingView openText(ReadingActivity reader, TargetFragment target, String aid, String text) {
        PdfView pdf = (PdfView) AppRule.content(reader);
        // The target decides which of the two PdfView buttons is tapped.
        View button = target == TargetFragment.OPEN_TRANSLATION ? pdf.mTranslationBtn : pdf.mFitReadingBtn;
        // isShown is true only when the button and all its ancestors are visible, so the click is
        // made only once the page has set up its buttons.
        AppRule.waitFor("the page's text-mode button", button::isShown);
        button.performClick();
        return textView(reader, aid, text);
    }

    @Test
    public void articleOpensInTextModeAndInTranslation() {
        // A VIP account on page 1 of the travel issue.
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        openText(reader, TargetFragment.OPEN_FIT_READING, "a_travel_rail", "The first train leaves before dawn");
        AppRule.screenshot(reader, "job25-fit-reading");
        // The text came from the server, not from the page's own content.
        assertTrue(AppRule.server().requestCount("GET", "articles/{aid}/text.json") > 0);

        // Back leaves text mode, and the reader must return to the PdfView for the second button.
        reader.onBackPressed();
        AppRule.waitForContent(reader, PdfView.class);
        // The same article through the translation button, checked by a line of its translated
        // text.
        openText(reader, TargetFragment.OPEN_TRANSLATION, "a_travel_rail", "第一班車在天亮前出發");
        AppRule.screenshot(reader, "job25-translation");
    }

    /** A non-VIP opens a VIP article from a curation channel (its page offers no text mode). */
    @Test
    public void nonVipGetsTheTextPreview() {
        // A free account, which has no VIP access.
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.tab(main, R.string.curation_title);
        CurationTabView tabs = AppRule.waitForContent(main, CurationTabView.class);
        ViewPager channels = tabs.getView().findViewById(R.id.view_pager);
        AppRule.waitFor("channels", () -> channels.getAdapter() != null);
        for (int i = 0; i < channels.getAdapter().getCount(); i++) {
            // contentEquals compares the CharSequence page title with the channel name without
            // converting it.
            if ("Weekend Reads".contentEquals(channels.getAdapter().getPageTitle(i))) channels.setCurrentItem(i);
        }
        View feed = main.findViewById(R.id.content);
        // Each poll scrolls the current channel list by 200 px until the article's item can be
        // clicked.
        AppRule.waitFor("the article in the channel", () -> {
            if (JobsLibraryHelper.clickable(feed, "Ten Inns by the Sea") != null) return true;
            RecyclerView list = JobsLibraryHelper.currentPage(tabs).getView().findViewById(R.id.recycler_view);
            list.scrollBy(0, 200);
            return false;
        });
        JobsLibraryHelper.clickable(feed, "Ten Inns by the Sea").performClick();

        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        // The preview still shows the article's title.
        FitReadingView view = textView(reader, "a_travel_inns", "Ten Inns by the Sea");
        // The upgrade area appears for the non-VIP.
        AppRule.waitFor("the upgrade button", () -> view.mPreview.getVisibility() == View.VISIBLE);
        // The body text must not be visible anywhere in the text view.
        assertTrue(!showsText(view.getView(), "Off season the inns are cheap"));
    }
}
