/*
 * Exercises three reader flows on a logged-in VIP account: two issue downloads started back to
 * back, the editors' channel on the curation tab, and the text-mode font slider. Each test
 * launches MainActivity through AppRule and waits on screen state instead of timing. The static
 * helpers tab, wanderWeeklyIssues, issueViews and sheet are shared steps. They open the library's
 * second category and the title's issue list, collect visible views from the built year pages, and
 * find a shown bottom sheet's window. The download test checks files on disk and the server's
 * request count.
 */
package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.currentPage;
import static com.zalveren.reader.JobsLibraryHelper.findText;
import static com.zalveren.reader.JobsLibraryHelper.row;
import static com.zalveren.reader.JobsLibraryHelper.texts;
import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.curation.CurationTabView;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Plain slips in jobs 36 (two downloads), 19 (editors' channel) and 30 (font size); job 5's is in PushJobTest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlipsJobsTest {

    /** Taps a tab of the bottom bar (0 library, 1 curation, 2 notifications, 3 my page). */
    static void tab(MainActivity main, int position) {
        RecyclerView bar = main.findViewById(R.id.bottom_bar);
        // Waits until the bar has more cells than the index, so getChildAt(position) cannot return
        // null; tab 1 needs at least two cells.
        AppRule.waitFor("the bottom bar", () -> bar.getChildCount() > position);
        // The click goes to the cell's tab_layout view, not to the cell itself.
        bar.getChildAt(position).findViewById(R.id.tab_layout).performClick();
    }

    /** From the library, taps Wander Weekly's cover on the Travel tab and waits for its issue list. */
    static LibraryIssueListTabView wanderWeeklyIssues(MainActivity main) {
        LibraryTitleListTabView library = AppRule.waitForContent(main, LibraryTitleListTabView.class);
        ViewPager categories = library.getView().findViewById(R.id.view_pager);
        // More than one category is needed because the next line selects index 1, the second
        // category.
        AppRule.waitFor("category tabs", () -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1);
        categories.setCurrentItem(1);
        // currentPage(library) is null until the pager has built its page, so it is checked before
        // row() looks inside it.
        AppRule.waitFor("Wander Weekly", () -> currentPage(library) != null
                && row(currentPage(library).getView(), R.id.title_name, "Wander Weekly") != null);
        // The title's image is tapped rather than the row, and the issue list that opens is
        // returned as the next content.
        row(currentPage(library).getView(), R.id.title_name, "Wander Weekly").findViewById(R.id.image).performClick();
        return AppRule.waitForContent(main, LibraryIssueListTabView.class);
    }

    /** The issue cells' views with the given id, one per year page built so far. */
    static List<View> issueViews(LibraryIssueListTabView issues, int id) {
        List<View> found = new ArrayList<>();
        // Only year pages the child fragment manager has built are visited. A page without a view
        // is skipped, and a hidden view is left out, so the list holds only buttons a user could
        // tap.
        for (Fragment page : issues.getChildFragmentManager().getFragments()) {
            View view = page.getView() == null ? null : page.getView().findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) found.add(view);
        }
        return found;
    }

    /**
     * An issue counts as downloaded only when its book folder opens for reading and holds toc.aes;
     * a null folder gives false.
     */
    static boolean isDownloaded(android.app.Activity context, String bid) {
        File book = FilePath.getBookFolder(context, bid, FilePath.Access_Mode.READ);
        return book != null && new File(book, "toc.aes").exists();
    }

    @Test
    public void job36_twoDownloadsTappedTogetherBothFinish() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.waitFor("the plan", () -> main.mKonoMembershipManager.hasVipMembership());
        LibraryIssueListTabView issues = wanderWeeklyIssues(main);
        // The 2026 page and the 2025 page beside it each show one issue's download button.
        AppRule.waitFor("two download buttons", () -> issueViews(issues, R.id.download).size() == 2);
        // Both buttons are clicked in one pass with no wait between them, so the second download
        // starts while the first is still running.
        for (View download : issueViews(issues, R.id.download)) {
            download.performClick();
        }
        // The bids match the two pages' issues; both books must be complete before the test goes
        // on.
        AppRule.waitFor("both downloads to finish",
                () -> isDownloaded(main, "m_travel_2612") && isDownloaded(main, "m_travel_2511"));
        // Exactly two bundle fetches means one per issue. A retried or dropped fetch would change
        // the count.
        assertEquals(2, AppRule.server().requestCount("GET", "magazines/{bid}/bundle"));
    }

    @Test
    public void job19_theEditorsChannelShowsTheEditorsIssues() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        tab(main, 1);
        CurationTabView channels = AppRule.waitForContent(main, CurationTabView.class);
        ViewPager pager = channels.getView().findViewById(R.id.view_pager);
        // The channel title comes from the string resource, so the lookup follows the app's
        // locale.
        String editors = main.getString(R.string.kono_editor_title);
        // The adapter null check comes first because indexOf reads the adapter without checking
        // it.
        AppRule.waitFor("the editors' channel", () -> pager.getAdapter() != null && indexOf(pager, editors) >= 0);
        pager.setCurrentItem(indexOf(pager, editors));
        // The newest of the editors' issues comes under its heading.
        AppRule.waitFor("the editors' issue", () -> currentPage(channels) != null
                && texts(currentPage(channels).getView()).contains(main.getString(R.string.curation_latest_post)));
        AppRule.screenshot(main, "job19-editors-channel");
    }

    /**
     * Returns the index of the first page whose title equals the given text, or -1 when no page
     * matches. contentEquals lets a CharSequence title compare by its characters.
     */
    private static int indexOf(ViewPager pager, String title) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) return i;
        }
        return -1;
    }

    @Test
    public void job30_theFontSliderMovedBackKeepsTheSizeItShows() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        LibraryIssueListTabView issues = wanderWeeklyIssues(main);
        // The covers appear only after the year pages are built; the first one found opens.
        AppRule.waitFor("the issue covers", () -> !issueViews(issues, R.id.magazine_image).isEmpty());
        issueViews(issues, R.id.magazine_image).get(0).performClick();
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        PdfView pdf = AppRule.waitForContent(reader, PdfView.class);
        View fitReading = pdf.getView().findViewById(R.id.fit_reading_btn);
        // The button must be shown, not just present, before it is clicked into text mode.
        AppRule.waitFor("the text-mode button", fitReading::isShown);
        fitReading.performClick();
        WebContentView text = AppRule.waitForContent(reader, WebContentView.class);
        AppRule.waitFor("the article text", () -> findText(text.getView(), "The first train leaves") != null);
        // The article's text size before any slider change is the baseline for both later checks.
        float size = findText(text.getView(), "The first train leaves").getTextSize();

        Menu menu = ((Toolbar) reader.findViewById(R.id.toolbar)).getMenu();
        // The font sheet opens from the social sheet, which the toolbar's social_function action
        // opens first.
        menu.performIdentifierAction(R.id.social_function, 0);
        findText(sheet(reader, SocialSheet.class), reader.getString(R.string.font_title)).performClick();
        SeekBar slider = sheet(reader, FitReadingFontSheet.class).findViewById(R.id.resize_seek_bar);
        // Progress 8 must make the text larger than the baseline.
        slider.setProgress(8);
        AppRule.waitFor("larger text", () -> findText(text.getView(), "The first train leaves").getTextSize() > size);
        // Moving back to 3 must give exactly the baseline size again.
        slider.setProgress(3);
        AppRule.waitFor("the text back at its size",
                () -> findText(text.getView(), "The first train leaves").getTextSize() == size);
        // The stored scale must then read 1.0 within 0.01. The default of 0 makes a missing key
        // fail the check.
        assertEquals(1.0f, main.getSharedPreferences("kono", 0).getFloat(FitReadingFontSheet.SP_TEXT_SCALE, 0f), 0.01f);
    }

    /** The window of the shown sheet of the given class. */
    static View sheet(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // A one-element array lets the lambda hand the view back, since a lambda cannot assign a
        // local variable.
        View[] found = {null};
        AppRule.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment of the class only matches when its dialog exists and is showing.
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

}
