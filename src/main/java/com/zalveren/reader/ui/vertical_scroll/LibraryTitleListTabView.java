/*
 * Fragment hosting the library's category tabs: a ViewPager with one LibraryTitleListView page per
 * category, plus a sliding tab strip obtained from the navigation manager. When its view is
 * created it reuses an existing adapter, rebuilds from restored categories, or asks the tab
 * presenter to fetch them. The presenter answers through setViewPager or switchLibrary. The
 * selected tab index is stored per library in MemoryCache on pause and reused whenever the adapter
 * is attached without an explicit index. It also shows two first-run hint overlays, each at most
 * once, and refetches categories when a "renew_filter" broadcast arrives.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Category;
import com.zalveren.reader.model.KonoOobe;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.actionbar.LibraryActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Library Fragment
 */

public class LibraryTitleListTabView extends BaseFragment
    implements LibraryTitleListContract.TabView, SlidingTabInterface {

  private static final String TAG = LibraryTitleListTabView.class.getSimpleName();

  private SlidingTabLayout mTabLayout;
  @BindView(R.id.view_pager) ViewPager mViewPager;

  private SlidingTabAdapter mSlidingTabAdapter;
  /**
   * Package-private so the state helper can save and restore it. It is also the data behind
   * getItem, getTitle and getCount.
   */
  ArrayList<Category> mCategories;
  private String mLibrary;
  /**
   * Category id to open first, as passed to newInstance; may stay null.
   */
  private String mTargetId;

  // For OOBE
  private Point mSearchPoint;

  private LibraryActionBar mToolbar;

  private LibraryTitleListContract.TabActionListener mActionListener;

  /**
   * data must be null or a String, because it is cast directly.
   */
  public static Fragment newInstance(Object data) {
    LibraryTitleListTabView view = new LibraryTitleListTabView();
    if (data != null) {
      view.mTargetId = (String) data;
    }
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mLibrary = LibraryActionBar.getLibrary(mSharedPreferences);
    mActionListener = new LibraryTitleListTabPresenter(
        this, mKonoUserManager, mKonoLibraryManager);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.tab_layout, container, false);
    ButterKnife.bind(this, view);
    setHasOptionsMenu(true);
    // Registered here and unregistered in onDestroyView, so the receiver is live only while the
    // view exists.
    mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

    if (getActivity() != null) {
      mToolbar = new LibraryActionBar(getActivity(), mLibrary, mSharedPreferences);
      mNavigationManager.showBottomBar(getActivity(),
          GoToFragmentEvent.TargetFragment.LIBRARY);
      ToolBarHelper.setupToolbar(getActivity(), mToolbar, false, true);
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The adapter outlives the view (it is cleared only in onDestroy), so a recreated view
    // reattaches it without refetching. Restored categories are the next choice, and a server
    // fetch is the last resort.
    if (mSlidingTabAdapter != null) {
      setAdapter(mSlidingTabAdapter);
    } else if (mCategories != null) {
      setViewPager(mCategories);
    } else if (mActionListener != null) {
      mActionListener.getCategories(getActivity(), mLibrary, mTargetId);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    if (getActivity() != null) {
      initOobe(getActivity());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stored per library so the single-argument setAdapter can reopen the same tab, for example
    // index 3, when the view comes back.
    MemoryCache.putCategoryIndex(mLibrary, mViewPager.getCurrentItem());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mSearchPoint = null;
    mToolbar = null;
    mTabLayout = null;
    // Detaching the adapter from the pager while keeping mSlidingTabAdapter lets onViewCreated
    // reattach it later.
    mViewPager.setAdapter(null);
    mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
    if (getActivity() != null) {
      mNavigationManager.hideSlidingTabLayout(getActivity());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mLibrary = null;
    mSlidingTabAdapter = null;
    mActionListener = null;
  }

  @Override
  public void setViewPager(List<Category> categories) {
    // getCount, getItem and getTitle read mCategories, so it is set before the adapter is built
    // and attached.
    mCategories = new ArrayList<>(categories);
    mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
    setAdapter(mSlidingTabAdapter);
  }

  @Override
  public void setViewPager(List<Category> categories, int categoryIndex) {
    mCategories = new ArrayList<>(categories);
    mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
    setAdapter(mSlidingTabAdapter, categoryIndex);
  }

  @Override
  public void switchLibrary(String library) {
    // Does nothing if the toolbar was never created or was cleared in onDestroyView.
    if (mToolbar != null) {
      mToolbar.switchLibrary(mLibrary, library);
    }
  }

  @Override
  public Fragment getItem(int position) {
    return LibraryTitleListView.newInstance(mLibrary, mCategories.get(position));
  }

  @Override
  public String getTitle(int position) {
    String title;
    // Id 0 is the followed-magazines tab, which gets a fixed string instead of a translated
    // category name.
    if (mCategories.get(position).id == 0) {
      title = getString(R.string.my_favo_string);
    } else {
      title = mLanguageManager.getTranslatedName(mCategories.get(position));
    }
    return title;
  }

  @Override
  public int getCount() {
    return mCategories.size();
  }

  private void setAdapter(SlidingTabAdapter slidingTabAdapter) {
    // Uses the index stored in onPause for the current library.
    setAdapter(slidingTabAdapter, MemoryCache.getCategoryIndex(mLibrary));
  }

  private void setAdapter(SlidingTabAdapter slidingTabAdapter, int categoryIndex) {
    // Skipped when no activity is attached, which leaves the pager without an adapter.
    if (getActivity() != null) {
      mTabLayout = mNavigationManager.showSlidingTabLayout(getActivity());
      mViewPager.setAdapter(slidingTabAdapter);
      mViewPager.setCurrentItem(categoryIndex);
      mViewPager.setVisibility(View.VISIBLE);
      mTabLayout.setCustomTabColorizer(position ->
          ContextCompat.getColor(mContext, R.color.kono_green));
      mTabLayout.setDistributeEvenly(false);
      mTabLayout.setTitleSize(16);
      mTabLayout.setViewPager(mViewPager);

      // The favourites hint applies only when the first tab opens. It is posted so it runs after
      // the tab strip has had a chance to lay out.
      if (categoryIndex == 0) {
        mTabLayout.post(this::showMyFavoOobe);
      }
    }
  }

  private void initOobe(final Activity activity) {
    // The search icon's position is known only after layout, so it is read on the first global
    // layout, and the listener removes itself so this happens once. If the icon is missing,
    // mSearchPoint stays null and the search hint is skipped.
    activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            activity.getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
            View searchItem = activity.findViewById(R.id.search);
            if (searchItem != null) {
              mSearchPoint = LayoutUtils.findCenterPoint(activity, searchItem, false);
            }
          }
        });
  }

  private synchronized void showMyFavoOobe() {
    if (getActivity() != null && mKonoOobe != null && mTabLayout != null) {
      // The flag is saved after showing, so the hint appears once. Finishing this hint chains to
      // the search hint.
      if (!mSharedPreferences.getBoolean("first_shown_myfavo_oobe", false)) {
        Point myFavoItemPoint = LayoutUtils.findCenterPoint(getActivity(), mTabLayout, false);
        mKonoOobe.show(KonoOobe.ID.MYFAVO, myFavoItemPoint);
        mKonoOobe.setFinishListener(this::showSearchOobe);
        mSharedPreferences.edit().putBoolean("first_shown_myfavo_oobe", true).apply();
      }
    }
  }

  private synchronized void showSearchOobe() {
    // If the search point is not known yet, the flag stays unset and the hint can still appear on
    // a later run.
    if (mKonoOobe != null && mSearchPoint != null) {
      if (!mSharedPreferences.getBoolean("first_shown_search_oobe", false)) {
        mKonoOobe.show(KonoOobe.ID.SEARCH, mSearchPoint);
        mSharedPreferences.edit().putBoolean("first_shown_search_oobe", true).apply();
      }
    }
  }

  private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The listener is null after onDestroy, so a late broadcast is ignored.
      if (mActionListener != null) {
        mActionListener.getCategories(getActivity(), mLibrary, mTargetId);
      }
    }
  };
}
