/*
 * Declares two nested interfaces. View covers showing search results, popular magazines and
 * progress state. ActionListener covers requesting article or title searches, popular content and
 * result sorting.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.os.Parcelable;

import com.zalveren.reader.model.Magazine;

import java.util.List;

public interface SearchContract {
    interface View {
        void showSearchResults(List<? extends Parcelable> parcelables);

        void showPopularMagazines(List<Magazine> magazines);

        void showProgress();

        void hideProgress();

        void notifyDataSetChanged();
    }

    interface ActionListener {
        void searchArticles(Activity activity, String keyword);

        void searchTitles(String keyword);

        void getPopularMagazines(List<Magazine> magazines);

        void getPopularArticles(Activity activity);

        /**
         * The sorting type is a plain String, so implementations define which values are accepted.
         */
        void sortSearchResults(List<? extends Parcelable> parcelables, String sortingType);
    }
}
