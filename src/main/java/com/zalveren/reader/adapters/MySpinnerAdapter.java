/*
 * Feeds a Spinner with SpinnerItem titles, optionally prefixed by a hint entry that cannot be
 * chosen. The closed view reuses ArrayAdapter's own TextView and only sets its text and color. The
 * drop-down rows use their own layout, cache a holder in the view tag and show an icon for items
 * flagged as selected. isEnabled decides both which rows respond and which are greyed out.
 */
package com.zalveren.reader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.model.SpinnerItem;

import java.util.List;

public class MySpinnerAdapter extends ArrayAdapter<SpinnerItem> {

    private final Context mContext;
    private final List<SpinnerItem> mItems;
    private final String hint;

    public MySpinnerAdapter(Context context, List<SpinnerItem> items, String hint) {
        super(context, R.layout.spinner, items);
        this.mContext = context;
        this.mItems = items;
        this.hint = hint;
        if(hint != null) {
            // The hint is inserted into the caller's own list, so the list grows by one and every
            // real item moves up one index.
            items.add(0, new SpinnerItem(hint));
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // With a hint, position 0 is the hint and is disabled; without one, every row is enabled.
        return hint == null || position > 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on R.layout.spinner being a bare TextView, which ArrayAdapter requires
        // when no text view id is given.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(mItems.get(position).title);
        textView.setTextColor(ContextCompat.getColor(mContext, isEnabled(position) ? R.color.kono_title_text_color : R.color.kono_finished_article));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        MySpinnerViewHolder viewHolder;
        // Inflates only when no recycled row is offered; otherwise the holder kept in the tag is
        // reused, avoiding repeated findViewById calls.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With a non-null root and no attach flag, inflate attaches the row to the new
            // RelativeLayout and returns that wrapper, so convertView is the wrapper holding the
            // row.
            convertView = inflater.inflate(R.layout.spinner_item, new RelativeLayout(mContext));
            viewHolder = new MySpinnerViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MySpinnerViewHolder) convertView.getTag();
        }
        viewHolder.mTitle.setText(mItems.get(position).title);
        viewHolder.mTitle.setTextColor(ContextCompat.getColor(mContext, isEnabled(position) ? R.color.kono_title_text_color : R.color.kono_finished_article));
        // The check icon follows each item's isSelected flag, which this adapter reads but never
        // sets.
        viewHolder.mIcon.setVisibility(mItems.get(position).isSelected? View.VISIBLE : View.GONE);
        return convertView;
    }

    private class MySpinnerViewHolder {
        private final TextView mTitle;
        private final ImageView mIcon;

        MySpinnerViewHolder(View view) {
            mTitle = view.findViewById(R.id.title);
            mIcon = view.findViewById(R.id.icon);
        }
    }
}
