/*
 * Abstract view holder shared by the curation cells. It keeps the hosting activity for resources,
 * image loading and dialogs, and requires each subclass to bind a channel, a data item and a
 * source string.
 */
package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;

public abstract class CurationBaseCell extends RecyclerView.ViewHolder {

    private static final String TAG = CurationBaseCell.class.getSimpleName();

    protected final Activity mActivity;

    CurationBaseCell(View itemView, Activity activity) {
        super(itemView);
        mActivity = activity;
    }

    public abstract void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source);

}
