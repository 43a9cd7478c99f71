/*
 * Keeps the user's choice of saving to removable storage, both in SharedPreferences under one key
 * and in a static flag read through getStorageSetting. It also checks whether that storage is
 * present. resetStorageSetting probes the card, stores the outcome and shows a success or failure
 * dialog on the UI thread.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SDCardManager {
    private static final String TAG = SDCardManager.class.getSimpleName();

    private SharedPreferences mSharedPreferences;

    private static final String STORAGE_SETTING = "storage_setting";

    /**
     * Static, so getStorageSetting reads it without an instance; it stays false until a
     * constructor has loaded the saved value.
     */
    private static boolean SAVE_TO_SD_CARD;

    @Inject
    public SDCardManager(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
        // Each new instance reloads the flag from preferences, defaulting to false when the key
        // was never written.
        SAVE_TO_SD_CARD = sharedPreferences.getBoolean(STORAGE_SETTING, false);
    }

    public static boolean getStorageSetting() {
        return SAVE_TO_SD_CARD;
    }

    public void changeStorageSetting(boolean setting) {
        SAVE_TO_SD_CARD = setting;
        // The in-memory flag changes at once, while apply writes the preference in the background.
        mSharedPreferences.edit().putBoolean(STORAGE_SETTING, setting).apply();
    }

    public void resetStorageSetting(Activity activity) {
        if (checkSDCardIsAccessible(activity)) {
            changeStorageSetting(true);
            showStorageSettingSuccess(activity);
        } else {
            changeStorageSetting(false);
            showStorageSettingFail(activity);
        }
    }

    public boolean checkSDCardIsAccessible(Activity activity) {
        // the second external files dir, when present, is on the removable storage
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(activity, null);
        // A device that lists only one directory, or lists a null second entry because that
        // storage is not mounted, counts as having no card.
        return externalFilesDirs.length > 1 && externalFilesDirs[1] != null;
    }

    public boolean storageSettingNotAvailable(Activity activity) {
        // True only when the saved choice is the card but the card cannot be reached now.
        return SAVE_TO_SD_CARD && !checkSDCardIsAccessible(activity);
    }

    private void showStorageSettingSuccess(Activity activity) {
        // Dialogs are posted to the UI thread, so resetStorageSetting may be called from a
        // background thread.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage(R.string.download_setting_success)
                .setPositiveButton(R.string.ok, (dialog, which) -> {})
                .show());
    }

    private void showStorageSettingFail(Activity activity) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage(R.string.download_setting_fail)
                .setPositiveButton(R.string.scan_secondary_storage, (dialog, which) -> {
                    ((BaseActivity) activity).restartMainActivity("restart_to_check_sdcard");
                })
                .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {})
                .show());
    }
}
