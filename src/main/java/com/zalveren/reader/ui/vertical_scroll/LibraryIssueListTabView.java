/*
 * Shows the issues of one title in a ViewPager with one page per year, and builds each page as a
 * LibraryIssueListView. The fragment is its own SlidingTabInterface, so the page count, tab titles
 * and pages all come from mYears. A presenter created in onCreate loads the year list and the
 * title, then calls back updateViewPager and setTitleInfo. Both results are kept in @State fields,
 * so a restored fragment rebuilds its pages and toolbar without asking again.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

/**
 * The issues of one title, one tab per publishing year, newest first as the server returns them.
 * The first tab starts with the issue whose cover was tapped, so the cover transition lands on it.
 */
public class LibraryIssueListTabView extends BaseFragment
        implements LibraryIssueListContract.TabView, SlidingTabInterface {

    private static final String TAG = LibraryIssueListTabView.class.getSimpleName();

    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * These fields are saved into and restored from the instance state Bundle, so they survive
     * recreation; the factories set them before the fragment is shown.
     */
    @State String mTitleId;
    @State String mSource;
    @State Magazine mPreviewMagazine;
    @State ArrayList<Integer> mYears;
    @State Title mTitle;

    private SlidingTabAdapter mSlidingTabAdapter;
    private LibraryIssueListContract.TabActionListener mActionListener;

    /**
     * Static handoff from setData to getInstance, used when a link names the title.
     */
    private static String mData;

    /**
     * Holds one title id at a time; a second call before getInstance replaces the first.
     */
    public static void setData(String titleId) {
        mData = titleId;
    }

    /**
     * Returns null unless setData ran first; clearing mData makes each handoff usable once.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            LibraryIssueListTabView fragment = new LibraryIssueListTabView();
            fragment.mTitleId = mData;
            // A fragment opened this way has no preview magazine, so the toolbar starts with an
            // empty name until setTitleInfo runs.
            fragment.mSource = "url";
            mData = null;
            return fragment;
        }
        return null;
    }

    /**
     * Passes the preview magazine through so it can name the toolbar and lead the first tab;
     * mYears and mTitle stay null, so both are fetched in onViewCreated.
     */
    public static Fragment newInstance(GoToFragmentEvent.TitleData data) {
        LibraryIssueListTabView fragment = new LibraryIssueListTabView();
        fragment.mTitleId = data.id;
        fragment.mSource = data.source;
        fragment.mPreviewMagazine = data.previewMagazine;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated in every onCreate, including after a restore, because it is not part of the
        // saved state.
        mActionListener = new LibraryIssueListTabPresenter(this, mKonoLibraryManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout, container, false);
        ButterKnife.bind(this, view);

        // The preview issue names the title until the title itself has loaded.
        String name = mTitle != null ? mTitle.name : mPreviewMagazine != null ? mPreviewMagazine.name : "";
        ToolBarHelper.setupToolbar(getActivity(), name, true, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restored years rebuild the pages directly; only a fragment without them asks the
        // presenter.
        if (mYears != null) {
            updateViewPager(mYears);
        } else if (mActionListener != null) {
            mActionListener.getAllMagazinesPublishYear(mTitleId);
        }
        // The title is likewise fetched only when no restored title exists.
        if (mTitle == null && mActionListener != null) {
            mActionListener.getTitleInfo(mTitleId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter releases its child fragments along with the view.
        mViewPager.setAdapter(null);
        if (getActivity() != null) {
            mNavigationManager.hideSlidingTabLayout(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSlidingTabAdapter = null;
        mActionListener = null;
    }

    @Override
    public void updateViewPager(List<Integer> years) {
        // A callback arriving after the view is gone is dropped.
        if (getActivity() == null || getView() == null) {
            return;
        }
        // Copied into an ArrayList because the saved state needs that type; for example, a list of
        // three years gives three pages.
        mYears = new ArrayList<>(years);
        // A new adapter is built on every call and replaces any adapter already set on the pager.
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        mViewPager.setAdapter(mSlidingTabAdapter);
        mViewPager.setVisibility(View.VISIBLE);

        // One year needs no tab strip.
        if (mYears.size() > 1) {
            SlidingTabLayout indicator = mNavigationManager.showSlidingTabLayout(getActivity());
            indicator.setCustomTabColorizer(position -> ContextCompat.getColor(mContext, R.color.kono_green));
            // Tabs are sized by their labels here, unlike the evenly spread payment record tabs.
            indicator.setDistributeEvenly(false);
            indicator.setTitleSize(16);
            indicator.setViewPager(mViewPager);
        }
    }

    @Override
    public void setTitleInfo(Title title) {
        // Stored before the activity check, so a title that arrives while detached still names the
        // toolbar in the next onCreateView.
        mTitle = title;
        if (getActivity() != null) {
            ToolBarHelper.setupToolbar(getActivity(), title.name, true, false);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Only the newest year shows a header issue, and only it can hold the tapped preview.
        boolean isFirst = position == 0;
        return LibraryIssueListView.newInstance(mTitleId, mYears.get(position), mSource,
                isFirst ? mPreviewMagazine : null, isFirst);
    }

    @Override
    public String getTitle(int position) {
        // Tab labels are the plain year numbers.
        return String.valueOf(mYears.get(position));
    }

    @Override
    public int getCount() {
        // Reached only after updateViewPager has set mYears, because the adapter is attached only
        // there.
        return mYears.size();
    }
}
