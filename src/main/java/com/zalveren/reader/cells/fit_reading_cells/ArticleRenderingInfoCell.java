package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.InfoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * Cell showing author info, collapsed to three lines with a show-more toggle.
 */
public class ArticleRenderingInfoCell extends ArticleRenderingBaseCell {

    private final SelectableTextView mAuthor;
    private final TextView mShowMore;

    public ArticleRenderingInfoCell(View cell, Activity activity, SelectableTextView.Action action) {
        super(cell, activity);
        mAuthor = cell.findViewById(R.id.author_text_view);
        mShowMore = cell.findViewById(R.id.show_more);

        mAuthor.setTextSelectable(action);
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float userFontScale, boolean isNight) {
        final InfoDataItem infoDataItem = ((InfoDataItem) dataItem);

        // An empty author clears the author text and hides the toggle.
        if (infoDataItem.author == null || infoDataItem.author.length() <= 0) {
            mAuthor.setText("");
            mShowMore.setVisibility(View.GONE);
            return;
        }

        // Sets HTML for styling. The calls below also set HTML, with each newline as a line break,
        // so the styling and the lines are kept.
        mAuthor.setHtml(infoDataItem.author);
        mAuthor.setTextSize(12 * userFontScale);
        mAuthor.setTextColor(ContextCompat.getColor(mActivity, isNight ? android.R.color.white : R.color.kono_fit_reading_black));
        setMarginInDp(mAuthor, 0.045, 40 * userFontScale, 10 * userFontScale);

        String[] lines = infoDataItem.author.split("\n");
        // More than three newline-separated lines shows the first three and a toggle. Tapping it
        // restores the full text and hides the toggle. Exactly three lines are shown in full.
        if (lines.length > 3) {
            String simplifiedString = lines[0] + "<br>" + lines[1] + "<br>" + lines[2];
            mAuthor.setHtml(simplifiedString);
            setMarginInDp(mShowMore, 0.028, 10 * userFontScale);
            mShowMore.setVisibility(View.VISIBLE);
            mShowMore.setTextSize(12 * userFontScale);
            mShowMore.setTextColor(ContextCompat.getColor(mActivity, isNight ? android.R.color.white : R.color.kono_fit_reading_black));
            mShowMore.setOnClickListener(v -> {
                mAuthor.setHtml(infoDataItem.author.replace("\n", "<br>"));
                mShowMore.setVisibility(View.GONE);
            });
        } else {
            mAuthor.setHtml(infoDataItem.author.replace("\n", "<br>"));
            mShowMore.setVisibility(View.GONE);
        }
    }
}
