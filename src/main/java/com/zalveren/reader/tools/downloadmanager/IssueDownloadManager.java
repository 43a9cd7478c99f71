/*
 * Runs magazine downloads one at a time and broadcasts their state to registered DownloadStatus
 * observers. download() first checks the network and the storage choice, and may show a dialog
 * that calls download() again. It then queues the magazines, fetches one HTML key spec for the
 * batch, stores the magazines in the database and starts the worker. startDownloadProcess moves
 * the head of mDownloadQueue into mCurrentTask; when that task succeeds or fails, it clears the
 * task and starts the next one. A magazine is therefore waiting in the queue, is the current task,
 * or is neither, and DownloadStatus reads these states through isInQueue and
 * getCurrentDownloadStatus.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArraySet;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.DownloadException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;

/**
 * This manager will oversee the download process of all issues.
 * It will also maintain the list of all DownloadStatus object, which would handle the UI change for
 * every single view
 */
@Singleton
public class IssueDownloadManager {
    /**
     * Preference key that records that the storage choice dialog was confirmed, so the dialog is
     * offered only until then.
     */
    private static final String STORAGE_SETTING_HAS_SHOWN = "storage_setting_has_shown";
    private static final String TAG = IssueDownloadManager.class.getSimpleName();
    private final SharedPreferences mSharedPreferences;
    private final BookDownloadTool mBookDownloadTool;
    private final SDCardManager mSDCardManager;
    private final BadgeManager mBadgeManager;
    private final NetworkManager mNetworkManager;
    private final DbSynchronizeModule mDbSynchronizeModule;
    private final DHKeyAgreement mDHKeyAgreement;

    // the observers are the objects that need update...
    private final Set<DownloadStatus> observers = new ArraySet<>();

    // this is the queue of magazines waiting to be downloaded
    private final List<Magazine> mDownloadQueue = new ArrayList<>();

    /**
     * Non-null while a download runs; only the task's onError or onSuccess callbacks reset it, and
     * they then start the next queued magazine.
     */
    private BookDownloadTool.Task mCurrentTask;

    @Inject
    public IssueDownloadManager(SharedPreferences sharedPreferences,
                                BookDownloadTool bookDownloadTool,
                                SDCardManager sdCardManager,
                                BadgeManager badgeManager,
                                NetworkManager networkManager,
                                DbSynchronizeModule dbSynchronizeModule,
                                DHKeyAgreement dhKeyAgreement) {
        mSharedPreferences = sharedPreferences;
        mBookDownloadTool = bookDownloadTool;
        mSDCardManager = sdCardManager;
        mBadgeManager = badgeManager;
        mNetworkManager = networkManager;
        mDbSynchronizeModule = dbSynchronizeModule;
        mDHKeyAgreement = dhKeyAgreement;
    }

    /**
     * Every returned DownloadStatus receives all broadcasts until stopObserveDownloadStatus or
     * removeAllObserver drops it.
     */
    public DownloadStatus startObserveDownloadStatus(Activity activity,
                                                     DownloadStatusInterface listener,
                                                     boolean fromBookShelf) {
        DownloadStatus downloadStatus = new DownloadStatus(activity, this, mDbSynchronizeModule,
                listener, fromBookShelf);
        observers.add(downloadStatus);
        return downloadStatus;
    }

    public void stopObserveDownloadStatus(DownloadStatus downloadStatus) {
        observers.remove(downloadStatus);
    }

    public void removeAllObserver() {
        observers.clear();
    }

    /**
     * Each observer filters by magazine, so one broadcast reaches every registered view but only
     * the matching ones react.
     */
    private synchronized void sendMagazineDownloadPercentage(Magazine magazine, int percentage) {
        for (DownloadStatus o : observers) {
            o.updateDownloadPercentage(magazine, percentage);
        }
    }

    private synchronized void sendMagazineDownloadStatusChange(Magazine magazine, DownloadStatus.Status status) {
        for (DownloadStatus o : observers) {
            o.downloadStatusChange(magazine, status);
        }
    }

    boolean isInQueue(Magazine magazine) {
        // True only while a magazine waits to start; it leaves the queue as soon as it becomes the
        // current task.
        return mDownloadQueue.contains(magazine);
    }

    /**
     * download a list of magazines. First we will try to get issue key and save the issue to the
     * database, then we will start the download process.
     */
    public synchronized void download(Activity activity, List<Magazine> magazines) {
        // The checks run in order: with no network a toast is shown and nothing is queued;
        // otherwise a first-time storage choice comes before the unavailable-storage alert. Both
        // dialogs call download() again with the same list once the user confirms.
        boolean isStorageSettingShown = mSharedPreferences.getBoolean(STORAGE_SETTING_HAS_SHOWN, false);
        if (!mNetworkManager.hasValidInternet()) {
            ErrorMessageHandler.showToast(activity, R.string.internet_error_download);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                !isStorageSettingShown &&
                mSDCardManager.checkSDCardIsAccessible(activity)) {
            chooseStorage(activity, magazines);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                mSDCardManager.storageSettingNotAvailable(activity)) {
            showStorageAlert(activity, magazines);
        } else {
            addToDownloadedQueue(activity, magazines);
        }
    }

    /**
     * Queuing and HANDLING happen at once, while the key fetch and database write complete later
     * through the subscription below.
     */
    private void addToDownloadedQueue(final Activity activity, final List<Magazine> magazines) {
        // add the magazines to downloadQueue immediately
        for (Magazine magazine : magazines) {
            // Magazines already queued are not added or announced a second time, but they still go
            // through the key and database step below with the rest of the list.
            if (!mDownloadQueue.contains(magazine)) {
                mDownloadQueue.add(magazine);
                sendMagazineDownloadStatusChange(magazine, DownloadStatus.Status.HANDLING);
            }
        }

        // The key spec is fetched once for the first magazine's bid and copied into every magazine
        // in the list; the list must not be empty, because get(0) throws on an empty list.
        mDHKeyAgreement.getHtmlKeySpec(magazines.get(0).bid)
                .flatMap(htmlKeySpec -> {
                    for (Magazine m : magazines) {
                        m.htmlKeySpec[0] = htmlKeySpec[0];
                        m.htmlKeySpec[1] = htmlKeySpec[1];
                    }
                    return mDbSynchronizeModule.addMagazinesToDb(magazines);
                })
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removes every listed magazine from the queue, including any that an
                        // earlier call queued, and then reports FAIL for each of them.
                        mDownloadQueue.removeAll(magazines);
                        onDownloadFail(activity, magazines, DownloadException.Type.KONO_ERROR.value);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Runs once the magazines are in the database; if a task is already
                        // running, this call changes nothing and that task's callbacks drain the
                        // queue.
                        startDownloadProcess(activity);
                    }
                });
    }


    private synchronized void startDownloadProcess(Activity activity) {
        // Only one download runs at a time: with a current task or an empty queue, the call
        // returns without any change.
        if (mCurrentTask == null && mDownloadQueue.size() > 0) {
            // Removing the head first makes isInQueue false for this magazine, and
            // getCurrentDownloadStatus then reports it through the new task.
            Magazine magazine = mDownloadQueue.remove(0);
            mCurrentTask = mBookDownloadTool.startDownload(activity, magazine, new BookDownloadTool.Callback() {
                @Override
                public void onStart() {
                    sendMagazineDownloadStatusChange(magazine, DownloadStatus.Status.DOWNLOADING);
                    // A 0 percentage follows the start status so that views show progress from
                    // zero right away.
                    sendMagazineDownloadPercentage(magazine, 0);
                }

                @Override
                public void onProgress(int progress, String msg) {
                    sendMagazineDownloadPercentage(magazine, progress);
                }

                @Override
                public void onError(DownloadException.Type type) {
                    onDownloadFail(activity, Collections.singletonList(magazine), type.value);
                    // The book's folder is deleted after the failure is reported, so a later
                    // download starts from nothing.
                    FilePath.deleteBookFolder(activity, magazine.bid);
                    // Clearing the task before the recursive call lets the next queued magazine
                    // start; with the task still set, the call would return at once.
                    mCurrentTask = null;
                    startDownloadProcess(activity);
                }

                @Override
                public void onProcess() {
                    sendMagazineDownloadStatusChange(magazine, DownloadStatus.Status.PROCESSING);
                }

                @Override
                public void onSuccess(String msg) {
                    mBadgeManager.addDownloadSuccessCount();
                    AmplitudeEventLogger.endDownload(magazine);
                    sendMagazineDownloadStatusChange(magazine, DownloadStatus.Status.COMPLETE);
                    mCurrentTask = null;
                    startDownloadProcess(activity);
                }
            });
        }
    }

    synchronized int getCurrentDownloadStatus(Magazine magazine) {
        // Returns the running task's progress only for that task's own magazine and -1 for any
        // other magazine.
        if (mCurrentTask != null && mCurrentTask.mMagazine.equals(magazine))
            return mCurrentTask.getProgress();
        return -1;
    }

    public synchronized void removeMagazinesFromList(List<Magazine> magazines) {
        mDownloadQueue.removeAll(magazines);
        // Cancels the running task when it is among the removed magazines; mCurrentTask stays set
        // until that task's callback clears it.
        if (mCurrentTask != null && magazines.contains(mCurrentTask.mMagazine)) {
            mCurrentTask.cancel();
        }
    }

    public synchronized void removeCurrentDownloadTask() {
        if (mCurrentTask != null) mCurrentTask.cancel();
    }

    /**
     * Clears the waiting list first, so no queued magazine is left to start if the current task's
     * callback runs.
     */
    public synchronized void removeAllDownloadTask() {
        mDownloadQueue.clear();
        removeCurrentDownloadTask();
    }

    public boolean hasDownloadTask() {
        // Counts both waiting magazines and a running task as pending work.
        return mDownloadQueue.size() > 0 || mCurrentTask != null;
    }

    /**
     * If the download process failed, we would display the error message and send status to UI.
     */
    private void onDownloadFail(Activity activity, List<Magazine> magazines, int errorCode) {
        // An error code of 0 skips the toast and the fail badge but still sends FAIL, so views
        // reset without a message.
        if (errorCode != 0) {
            mBadgeManager.addDownloadFailCount();
            ErrorMessageHandler.showToast(activity, errorCode);
        }
        for (Magazine magazine : magazines) {
            sendMagazineDownloadStatusChange(magazine, DownloadStatus.Status.FAIL);
        }
    }


    private void showStorageAlert(final Activity activity, final List<Magazine> list) {
        // runOnUiThread builds and shows the dialog on the activity's main thread, whichever
        // thread calls download().
        activity.runOnUiThread(() -> {
            AlertDialog storageAlert = new AlertDialog.Builder(activity)
                    .setMessage(R.string.secondary_storage_removed)
                    .setPositiveButton(R.string.continue_download, (dialog, which) -> {
                        // Continuing sets the storage setting to false, the same value
                        // chooseStorage uses for internal storage, and retries the whole download;
                        // cancelling drops the request without queuing anything.
                        mSDCardManager.changeStorageSetting(false);
                        download(activity, list);
                    })
                    .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {

                    })
                    .create();
            storageAlert.setCancelable(false);
            storageAlert.setCanceledOnTouchOutside(false);
            storageAlert.show();
        });
    }

    // show a alert for user to select the external SDCard or internal Storage
    private void chooseStorage(final Activity activity, final List<Magazine> list) {
        activity.runOnUiThread(() -> {
            final List<Integer> tempCheckItems = new ArrayList<>();
            // Preselects the current setting: index 1 for the secondary storage entry, 0 for
            // internal storage.
            tempCheckItems.add(SDCardManager.getStorageSetting() ? 1 : 0);
            KonoDialog.Builder builder = new KonoDialog.Builder(activity)
                    .setTitle(R.string.magazine_download_setting_title)
                    .setAdapter(new String[]{activity.getString(R.string.internal_storage), activity.getString(R.string.secondary_storage)},
                            tempCheckItems,
                            (view, which) -> {
                                tempCheckItems.clear();
                                // Only the last tapped index is kept, so the list always holds
                                // exactly one entry.
                                tempCheckItems.add(which);
                            }, false)
                    .setPositiveButton(R.string.ok, v -> {
                        // The flag is saved only on OK, so cancelling shows this dialog again on
                        // the next download; the retry skips it and moves on to the next branch of
                        // download().
                        mSharedPreferences.edit().putBoolean(STORAGE_SETTING_HAS_SHOWN, true).apply();
                        mSDCardManager.changeStorageSetting(tempCheckItems.get(0) == 1);
                        download(activity, list);
                    })
                    .setNegativeButton(R.string.login_page_2_cancel, null);
            KonoDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

}
