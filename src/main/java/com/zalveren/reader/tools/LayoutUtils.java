/*
 * Converts dp to pixels and splits the screen into equal cells. Every getWidth overload ends in
 * one integer division of the space left after margins, so up to span-1 pixels of a row can go
 * unused. Status bar and action bar heights come from the platform dimen and the theme, and fall
 * back to 0 when missing.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.zalveren.reader.R;

/**
 * Screen-size helpers. Margins passed to the getWidth methods are in dp, as for
 * SpaceItemDecoration, so a cell width from here fits the spacing that decoration adds.
 */
public class LayoutUtils {

    public static int dpToPx(Context context, float dp) {
        // applyDimension scales by display density, and Math.round picks the nearest pixel: for
        // example, 8dp at density 2.75 is 22px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A share of the screen: axis 0 is the width, 1 the height.
     */
    public static int pixelsByPercentage(Activity activity, double percentage, int axis) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int size = (axis == 0) ? metrics.widthPixels : metrics.heightPixels;
        // The cast truncates toward zero: 1080 px at 0.333 gives 359.64, returned as 359.
        return (int) (size * percentage);
    }

    public static boolean isTablet(Context context) {
        // The resource string follows the qualifiers of the current configuration. Any value other
        // than exactly true reads as false.
        return "true".equals(context.getString(R.string.is_tablet));
    }

    /**
     * Width of one of span cells across the screen, with margin dp at both edges and between the
     * cells.
     */
    public static int getWidth(Activity activity, int span, int margin) {
        return getWidth(activity, pixelsByPercentage(activity, 1.0, 0), span, margin);
    }

    /**
     * Width of one of span cells across the screen; margins is {space between cells, edge} in dp.
     */
    public static int getWidth(Activity activity, int span, int[] margins) {
        int screenWidth = pixelsByPercentage(activity, 1.0, 0);
        int space = dpToPx(activity, margins[0]);
        int edge = dpToPx(activity, margins[1]);
        // Example: a screen 1080 px wide, span 3, margins {8, 16} at density 3 (24 px and 48 px)
        // gives (1080 - 96 - 48) / 3 = 312.
        return (screenWidth - 2 * edge - (span - 1) * space) / span;
    }

    /**
     * Width of one of span cells across containerWidth pixels, with margin dp at both edges and
     * between the cells.
     */
    public static int getWidth(Activity activity, int containerWidth, int span, int margin) {
        // span+1 margins means one gap between each pair of cells plus one at each edge. Example:
        // 1080 px, span 2, 8dp at density 3 (24 px) gives (1080 - 72) / 2 = 504.
        return (containerWidth - (span + 1) * dpToPx(activity, margin)) / span;
    }

    /**
     * The centre of the view on screen. Without withStatusBar, y is measured from below the status
     * bar, as a window placed under it counts.
     */
    public static Point findCenterPoint(Activity activity, View view, boolean withStatusBar) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Integer halving means an odd width puts the centre half a pixel to the left.
        int x = location[0] + view.getWidth() / 2;
        int y = location[1] + view.getHeight() / 2;
        if (!withStatusBar) {
            y -= getStatusBarHeight(activity);
        }
        return new Point(x, y);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when it
        // is absent, and this method then reports 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getActionbarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow references to the final value. The result is
        // 0 when the theme does not define actionBarSize.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data,
                    context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
