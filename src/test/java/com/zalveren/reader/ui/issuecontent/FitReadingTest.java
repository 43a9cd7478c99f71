package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.model.Article;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 25: text mode of an article (OPEN_FIT_READING) and its translation (OPEN_TRANSLATION). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FitReadingTest {

    static Article article(ReadingActivity reader, String aid) {
        for (Article a : reader.mArticles) {
            if (a.article_id.equals(aid)) return a;
        }
        throw new AssertionError("no article " + aid);
    }

    /** Posts a reader event for one article of the open issue, as the page's buttons do. */
    static void post(ReadingActivity reader, TargetFragment target, String aid) {
        EventBus.getDefault().post(new GoToFragmentEvent(target,
                new ArrayList<>(Collections.singletonList(article(reader, aid)))));
    }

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

    static FitReadingView openText(ReadingActivity reader, TargetFragment target, String aid, String text) {
        post(reader, target, aid);
        WebContentView web = AppRule.waitForContent(reader, WebContentView.class);
        AppRule.waitFor("the text of " + aid, () -> showsText(web.getView(), text));
        for (Fragment f : web.getChildFragmentManager().getFragments()) {
            if (f instanceof FitReadingView && showsText(f.getView(), text)) return (FitReadingView) f;
        }
        throw new AssertionError();
    }

    @Test
    public void articleOpensInTextModeAndInTranslation() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        openText(reader, TargetFragment.OPEN_FIT_READING, "a_travel_rail", "The first train leaves before dawn");
        AppRule.screenshot(reader, "job25-fit-reading");
        assertTrue(AppRule.server().requestCount("GET", "articles/{aid}/text.json") > 0);

        reader.onBackPressed();
        AppRule.waitForContent(reader, PdfView.class);
        openText(reader, TargetFragment.OPEN_TRANSLATION, "a_travel_rail", "第一班車在天亮前出發");
        AppRule.screenshot(reader, "job25-translation");
    }

    @Test
    public void nonVipGetsTheTextPreview() {
        ReadingActivity reader = ReadIssueTest.openIssue("free@example.com", "free-pass-2", "m_travel_2612", 3);
        FitReadingView view = openText(reader, TargetFragment.OPEN_FIT_READING, "a_travel_inns", "Ten Inns by the Sea");
        AppRule.waitFor("the upgrade button", () -> view.mPreview.getVisibility() == View.VISIBLE);
        assertTrue(!showsText(view.getView(), "Off season the inns are cheap"));
    }
}
