/*
 * A group of blocks shown together under one caption; the type string chooses between the mosaic
 * and gallery layouts.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import java.util.List;

public class ImageVideoListDataItem implements BaseDataItem {
    public List<BaseDataItem> items;
    private String type;
    public String caption;

    public ImageVideoListDataItem(List<BaseDataItem> items, String caption, String type) {
        this.items = items;
        this.caption = caption;
        this.type = type;
    }

    @Override
    public int getType() {
        // The match is exact and case-sensitive: "MOSAIC" gives MOSAIC, while "mosaic", null or
        // any other value gives GALLERY. Putting the constant first keeps a null type from
        // throwing.
        if ("MOSAIC".equals(type)) {
            return ARTICLE_RENDERING_DATA_TYPE.MOSAIC;
        } else {
            return ARTICLE_RENDERING_DATA_TYPE.GALLERY;
        }

    }
}
