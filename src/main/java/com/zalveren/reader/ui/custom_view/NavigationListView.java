/*
 * Wraps a titled, vertically scrolling list with a close button in a plain object rather than a
 * View subclass. A single Listener is passed to the list adapter and is also called when the close
 * button is tapped. The caller keeps the data and selection state, and calls notifyDataSetChanged
 * after changing them so the list redraws.
 */
package com.zalveren.reader.ui.custom_view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.NavigationListAdapter;

public class NavigationListView {

    private final View mContentView;
    private final RecyclerView mListView;

    /**
     * Each call inflates a new layout; no instance is cached or reused.
     */
    public static NavigationListView getInstance(Activity activity, @StringRes int title, Listener listener) {
        return new NavigationListView(activity, title, listener);
    }

    private NavigationListView(Activity activity, @StringRes int title, Listener listener) {
        mContentView = View.inflate(activity, R.layout.navigation_list_layout, null);
        mListView = mContentView.findViewById(R.id.recycler_view);
        TextView titleView = mContentView.findViewById(R.id.title);
        View closeBtn = mContentView.findViewById(R.id.close_btn);

        titleView.setText(title);
        closeBtn.setOnClickListener(v -> listener.onClose());
        mListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mListView.setAdapter(new NavigationListAdapter(activity, listener));
    }

    public View getView() {
        return mContentView;
    }

    /**
     * This does nothing if no adapter is set, although the constructor always installs one.
     */
    public void notifyDataSetChanged() {
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    public interface Listener {
        int getCount();
        String getTitle(int position);
        boolean isItemSelected(int position);
        void onItemClick(int index);
        void onClose();
    }
}
