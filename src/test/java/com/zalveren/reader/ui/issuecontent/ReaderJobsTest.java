package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The reader's jobs 24, 25, 28, 34, 35 and 39, each reached as the user reaches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderJobsTest {
    /**
     * The issue with pages. open waits on page 1 only for this id; "m_editor_2612" opens straight
     * to text.
     */
    private static final String ISSUE = "m_travel_2612";

    /** A link opened from another app: the launcher takes it and the main screen follows it. */
    private static MainActivity link(String payload, String data) {
        Uri uri = Uri.parse("kono://open?payload=" + payload + (data == null ? "" : "&data=" + data));
        SplashActivity splash = AppRule.start(SplashActivity.class, new Intent(Intent.ACTION_VIEW, uri));
        return AppRule.follow(splash, MainActivity.class);
    }

    /** The reader the screen started, with its controller to rotate and close it as a device does. */
    private static ActivityController<ReadingActivity> reader(Activity from) {
        // The lambda can only capture effectively final locals, so the found intent is kept in a
        // one-element array.
        Intent[] started = {null};
        AppRule.waitFor("the reader to be started", () -> {
            // getNextStartedActivity removes each intent it returns, so intents for other
            // activities are dropped while polling. Once the reader's intent is found, it stays
            // set.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && ReadingActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        });
        // setup takes the new reader through creation, start and resume, and the controller is
        // kept for later lifecycle steps.
        return Robolectric.buildActivity(ReadingActivity.class, started[0]).setup();
    }

    /** Logs in and opens the issue from a link; an issue with pages is waited for at its page 1. */
    private static ActivityController<ReadingActivity> open(String email, String password, String bid) {
        AppRule.launchLoggedIn(email, password);
        ActivityController<ReadingActivity> reader = reader(link("issues", bid));
        if (ISSUE.equals(bid)) pdf(reader.get(), 1);
        return reader;
    }

    /** The pages, once the page shown is decrypted on disk and can be swiped. */
    private static PdfView pdf(ReadingActivity reader, int page) {
        PdfView pdf = AppRule.waitForContent(reader, PdfView.class);
        // For page 1 this is the "book" directory, then m_travel_2612/1/index.html. The page
        // counts as ready only when the current page matches, the file exists and the portrait
        // pager is visible.
        File html = new File(reader.getDir("book", 0), ISSUE + "/" + page + "/index.html");
        AppRule.waitFor("page " + page, () -> pdf.mCurrPage == page && html.exists()
                && pdf.mPortraitViewPager.getVisibility() == View.VISIBLE);
        return pdf;
    }

    /** Swipes on to the page (this issue reads right to left, its page 1 at the pager's end). */
    private static void swipeTo(PdfView pdf, int page) {
        // Because the pages run right to left, moving forward lowers the pager index. From page 1
        // at index n, swiping to page 3 sets index n - 2.
        pdf.mPortraitViewPager.setCurrentItem(pdf.mPortraitViewPager.getCurrentItem() - (page - pdf.mCurrPage));
        AppRule.waitFor("page " + page, () -> pdf.mCurrPage == page);
    }

    private static void rotate(ActivityController<ReadingActivity> reader) {
        // "+land" adds the landscape qualifier to the current ones for the rest of the test, and
        // the controller then passes the new configuration to the running reader.
        RuntimeEnvironment.setQualifiers("+land");
        reader.configurationChange();
    }

    /** Text mode through the pages' text-mode button. */
    private static WebContentView textMode(ReadingActivity reader, String text) {
        // The cast only works while the reader shows pages, so textMode starts from an issue with
        // pages.
        PdfView pdf = (PdfView) AppRule.content(reader);
        AppRule.waitFor("the text-mode button", () -> pdf.mFitReadingBtn.isShown());
        pdf.mFitReadingBtn.performClick();
        return showsText(reader, text);
    }

    private static WebContentView showsText(ReadingActivity reader, String text) {
        WebContentView web = AppRule.waitForContent(reader, WebContentView.class);
        AppRule.waitFor("\"" + text + "\"", () -> find(web.getView(), text) != null);
        return web;
    }

    /**
     * Depth-first search that skips GONE and INVISIBLE subtrees. The contains check is
     * case-sensitive.
     */
    private static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void job25RelatedArticleOpensInTextModeOfAnIssueWithPages() {
        ReadingActivity reader = open("vip@example.com", "vip-pass-1", ISSUE).get();
        WebContentView web = textMode(reader, "The first train leaves");
        RecyclerView list = web.getView().findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        View[] row = {null};
        AppRule.waitFor("the related article", () -> {
            if (list.getAdapter() == null) return false;
            // Each poll scrolls to the last adapter position, because only attached children are
            // searched for the related row.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (find(list.getChildAt(i), "Maple Valleys") != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        // The row click starts another reader. reader(reader) builds it from the intent that the
        // first reader started.
        showsText(reader(reader).get(), "The valley turns red");
    }

    @Test
    public void job24RotationKeepsThePage() {
        ActivityController<ReadingActivity> reader = open("vip@example.com", "vip-pass-1", ISSUE);
        swipeTo(pdf(reader.get(), 1), 3);
        rotate(reader);
        PdfView pdf = AppRule.waitForContent(reader.get(), PdfView.class);
        AppRule.waitFor("the spreads", () -> pdf.mLandscapeViewPager.getVisibility() == View.VISIBLE);
        // The page survives the rotation, and the article list was fetched only once, so rotating
        // does not load it again.
        assertEquals(3, pdf.mCurrPage);
        assertEquals(1, AppRule.server().requestCount("GET", "magazines/{bid}/articles"));
    }

    @Test
    public void job24LandscapeNoticeOnlyOnLockedPagesLinksToThePlans() {
        // The free account, so that some spreads are locked.
        ActivityController<ReadingActivity> reader = open("free@example.com", "free-pass-2", ISSUE);
        rotate(reader);
        PdfView pdf = AppRule.waitForContent(reader.get(), PdfView.class);
        List<WebView> spreads = new ArrayList<>();
        // Collects the landscape spreads whose WebView has loaded a URL. The condition holds once
        // the set of distinct pages contains both a locked and a free one: locked A with free B
        // and C maps to {true, false}, which has two values.
        AppRule.waitFor("a free and a locked spread", () -> {
            spreads.clear();
            for (Fragment f : pdf.getChildFragmentManager().getFragments()) {
                WebView w = f instanceof HtmlSinglePageLandscape && f.getView() != null ? f.getView().findViewById(R.id.web_view) : null;
                if (w != null && shadowOf(w).getLastLoadedUrl() != null) spreads.add(w);
            }
            return spreads.stream().map(ReaderJobsTest::html).distinct().map(h -> h.contains("data-disabled=\"true\"")).distinct().count() == 2;
        });
        // DOTALL lets the lazy .*? cross lines, so each match runs from the first notice div to
        // the first closing div after it.
        Pattern notice = Pattern.compile("<div class=\"notice[^>]*>.*?</div>", Pattern.DOTALL);
        for (WebView spread : spreads) {
            Matcher m = notice.matcher(html(spread));
            assertTrue(m.find());
            boolean locked = html(spread).contains("data-disabled=\"true\"");
            // The template's style shows the notice only when it carries a page's "true" mark.
            assertEquals(locked, m.group().replaceAll(">.*", "").contains("=\"true\""));
            if (locked) {
                Matcher href = Pattern.compile("href=\"(kono://[^\"]+)\"").matcher(m.group());
                assertTrue(href.find());
                shadowOf(spread).getWebViewClient().onLoadResource(spread, href.group(1));
                AppRule.follow(reader.get(), CustomActivity.class);
            }
        }
    }

    private static String html(WebView w) {
        try {
            // Reads the file behind the last loaded URL's path as UTF-8. IOException is wrapped in
            // an unchecked exception so that this method can be used inside the stream and lambdas
            // above.
            return new String(Files.readAllBytes(new File(Uri.parse(shadowOf(w).getLastLoadedUrl()).getPath()).toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void job28TextModeReadsTheArticleAloud() {
        ReadingActivity reader = open("vip@example.com", "vip-pass-1", ISSUE).get();
        WebContentView web = textMode(reader, "The first train leaves");
        web.getView().findViewById(R.id.tts_btn).performClick();
        // Clicking the speech button creates the engine; the test then takes the latest instance
        // that Robolectric records.
        AppRule.waitFor("the speech engine", () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The device's engine reports that it is ready.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        AppRule.waitFor("the speech", () -> !shadowOf(tts).getSpokenTextList().isEmpty());
        // The assertion message is the joined spoken text, so a failure shows what was actually
        // spoken.
        assertTrue(String.join(" ", shadowOf(tts).getSpokenTextList()), String.join(" ", shadowOf(tts).getSpokenTextList()).contains("Slow Trains North"));
        // The player lives in a fragment in the reader's tts_field container, and it must be shown
        // while speech runs.
        TTSPlayerView player = (TTSPlayerView) reader.getSupportFragmentManager().findFragmentById(R.id.tts_field);
        assertTrue(player.getView().findViewById(R.id.tts_player).isShown());
        AppRule.screenshot(reader, "job28-read-aloud");
    }

    @Test
    public void job34And35TextModeIsListedAndRecorded() {
        // This issue opens directly in text mode, so showsText is used without the text-mode
        // button.
        ActivityController<ReadingActivity> reader = open("vip@example.com", "vip-pass-1", "m_editor_2612");
        showsText(reader.get(), "Trains, budgets and coats");
        // A read counts in whole seconds of the wall clock.
        long start = System.currentTimeMillis();
        // Waiting past 1.5 seconds makes sure at least one whole second has passed before the
        // reader closes.
        AppRule.waitFor("a second of reading", () -> System.currentTimeMillis() - start > 1500);
        reader.get().onBackPressed();
        // A back press followed by pause, stop and destroy ends the reader as the system does
        // after it finishes. The read-event config is then expected to have been fetched once.
        reader.pause().stop().destroy();
        AppRule.waitFor("the read event", () -> AppRule.server().requestCount("GET", "article_read_events/config") == 1);

        // The "recentlist" link carries no data parameter.
        MainActivity main = link("recentlist", null);
        RecyclerView list = AppRule.waitForContent(main, RecentlyReadView.class).getView().findViewById(R.id.recycler_view);
        // Exactly one row, and it must show "Week 50".
        AppRule.waitFor("the issue read in text mode", () -> list.getChildCount() == 1 && find(list, "Week 50") != null);
    }

    @Test
    public void job34TextModeIsBuiltAgainFromItsSavedState() {
        ActivityController<ReadingActivity> reader = open("vip@example.com", "vip-pass-1", "m_editor_2612");
        showsText(reader.get(), "Trains, budgets and coats");
        // The system builds the reader again from its saved state, as after it was ended in the background.
        reader.recreate();
        // After recreate, reader.get() returns the new activity, so the text is looked up again on
        // fresh views.
        showsText(reader.get(), "Trains, budgets and coats");
    }

    @Test
    public void job24ClosingTheReaderDeletesTheDecryptedPages() {
        ActivityController<ReadingActivity> reader = open("vip@example.com", "vip-pass-1", ISSUE);
        File pages = new File(reader.get().getDir("book", 0), ISSUE);
        // open has already waited for page 1, so the issue's page directory exists before the
        // reader closes.
        assertTrue(pages.exists());
        // On mobile data the three pages after it download too, one at a time; a page still
        // downloading when the reader closes is finished after it (HtmlDownloadManager).
        AppRule.waitFor("the next pages", () -> new File(pages, "4").exists());
        reader.get().onBackPressed();
        reader.pause().stop().destroy();
        // Destroying the reader must remove the whole issue directory, including the later pages.
        assertFalse(pages.exists());
    }

    @Test
    public void job39BookmarkIconTurnsInPagesAndInTextMode() {
        ReadingActivity reader = open("vip@example.com", "vip-pass-1", ISSUE).get();
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        MenuItem bookmark = toolbar.getMenu().findItem(R.id.bookmark);
        // getDrawable returns a new Drawable on each call, so icons are compared by their
        // ConstantState, which identical resources share.
        Drawable.ConstantState selected = reader.getDrawable(R.drawable.btn_collect_selected).getConstantState();
        // performIdentifierAction runs the bookmark item's handler as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        AppRule.waitFor("the selected icon on the pages", () -> bookmark.getIcon() != null && selected.equals(bookmark.getIcon().getConstantState()));

        WebContentView web = textMode(reader, "The first train leaves");
        ((androidx.viewpager.widget.ViewPager) web.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        showsText(reader, "Off season the inns are cheap");
        assertNotNull(bookmark.getIcon());
        assertFalse(selected.equals(bookmark.getIcon().getConstantState()));
        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        AppRule.waitFor("the selected icon in text mode", () -> bookmark.getIcon() != null && selected.equals(bookmark.getIcon().getConstantState()));
    }
}
