/*
 * Lets the user pick interest categories from a fixed array, shown as cover tiles that toggle on
 * tap. All holders share one selection set, reading it when bound and changing it when clicked.
 * Each click redraws every row and tells the Listener, and getSelectedCategories returns the
 * current picks.
 */
package com.zalveren.reader.adapters.oobe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.recommendation.RecommendCategory;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Set;

public class OobeAdapter extends RecyclerView.Adapter<OobeAdapter.OobeViewHolder> {
    private static final String TAG = OobeAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final RecommendCategory[] mRecommendCategories;
    /**
     * Shared by all holders. Membership uses the categories' equals and hashCode, so equal
     * categories count as one pick.
     */
    private final Set<RecommendCategory> mSelectedCategories = new ArraySet<>();
    private final KonoLibraryManager mKonoLibraryManager;
    /**
     * Tile width in pixels, from which the holder derives the cover height and the check icon
     * position.
     */
    private final int mWidth;
    private final Listener mListener;

    public OobeAdapter(Activity activity,
                       RecommendCategory[] recommendCategories,
                       KonoLibraryManager konoLibraryManager,
                       int width,
                       Listener listener) {
        mActivity = activity;
        mRecommendCategories = recommendCategories;
        mKonoLibraryManager = konoLibraryManager;
        mWidth = width;
        mListener = listener;
    }

    @NonNull
    @Override
    public OobeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.oobe_category_cell, parent, false);
        return new OobeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mRecommendCategories.length;
    }

    @Override
    public void onBindViewHolder(@NonNull OobeViewHolder holder, int position) {
        holder.setContent(mRecommendCategories[position]);
    }

    public RecommendCategory[] getSelectedCategories() {
        // Returns a new array of the current picks, ordered as the set iterates rather than by
        // position in the array given to the constructor; with no picks it is empty.
        return mSelectedCategories.toArray(new RecommendCategory[0]);
    }

    public interface Listener {
        /**
         * Called after every toggle, once the selection set has already changed.
         */
        void onRefreshSelectedCategories();
    }

    class OobeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_cover) RoundedImageView mTitleCover;
        @BindView(R.id.title) TextView mTitle;
        @BindView(R.id.check_icon) ImageView mCheckIcon;

        private OobeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Covers keep a 21:29 width-to-height ratio; for example, a width of 210 pixels gives
            // a height of 290.
            mTitleCover.getLayoutParams().height = mWidth * 29 / 21;
            // The title gets the cover's height, so its selected or normal background spans the
            // same area.
            mTitle.getLayoutParams().height = mTitleCover.getLayoutParams().height;
            ((ViewGroup.MarginLayoutParams) mCheckIcon.getLayoutParams()).topMargin = mTitleCover.getLayoutParams().height / 2 - LayoutUtils.dpToPx(mActivity, 48.0F);
        }

        private void setContent(RecommendCategory category) {
            // A category without coverTitleId passes a null url to the image loader.
            String titleCoverPath = category.coverTitleId != null ? mKonoLibraryManager.getTitleCoverPath(category.coverTitleId) : null;
            ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                    .url(titleCoverPath)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mTitleCover)
                    .build();
            ImageLoader.getInstance().loadImage(mActivity, imageLoaderOptions);
            mTitle.setText(category.name);

            // The listener is reassigned on every bind because holders are recycled and must act
            // on the category they currently show.
            itemView.setOnClickListener(view -> {
                if (mSelectedCategories.contains(category)) {
                    mSelectedCategories.remove(category);
                } else {
                    mSelectedCategories.add(category);
                }
                // Redrawing every row makes the branch below run again, which is where this tile's
                // selected look is applied.
                notifyDataSetChanged();

                mListener.onRefreshSelectedCategories();
            });

            // Selected tiles get the selected background and a visible check icon; the rest use
            // GONE rather than INVISIBLE.
            if (mSelectedCategories.contains(category)) {
                mTitle.setBackgroundResource(R.drawable.oobe_category_bg_selected);
                mCheckIcon.setVisibility(View.VISIBLE);
            } else {
                mTitle.setBackgroundResource(R.drawable.oobe_category_bg_normal);
                mCheckIcon.setVisibility(View.GONE);
            }
        }
    }
}
