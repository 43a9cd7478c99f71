/*
 * A full-screen bottom sheet that lists a free magazine and its highlighted articles in a vertical
 * RecyclerView. It logs an open event when the content is shown. On dismiss it logs a click event
 * carrying the action the adapter reported, or "cancel" if none was reported.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.MagazineIntroSheetAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

public class MagazineIntroSheet extends BaseBottomSheet {

    private static final String TAG = MagazineIntroSheet.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    /**
     * Not private, because the state-saving class in this package reads and writes these fields
     * directly.
     */
    FreeMagazine mFreeMagazine;
    ArrayList<Article> mHighlightArticles;

    private String cancelAction;

    public static MagazineIntroSheet newInstance(FreeMagazine magazine, List<Article> articles) {
        MagazineIntroSheet sheet = new MagazineIntroSheet();
        sheet.mFreeMagazine = magazine;
        // Copies the list, so later changes to the caller's list do not reach the sheet; a null
        // list throws here.
        sheet.mHighlightArticles = new ArrayList<>(articles);
        return sheet;
    }

    @Override
    public int getResourceId() {
        return R.layout.bottom_sheet_layout;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior bottomSheetBehavior) {

    }

    @Override
    public void onShowSheetContent() {
        // Skips all setup when the sheet has no activity, since the layout manager and adapter are
        // built from it.
        if(getActivity() == null)
            return;

        AmplitudeEventLogger.openMagazineIntro(mFreeMagazine.magazine.bid, mFreeMagazine.magazine.name);
        mListView.setNestedScrollingEnabled(false);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        MagazineIntroSheetAdapter adapter = new MagazineIntroSheetAdapter(getActivity(), mFreeMagazine,
                mHighlightArticles, mFollowManager, mKonoLibraryManager, (action) -> {
            cancelAction = action;
            dismiss();
        });
        mListView.setAdapter(adapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mListView.setAdapter(null);
        // A dismissal the adapter did not trigger, such as a back press, is logged as "cancel".
        String action = cancelAction == null ? "cancel" : cancelAction;
        AmplitudeEventLogger.clickMagazineIntro(mFreeMagazine.magazine.bid, action);
    }

    public interface Listener {
        void onDismiss(String action);
    }
}
