/*
 * Base for adapters that put a banner row in front of their own items whenever a banner group with
 * at least one banner is set. Subclasses use getItemPosition, getViewPosition and getRealItemCount
 * to shift between adapter positions and their own data. This class binds only the banner row.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.cells.BannerCell;
import com.zalveren.reader.model.banner.BannerGroup;
import com.zalveren.reader.ui.banner.BannerContract;

public abstract class TopBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TopBannerAdapter.class.getSimpleName();

    private BannerGroup mBannerGroup;

    public TopBannerAdapter(BannerContract.ActionListener actionListener) {
        // With no cached group the listener is asked to load one; the banner row shows only once a
        // group is passed to setBannerGroup and the list redraws.
        mBannerGroup = actionListener.getCachedBannerGroup();
        if (mBannerGroup == null) {
            actionListener.getBannerGroup();
        }
    }

    public boolean isBannerView(int position) {
        return hasBanner() && position == 0;
    }

    public void setBannerGroup(BannerGroup bannerGroup) {
        // Does not notify the view; the caller must redraw.
        mBannerGroup = bannerGroup;
    }

    public boolean hasBanner() {
        return mBannerGroup != null && mBannerGroup.banners.size() > 0;
    }

    public int getViewPosition(int position) {
        if (hasBanner()) {
            return position + 1;
        }
        return position;
    }

    protected int getItemPosition(int position) {
        if (hasBanner()) {
            // E.g. with a banner, adapter position 3 is item 2.
            return position - 1;
        }

        return position;
    }

    protected int getRealItemCount(int superItemCount) {
        if (hasBanner()) {
            return superItemCount + 1;
        }
        return superItemCount;
    }

    protected BannerCell getBannerCell(Activity activity, ViewGroup parent) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.banner_cell, parent, false);
        return new BannerCell(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isBannerView(position)) {
            final BannerCell bannerCell = (BannerCell) holder;
            bannerCell.setBannerGroup(mBannerGroup);
        }
    }


}
