/*
 * Keeps a fragment's edit mode in one boolean and reports each change to subclasses through
 * onEditModeChanged, so they can swap menu items and views. The options menu is held from
 * onCreateOptionsMenu until onDestroyView, and outside that span getMenuItem returns null and
 * resetMenuItem does nothing.
 */
package com.zalveren.reader.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.ToolBarHelper;

public abstract class EditableFragment extends BaseFragment implements EditableActionListener {
    private final static String TAG = EditableFragment.class.getSimpleName();
    private boolean edit_mode;
    private Menu mActionMenu;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mActionMenu = menu;
        mActionMenu.clear();
        inflater.inflate(getActionMenu(), menu);
        // Every new menu starts in non-edit mode, and edit_mode is reset so the two agree.
        edit_mode = false;
        onEditModeChanged(edit_mode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActionMenu = null;
    }

    @Override
    public void onRefreshToolbar(int size) {
        ToolBarHelper.setupToolbar(getActivity(), getString(R.string.item_has_chosen, size), true, false);
        ToolBarHelper.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
    }

    protected abstract int getActionMenu();

    protected abstract void onEditModeChanged(boolean editable);

    /**
     * A back press first leaves edit mode and returns false so the caller keeps the screen; it
     * returns true only when not editing.
     */
    public boolean allowBackPressed() {
        if (edit_mode) {
            edit_mode = false;
            onEditModeChanged(edit_mode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Skips the callback when the mode is unchanged, so repeated calls with the same value do not
     * rerun subclass updates.
     */
    protected void setEditMode(boolean editable) {
        if (edit_mode != editable) {
            edit_mode = editable;
            onEditModeChanged(edit_mode);
        }
    }

    protected MenuItem getMenuItem(int id){
        if (mActionMenu != null) {
            return mActionMenu.findItem(id);
        }

        return null;
    }

    protected void resetMenuItem(int id, boolean visible){
        MenuItem item = getMenuItem(id);
        if (item != null){
            item.setVisible(visible);
        }
    }
}
