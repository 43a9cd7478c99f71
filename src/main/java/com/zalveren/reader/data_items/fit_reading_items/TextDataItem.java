/*
 * Contract for blocks that can give their content as a single plain string.
 */
package com.zalveren.reader.data_items.fit_reading_items;

public interface TextDataItem {
    String getText();
}
