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

    @Test
    public void job5_anArticlePushIsShownAndOpensTheArticle() throws Exception {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        KonoFcmListenerService service = Robolectric.setupService(KonoFcmListenerService.class);
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("alert", "Slow Trains North is out")
                .addData("apn_id", "77")
                .addData("app_data", "{\"payload\":\"article\",\"data\":\"a_travel_rail\"}")
                .build();
        // FCM delivers messages on a worker thread (the cover is fetched there).
        Thread delivery = new Thread(() -> service.onMessageReceived(message));
        delivery.start();
        AppRule.waitFor("the delivery", () -> !delivery.isAlive());

        NotificationManager manager = (NotificationManager) AppRule.context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("Slow Trains North is out".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                shown = n;
            }
        }
        assertNotNull(shown);
        assertNotNull(shown.getLargeIcon());
        assertEquals(1, AppRule.server().requestCount("GET", "articles/{aid}/main_image"));

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        SplashActivity splash = AppRule.start(SplashActivity.class, tap);
        MainActivity opened = AppRule.follow(splash, MainActivity.class);
        ReadingActivity reader = AppRule.follow(opened, ReadingActivity.class);
        assertEquals("a_travel_rail", reader.getIntent().getStringExtra(ReadingActivity.AID));
    }
}
