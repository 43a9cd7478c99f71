/*
 * Shows the reading-spot list screen and acts as the view for KRSPresenter. Location fixes from
 * GPSManager sort the list by distance and update the distances the adapter shows. mReadingSpots
 * and mLastLocation are saved in state, and their null values double as "not loaded yet" and "no
 * fix yet" flags that decide whether to fetch, sort or show the scanning progress. Check-in
 * results are turned into navigation events posted on the EventBus.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.KRSAdapter;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import java.util.ArrayList;
import java.util.List;

import icepick.State;

import org.greenrobot.eventbus.EventBus;

public class KRSView extends BaseFragment implements  KRSContract.View,
                                                         SwipeRefreshLayout.OnRefreshListener, GPSManager.UIHandler {


    private static final String TAG = KRSView.class.getSimpleName();

    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mListView;

    /**
     * Null until setAdapter first runs. It is then passed to the presenter as currentList, so a
     * refresh refills this same list object instead of building a new adapter.
     */
    @State ArrayList<ReadingSpot> mReadingSpots;
    /**
     * Null means no usable fix yet. A fix arriving while this is null triggers the first sort, and
     * onError resets it so that the next fix sorts again.
     */
    @State Location mLastLocation;

    private KRSContract.ActionListener mActionListener;
    private KonoProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so the presenter survives view recreation
        // and is set to null only in onDestroy.
        mActionListener = new KRSPresenter(this, mKRSManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_layout, container, false);
        ButterKnife.bind(this, root);

        ToolBarHelper.setupToolbar(getActivity(),R.string.krs_name,true,false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Each registration here is paired with the unregister in onDestroyView, so a recreated
        // view never holds two receivers.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        mGPSManager.registerUIHandler(this);

        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
            // The dialog comes from the host activity. When there is no activity it stays null,
            // and showProgress and hideProgress do nothing.
            mProgressDialog = ((BaseActivity)getActivity()).getProgressDialog();
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Restored state rebuilds the adapter without a network call. Otherwise the null list
        // tells the presenter to call setAdapter once data arrives.
        if (mReadingSpots != null) {   // set list
            setAdapter(mReadingSpots);
        } else if (mActionListener != null){  // get from API
            mActionListener.getReadingSpotList(getActivity(), mReadingSpots);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);
        // Clearing the handler stops location callbacks from reaching this view's destroyed
        // widgets.
        mGPSManager.registerUIHandler(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);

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
    public void onStart() {
        super.onStart();
        // Paired with stopLocationUpdates in onStop, so GPS updates run only while the fragment is
        // started.
        startLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        mGPSManager.stopLocationUpdates();
    }

    private void startLocationUpdates() {
        if (getActivity() != null) {
            mGPSManager.checkLocationAvailability(getActivity());
            // The scanning message appears only when no earlier fix exists. A restored location
            // skips it.
            if (mLastLocation == null) {
                showProgress(R.string.krs_scanning_gps);
            }
        }
    }

    @Override
    public void onReceiveLocation(Location location) {
        // Before the list loads, the fix is only stored; setAdapter later calls updateLocation,
        // which uses it.
        if (mReadingSpots != null) {
            hideProgress();
            // Only the first fix re-orders the list. Later fixes just refresh the adapter's
            // distances, so rows keep their order while the user is looking at them.
            if (mActionListener != null && mLastLocation == null) { // sort first time
                mActionListener.sortReadingSpots(mReadingSpots, location);
            }

            if (mListView.getAdapter() != null) {
                ((KRSAdapter) mListView.getAdapter()).updateLocation(location);
            }
        }
        mLastLocation = location;
    }

    @Override
    public void onError() {
        // Passing null to the adapter drops the distances it shows. Clearing mLastLocation lets
        // the next successful fix sort the list again.
        if (mListView.getAdapter() != null) {
            ((KRSAdapter) mListView.getAdapter()).updateLocation(null);
        }
        mLastLocation = null;
        hideProgress();
    }

    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fetches only when nothing has loaded yet, so a renew broadcast never refetches a
            // list that is already shown.
            if (mActionListener != null && mReadingSpots == null) {
                mActionListener.getReadingSpotList(getActivity(), mReadingSpots);
            }
        }
    };

    @Override
    public void onRefresh() {
        startLocationUpdates();

        if (mActionListener != null) {
            // Passing the existing list makes the presenter refill it in place, or build the
            // adapter if it is still null.
            mActionListener.getReadingSpotList(getActivity(), mReadingSpots);
        }

        // The spinner is hidden after 500 ms whether or not the fetch has finished.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.postDelayed(() -> {
                mSwipeRefreshLayout.setRefreshing(false);
            }, 500);
        }
    }

    @Override
    public void setAdapter(List<ReadingSpot> readingSpotList) {
        if (getActivity() != null) {
            // The list is copied into the stateful field so that later refreshes can refill it in
            // place.
            mReadingSpots = new ArrayList<>(readingSpotList);  // set our content, so we can check if it is first time load when load when resume


            // The first value is the top and bottom padding and the second the side padding, both
            // in dp. Tablets get wider side margins: 60 dp instead of 16.
            int[] paddings = isTablet() ? new int[]{16, 60} : new int[]{16, 16};

            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(mContext,paddings);

            View header = getHeaderView(getActivity(),paddings);
            itemDecoration.setHeaderView(header);
            // The header is measured first, so its height can reserve top padding. With
            // clipToPadding off, rows still scroll into that space.
            mListView.setPadding(mListView.getPaddingLeft(),header.getMeasuredHeight(),mListView.getPaddingRight(),0);
            mListView.addItemDecoration(itemDecoration);
            mListView.setClipToPadding(false);
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mListView.setAdapter(new KRSAdapter(getActivity(), mReadingSpots, mKonoMembershipManager, mActionListener, paddings));
            // If a location is already known, the new list is sorted and shows distances right
            // away.
            updateLocation();
        }
    }

    @Override
    public void updateLocation() {

        // With a fix, the list is sorted and the adapter gets the location. Without one, the list
        // is only redrawn.
        if (mLastLocation != null) {
            hideProgress();
            if (mActionListener != null && mReadingSpots != null) {
                mActionListener.sortReadingSpots(mReadingSpots, mLastLocation);
            }

            if (mListView.getAdapter() != null) {
                ((KRSAdapter)mListView.getAdapter()).updateLocation(mLastLocation);
            }
        } else if (mListView.getAdapter() != null) {
            // Without a location a refilled list is shown as the server gave it.
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress(int resId) {
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(resId));
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }


    @Override
    public void onCheckInSuccess(ReadingSpot readingSpot) {
        // Success and failure are both routed through EventBus events rather than handled here.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.KRS_INTRO, readingSpot));
    }

    @Override
    public void onCheckInFail(int resTitle, int resMsg) {
        GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(resTitle, resMsg);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG,dialogData));
    }

    private View getHeaderView(Activity activity, int[] paddings){
        TextView textView = new TextView(activity);
        // The header text depends on whether the user has a VIP membership.
        textView.setText(mKonoMembershipManager.hasVipMembership()?R.string.krs_header_vip:R.string.krs_header);
        textView.setTextSize(14);
        textView.setLineSpacing(0,1.3f);
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.kono_title_text_color));
        int topBottom = LayoutUtils.dpToPx(mContext, paddings[0]);
        int leftRight =  LayoutUtils.dpToPx(mContext, paddings[1]);
        textView.setPadding(leftRight,topBottom,leftRight,0);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int width = LayoutUtils.pixelsByPercentage(activity, 1, 0);
        // Measuring here, before layout, gives setAdapter a real getMeasuredHeight. Width is
        // capped with AT_MOST and height is left unbounded, so the text wraps to its natural
        // height.
        textView.measure(View.MeasureSpec.makeMeasureSpec(width,View.MeasureSpec.AT_MOST)
                                 ,View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));

        return textView;

    }

}
