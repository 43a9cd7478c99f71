/*
 * Shows a magazine issue's page thumbnails in a RecyclerView and marks where the reader is. The
 * constructor used decides how the position is marked. With a single page number, the thumbnail
 * whose page matches shows the indicator. With a TwoPages spread, the indicator stays hidden and a
 * landscape outline marks the spread's pages instead, with left and right order set by the
 * magazine's flip direction. Tapping a thumbnail image hands it to the action listener.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.ui.issuecontent.TocContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

public class TocThumbnailAdapter extends RecyclerView.Adapter<TocThumbnailAdapter.ThumbnailViewHolder> {

    private final Activity mActivity;

    private final Magazine mMagazine;
    private final List<Thumbnail> mThumbnails;
    private final TocContract.ActionListener mActionListener;
    /**
     * Set only by the first constructor; in two-page mode it stays 0 and is not read.
     */
    private int page;
    /**
     * Non-null only when the second constructor was used, and onBindViewHolder uses that to pick
     * the marking mode.
     */
    private TwoPages twoPages;

    public TocThumbnailAdapter(Activity activity, Magazine magazine, List<Thumbnail> thumbnails,
                               TocContract.ActionListener actionListener, int page) {
        mActivity = activity;
        mMagazine = magazine;
        mThumbnails = thumbnails;
        mActionListener = actionListener;
        this.page = page;
    }

    public TocThumbnailAdapter(Activity activity, Magazine magazine, List<Thumbnail> thumbnails,
                               TocContract.ActionListener actionListener, TwoPages twoPages) {
        mActivity = activity;
        mMagazine = magazine;
        mThumbnails = thumbnails;
        mActionListener = actionListener;
        this.twoPages = twoPages;
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_thumbnail_item, parent, false);

        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        Thumbnail thumbnail = mThumbnails.get(position);
        holder.loadThumbnail(thumbnail);
        // For example, in single-page mode with page 5, a thumbnail with page_number 5 shows the
        // indicator and one with page_number 6 hides it.
        if (twoPages != null) {
            holder.setIndicator(thumbnail.page_number, twoPages);
        } else {
            holder.setIndicator(thumbnail.page_number, page);
        }
    }

    @Override
    public int getItemCount() {
        // The thumbnail list must not be null; unlike a null-tolerant count, this call throws on a
        // null list.
        return mThumbnails.size();
    }

    class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.current_page_indicator)
        View mIndicator;

        @BindView(R.id.thumbnail)
        ImageView mThumbnailView;

        @BindView(R.id.landscape_bg)
        View mLandscapeBg;

        ThumbnailViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        private void loadThumbnail(Thumbnail thumbnail) {
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(thumbnail.url)
                    .placeHolder(R.color.article_bg)
                    .imageView(mThumbnailView)
                    .build();

            ImageLoader.getInstance().loadImage(mActivity, options);

            // The click listener is reset on each bind so a recycled view reports the thumbnail it
            // now shows.
            mThumbnailView.setOnClickListener(view -> mActionListener.onClickThumbnail(thumbnail));
        }

        private void setIndicator(int itemPage, int currentPage) {
            mIndicator.setVisibility(itemPage == currentPage ? View.VISIBLE : View.GONE);
            // Single-page mode never uses the landscape outline, so it is always hidden.
            mLandscapeBg.setVisibility(View.GONE);
        }
        private void setIndicator(int itemPage, TwoPages twoPages) {
            mIndicator.setVisibility(View.GONE);
            // A one-page spread uses the plain rectangle on that page. For two pages with
            // getFirstPage() 4 and getSecondPage() 5, a left-flip magazine gives page 4 the left
            // shape and page 5 the right shape; otherwise page 5 gets the left shape and page 4
            // the right.
            if (twoPages.getPages().size() == 1) {
                mLandscapeBg.setVisibility(itemPage == twoPages.getPages().get(0) ? View.VISIBLE : View.GONE);
                mLandscapeBg.setBackgroundResource(R.drawable.thumbnail_rectangle);
            } else if (mMagazine.is_left_flip) {
                setIndicator(itemPage, twoPages.getFirstPage(), twoPages.getSecondPage());
            } else {
                setIndicator(itemPage, twoPages.getSecondPage(), twoPages.getFirstPage());
            }
        }
        /**
         * Pages outside the spread get no outline. If both sides hold the same page, the left
         * shape wins because it is checked first.
         */
        private void setIndicator(int itemPage, int leftSidePage, int rightSidePage) {
            if (itemPage == leftSidePage) {
                mLandscapeBg.setVisibility(View.VISIBLE);
                mLandscapeBg.setBackgroundResource(R.drawable.thumbnail_rectangle_left);
            } else if (itemPage == rightSidePage) {
                mLandscapeBg.setVisibility(View.VISIBLE);
                mLandscapeBg.setBackgroundResource(R.drawable.thumbnail_rectangle_right);
            } else {
                mLandscapeBg.setVisibility(View.GONE);
            }
        }
    }
}
