/*
 * Shows a list of media items, each an image with an optional HTML caption, in one of two cell
 * styles. A positive cell height selects mosaic cells with that fixed image height, and anything
 * else selects gallery cells. setDataItems replaces the items and the night-mode flag and rebinds
 * everything. Each cell loads its image through the shared ImageLoader. After a successful load it
 * installs a tap handler that passes the whole item array, the tapped position and the image view
 * to the OnClickListener.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class ImageVideoListAdapter extends RecyclerView.Adapter<ImageVideoListAdapter.ImageVideoListHolder> {

    private final static String TAG = ImageVideoListAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final OnClickListener mOnClickListener;
    /**
     * Owned by the adapter: setDataItems copies the caller's items into it, so later changes to
     * the caller's list are not seen.
     */
    private final List<FullScreenMediaItem> mFullScreenMediaItems = new ArrayList<>();
    /**
     * Zero (the two-argument constructor) or a negative value selects gallery cells; a positive
     * value selects mosaic cells and sets their image height.
     */
    private int mCellHeight;
    private boolean night_mode;

    public ImageVideoListAdapter(Activity activity, OnClickListener listener) {
        this(activity, 0, listener);
    }

    public ImageVideoListAdapter(Activity activity, int cellHeight, OnClickListener listener) {
        mActivity = activity;
        mCellHeight = cellHeight;
        mOnClickListener = listener;
    }

    public void setDataItems(List<FullScreenMediaItem> items, boolean night_mode) {
        mFullScreenMediaItems.clear();
        mFullScreenMediaItems.addAll(items);
        this.night_mode = night_mode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageVideoListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        ImageVideoListHolder holder;
        // All holders of one adapter share a style, because the choice depends only on mCellHeight
        // and never on viewType.
        if (mCellHeight > 0) {
            v = LayoutInflater.from(mActivity).inflate(R.layout.image_video_mosaic_cell, parent, false);
            holder = new MosaicViewHolder(v, mCellHeight);

        } else {
            v = LayoutInflater.from(mActivity).inflate(R.layout.image_video_gallery_cell, parent, false);
            holder = new GalleryViewHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return mFullScreenMediaItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVideoListHolder holder, int position) {
        holder.setContent(mFullScreenMediaItems.get(position));
    }

    public interface OnClickListener {
        /**
         * items is an array of every current item, position is the tapped cell's adapter position,
         * and imageView is that cell's image view.
         */
        void onClickImage(FullScreenMediaItem[] items, int position, View imageView);
    }

    public abstract class ImageVideoListHolder extends RecyclerView.ViewHolder {

        ImageVideoListHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void setContent(FullScreenMediaItem item);

        /**
         * Both holder types return their image view here.
         */
        public abstract View getTransitionView();

    }

    class GalleryViewHolder extends ImageVideoListHolder {

        @BindView(R.id.image_view)
        ImageView mImage;
        @BindView(R.id.caption)
        SelectableTextView mImageCaption;

        GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getTransitionView() {
            return mImage;
        }

        @Override
        void setContent(FullScreenMediaItem item) {
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .imageView(mImage)
                    .url(item.path)
                    .build();
            // The tap handler is set only in onSuccess, so an image that failed or is still
            // loading gets no new handler from this bind.
            ImageLoader.getInstance().loadImage(mActivity, options, new Callback() {
                @Override
                public void onSuccess() {
                    mImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // The array is built and the position is read when the tap happens, so
                            // both reflect the list at that moment.
                            mOnClickListener.onClickImage(mFullScreenMediaItems.toArray(new FullScreenMediaItem[0]), getAdapterPosition(), mImage);
                        }
                    });
                }

                @Override
                public void onError(Exception e) {

                }
            });
            if (item.caption != null && item.caption.length() > 0) {
                mImageCaption.setVisibility(View.VISIBLE);
                mImageCaption.setHtml(item.caption);
                // The caption color follows night_mode as set by the last setDataItems call.
                mImageCaption.setTextColor(ContextCompat.getColor(mActivity, night_mode ? R.color.my_kono_background : R.color.kono_gray_2));
            } else {
                mImageCaption.setVisibility(View.GONE);
            }
        }
    }

    class MosaicViewHolder extends ImageVideoListHolder {

        @BindView(R.id.image_view)
        ImageView mImage;
        @BindView(R.id.caption)
        SelectableTextView mImageCaption;
        @BindView(R.id.image_blur)
        View mImageBlur;

        MosaicViewHolder(@NonNull View itemView, int cellHeight) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image height is the given cell height and the blur view is half of it; for
            // example, 400 px gives a 200 px blur view.
            mImage.getLayoutParams().height = cellHeight;
            mImageBlur.getLayoutParams().height = cellHeight / 2;
        }

        @Override
        public View getTransitionView() {
            return mImage;
        }

        @Override
        void setContent(FullScreenMediaItem item) {
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .imageView(mImage)
                    .url(item.path)
                    .build();

            ImageLoader.getInstance().loadImage(mActivity, options, new Callback() {
                @Override
                public void onSuccess() {
                    // Unlike the gallery cell, here the whole item view takes the tap, not just
                    // the image.
                    itemView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            mOnClickListener.onClickImage(mFullScreenMediaItems.toArray(new FullScreenMediaItem[0]), getAdapterPosition(), mImage);
                        }
                    });
                }

                @Override
                public void onError(Exception e) {

                }
            });

            // The blur view is shown and hidden together with the caption.
            if (item.caption != null && item.caption.length() > 0) {
                mImageBlur.setVisibility(View.VISIBLE);
                mImageCaption.setVisibility(View.VISIBLE);
                mImageCaption.setHtml(item.caption);
            } else {
                mImageBlur.setVisibility(View.GONE);
                mImageCaption.setVisibility(View.GONE);
            }
        }
    }

}
