/*
 * Binds one title in a category grid: the cover, the name, a follow icon, and the new and
 * translation tags. Follow and cover taps go to a Listener supplied by the owner. Sizing is set
 * once in the constructor from the column width, and setMagazine runs on every bind.
 */
package com.zalveren.reader.cells;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class OneCategoryCell extends RecyclerView.ViewHolder {
    private static final String TAG = OneCategoryCell.class.getSimpleName();
    private final RoundedImageView coverImage;
    private final LinearLayout tagLayout;
    private final ImageView newTag;
    private final ImageView translationTag;
    private final TextView titleName;
    private final ImageView followIcon;
    private final Activity mActivity;
    private final Listener mListener;

    /**
     * Cover height is 17/13 of magazineWidth, and the paddings are 1/52, 1/156 and 7/156 of it.
     * For example, a width of 130 px gives a 170 px cover and paddings of 2, 0 and 5.
     */
    public OneCategoryCell(View view, Activity activity, int magazineWidth, Listener listener) {
        super(view);
        mActivity = activity;
        mListener = listener;
        coverImage = (RoundedImageView) view.findViewById(R.id.image);
        tagLayout = (LinearLayout) view.findViewById(R.id.tag_layout);
        newTag = (ImageView) view.findViewById(R.id.new_tag);
        translationTag = (ImageView) view.findViewById(R.id.translation_tag);
        titleName = (TextView) view.findViewById(R.id.title_name);
        followIcon = (ImageView) view.findViewById(R.id.heart_icon);

        coverImage.getLayoutParams().height = magazineWidth * 17 / 13;

        int sidePadding = magazineWidth / 52;
        int topPadding = magazineWidth / 156;
        int bottomPadding = magazineWidth * 7 / 156;

        view.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);

        // Adds 8/156 of the width for the vertical padding instead of the two rounded values, so
        // the totals can differ by a pixel. For example, a width of 100 adds 5 while top plus
        // bottom is 4.
        view.getLayoutParams().height = coverImage.getLayoutParams().height +
                LayoutUtils.dpToPx(mActivity, 48f) + magazineWidth * 8 / 156;
    }

    /**
     * The transition name lets the owner use the cover as a shared element when clickMagazine
     * passes coverImage along. Both listeners are replaced on each bind, so they refer to the
     * current magazine.
     */
    public void setMagazine(Magazine magazine, String transitionName, boolean isFollowed) {
        ViewCompat.setTransitionName(coverImage, transitionName);
        titleName.setText(magazine.name);
        followIcon.setImageResource(isFollowed ? R.drawable.ic_follow_selected : R.drawable.ic_follow);
        // The new tag comes from published_date here, not from a flag on the magazine.
        boolean isNew = isInThreeDays(magazine.published_date);
        tagLayout.setVisibility((isNew || magazine.has_translation) ? View.VISIBLE : View.GONE);
        newTag.setVisibility(isNew ? View.VISIBLE : View.GONE);
        translationTag.setVisibility(magazine.has_translation ? View.VISIBLE : View.GONE);

        final ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(magazine.covers.small.url)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(coverImage)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);

        followIcon.setOnClickListener(v -> mListener.followTitle(magazine));
        coverImage.setOnClickListener(v -> mListener.clickMagazine(magazine, coverImage));

    }


    /**
     * Both values are in seconds. The result is true when the title was published under 259200 s
     * ago, and also for any future date, whose difference is negative.
     */
    private boolean isInThreeDays(long time) {
        long diffTime = System.currentTimeMillis() / 1000 - time;
        return diffTime < 3 * 24 * 60 * 60;
    }

    public interface Listener {
        void followTitle(Magazine magazine);
        void clickMagazine(Magazine magazine, View coverView);
    }
}
