/*
 * Shows an issue's contents for the reader. ReadingActivity stores its data with setData, and
 * getInstance turns that pending data into a fragment once; Icepick keeps those fields across
 * recreation. onViewCreated builds the article list with the selected and read ids. When the issue
 * has page thumbnails, it also builds a thumbnail list that marks the current page or landscape
 * pair and is scrolled to that page. A tap puts the article or page number in the result Intent
 * and finishes the activity, and ReadingActivity reads that result in onActivityResult.
 */
package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.TocArticleAdapter;
import com.zalveren.reader.adapters.reading.TocThumbnailAdapter;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.db.RecentlyReadDb;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of contents of an issue: the page thumbnails on top, the articles below. Articles on the
 * current page are marked as selected and those already read as recorded. A tap on either list
 * goes back to the reader as the activity result.
 */
public class TocView extends BaseFragment implements TocContract.ActionListener {

    private static final String TAG = TocView.class.getSimpleName();
    /**
     * Result extras: the chosen Article, or the chosen page number.
     */
    public static final String RESULT_ARTICLE = "change_by_article";
    public static final String RESULT_PAGE = "change_by_page";

    @BindView(R.id.thumbnail_list) RecyclerView mThumbnailList;
    @BindView(R.id.article_list) RecyclerView mArticleList;

    @State Magazine mMagazine;
    @State ArrayList<Article> mArticles;
    @State ArrayList<Thumbnail> mThumbnails;
    /**
     * Set when the reader was in text mode; it then selects that article alone and rules out the
     * landscape pair.
     */
    @State String mArticleId;
    /**
     * The page the reader was on, used to select articles, mark a thumbnail and choose where to
     * scroll.
     */
    @State int mPage;
    @State boolean oddFirst;

    /**
     * Static handoff from setData to getInstance; it holds one pending request at a time.
     */
    private static Data mData;

    /**
     * The reader passes its issue with the position to mark: an article id when reading fit
     * reading, or a page and its spread order when reading pages.
     */
    public static void setData(Magazine magazine, ArrayList<Article> articles, ArrayList<Thumbnail> thumbnails,
                               GoToFragmentEvent.TocData tocData) {
        // A new call replaces any handoff not yet taken by getInstance.
        mData = new Data();
        mData.magazine = magazine;
        mData.articles = articles;
        mData.thumbnails = thumbnails;
        mData.tocData = tocData;
    }

    /**
     * Returns null unless setData ran first; clearing mData makes each handoff usable once.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            TocView fragment = new TocView();
            fragment.mMagazine = mData.magazine;
            fragment.mArticles = mData.articles;
            fragment.mThumbnails = mData.thumbnails;
            // tocData is dereferenced, so setData must be given a non-null one.
            fragment.mArticleId = mData.tocData.aid;
            fragment.mPage = mData.tocData.page;
            fragment.oddFirst = mData.tocData.oddFirst;
            mData = null;
            return fragment;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.toc_layout, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // The toolbar title reads mMagazine, so the fields must be set before the view is created.
        ToolBarHelper.setupToolbar(getActivity(), mMagazine.name, true, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // No activity means no lists, since the adapters need it as context.
        if (getActivity() == null) {
            return;
        }
        mArticleList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The selected and read ids are computed once, when the list is built.
        mArticleList.setAdapter(new TocArticleAdapter(getActivity(), mArticles, getSelectedIds(),
                getRecordedIds(), mKonoLibraryManager, this));

        if (mThumbnails == null || mThumbnails.isEmpty()) {
            // Fit-reading-only issues have no pages to show.
            mThumbnailList.setVisibility(View.GONE);
            return;
        }
        mThumbnailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Landscape page reading marks a pair: mPage is turned into a landscape position, and that
        // position back into its two page numbers, using the issue's articles and oddFirst.
        if (isLandscape() && mArticleId == null) {
            TwoPages twoPages = MagazinePageManager.getLandscapePageNumber(
                    MagazinePageManager.getLandScapePosition(mPage, mMagazine.bid, mArticles, oddFirst),
                    mMagazine.bid, mArticles, oddFirst);
            mThumbnailList.setAdapter(new TocThumbnailAdapter(getActivity(), mMagazine, mThumbnails, this, twoPages));
        } else {
            // Portrait, or text mode, marks the single page mPage.
            mThumbnailList.setAdapter(new TocThumbnailAdapter(getActivity(), mMagazine, mThumbnails, this, mPage));
        }
        // Scrolls after the adapter is set, so the position exists.
        scrollToCurrentPage();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The host's items are cleared so only the contents' menu shows.
        menu.clear();
        inflater.inflate(R.menu.toc_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.social_function && getActivity() != null) {
            // The sheet gets only the articles flagged is_highlight.
            SocialSheet.newInstanceFromToc(mMagazine, getHighlightArticles())
                    .show(getActivity().getSupportFragmentManager());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters go with the view; onViewCreated builds new ones if the view is made again.
        mArticleList.setAdapter(null);
        mThumbnailList.setAdapter(null);
    }

    @Override
    public void onClickArticle(Article article) {
        Intent data = new Intent();
        // Sent as a Parcelable; the reader checks that it is an Article before using it.
        data.putExtra(RESULT_ARTICLE, article);
        finishWithResult(data);
    }

    @Override
    public void onClickThumbnail(Thumbnail thumbnail) {
        Intent data = new Intent();
        // A page number of 0 would be ignored by the reader.
        data.putExtra(RESULT_PAGE, thumbnail.page_number);
        finishWithResult(data);
    }

    /**
     * The result is set before finishing so the caller receives it; without an activity the tap is
     * dropped.
     */
    private void finishWithResult(Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    /**
     * The article being read, or every article that covers the current page.
     */
    private List<String> getSelectedIds() {
        List<String> selected = new ArrayList<>();
        if (mArticleId != null) {
            selected.add(mArticleId);
        } else {
            for (Article article : mArticles) {
                // Page ranges are inclusive and may overlap: with mPage 7, articles on pages 5–8
                // and 7–7 are both selected, while one on pages 8–10 is not.
                if (article.page_number <= mPage && mPage <= article.end_page) {
                    selected.add(article.article_id);
                }
            }
        }
        return selected;
    }

    /**
     * Read marks are kept per user, so a guest has none.
     */
    private List<String> getRecordedIds() {
        if (!mKonoUserManager.isLoggedIn()) {
            return new ArrayList<>();
        }
        // Read article ids come from the local database for this issue and the kid of the
        // signed-in user.
        return new RecentlyReadDb(mContext).loadDataFromArticleTable(mMagazine.bid, mKonoUserManager.getUserInfo().kid);
    }

    private List<Article> getHighlightArticles() {
        List<Article> highlights = new ArrayList<>();
        for (Article article : mArticles) {
            if (article.is_highlight) {
                highlights.add(article);
            }
        }
        return highlights;
    }

    private void scrollToCurrentPage() {
        // Scrolls to the first thumbnail showing the current page; with no match, the list stays
        // at its start.
        for (int i = 0; i < mThumbnails.size(); i++) {
            if (mThumbnails.get(i).page_number == mPage) {
                mThumbnailList.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Holds one pending setData call until getInstance copies it into a fragment.
     */
    private static class Data {
        private Magazine magazine;
        private ArrayList<Article> articles;
        private ArrayList<Thumbnail> thumbnails;
        private GoToFragmentEvent.TocData tocData;
    }
}
