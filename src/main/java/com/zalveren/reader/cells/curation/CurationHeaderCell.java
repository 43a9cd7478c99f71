/*
 * Shows a channel's description as a header row. A click opens a dialog with the channel's title
 * and description, plus a logo image for one channel id. The dialog width depends on whether the
 * device is a tablet.
 */
package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.KonoDialog;

public class CurationHeaderCell extends CurationBaseCell {

    private static final String TAG = CurationHeaderCell.class.getSimpleName();

    private final TextView mHeader;

    public CurationHeaderCell(View itemView, Activity activity) {
        super(itemView, activity);

        mHeader = itemView.findViewById(R.id.header_title);
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        mHeader.setText(channel.description);
        // Rebinding replaces the listener, so the dialog always shows the channel from the latest
        // bind.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showHeaderDialog(channel);
            }
        });
    }

    private void showHeaderDialog(CurationChannel channel) {
        KonoDialog konoDialog = new KonoDialog(mActivity, R.layout.curation_header_dialog)
                .setGravity(Gravity.CENTER, 0, 0)
                .setText(R.id.description, channel.description)
                ;

        if (LayoutUtils.isTablet(mActivity)) {
            // The width is a fraction of the screen: two thirds on tablets and 90 percent
            // elsewhere. Both branches pass 0F as the second value.
            konoDialog.setLayout(2F / 3F, 0F);
        } else {
            konoDialog.setLayout(0.9F, 0F);
        }

        // Only channel id 4 shows the logo; for every other id the image view is hidden.
        if (channel.id == 4) {
            konoDialog.setVisibility(R.id.image, true);
            konoDialog.setImage(R.id.image, R.drawable.common_wealth_logo);
        } else {
            konoDialog.setVisibility(R.id.image, false);
        }

        // Channel id 3 takes its dialog title from a string resource; every other channel uses its
        // own name.
        if (channel.id == 3) {
            konoDialog.setText(R.id.title, mActivity.getString(R.string.popular_post_title));
        } else {
            konoDialog.setText(R.id.title, channel.name);
        }

        konoDialog.show();
    }
}
