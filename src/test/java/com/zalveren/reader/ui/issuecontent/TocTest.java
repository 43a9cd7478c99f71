/*
 * Checks the table of contents round trip. The toolbar's contents item starts a CustomActivity
 * showing a TocView. Tapping an article ends that screen with RESULT_OK. The reader's page viewer
 * then moves to that article's page, so the viewer captured before leaving is the one checked
 * afterwards.
 */
package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 26: the toolbar's contents item opens the table of contents; a tap goes back to that article's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TocTest {

    @Test
    public void tocArticleTakesTheReaderToItsPage() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        PdfView pdf = (PdfView) AppRule.content(reader);
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.toc, 0);

        CustomActivity custom = AppRule.follow(reader, CustomActivity.class);
        TocView toc = AppRule.waitForContent(custom, TocView.class);
        RecyclerView articles = toc.mArticleList;
        // The list must hold three articles, and position 1 must have a bound view holder before
        // it can be tapped.
        AppRule.waitFor("the article list", () -> articles.getAdapter() != null && articles.getAdapter().getItemCount() == 3
                && articles.findViewHolderForAdapterPosition(1) != null);
        AppRule.screenshot(custom, "job26-toc");
        articles.findViewHolderForAdapterPosition(1).itemView.performClick();

        // RESULT_OK is what the reader acts on to change the page.
        assertEquals(Activity.RESULT_OK, shadowOf(custom).getResultCode());
        AppRule.waitFor("page 3", () -> pdf.mCurrPage == 3);
    }
}
