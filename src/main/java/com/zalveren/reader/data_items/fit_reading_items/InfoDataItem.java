/*
 * An info block carrying only the author name, reported with the INFO code.
 */
package com.zalveren.reader.data_items.fit_reading_items;

@SuppressWarnings("WeakerAccess")
public class InfoDataItem implements BaseDataItem {
    public String author;

    public InfoDataItem(String author) {
        this.author = author;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.INFO;
    }
}
