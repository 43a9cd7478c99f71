/*
 * Builds and posts the app's status-bar notifications. Callers get a Message from getMessage,
 * which reserves a persisted id and prepares a builder for one of two channels, set its public
 * fields, then pass it to sendBundledNotification. That method drops messages whose id was
 * cancelled and throttles posts to one per second unless forced. On API 24+ a message can join a
 * shared group whose summary notification is posted alongside it. initNotificationChannel must run
 * on API 26+ before posting, since the builders refer to these channel ids.
 */
package com.zalveren.reader.tools;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.receivers.NotificationReceiver;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationTool {

    /**
     * SharedPreferences key holding the last notification id handed out.
     */
    private static final String SP_NOTI_ID = "notification_id";
    /**
     * Group key shared by every bundled notification and by the summary.
     */
    private static final String GROUP_ID = "notification_group_id";

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final NotificationManager mNotificationManager;

    /**
     * Time of the last post. It is shared by all messages, so within one second an unforced update
     * to one notification also blocks updates to any other.
     */
    private long lastUpdateTime = 0;

    /**
     * Ids passed to cancel(); sendBundledNotification ignores them from then on. Entries are never
     * removed.
     */
    private final List<Integer> cancelledId = new ArrayList<>();

    @Inject
    public NotificationTool(Context context,
                            SharedPreferences sharedPreferences) {
        this.mContext = context;
        this.mSharedPreferences = sharedPreferences;
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void initNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, so older versions skip this step.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = Arrays.asList(
                    getNotificationChannel(Channel.FCM_NOTI_CHANNEL, mContext.getString(R.string.new_magazine)),
                    getNotificationChannel(Channel.UPDATE_NOTI_CHANNEL, mContext.getString(R.string.update_title)));
            notificationManager.createNotificationChannels(channels);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private NotificationChannel getNotificationChannel(Channel channel, String name) {
        NotificationChannel notificationChannel = new NotificationChannel(channel.value, name, channel.getPriority());
        // High-importance channels vibrate. Others get vibration off, a zero pattern and no sound,
        // so low-priority updates stay silent.
        if (channel.getPriority() == NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableVibration(true);
        else {
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L});
            notificationChannel.setSound(null, null);
        }
        return notificationChannel;
    }

    public void cancel(int id) {
        mNotificationManager.cancel(id);
        // Recording the id keeps a later throttled or forced update from putting the notification
        // back after the user or code cancelled it.
        cancelledId.add(id);
    }

    public synchronized void sendBundledNotification(Message message, boolean force) {
        long now = System.currentTimeMillis();
        if (cancelledId.contains(message.id))
            return;
        // Example: posts at 0 ms and 600 ms; the second is skipped unless force is true, while one
        // at 1200 ms goes through and resets the timer.
        if ((now - lastUpdateTime) > 1000 || force) {
            lastUpdateTime = now;
            mNotificationManager.notify(message.id, buildNotification(message));

            // The group summary always uses notification id 0. Ids from getNotificationId start at
            // 1, so it does not clash with a message.
            if (message.mSummary != null)
                mNotificationManager.notify(0, message.mSummary);
        }
    }

    private Notification buildNotification(Message message) {
        return message.mBuilder
                .setSmallIcon(R.drawable.apn_icon)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setProgress(message.progress < 0 ? 0 : 100, message.progress, message.progress > 100)
                .setContentIntent(message.intent == null ? null : PendingIntent.getActivity(mContext, message.id, message.intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(message.swipeable)
                .setOngoing(!message.swipeable).build();
    }

    private Notification buildSummary(NotificationTool.Channel channel) {
        return new NotificationCompat.Builder(mContext, channel.value)
                .setSmallIcon(R.drawable.apn_icon)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setAutoCancel(true)
                .setOngoing(false)
                .setGroup(GROUP_ID).setGroupSummary(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    private int getNotificationId() {
        // Ids count up from 1 and wrap to 1 after 100000. Example: stored 100000 gives 100001,
        // which becomes 1. apply() writes asynchronously, so the new value is in memory at once.
        int id = mSharedPreferences.getInt(SP_NOTI_ID, 0) + 1;
        if (id > 100000) id = 1;
        mSharedPreferences.edit().putInt(SP_NOTI_ID, id).apply();
        return id;
    }

    public Message getMessage(Channel channel, boolean hasSummary) {
        // Each call consumes a new id, so repeated calls for the same notification create separate
        // notifications.
        return new Message(getNotificationId(), channel, hasSummary);
    }

    public enum Channel {
        FCM_NOTI_CHANNEL("fcm_notification_channel"), // 새 매거진
        UPDATE_NOTI_CHANNEL("update_notification_channel"); // 업데이트 알림

        private final String value;

        Channel(String value) {
            this.value = value;
        }

        @TargetApi(Build.VERSION_CODES.O)
        int getPriority() {
            // Both current constants return IMPORTANCE_HIGH.
            switch (this) {
                case FCM_NOTI_CHANNEL:
                case UPDATE_NOTI_CHANNEL:
                    return NotificationManager.IMPORTANCE_HIGH;
                default:
                    return NotificationManager.IMPORTANCE_LOW;
            }
        }
    }

    /**
     * An inner class, so it uses the outer tool's context. Its public fields are read only when
     * sendBundledNotification builds it, so they can change between posts of the same id.
     */
    public class Message {
        public final int id;
        private final NotificationCompat.Builder mBuilder;
        private Notification mSummary;

        public String title;
        public String text;
        public int progress;
        public boolean swipeable;
        public Intent intent;

        Message(int id, Channel channel, boolean hasSummary) {
            this.id = id;
            // The ARGB color 0xFF00FF00 is green, blinking 500 ms on and 500 ms off.
            // setOnlyAlertOnce keeps repeated progress updates from alerting again.
            this.mBuilder = new NotificationCompat.Builder(mContext, channel.value).setLights(0xFF00FF00, 500, 500)
                    .setOnlyAlertOnce(true);

            // Below API 24 neither priority nor grouping is applied, so hasSummary has no effect
            // there and mSummary stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int priority = channel.getPriority();
                mBuilder.setPriority(priority);
                // -1 equals Notification.DEFAULT_ALL (sound, vibration, lights) for high
                // importance; otherwise only the default lights.
                mBuilder.setDefaults(priority == NotificationManager.IMPORTANCE_HIGH ? -1 : Notification.DEFAULT_LIGHTS);

                // notification bundle
                if (hasSummary) {
                    mBuilder.setGroup(GROUP_ID);
                    mSummary = buildSummary(channel);
                }
            }
        }

        public void setIcon(String path) {
            try {
                // Picasso's get() loads synchronously, so this blocks the calling thread. On an
                // IOException the stack trace is printed and the large icon stays unset.
                mBuilder.setLargeIcon(Picasso.get().load(path).resize(130, 170).get());
            } catch (IOException i) {
                i.printStackTrace();
            }
        }

        public void setIcon(int drawable) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), drawable));
        }

        public void setBigText(String longText) {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(longText));
        }

        public void addAction(String label, NotificationReceiver.Flag flag) {
            Intent intent = new Intent(flag.value);
            // The receiver gets the notification id as an extra, so it can act on this
            // notification, for example by cancelling it.
            intent.putExtra("notification_id", id);
            intent.setClass(mContext, NotificationReceiver.class);
            // The request code is the notification id, so each notification keeps its own
            // pending intent even when actions share the same action string.
            mBuilder.addAction(new NotificationCompat.Action(0, label, PendingIntent.getBroadcast(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)));
        }

    }

}
