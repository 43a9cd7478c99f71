/*
 * Shows a plain section title, using the bound data directly as the text. The item view is itself
 * the TextView, stretched to the parent's width and only as tall as its text.
 */
package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;

public class CurationTitleCell extends CurationBaseCell {

    private static final String TAG = CurationTitleCell.class.getSimpleName();

    private final TextView mTitle;

    public CurationTitleCell(TextView itemView, Activity activity) {
        super(itemView, activity);

        mTitle = itemView;

        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        // The data must be a String or null; any other type throws ClassCastException.
        mTitle.setText((String) dataItem.getData());
        // Size and color are set again on every bind, so a recycled row always shows 18 sp text in
        // the title color.
        mTitle.setTextSize(18F);
        mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
    }
}
