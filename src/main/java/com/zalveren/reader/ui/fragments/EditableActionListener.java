/*
 * Callback through which an editable list reports how many items are currently selected.
 */
package com.zalveren.reader.ui.fragments;

/**
 * Told by a list in edit mode how many items are chosen.
 */
public interface EditableActionListener {

    void onRefreshToolbar(int size);
}
