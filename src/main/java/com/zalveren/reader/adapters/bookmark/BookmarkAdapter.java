/*
 * Feeds a RecyclerView with one group's bookmarked articles, adding a loading row while more items
 * may come and a single empty row once loading has finished with no items. Binding the loading row
 * calls renew(), and the onRenewing hook asks the action listener for items using the pivot item's
 * id, or without one if there is no pivot. Loading status is mirrored into MemoryCache by group
 * id. In edit mode, clicks toggle items in a deletion set whose size goes to the edit listener;
 * otherwise clicks post an article event and long presses record the item for the context menu.
 */
package com.zalveren.reader.adapters.bookmark;

import android.app.Activity;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.PagingAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.SmallArticleCell;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.fragments.EditableActionListener;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkContract;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BookmarkAdapter extends PagingAdapter<RecyclerView.ViewHolder>
        implements View.OnCreateContextMenuListener {

    private static final String TAG = BookmarkAdapter.class.getSimpleName();

    // View types
    private static final int NONE = 0;
    /**
     * NONE marks the single empty-state row. LOADING is matched by the default branch of
     * onCreateViewHolder, so any type other than NORMAL and NONE inflates the loading view.
     */
    private static final int NORMAL = 1;
    private static final int LOADING = -1;

    private final Activity mActivity;
    private final BookmarkGroup mBookmarkGroup;
    private final List<BookmarkItem> mBookmarkItems;

    private final BookmarkContract.ActionListener mActionListener;
    private final EditableActionListener mEditActionListener;

    /**
     * Read on each bind; setEditMode rebinds every row so click handlers and backgrounds match the
     * mode.
     */
    private boolean edit_mode;
    /**
     * Items ticked in edit mode; being a set, ticking the same item twice keeps one entry. Cleared
     * whenever edit mode is switched.
     */
    private final Set<BookmarkItem> mDeletedQueue = new ArraySet<>();

    /**
     * Set by a long press just before the context menu opens, so menu handling can tell which row
     * was pressed; it keeps the last pressed item and is not cleared here.
     */
    private BookmarkItem mSelectedItem;


    public BookmarkAdapter(@NonNull Activity activity,
                           @NonNull BookmarkGroup group,
                           @NonNull List<BookmarkItem> data,
                           @NonNull BookmarkContract.ActionListener action,
                           @NonNull EditableActionListener editableAction) {
        // Seeds the paging base class with the status stored for this group by resetLoadingStatus,
        // so it carries over to a new adapter for the same group.
        super(MemoryCache.getBookmarkLoadingStatus(group.id));
        mActivity = activity;
        mBookmarkGroup = group;
        mBookmarkItems = data;
        mActionListener = action;
        mEditActionListener = editableAction;

        // Fetches at once only if items are already loaded or loading is finished; with an empty,
        // unfinished list, binding the loading row starts the load instead.
        refresh();
    }

    public void setEditMode(boolean enabled) {
        edit_mode = enabled;
        mDeletedQueue.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public BookmarkItem[] getDeletedQueue() {
        // Copies the set into a new array, so later ticks do not change what the caller holds.
        return mDeletedQueue.toArray(new BookmarkItem[0]);
    }

    public BookmarkItem getSelectedItem() {
        return mSelectedItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case NORMAL:
                view = LayoutInflater.from(mActivity).inflate(R.layout.small_article_cell, parent, false);
                return new SmallArticleCell(view, mActivity);

            case NONE:
                view = LayoutInflater.from(mActivity).inflate(R.layout.bookmark_empty_cell, parent, false);
                return new EmptyViewHolder(view);

            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false);
                return new LoadingView(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Empty and finished collapses the list to one NONE row; empty but unfinished lets
        // position 0 fall through to LOADING, because 0 >= 0.
        if (mBookmarkItems.size() == 0 && isFinished()) {
            return NONE;
        }
        return position >= mBookmarkItems.size() ? LOADING : NORMAL;
    }

    @Override
    public int getItemCount() {
        if (mBookmarkItems.size() == 0) {
            return 1;
        }
        // Example: 3 items, not finished, gives 4 rows, and position 3 becomes the loading row;
        // once finished it gives 3.
        return isFinished() ? mBookmarkItems.size() : mBookmarkItems.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case NORMAL:
                BookmarkItem item = mBookmarkItems.get(position);
                SmallArticleCell cell = (SmallArticleCell) holder;
                cell.setContent(item);
                setOnClickListener(holder.itemView, item);
                break;

            case LOADING:
                // Binding the trailing loading row is what triggers loading more items.
                renew();
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Drops the listeners set in setOnClickListener so a recycled view keeps no handlers tied
        // to its old item; the next NORMAL bind installs fresh ones.
        holder.itemView.setOnCreateContextMenuListener(null);
        holder.itemView.setOnLongClickListener(null);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onRenewing() {
        // A non-null pivot item passes its id to the listener; otherwise the listener is asked
        // without a position.
        BookmarkItem pivotItem = mActionListener.getPivotItem();
        if (pivotItem != null) {
            mActionListener.getBookmarkItems(mActivity, pivotItem.id);
        } else {
            mActionListener.getBookmarkItems(mActivity);
        }
    }

    @Override
    public void resetLoadingStatus(boolean isFinished) {
        // Persists the new status per group so the constructor of a later adapter reads it back.
        super.resetLoadingStatus(isFinished);
        MemoryCache.setBookmarkLoadingStatus(mBookmarkGroup.id, isFinished);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        mActivity.getMenuInflater().inflate(R.menu.bookmark_item_menu, menu);
        // For the default group, the remove-from-group entry is dropped from the menu.
        if (mBookmarkGroup.isDefaultGroup()) {
            menu.removeItem(R.id.rm_bookmark_from_group);
        }
    }


    public synchronized void refresh() {
        // Skips fetching while the list is empty and unfinished, the case the loading row already
        // covers.
        if (mBookmarkItems.size() > 0 || isFinished()) {
            mActionListener.getBookmarkItems(mActivity);
        }
    }

    public synchronized void selectAll() {
        // When loading is finished, every loaded item is ticked and the toolbar gets the new
        // count; when isSuspend() holds, all items are requested instead and nothing is ticked
        // yet. In any other state the call does nothing.
        if (isFinished()) {
            mDeletedQueue.addAll(mBookmarkItems);
            mEditActionListener.onRefreshToolbar(mDeletedQueue.size());
            notifyDataSetChanged();
        } else if (isSuspend()) {
            mActionListener.getAllBookmarkItems(mActivity);
        }
    }


    private void setOnClickListener(View itemView, @NonNull BookmarkItem item) {
        // Captured at bind time. The click handler toggles from this value and then rebinds every
        // row, which captures it again, so the handler stays in step with the set.
        final boolean chosen_state = mDeletedQueue.contains(item);

        if (edit_mode && chosen_state) {
            itemView.setBackgroundColor(
                    ContextCompat.getColor(mActivity, R.color.kono_light_gray));
        } else {
            itemView.setBackgroundResource(R.drawable.bookmark_list_bg);
        }

        if (edit_mode) {
            itemView.setOnClickListener(view -> {
                if (chosen_state) {
                    mDeletedQueue.remove(item);
                } else {
                    mDeletedQueue.add(item);
                }
                mEditActionListener.onRefreshToolbar(mDeletedQueue.size());
                notifyDataSetChanged();
            });

        } else {
            // This adapter becomes the context-menu source only outside edit mode.
            itemView.setOnCreateContextMenuListener(this);

            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    GoToFragmentEvent.ArticleData data =
                            new GoToFragmentEvent.ArticleData(item, "bookmark");

                    EventBus.getDefault().post(
                            new GoToFragmentEvent(
                                    GoToFragmentEvent.TargetFragment.ARTICLE,
                                    data));
                }
            });

            // Returning false leaves the long press unconsumed, so Android goes on to show the
            // context menu after the item is recorded.
            itemView.setOnLongClickListener(view -> {
                mSelectedItem = item;
                return false;
            });
        }
    }


    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }
}
