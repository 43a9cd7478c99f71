/*
 * Shows a list of magazines in cells that are all 164dp wide, and marks each cell as followed or
 * not using FollowManager. A single listener serves every cell. A follow tap toggles the follow
 * state, and once FollowManager reports back, the whole list is redrawn. A magazine tap hides the
 * soft keyboard and asks the hosting CustomActivity to open that magazine's issue list.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.OneCategoryCell;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.List;

public class PopularMagazineAdapter extends RecyclerView.Adapter<OneCategoryCell> {

    private static final String TAG = PopularMagazineAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final FollowManager mFollowManager;
    private final List<Magazine> mMagazines;
    /**
     * Cell width in pixels, converted from 164dp once in the constructor. It is used both for the
     * inflated view's layout params and for the cell itself.
     */
    private final int mWidth;
    /**
     * One listener instance is handed to every cell. As an inner class it reaches the adapter's
     * activity, follow manager and notifyDataSetChanged.
     */
    private final OneCategoryCell.Listener mListener = new OneCategoryCell.Listener() {
        @Override
        public void followTitle(Magazine magazine) {
            mFollowManager.toggleFollow(mActivity, magazine.title, magazine.name, "library", new FollowManager.StateListener() {
                @Override
                public void onStateRefresh() {
                    // Follow state is only read in onBindViewHolder through isFollow, so every row
                    // must be rebound for the new state to show.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void clickMagazine(Magazine magazine, View v) {
            hideKeyboard();
            GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(magazine, "search", v, false);
            // If the host is not a CustomActivity, the tap only hides the keyboard and opens
            // nothing.
            if(mActivity instanceof CustomActivity){
                ((CustomActivity) mActivity).openIssueList(titleData);
            }
        }
    };

    public PopularMagazineAdapter(Activity activity, List<Magazine> magazines,
                                  FollowManager followManager) {
        this.mActivity = activity;
        this.mMagazines = magazines;
        this.mFollowManager = followManager;
        this.mWidth = LayoutUtils.dpToPx(mActivity, 164f);
    }

    @Override
    public OneCategoryCell onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(mActivity).inflate(R.layout.magazine_title_list_cell, parent, false);
        // Inflating with the parent but not attaching gives the view layout params from the
        // parent, so they exist here and the width can be overridden.
        v.getLayoutParams().width = mWidth;
        return new OneCategoryCell(v, mActivity, mWidth, mListener);
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(OneCategoryCell holder, int position) {
        // The tag is built from the adapter position, so position 3 gives "popular_magazine_3".
        final String tag = "popular_magazine_" + position;
        Magazine magazine = mMagazines.get(position);
        holder.setMagazine(magazine, tag, mFollowManager.isFollow(magazine.title));
    }

    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no view has focus there is no window token to use, so the keyboard is left alone.
        if(mActivity.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
