/*
 * Renders a vertical list of plain text rows whose count, titles, selection and click handling all
 * come from NavigationListView.Listener, so the adapter holds no data. Each row is a TextView
 * built in code rather than inflated. The selected row is drawn bold on a solid background and
 * ignores taps. Every other row reports its current adapter position to the listener when tapped.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.custom_view.NavigationListView;

public class NavigationListAdapter extends RecyclerView.Adapter<NavigationListAdapter.DefaultTabHolder> {

    private static final String TAG = NavigationListAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final NavigationListView.Listener mListener;

    public NavigationListAdapter(Activity mActivity, NavigationListView.Listener mListener) {
        this.mActivity = mActivity;
        this.mListener = mListener;
    }

    @Override
    public NavigationListAdapter.DefaultTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mActivity);
        return new DefaultTabHolder(textView);
    }

    @Override
    public int getItemCount() {
        // The count is read live from the listener, so changes to the listener's data must be
        // paired with a notify call on this adapter.
        return mListener.getCount();
    }

    @Override
    public void onBindViewHolder(NavigationListAdapter.DefaultTabHolder holder, int position) {
        holder.setContent(mListener.getTitle(position), mListener.isItemSelected(position));
    }

    class DefaultTabHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;

        DefaultTabHolder(TextView view) {
            super(view);
            mTextView = view;
            // Layout params are set here because a TextView built in code has none; MATCH_PARENT
            // makes each row span the list width.
            mTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextView.setBackgroundResource(R.drawable.navigation_list_bg);
        }

        private void setContent(String title, boolean selected) {
            mTextView.setText(title);
            mTextView.setTextSize(16f);
            // Padding is 20 dp converted to pixels, e.g. 60 px on a screen with density 3.
            int padding = LayoutUtils.dpToPx(mActivity, 20f);
            mTextView.setPadding(padding, padding, padding, padding);
            if (selected) {
                mTextView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.kono_night_mode_text));
                mTextView.setTypeface(Typeface.DEFAULT_BOLD);
                mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
                // Removing the listener keeps a tap on the already selected row from firing, since
                // a recycled holder may still carry one from an unselected bind.
                mTextView.setOnClickListener(null);
            } else {
                // The drawable is restored explicitly because a selected bind replaced it with a
                // plain color.
                mTextView.setBackgroundResource(R.drawable.navigation_list_bg);
                mTextView.setTypeface(Typeface.DEFAULT);
                mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_button_disable));
                // The position is read at tap time rather than captured at bind, so the reported
                // index follows later inserts or moves.
                mTextView.setOnClickListener(view -> mListener.onItemClick(getAdapterPosition()));
            }
        }
    }
}
