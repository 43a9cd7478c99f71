/*
 * Binds a paragraph item as a large bold heading. The text size is 20 times the reader's scale
 * factor, and the color follows night mode. The text view, activity and link handler come from
 * ArticleRenderingTextCell.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ArticleRenderingH1Cell extends ArticleRenderingTextCell
{
    public ArticleRenderingH1Cell ( View itemView
                                  , Activity activity
                                  , SelectableTextView.Action action
                                  , SelectableTextView.UrlAction urlAction )
    {
        super ( itemView, activity, action, urlAction );
    }

    /**
     * The item must be a ParagraphDataItem, or the cast below throws ClassCastException. textSize
     * scales both the margin argument and the font, so 1.5 gives 30 for each.
     */
    @Override
    public void setDataItem ( BaseDataItem item
                            , Article article
                            , float textSize
                            , boolean isNightMode )
    {
        ParagraphDataItem paragraphDataItem = ( ParagraphDataItem ) item;
        // paragraph text
        this.setMarginInDp ( mParagraphTextView, 0.045, 20 * textSize );
        mParagraphTextView.setHtml ( paragraphDataItem.paragraph_text, mUrlAction );
        // paragraph: text size
        mParagraphTextView.setTextSize ( 20 * textSize );
        // paragraph: bold
        mParagraphTextView.setTypeface ( Typeface.DEFAULT_BOLD );
        // paragraph: color
        int color = ContextCompat.getColor(
                mActivity
              , isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color );
        this.mParagraphTextView.setTextColor ( color );

    }

}
