/*
 * A blank spacer row whose height comes from the bound data.
 */
package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.LayoutUtils;

public class CurationPaddingCell extends CurationBaseCell {

    public CurationPaddingCell(Activity activity) {
        super(new View(activity), activity);
    }

    @Override
    public void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        // The data must be an Integer number of dp, converted to pixels by LayoutUtils.dpToPx. Any
        // other type throws ClassCastException, and null throws on unboxing. The width always
        // matches the parent.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtils.dpToPx(mActivity, (Integer) dataItem.getData())));
    }
}
