/*
 * Pairs the issue-list screen and its year tabs with their presenters. View and TabView receive
 * results, while ActionListener and TabActionListener carry the requests a view makes.
 */
package com.zalveren.reader.ui.vertical_scroll;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

import java.util.List;

interface LibraryIssueListContract {
  interface View {
    void setAdapter(List<Magazine> magazines);

    void notifyItemRangeChanged();

    void showProgress();

    void hideProgress();
  }

  interface TabView {
    void updateViewPager(List<Integer> years);

    void setTitleInfo(Title title);
  }

  interface TabActionListener {
    void getAllMagazinesPublishYear(String titleId);

    void getTitleInfo(String titleId);
  }

  interface ActionListener {
    /**
     * A null magazines list means nothing is cached yet.
     */
    void getAllMagazinesInAYear(String titleId, int year, List<Magazine> magazines);
  }
}
