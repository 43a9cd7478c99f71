/*
 * Turns a list of title ids into Title objects for the result screen and follows each title it
 * finds. Every id becomes its own getTitle lookup, and the lookups are combined with zip.
 * followTitles both filters and follows the titles before the list is delivered to the result view
 * on the main thread.
 */
package com.zalveren.reader.ui.recommendation;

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

class RecommendResultPresenter implements RecommendContract.ResultActionsListener {
    private final static String TAG = RecommendResultPresenter.class.getSimpleName();

    private final RecommendContract.ResultView mRecommendView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FollowManager mFollowManager;
    RecommendResultPresenter(RecommendContract.ResultView view,
                             KonoLibraryManager manager,
                             FollowManager followManager) {
        mRecommendView = view;
        mKonoLibraryManager = manager;
        mFollowManager = followManager;
    }

    @Override
    public void getRecommendationTitles(Activity activity, List<String> ids) {
        mRecommendView.showProgress();

        List<Observable<Title>> list = new ArrayList<>();

        for (String id : ids) {
            // A failing lookup yields null instead of an error, so one bad id does not fail the
            // whole zip; followTitles drops the null later.
            list.add(mKonoLibraryManager.getTitle(id).onErrorReturn(throwable -> null));
        }

        if (list.isEmpty()) {
            mRecommendView.hideProgress();
            mRecommendView.setRecommendationTitles(new ArrayList<>());
            return;
        }
        // zip emits once, after every lookup has produced a value; an empty id list would give zip
        // nothing to combine, so that case is finished above.
        Observable.zip(list, this::followTitles)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Title>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(List<Title> titles) {
                        mRecommendView.hideProgress();
                        mRecommendView.setRecommendationTitles(titles);
                    }
                });
    }

    /**
     * Keeps the zipped values that are Title instances, in id order, and silently follows each one
     * with the source tag "decision_tree". Example: ids a, b, c where b fails give [a, c] and two
     * follow calls. This runs inside the zip, before observeOn, so on the thread the lookups emit
     * on.
     */
    private List<Title> followTitles(Object[] titles) {
        List<Title> recommendedTitleList = new ArrayList<>();
        for(Object title : titles) {
            if(title instanceof Title) {
                recommendedTitleList.add((Title) title);
                mFollowManager.silentFollow(((Title) title).title, "decision_tree");
            }
        }

        return recommendedTitleList;
    }

}
