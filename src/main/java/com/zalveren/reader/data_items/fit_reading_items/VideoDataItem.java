/*
 * A video block with id, title, description, height and width; the empty constructor leaves every
 * field to be set by the caller.
 */
package com.zalveren.reader.data_items.fit_reading_items;

@SuppressWarnings("WeakerAccess")
public class VideoDataItem implements BaseDataItem {
    public String id;
    public String title;
    public String description;
    public int height;
    public int width;

    public VideoDataItem() {

    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.VIDEO;

    }
}
