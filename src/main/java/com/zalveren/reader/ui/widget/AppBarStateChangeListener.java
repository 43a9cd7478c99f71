package com.zalveren.reader.ui.widget;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * This listener is used to detect the state change of AppBar.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private final CollapsingToolbarLayout mCollapsingToolbar;
    private State mState;

    protected AppBarStateChangeListener(CollapsingToolbarLayout collapsingToolbar) {
        mCollapsingToolbar = collapsingToolbar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // On the first offset callback only, the scrim is set to show once the visible height
        // drops to the toolbar's minimum height plus one pixel, fading over 250 ms.
        if (mState == null) {
            mCollapsingToolbar.setScrimVisibleHeightTrigger(mCollapsingToolbar.getMinimumHeight() + 1);
            mCollapsingToolbar.setScrimAnimationDuration(250);
        }
        // Zero offset means fully expanded; offset plus total scroll range at or below zero means
        // fully collapsed; anything between is IDLE. onStateChanged fires only when the state
        // differs from the last one, so repeated offsets in one state report once.
        if (offset == 0) {
            if (mState != State.EXPANDED) {
                onStateChanged(State.EXPANDED);
            }
            mState = State.EXPANDED;

        } else if (offset + appBarLayout.getTotalScrollRange() <= 0) {
            if (mState != State.COLLAPSED) {
                onStateChanged(State.COLLAPSED);
            }
            mState = State.COLLAPSED;

        } else {
            if (mState != State.IDLE) {
                onStateChanged(State.IDLE);
            }
            mState = State.IDLE;
        }
    }

    /**
     * This method is used to trigger a callback method when the state changes.
     *
     * @param state The new state that is expanded, collapsed or idle.
     */
    public abstract void onStateChanged(State state);
}
