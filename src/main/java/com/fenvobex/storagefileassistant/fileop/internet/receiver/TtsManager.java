/*
 * Speaks a paragraph piece by piece through Android's TextToSpeech and reports each piece's index
 * to an optional listener. start speaks the piece at the current index. Each finished utterance,
 * while playing, advances the index, reports it and speaks the next piece. pause and stop halt the
 * engine and report the index, and stop also rewinds it to zero. changeProgress moves the index
 * and, if playing, restarts speech there.
 */
package com.fenvobex.storagefileassistant.fileop.internet.receiver;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;

public class TtsManager implements TextToSpeech.OnInitListener {
    public interface TextSpeechProgressListener {
        void onProgressChanged(int progress, int totalWord);
    }

    private int mTextProgress = 0;
    private final String[] mTexts;
    private final TextToSpeech mTts;
    private final HashMap<String, String> mTtsMap;
    private boolean mIsPlaying;
    private final TextSpeechProgressListener mProgressListener;

    public TtsManager(Context context, String paragraph, String delimiter,
                      @Nullable TextSpeechProgressListener listener) {
        // String.split treats the delimiter as a regular expression and drops trailing empty
        // strings; for example "a. b." split on "\\. ?" gives two pieces.
        mTexts = paragraph.split(delimiter);
        mProgressListener = listener;
        mTtsMap = new HashMap<>();
        // This is the utterance-ID parameter key, so the engine reports progress for each
        // utterance; without an ID, onDone would not fire.
        mTtsMap.put("utteranceId", "TTS_ID");
        mTts = new TextToSpeech(context, this);
        // When an utterance is done, advance to the next text and keep speaking
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
            }

            @Override
            public void onDone(String s) {
                // Once paused or stopped, a finishing utterance leaves the index unchanged.
                if (!mIsPlaying) return;
                if (mTextProgress == mTexts.length) return;
                // With three pieces, finishing index 2 sets the index to 3 and reports (3, 3), and
                // speakWord then speaks nothing.
                mTextProgress++;
                updateProgress(mTextProgress, mTexts.length);
                speakWord();
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    private void speakWord() {
        if (mTextProgress >= mTexts.length) {
            return;
        }
        // QUEUE_FLUSH drops anything still queued, so only one piece is ever pending.
        mTts.speak(mTexts[mTextProgress], TextToSpeech.QUEUE_FLUSH, mTtsMap);
    }

    private void updateProgress(int progress, int total) {
        if (mProgressListener == null) return;
        mProgressListener.onProgressChanged(progress, total);
    }

    public void changeProgress(int index) {
        mTextProgress = index;
        if (!mIsPlaying) return;
        // Pausing before starting stops the current utterance and reports the new index, so speech
        // resumes at that index.
        pause();
        start();
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result = mTts.setLanguage(Locale.getDefault());
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initialization Failed!");
        }
    }

    public void pause() {
        mIsPlaying = false;
        mTts.stop();
        updateProgress(mTextProgress, mTexts.length);
    }

    public void start() {
        mIsPlaying = true;
        speakWord();
    }

    public void stop() {
        mIsPlaying = false;
        mTts.stop();
        mTextProgress = 0;
        updateProgress(mTextProgress, mTexts.length);
    }

    /**
     * Releases the speech engine; the owner calls it when it is destroyed.
     */
    public void shutdown() {
        mIsPlaying = false;
        mTts.shutdown();
    }
}
