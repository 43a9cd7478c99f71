/*
 * Reads a list of text blocks aloud with Android's TextToSpeech engine, one block at a time, using
 * Firebase language identification to pick each block's language first. processText stores the
 * blocks and creates a fresh engine. onInit then calls restart, which sets the index to zero and
 * runs parseContent. parseContent identifies the current block's language, splits the block into
 * TTSTextInfo pieces in mSpeechCache and calls play, which speaks the head of the cache; each
 * finished utterance removes the head and calls play again. When the cache is empty a silence is
 * played, and its completion advances mSpeechIndex and parses the next block. Speech rate is
 * stored per user in SharedPreferences, and listening seconds are summed across play and pause,
 * then reported on stop.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.zalveren.reader.model.tts.TTSTextBlock;
import com.zalveren.reader.model.tts.TTSTextInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 管理 TTS
 */
@Singleton
public class SpeechManager implements TextToSpeech.OnInitListener {
    private static final String TAG = SpeechManager.class.getSimpleName();

    /**
     * Appended to the current user's kid to form the SharedPreferences key for the rate, a
     * percentage where 100 is normal speed.
     */
    private static final String SP_TTS_SPEECH_RATE = "_tts_speech_rate";

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final com.zalveren.reader.api.KonoUserManager mKonoUserManager;

    /**
     * Created once in the constructor and used for every block's language identification.
     */
    private final FirebaseLanguageIdentification mIdentifier;
    private TextToSpeech mSpeechEngine;
    private UIHandler mUIHandler;
    private TextUIHandler mTextUIHandler;

    /**
     * Pieces of the current block not yet finished; the head is the piece being spoken and is
     * removed only when its utterance completes. It is replaced when a new block is parsed and
     * cleared on stop.
     */
    private final LinkedList<TTSTextInfo> mSpeechCache = new LinkedList<>();
    /**
     * Blocks from the last processText call, or null after stop.
     */
    private TTSTextBlock[] mSpeechTextBlocks;
    /**
     * Index of the block being read; it equals the array length once every block is done.
     */
    private int mSpeechIndex;
    /**
     * The utterance listeners check this flag, so completions that arrive after pause or stop do
     * not move playback forward.
     */
    private boolean isSpeaking;

    /**
     * Epoch seconds when the current playing stretch began, or 0 while not counting.
     */
    private long startTimeStamp;
    /**
     * Seconds accumulated over all stretches since the last processText.
     */
    private int duration;

    @Inject
    public SpeechManager(Context context, SharedPreferences sharedPreferences, KonoUserManager konoUserManager) {
        this.mContext = context;
        this.mSharedPreferences = sharedPreferences;
        this.mKonoUserManager = konoUserManager;

        mIdentifier = FirebaseNaturalLanguage.getInstance()
                .getLanguageIdentification();
    }

    /**
     * 注册 UI handler
     */
    public void registerUIHandler(UIHandler uiHandler) {
        mUIHandler = uiHandler;
    }

    /**
     * 播放 TTS
     *
     * @param textBlocks 需要播放的文字段落
     */
    public void processText(List<TTSTextBlock> textBlocks, TextUIHandler textUIHandler) {
        // From here on only the array is indexed, so later changes to the caller's list do not
        // affect playback.
        mSpeechTextBlocks = textBlocks.toArray(new TTSTextBlock[0]);
        mTextUIHandler = textUIHandler;

        // Listening time starts again from zero for each new text.
        resetCountDown();

        // 初始化 text to speech API
        if (mSpeechEngine != null) {
            // The old engine is shut down first, so only one engine and its listeners stay alive.
            // The new engine reports back through onInit asynchronously, which is why reading
            // starts there and not here.
            mSpeechEngine.shutdown();
        }
        mSpeechEngine = new TextToSpeech(mContext, this);
    }

    /**
     * 初始化完成
     */
    @Override
    public void onInit(int status) {
        // On success the UI gets the stored rate as a factor (125 becomes 1.25) and reading begins
        // at block 0. On failure the engine is dropped, so speak and playSilence do nothing.
        if (status == TextToSpeech.SUCCESS) {
            if (mUIHandler != null) {
                mUIHandler.onStart();
                mUIHandler.onSpeedRateChanged(((float) getSpeedRate()) / 100);
            }

            restart();
        } else {
            if (mUIHandler != null) {
                mUIHandler.onError();
            }

            mSpeechEngine = null;
        }
    }

    public void togglePlay() {
        if (isSpeaking) {
            pause();
        } else {
            // If no blocks are loaded or all of them have been read, playback starts over from
            // block 0. Otherwise play speaks the current cache head again from its start, because
            // pause kept the head in the cache.
            if (mSpeechTextBlocks == null || mSpeechIndex >= mSpeechTextBlocks.length) {
                restart();
            } else {
                play();
            }
        }
    }

    public void restart() {
        // The flag is set before parsing because parseContent(block, code) discards its result
        // unless it is true.
        isSpeaking = true;
        mSpeechIndex = 0;

        parseContent();
    }

    /**
     * 重新产生要给TTS引擎合成的TextInfo
     */
    private void parseContent() {
        // With no blocks, or the index past the last one, reading ends by pausing.
        if (mSpeechTextBlocks != null && mSpeechIndex < mSpeechTextBlocks.length) {
            // 辨识文字段落的语言
            new Thread(() -> {
                // The block is looked up inside the new thread, so it uses whatever mSpeechIndex
                // holds when the thread runs.
                final TTSTextBlock ttsTextBlock = mSpeechTextBlocks[mSpeechIndex];

                mIdentifier.identifyLanguage(ttsTextBlock.text)
                        .addOnCompleteListener(task -> {
                            // If identification fails, the block is read as "zh".
                            if (task.isSuccessful()) {
                                parseContent(ttsTextBlock, task.getResult());
                            } else {
                                parseContent(ttsTextBlock, "zh");
                            }
                        });
            }).start();
        } else {
            pause();
        }
    }

    /**
     * 重新产生要给TTS引擎合成的TextInfo
     */
    private void parseContent(TTSTextBlock ttsTextBlock, String languageCode) {
        // The result is dropped if playback was paused, stopped or the engine shut down while
        // identification was running.
        if (isSpeaking && mSpeechEngine != null) {
            // The block is split into speakable pieces, which replace the whole cache.
            List<TTSTextInfo> speechTextList = TTSTextInfo.Factory.getTTSTextInfo(ttsTextBlock, languageCode);

            mSpeechCache.clear();
            mSpeechCache.addAll(speechTextList);

            mSpeechEngine.setLanguage(LanguageManager.getLocale(languageCode));

            play();
        }
    }

    /**
     * 播放 speechCache 中的文字
     */
    private void play() {
        // Also used to resume; startCountDown keeps an existing start stamp, so repeated calls do
        // not reset the count.
        isSpeaking = true;

        startCountDown();

        // An empty cache means the block is finished. A silence is played, and its completion
        // moves to the next block, which leaves a pause between blocks.
        if (mSpeechCache.size() > 0) {
            // 播放TTS
            speak(mSpeechCache.getFirst());
        } else {
            playSilence();
        }

        if (mUIHandler != null) {
            mUIHandler.onPlay();
        }
    }

    /**
     * 播放 TTS
     */
    private void speak(TTSTextInfo info) {
        if (mSpeechEngine != null) {
            // Each utterance gets a fresh random id that its listener compares against, so only
            // this utterance's own completion advances. The rate is read again for every piece, so
            // a stored 150 makes this piece play at 1.5f.
            final String currUtteranceId = UUID.randomUUID().toString();

            // 设置 TTS 速率
            mSpeechEngine.setSpeechRate(((float) getSpeedRate()) / 100);

            // 通知正在播放的文字
            if (mTextUIHandler != null) {
                mTextUIHandler.onTextSpeaking(info);
            }

            // TTS 播放完成
            mSpeechEngine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Only when still speaking does completion drop the spoken piece and speak the
                    // next one.
                    if (isSpeaking && currUtteranceId.equals(utteranceId)) {
                        mSpeechCache.removeFirst();

                        play();
                    }
                }

                @Override
                public void onError(String utteranceId) {
                }
            });

            // 播放
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // QUEUE_FLUSH discards anything queued, so at most one utterance from this class
                // is pending. Lollipop and later take the id as an argument.
                mSpeechEngine.speak(info.text, TextToSpeech.QUEUE_FLUSH, null, currUtteranceId);
            } else {
                // noinspection deprecation
                HashMap<String, String> params = new HashMap<>();
                // Older engines take the utterance id through the params map.
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, currUtteranceId);

                // noinspection deprecation
                mSpeechEngine.speak(info.text, TextToSpeech.QUEUE_FLUSH, params);
            }
        }
    }


    /**
     * 用于段落之间暂停一段时间
     */
    private void playSilence() {
        if (mSpeechEngine != null) {
            // The silence lasts 100000 / rate milliseconds: 1000 ms at rate 100, 500 ms at 200 and
            // 2000 ms at 50.
            final String currUtteranceId = UUID.randomUUID().toString();

            // 根据播放速率计算暂停时间
            final int duration = 100000 / getSpeedRate();

            // 通知文字段落播放完成
            if (mTextUIHandler != null) {
                // Null tells the text UI that no piece is being spoken between blocks.
                mTextUIHandler.onTextSpeaking(null);
            }

            mSpeechEngine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    if (isSpeaking && currUtteranceId.equals(utteranceId)) {
                        // The end of this silence is the only place where mSpeechIndex advances.
                        mSpeechIndex++;

                        parseContent();
                    }
                }

                @Override
                public void onError(String utteranceId) {
                }
            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The silence is matched by its id the same way spoken pieces are.
                mSpeechEngine.playSilentUtterance(duration, TextToSpeech.QUEUE_FLUSH, currUtteranceId);
            } else {
                // noinspection deprecation
                HashMap<String, String> params = new HashMap<>();
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, currUtteranceId);

                // noinspection deprecation
                mSpeechEngine.playSilence(duration, TextToSpeech.QUEUE_FLUSH, params);
            }
        }
    }

    /**
     * 暂停播放
     */
    private void pause() {
        // Pause keeps the cache and index so togglePlay can resume the same piece; stop discards
        // both.
        isSpeaking = false;

        stopCountDown();

        if (mSpeechEngine != null) {
            // Interrupts the current utterance; the listeners ignore what follows because
            // isSpeaking is now false.
            mSpeechEngine.stop();
        }

        if (mUIHandler != null) {
            mUIHandler.onPause();
        }
    }

    /**
     * Releases the engine and the blocks. A later togglePlay then runs restart, and parseContent
     * finds no blocks and pauses, so processText must be called again to read anything.
     */
    public void stop() {
        isSpeaking = false;

        stopCountDown();

        mSpeechCache.clear();
        mSpeechTextBlocks = null;

        if (mSpeechEngine != null) {
            mSpeechEngine.shutdown();
            mSpeechEngine = null;
        }

        if (mUIHandler != null) {
            // Total whole seconds played since the last processText, with the current stretch
            // already added by stopCountDown.
            mUIHandler.onStop(duration);
        }

        if (mTextUIHandler != null) {
            mTextUIHandler.onTextSpeaking(null);
            // The text handler is dropped here, but the registered UI handler is kept.
            mTextUIHandler = null;
        }
    }

    private int getSpeedRate() {
        // Relies on getUserInfo() returning a user, because its kid is part of the key. Returns
        // 100 when nothing has been saved.
        return mSharedPreferences.getInt(mKonoUserManager.getUserInfo().kid + SP_TTS_SPEECH_RATE, 100);
    }

    public void speedUp() {
        int speedRate = getSpeedRate();

        speedRate = speedRate + 25;

        // The rate moves in steps of 25 up to 200. At 175 it becomes 200 and is saved; at 200 the
        // 225 is rejected and nothing changes.
        if (speedRate <= 200) {
            mSharedPreferences.edit()
                    .putInt(mKonoUserManager.getUserInfo().kid + SP_TTS_SPEECH_RATE, speedRate)
                    .apply();

            if (isSpeaking) {
                // Re-speaks the current cache head from its start at the new rate, because
                // QUEUE_FLUSH replaces the utterance in progress.
                play();
            }

            if (mUIHandler != null) {
                mUIHandler.onSpeedRateChanged(((float) speedRate) / 100);
            }
        }
    }

    public void speedDown() {
        int speedRate = getSpeedRate();

        speedRate = speedRate - 25;

        // The lower bound is 50. At 75 the rate becomes 50; at 50 the 25 is rejected.
        if (speedRate >= 50) {
            mSharedPreferences.edit()
                    .putInt(mKonoUserManager.getUserInfo().kid + SP_TTS_SPEECH_RATE, speedRate)
                    .apply();

            if (isSpeaking) {
                play();
            }

            if (mUIHandler != null) {
                mUIHandler.onSpeedRateChanged(((float) speedRate) / 100);
            }
        }
    }

    private void startCountDown() {
        // Only the first start of a stretch is recorded.
        if (startTimeStamp == 0) {
            startTimeStamp = System.currentTimeMillis() / 1000;
        }
    }

    private void stopCountDown() {
        if (startTimeStamp > 0) {
            // Adds whole elapsed seconds; a start at 1000 and a stop at 1042 add 42.
            duration += (System.currentTimeMillis() / 1000) - startTimeStamp;
            startTimeStamp = 0;
        }
    }

    /**
     * Called only from processText.
     */
    private void resetCountDown() {
        startTimeStamp = 0;
        duration = 0;
    }

    /**
     * onStop receives total listening seconds, and onSpeedRateChanged receives the rate as a
     * factor, with 1.0 as normal.
     */
    public interface UIHandler {
        void onStart();

        void onPlay();

        void onPause();

        void onStop(long duration);

        void onError();

        void onSpeedRateChanged(float rate);
    }

    /**
     * Receives each piece as it starts, and null between blocks and on stop.
     */
    public interface TextUIHandler {
        void onTextSpeaking(TTSTextInfo textInfo);
    }
}
