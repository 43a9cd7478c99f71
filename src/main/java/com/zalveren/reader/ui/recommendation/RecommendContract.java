/*
 * Declares the two view and presenter pairs of the recommendation flow. One pair loads a
 * recommendation tree and looks up single titles. The other turns a list of title ids into titles
 * for a result screen.
 */
package com.zalveren.reader.ui.recommendation;

import android.app.Activity;

import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recommendation.RecommendTree;

import java.util.List;

interface RecommendContract {
    interface UserActionsListener {
        void getRecommendationTree(Activity activity);
        void getTitleInfo(String titleId);
    }

    interface View {
        void showProgress();
        void hideProgress();
        void setOobeTree(RecommendTree tree);
        void setCurrentTitle(Title title);
    }

    interface ResultActionsListener {
        void getRecommendationTitles(Activity activity, List<String> ids);
    }

    interface ResultView {
        void setRecommendationTitles(List<Title> titles);
        void showProgress();
        void hideProgress();
    }
}
