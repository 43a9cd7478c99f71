/*
 * Sends a one-time session-start request to a backend tracking endpoint, tagged with a
 * store-source string kept in SharedPreferences. The constructor seeds that preference if it is
 * absent, so getAppStoreSource and initSession see a stored value afterwards. initSession gathers
 * the user id, device id, device brand and network type, then fires the API call on an IO thread.
 */
package com.zalveren.reader.tools.tracking_tools;

import android.content.SharedPreferences;
import android.os.Build;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.tools.TelephonyTool;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class AppInChinaEventLogger {

    private static final String TAG = AppInChinaEventLogger.class.getSimpleName();

    /**
     * SharedPreferences key holding the store-source string; it persists across launches.
     */
    private static final String SP_APP_STORE_SOURCE = "sp_app_store_source";

    private final KonoUserManager mKonoUserManager;

    private final SharedPreferences mSharedPreferences;

    private final NetworkManager mNetworkManager;

    private final TelephonyTool mTelephonyTool;

    private final ApiManager mApiManager;

    @Inject
    public AppInChinaEventLogger(KonoUserManager userManager, SharedPreferences sharedPreferences,
                                 NetworkManager networkManager, TelephonyTool telephonyTool, ApiManager apiManager) {
        mKonoUserManager = userManager;
        mSharedPreferences = sharedPreferences;
        mNetworkManager = networkManager;
        mTelephonyTool = telephonyTool;
        mApiManager = apiManager;
        // Runs during construction, so the preference is in place before any caller reads it.
        saveAppStoreSource();
    }

    private void saveAppStoreSource() {
        // Writes only when the key is absent, so a value already stored is never overwritten.
        if (!mSharedPreferences.contains(SP_APP_STORE_SOURCE)) {
            // The app store source is fixed to a single store
            mSharedPreferences.edit().putString(SP_APP_STORE_SOURCE, "tencent")
                    .apply();
        }
    }

    public String getAppStoreSource() {
        // Returns an empty string when the key is missing, which initSession treats as "do not
        // start a session".
        return mSharedPreferences.getString(SP_APP_STORE_SOURCE, "");
    }

    public void initSession() {
        String appStoreSource = getAppStoreSource();
        // An empty source skips the request entirely.
        if (appStoreSource.length() > 0) {
            // Logged-out users are reported with the literal id "unknown" rather than a null id.
            String userId = mKonoUserManager.isLoggedIn() ? mKonoUserManager.getUserInfo().kid : "unknown";
            String deviceId = mTelephonyTool.getDeviceId();
            String network = mNetworkManager.getNetworkType();
            // The call is subscribed on the IO scheduler and observed on the main thread.
            mApiManager.getKonoApi().initAICSession(userId, deviceId, "ANDROID", Build.BRAND,
                    "1.2.1", appStoreSource, network)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Void aVoid) {

                        }
                    });
        }
    }

}
