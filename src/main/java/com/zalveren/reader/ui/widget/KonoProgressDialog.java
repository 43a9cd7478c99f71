/*
 * Wraps a centred KonoDialog built from progress_dialog, 50% of the visible width on tablets or
 * 75% on phones, that shows a loading message and cannot be dismissed by touching outside it.
 */
package com.zalveren.reader.ui.widget;

import android.app.Activity;
import android.view.Gravity;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;

/**
 * This class contains a progress dialog of Kono Reader.
 */
public class KonoProgressDialog {
    public static final String TAG = KonoProgressDialog.class.getSimpleName();

    private final KonoDialog mDialog;

    public KonoProgressDialog(Activity activity) {
        mDialog = new KonoDialog(activity, R.layout.progress_dialog);
        mDialog
                .setGravity(Gravity.CENTER, 0, 0)
                .setLayout(LayoutUtils.isTablet(activity) ? 0.5f : 0.75f, 0);

        mDialog.setCanceledOnTouchOutside(false);
        // Cancelling, such as with the back key, is forwarded to the activity's onBackPressed.
        mDialog.setOnCancelListener(dialogInterface -> activity.onBackPressed());
    }

    public void showProgress(String loadingInfo) {
        // While the dialog is already showing, the call is ignored, so a new message does not
        // replace the visible one.
        if (!mDialog.isShowing()) {
            mDialog.setText(R.id.text, loadingInfo);
            mDialog.show();
        }
    }

    public void hideProgress() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
