/*
 * Specializes the shared web content view for offline reading. Only articles with fit-reading
 * content are paged, each page is an offline fit-reading fragment, and access keys are never
 * renewed. The toolbar's bookmark item shows a looping loading animation and ignores select and
 * deselect until syncBookmarkItemStatus reports the bookmark state.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.WebContentView;

import java.util.ArrayList;

public class OfflineWebContentView extends WebContentView {
    private static final String TAG = OfflineWebContentView.class.getSimpleName();
    /**
     * Stays false until syncBookmarkItemStatus runs. It gates bookmark item changes and whether
     * the loading animation starts.
     */
    private boolean isBookmarkLoaded;
    private LottieAnimationView mBookmarkLoadingAnimation;

    public static Fragment newInstance(Magazine magazine, ArrayList<Article> articles,
                                       String source, String articleId, boolean isTranslation) {
        OfflineWebContentView fragment = new OfflineWebContentView();
        fragment.mMagazine = magazine;
        fragment.mArticles = new ArrayList<>();
        fragment.mSource = source;
        fragment.isTranslation = isTranslation;
        // Drops articles without fit-reading content, so mCurrIndex and getItem positions count
        // only kept articles. For example, A (fit), B (not) and C (fit) become [A, C].
        for (Article article : articles)
            if (article.has_fit_reading)
                fragment.mArticles.add(article);

        // Finds the article through Article equality on a temporary Article built from the id.
        // With C's id this gives index 1. A null or absent id leaves mCurrIndex at its inherited
        // value.
        if (articleId != null && fragment.mArticles.contains(new Article(articleId)))
            fragment.mCurrIndex = fragment.mArticles.indexOf(new Article(articleId));

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.web_content_view, container, false);
        ButterKnife.bind(this, rootView);

        mBookmarkAnimation = new LottieAnimationView(mContext);
        // The composition loads asynchronously, and the listener attaches it to the view once it
        // is ready.
        LottieCompositionFactory.fromAsset(mContext, "bookmarked.json")
                .addListener(mBookmarkAnimation::setComposition);

        mBookmarkLoadingAnimation = new LottieAnimationView(mContext);
        LottieCompositionFactory.fromAsset(mContext, "bookmark_loading.json")
                .addListener(mBookmarkLoadingAnimation::setComposition);

        // Without an attached activity, no toolbar is wired and the loading animation is not
        // started.
        if (getActivity() != null) {
            mToolbar = getActivity().findViewById(R.id.toolbar);
            mToolbar.setOnMenuItemClickListener(this);
            runLoadingAnimation();
        }
        return rootView;
    }

    /**
     * Offline articles never request new access keys.
     */
    @Override
    protected void renewAccessKey(Article article) {
        // no implementation
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBookmarkLoadingAnimation = null;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds the page for the article at this position in the filtered list.
        return OfflineFitReadingView.newInstance(mArticles.get(position), mMagazine, mSource);
    }

    @Override
    public void syncBookmarkItemStatus(boolean isBookmark) {
        isBookmarkLoaded = true;
        // The flag is set before super runs, so any select or deselect that super triggers passes
        // the gates below. Afterwards, a loading animation that is still playing is cancelled.
        super.syncBookmarkItemStatus(isBookmark);
        // stop the loading animation
        if (mBookmarkLoadingAnimation.isAnimating())
            mBookmarkLoadingAnimation.cancelAnimation();
    }

    /* ignore bookmark item changes until the bookmark status has been loaded */
    @Override
    public void selectBookmarkItem(boolean isBookmark) {
        if (isBookmarkLoaded)
            super.selectBookmarkItem(isBookmark);
    }

    @Override
    public void deselectBookmarkItem() {
        if (isBookmarkLoaded)
            super.deselectBookmarkItem();
    }

    private void runLoadingAnimation() {
        if (!isBookmarkLoaded) {
            // Restarts from frame zero and loops until it is cancelled in syncBookmarkItemStatus.
            mBookmarkLoadingAnimation.setProgress(0);
            mBookmarkLoadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
            mBookmarkLoadingAnimation.playAnimation();

            MenuItem menuItem = mToolbar.getMenu().findItem(R.id.bookmark);
            // Disables the bookmark item and replaces its icon with the animation view.
            menuItem.setEnabled(false);
            menuItem.setIcon(null);
            menuItem.setActionView(mBookmarkLoadingAnimation);
        }
    }
}
