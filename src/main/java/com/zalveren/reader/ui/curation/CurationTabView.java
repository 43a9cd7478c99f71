/*
 * A fragment that hosts a ViewPager with one CurationView page per curation channel, along with a
 * sliding tab strip and a navigation list shown by the navigation manager. On the first view it
 * asks CurationTabPresenter for channels, and the presenter calls back setViewPager. That method
 * stores mChannels and builds a SlidingTabAdapter, which reads page fragments, titles and counts
 * back from this fragment. The adapter and channel list outlive view recreation so they can be
 * reattached instead of refetched, and the selected page index is kept in MemoryCache between
 * pauses. Each tab's dot reflects that channel's read status from the badge manager.
 */
package com.zalveren.reader.ui.curation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.custom_view.NavigationListView;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CurationTabView extends BaseFragment implements CurationContract.TabView, SlidingTabInterface {
    private static final String TAG = CurationTabView.class.getSimpleName();

    /**
     * mSource and mChannels are package-visible so the state saver can write them. mSource is
     * "direct" unless the event data supplies a source.
     */
    String mSource;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    ArrayList<CurationChannel> mChannels;
    private String mTargetId;
    private CurationContract.TabActionListener mActionListener;
    private SlidingTabLayout mTabLayout;
    private NavigationListView mNavigationListView;
    private SlidingTabAdapter mSlidingTabAdapter;

    /**
     * o must be null or a GoToFragmentEvent.CurationChannelData; any other type throws
     * ClassCastException.
     */
    public static Fragment newInstance(Object o) {
        CurationTabView curationTabView = new CurationTabView();
        curationTabView.mSource = "direct";
        if (o != null) {
            GoToFragmentEvent.CurationChannelData data = (GoToFragmentEvent.CurationChannelData) o;
            curationTabView.mTargetId = data.id;
            curationTabView.mSource = data.source;
        }
        return curationTabView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onViewCreated or the renew receiver can use it,
        // from managers this class inherits.
        mActionListener = new CurationTabPresenter(this, mKonoUserManager, mCurationManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), R.string.curation_title, false, true);
        // Registered for each view and unregistered in onDestroyView, so one registration exists
        // per view lifetime.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.CURATION);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter survives until onDestroy, so a recreated view reuses it. Channels alone, as
        // after a state restore, rebuild the adapter, and only when neither exists are the
        // channels fetched.
        if (mSlidingTabAdapter != null) {
            setAdapter(mSlidingTabAdapter);
        } else if (mChannels != null) {
            setViewPager(mChannels);
        } else {
            if (mActionListener != null && getActivity() != null) {
                mActionListener.getChannels(getActivity(), mTargetId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // save last page index
        MemoryCache.putCurationIndex(mViewPager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the adapter and page listener from the pager being destroyed; setAdapter
        // attaches them again to the next view's pager.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        mNavigationListView = null;
        mTabLayout = null;

        if (getActivity() != null) {
            mNavigationManager.hideDrawerLayout(getActivity());
            mNavigationManager.hideSlidingTabLayout(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter kept across view recreation is released only here.
        mSlidingTabAdapter = null;
        mActionListener = null;
    }

    @Override
    public void setViewPager(List<CurationChannel> curationChannels) {
        // The list is copied, so later changes to the caller's list do not change the pages.
        mChannels = new ArrayList<>(curationChannels);
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        setAdapter(mSlidingTabAdapter);
    }

    @Override
    public void setViewPager(List<CurationChannel> curationChannels, int position) {
        mChannels = new ArrayList<>(curationChannels);
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        setAdapter(mSlidingTabAdapter, position);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is a new CurationView for that channel, carrying the source this fragment was
        // opened with.
        return CurationView.newInstance(mChannels.get(position), mSource);
    }

    @Override
    public String getTitle(int position) {
        return mChannels.get(position).name;
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    private void setAdapter(SlidingTabAdapter a) {
        // With no explicit position, the pager returns to the index saved in onPause.
        setAdapter(a, MemoryCache.getCurationIndex());
    }

    private void setAdapter(SlidingTabAdapter a, int position) {
        if (getActivity() != null) {
            // The navigation list and tab layout are rebuilt on every adapter change, and only
            // while attached to an activity.
            mNavigationListView = NavigationListView.getInstance(getActivity(), R.string.all_channels, mNavigationListListener);
            mTabLayout = mNavigationManager.showSlidingTabLayout(getActivity(), mNavigationListView.getView());
            mViewPager.setAdapter(a);
            mViewPager.setCurrentItem(position);
            mViewPager.setVisibility(View.VISIBLE);
            // Removing before adding keeps repeated setAdapter calls from registering the listener
            // twice.
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.addOnPageChangeListener(mPageChangeListener);
            // The indicator uses one color for every position.
            mTabLayout.setCustomTabColorizer(indicatedPosition ->
                    ContextCompat.getColor(mContext, R.color.kono_green));
            mTabLayout.setTextColorizer(new SlidingTabLayout.TextColorizer() {
                @Override
                public String getSelectedTextColor(int position) {
                    // Tab text colors come from each channel's own active and inactive color
                    // strings.
                    return mChannels.get(position).getActiveColor();
                }

                @Override
                public String getUnSelectedTextColor(int position) {
                    return mChannels.get(position).getInactiveColor();
                }
            });
            mTabLayout.setDistributeEvenly(false);
            mTabLayout.setTitleSize(16);

            mTabLayout.setViewPager(mViewPager);
            // The selected channel clears its dot and resets its read status, while every other
            // channel shows a dot only when its read status is set.
            for (int i = 0; i < mChannels.size(); i++) {
                setTabLayoutDot(mChannels.get(i), i == position);
            }
        }
    }

    @Override
    public void setTabLayoutDot(CurationChannel item, boolean clicked) {
        if (mTabLayout != null) {
            // The tab index comes from indexOf, so it depends on channel equality and is -1 for a
            // channel not in mChannels.
            int index = mChannels.indexOf(item);
            if (clicked) {
                // Resetting the read status keeps the dot from returning the next time the tabs
                // are set up.
                mBadgeManager.resetReadStatus(item.id);
                mTabLayout.clearBottomDrawable(index);
            } else {
                if (mBadgeManager.getReadStatus(item.id)) {
                    mTabLayout.setBottomDrawable(index);
                } else {
                    mTabLayout.clearBottomDrawable(index);
                }
            }
        }
    }

    /**
     * A renew broadcast fetches the channels again with the same target id, which replaces the
     * adapter through setViewPager.
     */
    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // reload the channels on a renew broadcast
            if (mActionListener != null && getActivity() != null) {
                mActionListener.getChannels(getActivity(), mTargetId);
            }
        }
    };

    private final NavigationListView.Listener mNavigationListListener = new NavigationListView.Listener() {

        @Override
        public boolean isItemSelected(int i) {
            // Highlights the row of the page currently shown.
            return mViewPager.getCurrentItem() == i;
        }

        @Override
        public String getTitle(int i) {
            return mChannels.get(i).name;
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Override
        public void onItemClick(int i) {
            // Jumps the pager to the chosen channel, then closes the drawer.
            mViewPager.setCurrentItem(i);
            onClose();
        }

        @Override
        public void onClose() {
            if (getActivity() != null) {
                mNavigationManager.hideDrawerLayout(getActivity());
            }
        }
    };

    private final ViewPager.OnPageChangeListener mPageChangeListener
            = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // refresh the navigation list selection
            if (mNavigationListView != null) {
                // Redraws the list so isItemSelected reflects the new page.
                mNavigationListView.notifyDataSetChanged();
            }

            // set dot status
            setTabLayoutDot(mChannels.get(i), true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

}
