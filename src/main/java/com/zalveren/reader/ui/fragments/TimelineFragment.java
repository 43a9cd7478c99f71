/*
 * Shows one user's timeline feed in a pull-to-refresh list, with a follow button that appears
 * while scrolling another user's timeline. The adapter is built lazily by refreshFragment, which
 * runs on each resume and on a "renew_filter" local broadcast; once an adapter exists later calls
 * only notify it. With only a uid known, a placeholder TimelineUser backs the adapter while the
 * real user is fetched and synced into that same object. Follow clicks go through the shared
 * Listener, which calls the social manager and redraws the button from the user's following flag.
 * Fields marked @State are carried across recreation by Icepick.
 */
package com.zalveren.reader.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.TimelineFeedAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;

import java.util.ArrayList;

import icepick.State;
import rx.Observable;
import rx.Observer;

/**
 * Timeline feed of a user.
 */
public class TimelineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = TimelineFragment.class.getSimpleName();


    // Fields
    @State String my_kid;
    /**
     * Null until setAdapter assigns it; the adapter, the follow listener and the button all read
     * this one object, so syncing or flipping it in place is enough to update them.
     */
    @State TimelineUser mTimelineUser;
    /**
     * Created empty in newInstance and handed to every adapter built in setAdapter.
     */
    @State ArrayList<FeedItem> mFeedItems;

    // UI Components
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView my_list_view;
    @BindView(R.id.follow_btn) Button my_follow_btn;

    // Listener
    public interface Listener {
        void onClickFollowBtn();
    }

    // rebuild the list when a renew broadcast arrives
    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dropping the adapter makes refreshFragment take its rebuild branch instead of just
            // notifying the old adapter.
            my_list_view.setAdapter(null);
            refreshFragment();
        }
    };

    /**
     * Passed into the adapter and also called by the floating follow button, so both paths share
     * the same network check and error handling.
     */
    private final Listener mListener = new Listener() {
        @Override
        public void onClickFollowBtn() {
            // Without a usable connection the toggle is never requested and the button is left as
            // it is.
            if (! mNetworkManager.hasValidInternet()) {
                ErrorMessageHandler.showInternetError(getActivity());
                return;
            }

            Observable<Void> observable =
                    mSocialFunctionManager.toggleFollow(mTimelineUser);
            // The subscription is not kept, so nothing cancels it when the view goes away.
            observable.subscribe(new Observer<Void>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the following flag is flipped and the button redrawn; the shown
                    // code never sets the flag before the call.
                    ErrorMessageHandler.showError(getActivity());
                    // revert the optimistic toggle
                    mTimelineUser.following = ! mTimelineUser.following;
                    refresh();
                }

                @Override
                public void onNext(Void aVoid) { }
            });

            // Runs right after subscribing, redrawing the button from the current flag without
            // waiting for the result.
            refresh();
        }
    };

    /**
     * Empty constructor required by the framework.
     */
    public TimelineFragment() {
    }

    /**
     * USE THIS TO CREATE FRAGMENT -----------------
     */
    public static Fragment newInstance(String uid) {
        TimelineFragment fragment = new TimelineFragment();
        // Only the uid is stored; mTimelineUser stays null, so the first refreshFragment builds a
        // placeholder user and fetches the real one.
        fragment.my_kid = uid;
        fragment.mFeedItems = new ArrayList<>();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mInflatedView = inflater.inflate(R.layout.timeline_layout, container, false);
        ButterKnife.bind(this, mInflatedView);

        //setup space item decoration
        my_list_view.addItemDecoration(new SpaceItemDecoration(mContext,
                15, 1));

        my_list_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The button shows only after scrolling past the first row on someone else's
                // timeline: first visible position 0 hides it, position 3 on another user's
                // timeline shows it, and on the signed-in user's own timeline it stays hidden.
                if (my_list_view.getLayoutManager() != null &&
                        ((LinearLayoutManager) my_list_view.getLayoutManager()).findFirstVisibleItemPosition() > 0 &&
                        !isMe()) {
                    my_follow_btn.setVisibility(View.VISIBLE);
                } else {
                    my_follow_btn.setVisibility(View.GONE);
                }

            }
        });

        // refresh
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Registered per view and unregistered in onDestroyView, so broadcasts reach only a live
        // view.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        // keep the own nickname up to date
        if (mTimelineUser != null &&
                mKonoUserManager.getUserInfo().kid.equals(mTimelineUser.kid)) {
            // On the user's own timeline a restored nickname is replaced with the current one from
            // the user manager.
            mTimelineUser.nickname = mKonoUserManager.getUserInfo().nickname;
        }

        //show bottom bar
        if (getActivity() != null)
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);

        return mInflatedView;
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear adapter
        my_list_view.setAdapter(null);
        // Removing the scroll listener pairs with the one added in onCreateView, so a recreated
        // view does not stack a second listener.
        my_list_view.clearOnScrollListeners();

        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
    }

    @Override
    public void onRefresh() {
        if (my_list_view.getAdapter() != null)
            ((TimelineFeedAdapter) my_list_view.getAdapter()).refresh();

        // The indicator is hidden after a fixed 500 ms whether or not the adapter's refresh has
        // finished.
        if (mSwipeRefreshLayout.isRefreshing()) {
            // dismiss the refresh indicator after 500ms
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 500);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // private methods ---------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////////////////////

    private void refreshFragment() {
        // Three cases: an existing adapter is only notified; a known user rebuilds the adapter and
        // sets the title; otherwise a uid-only placeholder is used and the user fetched, which
        // also sets the title.
        if (my_list_view.getAdapter() != null) {
            my_list_view.getAdapter().notifyDataSetChanged();
        } else {
            if (mTimelineUser != null) {
                setAdapter(mTimelineUser);
                setToolbarTitle(mTimelineUser.nickname);
            } else if (my_kid != null) {
                setAdapter(new TimelineUser(my_kid));
                getTimelineUser(my_kid);
            }
        }
    }

    private void setAdapter(TimelineUser timelineUser) {
        // Without an attached activity nothing is built and mTimelineUser stays unchanged, so a
        // later refreshFragment tries again.
        if (getActivity() == null) return;
        mTimelineUser = timelineUser;
        //calculate image width:
        int widthButtonBuffer = LayoutUtils.getWidth(getActivity(),
                1, 15);

        // .. get linear layout manager
        LinearLayoutManager mLinearLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // .. set layout manager
        my_list_view.setLayoutManager(mLinearLayoutManager);

        my_list_view.setAdapter(new TimelineFeedAdapter(
                getActivity(),
                timelineUser, mFeedItems,
                mKonoUserManager, mKonoLibraryManager, mSocialFunctionManager,
                widthButtonBuffer, mListener));

        // Drawn before the click handler is attached, so the button matches the user's current
        // following flag.
        refreshFollowBtn(mTimelineUser);
        my_follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickFollowBtn();
            }
        });

    }

    /**
     * Fetch the timeline user for the given uid and refresh
     * the title and the following status.
     */
    private void getTimelineUser(String uid) {
        Observable<TimelineUser> observable =
                mSocialFunctionManager.getTimelineUser(uid);
        observable.subscribe(new Observer<TimelineUser>() {
            @Override public void onCompleted() { }

            // Errors are dropped: the placeholder user stays, and the title stays unset until a
            // later rebuild.
            @Override public void onError(Throwable e) { }

            @Override public void onNext(final TimelineUser timelineUser) {
                setToolbarTitle(timelineUser.nickname);
                // Merging into the existing object rather than replacing it keeps the adapter's
                // reference valid, so a notify suffices.
                mTimelineUser.sync(timelineUser);
                refresh();
            }
        });
    }

    /**
     * set the title to toolbar
     */
    private void setToolbarTitle(String nickname) {
        ToolBarHelper.setupToolbar(getActivity(),
                nickname, true, false);
    }

    private boolean isMe() {
        // False when logged out; compares against my_kid, the uid the fragment was created with,
        // not mTimelineUser.
        return mKonoUserManager.isLoggedIn() &&
                mKonoUserManager.getUserInfo().kid.equals(my_kid);
    }


    private void refresh() {
        refreshFollowBtn(mTimelineUser);

        if (my_list_view.getAdapter() != null)
            my_list_view.getAdapter().notifyDataSetChanged();
    }

    private void refreshFollowBtn(TimelineUser timelineUser) {
        // The following flag alone picks both background and label, so each redraw fully
        // overwrites the previous state.
        if (timelineUser.following) {
            my_follow_btn.setBackgroundResource(R.drawable.login_page_1_btn_bg);
            my_follow_btn.setText(R.string.following_str);
        } else {
            my_follow_btn.setBackgroundResource(R.drawable.people_list_page_not_following_bg);
            my_follow_btn.setText(R.string.not_following_str);
        }
    }
}
