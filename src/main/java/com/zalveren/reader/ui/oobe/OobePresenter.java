/*
 * Loads recommendation categories from a JSON asset, gives each a distinct cover title, and turns
 * a chosen set of categories into a deduplicated list of title ids for the view. getCategories
 * downloads, fills cover ids and hands the array to the view on the main thread. Both getResults
 * overloads walk the categories in order through getRecommendTitleIds, which appends into one
 * shared list, so earlier categories claim ids first.
 */
package com.zalveren.reader.ui.oobe;

import android.app.Activity;

import com.zalveren.reader.model.recommendation.RecommendCategory;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class OobePresenter implements OobeContract.ActionListener {
    private static final String TAG = OobePresenter.class.getSimpleName();

    private final OobeContract.View mOobeView;
    private final FileDownloadTool mFileDownloadTool;


    OobePresenter(OobeContract.View oobeView, FileDownloadTool fileDownloadTool) {
        mOobeView = oobeView;
        mFileDownloadTool = fileDownloadTool;
    }

    @Override
    public void getCategories(Activity activity) {
        mFileDownloadTool.downloadJson("https://assets.example/follow_recommend/oobe_category_based.json", RecommendCategory[].class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendCategory[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A download or parse failure only shows the network error message; the
                        // view receives no categories.
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(RecommendCategory[] recommendCategorys) {
                        // Covers are set before the view gets the array, so each category is shown
                        // with its assigned cover.
                        findCoverTitleId(recommendCategorys);
                        mOobeView.showCategories(recommendCategorys);
                    }
                });
    }

    /**
     * Gives each category, in array order, its first title id not already taken as a cover by an
     * earlier category; if categories A and B both start with id x, A gets x and B gets its next
     * id. A category whose ids are all taken keeps its existing coverTitleId.
     */
    private void findCoverTitleId(RecommendCategory[] recommendCategories) {
        List<String> coverTitleIds = new ArrayList<>();
        for (RecommendCategory category: recommendCategories) {
            for (String id: category.getAllTitleIds()) {
                if (!coverTitleIds.contains(id)) {
                    category.coverTitleId = id;
                    coverTitleIds.add(id);
                    break;
                }
            }
        }
    }

    @Override
    public void getResults(RecommendCategory[] results) {
        List<String> titleIds = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            RecommendCategory recommendCategory = results[i];
            if (i < 3) {
                //Get 3 Chinese titles from each of the first three categories
                getRecommendTitleIds(titleIds, recommendCategory, OobeContract.LANGUAGE.CHINESE, 3);
            } else if (i < 9){
                //Get 2 Chinese titles from each of the next six categories
                getRecommendTitleIds(titleIds, recommendCategory, OobeContract.LANGUAGE.CHINESE, 2);
            } else {
                //Get 1 Chinese title from each of the other categories
                getRecommendTitleIds(titleIds, recommendCategory, OobeContract.LANGUAGE.CHINESE, 1);
            }
            // Each category also adds one Japanese title after its Chinese ones, so ids are
            // interleaved per category; ten categories with no shared ids yield 9 + 12 + 1 = 22
            // Chinese and 10 Japanese ids.
            getRecommendTitleIds(titleIds, recommendCategory, OobeContract.LANGUAGE.JAPANESE, 1);
        }
        String[] results_array = titleIds.toArray(new String[0]);
        mOobeView.showResults(results_array);
    }

    @Override
    public void getResults(RecommendCategory[] results, OobeContract.LANGUAGE lang) {
        List<String> titleIds = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            RecommendCategory recommendCategory = results[i];
            if (i < 3) {
                //Get 3 titles from each of the first three categories
                getRecommendTitleIds(titleIds, recommendCategory, lang, 3);
            } else if (i < 9){
                //Get 2 titles from each of the next six categories
                getRecommendTitleIds(titleIds, recommendCategory, lang, 2);
            } else {
                //Get 1 title from each of the other categories
                getRecommendTitleIds(titleIds, recommendCategory, lang, 1);
            }
        }
        String[] results_array = titleIds.toArray(new String[0]);
        mOobeView.showResults(results_array);
    }

    /**
     * Appends up to max ids from the category's list for lang that are not yet in titleIds.
     * Duplicates are skipped without using the quota; if fewer new ids exist, fewer are added.
     */
    private void getRecommendTitleIds(List<String> titleIds, RecommendCategory recommendCategory, OobeContract.LANGUAGE lang, int max) {
        int count = 0;
        for (String titleId: recommendCategory.getTitleIds(lang)) {
            if (!titleIds.contains(titleId)) {
                titleIds.add(titleId);
                count++;
            }
            if (count == max) break;
        }
    }
}
