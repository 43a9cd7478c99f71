/*
 * The cover block at the top of an article, holding the title, subtitle, magazine title and issue.
 */
package com.zalveren.reader.data_items.fit_reading_items;

@SuppressWarnings("WeakerAccess")
public class TopCoverDataItem implements BaseDataItem, TextDataItem {
    public String title;
    public String subTitle;
    private String magTitle;
    private String magIssue;

    public TopCoverDataItem(String title, String subTitle, String magTitle, String magIssue) {
        this.title = title;
        this.subTitle = subTitle;
        this.magTitle = magTitle;
        this.magIssue = magIssue;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.TOP_TITLE;
    }

    /**
     * Joins the four fields with newlines; a null field appears as the word null.
     */
    @Override
    public String getText() {
        return title + "\n"
                + subTitle + "\n"
                + magTitle + "\n"
                + magIssue;
    }

    /**
     * For magTitle "A" and magIssue "5", this returns "A | 5".
     */
    public String getIssue() {
        return magTitle + " | " + magIssue;
    }
}
