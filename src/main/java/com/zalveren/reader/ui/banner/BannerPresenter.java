/*
 * Fetches banners and shows the group for the current owner. The owner is a reading spot when a
 * KRS membership exists, and otherwise the library passed to the constructor. getBannerGroup picks
 * the owner type and id and requests banners of that type. It regroups the result by owner into
 * MemoryCache, then reads the owner's group back through getCachedBannerGroup and hands it to the
 * view. Both methods choose the cache key with the same membership test.
 */
package com.zalveren.reader.ui.banner;

import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.banner.BannerGroup;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

public class BannerPresenter implements BannerContract.ActionListener {

    private static final String TAG = BannerPresenter.class.getSimpleName();
    private final BannerContract.View mBannerView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final KRSManager mKRSManager;
    /**
     * Used as the owner id whenever there is no KRS membership.
     */
    private final String mLibrary;

    public BannerPresenter(BannerContract.View bannerView, KonoLibraryManager konoLibraryManager,
                           KRSManager krsManager, String library) {
        this.mBannerView = bannerView;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mKRSManager = krsManager;
        this.mLibrary = library;
    }

    @Override
    public BannerGroup getCachedBannerGroup() {
        return mKRSManager.getKRSMembership() != null? MemoryCache.getBannerGroup("reading_spot",
                mKRSManager.getKRSMembership().reading_spot_id) : MemoryCache.getBannerGroup("library", mLibrary);
    }

    @Override
    public void getBannerGroup() {
        final String type = mKRSManager.getKRSMembership() != null ? "reading_spot" : "library";
        final String id = mKRSManager.getKRSMembership() != null?
                mKRSManager.getKRSMembership().reading_spot_id : mLibrary;

        // Only the type goes to the server; the id is used locally to place the requested owner's
        // group in the cache. onError is empty, so a failed request leaves the view unchanged.
        mKonoLibraryManager.getBanners(type)
                .subscribe(new Observer<List<Banner>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(List<Banner> banners) {
                        saveBannersToCache(banners, type, id);
                        // The view gets the group read back under the current owner key, not the
                        // raw list that was just saved.
                        mBannerView.setBannerGroup(getCachedBannerGroup());

                    }
                });
    }

    private void saveBannersToCache(List<Banner> banners, String type, String id) {
        // Seeding the list with an empty group for the requested owner gives that owner an entry
        // even when no banner belongs to it. With an empty banner list, the cache receives only
        // this one empty group.
        BannerGroup emptyGroup = BannerGroup.createEmpty(type, id);
        List<BannerGroup> newList = new ArrayList<>(Collections.singletonList(emptyGroup));

        // group banners by their owner, keeping the requested owner's group first
        for (Banner banner: banners) {
            BannerGroup tempBannerGroup = BannerGroup.createEmpty(banner.owner_type,
                    banner.owner_id);
            // A banner joins an existing group only when BannerGroup.equals matches the probe
            // group. For example, if equality is by owner, owners A, B, A under requested owner R
            // give [R(0), A(2), B(1)].
            int index = newList.indexOf(tempBannerGroup);
            if (index >= 0) {
                newList.get(index).banners.add(banner);
            }else {
                tempBannerGroup.banners.add(banner);
                newList.add(tempBannerGroup);
            }
        }
        // The whole regrouped list goes to MemoryCache in one call.
        MemoryCache.setBannerGroup(newList);
    }
}
