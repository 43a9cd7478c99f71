/*
 * Keeps a shared-element return transition aimed at the right list item when returning from a
 * screen that may have moved to another position. The returning screen puts the position into
 * getReenterIntent; the list screen calls registerForCallback once, then onActivityReenter with
 * the returned data. onActivityReenter stores that data for the exit callback's
 * onMapSharedElements, which remaps the transition name onto that item's view. If the item is not
 * on screen, the list scrolls to it and the enter transition is postponed until the next pre-draw.
 * Below API 21 nothing happens, since the listener is only stored there.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

public class SharedElementHelper {

    private static final String TAG = SharedElementHelper.class.getSimpleName();

    private static final String PARAM_POSITION = "param_position";

    private final Activity mActivity;
    private Listener mListener;
    private Intent mReenterState;

    public interface Listener {
        View getTransitionView(int position);

        RecyclerView getRecyclerView();
    }

    public SharedElementHelper(Activity activity) {
        mActivity = activity;
    }

    public static Intent getReenterIntent(int position) {
        Intent reenterIntent = new Intent();
        reenterIntent.putExtra(PARAM_POSITION, position);
        return reenterIntent;
    }

    /**
     * The listener is held both in the callback closure and in mListener; the closure copy lasts
     * as long as the callback, while mListener is dropped after one reentry.
     */
    public void registerForCallback(final String transitionName, final Listener listener) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            mListener = listener;

            ActivityCompat.setExitSharedElementCallback(mActivity, new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    super.onMapSharedElements(names, sharedElements);

                    // mReenterState is only set by onActivityReenter, so ordinary exits keep the
                    // framework's default mapping.
                    if (mReenterState != null) {
                        int returnPosition = mReenterState.getIntExtra(PARAM_POSITION, -1);

                        View returnedView = listener.getTransitionView(returnPosition);

                        if (returnedView != null) {
                            sharedElements.put(transitionName, returnedView);
                        } else {
                            // With no view for that position the name is dropped, so the return
                            // transition doesn't animate onto the view originally shared.
                            sharedElements.remove(transitionName);
                        }

                        // Cleared so the remapping applies to this one return only.
                        mReenterState = null;
                    }
                }
            });
        }
    }

    public void onActivityReenter(Intent data) {
        if (mListener != null) {

            mReenterState = data;

            if (mReenterState != null) {
                // -1 is read when the extra is missing, which is passed on to getTransitionView as
                // is.
                int returnPosition = mReenterState.getIntExtra(PARAM_POSITION, -1);

                // Only when the item's view is not available does the list need to scroll and wait
                // for layout.
                if (mListener.getTransitionView(returnPosition) == null) {

                    final RecyclerView recyclerView = mListener.getRecyclerView();

                    recyclerView.scrollToPosition(returnPosition);

                    // Postponing holds the transition until the scrolled item is laid out;
                    // otherwise the mapping would run before its view exists.
                    ActivityCompat.postponeEnterTransition(mActivity);

                    recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {

                            // Removed first so this runs on a single frame only.
                            recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);

                            recyclerView.requestLayout();

                            ActivityCompat.startPostponedEnterTransition(mActivity);

                            return true;
                        }
                    });
                }
            }

            // After one reentry the helper is inert until registerForCallback is called again.
            mListener = null;
        }
    }
}
