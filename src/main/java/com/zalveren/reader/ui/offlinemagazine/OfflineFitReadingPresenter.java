/*
 * Loads an article's fit-reading items from local storage instead of the server, reusing the base
 * presenter's view calls and its two cached item lists. getFitReadingDataItem shows the cached
 * list for the chosen mode, translated or original, at once. On a miss it shows progress and
 * subscribes to getOfflineFitReadingItems. Each emitted list is then shown and stored so the next
 * call for that mode skips loading.
 */
package com.zalveren.reader.ui.offlinemagazine;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.issuecontent.FitReadingPresenter;

import java.util.List;

import rx.Observer;

/**
 * Offline version of {@link FitReadingPresenter}.
 * FitReading items are loaded through getOfflineFitReadingItems instead of the server api.
 */
class OfflineFitReadingPresenter extends FitReadingPresenter {
    private static final String TAG = OfflineFitReadingPresenter.class.getSimpleName();

    OfflineFitReadingPresenter(FitReadingContract.View view, Article article, Magazine magazine, KonoLibraryManager konoLibraryManager) {
        super(view, article, magazine, konoLibraryManager);
    }

    @Override
    public void getFitReadingDataItem(final boolean isTranslation, final Article nextArticle) {
        // This local variable shadows the inherited field of the same name, which is why the field
        // is reached through this and, inside the observer, through
        // OfflineFitReadingPresenter.this.
        List<BaseDataItem> mTransArticleItems;
        if (isTranslation) {
            mTransArticleItems = this.mTransArticleItems;
        } else {
            mTransArticleItems = mArticleItems;
        }

        if (mTransArticleItems != null) {
            showFitReadingDataItem(mTransArticleItems, nextArticle);
        } else {
            // load the offline FitReading items and cache them
            mFitReadingView.showProgress();
            mKonoLibraryManager.getOfflineFitReadingItems(mArticle, isTranslation)
                    .subscribe(new Observer<List<BaseDataItem>>() {
                @Override
                public void onCompleted() {
                    // Nothing to do
                }

                @Override
                public void onError(Throwable e) {
                    // Nothing is cached on error, so the list for this mode stays null and the
                    // next call retries the load.
                    mFitReadingView.hideProgress();
                    mFitReadingView.showErrorView();
                }

                @Override
                public void onNext(List<BaseDataItem> resultList) {
                    mFitReadingView.hideProgress();
                    showFitReadingDataItem(resultList, nextArticle);
                    if (isTranslation) {
                        OfflineFitReadingPresenter.this.mTransArticleItems = resultList;
                    } else {
                        mArticleItems = resultList;
                    }
                }
            });

        }

    }
}
