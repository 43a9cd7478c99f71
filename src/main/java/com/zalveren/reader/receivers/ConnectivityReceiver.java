/*
 * Passes network connectivity changes on to the injected NetworkManager.
 */
package com.zalveren.reader.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.zalveren.reader.api.NetworkManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ConnectivityReceiver extends BroadcastReceiver {
    private static final String TAG = ConnectivityReceiver.class.getSimpleName();

    @Inject
    NetworkManager mNetworkManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first, because mNetworkManager is null until it runs and the call
        // below would throw.
        AndroidInjection.inject(this, context);
        // Only the connectivity-change action is acted on; any other action is ignored once
        // injection is done.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            mNetworkManager.notifyInternetChanged();
            Log.e(TAG, "Network type changing!!");
        }
    }
}
