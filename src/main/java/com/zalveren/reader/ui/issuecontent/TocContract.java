/*
 * Callbacks through which the table of contents' article and thumbnail lists report a tap back to
 * it.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Thumbnail;

/**
 * Contract between the table of contents and its article and thumbnail lists.
 */
public interface TocContract {

    interface ActionListener {

        void onClickArticle(Article article);

        void onClickThumbnail(Thumbnail thumbnail);
    }
}
