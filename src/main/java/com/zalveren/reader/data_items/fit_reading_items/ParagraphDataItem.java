/*
 * A text block whose style string maps to a heading, title, preface, quote or plain paragraph
 * code. Its text is the stored HTML source turned into plain characters.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import android.text.Html;

import com.zalveren.reader.tools.span.RubyTagHandler;

@SuppressWarnings({"WeakerAccess", "UnusedParameters"})
public class ParagraphDataItem implements BaseDataItem, TextDataItem {

    public String paragraph_text;
    private String paragraph_type;

    // When isTitle is true this stores "TITLE"; when false it stores an empty string, which
    // getType maps to PARAGRAPH.
    public ParagraphDataItem(String text, boolean isTitle) {
        this.paragraph_text = text;
        this.paragraph_type = isTitle ? "TITLE" : "";
    }

    public ParagraphDataItem(String text, String paragraph_type) {
        this.paragraph_text = text;
        this.paragraph_type = paragraph_type;
    }

    @Override
    public int getType() {
        // paragraph_type must not be null, because a switch on a null String throws
        // NullPointerException. Unknown values such as "H3" fall through to PARAGRAPH.
        switch (paragraph_type) {
            case "H1":
                return ARTICLE_RENDERING_DATA_TYPE.TEXT_H1;
            case "H2":
                return ARTICLE_RENDERING_DATA_TYPE.TEXT_H2;
            case "TITLE":
                return ARTICLE_RENDERING_DATA_TYPE.TITLE;
            case "PREFACE":
                return ARTICLE_RENDERING_DATA_TYPE.PREFACE;
            case "QUOTE":
                return ARTICLE_RENDERING_DATA_TYPE.QUOTE;
            default:
                return ARTICLE_RENDERING_DATA_TYPE.PARAGRAPH;
        }
    }

    @Override
    public String getText() {
        // Parses the HTML with a tag handler for ruby tags, then toString drops all spans and
        // markup, so only the text characters are returned.
        return Html.fromHtml(paragraph_text, null, new RubyTagHandler()).toString();
    }
}
