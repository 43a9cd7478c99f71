/*
 * Bottom sheet with one switch for night mode. It shows the stored flag, and each toggle writes
 * the flag to SharedPreferences and sends a local "notify_layout_change" broadcast that receivers
 * of that action can react to.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;

public class ThemeSheet extends BaseBottomSheet {
    private static final String TAG = ThemeSheet.class.getSimpleName();

    public static final String SP_NIGHT_MODE = "is_night_mode";

    @BindView(R.id.switch_icon)
    Switch mSwitch;

    @Override public boolean isFullScreen() { return true; }

    @Override public void onInitBehavior(BottomSheetBehavior bottomSheetBehavior) {
        bottomSheetBehavior.setHideable(false);
        if (LayoutUtils.isTablet(mContext) && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420f), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override public void onShowSheetContent() {
        // The switch is set before the listener is attached, so showing the stored value doesn't
        // write it back or broadcast.
        mSwitch.setChecked(mSharedPreferences.getBoolean(SP_NIGHT_MODE, false));
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so readers of these preferences already see the new value when the
            // broadcast arrives.
            mSharedPreferences.edit().putBoolean(SP_NIGHT_MODE, isChecked).apply();
            Intent intent = new Intent("notify_layout_change");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        });
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removing the listener stops later changes to the switch from writing the flag after the
        // sheet is gone.
        mSwitch.setOnCheckedChangeListener(null);
    }

    @Override public int getResourceId() { return R.layout.theme_sheet;}
}
