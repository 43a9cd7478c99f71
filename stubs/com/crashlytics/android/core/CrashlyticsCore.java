// Stand-in for CrashlyticsCore: crash reporting is not rebuilt here; it only carries the disabled flag.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    public static class Builder {
        /**
         * Ignored here; Crashlytics' builder honors it.
         */
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
