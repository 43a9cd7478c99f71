/*
 * Runs the bounds, transform and image-matrix changes at the same time on the shared element, so
 * the frame and the picture inside it move and scale as one.
 */
package com.zalveren.reader.ui.widget.transition;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Moves a shared image to its new place and size, scaling its content along with its bounds.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ImageTransition extends TransitionSet {

    public ImageTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}
