/*
 * Detects taps and fling swipes on a view and turns them into onTap and four swipe callbacks.
 * onTouch feeds each event to a GestureDetector whose listener sorts a fling by its main axis. It
 * fires a swipe only when both the distance and the velocity pass that axis's thresholds, which
 * the constructor converts from dp to pixels. onTouch returns false, so the view still gets the
 * events for its own handling.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    final private GestureDetector gesture_detector;

    /**
     * The thresholds are static, so they are shared by all instances, and each new listener
     * overwrites the values used by earlier ones.
     */
    private static int SWIPE_THRESHOLD;
    private static int SWIPE_VELOCITY_THRESHOLD;
    private static int V_SWIPE_THRESHOLD;
    private static int V_SWIPE_VELOCITY_THRESHOLD;

    private final class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            OnSwipeTouchListener.this.onTap();
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event can be null, so the fling is ignored then.
            if (e1 != null && e2 != null) {
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();

                    // The larger displacement picks the axis. Example: dx 120, dy -40 is
                    // horizontal and calls onSwipeRight if 120 and velocityX both pass the
                    // horizontal thresholds.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) OnSwipeTouchListener.this.onSwipeRight();
                            else OnSwipeTouchListener.this.onSwipeLeft();
                        }
                    } else {
                        if (Math.abs(diffY) > V_SWIPE_THRESHOLD && Math.abs(velocityY) > V_SWIPE_VELOCITY_THRESHOLD) {
                            // Screen y grows downward, so a positive diffY is a swipe toward the
                            // bottom.
                            if (diffY > 0) OnSwipeTouchListener.this.onSwipeBottom();
                            else OnSwipeTouchListener.this.onSwipeTop();
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            // Returning false marks the fling as not consumed; the callbacks have already run.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    }

    public OnSwipeTouchListener(Context context,
                                int swipeThreshold,
                                int swipeVelocityThreshold,
                                int verticalSwipeThreshold,
                                int verticalSwipeVelocityThreshold) {
        // The application context is used, so the detector does not hold on to an Activity.
        final Context applicationContext = context.getApplicationContext();
        this.gesture_detector = new GestureDetector(applicationContext, new GestureListener());
        SWIPE_THRESHOLD = LayoutUtils.dpToPx(applicationContext, swipeThreshold);
        SWIPE_VELOCITY_THRESHOLD = LayoutUtils.dpToPx(applicationContext, swipeVelocityThreshold);
        V_SWIPE_THRESHOLD = LayoutUtils.dpToPx(applicationContext, verticalSwipeThreshold);
        V_SWIPE_VELOCITY_THRESHOLD = LayoutUtils.dpToPx(applicationContext, verticalSwipeVelocityThreshold);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gesture_detector.onTouchEvent(event);
        return false;
    }

    public void onTap() {

    }

    private void onSwipeLeft() {
    }

    private void onSwipeRight() {

    }

    public void onSwipeTop() {

    }

    public void onSwipeBottom() {

    }
}
