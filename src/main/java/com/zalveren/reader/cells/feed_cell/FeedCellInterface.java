/*
 * Single bind call that feed rows share: activity, item, actor name and source.
 */
package com.zalveren.reader.cells.feed_cell;

import android.app.Activity;

import com.zalveren.reader.model.feed.FeedItem;

public interface FeedCellInterface {
    void setDataItem(Activity activity, FeedItem item, String actorName, String source);
}
