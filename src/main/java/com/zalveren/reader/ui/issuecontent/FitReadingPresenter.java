/*
 * Loads fit-reading items for one article and pushes them to a FitReadingContract.View.
 * getFitReadingDataItem serves the cached original or translated list when one exists. Otherwise
 * it shows progress and requests either the full list, for an authorized article, or a preview,
 * when an access-key token is present. Full lists get a next-article item and any cached
 * relevant-article items appended before display. Each display made while no relevant items are
 * cached also starts a request for them.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class FitReadingPresenter implements FitReadingContract.ActionListener
{
	private static final String TAG = FitReadingPresenter.class.getSimpleName();

	protected final Article mArticle;
	protected final KonoLibraryManager mKonoLibraryManager;
	protected final FitReadingContract.View mFitReadingView;
	private final Magazine mMagazine;
	/**
	 * Cached full lists, null until the first successful authorized load; isTranslate picks which
	 * one is read or written.
	 */
	protected List<BaseDataItem> mArticleItems;
	protected List<BaseDataItem> mTransArticleItems;
	/**
	 * Null until getRelevantArticles succeeds; once it is set, no further relevant-article
	 * requests are made.
	 */
	private List<BaseDataItem> mRelevantArticleItems;

	protected FitReadingPresenter(FitReadingContract.View fitReadingView,
								  Article article,
								  Magazine magazine,
								  KonoLibraryManager konoLibraryManager)
	{
		this.mFitReadingView = fitReadingView;
		this.mArticle = article;
		this.mMagazine = magazine;
		this.mKonoLibraryManager = konoLibraryManager;
	}

	@Override
	public void getFitReadingDataItem(boolean isTranslate, final Article nextArticle)
	{
		// For example, isTranslate true with mTransArticleItems already cached shows that list at
		// once, with no progress indicator and no request.
		final List<BaseDataItem> articleItemList = isTranslate ? mTransArticleItems : mArticleItems;

		if (articleItemList != null)
		{
			showFitReadingDataItem(articleItemList, nextArticle);
		}
		else
		{
			mFitReadingView.showProgress();

			// If the article is neither authorized nor carries an access key token, nothing is
			// requested and the error view is shown.
			if (mArticle.isAuth())
			{
				getAuthFitReadingItems(isTranslate, nextArticle);
			}
			else if (mArticle.access_key != null && mArticle.access_key.token != null)
			{
				getPreviewFitReadingItems();
			}
			else
			{
				mFitReadingView.hideProgress();
				mFitReadingView.showErrorView();
			}
		}
	}

	private void getAuthFitReadingItems(final boolean isTranslate, final Article nextArticle)
	{
		// The list is cached under the isTranslate flag only after it is shown, so a failed
		// request leaves the cache null and the next call retries.
		mKonoLibraryManager.getFitReadingItems(mArticle.article_id,
			mArticle.access_key.token, isTranslate)
							.subscribe(new Observer<List<BaseDataItem>>()
							{
								@Override
								public void onCompleted()
								{
								}

								@Override
								public void onError(Throwable e)
								{
									mFitReadingView.hideProgress();
									mFitReadingView.showErrorView();
								}

								@Override
								public void onNext(List<BaseDataItem> articleItems)
								{
									mFitReadingView.hideProgress();
									showFitReadingDataItem(articleItems, nextArticle);

									if (isTranslate)
									{
										mTransArticleItems = articleItems;
									}
									else
									{
										mArticleItems = articleItems;
									}
								}
							});
	}

	private void getPreviewFitReadingItems()
	{
		// Preview items are shown as they arrive, with no next-article or relevant items, and they
		// are not cached, so every call in this state requests them again.
		mKonoLibraryManager.getPreviewFitReadingItems(mArticle, mMagazine)
							.subscribe(new Observer<List<BaseDataItem>>()
							{
								@Override
								public void onCompleted()
								{
								}

								@Override
								public void onError(Throwable e)
								{
									mFitReadingView.hideProgress();
									mFitReadingView.showErrorView();
								}

								@Override
								public void onNext(List<BaseDataItem> baseDataItems)
								{
									mFitReadingView.hideProgress();
									mFitReadingView.showFitReading(baseDataItems);
									mFitReadingView.showPreview();
								}
							});
	}

	protected void showFitReadingDataItem(List<BaseDataItem> dataItems, Article nextArticle)
	{
		// The list is copied so that appending items never changes the cached list that was passed
		// in.
		List<BaseDataItem> baseDataItems = new ArrayList<>(dataItems);

		if (nextArticle != null)
		{
			final BaseDataItem nextArticleItem = new NextArticleDataItem(nextArticle);
			baseDataItems.add(nextArticleItem);
		}

		// For example, 10 article items, a non-null nextArticle and 3 cached relevant items give
		// 14 items, in the order article, next, relevant.
		if (mRelevantArticleItems != null)
			baseDataItems.addAll(mRelevantArticleItems);
		mFitReadingView.showFitReading(baseDataItems);

		// On an early display the relevant items are absent; they arrive later through
		// showRelevantArticle and are cached for later displays.
		if (mRelevantArticleItems == null)
			getRelevantArticles();
	}

	private void getRelevantArticles()
	{
		mKonoLibraryManager.getRelevantArticles(mArticle.article_id)
						   .subscribe(new Observer<List<BaseDataItem>>()
						   {
							   @Override
							   public void onCompleted()
							   {
							   }

							   @Override
							   public void onError(Throwable e)
							   {
							   }

							   @Override
							   public void onNext(List<BaseDataItem> baseDataItems)
							   {
								   mFitReadingView.showRelevantArticle(baseDataItems);
								   mRelevantArticleItems = baseDataItems;
							   }
						   });
	}
}
