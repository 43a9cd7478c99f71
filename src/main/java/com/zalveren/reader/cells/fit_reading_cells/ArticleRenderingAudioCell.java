/*
 * Binds one audio item to a player row and keeps the row in step with playback state reported by
 * the shared audio manager. setDataItem builds the playback URL from the item id, the user's kid
 * and the article's access token. It then hands that URL and this cell to the manager when the
 * play icon is tapped. The manager calls back through the UIHandler methods, and each posts its
 * view changes with runOnUiThread. The seek bar works in percent from 0 to 100; positions are
 * turned into that scale, and user drags are sent back to the manager.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * Acts both as the UI handler passed to the audio manager and as the seek bar's listener, so one
 * instance serves as the two-way link between the views and playback.
 */
public class ArticleRenderingAudioCell extends ArticleRenderingBaseCell
        implements AudioManager.UIHandler, SeekBar.OnSeekBarChangeListener {

    private final ImageView mPlayIcon;
    private final SelectableTextView mAudioTitle;
    private final SelectableTextView mAudioDescription;
    private final SeekBar mSeekBar;
    private final TextView mCurrentProgressText;
    private final TextView mTotalProgressText;
    private final ViewGroup mAudioSection;
    private final AudioManager mAudioManager;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;

    public ArticleRenderingAudioCell(View cell, Activity activity, KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, AudioManager audioManager, SelectableTextView.Action action) {
        super(cell, activity);
        mPlayIcon = cell.findViewById(R.id.play);
        mAudioTitle = cell.findViewById(R.id.audio_title);
        mAudioDescription = cell.findViewById(R.id.audio_description);
        mSeekBar = cell.findViewById(R.id.seek_bar);
        mCurrentProgressText = cell.findViewById(R.id.current_progress);
        mTotalProgressText = cell.findViewById(R.id.total_progress);
        mAudioSection = cell.findViewById(R.id.audio_section);

        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;

        mAudioManager = audioManager;
        mAudioTitle.setTextSelectable(action);
        mAudioDescription.setTextSelectable(action);
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float userFontScale, boolean isNight) {
        final AudioDataItem audioDataItem = ((AudioDataItem) dataItem);
        final String token = article.access_key != null ? article.access_key.token : null;
        // The token is null when the article has no access key, and it is passed on as null.
        final String audioPath = mKonoLibraryManager.getAudioPlayback(audioDataItem.id, mKonoUserManager.getUserInfo().kid, token);
        // Shows the item's own duration text until a play or pause callback replaces it with the
        // duration the player reports.
        mTotalProgressText.setText(" / " + audioDataItem.getTime());
        // Progress is a percentage. onPlay and onPause compute position * 100 / duration, so 30000
        // of 120000 gives 25.
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(this);
        // The listener is replaced on every bind, so a recycled holder always plays the URL and
        // article of the item it now shows.
        mPlayIcon.setOnClickListener(v -> mAudioManager.processAudio(audioPath, article.article_id, this));

        // Only a token-bearing article syncs with the manager's current status. Otherwise onStop
        // resets the row, which also clears play state left over from a previous item in a
        // recycled holder.
        if (article.access_key != null && article.access_key.token != null) {
            mAudioManager.syncCurrentStatusByUrl(audioPath, this);
        } else {
            onStop();
        }

        mAudioSection.setBackgroundColor(ContextCompat.getColor(mActivity, isNight ? R.color.kono_night_mode_audio_bg : R.color.kono_dark_gray));
        // The 0.028 share of the width sets the left and right margin, and 20dp scaled by the font
        // scale sets the top.
        setMarginInDp(mAudioSection, 0.028, 20 * userFontScale);

        // A recycled holder hidden here is made visible again when a later item has a title.
        if (audioDataItem.title != null && audioDataItem.title.length() > 0) {
            mAudioTitle.setVisibility(View.VISIBLE);
            mAudioTitle.setHtml(audioDataItem.title);
            mAudioTitle.setTextSize(12 * userFontScale);
            mAudioTitle.setTextColor(ContextCompat.getColor(mActivity, isNight ? R.color.my_kono_background : R.color.kono_gray_1));
            setMarginInDp(mAudioTitle, 0.045, 6 * userFontScale);
        } else {
            mAudioTitle.setVisibility(View.GONE);
        }

        // The description follows the same show, style or hide rule as the title, so a recycled
        // holder never keeps stale text.
        if (audioDataItem.description != null && audioDataItem.description.length() > 0) {
            mAudioDescription.setVisibility(View.VISIBLE);
            mAudioDescription.setHtml(audioDataItem.description);
            mAudioDescription.setTextSize(12 * userFontScale);
            mAudioDescription.setTextColor(ContextCompat.getColor(mActivity, isNight ? R.color.my_kono_background : R.color.kono_gray_2));
            setMarginInDp(mAudioDescription, 0.045, 6 * userFontScale);
        } else {
            mAudioDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress in onPlay, onPause and onStop also fires this callback with fromUser false.
        // Without this check, every status update would seek the player to where it already is.
        if (fromUser) {
            mAudioManager.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Disables the icon and the seek bar while the audio prepares, so taps and drags cannot reach
     * the manager before a position exists.
     */
    @Override
    public void onPrepare() {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(R.drawable.loading_spinner_animated);
            mPlayIcon.setClickable(false);

            mCurrentProgressText.setText("-:--");
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
        });
    }

    @Override
    public void onPlay(int currentPosition, int totalDuration) {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_pause);
            mPlayIcon.setClickable(true);

            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentPosition));
            mTotalProgressText.setText(" / " + TimeStampConverter.convertToMinute(totalDuration));
            // Integer division truncates, so 59999 of 120000 shows as 49.
            mSeekBar.setProgress(currentPosition * 100 / totalDuration);
            mSeekBar.setEnabled(true);
        });
    }

    @Override
    public void onPause(int currentPosition, int totalDuration) {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_play);
            mPlayIcon.setClickable(true);

            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentPosition));
            mTotalProgressText.setText(" / " + TimeStampConverter.convertToMinute(totalDuration));
            mSeekBar.setProgress(currentPosition * 100 / totalDuration);
            mSeekBar.setEnabled(true);
        });
    }

    @Override
    public void onBufferedProgress(int progress) {
        // The buffered value is set as given, so it must already be on the same 0 to 100 scale as
        // the primary progress.
        mActivity.runOnUiThread(() -> mSeekBar.setSecondaryProgress(progress));
    }

    /**
     * Unlike onPause, this also clears the buffered bar and disables seeking, leaving the row as
     * it looks before any playback.
     */
    @Override
    public void onStop() {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_play);
            mPlayIcon.setClickable(true);

            mCurrentProgressText.setText("-:--");
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setEnabled(false);
        });
    }
}
