/*
 * Opens an issue in ReadingActivity, through ReadIssueTest.openIssue and, for the text view,
 * FitReadingTest.openText, then drives the reader's sheets and article actions through its toolbar
 * menu and its buttons. sheet waits for a DialogFragment of a given type whose dialog is showing,
 * and root, waitForText and rowWithText search inside that dialog's own window rather than the
 * activity's. Each test then checks the outcome where it lands: text size, stored preferences,
 * request counts on the test server, a CustomActivity that was started, or the share intent. Every
 * call to socialSheetOfText opens a fresh social sheet, so tests reopen it before each action.
 */
package com.zalveren.reader.ui.issuecontent;

import static com.zalveren.reader.JobsLibraryHelper.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.bottomsheet.ThemeSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.media.FullScreenMediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 27, 29-33, 39: the reader's sheets and article actions, reached through its own buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderSheetsTest {

    /**
     * Returns the first matching fragment in the manager's order whose dialog exists and is
     * showing. A sheet that was added but not yet shown does not count.
     */
    static <T extends DialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
        Object[] found = {null};
        AppRule.waitFor(type.getSimpleName() + " to be shown", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /**
     * A sheet draws in its dialog's own window, so its views are found from that decor view rather
     * than from the activity.
     */
    static View root(DialogFragment sheet) {
        return sheet.getDialog().getWindow().getDecorView();
    }

    /**
     * The lambda's result is not kept, so the text is looked up once more after the wait succeeds.
     */
    static TextView waitForText(View root, String text) {
        AppRule.waitFor("\"" + text + "\"", () -> findText(root, text) != null);
        return findText(root, text);
    }

    static void menu(ReadingActivity reader, int id) {
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    static SocialSheet socialSheetOfText(ReadingActivity reader) {
        menu(reader, R.id.social_function);
        return sheet(reader, SocialSheet.class);
    }

    static ReadingActivity textOfRailArticle() {
        // Opens page 1 of the travel issue and then the rail article's text through
        // OPEN_FIT_READING.
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        FitReadingTest.openText(reader, TargetFragment.OPEN_FIT_READING, "a_travel_rail", "The first train leaves");
        return reader;
    }

    @Test
    public void job27AudioButtonListsTheArticleAudio() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        PdfView pdf = (PdfView) AppRule.content(reader);
        // The audio button has to be shown before the click is sent.
        AppRule.waitFor("the audio button", () -> pdf.mAudioBtn.isShown());
        pdf.mAudioBtn.performClick();
        AudioSheet audio = sheet(reader, AudioSheet.class);
        waitForText(root(audio), "Station sounds");
        AppRule.screenshot(reader, "job27-audio-sheet");
    }

    @Test
    public void job30FontAndNightThemeSheetsChangeTheText() {
        ReadingActivity reader = textOfRailArticle();
        View text = AppRule.content(reader).getView();
        // The size before the change, read from the text-mode view, is what "larger text" is
        // compared against.
        float before = waitForText(text, "The first train leaves").getTextSize();

        findText(root(socialSheetOfText(reader)), reader.getString(R.string.font_title)).performClick();
        SeekBar seekBar = root(sheet(reader, FitReadingFontSheet.class)).findViewById(R.id.resize_seek_bar);
        // Progress 8 is the step after which the test expects a scale of 1.5 stored under
        // SP_TEXT_SCALE in the "kono" preferences.
        seekBar.setProgress(8);
        // The text is found again on every check, because the view that shows it may be rebuilt
        // after the scale changes.
        AppRule.waitFor("larger text", () -> waitForText(text, "The first train leaves").getTextSize() > before);

        // The social sheet from the font step is not reused; a new one is opened for the theme
        // entry.
        findText(root(socialSheetOfText(reader)), reader.getString(R.string.theme_title)).performClick();
        Switch night = root(sheet(reader, ThemeSheet.class)).findViewById(R.id.switch_icon);
        night.setChecked(true);
        AppRule.screenshot(reader, "job30-font-theme");
        SharedPreferences sp = AppRule.context().getSharedPreferences("kono", 0);
        assertEquals(1.5f, sp.getFloat(FitReadingFontSheet.SP_TEXT_SCALE, 0f), 0.01f);
        assertTrue(sp.getBoolean(ThemeSheet.SP_NIGHT_MODE, false));
    }

    @Test
    public void job31FreeIssueIntroSheetSwitchesTheArticle() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_money_2612", 1);
        PdfView pdf = (PdfView) AppRule.content(reader);
        // This issue shows its intro sheet when it opens, without any tap.
        MagazineIntroSheet intro = sheet(reader, MagazineIntroSheet.class);
        View row = rowWithText(root(intro), "Rates and Your Mortgage");
        AppRule.screenshot(reader, "job31-intro-sheet");
        row.findViewById(R.id.free_article_btn).performClick();
        AppRule.waitFor("the reader on page 3", () -> pdf.mCurrPage == 3);
    }

    static View rowWithText(View root, String text) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Waits for a non-empty adapter. Each position is then scrolled to, and only the children
        // attached after that scroll are searched.
        AppRule.waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Its condition is always true, so the wait ends as soon as AppRule.waitFor checks it
            // once, before the children are searched.
            AppRule.waitFor("row " + list.getChildCount(), () -> true);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (findText(list.getChildAt(c), text) != null) return list.getChildAt(c);
            }
        }
        // Reaching this point means no attached row at any position showed the text.
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void job32LikeAnArticleThenSeeItsStats() {
        ReadingActivity reader = textOfRailArticle();
        findText(root(socialSheetOfText(reader)), reader.getString(R.string.like)).performClick();
        // Exactly one POST to the likes path of any type and id.
        AppRule.waitFor("the like", () -> AppRule.server().requestCount("POST", "{type}/{id}/likes") == 1);

        SocialSheet social = socialSheetOfText(reader);
        waitForText(root(social), reader.getString(R.string.is_liked));
        // The row titled with social_sheet_title formatted with 1 opens the stats screen, where
        // the liking account's name must appear.
        rowWithText(root(social), reader.getString(R.string.social_sheet_title, 1)).performClick();
        CustomActivity stats = AppRule.follow(reader, CustomActivity.class);
        AppRule.waitForContent(stats, ArticleStatsTabView.class);
        waitForText(stats.getWindow().getDecorView(), "Vera VIP");
        AppRule.screenshot(stats, "job32-article-stats");
    }

    @Test
    public void job29ImageOpensFullScreen() {
        ReadingActivity reader = textOfRailArticle();
        View text = AppRule.content(reader).getView();
        AppRule.waitFor("the article image", () -> {
            View image = text.findViewById(R.id.main_image_view);
            // The image must be shown and have a click listener, since a click on a view without
            // one would start nothing.
            return image != null && image.isShown() && image.hasOnClickListeners();
        });
        text.findViewById(R.id.main_image_view).performClick();
        CustomActivity media = AppRule.follow(reader, CustomActivity.class);
        AppRule.waitForContent(media, FullScreenMediaView.class);
        waitForText(media.getWindow().getDecorView(), "The morning train");
        AppRule.screenshot(media, "job29-full-screen-media");
        // Built again from its saved state (the device turns), the viewer stays full screen.
        CustomActivity turned = AppRule.recreate(media);
        waitForText(turned.getWindow().getDecorView(), "The morning train");
        // The fullscreen bit must still be set in the recreated window's flags.
        assertTrue((turned.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void job33ShareAnArticle() {
        // A chat app on the device that takes shared text.
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.ShareActivity";
        chat.activityInfo.applicationInfo = new ApplicationInfo();
        chat.activityInfo.applicationInfo.packageName = "com.example.chat";
        chat.nonLocalizedLabel = "Chat";
        // With this entry, an ACTION_SEND intent for text/plain resolves to exactly one app, which
        // is why the sheet is expected to list one target.
        shadowOf(AppRule.context().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);

        ReadingActivity reader = textOfRailArticle();
        findText(root(socialSheetOfText(reader)), reader.getString(R.string.share_article)).performClick();
        SharingSheetView share = sheet(reader, SharingSheetView.class);
        RecyclerView targets = root(share).findViewById(R.id.recycler_view);
        AppRule.waitFor("the share targets", () -> targets.getChildCount() == 1);
        AppRule.screenshot(reader, "job33-share");
        targets.getChildAt(0).performClick();

        // peekNextStartedActivity leaves the intent in place, and getNextStartedActivity then
        // takes it for checking.
        AppRule.waitFor("the share intent", () -> shadowOf(reader).peekNextStartedActivity() != null);
        Intent sent = shadowOf(reader).getNextStartedActivity();
        // The share goes to the chat app, and its text carries both the article title and the
        // article id.
        assertEquals("com.example.chat", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Slow Trains North"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("a_travel_rail"));
    }

    @Test
    public void job39BookmarkAnArticleAndRemoveIt() {
        ReadingActivity reader = ReadIssueTest.openIssue("vip@example.com", "vip-pass-1", "m_travel_2612", 1);
        AppRule.waitFor("page 1", () -> ReadIssueTest.shown(reader, 1, R.id.web_view) != null);
        // The Article model that the reader holds; its bookmark_id is set when the bookmark is
        // made and cleared to null when it is removed.
        Article rail = FitReadingTest.article(reader, "a_travel_rail");
        menu(reader, R.id.bookmark);
        AppRule.waitFor("the bookmark", () -> rail.bookmark_id != null && !rail.bookmark_id.isEmpty());
        assertEquals(1, AppRule.server().requestCount("POST", "users/{kid}/bookmarks"));
        AppRule.screenshot(reader, "job39-bookmark");

        menu(reader, R.id.bookmark);
        // Either DELETE form is accepted, but the two together must add up to exactly one request.
        AppRule.waitFor("the bookmark's DELETE", () -> AppRule.server().requestCount("DELETE", "users/{kid}/bookmarks/{id}")
                + AppRule.server().requestCount("DELETE", "users/{kid}/bookmarks") == 1);
        assertNull(rail.bookmark_id);
    }
}
