/*
 * An image block holding an id and a caption, reported with the IMAGE code.
 */
package com.zalveren.reader.data_items.fit_reading_items;

@SuppressWarnings("WeakerAccess")
public class ImageDataItem implements BaseDataItem {
    public String id;
    public String caption;

    public ImageDataItem(String id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.IMAGE;
    }

    /**
     * Equality uses the id alone and ignores the caption. Comparing against an item whose id is
     * null gives false, even when this item's id is also null.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof ImageDataItem)
                && ((ImageDataItem) o).id != null && ((ImageDataItem) o).id.equals(id);
    }
}
