/*
 * Configures the activity's support action bar and the toolbar in its app bar. The three
 * setupToolbar overloads differ only in passing a string resource, a plain title or a custom
 * KonoActionBar, and each goes through showToolbar. showToolbar resets main_frame's padding and
 * pads it down by the status bar height on KitKat and later, sets the toolbar's scroll flags, and
 * switches title and custom-view display. The activity must be an AppCompatActivity, as every path
 * casts to it.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.actionbar.KonoActionBar;

public class ToolBarHelper {

    private static final String TAG = ToolBarHelper.class.getSimpleName();

    public static void setupToolbar(FragmentActivity activity, int title, boolean isUpEnabled,
                                    boolean isExpand) {
        if (activity != null) {
            // Resolves the resource id to text; no custom view is shown.
            showToolbar(activity, activity.getString(title), null, isUpEnabled, isExpand);
        }
    }

    public static void setupToolbar(FragmentActivity activity, String title, boolean isUpEnabled,
                                    boolean isExpand) {
        if (activity != null) {
            showToolbar(activity, title, null, isUpEnabled, isExpand);
        }
    }

    public static void setupToolbar(FragmentActivity activity, KonoActionBar customToolBar,
                                    boolean isUpEnabled, boolean isExpand) {
        if (activity != null) {
            // Passing a null title turns title text off in favor of the custom view.
            showToolbar(activity, null, customToolBar, isUpEnabled, isExpand);
        }
    }

    private static void showToolbar(FragmentActivity activity, String title, KonoActionBar
            customToolBar, boolean isUpEnabled, boolean isExpand) {
        // Layouts without a toolbar or appbar give null here; both are null-checked below.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appbar);
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        ActionBar actionBar = appCompatActivity.getSupportActionBar();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Clearing before adding keeps the top padding from growing by one status bar height
            // on each call; it also zeroes the other three sides.
            clearTopPadding(activity.findViewById(R.id.main_frame));
            setupTopPadding(activity.getApplicationContext(), activity.findViewById(R.id.main_frame));
        }

        // The cast requires the toolbar's parent to be an AppBarLayout. With isExpand the toolbar
        // scrolls away with content and returns as soon as the user scrolls back; with 0 it stays
        // fixed.
        if (toolbar != null) {
            ((AppBarLayout.LayoutParams) toolbar.getLayoutParams()).setScrollFlags(
                    isExpand ? (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS) : 0);
        }

        if (appBarLayout != null && isExpand) {
            // Expands without animation so the toolbar is fully visible right away.
            appBarLayout.setExpanded(true, false);
        }

        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(isUpEnabled);

            if (title != null) {
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setTitle(title);
            } else {
                actionBar.setDisplayShowTitleEnabled(false);
            }

            if (customToolBar != null) {
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setCustomView(customToolBar.getView(), customToolBar.getLayoutParams());
            } else {
                actionBar.setDisplayShowCustomEnabled(false);
                // Clears any custom view set for an earlier screen so it doesn't linger.
                actionBar.setCustomView(null);
            }
        }
    }

    /**
     * Zeroes main_frame's padding without adding the status bar height back, unlike showToolbar.
     */
    public static void hideToolbar(FragmentActivity activity) {
        if (activity != null) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            ActionBar actionBar = appCompatActivity.getSupportActionBar();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                clearTopPadding(activity.findViewById(R.id.main_frame));

            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    public static void setCustomNavigationIcon(FragmentActivity activity, int resId) {
        if (activity != null) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            ActionBar actionBar = appCompatActivity.getSupportActionBar();

            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(resId);
            }
        }
    }

    /**
     * Adds to the existing top padding, so calling it twice without clearing adds the status bar
     * height twice.
     */
    public static void setupTopPadding(Context context, View view) {
        if (view != null) {
            int statusBarHeight = LayoutUtils.getStatusBarHeight(context);
            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(),
                    view.getPaddingBottom());
        }

    }

    private static void clearTopPadding(View view) {
        if (view != null) {
            // Resets all four sides, not only the top.
            view.setPadding(0, 0, 0, 0);
        }
    }
}
