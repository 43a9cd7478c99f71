/*
 * Shows a magazine cover card whose behaviour depends on the runtime type of the bound data. A
 * regular Magazine opens the magazine screen on click. A non-empty FreeMagazine opens the weekly
 * issue screen and shows a share button. An empty FreeMagazine hides the cover, removes the click
 * and shows the error text. All navigation goes through events posted on the default EventBus. The
 * error and share views may be missing from the inflated layout, so each use of them is
 * null-checked.
 */
package com.zalveren.reader.cells.curation;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class CurationMagazineCell extends CurationBaseCell {

    private static final String TAG = CurationMagazineCell.class.getSimpleName();

    private final CardView mCardView;
    private final RoundedImageView mMagazineCover;
    private final TextView mErrorMessage;
    private final TextView mShareMagazine;

    /**
     * On tablets the cover is sized from the screen, and the share button, if present, is sized
     * from the card width. On phones only the card height is set.
     */
    public CurationMagazineCell(View itemView, Activity activity, int cardWidth, boolean isTablet) {
        super(itemView, activity);
        mCardView = itemView.findViewById(R.id.card_view);
        mMagazineCover = itemView.findViewById(R.id.image_cover);
        mErrorMessage = itemView.findViewById(R.id.error_message);
        mShareMagazine = itemView.findViewById(R.id.share_magazine);
        if (isTablet) {
            // The cover takes half the screen width and keeps a 202:276 shape, so a 404 px wide
            // cover is 552 px tall.
            int coverWidth = LayoutUtils.pixelsByPercentage(activity, 0.5, 0);
            mMagazineCover.getLayoutParams().width = coverWidth;
            mMagazineCover.getLayoutParams().height = coverWidth * 276 / 202;
            if (mShareMagazine != null) {
                ViewGroup.LayoutParams layoutParams = mShareMagazine.getLayoutParams();
                // A 400 px card gives a 280 px share button; the int cast truncates any fraction.
                layoutParams.width = (int) (cardWidth * 0.7);
            }
        } else {
            // Phone cards keep a 31:42 shape, so a 310 px card is 420 px tall; integer math rounds
            // down.
            mCardView.getLayoutParams().height = cardWidth * 42 / 31;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(activity, R.animator.raise_animator));
        }
    }

    @Override
    public void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        Parcelable data = (Parcelable) dataItem.getData();
        // Data of neither type is ignored, and the views keep whatever the previous bind left.
        if (data instanceof Magazine) {
            final Magazine magazine = (Magazine) data;
            showDataItem(magazine);
            mCardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                            new GoToFragmentEvent.IssueData(magazine, "curation")));
                }
            });
            // The error and share views are hidden here because a recycled cell may have shown
            // them for a free magazine.
            if (mErrorMessage != null) {
                mErrorMessage.setVisibility(View.GONE);
            }
            if (mShareMagazine != null) {
                mShareMagazine.setVisibility(View.GONE);
            }
        } else if (data instanceof FreeMagazine) {
            final FreeMagazine freeMagazine = (FreeMagazine) data;
            if (!freeMagazine.isEmpty()) {
                showDataItem(freeMagazine.magazine);
                mCardView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // This event uses a different source string from the regular magazine
                        // branch, and it carries the whole free magazine rather than a Magazine.
                        GoToFragmentEvent.WeeklyIssueData issueData = new GoToFragmentEvent.WeeklyIssueData(freeMagazine, "feed.free_magazines");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE, issueData));
                    }
                });
                if (mErrorMessage != null) {
                    mErrorMessage.setVisibility(View.GONE);
                }
                if (mShareMagazine != null) {
                    mShareMagazine.setVisibility(View.VISIBLE);
                    // The lambda captures the free magazine from this bind, and the next bind
                    // replaces it.
                    mShareMagazine.setOnClickListener(v -> shareMagazine(freeMagazine));
                }
            } else {
                // Only showDataItem makes the cover visible again, so a recycled cell shows its
                // cover again on its next valid bind.
                mMagazineCover.setVisibility(View.GONE);
                // Clearing the listener stops an empty slot from opening data from an earlier
                // bind.
                mCardView.setOnClickListener(null);
                if (mErrorMessage != null) {
                    mErrorMessage.setVisibility(View.VISIBLE);
                }
                if (mShareMagazine != null) {
                    mShareMagazine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Makes the cover visible before loading, which reverses the hide done for an empty free
     * magazine on a reused cell.
     */
    private void showDataItem(Magazine magazine) {
        mMagazineCover.setVisibility(View.VISIBLE);
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(magazine.covers.small.url)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mMagazineCover)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);
    }

    private void shareMagazine(FreeMagazine magazine) {
        // Only free magazines marked new can be shared; for the others the tap does nothing.
        if (magazine.is_new) {
            GoToFragmentEvent.WeeklyIssueShareData shareData = new GoToFragmentEvent.WeeklyIssueShareData(magazine, "feed_free_magazine");
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_WEEKLY_ISSUE, shareData));
        }
    }
}
