/*
 * Binds a paragraph item as a bold sub-heading at 16 times the scale factor. It is always colored
 * dark green and has no night-mode variant.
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

public class ArticleRenderingH2Cell extends ArticleRenderingTextCell
{
    public ArticleRenderingH2Cell ( View itemView
                                  , Activity activity
                                  , SelectableTextView.Action action
                                  , SelectableTextView.UrlAction urlAction )
    {
        super ( itemView, activity, action, urlAction );
    }

    @Override
    public void setDataItem ( BaseDataItem item
                            , Article article
                            , float textSize
                            , boolean isNightMode )
    {
        // Any item that is not a ParagraphDataItem makes this cast throw ClassCastException.
        ParagraphDataItem paragraphDataItem = ( ParagraphDataItem ) item;
        // paragraph text
        this.setMarginInDp ( mParagraphTextView, 0.045, 20 * textSize );
        mParagraphTextView.setHtml ( paragraphDataItem.paragraph_text, mUrlAction );
        // paragraph: text size
        mParagraphTextView.setTextSize ( 16 * textSize );
        // paragraph: bold
        mParagraphTextView.setTypeface ( Typeface.DEFAULT_BOLD );
        // paragraph: color
        int color = ContextCompat.getColor ( mActivity, R.color.kono_dark_green );
        mParagraphTextView.setTextColor ( color );
    }
}
