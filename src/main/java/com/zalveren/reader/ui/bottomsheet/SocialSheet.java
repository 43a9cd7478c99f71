/*
 * Bottom sheet that lists social and reading actions for a magazine in a vertical RecyclerView.
 * One of three factories fills the @State fields with the magazine, article lists, a source tag
 * and the actions to show, and the companion Icepick class keeps those fields across recreation.
 * When the content is shown, all of it goes to SocialSheetAdapter along with the sheet's dismiss
 * method, and the adapter is detached again on dismiss.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.SocialSheetAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class SocialSheet extends BaseBottomSheet {
    private static final String TAG = SocialSheet.class.getSimpleName();

    /**
     * These are the actions the adapter can render, and each factory picks an ordered subset.
     */
    public enum Item {
        ARTICLE_STATS, LIKE, SHARE_ARTICLE, SHARE_MAGAZINE, FONT, THEME, MAGAZINE_INFO
    }

    public interface DismissListener {void onDismiss();}

    @State Magazine mMagazine;
    @State ArrayList<SimpleArticle> mArticles;
    @State ArrayList<Article> mHighlightArticles;
    @State String mSource;
    @State Item[] mItems;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    public static SocialSheet newInstanceFromToc(Magazine magazine, List<Article> highlightArticles) {
        SocialSheet sheet = new SocialSheet();
        sheet.mMagazine = magazine;
        sheet.mArticles = new ArrayList<>();
        // Copying means later changes to the caller's list don't reach the sheet, and a null list
        // throws NullPointerException from the ArrayList constructor.
        sheet.mHighlightArticles = new ArrayList<>(highlightArticles);
        sheet.mSource = "TOC";
        // From the table of contents there are no current articles, so mArticles is empty and only
        // the two magazine-level actions are offered.
        sheet.mItems = new Item[] {Item.MAGAZINE_INFO, Item.SHARE_MAGAZINE};
        return sheet;
    }

    public static SocialSheet newInstanceFromPdf(Magazine magazine, List<SimpleArticle> articles, List<Article> highlightArticles) {
        SocialSheet sheet = new SocialSheet();
        sheet.mMagazine = magazine;
        sheet.mArticles = new ArrayList<>(articles);
        sheet.mHighlightArticles = new ArrayList<>(highlightArticles);
        sheet.mSource = "articleRead";
        sheet.mItems = new Item[] {Item.ARTICLE_STATS, Item.LIKE, Item.SHARE_ARTICLE, Item.SHARE_MAGAZINE};
        return sheet;
    }

    public static SocialSheet newInstanceFromWebContent(Magazine magazine, List<SimpleArticle> articles, List<Article> highlightArticles) {
        SocialSheet sheet = new SocialSheet();
        sheet.mMagazine = magazine;
        sheet.mArticles = new ArrayList<>(articles);
        sheet.mHighlightArticles = new ArrayList<>(highlightArticles);
        sheet.mSource = "articleRead";
        // This matches the PDF factory except that FONT and THEME are appended, giving six actions
        // instead of four.
        sheet.mItems = new Item[] {Item.ARTICLE_STATS, Item.LIKE, Item.SHARE_ARTICLE, Item.SHARE_MAGAZINE, Item.FONT, Item.THEME};
        return sheet;
    }

    @Override public boolean isFullScreen() { return getActivity() instanceof ReadingActivity; }
    @Override public void onInitBehavior(BottomSheetBehavior bottomSheetBehavior) {
        bottomSheetBehavior.setHideable(false);
        // On tablets the dialog window is narrowed to 420dp and kept at full height, and the null
        // checks skip this when the dialog or its window doesn't exist yet.
        if (LayoutUtils.isTablet(mContext) && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420f), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override public void onShowSheetContent() {
        // Returns early when detached, since the layout manager and adapter both need the
        // activity.
        if (getActivity() == null) {return;}
        mListView.setNestedScrollingEnabled(false);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // this::dismiss gives the adapter a way to close the sheet itself.
        mListView.setAdapter(new SocialSheetAdapter(getActivity(), mMagazine, mArticles, mHighlightArticles, mSource, mItems, this::dismiss));
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaching the adapter releases it, along with the activity it was built with.
        mListView.setAdapter(null);
    }

    @Override public int getResourceId() { return R.layout.bottom_sheet_layout;}
}
