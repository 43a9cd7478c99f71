package com.zalveren.reader.ui.media;

import android.view.View;

/**
 * A page of the full screen media screen.
 */
public interface FullScreenMediaInterface {

    /**
     * The view the shared element transition returns from, or null if there is none.
     */
    View getTransitionView();
}
