/*
 * Handles actions from notifications after injecting both managers. The intent action chooses
 * between cancelling an update notification through VersionManager and dropping the current
 * download task through IssueDownloadManager.
 */
package com.zalveren.reader.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = NotificationReceiver.class.getSimpleName();
    public static final String NOTIFICATION_ID = "notification_id";


    /**
     * onReceive compares each value with the intent action exactly, as a plain string match.
     */
    public enum Flag {
        CANCEL_UPDATE("cancel_update"),
        CANCEL_DOWNLOAD("cancel_download");

        public final String value;

        Flag(String value) {
            this.value = value;
        }
    }

    @Inject
    VersionManager mVersionManager;

    @Inject
    IssueDownloadManager mIssueDownloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        // A missing extra reads as 0, which fails the > 0 check below, so an update cancel without
        // an id does nothing. The download cancel never uses the id.
        int notificationId = intent.getIntExtra(NOTIFICATION_ID, 0);
        if (Flag.CANCEL_UPDATE.value.equals(intent.getAction()) && notificationId > 0) {
            mVersionManager.cancel(notificationId);
        }
        else if (Flag.CANCEL_DOWNLOAD.value.equals(intent.getAction())) {
            mIssueDownloadManager.removeCurrentDownloadTask();
        }
    }
}
