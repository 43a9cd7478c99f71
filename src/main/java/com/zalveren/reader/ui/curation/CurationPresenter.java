/*
 * Loads the posts of one curation channel and turns them into the header and card rows that the
 * view displays. setupLayout rebuilds the grid from the channel's list in MemoryCache. The
 * pivot-less getItems fetches the newest page and replaces that cached list only when it has
 * changed, and the pivot overload appends the next page to it. mPivotItem is shared by these
 * paths: each accepted page stores the response's pivot, and a pivot page is applied only while
 * its pivot is still current. Rows follow the channel layout, either waterfall cards grouped by
 * month or titled article groups.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class CurationPresenter implements CurationContract.ActionListener {
    private static final String TAG = CurationPresenter.class.getSimpleName();

    private final CurationContract.View mCurationView;
    private final CurationManager mCurationManager;
    private final DateFormatSymbols mDateFormatSymbols;
    private final CurationChannel mChannel;

    /**
     * Page size used when the channel has the article layout; every other layout requests
     * GET_LIMIT_NUMBER posts.
     */
    private static final int GET_LIMIT_CURATION_ARTICLES = 5;
    private static final int GET_LIMIT_NUMBER = 20;
    /**
     * Paging cursor exposed through getPivotItem. It is null until a page is accepted or
     * setupLayout finds cached items.
     */
    private CurationItem mPivotItem;

    CurationPresenter(CurationContract.View view,
                      CurationManager curationManager,
                      LanguageManager languageManager,
                      CurationChannel channel) {
        mCurationView = view;
        mCurationManager = curationManager;
        // Month names for the waterfall date headers follow the system locale reported by
        // LanguageManager.
        mDateFormatSymbols = new DateFormatSymbols(languageManager.getSystemLocale());
        mChannel = channel;
    }

    @Override
    public void setupLayout(Activity activity, boolean landscape) {
        if (mChannel.getLayout() != null) {
            List<CurationItem> curationItem = MemoryCache.getCurationItem(mChannel.id);
            if (curationItem.size() > 0) {
                // Resumes paging from the cache: the last cached item becomes the pivot, so the
                // next page request continues after it.
                mPivotItem = curationItem.get(curationItem.size() - 1);
            }
            int spanCount = landscape ? 2 : 1;
            // The null timestamp makes the first row get the latest-post title, the same as a
            // fresh first page.
            mCurationView.setupGridLayout(parsePostToItems(activity, curationItem, null), spanCount);
        }
    }

    @Override
    public void getItems(Activity activity) {
        int limit = isArticleLayout() ? GET_LIMIT_CURATION_ARTICLES : GET_LIMIT_NUMBER;
        mCurationManager.getCurationPosts(mChannel, limit).subscribe(new Observer<PagingResponse<CurationPost>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(PagingResponse<CurationPost> curationPostPagingResponse) {
                // compareCurationListEqual is true when the fetched ids are a prefix of the cached
                // ids. For example, fetched [a, b] against cached [a, b, c] counts as unchanged,
                // so a refresh that brings nothing new keeps the longer cached list and its pivot.
                List<CurationItem> curationItem = MemoryCache.getCurationItem(mChannel.id);
                if (!compareCurationListEqual(curationPostPagingResponse.body, curationItem) || curationPostPagingResponse.isFinished()) {  // replace the cached items when the list changed or paging has finished
                    curationItem.clear();
                    curationItem.addAll(curationPostPagingResponse.body);
                    mPivotItem = curationPostPagingResponse.pivot;
                    // Fresh pages pass true as the last flag here; appended pages in the pivot
                    // overload pass false.
                    mCurationView.addToItemList(parsePostToItems(activity, curationPostPagingResponse.body, null),
                            curationPostPagingResponse.isFinished(), true);
                }
            }
        });
    }

    @Override
    public void getItems(final Activity activity, final CurationItem pivot) {
        int limit = isArticleLayout() ? GET_LIMIT_CURATION_ARTICLES : GET_LIMIT_NUMBER;
        mCurationManager.getCurationPosts(mChannel, pivot.id, limit).subscribe(new Observer<PagingResponse<CurationPost>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(PagingResponse<CurationPost> curationPostPagingResponse) {
                // A page is applied only if the pivot it was requested with is still current. A
                // refresh, or an earlier response for the same pivot, has already replaced
                // mPivotItem, so late or duplicate responses are dropped, and so is any response
                // while mPivotItem is null.
                if (mPivotItem != null && mPivotItem.id.equals(pivot.id)) {
                    List<CurationItem> curationItem = MemoryCache.getCurationItem(mChannel.id);
                    curationItem.addAll(curationPostPagingResponse.body);
                    mPivotItem = curationPostPagingResponse.pivot;
                    // Seeding with the pivot's date means the first appended post gets a month
                    // header only when its date differs from the pivot's.
                    mCurationView.addToItemList(parsePostToItems(activity, curationPostPagingResponse.body, pivot.getPublishDate()),
                            curationPostPagingResponse.isFinished(), false);
                }

            }
        });
    }

    @Override
    public CurationItem getPivotItem() {
        return mPivotItem;
    }

    @Override
    public boolean isArticleLayout() {
        return mChannel.isArticleLayout();
    }

    /**
     * Dispatches on the channel layout; a null layout, or one not handled below, yields an empty
     * list.
     */
    private List<CurationDataItem.Base> parsePostToItems(Activity activity, List<? extends CurationItem> items,
                                                         @Nullable int[] lastTimeStamp) {
        if (mChannel.getLayout() != null) {
            switch (mChannel.getLayout()) {
                case WATERFALL:
                    return parseWaterfallPostToItems(activity, items, lastTimeStamp);
                case ARTICLES:
                    return parseArticlePostToItems(items);
            }
        }
        return new ArrayList<>();
    }

    private List<CurationDataItem.Base> parseWaterfallPostToItems(Activity activity, List<? extends CurationItem> items,
                                                                  @Nullable int[] lastTimeStamp) {
        List<CurationDataItem.Base> dataItems = new ArrayList<>();
        for (CurationItem item : items) {
            // Every item must be a CurationPost, otherwise the cast throws ClassCastException.
            CurationPost curationPost = (CurationPost) item;
            int[] curationPostDate = item.getPublishDate();
            // lastTimeStamp is null only for the first item of a fresh list, because the loop sets
            // it after each post. That post gets the latest-post title and is flagged true.
            if (lastTimeStamp == null) {
                dataItems.add(new CurationDataItem.Title(activity.getString(R.string.curation_latest_post)));
                dataItems.add(new CurationDataItem.PostRectItem(curationPost, true));
            } else if (lastTimeStamp[0] == curationPostDate[0] && lastTimeStamp[1] == curationPostDate[1]) {
                dataItems.add(new CurationDataItem.PostRectItem(curationPost, false));
            } else {
                // Field 1 is a 1-based month and getMonths is zero-based, so month 3 reads index
                // 2, the third month name. The header is then formatted from field 0 and that
                // name.
                String month = mDateFormatSymbols.getMonths()[curationPostDate[1] - 1];
                dataItems.add(new CurationDataItem.Title(activity.getString(R.string.curation_post_date, curationPostDate[0], month)));
                dataItems.add(new CurationDataItem.PostRectItem(curationPost, false));
            }
            lastTimeStamp = curationPostDate;
        }
        return dataItems;
    }

    private List<CurationDataItem.Base> parseArticlePostToItems(List<? extends CurationItem> items) {
        List<CurationDataItem.Base> dataItems = new ArrayList<>();
        for (CurationItem item : items) {
            CurationPost curationPost = (CurationPost) item;
            // Posts without recommendArticles add nothing, not even their title.
            if (curationPost.recommendArticles != null) {
                dataItems.add(new CurationDataItem.Title(curationPost.title));
                for (int i = 0; i < curationPost.recommendArticles.size(); i++) {
                    RecommendArticle recommendArticle = new RecommendArticle(curationPost, curationPost.recommendArticles.get(i));
                    // Only the first article of each post's group is flagged true.
                    dataItems.add(new CurationDataItem.ArticleItem(recommendArticle, i == 0));
                }
            }
        }
        return dataItems;
    }

    /**
     * Returns true when items1 matches the start of items2 by id, in order. For example, 2 fetched
     * items against 5 cached ones compares indices 0 and 1 only, and an empty items1 is always
     * equal. If more items were fetched than are cached, the lists count as different.
     */
    private boolean compareCurationListEqual(List<? extends CurationItem> items1, List<CurationItem> items2) {
        if (items1.size() > items2.size()) {
            return false;
        }

        for (int i = 0; i < items1.size(); i++) {
            if (!items1.get(i).id.equals(items2.get(i).id))
                return false;
        }
        return true;
    }
}
