/*
 * Tracks device connectivity and the client's public IP, and picks the API base URL. On production
 * builds, updateBaseUrl downloads a JSON list of ApiConfig entries and chooses one by bundle id
 * for the build flavour. It then asks that entry's original host for the caller's IP and hands the
 * CN or TW URL to ApiManager. getIp and the base-URL chain both fill cachedIp, which later getIp
 * calls return without a request. notifyInternetChanged compares fresh connectivity with the
 * stored hasInternet flag and sends a local broadcast only on a change.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.model.Ip;
import com.zalveren.reader.model.config.ApiConfig;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

@Singleton
public class NetworkManager {

    private static final String TAG = NetworkManager.class.getSimpleName();

    /**
     * Local broadcast actions sent by notifyInternetChanged: the first when connectivity is lost,
     * the second once it returns and the IP has been fetched again.
     */
    public static final String NO_INTERNET_FILTER = "no_internet_filter";
    public static final String RENEW_FILTER = "renew_filter";

    private final Context mContext;
    private final ApiManager mApiManager;
    private final FileDownloadTool mFileDownloadTool;

    /**
     * Last connectivity state seen; it is read and written inside notifyInternetChanged, so only
     * transitions trigger broadcasts.
     */
    private boolean hasInternet;

    /**
     * IP shared by getIp and findBaseUrl; null means the next getIp call goes to the network. It
     * is cleared when connectivity returns.
     */
    private Ip cachedIp;

    @Inject
    public NetworkManager(Context context, ApiManager apiManager, FileDownloadTool fileDownloadTool) {
        this.mContext = context;
        this.mApiManager = apiManager;
        this.mFileDownloadTool = fileDownloadTool;

        // Seeding from the current state means the first notifyInternetChanged call broadcasts
        // only if the state differs from what it was at construction.
        hasInternet = hasValidInternet();
    }

    public void updateBaseUrl() {
        // Non-production builds keep whatever base URL ApiManager already has.
        if (!KonoApplication.isProdBuild()) {
            return;
        }

        mFileDownloadTool.downloadJson("https://cdn.endpoint-config.example/api_endpoint_config/config.json", ApiConfig[].class)
                .flatMap(this::findApiConfig)
                .flatMap(this::findBaseUrl)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Reached only when the whole chain succeeded; any failure, such as no entry
                    // matching the bundle id, goes to onError and leaves the base URL unchanged.
                    @Override
                    public void onNext(String s) {
                        mApiManager.updateBaseUrl(s);
                    }
                });
    }

    /**
     * Returns the first entry whose bundle_id matches the build flavour, checking China builds
     * against one id and all others against another. Later duplicates are never reached, and no
     * match gives an error Observable.
     */
    private Observable<ApiConfig> findApiConfig(ApiConfig[] apiConfigs) {
        if (KonoApplication.isChinaBuild()) {
            for (ApiConfig apiConfig : apiConfigs) {
                if ("com.thekono.life".equals(apiConfig.bundle_id)) {
                    return Observable.just(apiConfig);
                }
            }
        } else {
            for (ApiConfig apiConfig : apiConfigs) {
                if ("com.thekono.kono".equals(apiConfig.bundle_id)) {
                    return Observable.just(apiConfig);
                }
            }
        }
        return Observable.error(new Exception());
    }

    private Observable<String> findBaseUrl(ApiConfig apiConfig) {
        // Queries the IP endpoint on the entry's original host, not the current base URL. Example:
        // country_code "CN" selects api.CN, while "TW", any other code or null selects api.TW.
        return mApiManager.createKonoApi(apiConfig.api.original)
                .getIp()
                .map(ip -> {
                    // Caching here as a side effect lets a later getIp call return this IP without
                    // another request.
                    cachedIp = ip;
                    return "CN".equals(ip.country_code) ? apiConfig.api.CN : apiConfig.api.TW;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the cached IP at once when present; otherwise it fetches through the current API and
     * caches the result. Two calls made before the first fetch finishes each make a request.
     */
    public Observable<Ip> getIp() {
        if (cachedIp != null) {
            return Observable.just(cachedIp);
        }
        return mApiManager.getKonoApi()
                .getIp()
                .map(ip -> {
                    cachedIp = ip;
                    return ip;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Synchronized so two callers can't both read the same old flag and broadcast one transition
     * twice. When the state is unchanged nothing happens.
     */
    public synchronized void notifyInternetChanged() {
        final boolean network = hasValidInternet();
        //case: 網路由有到無
        if (hasInternet && !network) {
            hasInternet = false;

            final Intent intent = new Intent(NO_INTERNET_FILTER);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            //case: 網路由無到有
        } else if (!hasInternet && network) {
            hasInternet = true;

            // Dropping the cache forces getIp to fetch, since a new network may mean a new IP.
            cachedIp = null;
            // RENEW_FILTER is sent only after a new IP arrives; if the fetch fails no renew
            // broadcast goes out, though hasInternet is already true. No observeOn is applied, so
            // onNext runs on the io scheduler.
            getIp()
                    .subscribe(new Observer<Ip>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Ip ip) {
                            final Intent intent = new Intent(RENEW_FILTER);
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                        }
                    });
        }
    }

    /**
     * Returns true whenever an active NetworkInfo exists; it does not check whether that network
     * is connected.
     */
    public boolean hasValidInternet() {
        boolean _return = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                _return = true;
            }
        }

        return _return;
    }

    /**
     * This and isCellularConnection compare the active network's type name ignoring case. Both
     * return false when there is no ConnectivityManager or no active network.
     */
    public boolean isWifiConnection() {
        boolean _return = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && "WIFI".equalsIgnoreCase(networkInfo.getTypeName())) {
                _return = true;
            }
        }

        return _return;
    }

    public boolean isCellularConnection() {
        boolean _return = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && "MOBILE".equalsIgnoreCase(networkInfo.getTypeName())) {
                _return = true;
            }
        }

        return _return;
    }

    /**
     * Returns "WIFI", "2G", "3G", "4G" or "NONE". Non-WIFI networks are sorted by subtype: EDGE
     * gives "2G", HSDPA gives "3G" and LTE gives "4G". Any unlisted subtype gives "NONE" even
     * though a network is active.
     */
    public String getNetworkType() {
        String _return = "NONE";

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if ("WIFI".equals(networkInfo.getTypeName())) {
                    _return = "WIFI";
                } else {
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            _return = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                            _return = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            _return = "4G";
                            break;
                        default:
                            _return = "NONE";
                    }
                }
            }
        }

        return _return;
    }
}
