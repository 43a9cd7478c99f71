/*
 * Pairs a view that is told the paging state with a listener that serves cached notifications,
 * fetches pages, and exposes the pivot item used for the next page.
 */
package com.zalveren.reader.ui.notification;

import android.app.Activity;

import com.zalveren.reader.model.notification.NotificationItem;

import java.util.List;

public interface NotificationContract {
    interface View {
        void resetLoadingStatus(boolean isFinished);
    }

    interface ActionListener {

        List<NotificationItem> getCachedNotificationItems();

        void getNotificationItems(Activity activity);

        void getNotificationItems(Activity activity, String end_time);

        NotificationItem getPivotItem();
    }
}
