/*
 * Shows each gifting plan as an image cell and highlights the plan that the selection view reports
 * as chosen. Binding asks SelectGiftContract.Item whether the plan is the current one, which picks
 * the background color. It then starts an async image load that hides the image and shows a
 * spinner until the load ends. A cell gets a click handler only after its image loads, and a click
 * stores the plan as selected on that same view and redraws every row.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.util.List;

public class GiftingPlanAdapter extends RecyclerView.Adapter<GiftingPlanAdapter.GiftingPlanHolder> {

    private final Activity mActivity;
    /**
     * Backing list read by position; the adapter keeps the caller's reference, so callers must
     * notify the adapter after changing it.
     */
    private final List<GiftingPlanInfo> mGiftingPlans;
    /**
     * Read while binding for the highlight and written on click; the adapter keeps no selection
     * state of its own.
     */
    private final SelectGiftContract.Item mSelectGiftView;

    public GiftingPlanAdapter(Activity mActivity, List<GiftingPlanInfo> mGiftingPlans, SelectGiftContract.Item mSelectGiftView) {
        this.mActivity = mActivity;
        this.mGiftingPlans = mGiftingPlans;
        this.mSelectGiftView = mSelectGiftView;
    }

    @Override
    public GiftingPlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.gift_select_cell, parent, false);
        return new GiftingPlanHolder(view);
    }

    @Override
    public int getItemCount() {
        return mGiftingPlans.size();
    }

    @Override
    public void onBindViewHolder(GiftingPlanHolder holder, int position) {
        GiftingPlanInfo giftingPlanInfo = mGiftingPlans.get(position);
        holder.setContent(giftingPlanInfo, mSelectGiftView.planIsEqual(giftingPlanInfo));
    }

    class GiftingPlanHolder extends RecyclerView.ViewHolder {
        private final ImageView mainImage;
        private final ProgressBar mLoading;

        GiftingPlanHolder(View view) {
            super(view);
            mainImage = view.findViewById(R.id.gift_item);
            mLoading = view.findViewById(R.id.loading);
        }

        void setContent(GiftingPlanInfo plan, boolean isSelected) {
            // The background is set on every bind, not only when selected, because a recycled
            // holder would otherwise keep the highlight of the row it last showed.
            mainImage.setBackgroundColor(ContextCompat.getColor(mActivity, isSelected? R.color.kono_gifting_bg : android.R.color.transparent));
            // The image is hidden and the spinner shown before the load, so a recycled cell does
            // not show the previous plan's picture while the new one arrives.
            mainImage.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(plan.mobile_image)
                    .imageView(mainImage)
                    .build();
            ImageLoader.getInstance().loadImage(mActivity, options, new Callback() {
                @Override
                public void onSuccess() {
                    setClickable(plan);
                    mainImage.setVisibility(View.VISIBLE);
                    mLoading.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    mLoading.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Called only from the load success callback, so a plan becomes selectable only once its
         * image is visible.
         */
        void setClickable(final GiftingPlanInfo plan) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectGiftView.setSelectedPlan(plan);
                    // A full refresh rather than a single-item update, since both the newly and
                    // the previously selected rows must change their background.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
