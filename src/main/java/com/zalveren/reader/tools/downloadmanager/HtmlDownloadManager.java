/*
 * Downloads single encrypted HTML pages of a book into a page folder in the background. Each
 * downloadTaskByPage call wraps a page in a runnable and hands it to a thread pool that orders
 * waiting tasks by priority. A task skips pages already marked in the caller's SparseBooleanArray
 * and downloads the page's .aes file if it is absent. It then runs FilePath.loadHtmlFromAes on the
 * file and only after that marks the page done. On failure the file is deleted, so a later request
 * downloads it again.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.MyThreadFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class HtmlDownloadManager {
    private static final String TAG = HtmlDownloadManager.class.getSimpleName();
    private final Context mContext;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final NetworkManager mNetworkManager;
    private final OkHttpClient client;
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public HtmlDownloadManager(Context context,
                               KonoUserManager konoUserManager,
                               KonoLibraryManager konoLibraryManager,
                               NetworkManager networkManager,
                               OkHttpClient okHttpClient,
                               MyThreadFactory threadFactory) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mNetworkManager = networkManager;
        client = okHttpClient;
        // The PriorityBlockingQueue is unbounded, so the pool never grows past its single core
        // thread; the initial capacity of 20 is not a limit. Priority ordering applies only to
        // tasks still waiting, not to one already handed to a thread.
        threadPoolExecutor = new ThreadPoolExecutor(1, 2,10, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(20, new DownloadTasksComparator()), threadFactory);
    }

    public void downloadTaskByPage(HtmlSinglePageItem item, File pageFolder, int priority, SparseBooleanArray downloadHtmlMap) {
        // Tasks must go through execute with this runnable type, because the comparator casts
        // every queued element to HtmlSinglePageDownloadRunnable.
        threadPoolExecutor.execute(new HtmlSinglePageDownloadRunnable(item, pageFolder, priority, downloadHtmlMap));
    }

    public void removeAllDownloadTasks() {
        // Drops only waiting tasks; a page already being downloaded finishes, and the map is left
        // unchanged.
        threadPoolExecutor.getQueue().clear();
    }

    private class HtmlSinglePageDownloadRunnable implements Runnable {
        private final HtmlSinglePageItem downloadItem;
        private final File pageFolder;
        private final int priority;
        private final SparseBooleanArray map;

        HtmlSinglePageDownloadRunnable(HtmlSinglePageItem item, File folder, int preloadPriority, SparseBooleanArray downloadHtmlMap) {
            downloadItem = item;
            pageFolder = folder;
            priority = preloadPriority;
            map = downloadHtmlMap;
        }

        @Override
        public void run() {
            // Pages already marked true are skipped; without network the task ends without marking
            // the page, so the page can be requested again.
            if (!map.get(downloadItem.page, false) && mNetworkManager.hasValidInternet()) {
                if ("".equals(downloadItem.accessToken)) { // a preview page
                    // Marking the page here stops later requests from retrying it, although no
                    // file is written.
                    map.put(downloadItem.page, true);
                    Log.e(TAG, "Preview Page, bid: " + downloadItem.bid + ", page: " + downloadItem.page);
                    return;
                }

                // The file name is the page number plus .aes, so page 7 becomes 7.aes; an existing
                // file is reused without a new download.
                File output = new File(pageFolder, downloadItem.page + ".aes");
                try {
                    if (output.exists()) { // html already existed
                        Log.e(TAG, "HTML exists, bid: " + downloadItem.bid + ", page: " + downloadItem.page);
                    } else { // need to download html
                        downloadSingleHtml(downloadItem, output);
                        Log.e(TAG, "HTML download success, bid: " + downloadItem.bid + ", page: " + downloadItem.page);
                    }
                    // Now, check the file
                    FilePath.loadHtmlFromAes(mContext, output, downloadItem.htmlKey, downloadItem.bid, downloadItem.page);
                    // Reached only when loading from the file did not throw, so a page counts as
                    // done only after its file has been read successfully.
                    map.put(downloadItem.page, true);
                } catch (IOException|GeneralSecurityException e) {
                    // Deleting the file makes the next attempt download it again instead of
                    // reusing a bad copy; the page stays unmarked.
                    if (output.delete()) Log.e(TAG, "HTML download failed, bid: " + downloadItem.bid + ", page: " + downloadItem.page);
                }
            }
        }

        private int getPriority() {
            return priority;
        }
    }

    /**
     * Builds the page URL from the book id, the page, the current user's kid and the item's access
     * token, then copies the response body to output in 64 KB chunks.
     */
    private void downloadSingleHtml(HtmlSinglePageItem item, File output) throws IOException {
        Request request = new Request.Builder().get()
                .url(mKonoLibraryManager.getHtmlSinglePage(item.bid, item.page, mKonoUserManager.getUserInfo().kid, item.accessToken))
                .build();

        Response response = client.newCall(request).execute();
        try {
            if (response.isSuccessful() && response.body() != null) {
                InputStream inputStream = response.body().byteStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                // The false flag truncates any existing file rather than appending to it.
                OutputStream outputStream = new FileOutputStream(output, false);


                // The file may be up to 16 bytes shorter than the reported body length, so 1040
                // bytes reported gives a minimum of 1024. When OkHttp reports the length as
                // unknown (-1), the minimum is -17 and the check always passes.
                long targetSize = response.body().contentLength() - 16;

                try {
                    byte[] bytes = new byte[64 * 1024];
                    int read;
                    while ((read = bufferedInputStream.read(bytes)) != -1) {
                        outputStream.write(bytes, 0, read);
                    }

                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
                inputStream.close();
                if (output.length() < targetSize) {
                    throw new IOException();
                }
            } else {
                // A non-success status or a missing body is reported as IOException, which the
                // caller handles like any other failure.
                throw new IOException();
            }
        } finally {
            // Closing the response in finally releases the connection whether the copy succeeded
            // or threw.
            response.close();
        }
    }

    /**
     * Orders queued tasks by ascending priority value, so priority 1 runs before priority 5.
     */
    private static class DownloadTasksComparator implements Comparator<Runnable> {
        @Override
        public int compare(Runnable r1, Runnable r2) {
            if (r1 != null && r2 != null) { // lower priority value runs first
                return ((HtmlSinglePageDownloadRunnable) r1).getPriority() - ((HtmlSinglePageDownloadRunnable) r2).getPriority();
            } else {
                if (r1 == null && r2 == null) {
                    return 0;
                } else {
                    return r1 == null ? -1 : 1;
                }
            }
        }
    }

    /**
     * Holds what one page download needs: the book id, the page number, the access token for the
     * request URL and the key passed to the file check.
     */
    public static class HtmlSinglePageItem {
        private String bid;
        private int page;
        private String accessToken;
        private String htmlKey;

        public HtmlSinglePageItem(String bid, int page, String accessToken, String htmlKey) {
            this.bid = bid;
            this.page = page;
            this.accessToken = accessToken;
            this.htmlKey = htmlKey;
        }
    }

}
