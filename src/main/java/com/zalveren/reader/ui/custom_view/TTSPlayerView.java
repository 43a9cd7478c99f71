/*
 * Fragment that shows text-to-speech controls for one article and mirrors the speech manager's
 * state. Creating the view registers a UIHandler with the manager and broadcasts that speech has
 * started. The manager's callbacks then show the player, swap the play/pause icon and update the
 * speed label. They also report errors through the event bus, and on stop they remove this
 * fragment and log the session. The buttons only forward commands to the manager, and a speed
 * panel fades out three seconds after the last speed tap.
 */
package com.zalveren.reader.ui.custom_view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import icepick.State;

import com.zalveren.reader.R;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class TTSPlayerView extends BaseFragment {
    private static final String TAG = TTSPlayerView.class.getSimpleName();

    private final Handler mHandler = new Handler();
    /**
     * All callbacks except onStop post their work to mHandler, which belongs to the thread that
     * built the fragment. This means views are updated there even if the manager calls from
     * another thread.
     */
    private final SpeechManager.UIHandler mUIHandler = new SpeechManager.UIHandler() {
        @Override
        public void onStart() {
            mHandler.post(() -> mTTSPlayer.setVisibility(View.VISIBLE));
        }

        @Override
        public void onPlay() {
            mHandler.post(() -> mPlayBtn.setImageResource(R.drawable.btn_pause_tts));
        }

        @Override
        public void onPause() {
            mHandler.post(() -> mPlayBtn.setImageResource(R.drawable.btn_play_tts));
        }

        // This callback runs directly on the calling thread. commitAllowingStateLoss lets the
        // removal go through even after the activity has saved its state.
        @Override
        public void onStop(long duration) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(TTSPlayerView.this).commitAllowingStateLoss();
            }

            // mCurrSpeed stays at 0 until onSpeedRateChanged has run at least once, so a session
            // with no reported speed is not logged.
            if (mMagazine != null && mArticle != null && mCurrSpeed > 0.0f && duration > 0) {
                AmplitudeEventLogger.playTTS(mArticle, mMagazine, mKonoMembershipManager.getVipEvent(), mCurrSpeed, duration);
            }
        }

        @Override
        public void onError() {
            mHandler.post(() -> {
                GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(R.string.tts_error, 0);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
            });
        }

        @Override
        public void onSpeedRateChanged(float speed) {
            mHandler.post(() -> {
                mCurrSpeed = speed;
                // For example, 1.5f is shown as "1.5x" and 1.0f as "1.0x".
                String speedStr = speed+"x";
                mSpeechRateBtn.setText(speedStr);
            });
        }
    };

    @BindView(R.id.tts_player) ViewGroup mTTSPlayer;
    @BindView(R.id.speech_rate_btn) TextView mSpeechRateBtn;
    @BindView(R.id.play_btn) ImageView mPlayBtn;
    @BindView(R.id.tts_speed_controller) ViewGroup mSpeedController;

    @State Article mArticle;
    @State Magazine mMagazine;

    /**
     * Holds the last speed reported by the manager; it is 0 until the first report arrives.
     */
    private float mCurrSpeed;

    public static Fragment newInstance(Article article, Magazine magazine) {
        TTSPlayerView fragment = new TTSPlayerView();
        fragment.mArticle = article;
        fragment.mMagazine = magazine;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tts_player_layout, container, false);
        ButterKnife.bind(this, rootView);
        // mArticle must be non-null here, either from newInstance or from restored state, or
        // reading its id fails.
        mSpeechManager.registerUIHandler(mUIHandler);

        Intent intent = new Intent("notify_tts_start");
        intent.putExtra("article_id", mArticle.article_id);
        mLocalBroadcastManager.sendBroadcast(intent);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null detaches the handler so the manager stops calling into this view. The
        // pending fade is also cancelled so it cannot run after the views are gone.
        mSpeechManager.registerUIHandler(null);
        mSpeedController.removeCallbacks(mRunnable);
    }

    @OnClick(R.id.speed_up_btn)
    void onClickSpeedUpBtn() {
        showSpeedController();
        mSpeechManager.speedUp();
    }

    @OnClick(R.id.speed_down_btn)
    void onClickSpeedDownBtn() {
        showSpeedController();
        mSpeechManager.speedDown();
    }

    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        mSpeechManager.stop();
    }

    @OnClick(R.id.back_btn)
    void onClickBackBtn() {
        mSpeechManager.restart();
    }

    @OnClick(R.id.play_btn)
    void onClickPlayBtn() {
        mSpeechManager.togglePlay();
    }

    @OnClick(R.id.speech_rate_btn)
    void onClickSpeechRateBtn() {
        if (mSpeedController.getVisibility() == View.GONE) {
            showSpeedController();
        } else {
            hideSpeedController();
        }
    }

    /**
     * Any pending fade is cancelled and rescheduled, so each tap restarts the three-second
     * countdown. clearAnimation stops a fade that is already in progress so the panel shows at
     * full opacity.
     */
    private void showSpeedController() {
        mSpeedController.setVisibility(View.VISIBLE);
        mSpeedController.clearAnimation();

        mSpeedController.removeCallbacks(mRunnable);
        mSpeedController.postDelayed(mRunnable, 3000);
    }

    private void hideSpeedController() {
        mSpeedController.setVisibility(View.GONE);

        mSpeedController.clearAnimation();
        mSpeedController.removeCallbacks(mRunnable);
    }

    /**
     * Fades the panel from fully opaque to transparent over 300 ms, then sets it to GONE so it no
     * longer takes space or receives touches.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            final Animation animation = new AlphaAnimation(1, 0);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mSpeedController.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mSpeedController.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });

            mSpeedController.clearAnimation();
            mSpeedController.startAnimation(animation);
        }
    };
}
