/*
 * Common contract for article blocks: each block reports one code from the rendering type table.
 */
package com.zalveren.reader.data_items.fit_reading_items;

public interface BaseDataItem {
    int getType();
}
