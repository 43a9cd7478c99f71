/*
 * Shows the people a timeline user follows, or the people who follow that user, with a toolbar
 * title and an empty-list message chosen by the isFollowee flag. newInstance fills the fields, and
 * onCreateView sets the toolbar and the bottom bar. onViewCreated builds the adapter around the
 * fragment's list, and onDestroyView detaches it.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.PeopleListAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.tools.ToolBarHelper;

import java.util.ArrayList;

public class PeopleListFragment extends BaseFragment {
    private static final String TAG = PeopleListFragment.class.getSimpleName();
    /**
     * The state fields are package-private so that the Icepick helper in the same package can save
     * and restore them directly.
     */
    TimelineUser mTimelineUser;
    @BindView(R.id.list_view)
    RecyclerView my_list_view;
    ArrayList<SocialFunctionUser.Data> my_people_item_array;
    boolean isFollowee;

    public static Fragment newInstance(GoToFragmentEvent.PeopleListData peopleListData) {
        PeopleListFragment fragment = new PeopleListFragment();
        fragment.mTimelineUser = peopleListData.timelineUser;
        fragment.isFollowee = peopleListData.isFollowee;
        // The list starts empty and is the same object that is later passed to the adapter and
        // saved by Icepick.
        fragment.my_people_item_array = new ArrayList<>();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.people_list_layout, container, false);
        ButterKnife.bind(this, view);
        // The title string is formatted with the user's nickname, with a different string for each
        // list type; the "no one yet" strings show only when the loaded list is empty.
        String title = getString(isFollowee ? R.string.followees_title : R.string.followers_title, mTimelineUser.nickname);
        ToolBarHelper.setupToolbar(getActivity(), title, true, false);
        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without an activity there is no context for the layout manager or the adapter, so the
        // list is left without an adapter.
        if (getActivity() == null) {
            return;
        }
        my_list_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        final PeopleListAdapter adapter = new PeopleListAdapter(getActivity(),
                mTimelineUser,
                my_people_item_array,
                isFollowee,
                mSocialFunctionManager,
                mKonoUserManager,
                mNetworkManager);
        my_list_view.setAdapter(adapter);
        final TextView emptyText = view.findViewById(R.id.empty_message);
        emptyText.setText(getString(isFollowee ? R.string.followee_no_person : R.string.no_follower, mTimelineUser.nickname));
        // The empty message is re-evaluated only on onChanged notifications; before the first one
        // it keeps the visibility set in the layout.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter drops the RecyclerView's reference to it, and through it to the
        // activity and the managers, when the view is torn down.
        my_list_view.setAdapter(null);
    }

}
