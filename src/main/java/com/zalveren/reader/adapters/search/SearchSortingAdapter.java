/*
 * Lists sort-policy choices and marks the current one with a visible icon. The current policy is
 * read from SharedPreferences under the key passed in, and the first item is used when nothing is
 * stored. Tapping a row stores that policy, sends a local "notify_sorting_policy" broadcast and
 * then calls the DismissListener. Each policy constant maps to a label string in the holder.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;

public class SearchSortingAdapter extends RecyclerView.Adapter<SearchSortingAdapter.SearchSortingHolder> {

    private static final String TAG = SearchSortingAdapter.class.getSimpleName();

    /**
     * The policy strings are the values saved in SharedPreferences and matched in setContent.
     */
    public static final String POLICY_TIME = "policy_time";
    public static final String POLICY_REVERSE_TIME = "policy_reverse_time";
    public static final String POLICY_NAME = "policy_name";
    public static final String POLICY_REVERSE_NAME = "policy_reverse_name";
    public static final String POLICY_POPULARITY = "policy_popularity";
    public static final String POLICY_CORRELATION = "policy_correlation";

    private final Activity mActivity;
    private final SharedPreferences mSharedPreferences;
    private final String[] mItems;
    /**
     * The preference key shared with readers of the chosen sort policy.
     */
    private final String key;
    private final DismissListener mListener;

    public SearchSortingAdapter(Activity activity, SharedPreferences sharedPreferences, String[] items,
                                String sharedPreferencesKey, DismissListener listener) {
        this.mActivity = activity;
        this.mSharedPreferences = sharedPreferences;
        this.mItems = items;
        this.key = sharedPreferencesKey;
        this.mListener = listener;
    }

    @Override
    public SearchSortingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.spinner_item, parent, false);
        return new SearchSortingHolder(v);
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }

    @Override
    public void onBindViewHolder(SearchSortingHolder holder, int position) {
        // The first item is the default policy
        String sortPolicySelected = mSharedPreferences.getString(key, mItems[0]);
        String item = mItems[position];
        // A row is selected when its item equals the stored value. For example, with items
        // {POLICY_TIME, POLICY_NAME} and nothing stored, POLICY_TIME is selected.
        holder.setContent(item, item.equals(sortPolicySelected));
        // The click listener is replaced on each bind and captures the position of that bind.
        holder.itemView.setOnClickListener(view -> {
            String sortPolicy = mItems[position];
            // apply() updates the in-memory preferences at once, so receivers of the broadcast
            // below read the new policy even before the disk write finishes.
            mSharedPreferences.edit().putString(key, sortPolicy).apply();
            // The intent carries no extras, so receivers must read the policy from
            // SharedPreferences.
            Intent intent = new Intent("notify_sorting_policy");
            LocalBroadcastManager.getInstance(mActivity.getApplicationContext()).sendBroadcast(intent);
            // Dismissal comes after the value is saved and the broadcast is sent.
            mListener.onDismiss();
        });
    }

    class SearchSortingHolder extends RecyclerView.ViewHolder {

        private final TextView mTitle;
        private final ImageView mIcon;

        SearchSortingHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mIcon = (ImageView) itemView.findViewById(R.id.icon);
        }

        void setContent(String item, boolean isSelected) {
            // The icon is hidden with GONE on rows that are not selected.
            mIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // An item matching none of the constants leaves the title text unchanged.
            if(POLICY_TIME.equals(item)) {
                mTitle.setText(R.string.sort_by_time);
            }else if(POLICY_REVERSE_TIME.equals(item)) {
                mTitle.setText(R.string.sort_by_reverse_time);
            } else if(POLICY_NAME.equals(item)) {
                mTitle.setText(R.string.sort_by_name);
            } else if(POLICY_REVERSE_NAME.equals(item)) {
                mTitle.setText(R.string.sort_by_reverse_name);
            } else if(POLICY_POPULARITY.equals(item)) {
                mTitle.setText(R.string.sort_by_popularity);
            } else if(POLICY_CORRELATION.equals(item)) {
                mTitle.setText(R.string.sort_by_correlation);
            }
        }
    }

    /**
     * Called after a policy is picked so the host can close the chooser.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
