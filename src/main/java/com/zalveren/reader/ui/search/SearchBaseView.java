/*
 * Provides an abstract fragment base that turns the toolbar search item into a full-width,
 * always-expanded search box with a dropdown of saved keywords. onCreate gets a SearchKeywordTool
 * keyed by the user's kid. onCreateOptionsMenu then wires the SearchView, whose text, focus and
 * suggestion listeners requery that tool and swap the dropdown cursor. Submitting text or tapping
 * a suggestion saves the keyword, stores it on SearchTabView and asks the hosting CustomActivity
 * to show the search fragment. The tool lives from onCreate to onDestroy, and the view references
 * live from menu creation to onDestroyView.
 */
package com.zalveren.reader.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.SearchKeywordAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.SearchKeywordTool;
import com.zalveren.reader.ui.fragments.BaseFragment;

abstract public class SearchBaseView extends BaseFragment {
    private static final String TAG = SearchBaseView.class.getSimpleName();

    /**
     * Every suggestion lookup and saved keyword goes through this tool.
     */
    protected SearchKeywordTool mSearchKeywordTool;

    /**
     * Listeners can fire after onDestroyView nulls this, so they check it for null first.
     */
    protected SearchView mSearchView;
    /**
     * Protected for subclasses; null before the menu is built or when the menu has no sorting
     * item.
     */
    protected MenuItem mSortingItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads mContext and mKonoUserManager, so both must already be injected (see
        // SearchBaseView_MembersInjector) when onCreate runs.
        mSearchKeywordTool = SearchKeywordTool.getInstance(mContext, mKonoUserManager.getUserInfo().kid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before mSearchView is nulled, since clearFocus does nothing without it; its
        // null cursor makes CursorAdapter.changeCursor close the old one.
        clearFocus();
        mSearchView = null;
        mSortingItem = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSearchKeywordTool = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops items added by the activity or other fragments so only this menu shows.
        menu.clear();
        inflater.inflate(R.menu.toolbar_search_menu, menu);

        final MenuItem searchMenu = menu.findItem(R.id.search);
        if (searchMenu != null) {
            setupSearchView(searchMenu);
        }

        mSortingItem = menu.findItem(R.id.sorting);
    }

    private void setupSearchView(final MenuItem searchMenu) {
        // Runs before the expand listener below is attached, so this first expansion is not
        // subject to its return value.
        searchMenu.expandActionView();

        SearchManager searchManager = (SearchManager) mContext.getSystemService(Context.SEARCH_SERVICE);
        mSearchView = (SearchView) searchMenu.getActionView();
        if (getActivity() == null || searchManager == null) {
            return;
        }

        // Assumes current activity is the searchable activity
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        mSearchView.setIconifiedByDefault(false); // Do not iconify the widget; expand it by default
        mSearchView.setIconified(false); // Do not iconify the widget; expand it immediately if the actionView is in the actionBar
        mSearchView.setFocusable(true);
        // Removes the width cap so the box can stretch across the toolbar.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        // Seeds the dropdown with the cursor for an empty query; onFocus replaces it later.
        mSearchView.setSuggestionsAdapter(new SearchKeywordAdapter(getActivity(), mSearchKeywordTool.findSearchKeywords("")));

        searchMenu.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // False suppresses any later expansion request; the item stays as expanded above.
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing the search box closes the whole activity; returning true lets the
                // collapse proceed.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return true;
            }
        });

        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && mSearchView != null) {
                    onFocus(mSearchView.getQuery().toString().trim());
                }
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clears focus first so the dropdown closes and its cursor is released before
                // navigation.
                clearFocus();
                startSearch(query.trim());
                // True marks the submit as handled, so SearchView launches no search intent of its
                // own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Requeries on every edit; typing " abc " looks up "abc".
                onFocus(newText.trim());
                return true;
            }
        });

        mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                if (mSearchView != null) {
                    Cursor cursor = mSearchView.getSuggestionsAdapter().getCursor();
                    if (cursor != null && cursor.moveToPosition(position)) {
                        // Submit is true, so this triggers onQueryTextSubmit and a tapped keyword
                        // is saved and searched like typed text.
                        mSearchView.setQuery(cursor.getString(cursor.getColumnIndex(SearchKeywordTool.columns[1])), true);
                    }
                }
                return true;
            }
        });
    }

    private void startSearch(String query) {
        // Whitespace-only input arrives trimmed to "" and is ignored, as is a call once the
        // fragment is detached.
        if (getActivity() != null && query != null && query.length() > 0) {
            mSearchKeywordTool.saveSearchKeyword(query);
            // The hosting activity must be a CustomActivity or the cast below throws.
            SearchTabView.setData(query);

            ((CustomActivity) getActivity()).setupFragment(GoToFragmentEvent.TargetFragment.SEARCH);
        }
    }

    private void onFocus(String query) {
        if (mSearchView != null) {
            // Each call opens a new cursor; changeCursor closes the one it replaces.
            Cursor cursor = mSearchKeywordTool.findSearchKeywords(query);
            mSearchView.getSuggestionsAdapter().changeCursor(cursor);
        }
    }

    /**
     * Public so hosts can close the dropdown; the null cursor empties it.
     */
    public void clearFocus() {
        if (mSearchView != null) {
            mSearchView.clearFocus();
            mSearchView.getSuggestionsAdapter().changeCursor(null);
        }
    }
}
