/*
 * Shows every magazine of one title within a channel, cached in MemoryCache under the title id.
 * There is no paging: one request fetches up to 100 magazines, the pivot is always null, and the
 * pivot-based getItems does nothing. The first magazine is highlighted under a "latest" title, and
 * the rest follow on a shaded background.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.curation.CurationContract.ActionListener;
import com.zalveren.reader.ui.curation.CurationContract.View;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class TitleMagazinePresenter implements ActionListener {
    private static final String TAG = TitleMagazinePresenter.class.getSimpleName();
    private final View mCurationView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final CurationChannel mChannel;
    private final String mTitleId;

    TitleMagazinePresenter(View view, KonoLibraryManager mKonoLibraryManager, CurationChannel channel, String titleId) {
        this.mCurationView = view;
        this.mKonoLibraryManager = mKonoLibraryManager;
        this.mChannel = channel;
        this.mTitleId = titleId;
    }


    @Override
    public void setupLayout(Activity activity, boolean isRecyclerView) {
        // Always uses two columns, whatever isRecyclerView is.
        List<CurationDataItem.Base> items = parseMagazinesToItems(activity, MemoryCache.getTitleMagazineItem(mTitleId));
        mCurationView.setupGridLayout(items, 2);
    }

    @Override
    public void getItems(final Activity activity) {
        // A single request with a limit of 100, so the list holds at most what this call returns.
        mKonoLibraryManager.getAllMagazines(mTitleId, mChannel.id, 100)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, including server errors, is shown as an internet error.
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(List<Magazine> magazines) {
                        List<Magazine> itemList = MemoryCache.getTitleMagazineItem(mTitleId);
                        // The view and cache change only when the fetched list differs in length
                        // or in any bid at the same position. A repeated identical response leaves
                        // the rows as they are.
                        if (!compareMagazineListEqual(magazines, itemList)) {
                            itemList.clear();
                            itemList.addAll(magazines);
                            mCurationView.addToItemList(parseMagazinesToItems(activity, magazines),
                                    true, true);
                        }
                    }
                });
    }

    /**
     * Paging is not supported for this list, so nothing is requested.
     */
    @Override
    public void getItems(Activity activity, CurationItem pivotItem) {

    }

    @Override
    public CurationItem getPivotItem() {
        return null;
    }

    /**
     * Builds the rows. An empty list gives no rows, and one magazine gives a title and a
     * highlighted item. Three magazines give six rows: title, first magazine, an 8-unit padding, a
     * "more" title, then the other two on the shaded background.
     */
    private List<CurationDataItem.Base> parseMagazinesToItems(Activity activity, List<Magazine> magazines) {
        List<CurationDataItem.Base> resultList = new ArrayList<>();
        if (magazines.size() > 0) {
            resultList.add(new CurationDataItem.Title(activity.getString(R.string.curation_latest_post)));
            resultList.add(new CurationDataItem.MagazineItem(magazines.get(0), true));
        }

        if (magazines.size() > 1) {
            resultList.add(new CurationDataItem.PaddingItem(
                    8, R.color.my_kono_background));
            resultList.add(new CurationDataItem.Title(
                    activity.getString(R.string.kono_editor_more), R.color.my_kono_background));
            for (int i = 1; i < magazines.size(); i++) {
                resultList.add(new CurationDataItem.MagazineItem(magazines.get(i), R.color.my_kono_background, false));
            }
        }
        return resultList;
    }

    /**
     * Equal only if both lists have the same size and the same bid at every index. The order
     * matters, so a reordered list counts as changed.
     */
    private boolean compareMagazineListEqual(List<Magazine> magazines,
                                             List<Magazine> magazineItemList) {
        if (magazines.size() != magazineItemList.size()) return false;
        else {
            for (int i = 0; i < magazines.size(); i ++ ) {
                if (!magazines.get(i).bid.equals(magazineItemList.get(i).bid)) return false;
            }
            return true;
        }
    }

    @Override
    public boolean isArticleLayout() {
        return false;
    }
}
