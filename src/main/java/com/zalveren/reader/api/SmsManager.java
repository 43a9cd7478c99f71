/*
 * Wraps Google Play services phone-number helpers and relays their results to one registered
 * UIHandler. getHintPicker opens the phone-number picker; the host activity must forward its
 * onActivityResult here so the chosen number reaches the handler. Received SMS text is pushed in
 * through onReceiveSms and passed on the same way.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalveren.reader.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SmsManager {

    private static final String TAG = SmsManager.class.getSimpleName();
    private final Context mContext;
    private final GoogleApiClient mClient;
    private final SmsRetrieverClient mSmsClient;
    private final HintRequest mHintRequest;
    /**
     * Only one handler is held: registering replaces the previous one, and while it is null every
     * result is dropped.
     */
    private UIHandler mUIHandler;

    @Inject
    public SmsManager(Context context) {
        mContext = context;
        mClient = new GoogleApiClient.Builder(context).addApi(Auth.CREDENTIALS_API).build();
        mSmsClient = SmsRetriever.getClient(context);
        mHintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
    }

    public void registerUIHandler(UIHandler uiHandler) {
        mUIHandler = uiHandler;
    }

    String getIdentifier() {
        return mContext.getString(R.string.app_signature);
    }

    public void getHintPicker(Activity context) {
        try {
            // Request code 20 must match the check in onActivityResult. Any failure to build or
            // start the picker is printed and swallowed, so the caller sees no result.
            context.startIntentSenderForResult(Auth.CredentialsApi.getHintPickerIntent(mClient, mHintRequest).getIntentSender(), 20, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startSmsRetriever() {
        mSmsClient.startSmsRetriever();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20) {
            // A cancelled picker or a missing intent returns silently.
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                onRetrievePhoneNum(credential);
            }
        }
    }

    private void onRetrievePhoneNum(Credential credential) {
        if (mUIHandler != null) {
            // The credential id carries the phone number chosen in the picker.
            mUIHandler.onRetrievePhoneNum(credential.getId());
        }
    }

    public void onReceiveSms(String str) {
        if (mUIHandler != null) {
            mUIHandler.onReceiveSms(str);
        }
    }

    public interface UIHandler {
        void onRetrievePhoneNum(String phoneNum);

        void onReceiveSms(String str);
    }
}
