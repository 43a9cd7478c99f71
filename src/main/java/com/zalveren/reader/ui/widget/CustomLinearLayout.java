package com.zalveren.reader.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * This class is used to set the padding of LinearLayout to the correct size. Although the padding
 * values are set correctly in the layouts, they disappear later. The reason might be that
 * fitsSystemWindow is set in the app theme. This disables the attribute of android:padding. The
 * potential solution is to override fitsSystemWindow() and onApplyWindowsInsets().
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle,int style) {
        super(context, attrs, defStyle,style);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Resolves the platform status bar height dimension; an id of 0 means it is absent, and
        // then the insets pass through unchanged.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Before KITKAT_WATCH this path handles insets: the top inset is dropped and the bottom is
        // reduced by the status bar height, so a 48 px bottom inset with a 24 px status bar leaves
        // 24 px.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH && id > 0) {
            insets.top = 0;
            insets.bottom -= getResources().getDimensionPixelSize(id);
        }

        return super.fitSystemWindows(insets);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Do not allow the bottom to overlap with the notices of navigation bar.
        if (id > 0) {
            // Bottom padding is the system bottom inset minus the status bar height; other padding
            // is reset to zero, replacing any layout padding. The result can be negative when the
            // status bar is taller than the bottom inset.
            int bottom = insets.getSystemWindowInsetBottom() - getResources().getDimensionPixelSize(id);
            setPadding(0, 0, 0, bottom);
        }
        // Consuming the insets keeps them from being passed on to child views.
        insets = insets.consumeSystemWindowInsets();
        return insets;
    }
}
