/*
 * Turns shelf-database reads and writes into RxJava observables that run on the IO scheduler.
 * Writes are expressed as lists of DbMagazineOperation passed to the ShelfDb this module creates.
 * Reads run SQL built by SqlScript, most of it filtered by the current user's kid.
 * addMagazinesToDb, refreshMagazinesToDb and getMagazinesWithoutHtmlSpec deliver on the thread
 * that did the work, and the rest deliver on the Android main thread. Removing magazines also
 * deletes a book folder once a lookup of its book id without the kid filter finds no row.
 */
package com.zalveren.reader.db;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

@Singleton
@SuppressWarnings("SqlNoDataSourceInspection, TryFinallyCanBeTryWithResources")
public class DbSynchronizeModule {

    /**
     * The ordering used by getAllMagazines; any value other than TITLE_ID or DOWNLOAD_DATE, null
     * included, falls to publish-date order.
     */
    public enum Sorted_Mode {
        TITLE_ID, DOWNLOAD_DATE, PUBLISH_DATE
    }

    private final ShelfDb mShelfDb;
    private final KonoUserManager mKonoUserManager;


    @Inject
    public DbSynchronizeModule(Context context, KonoUserManager konoUserManager) {
        // Each instance creates its own ShelfDb from the context and the user manager.
        mShelfDb = new ShelfDb(context, konoUserManager);
        this.mKonoUserManager = konoUserManager;
    }

    public Observable<Void> addMagazinesToDb(
            final List<Magazine> magazines) {
        // fromCallable defers the work until subscription, so nothing is written if the result is
        // never subscribed to.
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                List<DbMagazineOperation> magazineOperations = new ArrayList<>();
                for (Magazine magazine : magazines) {
                    // Each magazine is stamped with the current time in whole seconds; for
                    // example, 1700000000123 ms gives 1700000000. The time is read once per
                    // magazine, so entries in one call can differ by a second.
                    magazineOperations.add(new DbMagazineOperation(magazine,
                            false,
                            System.currentTimeMillis() / 1000));
                }
                mShelfDb.updateTable(magazineOperations);
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    Observable<Void> refreshMagazinesToDb(final Magazine magazine) {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // The delete is listed before the write. Reusing downloaded_at keeps the
                // magazine's original download time instead of stamping a new one.
                List<DbMagazineOperation> magazineOperations = Arrays.asList(
                        new DbMagazineOperation(magazine, true),
                        new DbMagazineOperation(magazine, false, magazine.downloaded_at));
                mShelfDb.updateTable(magazineOperations);
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    public Observable<Void> removeMagazinesFromDb(final Activity activity,
                                                  final List<Magazine> magazines) {
        return Observable
                .fromCallable(new Callable<Void>() {
                    @Override
                    public Void call() throws SQLException {
                        List<DbMagazineOperation> magazineOperations = new ArrayList<>();
                        for (Magazine magazine : magazines) {
                            magazineOperations.add(new DbMagazineOperation(magazine, true));
                        }
                        mShelfDb.updateTable(magazineOperations);
                        // The rows are removed first so that the per-book lookups in
                        // removeMagazinesInstance see the shelf without these entries.
                        removeMagazinesInstance(activity, magazines);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For each removed magazine, checks whether any row for its book id still exists when the user
     * filter is dropped, and deletes the book folder only where none is found.
     */
    private void removeMagazinesInstance(final Activity activity, final List<Magazine> magazines) {
        List<Observable<Magazine>> observableBooks = new ArrayList<>();
        for (Magazine magazine : magazines) {
            // get the magazine from database without kid adjust
            observableBooks.add(getAMagazine(magazine.bid, false));
        }

        // zip emits one array whose slot i holds the result for magazines.get(i); that is how the
        // loop below maps nulls back to book ids.
        Observable.zip(observableBooks, new FuncN<Object[]>() {
            @Override
            public Object[] call(Object... args) {
                return args;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<Object[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object[] magazinesOfAllUsers) {
                        // find what magazine is not in used
                        for (int i=0; i<magazinesOfAllUsers.length; ++i) {
                            // getAMagazine turns both a missing row and a query error into null,
                            // so either case deletes the folder here.
                            if (magazinesOfAllUsers[i] == null) {
                                FilePath.deleteBookFolder(activity /*context*/,
                                        magazines.get(i).bid);
                            }
                        }
                    }
                });
    }

    public Observable<List<Magazine>> getAllMagazines(final Sorted_Mode mode) {
        return Observable.fromCallable(new Callable<List<Magazine>>() {
            @Override
            public List<Magazine> call() throws SQLException {
                String query;
                // The kid is read inside the callable, so the query uses the user at subscription
                // time, not the user when this method was called.
                if (mode == Sorted_Mode.TITLE_ID) {
                    query = SqlScript.selectBooksOrderByTitleId(
                            mKonoUserManager.getUserInfo().kid);
                } else if (mode == Sorted_Mode.DOWNLOAD_DATE) {
                    query = SqlScript.selectBooksOrderByDownloadTime(
                            mKonoUserManager.getUserInfo().kid);
                } else {
                    query = SqlScript.selectBooksOrderByPublishedDate(
                            mKonoUserManager.getUserInfo().kid);
                }
                return mShelfDb.getMagazinesWithScript(query);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Magazine>> getAllMagazinesByTitle(final String titleId) {
        return Observable.fromCallable(new Callable<List<Magazine>>() {
            @Override
            public List<Magazine> call() throws SQLException {
                // Uses the same deferred kid lookup as getAllMagazines, restricted to a single
                // title id.
                String query = SqlScript.selectBooksWithTitleId(
                        mKonoUserManager.getUserInfo().kid,
                        titleId);
                return mShelfDb.getMagazinesWithScript(query);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Observable<List<Magazine>> getMagazinesWithoutHtmlSpec() {
        return Observable.fromCallable(new Callable<List<Magazine>>() {
            @Override
            public List<Magazine> call() throws SQLException {
                // Unlike the other reads, no kid is passed to this query. DbMigration consumes the
                // returned list in place.
                String query = SqlScript.selectBooksWithoutHtmlSpec();
                return mShelfDb.getMagazinesWithScript(query);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    public Observable<Magazine> getAMagazine(final String bookId, final boolean withKid) {
        return Observable.fromCallable(new Callable<List<Magazine>>() {
            @Override
            public List<Magazine> call() throws SQLException {
                String query;
                // When withKid is false the user filter is dropped; removeMagazinesInstance relies
                // on this to see rows that belong to other users.
                if (withKid) {
                    query = SqlScript.selectABookQuery(bookId, mKonoUserManager.getUserInfo().kid);
                } else {
                    query = SqlScript.selectABookQuery(bookId);
                }
                return mShelfDb.getMagazinesWithScript(query);
            }
        })
                .map(new Func1<List<Magazine>, Magazine>() {
                    @Override
                    public Magazine call(List<Magazine> magazines) {
                        // With several matching rows the last one is returned; with none, null is
                        // emitted instead of an error.
                        if (magazines.size() > 0) {
                            // Use the last matching entry
                            return magazines.get(magazines.size() -1);
                        } else {
                            return null;
                        }
                    }
                })
                .onErrorReturn(new Func1<Throwable, Magazine>() {
                    @Override
                    public Magazine call(Throwable throwable) {
                        // A failing query also emits null instead of an error, so subscribers see
                        // the same null for a missing magazine and for a failed lookup.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
