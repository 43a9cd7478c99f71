/*
 * Shows a vertical RecyclerView of SocialFunctionUser.Data entries for one article id. newInstance
 * sets the id and an empty list, and onCreate builds an ArticleStatsPresenter from the injected
 * user and social managers. onViewCreated attaches an ArticleStatsAdapter built from that list and
 * listener. addToArticleStatsList appends new entries and passes the loaded-all flag to the
 * adapter.
 */
package com.zalveren.reader.ui.article_stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.ArticleStatsAdapter;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ArticleStatsView extends BaseFragment implements ArticleStatsContract.View {
    private final static String TAG = ArticleStatsView.class.getSimpleName();
    @BindView(R.id.stats_list_view)
    RecyclerView mListView;

    private ArticleStatsContract.ActionListener mActionListener;

    String mAid;
    ArrayList<SocialFunctionUser.Data> mArticleStatsList;

    public static Fragment newInstance(String aid) {
        ArticleStatsView view = new ArticleStatsView();
        view.mAid = aid;
        view.mArticleStatsList = new ArrayList<>();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new ArticleStatsPresenter(this, mKonoUserManager, mSocialFunctionManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.article_stats_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (this.getActivity() != null) {
            // Passes mArticleStatsList itself, so the adapter is built from the same list object
            // that addToArticleStatsList appends to.
            mListView.setAdapter(new ArticleStatsAdapter(getActivity(), mAid, mArticleStatsList, mActionListener));
            mListView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL,false));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the adapter here makes addToArticleStatsList ignore results until a new view is
        // created.
        mListView.setAdapter(null);
    }

    @Override
    public void addToArticleStatsList(List<SocialFunctionUser.Data> dataList, boolean hasLoadedAll) {
        // Returns before touching the list when no adapter is set, as after onDestroyView or when
        // onViewCreated found no activity, so those entries are dropped.
        if (mListView.getAdapter() == null) return;
        mArticleStatsList.addAll(dataList);
        // The cast holds because onViewCreated is the only place this class sets an adapter, and
        // it always sets an ArticleStatsAdapter.
        ArticleStatsAdapter adapter = (ArticleStatsAdapter) mListView.getAdapter();
        adapter.resetLoadingStatus(hasLoadedAll);
    }
}
