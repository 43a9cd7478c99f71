/*
 * Binds a body paragraph at 16 times the scale factor. The same size, converted to whole pixels,
 * is passed into setHtmlWithRubyTag together with the HTML. It then applies a night-aware color
 * and 1.4 line spacing.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ArticleRenderingParagraphCell extends ArticleRenderingTextCell
{
    public ArticleRenderingParagraphCell ( View itemView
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
        this.setMarginInDp ( mParagraphTextView, 0.045, 20 * textSize );
        // paragraph: text size
        float size = 16 * textSize;
        // applyDimension with COMPLEX_UNIT_SP multiplies by the display's scaledDensity, and the
        // int cast truncates, so the value is in pixels. For example, textSize 1.0 on
        // scaledDensity 2.0 gives 16 * 2.0 = 32, while 1.1 on 2.625 gives 46.2, kept as 46.
        int textSizeInSp = ( int ) TypedValue.applyDimension ( TypedValue.COMPLEX_UNIT_SP
                                                             , size
                                                             , mActivity.getResources ( ).getDisplayMetrics() );
        mParagraphTextView.setHtmlWithRubyTag ( paragraphDataItem.paragraph_text, textSizeInSp, mUrlAction );
        // paragraph: text size
        mParagraphTextView.setTextSize ( size );
        // paragraph: color
        int color = ContextCompat.getColor(
                    mActivity
                  , isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color );
        this.mParagraphTextView.setTextColor ( color );
        // paragraph: line spacing
        mParagraphTextView.setLineSpacing ( 0, 1.4f );
    }
}
