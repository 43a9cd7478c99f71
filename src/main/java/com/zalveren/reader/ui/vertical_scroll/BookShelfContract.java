package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.model.Magazine;

import java.util.List;

/**
 * This specifies the contract between the view and the actionListener. This way we can look at
 * everything that is taking place in one place.
 */
public interface BookShelfContract {
    /**
     * Implemented by the bookshelf fragment; every method here is driven by the presenter's
     * results.
     */
    interface View {

        void showMagazinesByTime(List<Magazine> magazineList);
        void showMagazinesByTitle(List<BookShelfTitleItem> titleItemList);
        void removeMagazines(List<Magazine> magazineList);
        void notifyItemRemoved(Magazine magazine);
        void refreshActionMenu();
        void showEmptyLayout();
    }

    /**
     * Implemented by the presenter; each call loads or removes magazines and reports back through
     * View.
     */
    interface ActionListener {
        void getAllMagazinesByTab(Activity activity, int selectedTab);
        void getAllMagazinesByTitle(Activity activity, String titleId);
        void removeMagazines(Activity activity, List<Magazine> magazineList);
    }
}
