/*
 * Adapter for a vertical list of magazine titles in one library category, mixed with the banner
 * rows that the TopBannerAdapter base class manages. Row types are 0 for banners, 1 for a magazine
 * row and -1 for a single empty-state row. getItemViewType, onCreateViewHolder, getItemCount and
 * onBindViewHolder all branch on the same isEmpty check, which keeps them in step. Clicks on a
 * magazine row go through mListener, which forwards follows to the action listener or posts an
 * EventBus event that opens the title's issue list.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.TopBannerAdapter;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.OneCategoryCell;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.banner.BannerContract;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LibraryTitleListAdapter extends TopBannerAdapter {

    private static final String TAG = LibraryTitleListAdapter.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Category 0 gets special handling: only it can show the empty row, and from it only followed
     * titles open.
     */
    private final int mCategoryId;
    private final List<Magazine> mMagazines;
    private final FollowManager mFollowManager;
    private final LibraryTitleListContract.ActionListener mActionListener;
    private final int mWidth;

    public LibraryTitleListAdapter(Activity activity,
                                   int category_id,
                                   List<Magazine> magazines,
                                   FollowManager followManager,
                                   LibraryTitleListContract.ActionListener actionListener,
                                   BannerContract.ActionListener bActionListener, int width) {
        super(bActionListener);
        mActivity = activity;
        mCategoryId = category_id;
        mMagazines = magazines;
        mFollowManager = followManager;
        mActionListener = actionListener;
        mWidth = width;
    }

    /**
     * True only for category 0 with no magazines; any other category with an empty list reports
     * zero magazine rows instead of the empty cell.
     */
    public boolean isEmpty() {
        return mMagazines.size() == 0 && mCategoryId == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The banner check comes first, so banner positions keep type 0 even while the list is
        // empty.
        return isBannerView(position) ? 0 : isEmpty() ? -1 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return getBannerCell(mActivity, parent);
            case 1:
                return new OneCategoryCell(
                        LayoutInflater.from(mActivity).inflate(
                                R.layout.magazine_title_list_cell, parent, false), mActivity, mWidth, mListener);
            // Type -1 lands here, and so would any type other than 0 or 1.
            default:
                return new OneCategoryEmptyCell(
                        LayoutInflater.from(mActivity).inflate(
                                R.layout.library_title_list_empty_view, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // Empty mode counts one content row for the empty cell, and the base class's
        // getRealItemCount turns that content count into the final total.
        return getRealItemCount(isEmpty() ? 1 : mMagazines.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class handles banner holders, so only magazine rows need the work below.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == 1) {
            // The tag joins the category id with the raw adapter position rather than the list
            // index, so category 3 at position 5 gives category_3_5.
            String analyticsTag = "category_" + mCategoryId + "_" + position;
            // getItemPosition maps the adapter position to an index in mMagazines.
            Magazine magazine = mMagazines.get(getItemPosition(position));
            ((OneCategoryCell) holder).setMagazine(magazine, analyticsTag,
                    mFollowManager.isFollow(magazine.title));
        }
    }

    private final OneCategoryCell.Listener mListener = new OneCategoryCell.Listener() {
        @Override
        public void followTitle(Magazine magazine) {
            mActionListener.followTitle(mActivity, magazine);
        }

        @Override
        public void clickMagazine(Magazine magazine, View view) {
            // In category 0, a click on a title the user does not follow is ignored.
            if (mCategoryId == 0 && !mFollowManager.isFollow(magazine.title)) {
                return;
            }
            GoToFragmentEvent.TitleData titleData =
                    new GoToFragmentEvent.TitleData(magazine, "library", view, mCategoryId == 0);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, titleData));
        }
    };

    class OneCategoryEmptyCell extends RecyclerView.ViewHolder {
        private OneCategoryEmptyCell(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.recommendation_btn)
        void onClickRecommendation() {
            // Outside production builds the button does nothing.
            if (KonoApplication.isProdBuild()) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RECOMMENDATION));
            }
        }
    }
}
