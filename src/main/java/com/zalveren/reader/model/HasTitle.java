package com.zalveren.reader.model;

/**
 * This interface should be kept implemented to provide general Title info. e.g.: Magazine title
 * for Article.
 */

public interface HasTitle {
    /**
     * May return null when no title is known, as Article does without a magazine.
     */
    Title getTitle();
}
