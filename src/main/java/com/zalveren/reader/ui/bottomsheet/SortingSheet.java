/*
 * Bottom sheet showing a vertical list of string choices for one key. They go to
 * SearchSortingAdapter with the injected SharedPreferences and the sheet's dismiss method, and the
 * key and items survive recreation through @State.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.SearchSortingAdapter;

import icepick.State;

public class SortingSheet extends BaseBottomSheet {
    private static final String TAG = SortingSheet.class.getSimpleName();

    @State String mKey;
    @State String[] mItems;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    public static SortingSheet newInstance(String key, String[] items) {
        SortingSheet fragment = new SortingSheet();
        fragment.mKey = key;
        // The array is kept by reference, not copied.
        fragment.mItems = items;
        return fragment;
    }

    @Override public boolean isFullScreen() { return false; }
    @Override public void onInitBehavior(BottomSheetBehavior bottomSheetBehavior) {
        // Unlike the social and theme sheets, no tablet width is applied here.
        bottomSheetBehavior.setHideable(false);
    }

    @Override public void onShowSheetContent() {
        // Skipped when detached, because the layout manager and adapter need the activity.
        if (getActivity() == null) {return;}
        mListView.setNestedScrollingEnabled(false);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mListView.setAdapter(new SearchSortingAdapter(getActivity(), mSharedPreferences, mItems, mKey, this::dismiss));
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the adapter releases it, and the activity it was built with, once the sheet
        // closes.
        mListView.setAdapter(null);
    }

    @Override public int getResourceId() { return R.layout.bottom_sheet_layout;}
}
