/*
 * Loads curation content: channel lists, channel posts, recommended articles and free magazines.
 * Most results pass through KonoLibraryManager.filterTitle. Loads without a before cursor, and the
 * current free magazine, record the newest item's id with BadgeManager.updateReadStatus. Channel
 * lists are cached in MemoryCache after hidden and layout-less channels are dropped. Several
 * loaders turn errors into empty results so that zipped combinations still emit, and
 * loadAllCurationItems fires the first-page requests together only for their side effects.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class CurationManager {

    private static final String TAG = CurationManager.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final BadgeManager mBadgeManager;
    private final ApiManager mApiManager;

    @Inject
    public CurationManager(KonoUserManager mKonoUserManager, KonoLibraryManager mKonoLibraryManager,
                           BadgeManager mBadgeManager, ApiManager mApiManager) {
        this.mKonoUserManager = mKonoUserManager;
        this.mKonoLibraryManager = mKonoLibraryManager;
        this.mBadgeManager = mBadgeManager;
        this.mApiManager = mApiManager;
    }

    public Observable<List<CurationChannel>> getCurationChannels() {
        // A cached list is returned as is, without schedulers, so it is emitted on the
        // subscriber's thread at subscription; only a network load fills the cache.
        if (MemoryCache.getAllChannels() != null) {
            return Observable.just(MemoryCache.getAllChannels());
        }

        return mApiManager.getKonoApi().getCurationChannels()
                .map(channels -> {
                    // Removes in place every channel with no layout or marked hidden before
                    // caching, so the cached and returned lists are the same.
                    for (Iterator<CurationChannel> iterator = channels.iterator(); iterator.hasNext();) {
                        CurationChannel channel = iterator.next();
                        if (channel.getLayout() == null || channel.isHiddenChannel()) {
                            iterator.remove();
                        }
                    }
                    MemoryCache.setAllChannels(channels);
                    return channels;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CurationChannel> getCurationChannel(int channelId) {
        return mApiManager.getKonoApi().getCurationChannel(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PagingResponse<RecommendArticle>> getRecommendedArticles(int limit) {
        // Both a non-2xx response and a null body fail with ApiException carrying the HTTP code.
        return mApiManager.getKonoApi().getRecommendedArticles(mKonoUserManager.getUserInfo().kid, limit, 1,
                mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }
                })
                .flatMap(response -> mKonoLibraryManager.filterTitle(response, limit))
                .map(response -> {
                    // Records the first item left after filtering under the recommended-article
                    // channel id; an empty page records nothing.
                    if (response.body.size() > 0) {
                        mBadgeManager.updateReadStatus(CurationChannel.RECOMMENDED_ARTICLE_ID, response.body.get(0).id);
                    }
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged load; unlike the first-page call, it leaves read status untouched.
     */
    public Observable<PagingResponse<RecommendArticle>> getRecommendedArticles(String before, int limit) {
        return mApiManager.getKonoApi().getRecommendedArticles(mKonoUserManager.getUserInfo().kid, before, limit, 1,
                mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(new ApiException(response.code()));
                    }})
                .flatMap(response -> mKonoLibraryManager.filterTitle(response, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<FreeMagazine>> getFreeMagazines() {
        // zip fails only if getAllFreeMagazines fails, since getCurrFreeMagazine turns its own
        // errors into an empty instance.
        return Observable.zip(getCurrFreeMagazine(), getAllFreeMagazines(),
                (curr, list) -> {
                    // The full list is reversed, everything up to and including the current issue
                    // is dropped, and the current issue is put first. Example: [A, B, C, D] with
                    // current B reverses to [D, C, B, A], keeps [A] and returns [B, A]. If the
                    // current issue is not found, indexOf gives -1 and the whole reversed list
                    // follows it.
                    Collections.reverse(list);
                    list = list.subList(list.indexOf(curr) + 1, list.size());
                    list.add(0, curr);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks the issue as new and records its id under the weekly issue channel id. onErrorReturn
     * sits after map, so a failure anywhere in the chain yields FreeMagazine.createEmptyInstance()
     * instead of an error.
     */
    public Observable<FreeMagazine> getCurrFreeMagazine() {
        return mApiManager.getKonoApi().getCurrFreeMagazine()
                .flatMap(mKonoLibraryManager::filterTitle)
                .map(response -> {
                    response.is_new = true;
                    mBadgeManager.updateReadStatus(CurationChannel.WEEKLY_ISSUE_ID, response.id);
                    return response;
                })
                .onErrorReturn(response -> FreeMagazine.createEmptyInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has no error fallback, so its failure fails getFreeMagazines.
     */
    private Observable<List<FreeMagazine>> getAllFreeMagazines() {
        return mApiManager.getKonoApi().getAllFreeMagazines()
                .flatMap(mKonoLibraryManager::filterTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }public Observable<PagingResponse<CurationPost>> getCurationPosts(CurationChannel channel, int limit) {
        // Records the newest post's id first. For article-layout channels, each post then gets its
        // articles attached by loadCurationArticles, which is reached only with a non-empty list.
        // The posts are wrapped by PagingResponse.create with the requested limit.
        return mApiManager.getKonoApi().getCurationPosts(channel.id, limit, 1)
                .flatMap(response -> {
                    if (response.size() > 0) {
                        mBadgeManager.updateReadStatus(channel.id, response.get(0).id);
                        if (channel.isArticleLayout()) {
                            return loadCurationArticles(response);
                        }
                    }
                    return Observable.just(response);
                })
                .map(response -> PagingResponse.create(response, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PagingResponse<CurationPost>> getCurationPosts(CurationChannel channel, String before, int limit) {
        // Paged variant that loads articles the same way but does not update read status.
        return mApiManager.getKonoApi().getCurationPosts(channel.id, before, limit, 1)
                .flatMap(response -> {
                    if (response.size() > 0 && channel.isArticleLayout()) {
                        return loadCurationArticles(response);
                    } else {
                        return Observable.just(response);
                    }
                })
                .map(response -> PagingResponse.create(response, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CurationPost> getCurationPostById(String postId) {
        return mApiManager.getKonoApi().getCurationPostById(postId)
                .flatMap(response -> {
                            if (response.isSuccessful()) {
                                return Observable.just(response.body());
                            } else {
                                return Observable.error(new ApiException(response.code()));
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any failure yields an empty list, so one bad post does not fail the zip in
     * loadCurationArticles.
     */
    public Observable<List<Article>> getCurationArticles(String postId) {
        return mApiManager.getKonoApi().getCurationArticles(postId)
                .flatMap(mKonoLibraryManager::filterTitle)
                .onErrorReturn(response -> new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts one article request per post and zips them. zip hands results over in list order, so
     * objects[i] belongs to posts.get(i). The posts are mutated in place and returned, and only
     * subscribeOn is set, leaving the delivery thread to callers.
     */
    private Observable<List<CurationPost>> loadCurationArticles(List<CurationPost> posts) {
        List<Observable<List<Article>>> fetchCurationArticlesObservables = new ArrayList<>();
        for (CurationPost post : posts) {
            fetchCurationArticlesObservables.add(getCurationArticles(post.id));
        }

        return Observable.zip(fetchCurationArticlesObservables, objects -> {
                    for (int i = 0; i < posts.size(); i++) {
                        posts.get(i).recommendArticles = (List<Article>) objects[i];
                    }
                    return posts;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Does nothing when logged out. Otherwise it loads channels, then fires the recommended,
     * current free magazine and editor-magazine requests plus one single-post request per channel,
     * all zipped so they run together.
     */
    public void loadAllCurationItems() {
        if (!mKonoUserManager.isLoggedIn()) {
            return;
        }

        getCurationChannels()
                .observeOn(Schedulers.io())
                .flatMap(list -> {
                    // getCurationChannels delivers on the main thread, so the observeOn above
                    // moves the building of these requests back to io.
                    List<Observable<?>> fetchCurationPostsObservables = new ArrayList<>();

                    fetchCurationPostsObservables.add(getRecommendedArticles(1));
                    fetchCurationPostsObservables.add(getCurrFreeMagazine());
                    fetchCurationPostsObservables.add(mKonoLibraryManager.getAllMagazines(Title.KONO_EDITOR_ID, CurationChannel.KONO_EDITOR_ID, 1));

                    for (CurationChannel channel : list) {
                        // Calls the API directly rather than getCurationPosts, so only the read
                        // status is updated and no articles are loaded.
                        fetchCurationPostsObservables.add(mApiManager.getKonoApi().getCurationPosts(channel.id, 1, 1)
                                .flatMap(response -> {
                                    if (response.size() > 0) {
                                        mBadgeManager.updateReadStatus(channel.id, response.get(0).id);
                                    }
                                    return Observable.just(response);
                                })
                        );
                    }
                    // The combiner discards all results and emits null; only the side effects of
                    // each request matter.
                    return Observable.<Void>zip(fetchCurationPostsObservables, objects -> null);
                })
                .subscribe(new Observer<Void>() {
                    // Every callback is empty, so errors, including the failure of any zipped
                    // request, are dropped without being reported.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void v) {
                    }
                });
    }
}
