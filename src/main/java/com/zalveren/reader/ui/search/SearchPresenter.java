/*
 * Fetches titles, article search results, popular articles and popular magazines from the library
 * manager as RxJava observables, and pushes each outcome to the bound view. Failures hide the
 * progress indicator. Title searches first merge a popularity count into every title and then
 * filter the titles by the query. Fetched popular magazines are compared with a cached list, so
 * the view is refreshed only when the content differs. A separate in-place sort orders result
 * lists by time, name, popularity or correlation, and it compares names with a Traditional Chinese
 * collator.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.os.Parcelable;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.SearchKeywordTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class SearchPresenter implements SearchContract.ActionListener {

    private static final String TAG = SearchPresenter.class.getSimpleName();
    private final SearchContract.View mSearchView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final SearchKeywordTool mSearchKeywordTool;
    /**
     * Locale-aware comparator used for name sorting. TERTIARY strength means strings that differ
     * only in case or accents still compare as different rather than equal.
     */
    private final Collator mCollator;

    SearchPresenter(SearchContract.View searchView, KonoLibraryManager konoLibraryManager,
                    SearchKeywordTool tool) {
        mSearchView = searchView;
        mKonoLibraryManager = konoLibraryManager;
        mSearchKeywordTool = tool;
        mCollator = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
        mCollator.setStrength(Collator.TERTIARY);
    }

    @Override
    public void searchTitles(String query) {

        // zip combines one emission from each source, and an error from either source goes to
        // onError. The combined list is delivered on the main thread because the observer touches
        // the view.
        Observable.zip(
                mKonoLibraryManager.getAllTitles(),
                mKonoLibraryManager.getPopularTitles(),
                (listTitle, mapTitle) -> {

                    // Popularity is looked up by title.title, and titles missing from the map get
                    // 0, so every title in this list ends with a non-null popularity for later
                    // sorting.
                    for (Title title : listTitle) {
                        Integer popularity = mapTitle.get(title.title);
                        title.popularity = popularity == null ? 0 : popularity;
                    }
                    return listTitle;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Title>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For title searches, a failure only hides the progress indicator and
                        // shows no error message.
                        mSearchView.hideProgress();
                    }

                    @Override
                    public void onNext(List<Title> titles) {
                        // The keyword tool filters the full popularity-annotated list by the
                        // query, and only the filtered result reaches the view.
                        mSearchView.showSearchResults(mSearchKeywordTool.findFilteredTitles(query, titles));
                    }
                });

    }

    @Override
    public void searchArticles(Activity activity, String query) {
        // On success the results are shown and the query is logged for analytics. Any error hides
        // progress and shows a connectivity error on the given activity.
        mKonoLibraryManager.getSearchArticles(query).subscribe(new Observer<List<SearchResult>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mSearchView.hideProgress();
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(List<SearchResult> searchResults) {
            	mSearchView.showSearchResults(searchResults);
                AmplitudeEventLogger.search(query);
            }
        });
    }

    @Override
    public void getPopularArticles(final Activity activity) {
        // Progress is shown before the request, and both the success and the error path hide it
        // again, which also makes the article list visible.
        mSearchView.showProgress();
        // Asks for 100 popular articles, passing the count straight to the library manager.
        mKonoLibraryManager.getPopularArticles(100).subscribe(new Observer<List<SearchResult>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mSearchView.hideProgress();
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(List<SearchResult> searchResults) {
                mSearchView.hideProgress();
                mSearchView.showSearchResults(searchResults);
            }
        });
    }

    @Override
    public void getPopularMagazines(final List<Magazine> cachedPopular) {
        // Popular magazines come from category id 1, the same key used for the memory cache.
        // Errors are ignored, so any cached list already on screen stays.
        mKonoLibraryManager.getAllMagazinesByCategoryId(String.valueOf(1)).subscribe(new Observer<List<Magazine>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Magazine> magazines) {
                addToMagazineList(magazines, cachedPopular);
            }
        });
    }

    /**
     * With no cache, the fetched list is stored under category 1 and shown through a fresh
     * adapter. With a cache, the cached list object is cleared and refilled in place only when the
     * contents differ. The view is then told to refresh, so anything holding that same list
     * reference sees the new data.
     */
    private void addToMagazineList(List<Magazine> magazines, List<Magazine> cachedPopular) {
        if (cachedPopular == null) {
        	 MemoryCache.putCategoryItem(1, magazines);
             mSearchView.showPopularMagazines(magazines);

        } else if (!compareTwoListEqual(magazines, cachedPopular)) {
            cachedPopular.clear();
            cachedPopular.addAll(magazines);
            mSearchView.notifyDataSetChanged();
        }
    }

    /**
     * Equality depends on order: the lists must be the same size and equal at each index by
     * Magazine.equals. The same magazines in a different order count as different and trigger a
     * refresh.
     */
    private boolean compareTwoListEqual(List<Magazine> oldList, List<Magazine> newList) {

        if (oldList.size() != newList.size()) {
            return false;
        } else {
            for (int i = 0; i < oldList.size(); i ++) {

                Magazine first = oldList.get(i);
                Magazine second = newList.get(i);
                if (!first.equals(second)) return false;
            }
            return true;
        }
    }

    @Override
    public void sortSearchResults(List<? extends Parcelable> parcelables, String sortingPolicy) {

        if ("policy_time".equals(sortingPolicy)) {
            Collections.sort(parcelables, (Comparator<Parcelable>) (o1, o2) -> {
                if (o1 instanceof SearchResult && o2 instanceof SearchResult) {

                    // Operands are swapped so that newer dates come first. For example, published
                    // dates 100 and 200 sort as 200, 100.
                    long first = ((SearchResult) o2).magazine.published_date;
                    long second = ((SearchResult) o1).magazine.published_date;
                    if (first < second) return -1;
                    else if (first == second) return 0;
                    else return 1;
                } else {
                    return 0;
                }
            });
        } else if ("policy_reverse_time".equals(sortingPolicy)) {

            Collections.sort(parcelables, (Comparator<Parcelable>) (o1, o2) -> {
                if (o1 instanceof SearchResult && o2 instanceof SearchResult) {

                    // Ascending by published date, oldest first. For example, dates 200 and 100
                    // sort as 100, 200.
                    long first = ((SearchResult) o1).magazine.published_date;
                    long second = ((SearchResult) o2).magazine.published_date;
                    if (first < second) return -1;
                    else if (first == second) return 0;
                    else return 1;
                } else {
                    return 0;
                }
            });
        } else if ("policy_name".equals(sortingPolicy)) {

            Collections.sort(parcelables, (Comparator<Parcelable>) (o1, o2) -> {
                if (o1 instanceof Title && o2 instanceof Title) {
                    // Titles sort by name and search results by article title, both in ascending
                    // collator order.
                    return mCollator.compare(((Title) o1).name, ((Title) o2).name);

                } else if (o1 instanceof SearchResult && o2 instanceof SearchResult) {

                    String first = ((SearchResult) o1).article.title;
                    String second = ((SearchResult) o2).article.title;
                    return mCollator.compare(first, second);
                } else {
                    return 0;
                }
            });
        } else if ("policy_reverse_name".equals(sortingPolicy)) {

            Collections.sort(parcelables, (Comparator<Parcelable>) (o1, o2) -> {
                if (o1 instanceof Title && o2 instanceof Title) {
                    // The operands are swapped relative to name sorting, which gives descending
                    // collator order for both titles and search results.
                    return mCollator.compare(((Title) o2).name, ((Title) o1).name);
                } else if (o1 instanceof SearchResult && o2 instanceof SearchResult) {

                    String first = ((SearchResult) o2).article.title;
                    String second = ((SearchResult) o1).article.title;
                    return mCollator.compare(first, second);
                } else {
                    return 0;
                }
            });
        } else if ("policy_popularity".equals(sortingPolicy)) {

            Collections.sort(parcelables, (Comparator<Parcelable>) (o1, o2) -> {
                if (o1 instanceof Title && o2 instanceof Title) {

                    // Swapped operands give descending popularity, so titles with 5 and 9 sort as
                    // 9, 5. Only titles are ordered here, and search results compare as equal.
                    Integer first = ((Title) o2).popularity;
                    Integer second = ((Title) o1).popularity;
                    return first.compareTo(second);
                } else {
                    return 0;
                }
            });
        } else if ("policy_correlation".equals(sortingPolicy)) {

            Collections.sort(parcelables, (Comparator<Parcelable>) (o1, o2) -> {
                if (o1 instanceof SearchResult && o2 instanceof SearchResult) {

                    // Ascending by correlation. For example, results with 7 and 3 sort as 3, 7.
                    Integer first = ((SearchResult) o1).correlation;
                    Integer second = ((SearchResult) o2).correlation;
                    return first.compareTo(second);
                } else {
                    return 0;
                }
            });
        }
    }
}
