/*
 * A related-article block that pairs an article summary with its magazine; its title is built from
 * the magazine's title.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.Title;

@SuppressWarnings("WeakerAccess")
public class RelatedArticleDataItem implements BaseDataItem, HasTitle {

    public SimpleArticle article;
    public SimpleMagazine magazine;

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.RELATED_ARTICLE;
    }

    /**
     * magazine must be set before this call, because both public fields start as null and nothing
     * in the class fills them.
     */
    @Override
    public Title getTitle() {
        return new Title(magazine.title);
    }
}
