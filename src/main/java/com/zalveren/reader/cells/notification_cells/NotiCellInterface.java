/*
 * Binds one notification item to a row using the hosting activity.
 */
package com.zalveren.reader.cells.notification_cells;

import android.app.Activity;

import com.zalveren.reader.model.notification.NotificationItem;

public interface NotiCellInterface
{
    void setDataItem ( Activity activity, NotificationItem item  );

}
