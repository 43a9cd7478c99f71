/*
 * Reads and writes the current user's recently read issues and the articles read in each. They are
 * stored in a local database keyed by the user id from the user manager. Reads and deletes return
 * Observables that run on the io scheduler and deliver on the main thread. The two update methods
 * subscribe themselves and discard the outcome. A migration helper sharing the same database gets
 * the loaded list before filtering, and checkMigration runs its migrateRecord step on demand.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.db.RecentlyReadDb;
import com.zalveren.reader.db.RecentlyReadMigration;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.RecentlyReadRecord;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class RecentlyReadManager {

    private static final String TAG = RecentlyReadManager.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final RecentlyReadDb mRecentlyReadDb;
    private final RecentlyReadMigration mRecentlyReadMigration;

    @Inject
    public RecentlyReadManager(Context context, KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager) {
        this.mKonoUserManager = konoUserManager;
        this.mKonoLibraryManager = konoLibraryManager;
        // The database is created here and the same instance is handed to the migration helper, so
        // both work on one store.
        this.mRecentlyReadDb = new RecentlyReadDb(context);
        this.mRecentlyReadMigration = new RecentlyReadMigration(context, konoUserManager, mRecentlyReadDb);
    }

    public Observable<List<RecentlyReadRecord>> getRecentlyReadRecords() {
        // The kid is read inside the callable, at subscription time, so records follow whichever
        // user is logged in when subscribed.
        return Observable.fromCallable(() -> {
            // get issues by kid
            final List<RecentlyReadRecord> list = mRecentlyReadDb.loadDataFromIssueTable(mKonoUserManager.getUserInfo().kid);
            // get articles by kid & bid
            for (RecentlyReadRecord record : list) {
                // Runs one article-table query per issue record and replaces each record's aids
                // with the result.
                record.aids = mRecentlyReadDb.loadDataFromArticleTable(record.bid, mKonoUserManager.getUserInfo().kid);
            }
            // The list, already holding the current records, goes to loadOldRecords before the
            // title filter runs on it.
            mRecentlyReadMigration.loadOldRecords(list);

            return list;
        })
                .flatMap(list -> mKonoLibraryManager.filterTitle(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RecentlyReadRecord> getRecentlyReadRecord(String bid) {
        return Observable.fromCallable(() -> {
            // get issue by bid & kid
            final RecentlyReadRecord record = mRecentlyReadDb.loadDataFromIssueTable(bid, mKonoUserManager.getUserInfo().kid);
            if (record != null) {
                // get articles by kid & bid
                record.aids = mRecentlyReadDb.loadDataFromArticleTable(bid, mKonoUserManager.getUserInfo().kid);
            } else {
                // A missing record surfaces as onError, so subscribers never receive a null
                // record.
                throw new Exception();
            }

            return record;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> removeRecentlyReadRecord(String[] bids) {
        return Observable.fromCallable(() -> {
            // Deletes issues and their articles for the same bids and user, issue table first. The
            // callable returns a null Void, so one null item is emitted before completion.
            mRecentlyReadDb.removeDataFromIssueTable(bids, mKonoUserManager.getUserInfo().kid);
            mRecentlyReadDb.removeDataFromArticleTable(bids, mKonoUserManager.getUserInfo().kid);
            return (Void) null;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void updateRecentlyReadRecord(Magazine magazine, List<Article> articles, int offset, int numOfArticle) {
        // Fire-and-forget: errors are ignored and the caller cannot tell when the write has
        // finished.
        Observable.fromCallable(() -> {
            // The offset is stored as a string in the same issue-table argument that the
            // single-article overload fills with an article id.
            mRecentlyReadDb.updateIssueTable(magazine, mKonoUserManager.getUserInfo().kid, String.valueOf(offset), numOfArticle);

            for (Article article : articles) {
                // Only articles whose isAuth is true are recorded as read.
                if (article.isAuth()) {
                    mRecentlyReadDb.updateArticleTable(magazine.bid, mKonoUserManager.getUserInfo().kid, article.article_id);
                }
            }
            return (Void) null;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    public void updateRecentlyReadRecord(Magazine magazine, Article article, int numOfArticle) {
        Observable.fromCallable(() -> {
            mRecentlyReadDb.updateIssueTable(magazine, mKonoUserManager.getUserInfo().kid, article.article_id, numOfArticle);

            if (article.isAuth()) {
                mRecentlyReadDb.updateArticleTable(magazine.bid, mKonoUserManager.getUserInfo().kid, article.article_id);
            }
            return (Void) null;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    /**
     * Emits whether the article table holds this article for the current user, read at
     * subscription time.
     */
    public Observable<Boolean> checkArticleIsRead(String aid) {
        return Observable.fromCallable(() -> {
            return mRecentlyReadDb.checkDataByArticleTable(aid, mKonoUserManager.getUserInfo().kid);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the migration helper for this magazine and its articles off the main thread and emits
     * one null item when done.
     */
    public Observable<Void> checkMigration(Magazine magazine, List<Article> articles) {
        return Observable.fromCallable(() -> {
            mRecentlyReadMigration.migrateRecord(magazine, articles);
            return (Void) null;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
