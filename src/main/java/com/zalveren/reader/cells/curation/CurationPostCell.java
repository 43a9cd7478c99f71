/*
 * Shows a curation post as an image card, with a title over a gradient overlay. The constructor
 * fixes the card height from width times ratio. setDataItem loads the image at that size, colors
 * the overlay from the post and gives the card a transition name. A click stores the cell height
 * on the post and posts a navigation event that carries the source, the channel, the post and the
 * card view itself.
 */
package com.zalveren.reader.cells.curation;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class CurationPostCell extends CurationBaseCell {

    private static final String TAG = CurationPostCell.class.getSimpleName();

    private final CardView mCardView;
    private final RoundedImageView mPostCover;
    private final View mPostBlur;
    private final TextView mPostTitle;
    /**
     * Computed once in the constructor. It is reused as the image's minimum load size and as the
     * size written onto the post on click.
     */
    private int mCellHeight;

    public CurationPostCell(View itemView, Activity activity, int cardWidth, float heightRatio) {
        super(itemView, activity);

        mCardView = itemView.findViewById(R.id.card_view);
        mPostCover = itemView.findViewById(R.id.image_cover);
        mPostBlur = itemView.findViewById(R.id.image_blur);
        mPostTitle = itemView.findViewById(R.id.post_title);

        mCellHeight = (int) (cardWidth * heightRatio);

        mCardView.getLayoutParams().height = mCellHeight;
        // The overlay is half the card height, so a 450 px card gets a 225 px overlay.
        mPostBlur.getLayoutParams().height = (int) (0.5f * mCellHeight);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(activity, R.animator.raise_animator));
        }
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, final String source) {
        final CurationPost post = (CurationPost) dataItem.getData();
        // The transition name is built from the post id, so it differs between posts; two cards
        // bound to the same post would share it.
        ViewCompat.setTransitionName(mCardView, "curation_image_" + post.id);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(post.main_image)
                .setMinSize(mCellHeight)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mPostCover)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);
        mPostTitle.setText(post.title);
        mPostTitle.setShadowLayer(1, 0, 0.5F, Color.parseColor("#CD202020"));
        setBlurBackground(post);

        mCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This changes the shared post object, so the receiver of the event gets the
                // height the image was shown at.
                post.main_image_size = mCellHeight;

                GoToFragmentEvent.CurationPostData curationPostData = new GoToFragmentEvent.CurationPostData(source, channel, post, mCardView);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CURATION_POST, curationPostData));
            }
        });
    }

    private void setBlurBackground(CurationPost post) {
        // The overlay may be absent from the layout. When getGradientColor returns null, the
        // overlay's background is left as it was.
        if (mPostBlur != null) {
            int[] gradientColor = post.getGradientColor("00", "ff");
            if (gradientColor != null) {
                int radius = LayoutUtils.dpToPx(mActivity, 6);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColor);
                // GradientDrawable reads the radii as x/y pairs for top-left, top-right,
                // bottom-right and bottom-left, so only the bottom corners are rounded, by 6 dp.
                gradientDrawable.setCornerRadii(new float[] { 0, 0, 0, 0, radius, radius, radius, radius });
                mPostBlur.setBackground(gradientDrawable);
            }
        }
    }

}
