/*
 * Loads a magazine's encrypted page files from local storage for offline reading, so that pages
 * nearest the one on screen are handled first. Both startDownloadHtml overloads map a page or a
 * two-page spread to positions in the inherited pageDownloadCheckList. One OfflineHtmlTask is
 * queued for each page not yet marked loaded, and each task carries its distance from the visible
 * page as its priority. A task passes its page's .aes file and the HTML key to
 * FilePath.loadHtmlFromAes, then marks the page true in the map it shares with the presenter.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.ui.issuecontent.HtmlPresenter;
import com.zalveren.reader.ui.issuecontent.PdfContract;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class OfflineHtmlPresenter extends HtmlPresenter {

    private static final String TAG = OfflineHtmlPresenter.class.getSimpleName();

    private final ThreadPoolExecutor threadPoolExecutor;

    OfflineHtmlPresenter(@NonNull PdfContract.View view,
                         @NonNull Context context,
                         @NonNull Magazine magazine,
                         List<Article> articles,
                         List<Thumbnail> thumbnails,
                         String Key,
                         @NonNull KonoLibraryManager konoLibraryManager,
                         @NonNull KonoMembershipManager konoMembershipManager,
                         @NonNull HtmlDownloadManager htmlDownloadManager,
                         @NonNull NetworkManager networkManager,
                         @NonNull MyThreadFactory myThreadFactory) {
        super(view, context, magazine, articles, thumbnails, Key, konoLibraryManager,
                konoMembershipManager, htmlDownloadManager, networkManager);
        // PriorityBlockingQueue is unbounded, and 20 is only its initial capacity. Offers never
        // fail, so the pool stays at its single core thread and queued tasks are taken in
        // TaskComparator order.
        threadPoolExecutor = new ThreadPoolExecutor(1, 2, 10, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(20, new TaskComparator()),
                myThreadFactory);
        // Lets even the core thread end after 10 idle seconds, so no worker stays alive when
        // nothing is queued.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void startDownloadHtml(Activity activity, int index) {
        // A single page is used as both the start and the end of the range.
        downloadHtml(activity, index, index);
    }

    @Override
    public void startDownloadHtml(Activity activity, TwoPages twoPages) {

        // A spread holding one page is treated like a single page.
        if (twoPages.getPages().size() == 1) {
            downloadHtml(activity,
                    twoPages.getPages().get(0),
                    twoPages.getPages().get(0));
        } else {
            downloadHtml(activity,
                    twoPages.getFirstPage(),
                    twoPages.getSecondPage());
        }
    }

    @Override
    public void removeDownloadTasks() {
        // Only waiting tasks are dropped; a task already running still finishes and marks its
        // page.
        threadPoolExecutor.getQueue().clear();
    }

    private void downloadHtml(Activity context, int startPage, int endPage) {
        final File BOOK_FOLDER = FilePath.getBookFolder(context, mMagazine.bid, FilePath.Access_Mode.READ);

        if(BOOK_FOLDER == null){
            return;
        }

        // Positions in the key order, not page numbers, so both passes below can walk outward by
        // position.
        int startIndex = pageDownloadCheckList.indexOfKey(startPage);
        int endIndex = pageDownloadCheckList.indexOfKey(endPage);

        // Queues the pages from the first position up to the start page, then from the end page to
        // the last position. Example with pages 1 to 10 at positions 0 to 9 and spread 4–5: the
        // first pass gives pages 1–4 priorities 3, 2, 1, 0, and the second gives pages 5–10
        // priorities 0 to 5.
        downloadHtml(BOOK_FOLDER, 0, startIndex, startIndex);
        downloadHtml(BOOK_FOLDER, endIndex, pageDownloadCheckList.size() - 1, endIndex);
    }

    // Pages closer to specialIndex get a lower priority value and are loaded first
    private void downloadHtml(File bookFolder, int start, int end, int specialIndex) {

        for (int i = start; i <= end; i++) {
            int page = pageDownloadCheckList.keyAt(i);
            // Pages already loaded get no task.
            if (!pageDownloadCheckList.get(page)) {
                threadPoolExecutor.execute(new OfflineHtmlTask(bookFolder, mMagazine.bid, page, Math.abs(i - specialIndex)));
            }
        }
    }

    /**
     * One page load; priority is its distance in positions from the visible page.
     */
    private class OfflineHtmlTask implements Runnable {

        private final File bookFolder;
        private final String bid;
        private final int page;
        private final int priority;

        OfflineHtmlTask(File bookFolder, String bid, int page, int priority) {
            this.bookFolder = bookFolder;
            this.bid = bid;
            this.page = page;
            this.priority = priority;
        }

        @Override
        public void run() {
            try {
                // The page file is read from bookFolder/pages/<page>.aes.
                File HTML_FILE = new File(bookFolder, "/pages/" + page + ".aes");

                FilePath.loadHtmlFromAes(mContext, HTML_FILE, mHtmlKey, bid, page);
                // Reached only if loading did not throw; a failed page stays false and is queued
                // again on the next call.
                pageDownloadCheckList.put(page, true);
                Log.e(TAG, "Loading files from disk, Page : " + page);
            } catch (IOException | GeneralSecurityException e) {
                e.printStackTrace();
                Log.e(TAG, "HTML download failed, bid: " + bid + ", page: " + page);
            }
        }

        int getPriority() {
            return priority;
        }
    }

    /**
     * Orders queued tasks by ascending priority value, so the closest pages run first.
     */
    private class TaskComparator implements Comparator<Runnable> {

        @Override
        public int compare(Runnable o1, Runnable o2) {
            // Null entries sort before any task.
            if (o1 == null || o2 == null) {
                if (o1 == null && o2 == null) {
                    return 0;
                } else {
                    return o1 == null ? -1 : 1;
                }
            } else {
                // The cast holds because this executor only receives OfflineHtmlTask instances;
                // priorities are small non-negative distances, so the subtraction cannot overflow.
                return ((OfflineHtmlTask) o1).getPriority() -
                        ((OfflineHtmlTask) o2).getPriority();
            }
        }
    }
}
