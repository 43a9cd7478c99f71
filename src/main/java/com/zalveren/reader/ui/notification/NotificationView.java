/*
 * Shows the notification list in a fragment, refreshing or building it each time it resumes from
 * items cached by the presenter it creates in onCreate. Pull-to-refresh asks the adapter to
 * refresh, and local broadcasts either reload the first page or scroll to the top. The presenter
 * calls back through resetLoadingStatus, which forwards to the adapter. The scroll position is
 * saved on pause and restored when a new adapter is built, so the list reopens where it was left.
 */
package com.zalveren.reader.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.NotificationAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;

public class NotificationView extends BaseFragment implements NotificationContract.View, SwipeRefreshLayout.OnRefreshListener {
    private final static String TAG = NotificationView.class.getSimpleName();

    private NotificationContract.ActionListener mActionListener;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter lives from onCreate to onDestroy, longer than the view hierarchy, so its
        // pivot survives view recreation.
        mActionListener = new NotificationPresenter(this, mNotificationManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), R.string.notification_str, false, false);
        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color));

        IntentFilter filter = new IntentFilter();
        filter.addAction("renew_filter");
        filter.addAction("scroll_filter");
        // Registered here and unregistered in onDestroyView, so broadcasts are only handled while
        // the views bound above exist.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, filter);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.NOTIFICATION);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        saveVerticalPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFragment();
    }

    private void refreshFragment() {
        // A list that already has an adapter only needs redrawing; otherwise the decoration,
        // layout manager, adapter and scroll position are set up once for this view.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        } else if (getActivity() != null) {
            // Reading the cache also sets the presenter's pivot to the last cached item for the
            // next page request.
            List<NotificationItem> items = mActionListener.getCachedNotificationItems();
            Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider);

            // no divider after the last item (e.g. the loading row)
            mListView.addItemDecoration(new MyDividerItemDecoration(pos -> {
                // The bound is checked each time a divider is requested, so rows at index
                // items.size() and beyond get none.
                if (pos < items.size()) {
                    return dividerDrawable;
                } else {
                    return null;
                }
            }));

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mListView.setLayoutManager(layoutManager);

            NotificationAdapter adapter = new NotificationAdapter(getActivity(), items, mKonoUserManager, mKonoLibraryManager, mNotificationManager, mActionListener);
            mListView.setAdapter(adapter);

            ListViewPositionRecord position = MemoryCache.getNotificationPosition();
            // Restores the index and pixel offset recorded by saveVerticalPosition, e.g. index 5
            // with offset -40 puts row 5 with its top 40 px above the list's top.
            layoutManager.scrollToPositionWithOffset(position.my_index, position.my_offset);
        }
    }

    @Override
    public void onRefresh() {
        if (mListView.getAdapter() != null) {
            ((NotificationAdapter) mListView.getAdapter()).refresh();
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            // The spinner is hidden after 500 ms rather than when the adapter's refresh completes.
            mSwipeRefreshLayout.postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false), 500);
        }
    }

    @Override
    public void resetLoadingStatus(boolean isFinished) {
        // The presenter may call this before an adapter is attached or after it was cleared, so a
        // missing adapter is ignored.
        if (mListView.getAdapter() != null) {
            ((NotificationAdapter) mListView.getAdapter()).resetLoadingStatus(isFinished);
        }
    }

    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }

            switch (intent.getAction()) {
                case "renew_filter":
                    // After onDestroy the presenter is null and the reload is skipped.
                    if (mActionListener != null) {
                        mActionListener.getNotificationItems(getActivity());
                    }
                    break;
                case "scroll_filter":
                    mListView.smoothScrollToPosition(0);
                    break;
            }
        }
    };

    private void saveVerticalPosition() {
        if (mListView.getLayoutManager() != null) {
            ListViewPositionRecord position = MemoryCache.getNotificationPosition();
            LinearLayoutManager layoutManager = ((LinearLayoutManager) mListView.getLayoutManager());

            View v = mListView.getChildAt(0);

            // Stores the first visible row and the first child's top edge in the record from
            // MemoryCache; with no children the offset falls back to 0.
            position.my_index = layoutManager.findFirstVisibleItemPosition();
            position.my_offset = (v == null) ? 0 : v.getTop();
        }
    }
}
