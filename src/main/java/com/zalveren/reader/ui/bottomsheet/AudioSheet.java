/*
 * Shows an article's audio items in a full-height bottom sheet, handing the article, the items and
 * three injected managers to the list adapter. newInstance fills the fields that are saved across
 * recreation. BaseBottomSheet injects the managers in onAttach, restores state in onCreate, and
 * then calls onShowSheetContent while it builds the dialog.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.AudioSheetAdapter;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.List;

public class AudioSheet extends BaseBottomSheet {
    private static final String TAG = AudioSheet.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    Article mArticle;
    ArrayList<AudioDataItem> mItems;

    /**
     * Items are copied into a new ArrayList, so later changes to the caller's list don't reach the
     * sheet; a null list throws NullPointerException here.
     */
    public static AudioSheet newInstance(Article article, List<AudioDataItem> items) {
        AudioSheet sheet = new AudioSheet();
        sheet.mArticle = article;
        sheet.mItems = new ArrayList<>(items);
        return sheet;
    }

    /**
     * Reads the id straight from the article, so this throws NullPointerException while mArticle
     * is null.
     */
    public String getAudioId() {
        return mArticle.article_id;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior behavior) {
        behavior.setHideable(false);
        // Both the dialog and its window are null-checked before the tablet width of 420dp,
        // converted to pixels, is applied.
        if (LayoutUtils.isTablet(mContext) && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420f), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onShowSheetContent() {
        if (getActivity() == null) return;

        mListView.setNestedScrollingEnabled(false);
        mListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The managers are set only by the injection in onAttach, which runs before onCreateDialog
        // reaches this call.
        mListView.setAdapter(new AudioSheetAdapter(getActivity(), mArticle, mItems,
                mKonoUserManager, mKonoLibraryManager, mAudioManager));
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // The adapter is dropped after super.onDismiss and before the activity is called with
        // request code 24, RESULT_OK and no data.
        mListView.setAdapter(null);

        // tell the reading activity that the sheet was dismissed
        if (getActivity() instanceof ReadingActivity) {
            ((ReadingActivity)getActivity()).onActivityResult(24,
                    Activity.RESULT_OK, null);
        }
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
