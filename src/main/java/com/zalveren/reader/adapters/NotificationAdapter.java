/*
 * Shows notifications in pages, with a trailing loading row that requests the next page when
 * bound. Once loading has finished with no items, an empty-state row appears instead. Paging state
 * lives in PagingAdapter and starts from the finished flag stored in MemoryCache, so a recreated
 * adapter starts in the last stored state. Fetches go through NotificationContract.ActionListener,
 * keyed by the pivot item it reports when there is one. resetLoadingStatus stores the new state in
 * MemoryCache, has NotificationManager refresh the count and redraws the list.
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
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.notification_cells.NotiBasicCell;
import com.zalveren.reader.cells.notification_cells.NotiCellInterface;
import com.zalveren.reader.cells.notification_cells.NotiNewMagCell;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.notification.NotificationContract;

import java.util.List;

public class NotificationAdapter extends PagingAdapter<RecyclerView.ViewHolder> {

    private static final String TAG = NotificationAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final List<NotificationItem> mNotificationItems;
    private final NotificationContract.ActionListener mActionListener;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final NotificationManager mNotificationManager;

    public NotificationAdapter(Activity mActivity,
                               List<NotificationItem> mNotificationItems,
                               KonoUserManager mKonoUserManager,
                               KonoLibraryManager mKonoLibraryManager,
                               NotificationManager mNotificationManager,
                               NotificationContract.ActionListener mActionListener) {
        // Starts as FINISHED or SUSPEND from the cached flag, which decides whether the first
        // loading row may fetch.
        super(MemoryCache.getNotificationStatus());
        this.mActivity = mActivity;
        this.mNotificationItems = mNotificationItems;
        this.mKonoUserManager = mKonoUserManager;
        this.mKonoLibraryManager = mKonoLibraryManager;
        this.mNotificationManager = mNotificationManager;
        this.mActionListener = mActionListener;
        // Called last so all fields are set before refresh may call into the action listener.
        refresh();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the empty row and 1 and 2 are the two notification cell kinds; any other
        // value, including the -1 of the loading row, gets a loading view.
        switch (viewType) {
            default:
                View loadView = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false);
                return new LoadingView(loadView);
            case 0:
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.notification_empty_cell, parent, false);
                return new EmptyViewHolder(emptyView);
            case 1:
                View view = LayoutInflater.from(mActivity).inflate(R.layout.notification_basic_cell, parent, false);
                return new NotiBasicCell(view, mKonoUserManager, mNotificationManager);
            case 2:
                View view2 = LayoutInflater.from(mActivity).inflate(R.layout.notification_new_magazine_cell, parent, false);
                return new NotiNewMagCell(view2, mKonoLibraryManager, mNotificationManager);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no items and loading finished, the single row is the empty state; with no items
        // while still loading, position 0 falls through to -1 and becomes the loading row.
        if(mNotificationItems.size() == 0 && isFinished()) {
            return 0;
        } else {
            return position >= mNotificationItems.size() ? -1 : mNotificationItems.get(position).getType();
        }
    }

    @Override
    public int getItemCount() {
        // There is always at least one row; e.g. 20 items while not finished gives 21 rows, and
        // binding position 20 asks for more.
        if(mNotificationItems.size() == 0) {
            return 1;
        } else {
            return isFinished() ? mNotificationItems.size() : mNotificationItems.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the loading row requests the next page, and renew acts only in SUSPEND, so
        // rebinding that row during a fetch does not fetch again. Types above 0 are cells
        // implementing NotiCellInterface, while the empty row needs no data.
        if (getItemViewType(position) < 0) {
            renew();
        } else if(getItemViewType(position) > 0){
            ((NotiCellInterface) holder).setDataItem(mActivity, mNotificationItems.get(position));
        }
    }

    @Override
    public void onRenewing() {
        // With a pivot item the listener is asked for items relative to its id; otherwise it is
        // asked without one.
        NotificationItem pivotItem = mActionListener.getPivotItem();
        if(pivotItem != null) {
            mActionListener.getNotificationItems(mActivity, pivotItem.id);
        } else {
            mActionListener.getNotificationItems(mActivity);
        }
    }

    @Override
    public void resetLoadingStatus(boolean isFinished) {
        super.resetLoadingStatus(isFinished);
        // Stored so a newly built adapter starts from the same finished state.
        MemoryCache.setNotificationStatus(isFinished);
        mNotificationManager.refreshNotificationsCount();
    }

    /**
     * Reloads only when items are already shown or loading is finished; with an empty, unfinished
     * list, binding the loading row starts the fetch instead.
     */
    public synchronized void refresh() {
        if(mNotificationItems.size() > 0 || isFinished()) {
            mActionListener.getNotificationItems(mActivity);
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View view) {
            super(view);
        }
    }
}
