/*
 * Shows a paged list of the people who follow, or are followed by, one timeline user, and lets the
 * viewer follow or unfollow each of them. Rows come from the shared list passed in. While more
 * pages remain, one loading row is added at the end; binding it calls renew() on the paging base.
 * onRenewing then fetches either the first page or the page after the last loaded person.
 * Responses replace or extend the list and tell resetLoadingStatus whether paging is done. Follow
 * taps go through onClick, which checks the connection, sends the toggle through the social
 * manager and redraws.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SocialFunctionManager;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.PeopleListCell;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.List;

import rx.Observable;
import rx.Observer;

public class PeopleListAdapter extends PagingAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String TAG = PeopleListAdapter.class.getSimpleName();
    /**
     * Page size for every request; a response shorter than this marks the last page.
     */
    private static final int GET_LIMIT_NUMBER = 20;

    private final Activity mActivity;
    private final TimelineUser mTimelineUser;
    /**
     * The caller's list, changed in place by the fetch callbacks, so the caller sees the same
     * contents.
     */
    private final List<SocialFunctionUser.Data> my_people_item_array;
    /**
     * True lists the timeline user's followees, false lists their followers.
     */
    private final boolean isFollowee;
    private final SocialFunctionManager mSocialFunctionManager;
    private final KonoUserManager mKonoUserManager;
    private final NetworkManager mNetworkManager;

    public PeopleListAdapter(final Activity activity, final TimelineUser timelineUser,
                             final List<SocialFunctionUser.Data> people_item_array, final boolean isFollowee,
                             final SocialFunctionManager socialFunctionManager, final KonoUserManager konoUserManager,
                             final NetworkManager networkManager) {
        super(false);
        mActivity = activity;
        mTimelineUser = timelineUser;
        my_people_item_array = people_item_array;
        this.isFollowee = isFollowee;
        mSocialFunctionManager = socialFunctionManager;
        mKonoUserManager = konoUserManager;
        mNetworkManager = networkManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view;
        // Type 1 is a person row; any other type, in practice 0, gets the loading row.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.people_list_cell, parent, false);
                return new PeopleListCell(view, mActivity, mKonoUserManager);
            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false);
                return new LoadingView(view);
        }

    }

    @Override
    public int getItemViewType(final int position) {
        // Positions past the data belong to the trailing loading row, e.g. with 20 people position
        // 20 is type 0.
        if (position >= my_people_item_array.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the loading row, so 20 people give 21 rows until paging is finished.
        if (isFinished()) {
            return my_people_item_array.size();
        } else {
            return my_people_item_array.size() + 1;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int row_type = getItemViewType(position);
        switch (row_type) {
            case 0:
                // Reaching the loading row is what asks the base for the next page.
                renew();
                break;
            case 1:
                final PeopleListCell row = (PeopleListCell) holder;
                final SocialFunctionUser.Data data = my_people_item_array.get(position);
                // The boolean tells the cell whether this row is the signed-in user, found by
                // comparing kids; the adapter itself serves as the cell's click listener.
                row.setDataItem(data, mKonoUserManager.getUserInfo().kid.equals(data.kid), this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Without a connection no toggle is sent, and only the internet error is shown.
        if (!mNetworkManager.hasValidInternet()) {
            ErrorMessageHandler.showInternetError(mActivity);
            return;
        }

        // The clicked view's tag is read as the person row's data item.
        final SocialFunctionUser.Data item = (SocialFunctionUser.Data) v.getTag();
        toggleFollow(item);
        // Redraws at once with whatever data.following holds now; on failure, toggleFollow's error
        // path flips it back and redraws again.
        notifyDataSetChanged();
    }

    @Override
    public void onRenewing() {
        // With rows loaded, the last person's kid is the cursor for the next page; an empty list
        // asks for the first page.
        if (my_people_item_array.size() > 0) {
            final SocialFunctionUser.Data lastElement = my_people_item_array.get(my_people_item_array.size() - 1);
            getPeopleList(lastElement.kid);
        } else {
            getPeopleList();
        }
    }

    private void getPeopleList() {
        Observable<SocialFunctionUser> socialFunctionUserObservable;

        if (isFollowee) {
            socialFunctionUserObservable = mSocialFunctionManager.getFollowees(mTimelineUser.kid, GET_LIMIT_NUMBER);
        } else {
            socialFunctionUserObservable = mSocialFunctionManager.getFollowers(mTimelineUser.kid, GET_LIMIT_NUMBER);
        }

        socialFunctionUserObservable.subscribe(new Observer<SocialFunctionUser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                if (e instanceof ApiException) {
                    ErrorMessageHandler.showErrorByCode(mActivity, ((ApiException) e).code);
                } else {
                    ErrorMessageHandler.showInternetError(mActivity);
                }
                // Paging ends here: a reset to SUSPEND would redraw the loading row, which asks
                // again at once and repeats the error without a pause.
                resetLoadingStatus(true);
            }

            @Override
            public void onNext(SocialFunctionUser socialFunctionUser) {
                // E.g. a page of 12 against a limit of 20 is the last one; exactly 20 leaves
                // paging open.
                final boolean isFinished = socialFunctionUser.data.size() < GET_LIMIT_NUMBER;

                // The list is replaced when this first page is also the last page, or when it does
                // not match the start of what is loaded. If it does match, e.g. 20 returned kids
                // equal the first 20 of 40 loaded, the later pages are kept and the loading status
                // is left untouched.
                if (isFinished || !compareTwoListEqual(socialFunctionUser.data, my_people_item_array)) {
                    my_people_item_array.clear();
                    my_people_item_array.addAll(socialFunctionUser.data);
                    resetLoadingStatus(isFinished);
                }
            }
        });
    }

    private void getPeopleList(final String kid) {
        Observable<SocialFunctionUser> socialFunctionUserObservable;

        if (isFollowee) {
            // The extra kid argument is the cursor, the last person already shown.
            socialFunctionUserObservable = mSocialFunctionManager.getFollowees(mTimelineUser.kid, GET_LIMIT_NUMBER, kid);
        } else {
            socialFunctionUserObservable = mSocialFunctionManager.getFollowers(mTimelineUser.kid, GET_LIMIT_NUMBER, kid);
        }

        socialFunctionUserObservable.subscribe(new Observer<SocialFunctionUser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                if (e instanceof ApiException) {
                    ErrorMessageHandler.showErrorByCode(mActivity, ((ApiException) e).code);
                } else {
                    ErrorMessageHandler.showInternetError(mActivity);
                }
                resetLoadingStatus(true);
            }

            @Override
            public void onNext(SocialFunctionUser socialFunctionUser) {
                final boolean isFinished = socialFunctionUser.data.size() < GET_LIMIT_NUMBER;

                // The page is appended only if the list's last kid is still the cursor this
                // request was sent with. If the list was emptied or changed in the meantime, the
                // response is dropped, so the same page is not added twice or added after a
                // reload.
                if (my_people_item_array.size() > 0) {
                    if (kid.equals(my_people_item_array.get(my_people_item_array.size() - 1).kid)) {
                        my_people_item_array.addAll(socialFunctionUser.data);
                        resetLoadingStatus(isFinished);
                    }
                }
            }
        });
    }

    /**
     * Returns true when list1 is a prefix of list2 by kid: no longer, and with an equal kid at
     * each index. An empty list1 always counts as a prefix; a list1 of 3 against a list2 of 2 is
     * false at once.
     */
    private boolean compareTwoListEqual(List<SocialFunctionUser.Data> list1, List<SocialFunctionUser.Data> list2) {
        if (list1.size() > list2.size()) {
            return false;
        }

        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).kid.equals(list2.get(i).kid)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the follow toggle and ignores success; only a failure touches the row again.
     */
    private void toggleFollow(final SocialFunctionUser.Data data) {
        mSocialFunctionManager.toggleFollow(data)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showError(mActivity);
                        data.following = !data.following;   // revert following status back when error occurs
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }
}
