/*
 * Displays an embedded video as a tappable cover image with an optional title and caption.
 * setDataItem asks the library manager for the thumbnail and playback URLs of the VideoDataItem's
 * id. The playback URL also depends on the current user's kid from KonoUserManager and on the
 * article being read. Only after the cover loads successfully does a tap post an
 * OPEN_FULL_SCREEN_MEDIA GoToFragmentEvent carrying both URLs. The cover is sized from a screen
 * fraction and the video's aspect ratio, and the title and description show only when they have
 * text, with sizes scaled by the font scale.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import org.greenrobot.eventbus.EventBus;

/**
 * Video Cell
 */
public class ArticleRenderingVideoCell extends ArticleRenderingBaseCell {

    private static final String TAG = ArticleRenderingVideoCell.class.getSimpleName();

    private final ImageView mVideoCover;
    private final SelectableTextView mVideoTitle;
    private final SelectableTextView mVideoDescription;
    private final ViewGroup mVideoSection;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;

    public ArticleRenderingVideoCell(View itemView, Activity activity,
                                     KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager,
                                     SelectableTextView.Action action) {
        super(itemView, activity);
        mVideoCover = itemView.findViewById(R.id.cover);
        mVideoTitle = itemView.findViewById(R.id.video_title);
        mVideoDescription = itemView.findViewById(R.id.video_description);
        mVideoSection = itemView.findViewById(R.id.video_image_section);

        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;

        // Both text views become selectable with the same action, set once here rather than on
        // every bind.
        mVideoTitle.setTextSelectable(action);
        mVideoDescription.setTextSelectable(action);
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float fontScale, boolean isNightMode) {
        final VideoDataItem videoDataItem = (VideoDataItem) dataItem;
        final String coverPath = mKonoLibraryManager.getVideoThumbnail(videoDataItem.id);
        // getUserInfo() is dereferenced directly, so user info must be available before this cell
        // is bound.
        final String videoPath = mKonoLibraryManager.getVideoPlayback(videoDataItem.id, mKonoUserManager.getUserInfo().kid, article);
        ImageLoaderOptions coverOption = new ImageLoaderOptions.Builder()
                .imageView(mVideoCover)
                .url(coverPath)
                .build();
        // The click listener is attached only inside the success callback, so this bind adds no
        // tap handling for a cover that fails to load.
        ImageLoader.getInstance().loadImage(mActivity, coverOption, new Callback() {
            @Override
            public void onSuccess() {
                mVideoCover.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Built at tap time from the two URLs captured when the cell was bound.
                        FullScreenMediaItem fullScreenMediaItem = FullScreenMediaItem.getVideoItem(coverPath, videoPath);
                        EventBus.getDefault().post(
                                new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA,
                                        new GoToFragmentEvent.FullScreenData(fullScreenMediaItem, null)));
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });
        // The second value follows the font scale, e.g. 24 at fontScale 1.2.
        setMarginInDp(mVideoSection, 0.045, 20 * fontScale);
        // resize image
        double ratio = videoDataItem.height;
        ratio /= videoDataItem.width;

        // Width comes from LayoutUtils for the fraction 0.944, and height follows the ratio: a
        // 1000 px width with ratio 0.5625 gives 562 px, truncated by the int cast.
        mVideoCover.getLayoutParams().width = LayoutUtils.pixelsByPercentage(mActivity, 0.944, 0);
        mVideoCover.getLayoutParams().height = (int)(mVideoCover.getLayoutParams().width * ratio);
        // Null and empty titles both hide the view, so a cell bound earlier with a title does not
        // keep showing it.
        if(videoDataItem.title != null && videoDataItem.title.length() > 0) {
            mVideoTitle.setVisibility(View.VISIBLE);
            mVideoTitle.setHtml(videoDataItem.title);
            // The size is 12 times the font scale, e.g. 18 at fontScale 1.5.
            mVideoTitle.setTextSize(12 * fontScale);
            // In night mode the text takes the colour the other cells use as the day background,
            // giving light text on the dark page.
            mVideoTitle.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity,
                    isNightMode ? R.color.my_kono_background : R.color.kono_gray_1));
            setMarginInDp(mVideoTitle, 0.045, 6 * fontScale);
        } else {
            mVideoTitle.setVisibility(View.GONE);
        }
        // Same visibility rule as the title, but with a second grey and a smaller gap of 3 times
        // the font scale.
        if(videoDataItem.description != null && videoDataItem.description.length() > 0) {
            mVideoDescription.setVisibility(View.VISIBLE);
            mVideoDescription.setHtml(videoDataItem.description);
            mVideoDescription.setTextSize(12 * fontScale);
            mVideoDescription.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity,
                    isNightMode ? R.color.my_kono_background : R.color.kono_gray_2));
            setMarginInDp(mVideoDescription, 0.045, 3 * fontScale);
        } else {
            mVideoDescription.setVisibility(View.GONE);
        }
    }
}
