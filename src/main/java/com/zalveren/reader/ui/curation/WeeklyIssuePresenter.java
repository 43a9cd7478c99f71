/*
 * Shows the free magazine list, which is one list shared in MemoryCache and not tied to a channel.
 * setupLayout draws the cached list in two columns. getItems fetches the whole list and replaces
 * the cache and rows only when the ids differ. Paging is not used: the pivot is always null and
 * the pivot-based getItems does nothing.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.curation.CurationContract.ActionListener;
import com.zalveren.reader.ui.curation.CurationContract.View;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class WeeklyIssuePresenter implements ActionListener {
    private final static String TAG = WeeklyIssuePresenter.class.getSimpleName();

    private final View mCurationView;
    private final CurationManager mCurationManager;

    WeeklyIssuePresenter(View view, CurationManager mCurationManager) {
        this.mCurationView = view;
        this.mCurationManager = mCurationManager;
    }

    @Override
    public void setupLayout(Activity activity, boolean isRecyclerView) {
        // The cached list may be empty, which gives the view no rows until a fetch fills it.
        List<CurationDataItem.Base> items = parseFreeMagazinesToItems(activity,
                MemoryCache.getFreeMagazines());
        mCurationView.setupGridLayout(items, 2);
    }

    @Override
    public void getItems(final Activity activity) {
        // The whole list comes in one request with no limit or pivot.
        mCurationManager.getFreeMagazines().subscribe(new Observer<List<FreeMagazine>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // All failures are shown as an internet error, with no server code given.
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(List<FreeMagazine> freeMagazines) {
                List<FreeMagazine> itemList = MemoryCache.getFreeMagazines();
                // Compares the lists by size and by id at each position. Only a change clears and
                // refills the shared cache and sends new rows to the view, so repeated fetches of
                // the same list do not redraw.
                if (!compareMagazineListEqual(freeMagazines, itemList)) {
                    itemList.clear();
                    itemList.addAll(freeMagazines);
                    mCurationView.addToItemList(parseFreeMagazinesToItems(activity, freeMagazines),
                            true, true);
                }
            }
        });
    }

    /**
     * Nothing is requested, since the free magazine list has no further pages.
     */
    @Override
    public void getItems(Activity activity, CurationItem pivotItem) {

    }

    @Override
    public CurationItem getPivotItem() {
        return null;
    }

    /**
     * The first magazine sits under a "latest" title. Any others follow an 8-unit padding and a
     * "more free magazines" title on the shaded background. Two magazines give five rows, and an
     * empty list gives none.
     */
    private List<CurationDataItem.Base> parseFreeMagazinesToItems(Activity activity, List<FreeMagazine> magazines) {
        List<CurationDataItem.Base> resultList = new ArrayList<>();
        if (magazines.size() > 0) {
            resultList.add(new CurationDataItem.Title(activity.getString(R.string.curation_latest_post)));
            resultList.add(new CurationDataItem.MagazineItem(magazines.get(0), true));
        }

        if (magazines.size() > 1) {
            resultList.add(new CurationDataItem.PaddingItem(
                    8, R.color.my_kono_background));
            resultList.add(new CurationDataItem.Title(
                    activity.getString(R.string.free_magazine_more), R.color.my_kono_background));
            for (int i = 1; i < magazines.size(); i++) {
                resultList.add(new CurationDataItem.MagazineItem(magazines.get(i), R.color.my_kono_background, false));
            }
        }
        return resultList;
    }

    /**
     * Order matters: the same ids in a different order count as a change.
     */
    private boolean compareMagazineListEqual(List<FreeMagazine> freeMagazines,
                                             List<FreeMagazine> magazineItemList) {
        if (freeMagazines.size() != magazineItemList.size()) return false;
        else {
            for (int i = 0; i < freeMagazines.size(); i ++ ) {
                if (!freeMagazines.get(i).id.equals(magazineItemList.get(i).id)) return false;
            }
            return true;
        }
    }

    @Override
    public boolean isArticleLayout() {
        return false;
    }
}
