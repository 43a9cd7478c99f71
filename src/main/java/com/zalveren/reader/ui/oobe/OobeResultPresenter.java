/*
 * Fetches titles by id for the result screen and later follows those the user has not already
 * followed. Both operations toggle the view's progress indicators, combine per-item requests with
 * Observable.zip so the view is updated once after all have finished, and deliver on the main
 * thread. Empty inputs are handled up front because zip over no sources emits nothing.
 */
package com.zalveren.reader.ui.oobe;

import android.app.Activity;

import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class OobeResultPresenter implements OobeContract.ResultActionListener {
    private static final String TAG = OobeResultPresenter.class.getSimpleName();

    private final OobeContract.ResultView mOobeView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FollowManager mFollowManager;

    OobeResultPresenter(OobeContract.ResultView oobeResultView,
                        KonoLibraryManager konoLibraryManager,
                        FollowManager followManager) {
        mOobeView = oobeResultView;
        mKonoLibraryManager = konoLibraryManager;
        mFollowManager = followManager;
    }

    @Override
    public void getOobeTitles(Activity activity, String[] results) {
        mOobeView.showProgress();
        List<Observable<Title>> observables = new ArrayList<>();
        for (String id: results) {
            // A failed fetch is turned into null so one bad id does not fail the whole zip;
            // getTitles later drops these nulls.
            observables.add(mKonoLibraryManager.getTitle(id)
                    .onErrorReturn(throwable -> null));
        }

        if (observables.isEmpty()) {
            mOobeView.hideProgress();
            mOobeView.showOobeTitles(new ArrayList<>());
            return;
        }
        // zip waits for every fetch; with an empty id array it would complete without onNext, so
        // that case is finished above.
        Observable.zip(observables, this::getTitles)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Title>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the network error message is shown; hideProgress is not called on
                        // this path.
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(List<Title> titles) {
                        mOobeView.hideProgress();
                        mOobeView.showOobeTitles(titles);
                    }
                });
    }

    /**
     * Keeps only the Title instances from the zipped results, in id order; nulls from failed
     * fetches fail instanceof and are dropped, so three ids with one failure give a list of two.
     */
    private List<Title> getTitles(Object[] arg) {
        List<Title> result = new ArrayList<>();
        for (Object obj: arg) {
            if (obj instanceof Title) {
                result.add((Title) obj);
            }
        }
        return result;
    }

    @Override
    public void followOobeTitles(List<Title> titles) {
        if (titles.size() > 0) {
            mOobeView.showProgressDialog();
            List<Observable<Void>> observables = new ArrayList<>();
            for (Title title: titles) {
                // Titles already followed are skipped, so only new follows are sent, each tagged
                // with the same source label.
                if (!mFollowManager.isFollow(title.title)) {
                    observables.add(mFollowManager.followTitle(title.title, null, "category_option_auto_follow"));
                }
            }
            // zip of no observables completes without emitting, so finish here directly
            if (observables.isEmpty()) {
                mOobeView.hideProgressDialog();
                mOobeView.onFollowSuccess();
                return;
            }
            // The combiner ignores the values; zip is used only to wait until every follow request
            // has emitted.
            Observable.zip(observables, object -> (Void) null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed follow still ends the flow through onFollowSuccess, which
                            // the view uses to close the screen.
                            mOobeView.onFollowSuccess();
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            mOobeView.hideProgressDialog();
                            mOobeView.onFollowSuccess();
                        }
                    });
        } else {
            // With no titles nothing is sent and the flow ends at once.
            mOobeView.onFollowSuccess();
        }
    }
}
