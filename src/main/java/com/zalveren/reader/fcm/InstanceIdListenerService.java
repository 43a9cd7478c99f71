/*
 * Firebase messaging service whose token callback does nothing, so new tokens are neither stored
 * nor sent.
 */
package com.zalveren.reader.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class InstanceIdListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
    }
}
