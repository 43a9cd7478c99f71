/*
 * Binds two views of a RecentlyReadView from its inflated layout: the constructor looks up the
 * swipe-refresh container and the recycler list by id. unbind nulls both view fields and the
 * stored target.
 */
package com.zalveren.reader.ui.recently_read;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class RecentlyReadView_ViewBinding implements Unbinder {

    private RecentlyReadView target;

    public RecentlyReadView_ViewBinding(RecentlyReadView target, View source) {
        this.target = target;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        target.mListView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mListView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        RecentlyReadView target = this.target;
        // A second call to unbind finds the target already cleared and throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mSwipeRefreshLayout = null;
            target.mListView = null;
        }

    }
}
