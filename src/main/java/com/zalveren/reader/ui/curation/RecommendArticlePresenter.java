/*
 * Shows recommended articles for one curation channel, keeping the loaded articles in the
 * MemoryCache list for the channel id and giving the view flat lists of date titles and article
 * rows. setupLayout draws whatever is already cached. getItems(activity) fetches the first page
 * and replaces the cache only when the response changes what is cached. getItems(activity,
 * pivotItem) appends the page after a pivot. mPivotItem holds the pivot for the next page, and
 * getPivotItem exposes it.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.curation.CurationContract.ActionListener;
import com.zalveren.reader.ui.curation.CurationContract.View;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class RecommendArticlePresenter implements ActionListener {
    private final static String TAG = RecommendArticlePresenter.class.getSimpleName();
    /**
     * Number of articles asked for in each request, for both the first page and later pages.
     */
    private final static int GET_LIMIT_NUMBER = 20;

    private final View mCurationView;
    private final CurationManager mCurationManager;
    private final CurationChannel mChannel;
    private final DateFormatSymbols mDateFormatSymbols;

    /**
     * Pivot for the next page. It is null until the cache holds items or a response arrives. The
     * paged getItems compares it with the pivot it was called with and drops responses that no
     * longer match.
     */
    private CurationItem mPivotItem;

    RecommendArticlePresenter(View view, CurationManager curationManager,
                              LanguageManager languageManager, CurationChannel channel) {
        this.mCurationView = view;
        this.mCurationManager = curationManager;
        // Month names for date titles follow the locale reported by languageManager, read once
        // here.
        this.mDateFormatSymbols = new DateFormatSymbols(languageManager.getSystemLocale());
        this.mChannel = channel;
    }

    @Override
    public void setupLayout(Activity activity, boolean isRecyclerView) {
        // When the cache is not empty, its last item becomes the pivot, so a later paged request
        // continues after the cached list.
        List<CurationItem> items = MemoryCache.getCurationItem(mChannel.id);
        if (items.size() > 0)
            mPivotItem = items.get(items.size() - 1);
        // A null lastDate gives the first row the "latest recommended" title. Two columns are used
        // when isRecyclerView is true, otherwise one.
        mCurationView.setupGridLayout(parseRecommendArticleToItems(activity, items, null),
                isRecyclerView ? 2 : 1);
    }

    @Override
    public void getItems(final Activity activity) {
        mCurationManager.getRecommendedArticles(GET_LIMIT_NUMBER)
                .subscribe(new Observer<PagingResponse<RecommendArticle>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An ApiException carries a server code, which is shown through
                        // showErrorByCode. Any other failure is shown as an internet error.
                        if (e instanceof ApiException) {
                            ErrorMessageHandler.showErrorByCode(activity, ((ApiException) e).code);
                        } else {
                            ErrorMessageHandler.showInternetError(activity);
                        }
                    }

                    @Override
                    public void onNext(PagingResponse<RecommendArticle> articleList) {
                        List<CurationItem> itemList = MemoryCache.getCurationItem(mChannel.id);
                        // Replaces the cache when the response ids are not the leading ids of the
                        // cache, or when the response is the last page. For example, with cache
                        // [a,b,c] a response [a,b] changes nothing, but [x,a] replaces it.
                        if (!compareCurationListEqual(articleList.body, itemList) || articleList.isFinished()) {
                            itemList.clear();
                            itemList.addAll(articleList.body);
                            // The pivot comes from the response, not from the last article, so
                            // paging continues where the server says.
                            mPivotItem = articleList.pivot;
                            mCurationView.addToItemList(parseRecommendArticleToItems(activity, articleList.body, null),
                                    articleList.isFinished(), true);
                        }
                    }
                });
    }

    @Override
    public void getItems(final Activity activity, final CurationItem pivotItem) {
        mCurationManager.getRecommendedArticles(pivotItem.id, GET_LIMIT_NUMBER)
                .subscribe(new Observer<PagingResponse<RecommendArticle>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorMessageHandler.showErrorByCode(activity, ((ApiException) e).code);
                        } else {
                            ErrorMessageHandler.showInternetError(activity);
                        }
                    }

                    @Override
                    public void onNext(PagingResponse<RecommendArticle> articleList) {
                        // Drops the page if the pivot has moved since the request, for example
                        // after a refresh replaced the cache. Appending it then would add rows out
                        // of order.
                        if (mPivotItem != null && mPivotItem.id.equals(pivotItem.id)) {
                            List<CurationItem> itemList = MemoryCache.getCurationItem(mChannel.id);
                            itemList.addAll(articleList.body);
                            mPivotItem = articleList.pivot;
                            // The pivot's publish date is passed as the previous date, so the
                            // first new article gets a title only if its day differs from the
                            // pivot's.
                            mCurationView.addToItemList(parseRecommendArticleToItems(activity, articleList.body,
                                    pivotItem.getPublishDate()), articleList.isFinished(), false);
                        }
                    }
                });
    }

    @Override
    public CurationItem getPivotItem() {
        return mPivotItem;
    }

    /**
     * Every item is cast to RecommendArticle. A date is read as year, 1-based month and day. With
     * a previous date {y,3,5}, an article dated {y,3,6} gets a new title using getMonths()[2],
     * while {y,3,5} gets a plain row.
     */
    private List<CurationDataItem.Base> parseRecommendArticleToItems(
            Activity activity, List<? extends CurationItem> items, int[] lastDate) {
        List<CurationDataItem.Base> result = new ArrayList<>();
        for (CurationItem curationItem: items) {
            RecommendArticle article = (RecommendArticle) curationItem;
            int[] date = article.getPublishDate();
            if (lastDate == null) {
                result.add(new CurationDataItem.Title(activity.getString(R.string.latest_recommended_article)));
                result.add(new CurationDataItem.ArticleItem(article, true));
            } else {
                if (lastDate[0] != date[0] || lastDate[1] != date[1] || lastDate[2] != date[2]) {
                    String month = mDateFormatSymbols.getMonths()[date[1] - 1];
                    result.add(new CurationDataItem.Title(activity.getString(
                            R.string.recommended_article_date, date[0], month, date[2])));
                    result.add(new CurationDataItem.ArticleItem(article, true));
                } else {
                    result.add(new CurationDataItem.ArticleItem(article, false));
                }
            }
            // Each article is compared with the one before it, so equal dates share one title.
            lastDate = date;
        }
        return result;
    }

    /**
     * True when the first list's ids match the leading ids of the second list in order, and false
     * if the first list is longer. An empty first list gives true.
     */
    private boolean compareCurationListEqual(List<? extends  CurationItem> recommendArticleList,
                                             List<CurationItem> curationItemList) {
        if (recommendArticleList.size() > curationItemList.size()) return false;
        else {
            for (int i = 0; i < recommendArticleList.size(); i ++ ) {
                if (!recommendArticleList.get(i).id.equals(curationItemList.get(i).id)) return false;
            }
            return true;
        }
    }

    @Override
    public boolean isArticleLayout() {
        return true;
    }
}
