/*
 * Turns push data messages into bundled notifications: onMessageReceived pulls the alert text and
 * a JSON app_data string, sendNotification builds the message, getCoverUrl picks an optional cover
 * image from the library manager, and getIntent decides what a tap opens. Dependencies are
 * injected on each received message, not at service creation.
 */
package com.zalveren.reader.fcm;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalveren.reader.R;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.NotificationTool;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.json.JSONObject;

public class KonoFcmListenerService extends FirebaseMessagingService {
    private static final String TAG = KonoFcmListenerService.class.getSimpleName();

    @Inject
    KonoLibraryManager mKonoLibraryManager;
    @Inject
    NotificationTool mNotificationTool;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Fields are filled here, before sendNotification uses both injected members.
        AndroidInjection.inject(this);

        String displayMessage = remoteMessage.getData().get("alert");
        String apnId = remoteMessage.getData().get("apn_id");
        String appData = remoteMessage.getData().get("app_data");

        // Messages missing the alert or app_data are dropped silently; apn_id may be absent.
        if (displayMessage != null && appData != null) {
            // Any JSON error, such as app_data lacking "payload" or "data", is caught and the
            // message discarded. Example: app_data {"payload":"issue","data":"42"} yields a
            // notification showing that issue's cover.
            try {
                JSONObject appDataObject = new JSONObject(appData);
                sendNotification(displayMessage, appDataObject.getString("payload"), appDataObject.getString("data"), apnId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Create a notification to inform the user that server has sent a message.
     */
    private void sendNotification(String messageBody, String payload, String data, String apnId) {

        NotificationTool.Message message = mNotificationTool.getMessage(NotificationTool.Channel.FCM_NOTI_CHANNEL, true);

        message.title = getString(R.string.app_name);
        message.text = messageBody;
        message.progress = -1;
        message.intent = getIntent(payload, data, apnId);
        message.swipeable = true;
        message.setBigText(messageBody);

        // Only issue and article payloads produce a cover; for others the icon is left unset.
        String coverUrl = getCoverUrl(payload, data);
        if (coverUrl != null) message.setIcon(coverUrl);

        mNotificationTool.sendBundledNotification(message, true);
    }

    @Nullable
    private String getCoverUrl(String payload, String data) {
        String coverUrl = null;
        // Payloads other than issue and article match no case and return null.
        switch (payload) {
            case "issue":
                coverUrl = mKonoLibraryManager.getMagazineCoverPath(data);
                break;
            case "article":
                coverUrl = mKonoLibraryManager.getArticleCoverPath(data, ArticleCover.TYPE.SQUARE);
                break;
        }
        return coverUrl;
    }

    /**
     * Event payloads open their data as a URL directly; every other payload
     * is passed to SplashActivity as a deep link.
     *
     * @param payload payload type
     * @param data    payload data
     * @param apnId   optional apn id appended to the deep link
     * @return intent
     */
    private Intent getIntent(String payload, String data, String apnId) {
        Intent intent;

        switch (payload) {
            case "event":
                // Event data must be a full URL; it goes to whichever app handles ACTION_VIEW for
                // it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                break;
            default:
                intent = new Intent(this, SplashActivity.class);
                String kono = "kono://app.example?" + "payload=" + payload + "&data=" + data + "&source=apn";
                Uri uri;
                if (apnId != null)
                    uri = Uri.parse(kono + "&apn_id=" + apnId);
                else
                    uri = Uri.parse(kono);
                intent.setData(uri);
                break;
        }
        return intent;
    }
}
