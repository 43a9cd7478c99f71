/*
 * Lists bookmark groups, one cell per group, or one centred text row when the list is empty. Each
 * cell shows the group's name, a count line and a cover image loaded through ImageLoader; the edit
 * flag fixed at construction decides whether a check mark for selected groups or a forward arrow
 * is shown. Taps on a cell are passed, with the bound group, to an optional OnItemClickListener.
 */
package com.zalveren.reader.adapters.bookmark;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

/**
 * 收藏夹分组列表界面适配器
 */
public class BookmarkGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = BookmarkGroupAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final List<BookmarkGroup> mBookmarkGroups;

    /**
     * Resource id applied to every group cell when above zero; zero or less keeps the layout's own
     * background.
     */
    private final int mBackgroundId;
    /**
     * Final, so switching between edit and browse display takes a new adapter.
     */
    private final boolean edit_mode;

    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BookmarkGroup group);
    }


    public BookmarkGroupAdapter(Activity activity, List<BookmarkGroup> data,
                                int bg, boolean edit) {
        mActivity = activity;
        mBookmarkGroups = data;
        mBackgroundId = bg;
        edit_mode = edit;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // The empty row is a bare TextView built in code rather than inflated, so its
                // layout params and padding are set in EmptyViewHolder.
                return new EmptyViewHolder(new TextView(mActivity));
            default:
                View view = LayoutInflater.from(mActivity)
                        .inflate(R.layout.bookmark_group_cell, parent, false);
                return new BookmarkGroupCell(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 0 for the lone empty row when the list is empty,
        // otherwise 1 for a group cell.
        return mBookmarkGroups.size() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the empty message is shown.
        return mBookmarkGroups.size() == 0 ? 1 : mBookmarkGroups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.setContent();
                break;
            case 1:
                BookmarkGroupCell groupCell = (BookmarkGroupCell) holder;
                groupCell.setContent(mBookmarkGroups.get(position));
                break;
        }
    }


    private class BookmarkGroupCell extends RecyclerView.ViewHolder {

        private final ImageView mGroupCover, mChooseItem, mNextIcon;
        private final TextView mGroupTitle, mGroupDescription;

        BookmarkGroupCell(View itemView) {
            super(itemView);
            mGroupCover = itemView.findViewById(R.id.group_cover);
            mGroupTitle = itemView.findViewById(R.id.group_title);
            mGroupDescription = itemView.findViewById(R.id.group_description);
            mChooseItem = itemView.findViewById(R.id.chosen_item);
            mNextIcon = itemView.findViewById(R.id.next_icon);

            // Applied once per created holder, not per bind, since the id is final.
            if (mBackgroundId > 0) {
                itemView.setBackgroundResource(mBackgroundId);
            }
        }

        private void setContent(BookmarkGroup bookmarkGroup) {
            mGroupTitle.setText(bookmarkGroup.name);
            mGroupDescription.setText(mActivity.getString(R.string.bookmark_group_count, bookmarkGroup.count));
            // The check mark shows only in edit mode for groups flagged isSelected; the arrow
            // shows only outside edit mode.
            mChooseItem.setVisibility(edit_mode && bookmarkGroup.isSelected ? View.VISIBLE : View.GONE);
            mNextIcon.setVisibility(edit_mode ? View.GONE : View.VISIBLE);

            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(bookmarkGroup.main_image)
                    .placeHolder(R.color.article_bg)
                    .imageView(mGroupCover)
                    .build();
            // Passes the cover URL, the target view and a placeholder colour resource to the
            // shared ImageLoader.
            ImageLoader.getInstance().loadImage(mActivity, options);

            // A new listener is set on each bind so it holds the current group; the field is read
            // at tap time, so a listener set after binding still receives taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(bookmarkGroup);
                    }
                }
            });
        }
    }


    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;

        EmptyViewHolder(TextView textView) {
            super(textView);
            mTextView = textView;

            // Explicit params make the code-built row fill the parent's width.
            mTextView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            // 60 dp above and below, converted to pixels for the current screen density.
            int padding = LayoutUtils.dpToPx(mActivity, 60f);
            mTextView.setPadding(0, padding, 0, padding);
        }

        /**
         * Text, size, alignment and colour are reapplied on every bind; setTextSize(14f) is in sp,
         * and line spacing is 1.3 times normal.
         */
        private void setContent() {
            mTextView.setText(R.string.add_bookmark_empty_screen);
            mTextView.setTextSize(14f);
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            mTextView.setLineSpacing(0f, 1.3f);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
        }
    }
}
