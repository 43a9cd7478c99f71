/*
 * Shows a list of magazine issues, using MagazineIssueListCell for every row. When preview is
 * enabled, the first row uses a larger header layout sized by the header width, and every other
 * row uses the standard cell layout sized by the regular width. The header is the first magazine
 * of the list itself rather than an extra row, so the item count always equals the list size.
 * Binding passes the magazine, the source label and whether the row is the header on to the cell.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.cells.MagazineIssueListCell;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.List;

public class LibraryIssueListAdapter extends RecyclerView.Adapter<MagazineIssueListCell> {

    private static final String TAG = LibraryIssueListAdapter.class.getSimpleName();

    private final Activity mActivity;

    private final List<Magazine> mMagazines;
    private final String mSource;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final Handler mHandler;
    private final int mHeaderWidth;
    private final int mWidth;
    /**
     * When true, position 0 is drawn as a header; when false, every row is a normal cell.
     */
    private final boolean showPreview;

    public LibraryIssueListAdapter(Activity activity,
                                   List<Magazine> magazines,
                                   String source,
                                   KonoUserManager KonoUserManager,
                                   KonoMembershipManager KonoMembershipManager,
                                   IssueDownloadManager issueDownloadManager,
                                   RecentlyReadManager recentlyReadManager,
                                   Handler handler,
                                   int headerWidth,
                                   int width,
                                   boolean show) {
        mActivity = activity;
        mMagazines = magazines;
        mSource = source;
        mKonoUserManager = KonoUserManager;
        mKonoMembershipManager = KonoMembershipManager;
        mIssueDownloadManager = issueDownloadManager;
        mRecentlyReadManager = recentlyReadManager;
        mHandler = handler;
        mHeaderWidth = headerWidth;
        mWidth = width;
        showPreview = show;
    }

    @Override
    public MagazineIssueListCell onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches build the same holder type with the same managers; only the layout and the
        // width differ. Type 0 gets the header layout and mHeaderWidth.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.issue_list_header_cell,
                    parent,
                    false);
            return new MagazineIssueListCell(view,
                    mActivity,
                    mKonoUserManager,
                    mKonoMembershipManager,
                    mIssueDownloadManager,
                    mRecentlyReadManager,
                    mHandler,
                    mHeaderWidth);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.magazine_issue_list_cell,
                    parent,
                    false);

            return new MagazineIssueListCell(view,
                    mActivity,
                    mKonoUserManager,
                    mKonoMembershipManager,
                    mIssueDownloadManager,
                    mRecentlyReadManager,
                    mHandler,
                    mWidth);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With showPreview true, positions 0, 1 and 2 get types 0, 1 and 1; with it false they get
        // 1, 1 and 1, even at position 0.
        return showPreview && position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(MagazineIssueListCell holder, int position) {
        // The header flag is recomputed from the view type, so the cell's header handling always
        // matches the layout it was inflated with.
        holder.setMagazine(mMagazines.get(position), mSource, getItemViewType(position) == 0);
    }
}
