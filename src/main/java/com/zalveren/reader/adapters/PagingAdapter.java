/*
 * Tracks one paging flag for subclasses: SUSPEND waits for a request, RENEWING marks a fetch in
 * progress, and FINISHED means no more pages. renew moves SUSPEND to RENEWING and calls onRenewing
 * once, and only resetLoadingStatus leaves RENEWING, redrawing the list.
 */
package com.zalveren.reader.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PagingAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final String TAG = PagingAdapter.class.getSimpleName();

    private enum MODE {
        SUSPEND, RENEWING, FINISHED
    }

    private MODE renewMode;

    public PagingAdapter(boolean isFinished) {
        renewMode = isFinished ? MODE.FINISHED : MODE.SUSPEND;
    }

    protected void resetLoadingStatus(boolean isFinished) {
        renewMode = isFinished ? MODE.FINISHED : MODE.SUSPEND;
        notifyDataSetChanged();
    }

    /**
     * Synchronized so that two calls cannot both see SUSPEND and start two fetches.
     */
    protected synchronized void renew() {
        if (renewMode == MODE.SUSPEND) {
            renewMode = MODE.RENEWING;
            onRenewing();
        }
    }

    protected boolean isFinished() {
        return renewMode == MODE.FINISHED;
    }

    protected boolean isSuspend() {
        return renewMode == MODE.SUSPEND;
    }

    abstract protected void onRenewing();
}
