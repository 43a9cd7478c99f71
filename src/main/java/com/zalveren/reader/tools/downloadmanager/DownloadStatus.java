/*
 * Keeps one view's download widget in step with a single bound magazine. bind() stores the
 * magazine and works out its current state once, from the manager's progress value, from the
 * manager's queue, or from the magazine's local files. When the view is not on the bookshelf, it
 * reads the database copy of the magazine before checking the files. After that,
 * IssueDownloadManager pushes percentage and status events to every registered instance, and each
 * instance passes on only the events for its bound magazine to its DownloadStatusInterface
 * listener.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.app.Activity;

import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;

import rx.Observer;

public class DownloadStatus {
    private final Activity mActivity;
    private final IssueDownloadManager mIssueDownloadManager;
    private final DbSynchronizeModule mDbSynchronizeModule;
    private final DownloadStatusInterface mListener;

    private Magazine mMagazine;
    /**
     * When true, the local-file check uses the bound magazine itself; when false, it uses the copy
     * read from the database.
     */
    private final boolean fromBookShelf;

    /**
     * Package-private: IssueDownloadManager.startObserveDownloadStatus creates and registers
     * instances, and stopObserveDownloadStatus must be called later so the manager stops holding
     * them.
     */
    DownloadStatus(Activity activity,
                   IssueDownloadManager issueDownloadManager,
                   DbSynchronizeModule dbSynchronizeModule,
                   DownloadStatusInterface listener,
                   boolean fromBookShelf) {
        mActivity = activity;
        mIssueDownloadManager = issueDownloadManager;
        mDbSynchronizeModule = dbSynchronizeModule;
        mListener = listener;
        this.fromBookShelf = fromBookShelf;
    }

    /**
     * Rebinding replaces the magazine that all later events are matched against; binding null
     * clears the target without calling the listener.
     */
    public synchronized void bind(Magazine magazine) {
        mMagazine = magazine;
        if (mMagazine != null) setDownloadStatus(magazine);
    }

    private void setDownloadStatus(final Magazine magazine) {
        // The manager returns -1 unless this magazine is the running task, so 37 shows 37 percent,
        // a value above 100 shows processing, and -1 falls through to the queue check.
        int percentage = mIssueDownloadManager.getCurrentDownloadStatus(magazine);
        if (percentage > 100) { // display processing
            mListener.setupProcessing();
        } else if (percentage >= 0) { // display percentage
            mListener.setupDownloading(percentage);
        } else if (mIssueDownloadManager.isInQueue(magazine)) { // set the button handling
            mListener.setupHandling();
        } else if (!fromBookShelf) { // not in queue, not in Library
            // The result arrives through the observable, possibly after bind has switched to
            // another magazine; onNext drops it unless mMagazine still matches, and errors leave the view
            // unchanged.
            mDbSynchronizeModule.getAMagazine(magazine.bid, true)
                    .subscribe(new Observer<Magazine>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Magazine m) {
                            if (!magazine.equals(mMagazine)) return;
                            if (m != null && m.isDownloaded(mActivity)) {
                                mListener.setupIsDownloaded();
                            } else {
                                mListener.setupUnDownloaded();
                            }
                        }
                    });
        } else { // not in queue, in library
            if (magazine.isDownloaded(mActivity)) {
                mListener.setupIsDownloaded();
            } else {
                mListener.setupUnDownloaded();
            }
        }

    }

    /**
     * Only the bound magazine's events reach the listener, so one broadcast from the manager
     * updates only the matching views.
     */
    void updateDownloadPercentage(Magazine magazine, int percentage) {
        if (magazine.equals(mMagazine)) mListener.setupDownloading(percentage);
    }

    /**
     * DOWNLOADING triggers setupStartDownload rather than setupDownloading; percentages arrive
     * separately through updateDownloadPercentage.
     */
    void downloadStatusChange(Magazine magazine, Status status) {
        if (magazine.equals(mMagazine)) {
            switch (status) {
                case DOWNLOADING:
                    mListener.setupStartDownload();
                    break;
                case HANDLING:
                    mListener.setupHandling();
                    break;
                case PROCESSING:
                    mListener.setupProcessing();
                    break;
                case COMPLETE:
                    mListener.setupIsDownloaded();
                    break;
                case FAIL:
                    mListener.setupUnDownloaded();
                    break;
            }
        }
    }

    enum Status {
        DOWNLOADING, HANDLING, PROCESSING, COMPLETE, FAIL
    }

}
