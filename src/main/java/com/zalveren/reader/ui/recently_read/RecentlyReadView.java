/*
 * Shows recently read records in a swipe-to-refresh list and lets the user remove them, either in
 * bulk from edit mode or one at a time from the context menu. Records are reloaded on every resume
 * and on every pull-to-refresh. A load clears the shared mRecords list and refills it, then tells
 * the adapter, which was built on that same list, to redraw. A removal sends the records' bid
 * values to the manager and reloads the whole list once that succeeds.
 */
package com.zalveren.reader.ui.recently_read;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.RecentReadAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.RecentlyReadRecord;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.EditableFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * The issues the user read last, from the local reading records. Edit mode selects records to
 * delete; the long-press menu deletes a single record.
 */
public class RecentlyReadView extends EditableFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = RecentlyReadView.class.getSimpleName();

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    /**
     * Shared by reference with the adapter, so it must be changed in place and never reassigned.
     */
    private final List<RecentlyReadRecord> mRecords = new ArrayList<>();
    private RecentReadAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
            // Created only when an activity is attached, so mAdapter can be null and most callers
            // check it first.
            mAdapter = new RecentReadAdapter(getActivity(), mRecords, mKonoLibraryManager, this);
            mListView.setAdapter(mAdapter);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume means records added while another screen was on top appear on
        // return.
        getRecentlyReadRecords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);
        // The adapter is rebuilt in the next onCreateView, but mRecords is kept, so a recreated
        // view shows the old records until the next load finishes.
        mAdapter = null;
    }

    @Override
    protected int getActionMenu() {
        return R.menu.recently_read_menu;
    }

    @Override
    protected void onEditModeChanged(boolean editable) {
        if (mAdapter != null) {
            mAdapter.setEditMode(editable);
        }
        resetMenuItem(R.id.edit_mode, !editable);
        resetMenuItem(R.id.select_all, editable);
        resetMenuItem(R.id.delete_items, editable);

        if (editable) {
            onRefreshToolbar(0);
        } else {
            ToolBarHelper.setupToolbar(getActivity(), R.string.recently_read_title, true, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home && !allowBackPressed()) {
            // In edit mode the close icon only leaves edit mode.
            return true;
        } else if (id == R.id.edit_mode) {
            setEditMode(true);
            return true;
        } else if (id == R.id.select_all) {
            mAdapter.selectAll();
            return true;
        } else if (id == R.id.delete_items) {
            // Deletes the adapter's queued selection, then leaves edit mode; an empty queue makes
            // removeRecords return without calling the manager.
            removeRecords(mAdapter.getDeletedQueue());
            setEditMode(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The adapter remembers the long-pressed record; nothing is removed if it has none.
        if (item.getItemId() == R.id.rm_recent_record && mAdapter != null && mAdapter.getSelectedItem() != null) {
            removeRecords(new RecentlyReadRecord[]{mAdapter.getSelectedItem()});
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onRefresh() {
        getRecentlyReadRecords();
        // The spinner is stopped at once rather than when the load finishes, because the load is
        // only started here.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void getRecentlyReadRecords() {
        // The subscription is not kept, so a result arriving after the view is gone still refills
        // mRecords; mAdapter is null then, so no redraw is attempted.
        mRecentlyReadManager.getRecentlyReadRecords()
                .subscribe(new Observer<List<RecentlyReadRecord>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the load is reported as an internet error.
                        ErrorMessageHandler.showInternetError(getActivity());
                    }

                    @Override
                    public void onNext(List<RecentlyReadRecord> records) {
                        mRecords.clear();
                        mRecords.addAll(records);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void removeRecords(RecentlyReadRecord[] records) {
        // An empty selection stops here, before any call to the manager.
        if (records.length == 0) {
            return;
        }
        // Records are identified to the manager by bid alone; for example, two selected records
        // give a two-element bids array in selection order.
        String[] bids = new String[records.length];
        for (int i = 0; i < records.length; i++) {
            bids[i] = records[i].bid;
        }
        mRecentlyReadManager.removeRecentlyReadRecord(bids)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showInternetError(getActivity());
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Reloads so the list matches the records left in the database.
                        getRecentlyReadRecords();
                    }
                });
    }
}
