/*
 * A block that points to the following article; it holds the whole article model and reports the
 * NEXT_ARTICLE code.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import com.zalveren.reader.model.Article;

@SuppressWarnings("WeakerAccess")
public class NextArticleDataItem implements BaseDataItem {

    public Article article;

    public NextArticleDataItem(Article article) {
        this.article = article;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.NEXT_ARTICLE;
    }
}
