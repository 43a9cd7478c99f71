/*
 * Shows the articles of one newly arrived magazine issue as a row of small cells. It takes the
 * magazine and its article list from the FeedNewMagazine given at construction. Each bind loads
 * the square cover through the library manager, rebuilds the description view, and sets the media
 * marker and title. A tap posts an ARTICLE GoToFragmentEvent with the magazine's bid, the article
 * id and the "feed.new_issues" source label.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.feed.FeedNewMagazine;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedArticleAdapter extends RecyclerView.Adapter<FeedArticleAdapter.FeedArticleCell> {

    private static final String TAG = FeedArticleAdapter.class.getSimpleName();

    private final List<SimpleArticle> mSimpleArticles;
    private final Activity mActivity;
    private final SimpleMagazine mMagazine;
    private final KonoLibraryManager mKonoLibraryManager;

    public FeedArticleAdapter(Activity activity, FeedNewMagazine newMagazine,
                              KonoLibraryManager libraryManager) {
        this.mActivity = activity;
        // The magazine and the article list are read from the feed item once and kept by
        // reference, so later changes to that list show up in getItemCount.
        this.mMagazine = newMagazine.magazine;
        this.mSimpleArticles = newMagazine.articles;
        this.mKonoLibraryManager = libraryManager;
    }

    @Override
    public FeedArticleCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.feed_small_article_cell, parent, false);
        return new FeedArticleCell(view);
    }

    @Override
    public int getItemCount() {
        return mSimpleArticles.size();
    }

    @Override
    public void onBindViewHolder(FeedArticleCell holder, int position) {
        holder.setDataItem(mSimpleArticles.get(position));
    }

    class FeedArticleCell extends RecyclerView.ViewHolder {

        private final ImageView mArticleCover;
        private final ImageView mHasMedia;
        private final TextView mTitle;
        private final LinearLayout mArticleDescription;

        FeedArticleCell(View itemView) {
            super(itemView);
            mArticleCover = itemView.findViewById(R.id.article_image);
            mHasMedia = itemView.findViewById(R.id.has_media);
            mTitle = itemView.findViewById(R.id.article_title);
            mArticleDescription = itemView.findViewById(R.id.art_description);
        }

        void setDataItem(SimpleArticle article) {

            // The cover URL is built from the article id for the square cover type. The article
            // background color shows as a placeholder until the image arrives.
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getArticleCoverPath(
                            article.article_id, ArticleCover.TYPE.SQUARE
                    ))
                    .placeHolder(R.color.article_bg)
                    .imageView(mArticleCover)
                    .build();
            ImageLoader.getInstance().loadImage(mActivity, options);

            // Cells are recycled, so the old description is removed before the new one is added;
            // otherwise each rebind would stack another view.
            mArticleDescription.removeAllViews();
            View description = ArticleDescriptionView.generateView(mActivity, article);
            mArticleDescription.addView(description);

            // The marker shows when the article has video, audio or both, and is hidden otherwise.
            mHasMedia.setVisibility(article.has_video || article.has_audio
                    ? View.VISIBLE : View.GONE);
            mTitle.setText(article.title);

            // A new listener is set on each bind so the click carries the article now bound, not
            // one from an earlier use of this cell.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(
                            mMagazine.bid, article.article_id, "feed.new_issues");
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.ARTICLE, articleData));
                }
            });
        }
    }
}
