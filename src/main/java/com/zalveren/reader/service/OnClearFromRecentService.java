/*
 * Keeps no binding and asks not to be restarted. Its only work is in onTaskRemoved, which cancels
 * every notification this app has posted and then stops the service.
 */
package com.zalveren.reader.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs for the whole app session, so that the app hears when its task is swiped away from the
 * recent apps: then the notifications the app left (downloads, audio) are cleared.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, START_NOT_STICKY keeps the system from recreating the service
        // until it is explicitly started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
        // Stops the service once notifications are cleared, because there is nothing left for it
        // to watch.
        stopSelf();
    }
}
