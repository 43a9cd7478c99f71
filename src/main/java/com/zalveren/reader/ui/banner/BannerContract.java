/*
 * Pairs a view that is handed a BannerGroup with a listener that reads the cached group or starts
 * fetching a fresh one.
 */
package com.zalveren.reader.ui.banner;

import com.zalveren.reader.model.banner.BannerGroup;

public interface BannerContract {

    interface View {
        void setBannerGroup(BannerGroup bannerGroup);
    }

    interface ActionListener {
        BannerGroup getCachedBannerGroup();

        void getBannerGroup();
    }
}
