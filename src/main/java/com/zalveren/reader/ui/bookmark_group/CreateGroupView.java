/*
 * A fragment with one text field and a toolbar confirm item that names a bookmark group in one of
 * three modes: rename an existing group, create a group holding chosen bookmarks, or create an
 * empty group. The mode comes from fields filled by a static handoff: setData stores an event's
 * values, and getInstance moves them into a new fragment and clears them. Each setData therefore
 * serves one getInstance. The chosen action is forwarded to a CreateGroupPresenter, and on success
 * the host activity finishes with RESULT_OK.
 */
package com.zalveren.reader.ui.bookmark_group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

public class CreateGroupView extends BaseFragment implements GroupContract.CreateView {

    private GroupContract.CreateActionListener mActionListener;
    private final static String TAG = CreateGroupView.class.getSimpleName();

    @BindView(R.id.text_field)
    EditText mTextField;

    /**
     * Package-private, like mBookmarkItems and mSource, so CreateGroupView$$Icepick can save and
     * restore them directly. A non-null value means rename mode.
     */
    BookmarkGroup mBookmarkGroup;

    /**
     * Non-null with no group means create-and-copy mode.
     */
    BookmarkItem[] mBookmarkItems;

    String mSource;


    private KonoProgressDialog mProgressDialog;
    private MenuItem mCompleteItem;

    /**
     * Static and shared by the whole class; it holds the pending handoff between setData and
     * getInstance.
     */
    private static Data mData;

    public static void setData(Object event) {
        mData = new Data();
        // Any other event type still leaves a fresh, all-null Data, so the next fragment opens in
        // plain create mode with a null source.
        if (event instanceof GoToFragmentEvent.BookmarkData) {
            mData.bookmarkItems = ((GoToFragmentEvent.BookmarkData) event).bookmarkItems;
            mData.source = ((GoToFragmentEvent.BookmarkData) event).source;
        } else if (event instanceof GoToFragmentEvent.BookmarkGroupData) {
            mData.bookmarkGroup = ((GoToFragmentEvent.BookmarkGroupData) event).bookmarkGroup;
            mData.source = ((GoToFragmentEvent.BookmarkGroupData) event).source;
        }
    }

    public static Fragment getInstance() {
        // Returns null when setData has not been called since the last getInstance. Clearing mData
        // keeps a second call from reusing the same values.
        if (mData != null) {
            CreateGroupView fragment = new CreateGroupView();
            fragment.mBookmarkGroup = mData.bookmarkGroup;
            fragment.mBookmarkItems = mData.bookmarkItems;
            fragment.mSource = mData.source;
            mData = null;
            return fragment;
        } else {
            return null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mSource must already be set here, because the presenter stores it at construction.
        // mBookmarkManager is inherited.
        mActionListener = new CreateGroupPresenter(this, mBookmarkManager, mSource);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_group_layout, container, false);
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), R.string.add_group, true, false);

        if (getActivity() != null) {
            // The dialog comes from the host activity, and the cast requires it to be a
            // BaseActivity.
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
        }

        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mTextField.requestFocus();
        showKeyboard();

        mTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setMenuItemEnabled(s);
            }
        });

        // In rename mode the field starts with the current name, and the cursor is placed at its
        // end.
        if (mBookmarkGroup != null) {
            mTextField.setText(mBookmarkGroup.name);
            mTextField.setSelection(mTextField.getText().length());
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.toolbar_complete_menu, menu);

        // The watcher does nothing while mCompleteItem is null, so the enabled state is applied
        // here once the item exists. A prefilled name, for example, makes the item enabled at
        // once.
        mCompleteItem = menu.findItem(R.id.complete);

        if (mCompleteItem != null) {
            mCompleteItem.setTitle(R.string.ok);
            setMenuItemEnabled(mTextField.getText());
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.complete) {

            // The item can only be enabled when the trimmed text is non-empty, so the trimmed name
            // is never blank here.
            String text = mTextField.getText().toString().trim();
            hideKeyboard();

            // An existing group takes precedence over chosen items, which take precedence over
            // plain create.
            if (mBookmarkGroup != null) {
                mActionListener.editBookmarkGroup(getActivity(), mBookmarkGroup, text);
            } else if (mBookmarkItems != null){
                mActionListener.copyBookmarkToNewGroup(getActivity(), mBookmarkItems, text);
            } else {
                mActionListener.createBookmarkGroup(getActivity(), text);
            }

        }

        // The selection is not marked as handled here; the superclass result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCompleteItem = null;

        // Clearing the reference turns later showProgress and hideProgress calls into no-ops.
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    private void setMenuItemEnabled(Editable s) {

        if (mCompleteItem != null) {
            // For "  " the trimmed length is 0, so the item is disabled and drawn light gray. For
            // " a " it is enabled and drawn in the title color.
            boolean enable = s.toString().trim().length() > 0;
            CharSequence title = mCompleteItem.getTitle();
            SpannableString spannableString = new SpannableString(title);

            int color = enable? R.color.kono_title_text_color : R.color.kono_light_gray;

            // The color span covers the whole title, from 0 to its length.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, color)),
                    0, title.length(), 0);
            mCompleteItem.setTitle(spannableString);
            mCompleteItem.setEnabled(enable);
        }
    }

    @Override
    public void onSuccess() {
        // getActivity() returns null once the fragment is detached, so a late success does
        // nothing.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void showProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard state, with SHOW_FORCED as the show flag, right
            // after the text field takes focus.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the text field's window token, so the view must still be bound.
            imm.hideSoftInputFromWindow(mTextField.getWindowToken(), 0);
        }
    }

    /**
     * Holds one handoff event's values until getInstance copies them into a fragment.
     */
    private static class Data {
        private BookmarkGroup bookmarkGroup;
        private BookmarkItem[] bookmarkItems;
        private String source;
    }

}
