/*
 * Checks that switching the language on My page changes the app's own texts. chooseLanguage opens
 * the language dialog, picks a row by its position, confirms it, and follows the MainActivity the
 * app restarts into. The test switches to the row that gives Japanese texts and back to the row
 * that gives English, reading three labels each time.
 */
package com.zalveren.reader;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.ui.mykono.MyKonoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: the language chosen on My page is the language of the app's own texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageJobTest {

    /** On My page, picks a row of the language dialog, confirms it, and returns the restarted My page. */
    static MainActivity chooseLanguage(MainActivity main, int row) {
        AppRule.waitForContent(main, MyKonoView.class);
        main.findViewById(R.id.language_row).performClick();
        // The dialog is taken as the latest one Robolectric recorded, which the row tap has just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        // The rows fill in after the dialog opens, so the wait lasts until the row at the given
        // position exists.
        AppRule.waitFor("the languages", () -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        // Confirming restarts MainActivity, so the returned activity is the new one, and the old
        // reference is no longer shown.
        dialog.findViewById(R.id.positive_button).performClick();
        MainActivity restarted = AppRule.follow(main, MainActivity.class);
        AppRule.waitForContent(restarted, MyKonoView.class);
        return restarted;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void job14_japaneseShowsMyPageInJapanese_englishBringsItBack() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        SlipsJobsTest.tab(main, 3);

        // Rows are picked by position. Row 3 gives the Japanese labels below, and row 2 brings
        // back the English ones.
        MainActivity japanese = chooseLanguage(main, 3);
        AppRule.screenshot(japanese, "job14-my-page-japanese");
        assertEquals("ダウンロード設定", text(japanese, R.id.storage_row));
        assertEquals("言語", text(japanese, R.id.language_row));
        assertEquals("ログアウト", text(japanese, R.id.logout));

        MainActivity english = chooseLanguage(japanese, 2);
        assertEquals("Download setting", text(english, R.id.storage_row));
        assertEquals("Language", text(english, R.id.language_row));
        assertEquals("Log out", text(english, R.id.logout));
    }
}
