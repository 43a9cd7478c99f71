/*
 * Fragment showing the titles recommended from the category choice and letting the user follow
 * them. newInstance stores the ids, which survive recreation through the @State field; onCreate
 * builds the presenter, onCreateView binds views and sets the toolbar, and onViewCreated asks the
 * presenter to load titles, which come back through showOobeTitles. The presenter drives the
 * progress bar, the blocking dialog and onFollowSuccess, which closes the activity.
 */
package com.zalveren.reader.ui.oobe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.oobe.OobeResultAdapter;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import icepick.State;

import java.util.List;

/**
 * OOBE Result Page
 */

public class OobeResultView extends BaseFragment implements OobeContract.ResultView {
    private static final String TAG = OobeResultView.class.getSimpleName();

    @State String[] mTitleIds;

    private OobeContract.ResultActionListener mActionListener;

    @BindView(R.id.recycler_view) RecyclerView mListView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    private KonoProgressDialog mProgressDialog;

    public static Fragment newInstance(String[] resultTitleIds) {
        OobeResultView fragment = new OobeResultView();
        fragment.mTitleIds = resultTitleIds;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated, which calls it; it is cleared again in
        // onDestroy.
        mActionListener = new OobeResultPresenter(this, mKonoLibraryManager, mFollowManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, view);
        ToolBarHelper.setCustomNavigationIcon(getActivity(), R.drawable.ic_back);
        ToolBarHelper.setupToolbar(getActivity(), R.string.oobe_title, true, false);
        view.setBackgroundResource(R.color.kono_table_content_color);
        if (getActivity() != null) {
            // The dialog comes from the hosting BaseActivity, so every dialog call is guarded for
            // null.
            mProgressDialog = ((BaseActivity)getActivity()).getProgressDialog();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout.setEnabled(false);
        // mTitleIds comes from newInstance or from the saved state when the fragment is recreated.
        mActionListener.getOobeTitles(getActivity(), mTitleIds);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);
        // Hiding the dialog here keeps it from staying on screen after the view is gone.
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void showOobeTitles(List<Title> titles) {
        // Results can arrive after the fragment is detached, in which case nothing is built.
        if (getActivity() == null) return;
        // Tablets get three columns and spacing 18, phones two columns and 16; itemWidth is
        // computed from these for the adapter.
        int span = isTablet() ? 3 : 2;
        int space = isTablet() ? 18 : 16;
        int itemWidth = LayoutUtils.getWidth(getActivity(),
                span, space);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                span, GridLayoutManager.VERTICAL, false);
        final int col = span;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 and titles.size() + 1 take the whole row, every other position one
                // column; with two columns and five titles, positions 0 and 6 are full width and 1
                // to 5 fill the grid.
                return (position == 0 || position == titles.size() + 1) ? col : 1;
            }
        });
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, space));
        mListView.setLayoutManager(gridLayoutManager);
        mListView.setAdapter(new OobeResultAdapter(getActivity(), titles, mKonoUserManager,
                mKonoLibraryManager, mActionListener, itemWidth));
        if (isTablet()) {
            int padding = LayoutUtils.dpToPx(mContext, 8.0F);
            mListView.setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    public void onFollowSuccess() {
        if (getActivity() != null) {
            // Finishing the activity ends the flow once following is done.
            getActivity().finish();
        }
    }

    @Override
    public void showProgress() {
        // The list is hidden while loading and shown again by hideProgress.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null) mProgressDialog.hideProgress();
    }
}
