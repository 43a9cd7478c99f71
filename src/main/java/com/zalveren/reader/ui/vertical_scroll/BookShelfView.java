/*
 * A fragment showing the downloaded magazines either as the whole shelf or as the issues of one
 * title. With no title item it shows a spinner with two tabs, download time and magazine name. The
 * presenter then delivers a grid of magazines or a list of title groups, and the view rebuilds the
 * RecyclerView for each. Selected magazines gather in mDeleteItemQueue, which the list adapter and
 * the multi-delete toolbar work from. The toolbar's back, select-all and delete callbacks change
 * that queue and redraw. Scroll positions are kept per tab, so switching tabs or pausing comes
 * back to the same spot.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.State;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.MySpinnerAdapter;
import com.zalveren.reader.adapters.vertical_scroll.BookShelfListAdapter;
import com.zalveren.reader.adapters.vertical_scroll.BookShelfTitleListAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SpinnerItem;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.actionbar.MultipleDeleteActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class BookShelfView extends BaseFragment implements BookShelfContract.View, MultipleDeleteActionBar.MultipleDeleteListener {

    private static final String TAG = BookShelfView.class.getSimpleName();

    @BindView(R.id.bookshelf_list_view) RecyclerView mListView;
    @BindView(R.id.bookshelf_empty_screen) TextView mEmptyLayout;

    /**
     * Null means shelf mode with the spinner; non-null limits the screen to one title and shows
     * its name in the toolbar.
     */
    @State BookShelfTitleItem mBookShelfTitleItem;

    /**
     * Keyed by tab index, each record holds the first visible adapter position and that row's
     * pixel offset.
     */
    private final SparseArray<ListViewPositionRecord> mVerticalPositionRecord = new SparseArray<>();
    private BookShelfContract.ActionListener mActionListener;
    /**
     * Static, so the chosen tab outlives this fragment instance and is shared by every instance in
     * the process.
     */
    private static int mSelectedTab;
    private MultipleDeleteActionBar mToolbar;
    /**
     * Handed to BookShelfListAdapter as the same instance, so it must be changed in place, not
     * replaced.
     */
    private final List<Magazine> mDeleteItemQueue = new LinkedList<>();
    private AppCompatSpinner mSpinner;

    /**
     * The grid's column count and the item margin, both set in onCreate before any list is built.
     */
    private int span = 1, margin;

    /**
     * Passing null opens the full shelf; a title item opens that title's issues.
     */
    public static Fragment newInstance(BookShelfTitleItem bookShelfTitleItem) {
        final BookShelfView f = new BookShelfView();
        f.mBookShelfTitleItem = bookShelfTitleItem;
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets get 3 columns with margin 18, other devices 2 columns with margin 16.
        span = isTablet() ? 3 : 2;
        margin = isTablet() ? 18 : 16;
        mActionListener = new BookShelfPresenter(this, mIssueDownloadManager,mDbSynchronizeModule);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.book_shelf_list_layout, container, false);
        ButterKnife.bind(this, v);
        // The root view needs focus for its key listener to receive the back key.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener((v1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // While items are selected, back leaves selection mode and consumes the event;
                // otherwise returning false lets normal back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && mToolbar != null && mDeleteItemQueue.size() > 0) {
                    mToolbar.clickBack();
                    return true;
                }
            }
            return false;
        });
        // Without an activity, mToolbar and mSpinner stay null, and refreshActionMenu and
        // setupSpinner then do nothing.
        if (getActivity() != null) {
            mToolbar = new MultipleDeleteActionBar(getActivity(), true, this);
            mSpinner = mNavigationManager.getSpinner(getActivity());
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshActionMenu();
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, margin));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume loads data, and later resumes only rebind the existing adapter.
        refreshFragment();
        mBadgeManager.resetDownloadCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is stored under the current tab so the next list build can scroll back to
        // it.
        saveVerticalPosition();
        mBadgeManager.resetDownloadCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView.setAdapter(null);
        mIssueDownloadManager.removeAllObserver();
        mToolbar = null;
        // The spinner comes from the navigation manager, not this layout, so it is hidden and
        // emptied along with this view.
        if (mSpinner != null) {
            mSpinner.setVisibility(View.GONE);
            mSpinner.setAdapter(null);
            mSpinner = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks that may arrive later check mActionListener for null before using it.
        mActionListener = null;
    }

    private void refreshFragment() {
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        } else {
            if (mBookShelfTitleItem == null) {
                // In shelf mode, loading happens in the spinner's selection callback. With no
                // spinner, nothing is loaded.
                setupSpinner();

            } else {
                mActionListener.getAllMagazinesByTitle(getActivity(), mBookShelfTitleItem.titleId);
            }

        }


    }

    /**
     * Multiple Delete
     */

    @Override
    public void onBack() {
        mDeleteItemQueue.clear();
        refreshActionMenu();
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectAll(boolean selectAll) {
        // Select-all only works on the magazine grid; the title-group list is left untouched.
        if (mListView.getAdapter() != null && mListView.getAdapter() instanceof BookShelfListAdapter) {
            BookShelfListAdapter adapter = (BookShelfListAdapter) mListView.getAdapter();
            mDeleteItemQueue.clear();
            if (selectAll) {
                mDeleteItemQueue.addAll(adapter.getMagazines());
            }
            refreshActionMenu();
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete() {
        // A copy, so that clearing mDeleteItemQueue afterwards (as onBack does) cannot empty the
        // list being deleted.
        List<Magazine> list = new ArrayList<>(mDeleteItemQueue);
        removeMagazines(list);
    }


    /**
     * Set up Spinner Tab
     */
    private void setupSpinner() {
        if (mSpinner != null) {
            List<SpinnerItem> spinnerData = Arrays.asList(new SpinnerItem(getString(R.string.bookshelf_download_time)),
                    new SpinnerItem(getString(R.string.bookshelf_magazine_name)));

            mSpinner.setVisibility(View.VISIBLE);
            mSpinner.setAdapter(new MySpinnerAdapter(getActivity(), spinnerData, null));
            mSpinner.setSelection(mSelectedTab);
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (mActionListener != null) {
                        // The outgoing tab's position is saved before mSelectedTab changes, since
                        // the save is keyed by mSelectedTab.
                        saveVerticalPosition();
                        mSelectedTab = position;
                        mActionListener.getAllMagazinesByTab(getActivity(), mSelectedTab);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }


    /**
     * Implement MVP Design Pattern
     * Make this class as the View in MVP
     */
    @Override
    public void showMagazinesByTime(List<Magazine> magazineList) {
        // Each call builds a new layout manager and adapter rather than updating the old ones.
        if (getActivity() != null) {
            mEmptyLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mListView.setItemAnimator(new DefaultItemAnimator());
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), span, RecyclerView.VERTICAL, false);
            mListView.setLayoutManager(layoutManager);

            mListView.setAdapter(new BookShelfListAdapter(getActivity(),
                    magazineList,
                    mDeleteItemQueue,
                    this,
                    mKonoLibraryManager,
                    mIssueDownloadManager,
                    mRecentlyReadManager,
                    new Handler(),
                    LayoutUtils.getWidth(getActivity(), span, margin)));

            // The stored position is applied only after the new adapter is set. For example, a
            // record of index 6 and offset -40 puts item 6 back with 40 px hidden above the top.
            if (mVerticalPositionRecord.get(0) != null) {
                layoutManager.scrollToPositionWithOffset(mVerticalPositionRecord.get(0).my_index,
                        mVerticalPositionRecord.get(0).my_offset);
            }
        }
    }

    @Override
    public void showMagazinesByTitle(List<BookShelfTitleItem> titleItemList) {
        if (getActivity() != null) {
            mEmptyLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            mListView.setLayoutManager(layoutManager);
            mListView.setAdapter(new BookShelfTitleListAdapter(getActivity(), titleItemList));


            // The title-group list restores from the tab-1 record.
            if (mVerticalPositionRecord.get(1) != null) {
                layoutManager.scrollToPositionWithOffset(mVerticalPositionRecord.get(1).my_index,
                        mVerticalPositionRecord.get(1).my_offset);
            }
        }
    }

    @Override
    public void removeMagazines(List<Magazine> magazineList) {
        if (getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.delete_title)
                    .setMessage(getString(R.string.delete_magazine, magazineList.size()))
                    .setPositiveButton(R.string.delete_article_ok, (dialog, which) -> {
                        // Leaving selection mode comes first, then the presenter deletes the list
                        // captured when the dialog was built.
                        if (mToolbar != null && mActionListener != null) {
                            mToolbar.clickBack();
                            mActionListener.removeMagazines(getActivity(), magazineList);
                        }
                    })
                    .setNegativeButton(R.string.delete_article_cancel, (dialog, which) -> {
                    });
            final AlertDialog alert = builder.create();
            alert.setOnShowListener(dialog -> {
                // Only the positive button is recolored.
                final Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.kono_orange));
            });
            alert.show();
            // The message view is looked up only after show, because the dialog's content views
            // are not available before that.
            final TextView messageView = alert.findViewById(android.R.id.message);
            if (messageView != null) {
                messageView.setTextSize(18);
            }
        }
    }

    @Override
    public void notifyItemRemoved(Magazine magazine) {
        if (mListView.getAdapter() != null && mListView.getAdapter() instanceof BookShelfListAdapter) {
            BookShelfListAdapter adapter = ((BookShelfListAdapter) mListView.getAdapter());
            // The adapter returns the removed position; a negative index skips the animation.
            int index = adapter.removeMagazine(magazine);

            // Deleting the last magazine switches to the empty state instead of animating.
            if(adapter.getMagazines().size() == 0) {
                showEmptyLayout();
            }else if(index >= 0) {
                mListView.getAdapter().notifyItemRemoved(index);
                // Rebinding from the removed position onwards refreshes the shifted rows.
                mListView.getAdapter().notifyItemRangeChanged(index, mListView.getAdapter().getItemCount());
            }

        }
    }

    @Override
    public void refreshActionMenu() {
        if (mSpinner != null && mToolbar != null) {
            // A non-empty selection turns the toolbar into the delete bar and marks select-all
            // when every adapter item is selected.
            if (mDeleteItemQueue.size() > 0 && mListView.getAdapter() != null) {
                ToolBarHelper.setupToolbar(getActivity(), mToolbar, false, false);
                mSpinner.setVisibility(View.GONE);
                mToolbar.setSelectedAll(mDeleteItemQueue.size() == mListView.getAdapter().getItemCount());
            } else {
                if(mBookShelfTitleItem == null ) {
                    ToolBarHelper.setupToolbar(getActivity(), R.string.my_kono_title_bookshelf, true, false);
                    // In this branch the condition is always true, so the spinner shows; in the
                    // else branch it always resolves to GONE.
                    mSpinner.setVisibility(mBookShelfTitleItem == null ? View.VISIBLE : View.GONE);
                }else{
                    ToolBarHelper.setupToolbar(getActivity(), mBookShelfTitleItem.titleName, true, false);
                    mSpinner.setVisibility(mBookShelfTitleItem == null ? View.VISIBLE : View.GONE);
                }

            }
        }
    }

    @Override
    public void showEmptyLayout() {
        if(mBookShelfTitleItem == null) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }else {
            // In title mode an empty result leaves the screen. For example, deleting a title's
            // last issue returns to the previous fragment.
            if(getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }

    }


    /**
     * Save the position of current list
     */
    private void saveVerticalPosition() {
        if (mListView.getLayoutManager() != null) {
            // The cast also covers the grid, since GridLayoutManager extends LinearLayoutManager.
            final LinearLayoutManager layoutManager = ((LinearLayoutManager) mListView.getLayoutManager());
            final View v = mListView.getChildAt(0);
            // The offset is the first child's decorated top, or 0 when no child is laid out.
            final ListViewPositionRecord pos = new ListViewPositionRecord(
                    layoutManager.findFirstVisibleItemPosition(),
                    (v == null) ? 0 : layoutManager.getDecoratedTop(v));

            mVerticalPositionRecord.put(mSelectedTab, pos);
        }
    }
}
