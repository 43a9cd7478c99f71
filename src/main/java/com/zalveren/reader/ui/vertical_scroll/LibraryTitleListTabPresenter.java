/*
 * Fetches all categories and keeps those that belong to the chosen library and that the user may
 * see. It then tells the tab view which tabs to build and which one to open first. A numeric
 * target id picks the opening tab when that category survives the filter. If the category exists
 * but was filtered out, the view is asked to switch library instead.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Category;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import rx.Observer;

class LibraryTitleListTabPresenter implements LibraryTitleListContract.TabActionListener {

  private static final String TAG = LibraryTitleListTabPresenter.class.getSimpleName();

  private final LibraryTitleListContract.TabView mLibraryTitleListTabView;
  private final KonoUserManager mKonoUserManager;
  private final KonoLibraryManager mKonoLibraryManager;

  LibraryTitleListTabPresenter(LibraryTitleListContract.TabView libTitleVH,
                               KonoUserManager konoUserManager,
                               KonoLibraryManager konoLibraryManager) {
    mLibraryTitleListTabView = libTitleVH;
    mKonoUserManager = konoUserManager;
    mKonoLibraryManager = konoLibraryManager;
  }

  @Override
  public void getCategories(final Activity activity, final String library, final String targetId) {
    mKonoLibraryManager.getAllCategories().subscribe(new Observer<List<Category>>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable throwable) {
        // Any failure, including server errors, shows the generic internet message, and no tabs
        // are set.
        ErrorMessageHandler.showInternetError(activity);
      }

      @Override
      public void onNext(List<Category> categories) {
        targetCategory(categories, library, targetId);
      }
    });
  }

  private void targetCategory(List<Category> categories, String library, String targetId) {
    List<Category> filteredCategories = filterCategories(categories, library);
    // A null or non-numeric target id skips the lookup and opens the default tab.
    if (NumberUtils.isCreatable(targetId)) {
      Category category = new Category(Integer.parseInt(targetId));
      // The lookup relies on Category equality against a Category built from the id alone.
      int categoryIndex = filteredCategories.indexOf(category);
      if (categoryIndex >= 0) {
        mLibraryTitleListTabView.setViewPager(filteredCategories, categoryIndex);
      } else if (!categories.contains(category)) {
        mLibraryTitleListTabView.setViewPager(filteredCategories);
      } else {
        mLibraryTitleListTabView.switchLibrary(targetId);
      }
    } else {
      mLibraryTitleListTabView.setViewPager(filteredCategories);
    }
  }

  private List<Category> filterCategories(List<Category> rawCategories, String library) {
    List<Category> filterCategories = new ArrayList<>();
    // Logged-in users get the followed-magazines tab (id 0) first, ahead of every library
    // category.
    if (mKonoUserManager.isLoggedIn()) {
      filterCategories.add(new Category(0));
    }

    for (Category category : rawCategories) {
      if (library.equals(category.library)) {
        // Adult categories are kept only when the user's adult value is positive; non-adult
        // categories always pass. For example, with adult 0, of a library's two categories one of
        // which is adult, only one tab remains.
        if (mKonoUserManager.getUserInfo().adult > 0 || !category.is_adult) {
          filterCategories.add(category);
        }
      }
    }
    return filterCategories;
  }
}
