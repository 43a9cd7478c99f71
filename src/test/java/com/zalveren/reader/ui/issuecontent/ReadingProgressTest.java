package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 34 and 35: what reading leaves behind: the recently-read list and the read-event upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingProgressTest {

    @Test
    public void job34ReadIssueIsListedAndReopensFromTheRecentList() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 3);
        AppRule.waitFor("page 3", () -> ReadIssueTest.shown(reader, 3, R.id.web_view) != null);
        reader.onBackPressed();
        MainActivity host = ReadIssueTest.lastMain;
        // The toolbar's reading-history item (MainActivity's options menu, issue 14).
        AppRule.waitFor("back on the issue list", () -> reader.isDestroyed());
        shadowOf(host).clickMenuItem(R.id.reading_history);
        RecentlyReadView recent = AppRule.waitForContent(host, RecentlyReadView.class);
        RecyclerView list = recent.getView().findViewById(R.id.recycler_view);
        AppRule.waitFor("one record", () -> list.getChildCount() == 1);
        assertTrue(ReaderSheetsTest.findText(list, "Dec 2026") != null);
        AppRule.screenshot(host, "job34-recently-read");

        list.getChildAt(0).performClick();
        ReadingActivity again = AppRule.follow(host, ReadingActivity.class);
        assertEquals("m_travel_2612", again.getIntent().getStringExtra(ReadingActivity.BID));
    }

    @Test
    public void job35LeavingTheReaderUploadsTheReadEvents() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        AppRule.waitFor("page 1", () -> ReadIssueTest.shown(reader, 1, R.id.web_view) != null);
        // A read counts in whole seconds of the wall clock.
        long start = System.currentTimeMillis();
        AppRule.waitFor("a second of reading", () -> System.currentTimeMillis() - start > 1500);
        assertEquals(0, AppRule.server().requestCount("GET", "article_read_events/config"));

        reader.onBackPressed();
        AppRule.waitFor("the read-event upload",
                () -> AppRule.server().requestCount("GET", "article_read_events/config") == 1);
    }
}
