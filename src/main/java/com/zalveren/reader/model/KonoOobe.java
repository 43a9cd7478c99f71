/*
 * Queues onboarding dialogs for an activity and shows them one at a time. show(ID, Point) builds
 * the dialog for the requested hint and enqueues it. The private show() then pops the head of the
 * queue only when no dialog is up. Each dialog's dismiss listener clears mCurrDialog and calls
 * show() again, so the queue drains in request order, and once it is empty the finish listener
 * fires once and is dropped.
 */
package com.zalveren.reader.model;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.ArrayList;
import java.util.List;

public class KonoOobe {
    private static final String TAG = KonoOobe.class.getSimpleName();

    private final List<KonoDialog> mOobeList = new ArrayList<>();
    private final Activity mActivity;
    private FinishListener mFinishListener;
    /**
     * Non-null exactly while a queued dialog is on screen, which blocks show() from starting
     * another.
     */
    private Dialog mCurrDialog;

    public enum ID {
        MYFAVO, SEARCH, LANDSCAPE, BOOKMARK
    }

    public interface FinishListener {
        /**
         * Will be called with the end of last dialog
         */
        void onFinish();
    }

    public KonoOobe(Activity activity) {
        mActivity = activity;
    }

    /**
     * Every hint except LANDSCAPE needs a point to place its bubble. A null point enqueues
     * nothing, but show() still runs and may fire the finish listener.
     */
    public void show(ID id, Point point) {
        if (id == ID.MYFAVO && point != null) {
            mOobeList.add(getMyFavoOobe(point));
        } else if (id == ID.SEARCH && point != null) {
            mOobeList.add(getSearchOobe(point));
        } else if (id == ID.LANDSCAPE) {
            mOobeList.add(getLandscapeOobe());
        } else if (id == ID.BOOKMARK && point != null) {
            mOobeList.add(getBookmarkOobe(point));
        }
        show();
    }

    /**
     * The first listener set wins until it fires or clear() runs; later calls are ignored
     * meanwhile.
     */
    public void setFinishListener(FinishListener listener) {
        if (mFinishListener == null) {
            mFinishListener = listener;
        }
    }

    /**
     * The bubble sits 16dp from the start edge and 15dp below point.y, 252dp wide, with its height
     * wrapping the text.
     */
    private KonoDialog getMyFavoOobe(Point point) {
        return new KonoDialog.OobeBuilder(mActivity)
                .setText(mActivity.getString(R.string.try_my_favo,
                        EmojiTable.HEART))
                .setBackground(R.drawable.oobe_bubble_left)
                .setTextPadding(14, 24, 14, 14)
                .setLineSpacing(5)
                .create()
                .setGravity(
                        Gravity.START | Gravity.TOP,
                        LayoutUtils.dpToPx(mActivity, 16f),
                        point.y + LayoutUtils.dpToPx(mActivity, 15f)
                )
                .setLayout(LayoutUtils.dpToPx(mActivity, 252f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundColor(android.R.color.transparent);
    }

    /**
     * The left edge is point.x minus 148dp, and with a width of 168dp the bubble ends 20dp past
     * the point.
     */
    private KonoDialog getSearchOobe(Point point) {
        return new KonoDialog.OobeBuilder(mActivity)
                .setText(R.string.try_search)
                .setBackground(R.drawable.oobe_bubble_right)
                .setTextPadding(14, 24, 14, 14)
                .setLineSpacing(5)
                .create()
                .setGravity(
                        Gravity.START | Gravity.TOP,
                        point.x - LayoutUtils.dpToPx(mActivity, 148f),
                        point.y + LayoutUtils.dpToPx(mActivity, 10f)
                )
                .setLayout(LayoutUtils.dpToPx(mActivity, 168f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundColor(android.R.color.transparent);
    }

    private KonoDialog getLandscapeOobe() {
        // Tablets get smaller fractional layout values and larger text for the message and the
        // button; both variants close from btn_oobe.
        if (LayoutUtils.isTablet(mActivity)) {
            return new KonoDialog(mActivity, R.layout.landscape_oobe)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setLayout(.6f, .45f)
                    .setTextSize(R.id.oobe_main_text, 20)
                    .setTextSize(R.id.oobe_sub_text, 18)
                    .setTextSize(R.id.btn_oobe, 20)
                    .setCloseBtn(R.id.btn_oobe);
        } else {
            return new KonoDialog(mActivity, R.layout.landscape_oobe)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setLayout(.8f, .6f)
                    .setCloseBtn(R.id.btn_oobe);
        }
    }

    /**
     * A left edge 84dp before point.x and a width of 168dp center the bubble horizontally on the
     * point.
     */
    private KonoDialog getBookmarkOobe(Point point) {
        return new KonoDialog.OobeBuilder(mActivity)
                .setText(R.string.try_bookmark)
                .setBackground(R.drawable.popover_bookmark)
                .setTextPadding(14, 24, 14, 14)
                .setLineSpacing(5)
                .create()
                .setGravity(
                        Gravity.START | Gravity.TOP,
                        point.x - LayoutUtils.dpToPx(mActivity, 84f),
                        point.y + LayoutUtils.dpToPx(mActivity, 10f)
                )
                .setLayout(LayoutUtils.dpToPx(mActivity, 168f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundColor(android.R.color.transparent);
    }

    private synchronized void show() {
        // Returning while a dialog is up keeps dialogs from stacking, and a finishing activity
        // gets no new dialog.
        if (mCurrDialog != null || mActivity.isFinishing()) {
            return;
        }

        if (mOobeList.size() > 0) {
            show(mOobeList.remove(0));
        } else if (mFinishListener != null) {
            mFinishListener.onFinish();
            // Dropped after one call, so each listener runs at most once.
            mFinishListener = null;
        }
    }

    private synchronized void show(KonoDialog dialog) {
        mCurrDialog = dialog;
        dialog.show();
        // Dismissing the current dialog is what advances the queue.
        dialog.setOnDismissListener(di -> {
            mCurrDialog = null;
            show();
        });
    }

    public void clear() {
        mOobeList.clear();
        // The listener is dropped before dismissing, so the dismiss callback's show() finds an
        // empty queue and no listener and does nothing.
        mFinishListener = null;
        if (mCurrDialog != null && mCurrDialog.isShowing()) {
            mCurrDialog.dismiss();
        }
        mCurrDialog = null;
    }
}
