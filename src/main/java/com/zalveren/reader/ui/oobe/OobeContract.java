/*
 * Declares the two screen and presenter pairs of the category picking flow: View and
 * ActionListener load categories and turn chosen ones into title ids, while ResultView and
 * ResultActionListener fetch those titles and follow them. LANGUAGE selects which id list of a
 * category is read.
 */
package com.zalveren.reader.ui.oobe;

import android.app.Activity;

import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recommendation.RecommendCategory;

import java.util.List;

public interface OobeContract {
    interface View {
        void showCategories(RecommendCategory[] recommendCategories);

        void showResults(String[] titleIds);
    }

    interface ResultView {
        void showOobeTitles(List<Title> titles);

        void onFollowSuccess();

        void showProgress();

        void hideProgress();

        void showProgressDialog();

        void hideProgressDialog();
    }

    interface ActionListener {
        void getCategories(Activity activity);

        void getResults(RecommendCategory[] recommendCategories);

        void getResults(RecommendCategory[] recommendCategories, LANGUAGE language);
    }

    interface ResultActionListener {
        void getOobeTitles(Activity activity, String[] titleIds);

        void followOobeTitles(List<Title> titles);
    }

    enum LANGUAGE {
        CHINESE,
        JAPANESE
    }

}
