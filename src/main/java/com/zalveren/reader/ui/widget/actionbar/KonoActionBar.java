/*
 * Base of custom action bar views: the subclass's layout is inflated once at construction, getView
 * returns that same view, and getLayoutParams sizes it in the bar.
 */
package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

/**
 * A custom view for the action bar; ToolBarHelper.setupToolbar shows it in place of the title.
 */
public abstract class KonoActionBar {

    protected final Activity mActivity;
    private final View mView;

    protected KonoActionBar(Activity activity, int layoutId) {
        mActivity = activity;
        // With no parent, the layout root's own size attributes are not applied, so
        // getLayoutParams supplies the size the view takes in the bar.
        mView = LayoutInflater.from(activity).inflate(layoutId, null);
    }

    public View getView() {
        return mView;
    }

    public ActionBar.LayoutParams getLayoutParams() {
        return new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
