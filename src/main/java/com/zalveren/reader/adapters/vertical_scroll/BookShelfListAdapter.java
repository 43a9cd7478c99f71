/*
 * Shows bookshelf magazines in a RecyclerView, one cell per magazine, with cover, tags, reading
 * progress and per-issue download controls. The adapter holds the magazine list and a
 * delete-selection queue by reference, both shared with whoever created it. Whenever that queue is
 * non-empty, every cell switches to a selection look instead of showing download state. Each cell
 * registers itself with the IssueDownloadManager when created and applies the download-state
 * callbacks it receives on the supplied Handler. Clicks read the bound magazine back from the
 * cover view's tag and then open it through an EventBus event, start a download, or ask the
 * BookShelfContract.View to remove it.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.RecentlyReadRecord;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.ProgressBarBuilder;
import com.zalveren.reader.tools.downloadmanager.DownloadStatus;
import com.zalveren.reader.tools.downloadmanager.DownloadStatusInterface;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.vertical_scroll.BookShelfContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class BookShelfListAdapter extends RecyclerView.Adapter<BookShelfListAdapter.BookShelfListCell> {

    private static final String TAG = BookShelfListAdapter.class.getSimpleName();

    private final Activity mActivity;

    private final List<Magazine> mMagazines;
    /**
     * Magazines selected for deletion. A non-empty queue puts every cell in selection mode, and
     * membership in the queue decides each cell's selected look.
     */
    private final List<Magazine> mDeleteItemQueue;
    private final BookShelfContract.View mListener;
    private final KonoLibraryManager mKonoLibraryManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final RecentlyReadManager mRecentlyReadManager;
    /**
     * Handler on which the download-status callbacks are replayed before they touch any views.
     */
    private final Handler mHandler;
    /**
     * Cell width in pixels, from which the cover height, the padding and the whole cell height are
     * derived.
     */
    private final int mWidth;

    public BookShelfListAdapter(Activity activity,
                                List<Magazine> magazines,
                                List<Magazine> deleteItemQueue,
                                BookShelfContract.View listener,
                                KonoLibraryManager KonoLibraryManager,
                                IssueDownloadManager issueDownloadManager,
                                RecentlyReadManager recentlyReadManager,
                                Handler handler,
                                int width) {
        mActivity = activity;
        mMagazines = magazines;
        mDeleteItemQueue = deleteItemQueue;
        mListener = listener;
        mKonoLibraryManager = KonoLibraryManager;
        mIssueDownloadManager = issueDownloadManager;
        mRecentlyReadManager = recentlyReadManager;
        mHandler = handler;
        mWidth = width;
    }

    @Override
    public BookShelfListCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.magazine_issue_list_cell,
                parent,
                false);
        return new BookShelfListCell(view);
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(BookShelfListCell holder, int position) {
        holder.setMagazine(mMagazines.get(position));
    }

    /**
     * Removes the first element equal to the magazine and returns the index it had. If the
     * magazine is absent, it returns -1 and leaves the list unchanged. No change notification is
     * sent here.
     */
    public int removeMagazine(Magazine magazine) {
        int index = mMagazines.indexOf(magazine);
        if (index >= 0) {
            mMagazines.remove(index);
        }
        return index;
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits made through it change what the
     * adapter shows.
     */
    public List<Magazine> getMagazines() {
        return mMagazines;
    }

    /**
     * ViewHolder for one magazine that also serves as the download-status callback for it. Each
     * setup method below sets the download button, shadow overlay, percentage text, cover click
     * and delete button for one download state.
     */
    class BookShelfListCell extends RecyclerView.ViewHolder implements DownloadStatusInterface {

        @BindView(R.id.magazine_image)
        RoundedImageView magazineImage;
        @BindView(R.id.tag_layout)
        LinearLayout tagLayout;
        @BindView(R.id.new_tag)
        View newTag;
        @BindView(R.id.translation_tag)
        View translationTag;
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
        @BindView(R.id.download_shadow)
        View downloadShadow;
        @BindView(R.id.error_download_message)
        TextView errorDownloadMessage;
        @BindView(R.id.delete_btn)
        ImageView deleteButton;

        /**
         * Opens the bound magazine by posting a GoToFragmentEvent for the MAGAZINE target,
         * labelled with the "bookshelf" source, on the default EventBus. It is attached to the
         * cover only in the downloaded state.
         */
        private final View.OnClickListener mOpenMagazineListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Magazine magazine = (Magazine) magazineImage.getTag();

                GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(magazine, "bookshelf");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));
            }
        };

        /**
         * Logs the start of the download, then asks the download manager to fetch just this one
         * magazine.
         */
        private final View.OnClickListener mDownloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Magazine targetMagazine = (Magazine) magazineImage.getTag();
                AmplitudeEventLogger.startDownload(targetMagazine);
                mIssueDownloadManager.download(mActivity, Collections.singletonList(targetMagazine));
            }
        };

        /**
         * Hands the single bound magazine to the listener for removal. The adapter's list is not
         * changed here.
         */
        private final View.OnClickListener mDeleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Magazine targetMagazine = (Magazine) magazineImage.getTag();
                mListener.removeMagazines(Collections.singletonList(targetMagazine));
            }
        };

        /**
         * Toggles the bound magazine in the delete queue. Adding the first item turns on selection
         * mode for every cell and removing the last turns it off, so the whole list is rebound
         * with notifyDataSetChanged rather than just this cell. The listener then refreshes its
         * action menu to match the new selection.
         */
        private final View.OnClickListener mMultipleDeleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Magazine targetMagazine = (Magazine) magazineImage.getTag();
                if (mDeleteItemQueue.contains(targetMagazine)) {
                    mDeleteItemQueue.remove(targetMagazine);
                } else {
                    mDeleteItemQueue.add(targetMagazine);
                }
                notifyDataSetChanged();
                mListener.refreshActionMenu();
            }
        };

        private final DownloadStatus mDownloadStatus;

        BookShelfListCell(View itemView) {
            super(itemView);
            // Fields must be bound first, because the registration and the sizing below read them.
            ButterKnife.bind(this, itemView);
            // Registers this holder for download-status callbacks once per holder. Later binds
            // only change which magazine it follows.
            mDownloadStatus = mIssueDownloadManager.startObserveDownloadStatus(mActivity,
                    this,
                    true);
            // The cover keeps a 13:17 width-to-height ratio; with mWidth 260 the cover is 340 px
            // tall.
            magazineImage.getLayoutParams().height = mWidth * 17 / 13;
            // Padding scales with the width. For 260 px that gives 5 px left and right, 1 px on
            // top and 11 px at the bottom (1820/156 truncated).
            itemView.setPadding(mWidth / 52, mWidth / 156, mWidth / 52, mWidth * 7 / 156);
            // Total height is top padding plus cover plus a fixed 48 dp strip for the issue text
            // plus bottom padding, e.g. 1 + 340 + 48 dp + 11 for a width of 260.
            itemView.getLayoutParams().height = mWidth / 156
                    + mWidth * 17 / 13
                    + LayoutUtils.dpToPx(mActivity, 48.0F)
                    + mWidth * 7 / 156;

        }

        /**
         * Refreshes every view for the given magazine each time the holder is rebound to a
         * position.
         */
        void setMagazine(Magazine magazine) {

            showProgressBar(magazine.bid);

            // The tag must be set before any click can act, since every handler reads the current
            // magazine from it. A recycled holder therefore always acts on the magazine it now
            // shows.
            magazineImage.setTag(magazine);
            issueInfo.setText(parseIssue(magazine.issue));

            // In selection mode, the download status is bound to null and the selection look is
            // applied directly. Otherwise the magazine is bound, and its download callbacks set
            // the look.
            if (mDeleteItemQueue.size() > 0) {
                mDownloadStatus.bind(null);
                setupMultipleDelete();
            } else {
                mDownloadStatus.bind(magazine);
            }

            // The tag row is shown only when at least one of its two tags applies, so it takes no
            // space otherwise.
            tagLayout.setVisibility(magazine.is_new || magazine.has_translation ? View.VISIBLE : View.GONE);
            newTag.setVisibility(magazine.is_new ? View.VISIBLE : View.GONE);
            translationTag.setVisibility(magazine.has_translation ? View.VISIBLE : View.GONE);

            hasMedia.setVisibility(magazine.has_video || magazine.has_audio ? View.VISIBLE : View.GONE);

            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getMagazineCoverPath(mActivity, magazine.bid))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(magazineImage)
                    .build();
            ImageLoader.getInstance().loadImage(mActivity, options);

            // A long press on the cover toggles selection in any mode, which is how selection mode
            // is entered from the normal list.
            magazineImage.setOnLongClickListener((View view) -> {
                mMultipleDeleteListener.onClick(view);
                return true;
            });
            deleteButton.setOnClickListener(mDeleteListener);
        }

        /**
         * Hides the reading-progress bar first so a recycled cell never shows the previous
         * magazine's progress. The bar is shown again only if a recently-read record arrives for
         * this bid; errors and completion leave it hidden.
         */
        private void showProgressBar(String bid) {
            progress_bar.setVisibility(View.GONE);

            mRecentlyReadManager.getRecentlyReadRecord(bid)
                    .subscribe(new Observer<RecentlyReadRecord>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onNext(RecentlyReadRecord record) {
                            // Bar height is 32 dp scaled by the record's progress. For example, if
                            // 32 dp is 64 px and the progress is 0.5, the bar is 32 px tall.
                            int progress = (int)(LayoutUtils.dpToPx(mActivity, 32.0F) * record.getProgress());
                            progress_bar.setVisibility(View.VISIBLE);
                            progress_bar.getLayoutParams().height = progress;
                            ProgressBarBuilder.create(progress, 0.0F, 1.0F, true)
                                    .setDuration(1000L)
                                    .into(progress_bar);
                        }
                    });
        }

        /**
         * Drops a leading four-digit prefix and its slash, then puts each remaining space on a new
         * line. "1234/Vol 7" becomes "Vol\n7", while a string without that prefix is returned
         * unchanged.
         */
        private String parseIssue(String issue) {
            Pattern pattern = Pattern.compile("^(\\d{4})/.+$");
            Matcher matcher = pattern.matcher(issue);
            return matcher.matches() ? issue.substring(5).replace(' ', '\n') : issue;
        }

        @Override
        public void setupUnDownloaded() {
            // Each callback is posted to the handler so the view changes run on its thread.
            // Updates are ignored while the delete queue is non-empty, which leaves the selection
            // look intact.
            mHandler.post(() -> {
                if (mDeleteItemQueue.size() == 0) {
                    downloadButton.setOnClickListener(mDownloadListener);
                    downloadButton.setVisibility(View.VISIBLE);
                    // Not downloaded: a full-height shadow covers the cover and the download
                    // button is shown. The cover is not clickable, and the error message and
                    // delete button are visible.
                    downloadButton.setImageResource(R.drawable.ic_download);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) downloadShadow.getLayoutParams();
                    layoutParams.height = magazineImage.getLayoutParams().height;
                    downloadShadow.setLayoutParams(layoutParams);
                    downloadShadow.setVisibility(View.VISIBLE);
                    downloadPercentage.clearAnimation();
                    downloadPercentage.setVisibility(View.GONE);
                    magazineImage.setOnClickListener(null);
                    errorDownloadMessage.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void setupIsDownloaded() {
            mHandler.post(() -> {
                if (mDeleteItemQueue.size() == 0) {
                    // Downloaded: the download button shows the delete icon and removes the
                    // magazine, and the cover now opens the magazine.
                    downloadButton.setOnClickListener(mDeleteListener);
                    downloadButton.setVisibility(View.VISIBLE);
                    downloadButton.setImageResource(R.drawable.mg_delete);
                    downloadShadow.setVisibility(View.GONE);
                    downloadPercentage.clearAnimation();
                    downloadPercentage.setVisibility(View.GONE);
                    magazineImage.setOnClickListener(mOpenMagazineListener);
                    errorDownloadMessage.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void setupStartDownload() {
            mHandler.post(() -> {
                if (mDeleteItemQueue.size() == 0) {
                    downloadButton.setOnClickListener(null);
                    downloadButton.setVisibility(View.GONE);
                    // Download starting: full shadow and "0%", with no button or cover click
                    // active until the state changes.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) downloadShadow.getLayoutParams();
                    layoutParams.height = magazineImage.getLayoutParams().height;
                    downloadShadow.setLayoutParams(layoutParams);
                    downloadShadow.setVisibility(View.VISIBLE);
                    downloadPercentage.setVisibility(View.VISIBLE);
                    downloadPercentage.clearAnimation();
                    downloadPercentage.setText("0%");
                    magazineImage.setOnClickListener(null);
                    errorDownloadMessage.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void setupDownloading(int progress) {
            mHandler.post(() -> {
                if (mDeleteItemQueue.size() == 0) {
                    downloadButton.setOnClickListener(null);
                    downloadButton.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) downloadShadow.getLayoutParams();
                    // The shadow shrinks as progress grows. With a 340 px cover at 25%, 340 - 85
                    // leaves a 255 px shadow, and at 100% it is 0.
                    layoutParams.height = (magazineImage.getLayoutParams().height) -
                            (magazineImage.getLayoutParams().height * progress / 100);
                    downloadShadow.setLayoutParams(layoutParams);
                    downloadShadow.setVisibility(View.VISIBLE);
                    downloadPercentage.setVisibility(View.VISIBLE);
                    downloadPercentage.clearAnimation();
                    downloadPercentage.setText(progress + "%");
                    magazineImage.setOnClickListener(null);
                    errorDownloadMessage.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void setupProcessing() {
            // Processing is drawn as a finished download: no shadow and "100%".
            setupDownloading(100);
        }

        @Override
        public void setupHandling() {
            mHandler.post(() -> {
                if (mDeleteItemQueue.size() == 0) {
                    downloadButton.setOnClickListener(null);
                    downloadButton.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) downloadShadow.getLayoutParams();
                    layoutParams.height = (magazineImage.getLayoutParams().height);
                    downloadShadow.setLayoutParams(layoutParams);
                    downloadShadow.setVisibility(View.VISIBLE);
                    downloadPercentage.setVisibility(View.VISIBLE);
                    downloadPercentage.setText("0%");
                    // Handling shows a full shadow and "0%" pulsing with the text_breath
                    // animation. Unlike the other busy states, it keeps the delete button visible.
                    downloadPercentage.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.text_breath));
                    magazineImage.setOnClickListener(null);
                    errorDownloadMessage.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Selection look, applied straight from setMagazine rather than through the handler. The
         * download button and the cover both toggle selection, the icon shows whether this
         * magazine is queued, and a full-height shadow marks selected covers.
         */
        private void setupMultipleDelete() {
            Magazine magazine = (Magazine) magazineImage.getTag();
            boolean imSelected = mDeleteItemQueue.contains(magazine);
            downloadButton.setOnClickListener(mMultipleDeleteListener);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setImageResource(imSelected ? R.drawable.icon_selected : R.drawable.icon_normal);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) downloadShadow.getLayoutParams();
            layoutParams.height = magazineImage.getLayoutParams().height;
            downloadShadow.setLayoutParams(layoutParams);
            downloadShadow.setVisibility(imSelected ? View.VISIBLE : View.GONE);
            downloadPercentage.clearAnimation();
            downloadPercentage.setVisibility(View.GONE);
            magazineImage.setOnClickListener(mMultipleDeleteListener);
            errorDownloadMessage.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }
}
