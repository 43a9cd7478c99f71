/*
 * Checks that reading an issue's pages uploads read events only after leaving the reader. The test
 * reads for over a second and confirms that nothing has been sent yet. It then presses back and
 * waits for the config request that starts the upload.
 */
package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertEquals;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 35: what reading leaves behind: the read-event upload (job 34's recently-read list is TabHostJobsTest's). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingProgressTest {

    @Test
    public void job35LeavingTheReaderUploadsTheReadEvents() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        AppRule.waitFor("page 1", () -> ReadIssueTest.shown(reader, 1, R.id.web_view) != null);
        // A read counts in whole seconds of the wall clock.
        long start = System.currentTimeMillis();
        AppRule.waitFor("a second of reading", () -> System.currentTimeMillis() - start > 1500);
        // Nothing is uploaded while the reader stays open; this zero is what ties the upload to
        // leaving.
        assertEquals(0, AppRule.server().requestCount("GET", "article_read_events/config"));

        reader.onBackPressed();
        AppRule.waitFor("the read-event upload",
                () -> AppRule.server().requestCount("GET", "article_read_events/config") == 1);
    }
}
