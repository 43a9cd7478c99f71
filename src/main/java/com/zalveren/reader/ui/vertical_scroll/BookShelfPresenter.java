/*
 * Loads the shelf's magazines from DbSynchronizeModule and pushes them to the view, and deletes
 * magazines on request. The two load methods subscribe to an observable list. Each empty result
 * goes to showEmptyLayout, and a non-empty one goes to the view call that matches the tab or
 * title. Removal runs in a fixed order: the magazines leave IssueDownloadManager first, then the
 * database. Once the database step emits, the view gets one notifyItemRemoved call per magazine.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class BookShelfPresenter implements BookShelfContract.ActionListener {
    private static final String TAG = BookShelfPresenter.class.getSimpleName();

    private final BookShelfContract.View mBookShelfView;
    private final IssueDownloadManager mIssueDownloadManager;
    private final DbSynchronizeModule mDbSynchronizeModule;

    BookShelfPresenter(BookShelfContract.View bookShelfView, IssueDownloadManager issueDownloadManager,
                       DbSynchronizeModule dbSynchronizeModule) {
        mBookShelfView = bookShelfView;
        mIssueDownloadManager = issueDownloadManager;
        mDbSynchronizeModule = dbSynchronizeModule;
    }

    @Override
    public void getAllMagazinesByTab(Activity activity, int selectedTab) {
        // Tab 0 is sorted by download date, and any other tab index by title id.
        mDbSynchronizeModule.getAllMagazines(selectedTab == 0 ?
                DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE :
                DbSynchronizeModule.Sorted_Mode.TITLE_ID)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showError(activity);

                    }

                    @Override
                    public void onNext(List<Magazine> magazineList) {
                        if (magazineList.size() == 0) {
                            mBookShelfView.showEmptyLayout();
                        } else {
                            // A non-empty list for a tab other than 0 or 1 reaches no view call.
                            if (selectedTab == 0) {
                                mBookShelfView.showMagazinesByTime(magazineList);
                            } else if (selectedTab == 1) {
                                mBookShelfView.showMagazinesByTitle(convertToBookShelfTitleItem(magazineList));
                            }
                        }
                    }
                });

    }

    @Override
    public void getAllMagazinesByTitle(Activity activity, String titleId) {
        mDbSynchronizeModule.getAllMagazinesByTitle(titleId)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showError(activity);
                    }

                    @Override
                    public void onNext(List<Magazine> magazineList) {
                        if(magazineList.size() == 0){
                            mBookShelfView.showEmptyLayout();
                        }else {
                            // A single title's issues reuse the download-time grid rather than the
                            // grouped title list.
                            mBookShelfView.showMagazinesByTime(magazineList);
                        }
                    }
                });
    }

    @Override
    public void removeMagazines(Activity activity, List<Magazine> magazineList) {


        // The download manager drops these magazines before the database delete is even
        // subscribed, so this step runs even if the database step later fails.
        mIssueDownloadManager.removeMagazinesFromList(magazineList);

        mDbSynchronizeModule.removeMagazinesFromDb(activity, magazineList)
                .subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(Void aVoid) {
                // Items leave the view only after the database step emits, one notification per
                // magazine in the order given.
                for(Magazine magazine: magazineList){
                    mBookShelfView.notifyItemRemoved(magazine);
                }

            }
        });
    }


    /**
     * Merges runs of consecutive magazines that share a title into one BookShelfTitleItem each. A
     * magazine whose title differs from the last item's titleId starts a new item; otherwise the
     * last item gets addNumberOfMagazines. Only adjacent magazines merge: titles A, A, B, A give
     * three items (A with one extra count, then B, then A).
     */
    private List<BookShelfTitleItem> convertToBookShelfTitleItem(List<Magazine> magazines) {
        List<BookShelfTitleItem> bookShelfTitleItemList = new ArrayList<>();

        for (Magazine magazine : magazines) {
            if (bookShelfTitleItemList.size() == 0 ||
                    !bookShelfTitleItemList.get(bookShelfTitleItemList.size() - 1).titleId.equals(magazine.title)) {
                bookShelfTitleItemList.add(new BookShelfTitleItem(magazine.title, magazine.name));

            } else {
                bookShelfTitleItemList.get(bookShelfTitleItemList.size() - 1).addNumberOfMagazines();
            }

        }

        return bookShelfTitleItemList;
    }
}
