/*
 * A full-screen, non-hideable bottom sheet whose seek bar sets the reader's text scale. The scale
 * is kept in shared preferences under SP_TEXT_SCALE. Each change that differs from the saved value
 * is written back and announced with a local "notify_layout_change" broadcast. The listener is
 * attached when the content is shown and removed on dismiss.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;

public class FitReadingFontSheet extends BaseBottomSheet {
    private static final String TAG = FitReadingFontSheet.class.getSimpleName();
    public static final String SP_TEXT_SCALE = "fit_reading_text_scale";

    @BindView(R.id.resize_seek_bar)
    SeekBar mFontSeekBar;

    @Override
    public int getResourceId() {
        return R.layout.fitreading_font_sheet;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior bottomSheetBehavior) {
        // Stops a downward drag from hiding the sheet.
        bottomSheetBehavior.setHideable(false);

        // Only on tablets is the window narrowed to 420 dp and kept full height; the null checks
        // skip resizing when the dialog or its window does not exist yet.
        if(LayoutUtils.isTablet(mContext) && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420f), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onShowSheetContent() {
        float textScale = mSharedPreferences.getFloat(SP_TEXT_SCALE, 1f);
        // Progress runs from 0 to 8 and maps to a scale of 0.7 to 1.5 in steps of 0.1; a saved 1.0
        // gives 10 × 1.0 − 7 = 3.
        mFontSeekBar.setMax(8);
        mFontSeekBar.setProgress((int) (10 * textScale - 7));
        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Inverse of the mapping above: progress 5 gives 0.7 + 0.5 = 1.2.
                float fontSize = 0.7f + ((float) i)/10;
                // Compared with the scale last saved, with a 0.01 tolerance for float error; a
                // move to the saved value writes and broadcasts nothing.
                if(Math.abs(fontSize - mSharedPreferences.getFloat(SP_TEXT_SCALE, 1f)) >= 0.01) {
                    // apply() updates the in-memory preferences at once, so the comparison on the
                    // next change already sees this value, while the disk write happens in the
                    // background.
                    mSharedPreferences.edit().putFloat(SP_TEXT_SCALE, fontSize).apply();
                    Intent intent = new Intent("notify_layout_change");
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With the listener detached, no later progress change can write or broadcast after the
        // sheet is gone.
        mFontSeekBar.setOnSeekBarChangeListener(null);
    }
}
