/*
 * Binds a quotation paragraph as bold dark-green text at 16 times the scale factor. It spaces the
 * quote with top padding on the whole row view instead of a margin on the text.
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
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ArticleRenderingQuoteCell extends ArticleRenderingTextCell
{
    public ArticleRenderingQuoteCell ( View itemView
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
        // The cast throws ClassCastException unless the item is a ParagraphDataItem.
        ParagraphDataItem paragraphDataItem = ( ParagraphDataItem ) item;
        // paragraph text
        itemView.setPadding ( 0, LayoutUtils.dpToPx ( mActivity, 20 * textSize ), 0, 0 );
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
