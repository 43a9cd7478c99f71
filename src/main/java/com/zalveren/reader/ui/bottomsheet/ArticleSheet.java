/*
 * Shows a list of parcelable articles in a full-height bottom sheet whose adapter also receives a
 * Mode and a way to close the sheet. newInstance sets the two fields that are saved and restored
 * across recreation. BaseBottomSheet then calls onShowSheetContent while it builds the dialog, and
 * calls onInitBehavior once the dialog is shown.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.ArticleSheetAdapter;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.ArrayList;

public class ArticleSheet extends BaseBottomSheet {
    private static final String TAG = ArticleSheet.class.getSimpleName();

    public enum Mode {
        FIT_READING, TRANSLATION, LIKE, SHARE_ARTICLE, BOOKMARK, AUDIO;
    }

    public interface DismissListener {
        void onDismiss();
    }

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    Mode mMode;
    ArrayList<? extends Parcelable> mArticles;

    /**
     * The list is kept by reference, not copied, so later changes by the caller appear in the
     * sheet.
     */
    public static ArticleSheet newInstance(ArrayList<? extends Parcelable> articles, Mode mode) {
        ArticleSheet sheet = new ArticleSheet();
        sheet.mArticles = articles;
        sheet.mMode = mode;
        return sheet;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior behavior) {
        behavior.setHideable(false);
        // On tablets the window is set to 420dp wide, converted to pixels, and full height.
        if (LayoutUtils.isTablet(mContext) && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420f), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onShowSheetContent() {
        // Without an attached activity the adapter is never set and the list stays empty.
        if (getActivity() == null) return;

        mListView.setNestedScrollingEnabled(false);
        mListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Passing this::dismiss hands the adapter a way to close the sheet itself.
        mListView.setAdapter(new ArticleSheetAdapter(getActivity(), mArticles, mMode, this::dismiss));
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clearing the adapter after super.onDismiss releases the list's hold on it.
        mListView.setAdapter(null);
    }

    @Override
    public int getResourceId() {
        return R.layout.bottom_sheet_layout;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
