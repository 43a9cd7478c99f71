/*
 * Lists an article's audio tracks in a bottom sheet, one row per AudioDataItem, and each row acts
 * as the AudioManager.UIHandler for its own track. Binding builds a playback URL from the track
 * id, the user info's kid and the article's access-key token. With a token it asks AudioManager to
 * push the current state for that URL; without one the row shows as stopped. Tapping a row passes
 * the URL, the article id and the row to AudioManager.processAudio. AudioManager then calls the
 * row's onPrepare, onPlay, onPause and onStop, which swap the icon, the clickability and the time
 * labels.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.TimeStampConverter;

import java.util.List;

public class AudioSheetAdapter extends RecyclerView.Adapter<AudioSheetAdapter.AudioSheetHolder> {

    private static final String TAG = AudioSheetAdapter.class.getSimpleName();
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final AudioManager mAudioManager;

    private final Activity mActivity;
    private final Article mArticle;
    /**
     * One row per item, with no header row, so position maps straight to index.
     */
    private final List<AudioDataItem> mAudioDataItems;

    public AudioSheetAdapter(Activity activity,
                             Article article,
                             List<AudioDataItem> audioDataItems,
                             KonoUserManager konoUserManager,
                             KonoLibraryManager konoLibraryManager,
                             AudioManager audioManager) {
        this.mActivity = activity;
        this.mArticle = article;
        this.mAudioDataItems = audioDataItems;
        this.mKonoUserManager = konoUserManager;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mAudioManager = audioManager;
    }

    @Override
    public AudioSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.audio_sheet_cell, parent, false);
        return new AudioSheetHolder(view);
    }

    @Override
    public int getItemCount() {
        return mAudioDataItems.size();
    }

    @Override
    public void onBindViewHolder(AudioSheetHolder holder, int position) {
        AudioDataItem item = mAudioDataItems.get(position);
        holder.setContent(item);
    }

    class AudioSheetHolder extends RecyclerView.ViewHolder implements AudioManager.UIHandler {
        private final ImageView mIcon;
        private final TextView mTitle;
        private final TextView mCurrentProgressText;
        private final TextView mTotalProgressText;

        AudioSheetHolder(View view) {
            super(view);

            mIcon = (ImageView) view.findViewById(R.id.icon);
            mTitle = (TextView) view.findViewById(R.id.title);
            mCurrentProgressText = (TextView) view.findViewById(R.id.current_progress);
            mTotalProgressText = (TextView) view.findViewById(R.id.total_progress);
        }

        void setContent(AudioDataItem item) {
            // With no access key the token is null, and the null is still passed on to build the
            // URL.
            String token = mArticle.access_key != null ? mArticle.access_key.token : null;
            // The URL is rebuilt on every bind, and the click handler and the status sync both use
            // it, so they refer to the same track key.
            String url = mKonoLibraryManager.getAudioPlayback(item.id, mKonoUserManager.getUserInfo().kid, token);

            mTitle.setText(item.title);
            // The starting total comes from item.getTime(); onPlay and onPause later overwrite it
            // with the duration AudioManager reports, using the same " / " prefix.
            String totalTextString = " / " + item.getTime();
            mTotalProgressText.setText(totalTextString);

            // Passes the holder itself as the UI handler, so AudioManager's callbacks update this
            // row.
            itemView.setOnClickListener(view -> mAudioManager.processAudio(url, mArticle.article_id, AudioSheetHolder.this));

            // Both access_key and its token must be non-null to sync. Otherwise the tag is cleared
            // and onStop resets the row, so a recycled view shows none of the state from its
            // previous track.
            if (mArticle.access_key != null && mArticle.access_key.token != null) {
                mAudioManager.syncCurrentStatusByUrl(url, AudioSheetHolder.this);
            } else {
                // Without an access token, show the stopped state
                itemView.setTag(null);
                onStop();
            }
        }

        /**
         * Buffering progress is ignored; rows have no buffer indicator.
         */
        @Override
        public void onBufferedProgress(int bufferedPercentage) {

        }

        @Override
        public void onPrepare() {
            // Taps are blocked while preparing, so processAudio can't be started again until
            // onPlay, onPause or onStop makes the row clickable.
            itemView.setClickable(false);

            // A 15 dp inset shrinks the spinner inside the icon; every other state sets the
            // padding back to zero.
            int padding = LayoutUtils.dpToPx(mActivity, 15f);
            mIcon.setPadding(padding, padding, padding, padding);
            mIcon.setImageResource(R.drawable.loading_spinner_animated);
            mCurrentProgressText.setText("-:--");
        }

        @Override
        public void onPlay(int position, int duration) {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            // Shows the pause button while playing, and both labels are refreshed from the
            // position and duration via TimeStampConverter.convertToMinute.
            mIcon.setImageResource(R.drawable.btn_media_pause_selected);
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(position));
            String totalTextString = " / " + TimeStampConverter.convertToMinute(duration);
            mTotalProgressText.setText(totalTextString);
        }

        @Override
        public void onPause(int position, int duration) {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            // Same as onPlay except the play button is shown.
            mIcon.setImageResource(R.drawable.btn_media_play);
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(position));
            String totalTextString = " / " + TimeStampConverter.convertToMinute(duration);
            mTotalProgressText.setText(totalTextString);
        }

        @Override
        public void onStop() {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            mIcon.setImageResource(R.drawable.btn_media_play);
            mCurrentProgressText.setText("-:--");
        }
    }
}
