/*
 * On an SMS-retrieved broadcast, injects SmsManager, checks the retriever's status and forwards
 * the message text to SmsManager.onReceiveSms. Other actions, missing extras, and any status other
 * than SUCCESS (a timeout, for example) are ignored.
 */
package com.zalveren.reader.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalveren.reader.api.SmsManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Receives the verification SMS that SmsManager.startSmsRetriever waits for and hands its text on.
 */
public class SmsReceiver extends BroadcastReceiver {

    @Inject
    SmsManager mSmsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before mSmsManager is touched, because the field stays empty until this call
        // fills it.
        AndroidInjection.inject(this, context);
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                // The message may still be null if the extra is missing, and onReceiveSms receives
                // it as is.
                mSmsManager.onReceiveSms(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            }
        }
    }
}
