package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs whose replies come from the stand-in server's computed answers (issue 17). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StubRepliesJobsTest {

    /** Logs in, then opens a kono:// link (as from a browser or a message); returns the main screen it opens. */
    private static MainActivity openLink(String email, String password, String link) {
        AppRule.launchLoggedIn(email, password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return AppRule.follow(splash, MainActivity.class);
    }

    /** Job 35: reading an article and turning to the next one sends its read event to the configured queue. */
    @Test
    public void aReadArticleReachesTheReadEventsQueue() throws Exception {
        MainActivity main = openLink("vip@example.com", "vip-pass-1", "kono://app.example?payload=issues&data=m_travel_2612");
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        PdfView pdf = AppRule.waitForContent(reader, PdfView.class);
        ViewPager pager = pdf.getView().findViewById(R.id.portrait_view_pager);
        AppRule.waitFor("the pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
        Thread.sleep(1100); // read for a second
        // two pages on, to the next article (this pages run right to left in the pager)
        pager.setCurrentItem(pager.getCurrentItem() - 2);
        AppRule.waitFor("the read event", () -> !AppRule.server().readEvents().isEmpty());
        JSONObject event = new JSONObject(AppRule.server().readEvents().get(0));
        assertEquals("a_travel_rail", event.getString("article_id"));
        assertEquals("1001", event.getString("reader_id"));
        assertTrue(event.getLong("duration") > 0);
    }
}
