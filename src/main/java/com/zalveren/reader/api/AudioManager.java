/*
 * Plays one audio stream at a time with a single MediaPlayer and reports its state to at most one
 * UIHandler, the view currently bound to that audio. processAudio either starts a new track
 * (reset, then init) or toggles play and pause on the current one. init prepares asynchronously
 * and starts playback once prepared, and updateProgress then reposts itself every 500 ms while
 * playing. The sync methods let a newly shown view attach to the current audio or learn that it is
 * stopped. Handing over the handler always calls onStop on the previous one, so a view that loses
 * ownership resets its controls.
 */
package com.zalveren.reader.api;

import android.media.MediaPlayer;
import android.os.Handler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AudioManager {
    private static final String TAG = AudioManager.class.getSimpleName();

    /**
     * Uses the constructing thread's Looper; each progress update is posted back through it.
     */
    private final Handler mHandler = new Handler();
    private MediaPlayer mPlayer;
    private String mCurrentUrl;
    private String mCurrentId;
    /**
     * Last buffering percentage the player reported, from 0 to 100; seekTo refuses targets beyond
     * it.
     */
    private int currentBuffering;
    private UIHandler mUIHandler;
    /**
     * True from init until the prepared callback, so the sync methods can show the preparing
     * state.
     */
    private boolean isPreparing = false;

    @Inject
    public AudioManager() {
    }

    /**
     * if this audioUrl is current audio, use "handler" as UI handler.
     */
    public void syncCurrentStatusByUrl(String url, UIHandler handler) {
        // A url equal to mCurrentUrl attaches the handler; any other url tells it onStop. A null
        // url throws here.
        syncCurrentStatus(url.equals(mCurrentUrl), handler);
    }

    /**
     * if one of audioIds is current audio, use "handler" as UI handler.
     */
    public void syncCurrentStatusByIds(String[] ids, UIHandler handler) {
        // Unlike the url version, a miss also pauses the current audio before the handler is told
        // it is stopped.
        for (String id : ids) {
            if (id.equals(mCurrentId)) {
                syncCurrentStatus(true, handler);
                return;
            }
        }
        pause();
        syncCurrentStatus(false, handler);
    }

    private void syncCurrentStatus(boolean isCurrent, UIHandler handler) {
        // A null player means nothing is loaded, so even a matching url or id gets the stopped
        // state.
        if (mPlayer != null && isCurrent) {
            addUIHandler(handler);
            handler.onBufferedProgress(currentBuffering);
            if (isPreparing) {
                handler.onPrepare();
            } else {
                if (mPlayer.isPlaying()) {
                    // MediaPlayer positions are in milliseconds and the division truncates, so
                    // 61500 ms reports 61 seconds.
                    handler.onPlay(mPlayer.getCurrentPosition() / 1000,
                            mPlayer.getDuration() / 1000);
                } else {
                    handler.onPause( mPlayer.getCurrentPosition() / 1000,
                            mPlayer.getDuration() / 1000);
                }
            }
        } else {
            handler.onStop();
            // Clear only when this handler owns the updates; otherwise another view keeps
            // receiving them.
            if (mUIHandler == handler) {
                clearUIHandler();
            }
        }
    }

    public void processAudio(String url, String id, UIHandler uiHandler) {
        // No player, or a different url or id, starts a new track; the same audio toggles between
        // play and pause.
        if (mPlayer == null || !url.equals(mCurrentUrl) || !id.equals(mCurrentId)) {
            reset(url, id);
            init(uiHandler);
        } else {
            if (mPlayer.isPlaying()) {
                pause();
            } else {
                play();
            }
        }
    }

    private void init(UIHandler uiHandler) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
        } else {
            // A reused player must be reset to the idle state before setDataSource accepts a new
            // source.
            mPlayer.reset();
        }

        addUIHandler(uiHandler);
        // addUIHandler has just set mUIHandler, so the new handler receives onPrepare.
        mUIHandler.onPrepare();
        isPreparing = true;

        try {
            mPlayer.setDataSource(mCurrentUrl);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mediaPlayer -> {
                isPreparing = false;
                play();
            });
            mPlayer.setOnCompletionListener(mediaPlayer -> stop());
            mPlayer.setOnBufferingUpdateListener((mediaPlayer, i) -> {
                if (mUIHandler != null) mUIHandler.onBufferedProgress(i);
                currentBuffering = i;
            });
        } catch (Exception e) {
            // A failure while setting the source or preparing tears down the player, and the
            // handler learns of it through onStop.
            stop();
        }
    }

    private void play() {
        // The isPlaying check keeps a repeated call from starting a second progress loop.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            updateProgress();
        }
    }

    /**
     * The loop ends on its own once the player stops or is released, because this check fails and
     * nothing is reposted.
     */
    private void updateProgress() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            if (mUIHandler != null) {
                mUIHandler.onPlay(
                        mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
            // recursively call itself again.
            mHandler.postDelayed(this::updateProgress, 500L);
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mUIHandler != null) {
                mUIHandler.onPause(
                        mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
        }
    }

    public void seekTo(int progressPercentage) {
        // Targets past the buffered share are ignored. For a 200 s track with 40% buffered,
        // seekTo(30) moves to 60000 ms and seekTo(50) does nothing.
        if (mPlayer != null && progressPercentage <= currentBuffering) {
            mPlayer.seekTo(mPlayer.getDuration() * progressPercentage / 100);
        }
    }

    public void stop() {
        // Clearing url and id forces the next processAudio call to load a new track.
        reset(null, null);
        clearUIHandler();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void reset(String currentUrl, String currentId) {
        mCurrentUrl = currentUrl;
        mCurrentId = currentId;
        currentBuffering = 0;
    }

    private void addUIHandler(UIHandler uiHandler) {
        if (mUIHandler != null) {
            mUIHandler.onStop();
        }
        mUIHandler = uiHandler;
    }

    private void clearUIHandler() {
        if (mUIHandler != null) {
            mUIHandler.onStop();
        }
        mUIHandler = null;
    }

    public interface UIHandler {
        void onPrepare();

        void onPlay(int currentSec, int totalSec);

        void onPause(int currentSec, int totalSec);

        void onStop();

        void onBufferedProgress(int percentage);
    }
}
