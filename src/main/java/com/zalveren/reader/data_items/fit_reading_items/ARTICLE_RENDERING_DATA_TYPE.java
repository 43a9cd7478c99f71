/*
 * Integer codes for the kinds of article blocks; each data item's getType returns one of them so
 * that a renderer can choose a layout for each block.
 */
package com.zalveren.reader.data_items.fit_reading_items;

public class ARTICLE_RENDERING_DATA_TYPE {
    /**
     * The codes run from 1 to 17 with no gaps or duplicates, so a new block kind needs a value
     * that is not already taken, such as 18.
     */
    final static int TOP_TITLE = 1;
    final static public int INFO = 2;
    final static public int IMAGE = 3;
    final static public int VIDEO = 4;
    final static public int AUDIO = 5;
    final static public int TEXT_H1 = 6;
    final static public int TEXT_H2 = 7;
    final static public int TITLE = 8;
    final static public int PREFACE = 9;
    final static public int QUOTE = 10;
    final static public int PARAGRAPH = 11;
    final static public int GALLERY = 12;
    final static public int MOSAIC = 13;
    final static public int SEPARATOR = 14;
    final static public int STATIC_TEXT = 15;

    final static public int RELATED_ARTICLE = 16;

    final static public int NEXT_ARTICLE = 17;


}
