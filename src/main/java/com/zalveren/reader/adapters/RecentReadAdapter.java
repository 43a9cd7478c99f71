/*
 * Lists up to ten recently read magazine issues, each with a cover, title, issue and animated
 * progress bar, and supports an edit mode for picking records to delete. In normal mode a tap
 * posts an event that opens the magazine. A long press remembers the record, so the context menu
 * inflated here can act on it through getSelectedItem. In edit mode a tap toggles the record in a
 * pending-deletion set, reports the set's size to the edit listener and redraws. setEditMode and
 * selectAll also change that set, and getDeletedQueue hands it out as an array.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.RecentlyReadRecord;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.ProgressBarBuilder;
import com.zalveren.reader.ui.fragments.EditableActionListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RecentReadAdapter extends RecyclerView.Adapter<RecentReadAdapter.ViewHolder> implements View.OnCreateContextMenuListener {
    private static final String TAG = RecentReadAdapter.class.getSimpleName();
    /**
     * Cap on shown rows; records past the tenth stay in the list but are not drawn.
     */
    private static final int MAX_SIZE = 10;
    private final List<RecentlyReadRecord> mRecords;
    private final EditableActionListener mEditActionListener;
    private final KonoLibraryManager mKonoLibraryManager;
    private final Activity mActivity;
    /**
     * Record of the last long-pressed row, read back when a context menu item is handled.
     */
    private RecentlyReadRecord mSelectedItem;
    private boolean edit_mode;

    /**
     * Records picked for deletion in edit mode; membership uses the records' equals and hashCode.
     */
    private final Set<RecentlyReadRecord> mDeletedQueue = new ArraySet<>();

    public RecentReadAdapter(final Activity activity, final List<RecentlyReadRecord> records, final KonoLibraryManager libraryManager,
                             final EditableActionListener actionListener) {
        mActivity = activity;
        mRecords = records;
        mKonoLibraryManager = libraryManager;
        mEditActionListener = actionListener;
    }

    public void setEditMode(boolean isEdit) {
        edit_mode = isEdit;
        // Every switch into or out of edit mode starts with an empty selection.
        mDeletedQueue.clear();
        notifyDataSetChanged();
    }

    public RecentlyReadRecord[] getDeletedQueue() {
        // Returns a new array, so later changes to the set do not show in it.
        return mDeletedQueue.toArray(new RecentlyReadRecord[0]);
    }

    public RecentlyReadRecord getSelectedItem() {
        return mSelectedItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        view = LayoutInflater.from(mActivity).inflate(R.layout.recent_list_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        mActivity.getMenuInflater().inflate(R.menu.recentlist_item_menu, contextMenu);
    }

    @Override
    public int getItemCount() {
        // E.g. 15 records give 10 rows, and 4 records give 4.
        return mRecords.size() < MAX_SIZE ? mRecords.size() : MAX_SIZE;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RecentlyReadRecord record = mRecords.get(position);
        holder.setContent(record);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Edit-mode binding sets only a click listener, so the context menu and long-click
        // listeners from normal mode are cleared here before the view is reused.
        holder.itemView.setOnCreateContextMenuListener(null);
        holder.itemView.setOnLongClickListener(null);
        holder.itemView.setOnClickListener(null);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView Main_Text;
        private final TextView Sub_Text;
        private final ImageView Mag_Image;
        private final View Progress_bar;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            Main_Text = itemView.findViewById(R.id.main_text);
            Sub_Text = itemView.findViewById(R.id.sub_text);
            Mag_Image = itemView.findViewById(R.id.mag_image);
            Progress_bar = itemView.findViewById(R.id.progresBar);
        }

        private void setContent(final RecentlyReadRecord record) {
            Main_Text.setText(record.name);
            Sub_Text.setText(record.issue);
            setOnClickListener(record);

            // Bar height is 42dp in pixels scaled by the record's progress, e.g. a progress of 0.5
            // gives the pixel size of 21dp.
            final int progressValue = (int) (LayoutUtils.dpToPx(mActivity, 42.0f) * record.getProgress());
            Progress_bar.getLayoutParams().height = progressValue;
            ProgressBarBuilder.create(progressValue, 0.0f, 1.0f, true)
                    .setDuration(1000L).into(Progress_bar);

            final ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getMagazineCoverPath(record.bid))
                    .placeHolder(R.color.article_bg)
                    .imageView(Mag_Image)
                    .build();
            ImageLoader.getInstance().loadImage(mActivity, imageLoaderOptions);
        }

        private void setOnClickListener(final RecentlyReadRecord record) {
            final boolean isDeleted = mDeletedQueue.contains(record);
            // Selected rows are tinted gray only while editing; otherwise every row gets the
            // normal list background.
            if (edit_mode && isDeleted) {
                itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.kono_light_gray));
            } else {
                itemView.setBackgroundResource(R.drawable.bookmark_list_bg);
            }

            if (edit_mode) {
                itemView.setOnClickListener(v -> {
                    if (mDeletedQueue.contains(record)) {
                        mDeletedQueue.remove(record);
                    } else {
                        mDeletedQueue.add(record);
                    }

                    // The listener gets the new count, e.g. 3 after the third pick, so the toolbar
                    // can update.
                    mEditActionListener.onRefreshToolbar(mDeletedQueue.size());
                    // A full redraw rebinds the row, so its tint follows the new selection.
                    notifyDataSetChanged();
                });

            } else {
                // Registers this adapter as the menu source, so a long press opens the recent-list
                // menu.
                itemView.setOnCreateContextMenuListener(RecentReadAdapter.this);
                itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        GoToFragmentEvent.IssueData data = new GoToFragmentEvent.IssueData(record.bid, "recently_read");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, data));
                    }
                });

                itemView.setOnLongClickListener(v -> {
                    mSelectedItem = record;
                    // Returning false leaves the long press unconsumed, which lets Android go on
                    // to show the context menu after mSelectedItem is set.
                    return false;
                });
            }
        }
    }

    /**
     * Adds every record, including ones past the ten shown, so the reported count can exceed the
     * visible rows.
     */
    public synchronized void selectAll() {
        mDeletedQueue.addAll(mRecords);
        mEditActionListener.onRefreshToolbar(mDeletedQueue.size());
        notifyDataSetChanged();
    }
}
