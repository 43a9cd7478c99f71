/*
 * Binds a title paragraph as bold text at 16 times the scale factor, with night-aware color and
 * 1.1 line spacing. It matches ArticleRenderingH2Cell in size and margin but differs in color and
 * spacing.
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

public class ArticleRenderingTitleCell extends ArticleRenderingTextCell
{
    public ArticleRenderingTitleCell( View itemView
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
        // description text
        this.setMarginInDp ( mParagraphTextView, 0.045, 20 * textSize );
        mParagraphTextView.setHtml ( paragraphDataItem.paragraph_text, mUrlAction );
        // description text: size
        mParagraphTextView.setTextSize ( 16 * textSize );
        // description text: bold
        mParagraphTextView.setTypeface ( Typeface.DEFAULT_BOLD );
        // description text: color
        int color = ContextCompat.getColor(
                  mActivity
                , isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color );
        this.mParagraphTextView.setTextColor ( color );
        // description: line spacing
        mParagraphTextView.setLineSpacing ( 0, 1.1f );
    }
}
