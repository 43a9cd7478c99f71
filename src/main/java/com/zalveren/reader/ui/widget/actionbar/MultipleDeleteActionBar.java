/*
 * Action bar for a list's delete mode: its three controls forward to a MultipleDeleteListener
 * supplied by the host. The host reports back through setSelectedAll so the check box matches the
 * list.
 */
package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.zalveren.reader.R;

/**
 * The action bar of a list while items are chosen for deletion: back leaves the mode, the check
 * box chooses all items or none, and delete removes the chosen ones.
 */
public class MultipleDeleteActionBar extends KonoActionBar {

    /**
     * Implemented by the screen that owns the list; onSelectAll gets the box's state as it is
     * after the user's click.
     */
    public interface MultipleDeleteListener {
        void onBack();

        void onSelectAll(boolean selectAll);

        void onDelete();
    }

    private final MultipleDeleteListener mListener;
    private final CheckBox mSelectAll;

    public MultipleDeleteActionBar(Activity activity, boolean canSelectAll, MultipleDeleteListener listener) {
        super(activity, R.layout.multiple_delete_action_bar);
        mListener = listener;

        ImageView back = getView().findViewById(R.id.multiple_delete_back);
        back.setImageResource(R.drawable.fit_reading_close);
        back.setOnClickListener(v -> clickBack());
        ImageView delete = getView().findViewById(R.id.multiple_delete_delete);
        delete.setImageResource(R.drawable.mg_delete);
        delete.setOnClickListener(v -> mListener.onDelete());
        mSelectAll = getView().findViewById(R.id.multiple_delete_select_all);
        // Without select-all the box is GONE, so it takes no room in the bar.
        mSelectAll.setVisibility(canSelectAll ? View.VISIBLE : View.GONE);
        // A click, unlike setChecked, comes only from the user.
        mSelectAll.setOnClickListener(v -> mListener.onSelectAll(mSelectAll.isChecked()));
    }

    /**
     * Public so the host can route its own back handling through the same listener call as the
     * back icon.
     */
    public void clickBack() {
        mListener.onBack();
    }

    /**
     * Shows whether every item is chosen, without telling the listener.
     */
    public void setSelectedAll(boolean selectedAll) {
        mSelectAll.setChecked(selectedAll);
    }
}
