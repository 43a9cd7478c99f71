/*
 * Drives a fixed number of generic choice cells whose contents are filled entirely by the caller.
 * Each bind hands the holder and position to OnItemSettingListener, which reaches child views
 * through the holder's findViewById. The row is then tagged with its position and its clicks are
 * routed to this adapter. The adapter turns a click back into a position for the optional
 * OnItemClickListener, which can be set at any time after construction.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;

public class KonoDialogAdapter extends RecyclerView.Adapter<KonoDialogAdapter.KonoDialogHolder>
        implements View.OnClickListener {

    private static final String TAG = KonoDialogAdapter.class.getSimpleName();

    private final OnItemSettingListener mOnItemSettingListener;
    private OnItemClickListener mOnItemClickListener;
    private final Activity mActivity;
    /**
     * The row count is fixed at construction and there is no data list, so a different number of
     * rows needs a new adapter.
     */
    private final int itemSize;

    public KonoDialogAdapter(Activity mActivity, int itemSize, OnItemSettingListener listener) {
        this.mActivity = mActivity;
        this.itemSize = itemSize;
        this.mOnItemSettingListener = listener;
    }

    @Override
    public KonoDialogAdapter.KonoDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.choose_item_cell, parent, false);
        return new KonoDialogHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemSize;
    }

    @Override
    public void onBindViewHolder(KonoDialogAdapter.KonoDialogHolder holder, int position) {
        // The caller fills the cell first; the click wiring after it overrides any click listener
        // the caller put on the row itself.
        mOnItemSettingListener.onItemSetting(holder, position);
        holder.itemView.setClickable(true);
        holder.itemView.setOnClickListener(this);
        // The position is stored as a boxed Integer tag and onClick casts it back, so nothing else
        // may replace this tag.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class KonoDialogHolder extends RecyclerView.ViewHolder {

        private final View view;

        KonoDialogHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Lets the setting listener reach child views of the cell without the holder declaring
         * fields for them.
         */
        public View findViewById (int id) {
            return view.findViewById(id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemSettingListener {
        void onItemSetting(KonoDialogHolder holder, int position);
    }
}
