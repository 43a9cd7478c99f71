/*
 * Binds a compact article row either from a search result or from a bookmark item. Both overloads
 * fill the same views: the media icon, a square cover, a generated description view, the article
 * title and a line of magazine name plus issue. Only the search overload sets the row's background
 * and a tap handler, which logs the click and opens the article.
 */
package com.zalveren.reader.cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class SmallArticleCell extends RecyclerView.ViewHolder {

    private final static String TAG = SmallArticleCell.class.getSimpleName();
    private final ImageView mArticleCover;
    private final ImageView mHasMedia;
    private final TextView mMagazineTitle;
    private final TextView mArticleTitle;
    private final ViewGroup mArticleDescription;
    private final Activity mActivity;

    public SmallArticleCell(View itemView, Activity activity) {
        super(itemView);
        mArticleCover = itemView.findViewById(R.id.article_image);
        mHasMedia = itemView.findViewById(R.id.has_media);
        mMagazineTitle = itemView.findViewById(R.id.magazine_title);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mArticleDescription = itemView.findViewById(R.id.art_description);
        mActivity = activity;
    }

    /**
     * The cover path comes from the library manager, looked up by article id for the square cover
     * type.
     */
    public void setContent(SearchResult searchResult, KonoLibraryManager libraryManager) {
        mHasMedia.setVisibility((searchResult.article.has_audio || searchResult.article.has_video) ? View.VISIBLE : View.GONE);

        final ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(libraryManager.getArticleCoverPath(searchResult.article.article_id, ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);

        // The container is emptied first because the holder is reused; without this, every bind
        // would add another description view.
        mArticleDescription.removeAllViews();
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, searchResult.article));


        mArticleTitle.setText(searchResult.article.title);
        // Name and issue are joined by one space, e.g. name "X" and issue "Y" give "X Y".
        String magazineTitleText = searchResult.magazine.name + " " + searchResult.magazine.issue;

        mMagazineTitle.setText(magazineTitleText);

        itemView.setBackgroundResource(R.drawable.bookmark_list_bg);
        // A single tap logs the search click with the magazine name and article title, then posts
        // an article navigation event. The event carries the bid, the article id and the "search"
        // source.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AmplitudeEventLogger.searchArticleClick(searchResult.magazine.name, searchResult.article.title);
                GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(searchResult.magazine.bid, searchResult.article.article_id, "search");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));
            }
        });
    }

    /**
     * The square cover comes from the article's own main image, and this overload sets no
     * background or click listener.
     */
    public void setContent(BookmarkItem item) {
        mHasMedia.setVisibility((item.article.has_audio || item.article.has_video) ? View.VISIBLE : View.GONE);

        final ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(item.article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);

        // The container is emptied for the same reason as in the search overload.
        mArticleDescription.removeAllViews();
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, item.article));

        mArticleTitle.setText(item.article.title);
        String magazineTitleText = item.magazine.name + " " + item.magazine.issue;

        mMagazineTitle.setText(magazineTitleText);
    }

}
