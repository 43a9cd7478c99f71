/*
 * Shows one user's timeline as a paged feed: a header row for that user, then feed items of
 * several cell kinds, then a loading row while more pages remain. Paging follows a pivot item
 * returned with each response. Binding the loading row calls renew() on the paging base, and
 * onRenewing asks for the page after the pivot, or for the first page when there is no pivot. The
 * first-page path replaces the shared list and the pivot path appends to it; both tell
 * resetLoadingStatus whether the server reports paging as finished. refresh lets outside code
 * reload the first page.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.SocialFunctionManager;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.feed_cell.FeedArticleCell;
import com.zalveren.reader.cells.feed_cell.FeedArticleSocialCell;
import com.zalveren.reader.cells.feed_cell.FeedCellInterface;
import com.zalveren.reader.cells.feed_cell.FeedNewMagazineCell;
import com.zalveren.reader.cells.feed_cell.FeedPromotionCell;
import com.zalveren.reader.cells.feed_cell.FeedTimelinePeopleCell;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.ui.fragments.TimelineFragment;

import java.util.List;

import rx.Observer;

public class TimelineFeedAdapter extends PagingAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = TimelineFeedAdapter.class.getSimpleName();
    private static final int GET_LIMIT_NUMBER = 20;

    private final Activity mActivity;
    private final List<FeedItem> my_feed_item_array;
    private final TimelineUser mTimelineUser;
    private final SocialFunctionManager mSocialFunctionManager;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    /**
     * Width passed to the article, magazine and promotion cells.
     */
    private final int mWidth;
    private final TimelineFragment.Listener mListener;

    /**
     * Cursor for the next page, taken from the last response; null until a page has arrived.
     */
    private FeedItem mPivotItem;

    public TimelineFeedAdapter(final Activity activity, final TimelineUser timelineUser, final List<FeedItem> feedItemList,
                               final KonoUserManager konoUserManager, final KonoLibraryManager libraryManager,
                               final SocialFunctionManager socialFunctionManager, final int width,
                               final TimelineFragment.Listener listener) {
        super(false);
        mActivity = activity;
        mTimelineUser = timelineUser;
        my_feed_item_array = feedItemList;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = libraryManager;
        mSocialFunctionManager = socialFunctionManager;
        mWidth = width;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view;
        // Types 1 to 4 come from the feed items themselves and 0 is the header; any other type,
        // including -1, gets the loading row.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(mActivity).inflate(R.layout.feed_timeline_people_layout, parent, false);
                return new FeedTimelinePeopleCell(view, mKonoUserManager);
            case 1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.feed_article_cell, parent, false);
                return new FeedArticleCell(view, mKonoLibraryManager, mWidth);
            case 2:
                view = LayoutInflater.from(mActivity).inflate(R.layout.feed_article_social_cell, parent, false);
                return new FeedArticleSocialCell(view, mActivity, mKonoUserManager, mKonoLibraryManager, mWidth);
            case 3:
                view = LayoutInflater.from(mActivity).inflate(R.layout.feed_new_magazine_cell, parent, false);
                return new FeedNewMagazineCell(view, mKonoLibraryManager, mWidth);
            case 4:
                view = LayoutInflater.from(mActivity).inflate(R.layout.feed_promotion_cell, parent, false);
                return new FeedPromotionCell(view, mActivity, mWidth);
            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false);
                return new LoadingView(view);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 is the header, so items are shifted by one: with 20 items, positions 1 to 20
        // are items and position 21 is the loading row (-1).
        if (position >= my_feed_item_array.size() + 1) {
            return -1;
        } else if (position == 0) {
            return 0;
        } else {
            return my_feed_item_array.get(position - 1).getItemViewType();
        }
    }

    @Override
    public int getItemCount() {
        if (isFinished()) {
            // One extra row for the header, plus a second for the loading row while unfinished,
            // e.g. 20 items give 22 rows.
            return my_feed_item_array.size() + 1;
        } else {
            return my_feed_item_array.size() + 2;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int row_type = getItemViewType(position);
        switch (row_type) {
            case -1:
                renew();
                break;
            case 0:
                final FeedTimelinePeopleCell timelineHeaderCell = (FeedTimelinePeopleCell) holder;
                timelineHeaderCell.setDataItem(mActivity, mTimelineUser, mListener);
                break;
            default:
                final FeedCellInterface row = (FeedCellInterface) holder;
                // Feed rows are looked up one position back because of the header; the cell gets
                // the nickname and the "feed" label along with the item.
                row.setDataItem(mActivity, my_feed_item_array.get(position - 1), mTimelineUser.nickname, "feed");
                break;
        }
    }

    @Override
    public void onRenewing() {
        // Without a pivot there is nothing to continue from, so the first page is requested.
        if (mPivotItem != null) {
            getTimeline(mPivotItem.id);
        } else {
            getTimeline();
        }
    }

    public synchronized void refresh() {
        // The reload is skipped only while the list is empty and paging is unfinished.
        if (my_feed_item_array.size() > 0 || isFinished()) {
            getTimeline();
        }
    }

    private void getTimeline() {
        mSocialFunctionManager.getTimeline(mTimelineUser.kid, GET_LIMIT_NUMBER)
                .subscribe(new Observer<PagingResponse<FeedItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorMessageHandler.showErrorByCode(mActivity, ((ApiException) e).code);
                        } else {
                            ErrorMessageHandler.showInternetError(mActivity);
                        }
                    }

                    @Override
                    public void onNext(final PagingResponse<FeedItem> feedItemPagingResponse) {
                        // Replaces the list when the first page differs from the start of what is
                        // loaded, or when the server reports no more pages. A first page matching
                        // the first loaded items leaves the later pages and the pivot as they
                        // were.
                        if (!compareTwoListEqual(feedItemPagingResponse.body, my_feed_item_array) || feedItemPagingResponse.isFinished()) {
                            my_feed_item_array.clear();
                            my_feed_item_array.addAll(feedItemPagingResponse.body);
                            // The new pivot restarts paging from the end of the replaced first
                            // page.
                            mPivotItem = feedItemPagingResponse.pivot;
                            resetLoadingStatus(feedItemPagingResponse.isFinished());
                        }
                    }
                });
    }

    private void getTimeline(final String id) {
        mSocialFunctionManager.getTimeline(mTimelineUser.kid, GET_LIMIT_NUMBER, id)
                .subscribe(new Observer<PagingResponse<FeedItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorMessageHandler.showErrorByCode(mActivity, ((ApiException) e).code);
                        } else {
                            ErrorMessageHandler.showInternetError(mActivity);
                        }
                    }

                    @Override
                    public void onNext(final PagingResponse<FeedItem> response) {
                        // Appends only if the pivot is still the one this request was sent with.
                        // If the list was reloaded or another page arrived first, the pivot has
                        // moved and the response is dropped.
                        if (mPivotItem != null) {
                            if (id.equals(mPivotItem.id)) {
                                my_feed_item_array.addAll(response.body);
                                mPivotItem = response.pivot;
                                resetLoadingStatus(response.isFinished());
                            }
                        }
                    }
                });
    }

    /**
     * True when list1 is a prefix of list2 by item id, e.g. 20 ids matching the first 20 of 40
     * loaded. A longer list1 is false at once, and an empty one is true.
     */
    private boolean compareTwoListEqual(final List<FeedItem> list1, final List<FeedItem> list2) {
        if (list1.size() > list2.size()) {
            return false;
        }

        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).id.equals(list2.get(i).id)) {
                return false;
            }
        }
        return true;
    }
}
