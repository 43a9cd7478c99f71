/*
 * Loads the people who liked and shared an article, page by page, and pushes them to the view. The
 * first page fetches likers and sharers together and merges them; later pages continue from the
 * last liker and sharer ids and skip any list whose cursor is null. Each page is sorted and handed
 * to the view together with a flag saying whether both lists have run out, which the view uses to
 * stop asking for more.
 */
package com.zalveren.reader.ui.article_stats;

import android.app.Activity;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.SocialFunctionManager;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ArticleStatsPresenter implements ArticleStatsContract.ActionListener {

    private static final String TAG = ArticleStatsPresenter.class.getSimpleName();

    /**
     * Page size requested from each list; a list returning fewer than this many entries is taken
     * to be exhausted.
     */
    private static final int LOADING_SIZE = 20;

    private final ArticleStatsContract.View mArticleStatsView;

    private final KonoUserManager mKonoUserManager;

    private final SocialFunctionManager mSocialFunctionManager;

    ArticleStatsPresenter(ArticleStatsView articleStatsView, KonoUserManager userManager, SocialFunctionManager manager) {
        mArticleStatsView = articleStatsView;
        mKonoUserManager = userManager;
        mSocialFunctionManager = manager;
    }

    @Override
    public void getArticleStats(final Activity activity, String articleId) {
        // zip waits for both requests and emits one merged list, likers first and then sharers,
        // before the sort reorders them.
        Observable.zip(mSocialFunctionManager.getLikers(articleId, LOADING_SIZE),
                mSocialFunctionManager.getSharers(articleId, LOADING_SIZE),
                (likers, sharers) -> {
                    List<SocialFunctionUser.Data> list = new ArrayList<>();
                    list.addAll(likers);
                    list.addAll(sharers);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SocialFunctionUser.Data>>() {
                    @Override
                    public void onCompleted() {/* Do nothing.*/ }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showError(activity);
                    }

                    @Override
                    public void onNext(List<SocialFunctionUser.Data> datas) {
                        // Reaching the end needs both counts below the page size; for example, 20
                        // likers and 7 sharers gives false because likers may still have more
                        // pages.
                        boolean reachedEndOfList = getListSize(datas, SocialFunctionUser.SOCIAL_STATUS.LIKE) < LOADING_SIZE
                                && getListSize(datas, SocialFunctionUser.SOCIAL_STATUS.SHARE) < LOADING_SIZE;
                        // Sorts by kid in descending string order, so the merged likers and
                        // sharers are interleaved rather than grouped.
                        Collections.sort(datas, (lhs, rhs) -> rhs.kid.compareTo(lhs.kid));

                        mArticleStatsView.addToArticleStatsList(datas, reachedEndOfList);
                    }
                });
    }

    @Override
    public void getArticleStats(final Activity activity, String articleId, String lastLikerId, String lastSharerId) {
        // With both cursors null there is nothing left to load, so the view receives no call at
        // all.
        if (lastLikerId == null && lastSharerId == null) {
            return;
        }

        Observable<List<SocialFunctionUser.Data>> observable;

        // In a single-list branch the other status counts 0, so the end flag depends only on
        // whether the fetched list came back shorter than the page size.
        if (lastLikerId == null) {
            // only emit sharers
            observable = mSocialFunctionManager.getSharers(articleId, lastSharerId, LOADING_SIZE);
        } else if (lastSharerId == null) {
            // only emit likers
            observable = mSocialFunctionManager.getLikers(articleId, lastLikerId, LOADING_SIZE);
        } else {
            observable = Observable.zip(
                    mSocialFunctionManager.getLikers(articleId, lastLikerId, LOADING_SIZE),
                    mSocialFunctionManager.getSharers(articleId, lastSharerId, LOADING_SIZE),
                    (likers, sharers) -> {
                        List<SocialFunctionUser.Data> list = new ArrayList<>();
                        list.addAll(likers);
                        list.addAll(sharers);
                        return list;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        observable.subscribe(new Observer<List<SocialFunctionUser.Data>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showError(activity);
                    }

                    @Override
                    public void onNext(List<SocialFunctionUser.Data> datas) {
                        boolean reachedEndOfList = getListSize(datas, SocialFunctionUser.SOCIAL_STATUS.LIKE) < LOADING_SIZE
                                && getListSize(datas, SocialFunctionUser.SOCIAL_STATUS.SHARE) < LOADING_SIZE;
                        Collections.sort(datas, (lhs, rhs) -> rhs.kid.compareTo(lhs.kid));

                        mArticleStatsView.addToArticleStatsList(datas, reachedEndOfList);
                    }
                });
    }

    @Override
    public String getUserImage(String kid) {
        return mKonoUserManager.getUserImage(kid);
    }

    /**
     * Counts the entries with the given status by identity comparison, which is how likers and
     * sharers are told apart within the merged list.
     */
    private int getListSize(List<SocialFunctionUser.Data> list, SocialFunctionUser.SOCIAL_STATUS status) {
        int size = 0;
        for (SocialFunctionUser.Data d : list) {
            if (d.status == status) {
                size++;
            }
        }
        return size;
    }
}
