/*
 * Click listener that runs onSingleClick, then disables the view for one second so quick repeat
 * taps are ignored until the posted re-enable runs.
 */
package com.zalveren.reader.tools;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    @Override
    public void onClick(final View v) {
        onSingleClick(v);
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), 1_000);
    }

    public abstract void onSingleClick(View v);

}
