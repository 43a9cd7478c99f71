/*
 * Declares three pairs of interfaces for the curation screens. In each pair, the fragment sends
 * requests through the ActionListener side, and results come back through the View side. In the
 * shown code, CurationPostPresenter implements PostActionListener and CurationPostView implements
 * PostView. The fragment calls down through the listener, and the presenter answers only through
 * the view methods.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.CurationPost;

import java.util.List;

public interface CurationContract {

    interface ActionListener {
        void setupLayout(Activity activity, boolean loadFromDB);
        boolean isArticleLayout();
        CurationItem getPivotItem();
        void getItems(Activity activity);
        void getItems(Activity activity, CurationItem pivotItem);
    }

    interface View {
        void setupGridLayout(List<CurationDataItem.Base> result, int type);
        void addToItemList(List<CurationDataItem.Base> result, boolean isNew, boolean isArticleLayout);
    }

    interface TabActionListener {
        void getChannels(Activity activity, String authToken);
    }

    interface TabView {
        void setTabLayoutDot(CurationChannel channel, boolean isShow);
        void setViewPager(List<CurationChannel> channels);
        void setViewPager(List<CurationChannel> channels, int position);
    }

    interface PostActionListener {
        /**
         * CurationPostPresenter uses the id only when the channel or the post is null, and then
         * loads everything by that id.
         */
        void getCurationPost(Activity activity, CurationChannel channel, CurationPost post, String id);
        void getCurationArticles(CurationChannel channel, CurationPost post);
        void openSharingView(FragmentActivity activity, CurationChannel channel, CurationPost post, String content);
        /**
         * CurationPostPresenter returns the icon untinted when the toolbar is collapsed and tinted
         * white when it is expanded.
         */
        Drawable getCollapsingToolbarIcon(int drawableId, boolean isToolbarCollapsed);
    }

    interface PostView {
        void showCurationPost(CurationPost post);
        void showCurationArticles(CurationChannel channel, List<CurationDataItem.Base> articles);
        /**
         * showProgress hides the content and shows a spinner, and hideProgress reverses it. The
         * presenter calls hideProgress on both success and failure.
         */
        void showProgress();
        void hideProgress();
    }
}
