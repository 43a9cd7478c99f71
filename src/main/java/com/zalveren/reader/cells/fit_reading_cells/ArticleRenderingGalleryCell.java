/*
 * Shows an article's images and videos as a horizontally scrolling list with an optional caption
 * and a bottom line. setDataItem turns the item's children into full-screen media entries and
 * gives them to the list adapter. A tap on an entry posts an event on the default EventBus to open
 * full-screen media. That event carries a listener the shared-element transition uses to find the
 * tapped view. Subclasses change only how the list is laid out, by overriding setAdapter.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.ImageVideoListAdapter;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageVideoListDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.widget.SelectableTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleRenderingGalleryCell extends ArticleRenderingBaseCell {

    /**
     * Package-private so the mosaic subclass can set up its own layout and adapter on the same
     * list.
     */
    final RecyclerView mListView;
    private final View mBottomLine;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final SelectableTextView mCaption;

    public ArticleRenderingGalleryCell(View cell, Activity activity, KonoUserManager konoUserManager,
                                       KonoLibraryManager konoLibraryManager, SelectableTextView.Action action) {
        super(cell, activity);
        mListView = cell.findViewById(R.id.recycler_view);
        mBottomLine = cell.findViewById(R.id.gap);
        mCaption = cell.findViewById(R.id.caption);

        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mCaption.setTextSelectable(action);
        // setAdapter runs from this constructor, so a subclass override runs before the subclass
        // constructor body. The override may use only fields set by this class and its base.
        setAdapter();
    }

    void setAdapter() {
        mListView.setNestedScrollingEnabled(false);
        mListView.addItemDecoration(new SpaceItemDecoration(mActivity, (int) (1)));
        mListView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mListView.setAdapter(new ImageVideoListAdapter(mActivity, this::onClickImage));
    }

    /**
     * Receives the whole media array and the tapped index, so the full-screen view can page
     * through every entry, not only the tapped one.
     */
    void onClickImage(FullScreenMediaItem[] mediaItems, int index, View view) {
        GoToFragmentEvent.FullScreenData data =
                new GoToFragmentEvent.FullScreenData(mediaItems, index, view);
        // The listener field is set by its initializer before this constructor's body runs, so it
        // is never null by the time a tap arrives.
        data.mListener = mListener;
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA, data));
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float userFontScale, boolean isNight) {
        ImageVideoListDataItem imageVideoListDataItem = (ImageVideoListDataItem) dataItem;
        // The check keeps data out of any other adapter type. The mosaic subclass also installs an
        // ImageVideoListAdapter, so it passes too.
        if (mListView.getAdapter() instanceof ImageVideoListAdapter) {
            List<FullScreenMediaItem> mediaItems = parseImageItem(imageVideoListDataItem.items, article);
            ((ImageVideoListAdapter) mListView.getAdapter()).setDataItems(mediaItems, isNight);
        }

        if (imageVideoListDataItem.caption != null && imageVideoListDataItem.caption.length() > 0) {
            mCaption.setVisibility(View.VISIBLE);
            mCaption.setHtml(imageVideoListDataItem.caption);
            mCaption.setTextSize(12 * userFontScale);
            mCaption.setTextColor(ContextCompat.getColor(mActivity, isNight ? R.color.my_kono_background : R.color.kono_gray_2));
            setMarginInDp(mCaption, 0.045, 6 * userFontScale);
        } else {
            mCaption.setVisibility(View.GONE);
        }
        // A scale of 0.0 gives the list no side margin, so it spans the full width with only a
        // scaled top margin.
        setMarginInDp(mListView, 0.0, 20 * userFontScale);
        mBottomLine.setBackgroundColor(ContextCompat.getColor(mActivity, isNight ? R.color.kono_night_mode_line_bg : R.color.my_kono_background));
        setMarginInDp(mBottomLine, 0.045, 6 * userFontScale);
    }

    /**
     * Children that are neither images nor videos are skipped, and order is kept, so an adapter
     * position matches the index used for full-screen paging.
     */
    private List<FullScreenMediaItem> parseImageItem(List<BaseDataItem> dataItems, Article article) {
        List<FullScreenMediaItem> mediaItems = new ArrayList<>();
        for (BaseDataItem dataItem : dataItems) {
            if (dataItem instanceof ImageDataItem) {
                ImageDataItem imageDataItem = (ImageDataItem) dataItem;
                mediaItems.add(FullScreenMediaItem.getImageItem(mKonoLibraryManager.getFitReadingImagePath(mActivity, article.bid, imageDataItem.id), imageDataItem.caption));
            } else if (dataItem instanceof VideoDataItem) {
                VideoDataItem videoDataItem = (VideoDataItem) dataItem;
                // A video entry gets a thumbnail URL for the list and a playback URL built from
                // the user's kid and the article.
                mediaItems.add(FullScreenMediaItem.getVideoItem(mKonoLibraryManager.getVideoThumbnail(videoDataItem.id),
                        mKonoLibraryManager.getVideoPlayback(videoDataItem.id, mKonoUserManager.getUserInfo().kid, article)));
            }
        }
        return mediaItems;
    }

    /**
     * getTransitionView returns null when no holder is laid out at that position, for example when
     * it has scrolled off screen, or when the holder is of another type.
     */
    private final SharedElementHelper.Listener mListener = new SharedElementHelper.Listener() {

        @Override
        public RecyclerView getRecyclerView() {
            return mListView;
        }

        @Override
        public View getTransitionView(int position) {
            RecyclerView.ViewHolder holder = mListView.findViewHolderForAdapterPosition(position);
            if (holder instanceof ImageVideoListAdapter.ImageVideoListHolder) {
                return ((ImageVideoListAdapter.ImageVideoListHolder) holder).getTransitionView();
            }
            return null;
        }
    };
}
