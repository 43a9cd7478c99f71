/*
 * Defines the view and presenter roles for the article-stats screen, which pages through users who
 * liked or shared an article.
 */
package com.zalveren.reader.ui.article_stats;

import android.app.Activity;

import com.zalveren.reader.model.SocialFunctionUser;

import java.util.List;

public interface ArticleStatsContract {

    interface View {

        /**
         * The last flag tells the view that no more pages remain to be loaded.
         */
        void addToArticleStatsList(List<SocialFunctionUser.Data> list, boolean last);
    }

    interface ActionListener {

        /**
         * The last-seen ids act as paging cursors; a null id means that list has no further pages.
         */
        void getArticleStats(Activity activity, String articleId, String lastLikerId, String lastSharerId);

        void getArticleStats(Activity activity, String articleId);

        String getUserImage(String kid);
    }

}
