/*
 * Callbacks through which DownloadStatus tells a view which download state to show.
 */
package com.zalveren.reader.tools.downloadmanager;

public interface DownloadStatusInterface {
    void setupStartDownload();
    void setupDownloading(int percentage);
    void setupHandling();
    void setupProcessing();
    void setupIsDownloaded();
    void setupUnDownloaded();
}
