/*
 * Shared base for the paragraph cells. It finds the R.id.text view once, makes it selectable with
 * the given action and keeps the link handler for subclasses. It also paints highlights as
 * background spans over whatever text a subclass has bound.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;

import com.zalveren.reader.R;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingBaseCell;
import com.zalveren.reader.ui.widget.SelectableTextView;

public abstract  class ArticleRenderingTextCell extends ArticleRenderingBaseCell
{
    /**
     * Package-private so the subclasses in this package can style it directly.
     */
    final SelectableTextView mParagraphTextView;
    final SelectableTextView.UrlAction mUrlAction;

    ArticleRenderingTextCell ( View itemView
                             , Activity activity
                             , SelectableTextView.Action action
                             , SelectableTextView.UrlAction urlAction )
    {
        super ( itemView, activity );
        mParagraphTextView = itemView.findViewById ( R.id.text );
        mParagraphTextView.setTextSelectable ( action );
        mUrlAction         = urlAction;
    }

    @Override
    public void setHighlightText ( int start_pos, int end_pos, int bgColor )
    {
        // Copies the current text together with its spans, so earlier highlights stay and new ones
        // stack on top of them.
        Spannable spannable = new SpannableString ( mParagraphTextView.getText () );
        // Out-of-range bounds are clamped: with length 10, start -2 and end 15 become 0 and 10,
        // covering the whole text. If start still exceeds end after clamping, setSpan throws.
        if ( start_pos < 0 )
        {
            start_pos = 0;
        }
        if ( end_pos > spannable.length ( ) )
        {
            end_pos = spannable.length ( );
        }
        BackgroundColorSpan backgroundSpan = new BackgroundColorSpan ( bgColor );
        spannable.setSpan ( backgroundSpan, start_pos, end_pos, 0 );
        mParagraphTextView.setText ( spannable );
    }
}
