/*
 * Builds the scrolling list for one curation channel from a shared list of CurationDataItem.Base
 * rows. Each row's type field picks which cell is created, and one trailing loading row is added
 * while more pages remain. Paging status is read from MemoryCache under the channel id at
 * construction and written back each time a page arrives in addToItemList, so a new adapter for
 * the same channel starts as finished or unfinished accordingly. Binding the loading row calls the
 * inherited renew(), and onRenewing asks the action listener for more items, which arrive through
 * addToItemList.
 */
package com.zalveren.reader.adapters.curation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.PagingAdapter;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.curation.CurationBaseCell;
import com.zalveren.reader.cells.curation.CurationHeaderCell;
import com.zalveren.reader.cells.curation.CurationMagazineCell;
import com.zalveren.reader.cells.curation.CurationPaddingCell;
import com.zalveren.reader.cells.curation.CurationPostCell;
import com.zalveren.reader.cells.curation.CurationTextCell;
import com.zalveren.reader.cells.curation.CurationTitleCell;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.curation.CurationContract;

import java.util.List;

public class CurationAdapter extends PagingAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = CurationAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final CurationChannel mChannel;
    /**
     * Held by reference, not copied, and addToItemList changes it in place; each position maps to
     * the same index here, except the trailing loading row.
     */
    private final List<CurationDataItem.Base> mCurationItems;
    private final KonoMembershipManager mKonoMembershipManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final CurationContract.ActionListener mActionListener;
    private final String mSource;
    /**
     * Column count given to LayoutUtils.getWidth for view types 3 and 7, while types 2 and 6 pass
     * 1 instead.
     */
    private final int span;
    private final int[] margins;

    public CurationAdapter(Activity activity,
                           CurationChannel channel,
                           List<CurationDataItem.Base> items,
                           KonoMembershipManager konoMembershipManager,
                           RecentlyReadManager recentlyReadManager,
                           CurationContract.ActionListener actionListener,
                           String source,
                           int span,
                           int[] margins) {
        // The loading status is read from MemoryCache under the channel id, the same key
        // addToItemList writes, so isFinished() reflects earlier paging for this channel.
        super(MemoryCache.getCurationLoadingStatus(channel.id));
        mActivity = activity;
        mChannel = channel;
        mCurationItems = items;
        mKonoMembershipManager = konoMembershipManager;
        mRecentlyReadManager = recentlyReadManager;
        mActionListener = actionListener;
        mSource = source;
        this.span = span;
        this.margins = margins;

        // Runs last because refresh reads mActionListener and mActivity, which must already be
        // assigned.
        refresh();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // The cases match the type values stored in the data items. The -1 that getItemViewType
        // returns for the trailing row falls to default and gets a LoadingView. Types 4 and 5 both
        // make a CurationTextCell, but only type 4 switches to the big layout on tablets.
        switch (viewType) {
            case 0: {
                view = LayoutInflater.from(mActivity).inflate(R.layout.curation_header_cell, parent, false);
                holder = new CurationHeaderCell(view, mActivity);
                break;
            }

            case 1: {
                // Title cells wrap a TextView built in code rather than an inflated layout.
                TextView textView = new TextView(mActivity);
                holder = new CurationTitleCell(textView, mActivity);
                break;
            }

            case 2: {
                view = LayoutInflater.from(mActivity).inflate(R.layout.curation_magazine_big_cell, parent, false);
                holder = new CurationMagazineCell(view, mActivity, LayoutUtils.getWidth(mActivity, 1, margins), true);
                break;
            }

            case 3: {
                view = LayoutInflater.from(mActivity).inflate(R.layout.curation_magazine_cell, parent, false);
                holder = new CurationMagazineCell(view, mActivity, LayoutUtils.getWidth(mActivity, span, margins), false);
                break;
            }

            case 4: {
                int layoutId = LayoutUtils.isTablet(mActivity) ? R.layout.curation_text_big_cell : R.layout.curation_text_cell;
                view = LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
                holder = new CurationTextCell(view, mActivity, mKonoMembershipManager, mRecentlyReadManager);
                break;
            }

            case 5: {
                view = LayoutInflater.from(mActivity).inflate(R.layout.curation_text_cell, parent, false);
                holder = new CurationTextCell(view, mActivity, mKonoMembershipManager, mRecentlyReadManager);
                break;
            }

            case 6: {
                view = LayoutInflater.from(mActivity).inflate(R.layout.curation_post_rect_cell, parent, false);
                // Type 6 passes the 2f / 3 factor with a width computed for 1 column, while type 7
                // passes the same factor with a width based on span.
                holder = new CurationPostCell(view, mActivity, LayoutUtils.getWidth(mActivity, 1, margins), 2f / 3);
                break;
            }

            case 7: {
                view = LayoutInflater.from(mActivity).inflate(R.layout.curation_post_rect_cell, parent, false);
                holder = new CurationPostCell(view, mActivity, LayoutUtils.getWidth(mActivity, span, margins), 2f / 3);
                break;
            }

            case 8: {
                holder = new CurationPaddingCell(mActivity);
                break;
            }

            default: {
                view = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false);
                holder = new LoadingView(view);
            }
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra last row is the loading view
        if (position == mCurationItems.size())
            return -1;
        else
            return mCurationItems.get(position).type;
    }

    @Override
    public int getItemCount() {
        // While paging is unfinished, one extra row is counted for the loading view. For example,
        // 10 unfinished items give 11 rows, and position 10 returns type -1.
        return isFinished() ? mCurationItems.size() : mCurationItems.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows with a nonnegative type are cast to CurationBaseCell, so every holder that
        // onCreateViewHolder builds for such a type must be one. The loading row instead calls the
        // inherited renew().
        if (getItemViewType(position) >= 0)
            ((CurationBaseCell) holder).setDataItem(mChannel, mCurationItems.get(position), mSource);
        else
            renew();
    }

    @Override
    public void onRenewing() {
        // With a pivot item, the listener is asked for items relative to it; without one, the
        // plain request is made.
        CurationItem item = mActionListener.getPivotItem();
        if (item != null)
            mActionListener.getItems(mActivity, item);
        else
            mActionListener.getItems(mActivity);
    }

    /**
     * Requests items only when the list already holds more than two rows or paging is marked
     * finished. With two or fewer rows and paging unfinished, it does nothing. It is synchronized
     * on the adapter instance.
     */
    public synchronized void refresh() {
        if (mCurationItems.size() > 2 || isFinished()) {
            mActionListener.getItems(mActivity);
        }
    }

    /**
     * Appends a page to the shared list, optionally first cutting it back to its first two rows. A
     * reset needs at least two rows already present, because subList(2, size) throws
     * IndexOutOfBoundsException otherwise.
     */
    public void addToItemList(List<CurationDataItem.Base> items, boolean isFinished, boolean isReset) {
        if (isReset) {
            // Keep the first two items when resetting
            mCurationItems.subList(2, mCurationItems.size()).clear();
        }
        mCurationItems.addAll(items);
        // The finished flag is recorded both in the paging base class and in MemoryCache for this
        // channel, so the next adapter built for it starts from the same state.
        resetLoadingStatus(isFinished);
        MemoryCache.setCurationLoadingStatus(mChannel.id, isFinished);
    }
}
