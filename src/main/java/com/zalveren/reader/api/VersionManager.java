/*
 * Checks whether the installed build is still supported and whether a newer release is listed in a
 * remote JSON config, then steers the user to update. Both update checks fetch KonoConfig through
 * FileDownloadTool and compare its version code with the constant 8. A newer one leads to
 * showUpdateAlert, which opens the store listing or, on China builds, downloads the apk through
 * downloadApk and downloadApkFromAws. The shared mSubscription field marks an apk download in
 * progress: it is set when the download starts and cleared on error, on success or by cancel, and
 * both check methods read it before starting. Non-prod builds skip every network check.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.config.KonoConfig;
import com.zalveren.reader.receivers.NotificationReceiver;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.NotificationTool.Channel;
import com.zalveren.reader.tools.NotificationTool.Message;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Scoped as a singleton so that the mSubscription download guard is shared by every caller that
 * receives this class through injection.
 */
@Singleton
public class VersionManager {

    private static final String TAG = VersionManager.class.getSimpleName();

    private final Context mContext;

    private final SharedPreferences mSharedPreferences;

    private final LanguageManager mLanguageManager;

    private final FileDownloadTool mFileDownloadTool;

    private final NotificationTool mNotificationTool;

    private final ApiManager mApiManager;

    /**
     * Preference key holding the highest config version that checkUpdate has already alerted
     * about; it reads as 0 when unset.
     */
    private static final String SP_CURRENT_CONFIG_VERSION = "current_config_version";

    /**
     * Non-null only while an apk download runs; checkUpdate, forceCheckUpdate and cancel all read
     * it to avoid starting a second download.
     */
    private Subscription mSubscription;

    @Inject
    public VersionManager(Context context,
                   SharedPreferences sharedPreferences,
                   LanguageManager languageManager,
                   FileDownloadTool fileDownloadTool,
                   NotificationTool notificationTool,
                   ApiManager apiManager) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mLanguageManager = languageManager;
        mFileDownloadTool = fileDownloadTool;
        mNotificationTool = notificationTool;
        mApiManager = apiManager;
    }

    /**
     * Emits true when this build may keep running. It takes the first entry of the server's
     * supported-version list, and if that entry is all digits the result is 8 >= that number: "7"
     * or "8" gives true, "9" gives false. An empty list or a non-numeric first version gives true.
     * The request runs on the io scheduler, and the result arrives on the main thread.
     */
    public Observable<Boolean> checkVersionSupported() {
        if (!KonoApplication.isProdBuild())
            return Observable.just(true);

        String packageName = "com.zalveren.reader.life";
        return mApiManager.getKonoApi()
                .getSupportedVersion(packageName)
                .map(supportedVersionList -> {
                    if (supportedVersionList.size() > 0 && TextUtils.isDigitsOnly(supportedVersionList.get(0).version))
                        return 8 >= Integer.parseInt(supportedVersionList.get(0).version);
                    else
                        return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Automatic check: it does nothing outside prod builds or while a download is running. It
     * swallows every error, so a failed fetch shows the user nothing.
     */
    public void checkUpdate(Activity activity) {
        if (KonoApplication.isProdBuild() && mSubscription == null)
            mFileDownloadTool.downloadJson("https://updates.magazine-app.example/android_apk/config.json", KonoConfig.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<KonoConfig>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(KonoConfig konoConfig) {
                            // Example: stored 9 and config 10 gives an alert and stores 10. A
                            // later run that sees config 10 again fails 9 < 10's successor test
                            // (10 < 10 is false), so no alert is shown.
                            int spVersion = mSharedPreferences.getInt(SP_CURRENT_CONFIG_VERSION, 0);
                            int configVersion = konoConfig.getVersionCode();
                            // Alert only once for each newer config version
                            if (8 < configVersion && spVersion < configVersion) {
                                mSharedPreferences.edit().putInt(SP_CURRENT_CONFIG_VERSION, configVersion).apply();
                                showUpdateAlert(activity, konoConfig);
                            } else if (8 >= configVersion) {
                                // When the config is not newer than 8, no new apk is wanted, so
                                // the "apk" temp folder is deleted.
                                FilePath.deleteTempFolder(mContext, "apk");
                            }
                        }
                    });
    }

    /**
     * User-triggered check: unlike checkUpdate it ignores the stored alert version and reports
     * errors with a toast. While a download is running it only shows the downloading toast. The
     * callback gets onStart before the fetch and onComplete from onError or onNext.
     */
    public void forceCheckUpdate(Activity activity, Callback callback) {
        if (mSubscription != null)
            ErrorMessageHandler.showToast(activity, R.string.app_update_downloading);
        else if (KonoApplication.isProdBuild()) {

            if (callback != null)
                callback.onStart();

            mFileDownloadTool.downloadJson("https://updates.magazine-app.example/android_apk/config.json", KonoConfig.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<KonoConfig>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorMessageHandler.showToast(activity, R.string.kono_error);
                            if (callback != null)
                                callback.onComplete();
                        }

                        @Override
                        public void onNext(KonoConfig konoConfig) {
                            if (callback != null)
                                callback.onComplete();

                            int configVersion = konoConfig.getVersionCode();
                            if (8 < configVersion)
                                showUpdateAlert(activity, konoConfig);
                            else {
                                // Not newer: the "latest version" notice is not shown here but
                                // posted as a GoToFragmentEvent on the EventBus for its subscriber
                                // to display.
                                int title = R.string.app_update_latest_version;
                                GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(title, 0);
                                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
                            }
                        }
                    });
        }
    }

    /**
     * Blocking update prompt: every dismissal, including the cancel button or back, finishes the
     * activity, and outside touches cannot dismiss it.
     */
    public synchronized void showForceUpdateAlert(Activity activity) {
        if (!activity.isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.update_title))
                    .setMessage(activity.getString(R.string.update_subtitle))
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.login_page_2_cancel, (dialogInterface, i) -> {

                    })
                    .setOnDismissListener(dialogInterface -> activity.finish())
                    .create();

            // Replace the positive button's listener so clicking it keeps the dialog open
            dialog.setOnShowListener(dialogInterface -> {
                // The click listener is replaced inside the show callback because getButton
                // returns the button only once the dialog is shown. Without this override, a
                // positive click would dismiss the dialog and so finish the activity.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(view -> {
                    // China builds go through forceCheckUpdate with no callback, which shows
                    // showUpdateAlert if a newer config exists; other builds open the store
                    // listing.
                    if (KonoApplication.isChinaBuild())
                        forceCheckUpdate(activity, null);
                    else
                        openGooglePlayService(activity);
                });
            });

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Optional update prompt: the title carries the config's version name and the message holds
     * the info text for the current language position; the negative button only closes it.
     */
    private synchronized void showUpdateAlert(Activity activity, KonoConfig konoConfig) {
        if (!activity.isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.app_update_title, konoConfig.getVersionName()))
                    .setMessage(konoConfig.getInfo(activity, mLanguageManager.getLanguagePos()))
                    .setPositiveButton(R.string.app_update_install, (dialogInterface, i) -> {
                        if (KonoApplication.isChinaBuild())
                            downloadApk(activity, konoConfig);
                        else
                            openGooglePlayService(activity);
                    })
                    .setNegativeButton(R.string.not_now, (dialogInterface, i) -> {
                    })
                    .create();

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // The message view is looked up after show(), and the null check covers a dialog
            // layout without that view.
            TextView dialogMessage = (TextView) dialog.findViewById(android.R.id.message);
            if (dialogMessage != null)
                dialogMessage.setLineSpacing(0, 1.5f);
        }
    }

    /**
     * Opens the app's store listing through a market: URI with ACTION_VIEW.
     */
    private void openGooglePlayService(Activity activity) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        String packageName = "com.zalveren.reader";
        goToMarket.setData(Uri.parse("market://details?id=" + packageName));
        activity.startActivity(goToMarket);
    }

    /**
     * Reuses an apk already present at the target path instead of downloading it again. A blank
     * name or a null file from FilePath ends with an error toast.
     */
    private void downloadApk(Activity activity, KonoConfig konoConfig) {
        String apkName = konoConfig.getApkName();
        File fileApk = FilePath.getTempApkFile(mContext, apkName);
        if ("".equals(apkName) || fileApk == null)
            ErrorMessageHandler.showToast(activity, R.string.kono_error);
        else if (fileApk.exists())
            activity.startActivity(getApkIntent(fileApk));
        else
            downloadApkFromAws(activity, konoConfig, fileApk);
    }

    private synchronized void downloadApkFromAws(Activity activity, KonoConfig konoConfig, File fileApk) {
        // The download writes to the name plus ".temp", so a partial file never sits at the path
        // that downloadApk treats as a finished apk.
        File tempFileApk = FilePath.getTempApkFile(mContext, fileApk.getName() + ".temp");
        Message message = getDownloadingMessage(activity, fileApk.getName());
        if (tempFileApk == null)
            return;

        ErrorMessageHandler.showToast(activity, R.string.app_update_downloading);

        // Each progress tick rewrites the same Message with the size text and progress and resends
        // it under the same message id, so one notification keeps updating.
        mSubscription = mFileDownloadTool.downloadFile(konoConfig.apk_link, tempFileApk, (progress, fileSize) -> {
            message.text = activity.getString(R.string.downloading) + fileSize;
            message.progress = progress;
            mNotificationTool.sendBundledNotification(message, false);
        }).subscribe(new Observer<File>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the field on both terminal paths lets a later check or download start
                // again.
                mSubscription = null;
                mNotificationTool.cancel(message.id);
            }

            @Override
            public void onNext(File file) {
                mSubscription = null;
                mNotificationTool.cancel(message.id);
                // The download goes to a temp file that becomes the apk once complete
                if (tempFileApk.renameTo(fileApk)) {
                    // On a successful rename, a tap-to-install notification is posted and the
                    // installer is opened at once; if the rename fails, neither happens.
                    Intent apkIntent = getApkIntent(fileApk);
                    Message downloadedMessage = getDownloadedMessage(activity, fileApk.getName(), apkIntent);
                    mNotificationTool.sendBundledNotification(downloadedMessage, true);
                    activity.startActivity(apkIntent);
                }
            }
        });
    }

    /**
     * Stops a running download and removes its progress notification, using the message id the
     * caller passes. It does nothing when no download is active.
     */
    public synchronized void cancel(int messageId) {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
            mNotificationTool.cancel(messageId);
        }
    }

    /**
     * Builds the install intent from the URI that Url.openFileOutsideApp returns for the file; the
     * read-permission flag lets the receiving installer open it.
     */
    private Intent getApkIntent(File fileApk) {
        Intent openFile = new Intent(Intent.ACTION_VIEW);
        openFile.setDataAndType(Url.openFileOutsideApp(mContext, fileApk), "application/vnd.android.package-archive");
        openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return openFile;
    }

    /**
     * Ongoing progress notification on the update channel. It cannot be swiped away and carries a
     * stop action with the CANCEL_UPDATE flag for NotificationReceiver.
     */
    private Message getDownloadingMessage(Activity activity, String apkName) {
        Message message = mNotificationTool.getMessage(Channel.UPDATE_NOTI_CHANNEL, false);
        message.title = apkName;
        message.swipeable = false;
        message.addAction(activity.getString(R.string.stop), NotificationReceiver.Flag.CANCEL_UPDATE);
        return message;
    }

    /**
     * Finished notification: it can be swiped away, opens contentIntent when tapped, uses the
     * launcher icon, and sets progress to -1 rather than a percentage.
     */
    private Message getDownloadedMessage(Activity activity, String apkName, Intent contentIntent) {
        Message message = mNotificationTool.getMessage(Channel.UPDATE_NOTI_CHANNEL, true);
        message.title = apkName;
        message.text = activity.getString(R.string.download_complete);
        message.progress = -1;
        message.intent = contentIntent;
        message.swipeable = true;
        message.setIcon(R.mipmap.ic_launcher);
        return message;
    }

    /**
     * Lets the caller of forceCheckUpdate track the request: onStart before the config fetch,
     * onComplete once the fetch fails or yields a config.
     */
    public interface Callback {
        void onStart();

        void onComplete();
    }

}
