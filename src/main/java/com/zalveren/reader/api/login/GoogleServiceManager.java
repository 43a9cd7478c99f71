/*
 * Saves and restores username/password credentials through the Google Play services Credentials
 * API. A registered UIHandler receives every outcome. Saves end in onSaveCredential whether they
 * succeed, fail or need a resolution screen. Retrieved credentials reach onRetrieveCredential
 * either straight from the request task or through the activity result. Retrieval, the hint picker
 * and save resolutions all launch system screens whose results the activity must pass to
 * onActivityResult, which tells them apart by request code. The client and both request objects
 * are built once in the constructor and reused.
 */
package com.zalveren.reader.api.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.ResolvableApiException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleServiceManager {
    private static final String TAG = GoogleServiceManager.class.getSimpleName();

    /**
     * Request codes handed to startResolutionForResult and startIntentSenderForResult and matched
     * again in onActivityResult; they must not clash with other request codes the hosting activity
     * uses.
     */
    private static final int RC_CREDENTIAL_SAVE = 18;
    // Shared by credential requests and the hint picker
    private static final int RC_CREDENTIAL_REQUEST = 19;

    private final CredentialsClient mClient;
    private final CredentialRequest mRequest;
    private final HintRequest mHintRequest;
    /**
     * Optional listener; with none registered, every outcome is silently dropped.
     */
    private UIHandler mUIHandler;

    @Inject
    public GoogleServiceManager(Context context) {
        mClient = Credentials.getClient(context,
                new CredentialsOptions.Builder()
                        .forceEnableSaveDialog()
                        .build());

        // One picker config with a visible cancel button is shared by the credential request and
        // the hint request, and the hint request is limited to the Google account type.
        CredentialPickerConfig pickerConfig =
                new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build();

        mRequest = new CredentialRequest.Builder()
                .setCredentialHintPickerConfig(pickerConfig)
                .setPasswordLoginSupported(true)
                .build();

        mHintRequest =
                new HintRequest.Builder()
                        .setHintPickerConfig(pickerConfig)
                        .setAccountTypes("https://accounts.google.com")
                        .build();
    }

    public void registerUIHandler(UIHandler handler) {
        mUIHandler = handler;
    }

    /**
     * Builds a password credential in memory only; pass it to saveCredential to store it.
     */
    public Credential getCredential(String account, String pwd) {
        return new Credential.Builder(account)
                .setPassword(pwd)
                .build();
    }

    /**
     * A failure that is not resolvable, or whose resolution cannot be launched, still calls
     * onSaveCredential, so the UI carries on as after a successful save. A launched resolution
     * reports later through onActivityResult instead.
     */
    public void saveCredential(Activity activity, Credential credential) {
        mClient.save(credential)
                .addOnSuccessListener(aVoid -> onSaveCredential())
                .addOnFailureListener(e -> {
                    if (!(e instanceof ResolvableApiException)) {
                        onSaveCredential();
                        return;
                    }

                    ResolvableApiException rae = (ResolvableApiException) e;
                    try {
                        rae.startResolutionForResult(activity, RC_CREDENTIAL_SAVE);
                    } catch (IntentSender.SendIntentException e1) {
                        onSaveCredential();
                    }
                });
    }

    public void retrieveCredential(Activity activity) {
        // Auto sign-in is disabled before the request. A direct success hands the credential on,
        // and a resolvable failure opens a chooser whose choice returns through onActivityResult
        // under RC_CREDENTIAL_REQUEST. Any other failure produces no callback at all.
        mClient.disableAutoSignIn();
        mClient.request(mRequest)
                .addOnSuccessListener(response -> onRetrieveCredential(response.getCredential()))
                .addOnFailureListener(e -> {
            try {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException rae = (ResolvableApiException) e;
                    rae.startResolutionForResult(activity, RC_CREDENTIAL_REQUEST);
                }
            } catch (IntentSender.SendIntentException e1) {
                e1.printStackTrace();
            }
        });
    }

    /**
     * Launches the account hint picker under the same request code as credential retrieval, so its
     * result also ends in onRetrieveCredential; any exception is only printed.
     */
    public void getHintPicker(Activity activity) {
        try {
            activity.startIntentSenderForResult(mClient.getHintPickerIntent(mHintRequest).getIntentSender(),
                    RC_CREDENTIAL_REQUEST, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a save, any result code counts as finished. For a request or hint, only RESULT_OK with
     * non-null data reaches the handler, with the credential read from the intent extra;
     * cancellations are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_CREDENTIAL_SAVE) {
            onSaveCredential();
        } else if (requestCode == RC_CREDENTIAL_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                onRetrieveCredential(credential);
            }
        }
    }

    private void onSaveCredential() {
        if (mUIHandler != null) {
            mUIHandler.onSaveCredential();
        }
    }

    private void onRetrieveCredential(Credential credential) {
        if (mUIHandler != null) {
            mUIHandler.onRetrieveCredential(credential);
        }
    }

    public interface UIHandler {
        void onSaveCredential();

        void onRetrieveCredential(Credential credential);
    }
}
