/*
 * Covers downloading an issue, the bookshelf that lists and deletes it, and reading it offline,
 * against AppRule's test server. downloadAsVip is the shared start: it logs in the VIP, waits for
 * the plan, taps the newest issue's download button, and waits until isDownloaded sees toc.aes in
 * the book folder, which counts as a finished download. The other helpers find the last alert
 * shown, open the bookshelf, and read which local page file the offline reader loaded. Each test
 * begins with a download of its own, and BID is the one issue all of them use.
 */
package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 36-38: download an issue, list and delete it on the bookshelf, read it offline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineJobsTest {
    /**
     * The issue id used for the book folder, the shelf database lookup and the server's withdraw
     * call.
     */
    private static final String BID = "m_travel_2612";

    /** Opens the title's issue list from its cover in the library and returns the newest issue's download button. */
    static View downloadButton(MainActivity main) {
        // openTitle walks the library to the title's issue list; newestIssue returns the view with
        // the given id in the newest issue's row.
        AppRule.openTitle(main, "Travel & Life", "Wander Weekly");
        return AppRule.newestIssue(main, R.id.download);
    }

    /** Logs the VIP in and downloads the newest issue through the issue list's download button. */
    static MainActivity downloadAsVip() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // The wait keeps the tap from running before the membership check can see the VIP plan.
        AppRule.waitFor("the plan", () -> main.mKonoMembershipManager.hasVipMembership());
        downloadButton(main).performClick();
        AppRule.waitFor("the download to finish", () -> isDownloaded(main));
        return main;
    }

    static boolean isDownloaded(MainActivity main) {
        // A null folder counts as not downloaded, and so does a folder without toc.aes.
        File book = FilePath.getBookFolder(main, BID, FilePath.Access_Mode.READ);
        return book != null && new File(book, "toc.aes").exists();
    }

    /** The last AlertDialog the app showed (the app also shows other dialogs, e.g. progress). */
    static AlertDialog latestAlert() {
        AlertDialog last = null;
        // Walks every dialog shown so far and keeps the last AlertDialog, so a later alert
        // replaces an earlier one; the result is null when none was shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                last = (AlertDialog) dialog;
            }
        }
        return last;
    }

    static RecyclerView openBookshelf(MainActivity main) {
        AppRule.myPageRow(main, R.id.bookshelf_row);
        AppRule.waitForContent(main, BookShelfView.class);
        RecyclerView list = main.findViewById(R.id.bookshelf_list_view);
        // The shelf counts as open only once the list has an adapter and at least one laid-out
        // row.
        AppRule.waitFor("the bookshelf", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** The local file the reader's shown page web view loaded, once it exists. */
    static File pageFile(OfflineReadingActivity reader) {
        View web = reader.findViewById(R.id.web_view);
        // A missing or hidden web view gives no URL; otherwise the shadow reports the last URL the
        // view loaded.
        String url = web == null || !web.isShown() ? null : shadowOf((WebView) web).getLastLoadedUrl();
        // Only the URL's path is kept, as a local file. The method returns null until that file
        // exists, which lets callers poll it.
        File file = url == null ? null : new File(Uri.parse(url).getPath());
        return file != null && file.exists() ? file : null;
    }

    @Test
    public void job36_aVipDownloadsAnIssue_othersGetThePlansOrTheEmailNotice() throws Exception {
        MainActivity main = downloadAsVip();
        AppRule.screenshot(main, "job36-download");
        // Exactly one bundle request and one password request show that the VIP download fetched
        // each once.
        assertEquals(1, AppRule.server().requestCount("GET", "magazines/{bid}/bundle"));
        assertEquals(1, AppRule.server().requestCount("GET", "magazines/{bid}/bundle_password"));
        // The shelf keeps the issue with its key, and the table of contents reads with that key.
        Object[] stored = {null, null};
        // The array lets the subscriber lambdas hand results out, because captured locals must be
        // effectively final. Slot 0 takes the magazine and slot 1 its decrypted key.
        main.mDbSynchronizeModule.getAMagazine(BID, true).subscribe(m -> stored[0] = m);
        AppRule.waitFor("the shelf row", () -> stored[0] != null);
        Magazine magazine = (Magazine) stored[0];
        assertEquals("Dec 2026", magazine.issue);
        // Decrypting the stored key spec is a second asynchronous call, so it is waited on as
        // well.
        main.mDHKeyAgreement.getDecryptedKey(magazine.htmlKeySpec).subscribe(key -> stored[1] = key);
        AppRule.waitFor("the key", () -> stored[1] != null);
        // getTocJson reads the table of contents from the book folder with the decrypted key, and
        // both article titles must be in it.
        String toc = magazine.getTocJson(FilePath.getBookFolder(main, BID, FilePath.Access_Mode.READ), (String) stored[1], false);
        assertTrue(toc, toc.contains("Slow Trains North") && toc.contains("Station Lunch Boxes"));

        // The free account taps the same button but is sent to the plan screen. The bundle count
        // stays at 1, from the VIP's download only.
        MainActivity free = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.waitFor("the plan", () -> AppRule.server().requestCount("GET", "users/{kid}/vip_periods") >= 2);
        downloadButton(free).performClick();
        CustomActivity plans = AppRule.follow(free, CustomActivity.class);
        assertEquals(GoToFragmentEvent.TargetFragment.PLAN, plans.getIntent().getSerializableExtra(CustomActivity.GO_TO_FRAGMENT));
        assertEquals(1, AppRule.server().requestCount("GET", "magazines/{bid}/bundle"));

        // An account that has not confirmed its email gets the verify alert instead, again with no
        // new bundle request.
        MainActivity unconfirmed = AppRule.launchLoggedIn("new@example.com", "new-pass-3");
        downloadButton(unconfirmed).performClick();
        AppRule.waitFor("the notice", () -> latestAlert() != null && latestAlert().isShowing());
        assertEquals(unconfirmed.getString(R.string.verify_alert_subtitle),
                ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, AppRule.server().requestCount("GET", "magazines/{bid}/bundle"));
    }

    @Test
    public void job37_theBookshelfListsAndDeletesDownloads() {
        MainActivity main = downloadAsVip();
        RecyclerView list = openBookshelf(main);
        AppRule.screenshot(main, "job37-bookshelf");
        // Exactly one item: the issue just downloaded.
        assertEquals(1, list.getAdapter().getItemCount());

        // On the shelf, a row's download button asks to delete the issue, and the latest alert is
        // that confirmation.
        list.getChildAt(0).findViewById(R.id.download).performClick();
        AlertDialog confirm = latestAlert();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both conditions sit in one wait: toc.aes must be gone and the empty-shelf view must be
        // VISIBLE.
        AppRule.waitFor("the empty shelf and the book folder deleted", () -> !isDownloaded(main)
                && main.findViewById(R.id.bookshelf_empty_screen).getVisibility() == View.VISIBLE);
    }

    @Test
    public void job38_aDownloadOpensOffline_aWithdrawnIssueIsDeleted() throws Exception {
        MainActivity main = downloadAsVip();
        RecyclerView list = openBookshelf(main);
        // The cover on the shelf opens the offline reader.
        list.getChildAt(0).findViewById(R.id.magazine_image).performClick();
        OfflineReadingActivity reader = AppRule.follow(main, OfflineReadingActivity.class);
        // The first page shows its own file, decrypted from the download.
        AppRule.waitFor("the first page's file", () -> pageFile(reader) != null);
        AppRule.screenshot(reader, "job38-offline-reading");
        // The file is read as UTF-8. It must hold both the heading and the page marker, so it
        // cannot be some other or still-encrypted page.
        String page = new String(Files.readAllBytes(pageFile(reader).toPath()), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<h1>Slow Trains North</h1>") && page.contains("Wander Weekly Dec 2026 p.1"));
        assertFalse(reader.isFinishing());

        // Waiting for isDestroyed rather than isFinishing makes sure the bookshelf is back in
        // front before the next tap.
        reader.onBackPressed();
        AppRule.waitFor("back on the bookshelf", reader::isDestroyed);
        // After withdrawMagazine, reopening the same download must run into the withdrawal.
        AppRule.server().withdrawMagazine(BID);
        list.getChildAt(0).findViewById(R.id.magazine_image).performClick();
        OfflineReadingActivity again = AppRule.follow(main, OfflineReadingActivity.class);
        AppRule.waitFor("the withdrawal notice", () -> latestAlert() != null && latestAlert().isShowing());
        // Confirming the withdrawal alert must both close the reader and delete the book folder's
        // toc.aes.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.waitFor("the reader to close and the issue deleted", () -> again.isFinishing() && !isDownloaded(main));
    }
}
