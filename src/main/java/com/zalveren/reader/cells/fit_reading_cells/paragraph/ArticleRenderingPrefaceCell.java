/*
 * Binds a preface paragraph drawn inside a colored background container. The container and the
 * text each get their own margins scaled by the reader's factor. Both the container color and the
 * text color switch with night mode, and lines are spaced at 1.1.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ArticleRenderingPrefaceCell extends ArticleRenderingTextCell
{
    /**
     * Container around the text, looked up once in the constructor. The layout must hold a
     * ViewGroup with id text_bg: if it is absent, binding fails with a NullPointerException, and
     * another view type fails the cast at construction.
     */
    private final ViewGroup mParagraphBg;

    public ArticleRenderingPrefaceCell ( View itemView
                                       , Activity activity
                                       , SelectableTextView.Action action
                                       , SelectableTextView.UrlAction urlAction )
    {
        super ( itemView, activity, action, urlAction );
        mParagraphBg = itemView.findViewById ( R.id.text_bg );
    }

    @Override
    public void setDataItem ( BaseDataItem item
                            , Article article
                            , float textSize
                            , boolean isNightMode )
    {
        ParagraphDataItem paragraphDataItem = ( ParagraphDataItem ) item;
        // paragraph text BG
        this.setMarginInDp ( mParagraphBg, 0.0, 10 * textSize, 10 * textSize );
        int bgColor = ContextCompat.getColor(
                  mActivity
                , isNightMode
                        ? R.color.kono_fit_reading_black_bg
                        : R.color.fitreading_preface_bg );
        mParagraphBg.setBackgroundColor ( bgColor );
        // paragraph text
        this.setMarginInDp ( mParagraphTextView, 0.045, 16 * textSize, 16 * textSize );
        mParagraphTextView.setHtml ( paragraphDataItem.paragraph_text, mUrlAction );
        // paragraph: text size
        mParagraphTextView.setTextSize ( 16 * textSize );
        // paragraph: color
        int textColor = ContextCompat.getColor(
                  mActivity
                , isNightMode
                        ? R.color.kono_night_mode_text
                        : R.color.kono_title_text_color );
        this.mParagraphTextView.setTextColor ( textColor );
        // paragraph: line spacing
        mParagraphTextView.setLineSpacing ( 0, 1.1f );
    }
}
