/*
 * A block whose type code is chosen by the caller; it carries no content beyond that code.
 */
package com.zalveren.reader.data_items.fit_reading_items;

public class CustomDataItem implements BaseDataItem {
    public int type;

    public CustomDataItem(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
