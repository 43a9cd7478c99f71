/*
 * Declares the contracts between a magazine list screen, its category tabs and their presenters.
 * The file has no code, only method shapes.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import com.zalveren.reader.model.Category;
import com.zalveren.reader.model.Magazine;

import java.util.List;

public interface LibraryTitleListContract {

    interface ActionListener {
        void getMagazinesFromServer(Activity activity);

        void followTitle(Activity activity, Magazine magazine);

        void getCachedMagazines();
    }

    interface View {
        void setAdapter(List<Magazine> magazineList);

        void notifyDataSetChanged();

        void notifyItemRemoved(int position);

        void showProgress();

        void hideProgress();
    }

    interface TabActionListener {
        void getCategories(Activity activity, String libraryCode, String magazineCode);
    }

    interface TabView {
        void setViewPager(List<Category> categoryList);

        /**
         * Overload that also takes the index of the category to select; the single-argument form
         * leaves selection to the implementation.
         */
        void setViewPager(List<Category> categoryList, int selectedCategoryPosition);

        void switchLibrary(String libraryCode);
    }
}
