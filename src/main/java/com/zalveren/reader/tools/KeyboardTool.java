/*
 * Reports soft-keyboard visibility changes for an activity by listening to global layouts of its
 * window's decor view. It compares the root view's height with the visible display frame.
 * setKeyboardListener registers this object and clearKeyboardListener removes it, and the listener
 * is called only when visibility flips.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardTool implements ViewTreeObserver.OnGlobalLayoutListener {

  public interface Listener {
    void onKeyboardChanged(boolean isVisible);
  }
  private final Activity mActivity;

  private boolean mIsVisible;
  private Listener mListener;

  public KeyboardTool(Activity activity) {
    mActivity = activity;
  }

  public void setKeyboardListener(Listener listener) {
    mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    mListener = listener;
  }

  public void clearKeyboardListener() {
    mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    mListener = null;
  }

  @Override
  public void onGlobalLayout() {
    final int KEYBOARD_HEIGHT = 500;
    Rect r = new Rect();
    View v = mActivity.getWindow().getDecorView();
    v.getWindowVisibleDisplayFrame(r);
    // The hidden height is the root height minus the visible frame height. With a 2000-pixel root
    // and a 1200-pixel visible frame, 800 meets the 500-pixel threshold and counts as the keyboard
    // being shown.
    int dh = v.getRootView().getHeight() - (r.bottom - r.top);
    boolean isVisible = dh >= KEYBOARD_HEIGHT;
    // mIsVisible starts false, so a first layout with the keyboard already up reports true, while
    // repeated layouts in the same state report nothing.
    if (mIsVisible != isVisible) {
      mListener.onKeyboardChanged(isVisible);
      mIsVisible = isVisible;
    }
  }
}
