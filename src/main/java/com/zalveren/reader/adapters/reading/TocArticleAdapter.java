/*
 * Shows a list of articles in a RecyclerView as table-of-contents rows. Each row gets a title, a
 * media icon, a generated description view and a square cover. The title colour tells apart the
 * selected article, already-recorded articles and all others. Tapping a row makes that article the
 * only selected id, passes the article to the action listener and redraws every row. The selected
 * and recorded id lists belong to the caller, and the selected list is changed in place.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.issuecontent.TocContract;

import java.util.List;

public class TocArticleAdapter extends RecyclerView.Adapter<TocArticleAdapter.ArticleViewHolder> {

    private final Activity mActivity;

    private final List<Article> mArticles;
    /**
     * Shared with the caller and changed on each row click, after which it holds exactly the
     * clicked article's id.
     */
    private final List<String> mSelectedIds;
    private final List<String> mRecordedIds;

    private final KonoLibraryManager mKonoLibraryManager;
    private final TocContract.ActionListener mActionListener;

    public TocArticleAdapter(Activity activity, List<Article> articles, List<String> selected, List<String> recorded,
                             KonoLibraryManager konoLibraryManager, TocContract.ActionListener actionListener) {

        mActivity = activity;
        mArticles = articles;
        mSelectedIds = selected;
        mRecordedIds = recorded;
        mKonoLibraryManager = konoLibraryManager;
        mActionListener = actionListener;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_item, parent, false);

        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        holder.setContent(mArticles.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown and onBindViewHolder is never asked to
        // read from it.
        return mArticles == null ? 0 : mArticles.size();
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.article_title)
        TextView title;

        @BindView(R.id.article_description)
        LinearLayout description;

        @BindView(R.id.article_image)
        ImageView image;

        @BindView(R.id.has_media)
        ImageView hasMedia;

        ArticleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        private void setContent(Article article) {
            title.setText(article.title);

            hasMedia.setVisibility(article.has_audio || article.has_video ? View.VISIBLE : View.GONE);

            // Row views are recycled, so the previous article's description is removed before the
            // new one is added; otherwise descriptions would pile up in one row.
            description.removeAllViews();
            description.addView(ArticleDescriptionView.generateView(mActivity, article));

            mKonoLibraryManager.loadArticleCover(mActivity, article, image, ArticleCover.TYPE.SQUARE);
            // Selection is checked before recorded, so an id in both lists gets the
            // current-article colour.
            if (mSelectedIds.contains(article.article_id)) {
                title.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_current_article));
            } else if (mRecordedIds.contains(article.article_id)) {
                title.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_finished_article));
            } else {
                title.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            }
            // The listener is set again on every bind so it captures this row's article, not the
            // article the recycled view showed before.
            itemView.setOnClickListener(view ->  {
                mSelectedIds.clear();
                mSelectedIds.add(article.article_id);
                mActionListener.onClickArticle(article);
                // A full refresh is needed because the previously selected row must lose its
                // highlight, wherever it sits in the list.
                notifyDataSetChanged();
            });
        }
    }
}
