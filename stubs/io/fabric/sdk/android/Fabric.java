// Stand-in for Fabric: crash reporting is not rebuilt here, so with() starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Starts no kits and returns void, while Fabric's with initializes the given kits and returns
     * a Fabric instance.
     */
    public static void with(Context context, Kit... kits) {
    }
}
