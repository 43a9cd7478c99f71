/*
 * Binds one magazine issue into a list cell: the cover, the issue label, the tags, a media icon,
 * an optional due-date tag, a reading-progress bar and a download button whose look follows
 * download state. setMagazine drives each bind. It starts an asynchronous recently-read lookup
 * and, for the header cell, a delayed swap to the large cover. Download state reaches the cell
 * through the DownloadStatusInterface callbacks. The constructor registers the cell with the
 * download manager, and setMagazine points the returned status object at the current issue. Each
 * callback posts its view changes to the handler given at construction, and taps become EventBus
 * navigation events.
 */
package com.zalveren.reader.cells;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.RecentlyReadRecord;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.ProgressBarBuilder;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.downloadmanager.DownloadStatus;
import com.zalveren.reader.tools.downloadmanager.DownloadStatusInterface;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class MagazineIssueListCell extends RecyclerView.ViewHolder implements DownloadStatusInterface {

    @BindView(R.id.magazine_image)
    RoundedImageView magazineImage;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.new_tag)
    View newTag;
    @BindView(R.id.translation_tag)
    View translationTag;
    @BindView(R.id.issue_due_date_tag)
    TextView issue_due_date_tag;
    @BindView(R.id.has_media)
    ImageView hasMedia;
    @BindView(R.id.issue_info)
    TextView issueInfo;
    @BindView(R.id.download)
    ImageView downloadButton;
    @BindView(R.id.download_percentage)
    TextView downloadPercentage;

    @BindView(R.id.progresBar)
    View progress_bar;

    final Activity mActivity;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final RecentlyReadManager mRecentlyReadManager;

    /**
     * Created once per cell and pointed at a new issue on every bind, so one cell follows only the
     * issue it currently shows.
     */
    private final DownloadStatus mDownloadStatus;
    private final Handler mHandler;
    /**
     * Written on every bind and read by the recently-read callback to tell whether the cell still
     * shows the issue the record was requested for.
     */
    private String mBid;

    public MagazineIssueListCell(View itemView, Activity activity, final KonoUserManager konoUserManager,
                                 final KonoMembershipManager membershipManager, final IssueDownloadManager downloadManager,
                                 final RecentlyReadManager recentlyReadManager,
                                 final Handler handler, int magazineWidth) {
        super(itemView);
        // Views must be bound before the sizing code below reads magazineImage's layout params.
        ButterKnife.bind(this, itemView);
        mActivity = activity;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = membershipManager;
        mIssueDownloadManager = downloadManager;
        mRecentlyReadManager = recentlyReadManager;
        // Registers this cell as the receiver of download-state callbacks; the returned object is
        // pointed at a magazine later, in setMagazine.
        mDownloadStatus = mIssueDownloadManager.startObserveDownloadStatus(mActivity, this, false);
        mHandler = handler;


        // Cover height is 17/13 of the width with integer division, e.g. a width of 130 px gives
        // 170 px.
        int magazineHeight = magazineWidth * 17 / 13;
        magazineImage.getLayoutParams().height = magazineHeight;

        LinearLayout magazineLayout = (LinearLayout) itemView.findViewById(R.id.magazine_layout);

        // Paddings are fixed fractions of the width: a width of 156 px gives side 3, top 1 and
        // bottom 7 px, and any width under 156 gives a top padding of 0.
        int sidePadding = magazineWidth / 52;
        int topPadding = magazineWidth / 156;
        int bottomPadding = magazineWidth * 7 / 156;

        magazineLayout.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);

        // Cell height is the cover height, a fixed 48 dp and the vertical padding, e.g. 204 px +
        // 48 dp + 8 px for a width of 156 px.
        magazineLayout.getLayoutParams().height = magazineHeight + LayoutUtils.dpToPx(mActivity, 48f) +
                topPadding + bottomPadding;

    }

    /**
     * Rebinds every view for the given issue. Because the holder is reused, each visibility is set
     * in both branches and both click listeners are replaced. flow travels with the cover tap, and
     * isHeaderView enables the due-date tag and the large-cover swap.
     */
    public void setMagazine(final Magazine magazine, final String flow,  final boolean isHeaderView) {
        // Runs first, so the bar left from a previous issue is hidden and mBid is updated before
        // any other work.
        showProgressBar(magazine.bid);
        showCover(magazine, isHeaderView);
        // Points the status observer created in the constructor at this issue.
        mDownloadStatus.bind(magazine);
        issueInfo.setText(parseIssue(magazine.issue));
        // The tag row shows only when at least one of its two tags does, so an issue with neither
        // leaves no empty row.
        tagLayout.setVisibility((magazine.is_new || magazine.has_translation) ? View.VISIBLE : View.GONE);
        newTag.setVisibility(magazine.is_new ? View.VISIBLE : View.GONE);
        translationTag.setVisibility(magazine.has_translation ? View.VISIBLE : View.GONE);
        hasMedia.setVisibility((magazine.has_video || magazine.has_audio) ? View.VISIBLE : View.GONE);
        //show issue due date in the header view if due date is within a year
        if (isHeaderView && isInOneYear(magazine.available_to)) {
            issue_due_date_tag.setVisibility(View.VISIBLE);
            issue_due_date_tag.setText(mActivity.getString(R.string.issue_due_date, TimeStampConverter.convertToDate(magazine.available_to)));
        } else {
            issue_due_date_tag.setVisibility(View.GONE);
        }

        // A cover tap posts a navigation event to the issue screen that carries the magazine and
        // the flow value.
        magazineImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GoToFragmentEvent.IssueData data = new GoToFragmentEvent.IssueData(magazine, flow);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, data));
            }
        });

        downloadButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // VIP members download at once, as a one-item list. Others see the verify notice
                // when email_confirmation is 0, or else the plan screen tagged
                // "magazine_download".
                if (mKonoMembershipManager.hasVipMembership()) {
                    AmplitudeEventLogger.startDownload(magazine);
                    mIssueDownloadManager.download(mActivity, Collections.singletonList(magazine));
                } else {
                    if (mKonoUserManager.getUserInfo().email_confirmation == 0) {
                        //1.alert for unverified user
                        //   show notice dialog
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, new GoToFragmentEvent.DialogData(R.string.verify_alert_title, R.string.verify_alert_subtitle)));
                    } else {
                        //2.buy prompt for verified user
                        //    show buy prompt
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "magazine_download"));
                    }
                }
            }
        });
    }

    /**
     * Hides the bar, then subscribes to the recently-read record for bid. Errors and completion
     * are ignored, so when no record arrives the bar stays hidden.
     */
    private void showProgressBar(String bid) {
        progress_bar.setVisibility(View.GONE);
        mBid = bid;
        mRecentlyReadManager.getRecentlyReadRecord(bid).subscribe(new Observer<RecentlyReadRecord>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RecentlyReadRecord recentlyReadRecord) {
                // A record that arrives after the holder was rebound to another issue is dropped.
                if (!bid.equals(mBid)) return;
                // Bar height scales the progress value onto 32 dp, e.g. a progress of 0.5 gives 16
                // dp. The height is set before the builder animates the bar with duration 1000.
                int progressHeight = (int)(recentlyReadRecord.getProgress() * LayoutUtils.dpToPx(mActivity, 32f));
                progress_bar.setVisibility(View.VISIBLE);
                progress_bar.getLayoutParams().height = progressHeight;
                ProgressBarBuilder.create(progressHeight, 0, 1, true)
                        .setDuration(1000)
                        .into(progress_bar);
            }
        });
    }

    /**
     * Loads the small cover. Only a header cell, and only after that load succeeds, gets the
     * shared-element transition name and starts the large-cover load. A failed small load skips
     * the large one.
     */
    private void showCover(Magazine magazine, boolean isHeaderView) {
        final ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(magazine.covers.small.url)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(magazineImage)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options, new Callback() {
            @Override
            public void onSuccess() {
                if (isHeaderView) {
                    ViewCompat.setTransitionName(magazineImage, mActivity.getString(R.string.cover_transition_tag));
                    showLargeCover(magazine.covers.large.url);
                }
            }

            @Override
            public void onError(Exception e) { }
        });
    }

    private void showLargeCover(String url) {
        // A new Handler on the calling thread delays the large-cover work by 400 ms after the
        // small cover has loaded.
        new Handler().postDelayed(() -> {
            final ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(url)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(magazineImage)
                    .build();
            // The large image is preloaded first and loaded into magazineImage only on success.
            // The small cover stays until then, and it stays for good if the preload fails.
            ImageLoader.getInstance().preloadImage(mActivity, options, new Callback() {
                @Override
                public void onSuccess() {
                    ImageLoader.getInstance().loadImage(mActivity, options);
                }

                @Override
                public void onError(Exception e) { }
            });
        }, 400);

    }

    /**
     * Drops a leading four-digit part and its slash, then turns spaces into line breaks, e.g.
     * "1234/xy z" becomes "xy\nz". Any other form is returned unchanged.
     */
    private String parseIssue(String issue) {
        Pattern pattern = Pattern.compile("^(\\d{4})/.+$");
        Matcher matcher = pattern.matcher(issue);
        return matcher.matches() ? issue.substring(5).replace(' ', '\n') : issue;
    }

    /**
     * available_to is in seconds, so the current milliseconds are divided by 1000 before
     * subtracting. A time already past gives a negative difference and also counts as within a
     * year.
     */
    private boolean isInOneYear(long time) {
        long diffTime = time - System.currentTimeMillis() / 1000;
        return diffTime < 365 * 24 * 60 * 60;
    }

    @Override
    public void setupUnDownloaded() {
        // Shows a clickable download icon and hides the percentage, stopping any breathing
        // animation left from setupHandling.
        mHandler.post(() -> {
            downloadButton.setClickable(true);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setImageResource(R.drawable.ic_download);

            downloadPercentage.clearAnimation();
            downloadPercentage.setVisibility(View.GONE);

        });
    }

    @Override
    public void setupIsDownloaded() {
        // The button stays visible with the completed icon but is not clickable, so a downloaded
        // issue can't be queued again from here.
        mHandler.post(() -> {
            downloadButton.setClickable(false);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setImageResource(R.drawable.ic_download_complete);

            downloadPercentage.clearAnimation();
            downloadPercentage.setVisibility(View.GONE);
        });
    }

    @Override
    public void setupStartDownload() {
        // Replaces the button with a percentage label that starts at 0%.
        mHandler.post(() -> {
            downloadButton.setClickable(false);
            downloadButton.setVisibility(View.GONE);

            downloadPercentage.setVisibility(View.VISIBLE);
            downloadPercentage.clearAnimation();
            downloadPercentage.setText("0%");
        });
    }

    @Override
    public void setupDownloading(int percentage) {
        // Same layout as setupStartDownload, with the given value, e.g. 42 shows "42%".
        mHandler.post(() -> {
            downloadButton.setClickable(false);
            downloadButton.setVisibility(View.GONE);

            downloadPercentage.setVisibility(View.VISIBLE);
            downloadPercentage.clearAnimation();
            downloadPercentage.setText(percentage + "%");
        });
    }

    @Override
    public void setupProcessing() {
        // Processing is shown as a finished download at 100%.
        setupDownloading(100);
    }

    @Override
    public void setupHandling() {
        // Shows 0% with the breathing animation. Unlike the other states it starts an animation
        // rather than clearing one, and the next state's clearAnimation stops it.
        mHandler.post(() -> {
            downloadButton.setClickable(false);
            downloadButton.setVisibility(View.GONE);

            downloadPercentage.setVisibility(View.VISIBLE);
            downloadPercentage.setText("0%");
            downloadPercentage.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.text_breath));
        });
    }

}
