/*
 * Styles a fixed block of text for day or night reading: the constructor finds the background
 * container and the text view, and setDataItem only swaps their colours based on the night-mode
 * flag.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;

/**
 * Static Text
 */
public class ArticleRenderingStaticTextCell extends ArticleRenderingBaseCell {

    private final ViewGroup mStaticTextBg;
    private final TextView mStaticTextView;

    public ArticleRenderingStaticTextCell(View itemView, Activity activity) {
        super(itemView, activity);
        mStaticTextBg = itemView.findViewById(R.id.static_text_bg);
        mStaticTextView = itemView.findViewById(R.id.static_text);
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float fontScale, boolean isNightmode) {
        // Only colours change on bind; the text view keeps whatever text it already holds.
        mStaticTextBg.setBackgroundResource(isNightmode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);
        mStaticTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity,
                isNightmode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));
    }
}
