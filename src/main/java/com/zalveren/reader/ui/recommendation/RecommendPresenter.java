/*
 * Shows the recommendation tree for the current user and fetches single titles for the view.
 * getRecommendationTree downloads an array of RecommendNode as JSON from a user-specific URL and
 * builds a RecommendTree from it off the main thread. It then returns to the main thread to hide
 * the progress indicator and hand the tree to the view. getTitleInfo fetches one Title through the
 * library manager and passes it, or null on failure, to setCurrentTitle.
 */
package com.zalveren.reader.ui.recommendation;

import android.app.Activity;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recommendation.RecommendNode;
import com.zalveren.reader.model.recommendation.RecommendTree;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class RecommendPresenter implements RecommendContract.UserActionsListener {
    private final static String TAG = RecommendPresenter.class.getSimpleName();

    private final RecommendContract.View mRecommendView;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FileDownloadTool mFileDownloadTool;

    RecommendPresenter(RecommendContract.View view,
                       KonoUserManager manager,
                       KonoLibraryManager libraryManager,
                       FileDownloadTool fileDownloadTool) {
        mRecommendView = view;
        mKonoUserManager = manager;
        mKonoLibraryManager = libraryManager;
        mFileDownloadTool = fileDownloadTool;
    }

    @Override
    public void getRecommendationTree(Activity activity) {
        mRecommendView.showProgress();

        // Progress is hidden in onNext and onError; on a download or parse error the card shows no
        // title and the internet error message is shown.
        mFileDownloadTool.downloadJson(Url.getOobeUrl(mKonoUserManager.getUserInfo()),
                RecommendNode[].class)
                .map(recommendNodes -> {
            List<RecommendNode> nodes = Arrays.asList(recommendNodes);

            // Finds the root by list equality with a node built from 0, so the lookup rests on
            // RecommendNode.equals; the index is -1 when no node matches.
            int rootIndex = nodes.indexOf(new RecommendNode(0));

            RecommendTree tree = null;

            // With no root the tree stays null, and onNext still passes that null to setOobeTree.
            if (rootIndex >= 0) {
                int index = 0;
                RecommendNode rootNode = nodes.get(rootIndex);

                tree = RecommendTree.create(rootNode, nodes, index);
            }

            return tree;
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendTree>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRecommendView.hideProgress();
                        mRecommendView.setCurrentTitle(null);
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(RecommendTree tree) {
                        mRecommendView.hideProgress();
                        mRecommendView.setOobeTree(tree);
                    }
                });
    }

    /**
     * There is no observeOn here, so the view callbacks run on whatever thread the getTitle
     * observable emits on, and no progress is shown.
     */
    @Override
    public void getTitleInfo(String titleId) {
        mKonoLibraryManager.getTitle(titleId)
                .subscribe(new Observer<Title>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup clears the current title instead of leaving the previous
                        // one in place.
                        mRecommendView.setCurrentTitle(null);
                    }

                    @Override
                    public void onNext(Title title) {
                        mRecommendView.setCurrentTitle(title);
                    }
                });
    }
}
