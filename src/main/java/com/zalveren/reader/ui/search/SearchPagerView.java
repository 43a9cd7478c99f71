/*
 * Shows one tab of search results for a keyword, where position 0 searches titles and position 1
 * searches articles. onCreate builds a SearchPresenter. onViewCreated then either starts a search
 * behind a progress spinner or reuses a list restored from saved state. The presenter reports back
 * through showSearchResults, which sorts the list, binds a SearchAdapter and puts the count in the
 * parent tab's title. The sort order comes from shared preferences, and a local broadcast re-sorts
 * the held list whenever that policy changes; the receiver is registered in onCreateView and
 * unregistered in onDestroyView.
 */
package com.zalveren.reader.ui.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.SearchAdapter;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.SearchKeywordTool;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerView extends BaseFragment implements SearchContract.View {

    private static final String TAG = SearchPagerView.class.getSimpleName();

    @BindView(R.id.list_view) RecyclerView mListView;
    @BindView(R.id.busy_circle) ProgressBar mBusyCircle;
    @BindView(R.id.empty_message) TextView mEmptyMessage;

    /**
     * Preference keys hold the chosen sort policy per tab, and the broadcast action tells open
     * tabs to re-sort.
     */
    public static final String SP_ARTICLE_SORTING_POLICY = "article_sorting_policy";
    public static final String SP_MAGAZINE_SORTING_POLICY = "magazine_sorting_policy";
    public static final String NOTIFY_SORTING_POLICY = "notify_sorting_policy";

    // saved and restored by Icepick
    String keyword;
    /**
     * Selects both the search to run and the preference key for sorting; any value other than 0 or
     * 1 runs no search and gets a null policy.
     */
    int position;

    /**
     * Stays null until results arrive, so onViewCreated can tell a fresh fragment from one
     * restored with results.
     */
    ArrayList<? extends Parcelable> parcelableList;

    private SearchKeywordTool mSearchKeywordTool;
    private SearchContract.ActionListener mActionListener;

    /**
     * Re-sorts the existing list in place and refreshes the adapter, so no new search is run. It
     * does nothing before results exist or after onDestroy clears the listener.
     */
    private BroadcastReceiver mSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mActionListener != null && parcelableList != null) {
                mActionListener.sortSearchResults(parcelableList,
                        getSortingPolicy());
                notifyDataSetChanged();
            }
        }
    };

    /**
     * The fields are set directly rather than through an arguments Bundle, so after the fragment
     * is recreated they depend on the saved instance state.
     */
    public static Fragment newInstance(String keyword, int position) {
        SearchPagerView fragment = new SearchPagerView();
        fragment.keyword = keyword;
        fragment.position = position;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyword history is scoped to the signed-in user's kid, so user info must already be
        // loaded here.
        mSearchKeywordTool = SearchKeywordTool.getInstance(mContext, mKonoUserManager.getUserInfo().kid);
        mActionListener = new SearchPresenter(this, mKonoLibraryManager, mSearchKeywordTool);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_page_layout, container, false);
        ButterKnife.bind(this, rootView);
        mListView.clearOnScrollListeners();
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getParentFragment() != null) {
                    // A downward scroll of more than 10 pixels in one event clears focus in the
                    // parent. The cast throws if the parent is not a SearchBaseView.
                    if (dy > 10) {
                        ((SearchBaseView) getParentFragment()).clearFocus();
                    }
                }
            }
        });
        // Registration is tied to this view's lifetime, which keeps the receiver from touching
        // views after onDestroyView.
        mLocalBroadcastManager.registerReceiver(mSearchReceiver, new IntentFilter(NOTIFY_SORTING_POLICY));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (parcelableList == null) {
            showProgress();
            refreshFragment();
        } else {
            setAdapter(parcelableList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mSearchReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSearchKeywordTool = null;
        mActionListener = null;
    }

    /**
     * Results return asynchronously through showSearchResults. Nothing runs when the keyword is
     * null, so the spinner shown in onViewCreated would stay visible.
     */
    private void refreshFragment() {
        if (mActionListener != null && keyword != null) {
           switch (position) {
               case 0:
                   mActionListener.searchTitles(keyword);
                   break;
               case 1:
                   mActionListener.searchArticles(getActivity(), keyword);
           }
        }
    }

    @Override
    public void showSearchResults(List<? extends Parcelable> results) {
        // The results are copied into an ArrayList that can be sorted in place and stored as the
        // Parcelable list that gets saved.
        parcelableList = new ArrayList<>(results);
        // After onDestroy the list is still kept but not displayed.
        if (mActionListener != null) {
            mActionListener.sortSearchResults(parcelableList, getSortingPolicy());
            setAdapter(parcelableList);
            updateTitleInfo(parcelableList.size());
        }
    }

    @Override
    public void showPopularMagazines(List<Magazine> magazines) {

    }

    private void setAdapter(List<? extends Parcelable> results) {
        // An empty result hides the spinner through showEmptyScreen instead of binding an adapter.
        if (results.size() == 0) {
            showEmptyScreen();
        } else {
            // A detached fragment has no activity, so binding is skipped.
            if (getActivity() != null) {
                hideProgress();
                Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider);
                mListView.addItemDecoration(new MyDividerItemDecoration(divider));
                mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                mListView.setAdapter(new SearchAdapter(getActivity(), results, mKonoLibraryManager));
            }
        }
    }

    private void updateTitleInfo(int count) {
        if (getParentFragment() != null) {
            // For example, 12 results produce "(12)" on the tab at this position. The parent must
            // be a SearchTabView.
            String titleInfo = "(" + count + ")";
            ((SearchTabView) getParentFragment()).updateTitleInfo(position, titleInfo);
        }
    }

    private String getSortingPolicy() {
        if (position == 0) {
            // Falls back to popularity for titles and to correlation for articles when no policy
            // has been stored.
            return mSharedPreferences.getString(SP_MAGAZINE_SORTING_POLICY, "policy_popularity");
        } else if (position == 1) {
            return mSharedPreferences.getString(SP_ARTICLE_SORTING_POLICY, "policy_correlation");
        }
        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        mListView.setVisibility(View.GONE);
        mBusyCircle.setVisibility(View.VISIBLE);
        mEmptyMessage.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mListView.setVisibility(View.VISIBLE);
        mBusyCircle.setVisibility(View.GONE);
        mEmptyMessage.setVisibility(View.GONE);
    }

    private void showEmptyScreen() {
        mListView.setVisibility(View.GONE);
        mBusyCircle.setVisibility(View.GONE);
        mEmptyMessage.setVisibility(View.VISIBLE);
        // A null keyword is shown as an empty string in the no-result message.
        mEmptyMessage.setText(getString(R.string.search_no_result, keyword == null ? "" : keyword));
    }
}
