/*
 * Offline variant of the issue reader fragment, which uses an OfflineHtmlPresenter as its HTML
 * listener. newInstance sets the fields directly, and onCreate builds the presenter from them.
 * onCreateView loads two Lottie animations and, when attached to an activity, disables the toolbar
 * bookmark item and shows a looping loading animation in place of its icon. syncBookmarkItemStatus
 * sets isBookmarkLoaded and stops that animation. Until then, select and deselect requests are
 * ignored instead of being passed to PdfView.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.ui.issuecontent.PdfView;

import java.util.ArrayList;
import java.util.List;

public class OfflinePdfView extends PdfView {

    private static final String TAG = OfflinePdfView.class.getSimpleName();

    /**
     * Stays false until the first bookmark status arrives; it gates the bookmark select and
     * deselect calls.
     */
    private boolean isBookmarkLoaded;
    private LottieAnimationView mBookmarkLoadingAnimation;

    public static Fragment newInstance(@NonNull Magazine magazine,
                                       @NonNull List<Article> articles,
                                       @NonNull List<Thumbnail> thumbnails,
                                       @NonNull String source,
                                       @NonNull String htmlKey,
                                       int currPage) {
        // The lists are copied, so later changes to the caller's lists do not reach the fragment.
        OfflinePdfView fragment = new OfflinePdfView();
        fragment.mMagazine = magazine;
        fragment.mArticles = new ArrayList<>(articles);
        fragment.mThumbnails = new ArrayList<>(thumbnails);
        fragment.mSource = source;
        fragment.mHtmlKey = htmlKey;
        fragment.mCurrPage = currPage;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built from the magazine, lists and key stored by newInstance.
        mHtmlListener = new OfflineHtmlPresenter(this, mContext, mMagazine, mArticles,
                mThumbnails, mHtmlKey, mKonoLibraryManager, mKonoMembershipManager,
                mHtmlDownloadManager, mNetworkManager, mMyThreadFactory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.pdf_view, container, false);

        ButterKnife.bind(this, rootView);

        mBookmarkAnimation = new LottieAnimationView(mContext);
        // Each composition arrives asynchronously and is attached to its view through the
        // listener.
        LottieCompositionFactory.fromAsset(mContext, "bookmarked.json")
                .addListener(mBookmarkAnimation::setComposition);

        mBookmarkLoadingAnimation = new LottieAnimationView(mContext);
        LottieCompositionFactory.fromAsset(mContext, "bookmark_loading.json")
                .addListener(mBookmarkLoadingAnimation::setComposition);

        // The toolbar belongs to the host activity, so without one, no menu listener or loading
        // animation is set up.
        if (getActivity() != null) {
            mToolbar = getActivity().findViewById(R.id.toolbar);
            mToolbar.setOnMenuItemClickListener(this);

            runLoadingAnimation();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBookmarkLoadingAnimation = null;
    }

    @Override
    public void syncBookmarkItemStatus(boolean isBookmarked) {

        // Set before the superclass call, so that later select and deselect requests go through.
        isBookmarkLoaded = true;

        super.syncBookmarkItemStatus(isBookmarked);

        // Ends the infinitely repeating loading animation once the status is known.
        if (mBookmarkLoadingAnimation.isAnimating()) {
            mBookmarkLoadingAnimation.cancelAnimation();
        }
    }

    @Override
    public void selectBookmarkItem(boolean callAPI) {
        // Requests made while the status is still loading are dropped.
        if (isBookmarkLoaded) {
            super.selectBookmarkItem(callAPI);
        }
    }

    @Override
    public void deselectBookmarkItem() {
        if (isBookmarkLoaded) {
            super.deselectBookmarkItem();
        }
    }

    private void runLoadingAnimation() {

        // If the status has already arrived, the bookmark item is left untouched.
        if (!isBookmarkLoaded) {

            mBookmarkLoadingAnimation.setProgress(0f);
            mBookmarkLoadingAnimation.setRepeatCount(LottieDrawable.INFINITE);
            mBookmarkLoadingAnimation.playAnimation();


            // The item is disabled and its icon cleared, so the animation view is shown in its
            // place until the status arrives.
            MenuItem item = mToolbar.getMenu().findItem(R.id.bookmark);
            item.setEnabled(false);
            item.setIcon(null);
            item.setActionView(mBookmarkLoadingAnimation);
        }
    }
}
