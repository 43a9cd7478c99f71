/*
 * Loads the magazine list for one category and keeps the shared in-memory cache and the view in
 * step with the server. A cached list is shown at once. The server call then either stores and
 * shows a fresh list, or overwrites the cached list in place and asks the view to redraw. Category
 * id 0 stands for the user's followed magazines, so it is fetched from the follow manager instead
 * of the library manager. Following or unfollowing a title also edits the cached id-0 list, so
 * that tab reflects the change without a reload.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;

class LibraryTitleListPresenter implements LibraryTitleListContract.ActionListener {

  private static final String TAG = LibraryTitleListPresenter.class.getSimpleName();

  private final LibraryTitleListContract.View mLibraryTitleListView;
  private final KonoLibraryManager mKonoLibraryManager;
  private final FollowManager mFollowManager;
  /**
   * Category to load. The value 0 selects followed magazines rather than a library category, both
   * here and in the id-0 cache entry that the follow helpers edit.
   */
  private final int mCategoryId;

  LibraryTitleListPresenter(LibraryTitleListContract.View libVH,
                            KonoLibraryManager konoLibraryManager,
                            FollowManager followManager,
                            int categoryId) {
    mLibraryTitleListView = libVH;
    mKonoLibraryManager = konoLibraryManager;
    mFollowManager = followManager;
    mCategoryId = categoryId;
  }

  @Override
  public void getCachedMagazines() {
    // When nothing is cached the view is left untouched, and the list only appears once
    // getMagazinesFromServer delivers.
    List<Magazine> magazines = MemoryCache.getCategoryItem(mCategoryId);
    if (magazines != null) {
      mLibraryTitleListView.setAdapter(magazines);
    }
  }

  @Override
  public void getMagazinesFromServer(final Activity activity) {
    // Read once, before the request starts. The callbacks compare against this same captured list,
    // so a cache entry stored while the request is running is not seen.
    final List<Magazine> cachedMagazines = MemoryCache.getCategoryItem(mCategoryId);
    Observable<List<Magazine>> serverApi = (mCategoryId == 0) ?
        mFollowManager.getFollowedMagazines() :
        mKonoLibraryManager.getAllMagazinesByCategoryId(String.valueOf(mCategoryId));

    // show progress when need to get data from server.
    if (cachedMagazines == null) {
      mLibraryTitleListView.showProgress();
    }

    // Progress is hidden once the server call ends, in onNext or in onError.
    Observer<List<Magazine>> subscriber = new Observer<List<Magazine>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable throwable) {
        mLibraryTitleListView.hideProgress();
        // Failures carrying an ApiException get a message chosen by its code. Any other failure
        // gets the generic internet error.
        if (throwable instanceof ApiException) {
          int code = ((ApiException) throwable).code;
          ErrorMessageHandler.showErrorByCode(activity, code);
        } else {
          ErrorMessageHandler.showInternetError(activity);
        }
      }

      @Override
      public void onNext(List<Magazine> magazines) {
        mLibraryTitleListView.hideProgress();
        addToMagazineList(magazines, cachedMagazines);
      }
    };
    serverApi.subscribe(subscriber);
  }

  private void addToMagazineList(List<Magazine> serverMagazines, List<Magazine> cachedMagazines) {
    // First load for this category: the server list becomes the cache entry and is handed to the
    // view.
    if (cachedMagazines == null) {
      MemoryCache.putCategoryItem(mCategoryId, serverMagazines);
      mLibraryTitleListView.setAdapter(serverMagazines);
    } else {
      // replace cached data if the data is not the same with server's data
      if (!compareTwoListEqual(serverMagazines, cachedMagazines)) {
        cachedMagazines.clear();
        cachedMagazines.addAll(serverMagazines);
        mLibraryTitleListView.notifyDataSetChanged();
      }
    }
  }

  /**
   * Compares element by element with Magazine.equals, so order matters. For example, [A, B]
   * against [B, A] counts as different and triggers a refresh, as does any difference in size.
   */
  private boolean compareTwoListEqual(List<Magazine> listA, List<Magazine> listB) {
    if (listA.size() != listB.size()) {
      return false;
    } else {
      for (int i = 0; i < listA.size(); i++) {
        if (!listA.get(i).equals(listB.get(i))) {
          return false;
        }
      }
      return true;
    }
  }

  @Override
  public void followTitle(final Activity activity, final Magazine magazine) {
    mFollowManager.toggleFollow(
        activity, magazine.title, magazine.name, "library",
        new FollowManager.StateListener() {
          @Override
          public void onStateRefresh() {
            mLibraryTitleListView.notifyDataSetChanged();
          }

          @Override
          public void onFollowSuccess() {
            // onFollowSuccess does not say which way the toggle went, so the state is read back
            // after the change. If the title is now followed it is added to the cached favourites;
            // otherwise it is removed.
            if (mFollowManager.isFollow(magazine.title)) {
              addMagazineToMyFavo(magazine);
            } else {
              removeMagazineFromMyFavo(magazine);
            }
          }
        });
  }

  private void addMagazineToMyFavo(Magazine magazine) {
    // Only an already cached favourites list is edited. If none is cached, nothing is stored here.
    List<Magazine> myFavo = MemoryCache.getCategoryItem(0);
    if (myFavo != null && !myFavo.contains(magazine)) {
      myFavo.add(magazine);
      // The contains check prevents duplicates. The sort keeps the list newest first: published
      // dates 100 and 200 end up as [200, 100].
      Collections.sort(myFavo, (left, right) ->
          Long.valueOf(right.published_date).compareTo(Long.valueOf(left.published_date)));
    }
  }

  private void removeMagazineFromMyFavo(Magazine magazine) {
    List<Magazine> myFavo = MemoryCache.getCategoryItem(0);
    if (myFavo != null) {
      int myFavoIndex = myFavo.indexOf(magazine);
      if (myFavoIndex >= 0) {
        myFavo.remove(myFavoIndex);
        // Only the favourites tab shows this list, so only that tab is notified. An emptied list
        // gets a full refresh; otherwise only the removed row is signalled, for example index 2 of
        // 5.
        if (mCategoryId == 0 && myFavo.size() == 0) {
          mLibraryTitleListView.notifyDataSetChanged();
        } else if (mCategoryId == 0) {
          mLibraryTitleListView.notifyItemRemoved(myFavoIndex);
        }
      }
    }
  }
}
