/*
 * Loads one title's issues for a given year from KonoLibraryManager and pushes them to the view. A
 * first load hands the view a fresh list; a refresh rewrites the cached list in place, and only
 * when its contents differ.
 */
package com.zalveren.reader.ui.vertical_scroll;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Magazine;

import java.util.List;

import rx.Observer;

class LibraryIssueListPresenter implements LibraryIssueListContract.ActionListener {
  private static final String TAG = LibraryIssueListPresenter.class.getSimpleName();
  private final LibraryIssueListContract.View mLibraryIssueListView;
  private final KonoLibraryManager mKonoLibraryManager;

  LibraryIssueListPresenter(LibraryIssueListContract.View libraryIssueListView,
                            KonoLibraryManager konoLibraryManager) {
    mLibraryIssueListView = libraryIssueListView;
    mKonoLibraryManager = konoLibraryManager;
  }

  @Override
  public void getAllMagazinesInAYear(String titleId, int year, final List<Magazine>
      cachedMagazines) {
    // Progress is shown only on a first load; with a cached list, the old items stay visible while
    // the refresh runs.
    if (cachedMagazines == null) {
      mLibraryIssueListView.showProgress();
    }
    mKonoLibraryManager.getAllMagazinesByYear(titleId, year).subscribe(new Observer<List<Magazine>>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        // Hiding progress on error keeps the spinner from staying up, and the cached list is left
        // unchanged.
        mLibraryIssueListView.hideProgress();
      }

      @Override
      public void onNext(List<Magazine> magazines) {
        mLibraryIssueListView.hideProgress();
        addToMagazineList(magazines, cachedMagazines);
      }
    });
  }

  private void addToMagazineList(List<Magazine> magazines, List<Magazine> cachedMagazines) {
    if (cachedMagazines == null) {
      mLibraryIssueListView.setAdapter(magazines);
    } else {
      // For example, cached [A,B] and fetched [A,B] compare equal, so nothing happens. Fetched
      // [A,C] differs, so the cached list is cleared, refilled and the view told to redraw.
      // Because the same list object is mutated, any holder of it sees the new items.
      boolean isEqual = compareTwoListEqual(magazines, cachedMagazines);
      if (!isEqual) {
        cachedMagazines.clear();
        cachedMagazines.addAll(magazines);
        mLibraryIssueListView.notifyItemRangeChanged();
      }
    }
  }

  private boolean compareTwoListEqual(List<Magazine> magazines, List<Magazine> cachedMagazines) {
    // The size check lets lists of different length fail at once. Otherwise items are compared
    // position by position with Magazine.equals, so a reordering counts as a change.
    if (magazines.size() != cachedMagazines.size()) {
      return false;
    }
    else {
      for (int i = 0; i < magazines.size(); i++) {
        if (!magazines.get(i).equals(cachedMagazines.get(i))) {
          return false;
        }
      }
      return true;
    }
  }

}
