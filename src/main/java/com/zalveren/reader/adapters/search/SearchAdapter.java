/*
 * Shows search output that is either a list of Title entries or a list of SearchResult entries.
 * The first element decides which kind the whole list is. Title rows are plain TextViews styled in
 * code, and tapping one hides the keyboard, logs the click and opens the issue list through a
 * CustomActivity host. SearchResult rows use SmallArticleCell, which is filled with the result and
 * the library manager.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.SmallArticleCell;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity mActivity;
    private final List<? extends Parcelable> mParcelableList;
    private final KonoLibraryManager mKonoLibraryManager;

    public SearchAdapter(Activity activity, List<? extends Parcelable> list, KonoLibraryManager mKonoLibraryManager) {
        this.mActivity = activity;
        this.mParcelableList = list;
        this.mKonoLibraryManager = mKonoLibraryManager;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from element 0, not from the element at position, so every row gets the
        // same type. For example, a list that starts with a Title makes every row type 0, and each
        // row is then cast to Title when bound.
        if(mParcelableList.size() > 0 && mParcelableList.get(0) instanceof Title) {
            return 0;
        } else if(mParcelableList.size() > 0 && mParcelableList.get(0) instanceof SearchResult) {
            return 1;
        } else {
            // With an empty list no rows are bound, because getItemCount returns 0.
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            TextView textView = new TextView(mActivity);
            return new SearchTitleHolder(textView);
        }
        // Every type other than 0, including -1, gets a SmallArticleCell.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.small_article_cell, parent, false);
        return new SmallArticleCell(view, mActivity);
    }

    @Override
    public int getItemCount() {
        return mParcelableList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Type -1 matches no case, so such a holder is left unbound.
        switch (viewType) {
            case 0:
                Title title = (Title) mParcelableList.get(position);
                ((SearchTitleHolder)holder).setContent(title);
                break;
            case 1:
                SearchResult searchResult = (SearchResult) mParcelableList.get(position);
                ((SmallArticleCell) holder).setContent(searchResult, mKonoLibraryManager);
                break;
        }
    }

    /**
     * Declared as an inner class so it can use the adapter's activity for sizing, colours and
     * navigation.
     */
    private class SearchTitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView mTextView;

        SearchTitleHolder(TextView itemView) {
            super(itemView);
            this.mTextView = itemView;
            mTextView.setBackgroundResource(R.drawable.bookmark_list_bg);
            // The row fills the parent's width and is 64dp tall, converted to pixels.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtils.dpToPx(mActivity, 64f));
            mTextView.setLayoutParams(layoutParams);
        }

        public void setContent(Title title) {
            mTextView.setText(title.name);
            mTextView.setTextSize(16);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setGravity(Gravity.CENTER_VERTICAL);
            int padding = LayoutUtils.dpToPx(mActivity, 15f);
            mTextView.setPadding(padding, 0, padding, 0);
            // The Title is stored as the view tag so that onClick can read it back from the
            // clicked view.
            itemView.setTag(title);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            hideKeyboard(v);
            Title title = (Title) v.getTag();
            AmplitudeEventLogger.searchMagazineClick(title.name);
            // Navigation uses the title's title field with the source "search", while the log call
            // uses its name.
            GoToFragmentEvent.TitleData data = new GoToFragmentEvent.TitleData(title.title, "search");
            if(mActivity instanceof CustomActivity){
                ((CustomActivity) mActivity).openIssueList(data);
            }
        }

        /**
         * Uses the clicked view's window token rather than the currently focused view, so no focus
         * check is needed.
         */
        private void hideKeyboard(View view) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
