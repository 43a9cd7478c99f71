/*
 * Describes one pending shelf change: a magazine, whether it is to be deleted or written, and a
 * download time. The two-argument form sets the time to 0, which is how deletions are built.
 * Callers otherwise pass seconds since the epoch or the magazine's stored downloaded_at.
 */
package com.zalveren.reader.db;

import com.zalveren.reader.model.Magazine;

class DbMagazineOperation {
    public final Magazine mMagazine;
    public final boolean mIsDelete;
    public final long mDownloadedAt;

    DbMagazineOperation(Magazine magazine, boolean isDelete, long downloadedAt) {
        mMagazine = magazine;
        mIsDelete = isDelete;
        mDownloadedAt = downloadedAt;
    }

    DbMagazineOperation(Magazine magazine, boolean isDelete) {
        mMagazine = magazine;
        mIsDelete = isDelete;
        mDownloadedAt = 0;
    }
}
