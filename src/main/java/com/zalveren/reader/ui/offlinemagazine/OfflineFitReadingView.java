/*
 * Fragment that reads an article's fit-reading content offline, reusing the base fragment's
 * layout, receiver and fields and only swapping in OfflineFitReadingPresenter as its action
 * listener.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.FitReadingView;

/**
 * Offline version of {@link FitReadingView}, backed by {@link OfflineFitReadingPresenter}.
 */
public class OfflineFitReadingView extends FitReadingView {
    private static final String TAG = OfflineFitReadingView.class.getSimpleName();

    /**
     * The fields are set directly rather than through arguments; if the system recreates the
     * fragment, FitReadingView$$Icepick restores them before onCreate builds the presenter.
     */
    public static Fragment newInstance(Article article, Magazine magazine, String source) {
        OfflineFitReadingView fitReadingFragment = new OfflineFitReadingView();
        fitReadingFragment.mArticle = article;
        fitReadingFragment.mMagazine = magazine;
        fitReadingFragment.mSource = source;
        return fitReadingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the article, magazine and library manager it reads are
        // already set; the assignment replaces any listener the base class left in
        // mActionListener.
        mActionListener = new OfflineFitReadingPresenter(this, mArticle, mMagazine, mKonoLibraryManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself; binding
        // right after inflating fills the annotated view fields before anything reads them.
        View view = inflater.inflate(R.layout.fit_reading_view, container, false);
        ButterKnife.bind(this, view);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("notify_translation_change");
        intentFilter.addAction("notify_layout_change");
        intentFilter.addAction("notify_tts_start");
        // The receiver only gets these three local broadcast actions, and it is registered again
        // on every call to onCreateView.
        mLocalBroadcastManager.registerReceiver(mFitReadingReceiver, intentFilter);

        return view;
    }
}
