/*
 * Plain holder that wraps the given view and keeps no state or bindings of its own.
 */
package com.zalveren.reader.cells;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingView extends RecyclerView.ViewHolder {

    public LoadingView(View view) {
        super(view);
    }
}
