/*
 * Fetches two things for one title from KonoLibraryManager: the years that have issues and the
 * title's details. Each result is forwarded to the TabView through its own subscription.
 */
package com.zalveren.reader.ui.vertical_scroll;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Title;

import java.util.List;

import rx.Observer;

class LibraryIssueListTabPresenter implements LibraryIssueListContract.TabActionListener {
  private static final String TAG = LibraryIssueListTabPresenter.class.getSimpleName();
  private final LibraryIssueListContract.TabView mLibraryIssueListTabView;
  private final KonoLibraryManager mKonoLibraryManager;

  LibraryIssueListTabPresenter(LibraryIssueListContract.TabView libraryIssueListTabView,
                            KonoLibraryManager konoLibraryManager) {
    mLibraryIssueListTabView = libraryIssueListTabView;
    mKonoLibraryManager = konoLibraryManager;
  }

  @Override
  public void getAllMagazinesPublishYear(String titleId) {
    mKonoLibraryManager.getAllMagazinesPublishYear(titleId).subscribe(new Observer<List<Integer>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(List<Integer> years) {
        // Each emitted year list is passed through unchanged, so an empty list reaches the view as
        // it is.
        mLibraryIssueListTabView.updateViewPager(years);
      }
    });
  }

  @Override
  public void getTitleInfo(String titleId) {
    mKonoLibraryManager.getTitle(titleId).subscribe(new Observer<Title>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(Title title) {
        mLibraryIssueListTabView.setTitleInfo(title);
      }
    });
  }
}
