/*
 * Shows a channel's curation items as a single kind of article cell, one per item at the same
 * index. The cell width and scale are worked out once from the device class and shared by every
 * cell.
 */
package com.zalveren.reader.adapters.curation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.cells.curation.CurationArticleCell;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.List;

public class CurationArticleAdapter extends RecyclerView.Adapter<CurationArticleCell> {
    private static final String TAG = CurationArticleAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final CurationChannel mChannel;
    private final List<CurationDataItem.Base> mCurationItems;
    private final KonoMembershipManager mKonoMembershipManager;
    private final String mSource;
    /**
     * Pixel width given to every CurationArticleCell, from LayoutUtils.pixelsByPercentage with
     * 0.48 on tablets and 0.78 otherwise.
     */
    private final int width;
    /**
     * Factor passed along with the width: 2f / 3 on tablets and 1f on other devices.
     */
    private final float scale;

    public CurationArticleAdapter(Activity activity,
                                  CurationChannel channel,
                                  List<CurationDataItem.Base> items,
                                  KonoMembershipManager konoMembershipManager,
                                  String source) {
        mActivity = activity;
        mChannel = channel;
        mCurationItems = items;
        mKonoMembershipManager = konoMembershipManager;
        mSource = source;

        // Both values are final and decided once here, so every cell gets the same size, and the
        // choice stays fixed for this adapter's lifetime.
        if (LayoutUtils.isTablet(activity)) {
            width = LayoutUtils.pixelsByPercentage(activity, 0.48d, 0);
            scale = 2f / 3;
        } else {
            width = LayoutUtils.pixelsByPercentage(activity, 0.78d, 0);
            scale = 1f;
        }
    }

    @NonNull
    @Override
    public CurationArticleCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.curation_article_cell, parent, false);
        return new CurationArticleCell(view, mActivity, mKonoMembershipManager, width, scale);
    }

    @Override
    public int getItemCount() {
        return mCurationItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CurationArticleCell holder, int position) {
        // Each cell also receives the channel and source that were given to the adapter.
        holder.setDataItem(mChannel, mCurationItems.get(position), mSource);
    }
}
