// Stand-in for Bridge: hands each save and restore on to the SavedStateHandler given at initialize.
package com.livefront.bridge;

import android.content.Context;
import android.os.Bundle;

public class Bridge {
    private static SavedStateHandler sHandler;

    public static void initialize(Context context, SavedStateHandler savedStateHandler) {
        sHandler = savedStateHandler;
    }

    public static void saveInstanceState(Object target, Bundle state) {
        // Writes straight into the given bundle; Bridge itself keeps the state aside and puts only
        // a key into the bundle.
        handler().saveInstanceState(target, state);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        if (state == null) {
            return;
        }
        handler().restoreInstanceState(target, state);
    }

    /** The state lives in the bundle the caller keeps, so nothing is held for the target here. */
    public static void clear(Object target) {
    }

    private static SavedStateHandler handler() {
        if (sHandler == null) {
            throw new IllegalStateException("Bridge.initialize was not called");
        }
        return sHandler;
    }
}
