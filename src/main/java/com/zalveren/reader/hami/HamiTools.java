/*
 * Checks whether the logged-in user on a matching carrier is a Hami member by posting a form to an
 * authentication endpoint, either over mobile data or with a DES-encrypted IMSI header, and stores
 * the result in SharedPreferences. Callers enter through checkUserIMSI or refreshUserIMSI, both
 * ending in startCheckHamiMember. A successful lookup is reported to the server through
 * TelecomManager and may raise a one-time credit notification. Checks that cannot run are counted
 * and later replayed, together with the article read count, as repeated auth requests.
 */
package com.zalveren.reader.hami;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.encrypter.DesTool;
import com.zalveren.reader.tools.encrypter.Md5Tool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("WeakerAccess")
@Singleton
public class HamiTools {

    private static final String TAG = HamiTools.class.getSimpleName();

    /**
     * Key given to DesTool to encrypt the IMSI before it is sent as a header.
     */
    private static final String DES_KEY = "PLACEHOLDER_DES_KEY";

    /**
     * Evaluated once at class load; "Android" is joined to the release string with no space.
     */
    private static final String os = "Android" + Build.VERSION.RELEASE;
    private static final String deviceName = Build.MODEL;

    /**
     * Fixed form fields sent in every authentication request.
     */
    private static final String serviceId = "Z014";
    private static final String appId = "PLACEHOLDER_APP_ID";

    private static final String CHT_URL = "https://hamifans.emome.net/HamiPass/AuthCS";
    /**
     * Preference keys: the member flag and sub number hold the latest result, the two has_shown
     * flags make the dialog and credit notice one-time, and the counter holds checks missed while
     * offline.
     */
    private static final String IS_HAMI_MEMBER = "isHamiMember";
    private static final String HAMI_SUB_NO = "hamiSubNo";
    private static final String HAS_SHOWN_HAMI_ALERT = "has_shown_hami_alert";
    private static final String HAS_SHOWN_HAMI_SUCCESS = "has_shown_hami_success";
    private static final String HAMI_REQUEST_COUNTER = "HamiRequestCounter";

    private final OkHttpClient mClient;
    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final ArticleReadRecordManager mArticleReadRecordManager;
    private final NetworkManager mNetworkManager;
    private final TelecomManager mTelecomManager;
    private final NotificationTool mNotificationTool;
    private final TelephonyTool mTelephonyTool;

    /**
     * Encrypted IMSI kept only in memory on this singleton; it is never written to preferences, so
     * it is null again after a process restart.
     */
    private String cachedIMSI = null;

    @Inject
    public HamiTools(
            OkHttpClient client,
            SharedPreferences sharedPreferences,
            KonoUserManager konoUserManager,
            KonoMembershipManager konoMembershipManager,
            ArticleReadRecordManager articleReadRecordManager,
            NetworkManager networkManager,
            TelecomManager telecomManager,
            NotificationTool notificationTool,
            TelephonyTool telephonyTool
    ) {
        mClient = client;
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mArticleReadRecordManager = articleReadRecordManager;
        mNetworkManager = networkManager;
        mTelecomManager = telecomManager;
        mNotificationTool = notificationTool;
        mTelephonyTool = telephonyTool;
    }

    /*
    Queries the Hami membership over a cellular connection, or over any valid
    connection once an encrypted IMSI is cached. Otherwise a known member's
    missed request is counted and sent later.
     */
    public void startCheckHamiMember(Activity activity) {
        // Read before any lookup, so it reflects the previously stored result, not the one this
        // call may fetch.
        boolean isHamiMember = mSharedPreferences.getBoolean(IS_HAMI_MEMBER, false);
        boolean isSendHamiRequest = true;

        // Everything is skipped outside prod builds, on other carriers or when logged out.
        if (KonoApplication.isProdBuild()
                && mTelephonyTool.isCarrierCht()
                && mKonoUserManager.isLoggedIn()
                ) {
            // Mobile data can be queried without an IMSI; any other network needs the encrypted
            // IMSI cached by refreshUserIMSI.
            if (mNetworkManager.isCellularConnection()
                    || (mNetworkManager.hasValidInternet()
                    && cachedIMSI != null)
                    ) {
                // Runs asynchronously; the stored flag changes later, inside its observer.
                updateHamiMemberStatus(activity);
            } else {
                // Only users already known as members count missed checks; two offline attempts
                // leave the counter at 2.
                if (isHamiMember) {
                    int counter = mSharedPreferences.getInt(HAMI_REQUEST_COUNTER, 0);
                    mSharedPreferences.edit().putInt(HAMI_REQUEST_COUNTER, counter + 1).apply();
                }
                isSendHamiRequest = false;
            }

            // Replay runs only when a lookup was started and the user was a member beforehand; it
            // does not wait for that lookup to finish.
            if (isSendHamiRequest && isHamiMember) {
                saveHamiRequestCount();
            }
        }
    }

    /**
     * Picks how to check: with phone-state permission it reads the IMSI first, if the explanatory
     * dialog was already shown it checks without one, otherwise it shows the dialog.
     */
    public void checkUserIMSI(Activity activity) {
        if (KonoApplication.isProdBuild()
                && mTelephonyTool.isCarrierCht()
                && mKonoUserManager.isLoggedIn()
                ) {
            boolean hasShownHamiAlert = mSharedPreferences.getBoolean(HAS_SHOWN_HAMI_ALERT, false);

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {

                refreshUserIMSI(activity);

            } else if (hasShownHamiAlert) {
                // Permission was refused after the dialog, so only a mobile-data check can still
                // succeed.
                startCheckHamiMember(activity);

            } else {

                // The shown flag is saved before the permission request, so the dialog never
                // returns even if the request is denied; 11 identifies the request in the
                // activity's result callback.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.hami_register_title)
                        .setMessage(R.string.hami_authentication)
                        .setPositiveButton(R.string.ok, (dialog, which) -> { })
                        .setOnDismissListener(dialog -> {
                            mSharedPreferences.edit().putBoolean(HAS_SHOWN_HAMI_ALERT, true).apply();
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.READ_PHONE_STATE},
                                    11);
                        })
                        .show();

            }
        }
    }

    /**
     * Caches the encrypted IMSI, then runs the membership check in every case, so a failed read
     * falls back to an earlier cached value or to mobile data.
     */
    public void refreshUserIMSI(Activity activity) {
        try {
            String IMSI = mTelephonyTool.getIMSI();

            if (IMSI != null) {
                // Only the encrypted form is kept; a null IMSI leaves any earlier cache untouched.
                cachedIMSI = DesTool.encrypt(DES_KEY, IMSI);
                Log.e(TAG, "IMSI refreshed");
            }
        } catch (SecurityException | GeneralSecurityException exception) {
            exception.printStackTrace();
        }
        startCheckHamiMember(activity);
    }

    /**
     * Fetches membership once and persists it; every error, including the no-route error, is
     * ignored and the stored status stays as it was.
     */
    private void updateHamiMemberStatus(Activity activity) {
        getHamiAuthenticationResult()
                .subscribe(new Observer<HamiAuthResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HamiAuthResult hamiAuthResult) {
                        String subNo = hamiAuthResult.getSubNo();
                        boolean isHamiMember = hamiAuthResult.isHamiMember();
                        // Must be read before the edit below, or it would hold the new value and a
                        // user who lost membership would not be reported.
                        boolean isBeHamiMember = mSharedPreferences.getBoolean(IS_HAMI_MEMBER, false);

                        // apply updates the in-memory preferences at once, so
                        // updateHamiMemberStatusToKono reads these new values.
                        mSharedPreferences.edit()
                                .putBoolean(IS_HAMI_MEMBER, isHamiMember)
                                .putString(HAMI_SUB_NO, subNo)
                                .apply();

                        if (isHamiMember) {
                            AmplitudeEventLogger.hamiUserValidation();
                            Log.e(TAG, "Is Hami Member, Sub No : " + subNo);
                        } else {
                            Log.e(TAG, "Not Hami Member, Sub No : " + subNo);
                        }

                        // Report to the server when the user is a member now or was one before
                        if (isHamiMember || isBeHamiMember) {
                            // Example: a former member who is no longer one is reported with sub
                            // number "0", since the new flag is false.
                            updateHamiMemberStatusToKono(activity);
                        }

                        // A sub number of "0" is not forwarded; a null sub number does pass this
                        // check.
                        if (!"0".equals(subNo)) {
                            mTelecomManager.updateHamiId(subNo);
                        }
                    }
                });
    }

    /**
     * Reports the stored status to the server with a signed timestamp; a successful call leads to
     * the credit notification check.
     */
    private void updateHamiMemberStatusToKono(Activity activity) {
        boolean isBecomeHamiMember = mSharedPreferences.getBoolean(IS_HAMI_MEMBER, false);
        // Non-members always report "0"; members fall back to "0" if no sub number was stored.
        String hamiSubNo = isBecomeHamiMember ? mSharedPreferences.getString(HAMI_SUB_NO, "0") : "0";
        // Seconds, e.g. 12345 ms becomes 12; the same value is signed and sent.
        long timeStamp = System.currentTimeMillis() / 1000;

        // Signing and the server call run on the io scheduler; the result arrives on the main
        // thread, where the notification is built.
        Observable.fromCallable(() -> Md5Tool.encrypt(mKonoUserManager.getUserInfo().kid, hamiSubNo, timeStamp))
                .flatMap(sign -> mTelecomManager.updateHamiMember(hamiSubNo, String.valueOf(timeStamp), sign))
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
                    public void onNext(Void result) {
                        showHamiCreditNotification(activity);
                    }
                });
    }

    @NonNull
    private Observable<HamiAuthResult> getHamiAuthenticationResult() {
        MediaType HamiRequest = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

        // Same body for both routes; only the IMSI header differs.
        String postData = "serviceId=" + serviceId
                + "&appId=" + appId
                + "&os=" + os
                + "&device=" + deviceName;
        // Mobile data takes priority even when an IMSI is cached, so the header is sent only off
        // mobile data.
        if (mNetworkManager.isCellularConnection()) {
            final Request hamiRequesting = new Request.Builder()
                    .url(CHT_URL)
                    .post(RequestBody.create(HamiRequest, postData))
                    .build();
            return getHamiAuthenticationResult(hamiRequesting);

        } else {
            if (cachedIMSI != null) {
                final Request hamiRequesting = new Request.Builder()
                        .url(CHT_URL)
                        .addHeader("IMSI", cachedIMSI)
                        .post(RequestBody.create(HamiRequest, postData))
                        .build();
                return getHamiAuthenticationResult(hamiRequesting);
            }
        }

        // No usable route: this error reaches onError, which every caller ignores.
        return Observable.error(new Exception());
    }

    @NonNull
    private Observable<HamiAuthResult> getHamiAuthenticationResult(Request request) {
        // The call blocks, so it runs on the io scheduler; a non-success status or missing body
        // becomes an IOException delivered to onError.
        return Observable.fromCallable(() -> {
            Response response = mClient.newCall(request).execute();
            if (!response.isSuccessful() || response.body() == null)
                throw new IOException();
            InputStream stream = response.body().byteStream();
            HamiXmlParser parser = new HamiXmlParser();
            // HamiXmlParser builds the HamiAuthResult from the response stream.
            return parser.parseHamiXml(stream);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replays membership checks, one per article read plus one per missed check, then resets the
     * counter. Example: read count 3 and stored counter 2 send 5 requests.
     */
    private void saveHamiRequestCount() {
        mArticleReadRecordManager.getArticleReadCount()
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        int storedCounter = mSharedPreferences.getInt(HAMI_REQUEST_COUNTER, 0);
                        int needCount = integer + storedCounter;
                        sendHamiRequest(needCount);
                        // Reset happens right after the requests are dispatched, not when they
                        // finish, so failed ones are not counted again.
                        mSharedPreferences.edit().putInt(HAMI_REQUEST_COUNTER, 0).apply();
                    }
                });
    }

    /**
     * Each iteration subscribes an independent request; results are not stored, only logged for
     * members. A count of zero sends nothing.
     */
    private void sendHamiRequest(int sendCount) {
        for (int i = 0; i < sendCount; i++) {
            getHamiAuthenticationResult().subscribe(new Observer<HamiAuthResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(HamiAuthResult hamiAuthResult) {
                    if (hamiAuthResult.isHamiMember()) {
                        AmplitudeEventLogger.hamiUserValidation();
                        Log.e(TAG, "Send Counter to Hami Server");
                    }
                }
            });
        }
    }

    /**
     * Shows the credit notice at most once, since the flag persists in preferences, and never to
     * VIP members; synchronized so overlapping calls on this singleton cannot both pass the flag
     * check.
     */
    private synchronized void showHamiCreditNotification(Activity activity) {
        boolean hasShownHamiSuccessAlert = mSharedPreferences.getBoolean(HAS_SHOWN_HAMI_SUCCESS, false);

        if (hasShownHamiSuccessAlert)
            return;

        if (mKonoMembershipManager.hasVipMembership())
            return;

        NotificationTool.Message message = mNotificationTool.getMessage(NotificationTool.Channel.FCM_NOTI_CHANNEL, false);

        message.title = activity.getString(R.string.hami_credit_get_title);
        message.text = activity.getString(R.string.hami_credit_get);
        message.progress = -1;
        // Tapping opens the hami_member deep link through ACTION_VIEW.
        message.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kono://app.example?" + "payload=" + "hami_member"));
        message.swipeable = true;
        message.setBigText(message.text);

        mNotificationTool.sendBundledNotification(message, true);

        // Set only after sending, so a failure before this line leaves the notice eligible again.
        mSharedPreferences.edit().putBoolean(HAS_SHOWN_HAMI_SUCCESS, true).apply();
    }
}
