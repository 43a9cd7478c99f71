/*
 * Tests KonoFcmListenerService end to end. push builds a RemoteMessage with alert, apn_id and
 * app_data, delivers it and picks the posted notification by its text. tap replays the
 * notification's intent through SplashActivity into MainActivity and then ReadingActivity. Each
 * test checks the id extra that the reader receives.
 */
package com.zalveren.reader.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zalveren.reader.AppRule;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a push message becomes a notification whose tap opens its target through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /** FCM delivers the message on a worker thread (the cover is fetched there); returns the notification shown. */
    private static Notification push(String alert, String appData) {
        KonoFcmListenerService service = Robolectric.setupService(KonoFcmListenerService.class);
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("alert", alert)
                .addData("apn_id", "77")
                .addData("app_data", appData)
                .build();
        // The delivery runs on its own thread and is polled until it ends, rather than joined.
        Thread delivery = new Thread(() -> service.onMessageReceived(message));
        delivery.start();
        AppRule.waitFor("the delivery", () -> !delivery.isAlive());

        NotificationManager manager = (NotificationManager) AppRule.context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // When several notifications share the alert text, the last match is the one kept.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (alert.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                shown = n;
            }
        }
        assertNotNull(shown);
        return shown;
    }

    /** The user taps the notification: the launcher opens the reader. */
    private static ReadingActivity tap(Notification shown) {
        // Robolectric does not fire a notification's PendingIntent, so the intent saved inside it
        // is started by hand as SplashActivity's launch intent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        SplashActivity splash = AppRule.start(SplashActivity.class, tap);
        MainActivity opened = AppRule.follow(splash, MainActivity.class);
        return AppRule.follow(opened, ReadingActivity.class);
    }

    @Test
    public void job5_anArticlePushIsShownAndOpensTheArticle() {
        AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        Notification shown = push("Slow Trains North is out", "{\"payload\":\"article\",\"data\":\"a_travel_rail\"}");
        // The article push must carry a large icon, fetched through exactly one request for the
        // article's main image.
        assertNotNull(shown.getLargeIcon());
        assertEquals(1, AppRule.server().requestCount("GET", "articles/{aid}/main_image"));
        // The article push reaches the reader with its article id in the AID extra.
        assertEquals("a_travel_rail", tap(shown).getIntent().getStringExtra(ReadingActivity.AID));
    }

    /** The "issue" payload (the issue's cover shown) opens that issue. */
    @Test
    public void job5_anIssuePushOpensTheIssue() {
        AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        Notification shown = push("Wander Weekly Dec 2026 is out", "{\"payload\":\"issue\",\"data\":\"m_travel_2612\"}");
        // An issue push reaches the reader with its book id in the BID extra instead.
        assertEquals("m_travel_2612", tap(shown).getIntent().getStringExtra(ReadingActivity.BID));
    }
}
