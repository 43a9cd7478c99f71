/*
 * Fetches the curation channels and adds the built-in channels to them. It then sorts the list by
 * weight and hands it to the tab view, selecting the channel that matches a target id when one is
 * found. Data flows from getChannels through filterItems into targetCuration, and a failed fetch
 * shows the internet error message instead.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import rx.Observer;

class CurationTabPresenter implements CurationContract.TabActionListener {
    private static final String TAG = CurationTabPresenter.class.getSimpleName();

    private final CurationContract.TabView mCurationTabView;
    private final KonoUserManager mKonoUserManager;
    private final CurationManager mCurationManager;

    CurationTabPresenter(CurationContract.TabView tabView, KonoUserManager userManager,
                         CurationManager curationManager) {
        mCurationTabView = tabView;
        mKonoUserManager = userManager;
        mCurationManager = curationManager;
    }

    @Override
    public void getChannels(final Activity activity, final String targetId) {
        mCurationManager.getCurationChannels().subscribe(new Observer<List<CurationChannel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(List<CurationChannel> curationChannels) {
                targetCuration(filterItems(activity, curationChannels), targetId);
            }
        });
    }

    private void targetCuration(List<CurationChannel> channels, String targetId) {
        // A null or non-numeric target falls back to the view's default page choice.
        if (NumberUtils.isCreatable(targetId)) {
            // The lookup uses a channel built from the id alone, so whether it matches depends on
            // CurationChannel's equality; indexOf gives -1 when nothing matches.
            int position = channels.indexOf(new CurationChannel(Integer.parseInt(targetId)));
            if (position < 0) {
                // Without a position, the view selects the page index last stored in MemoryCache.
                mCurationTabView.setViewPager(channels);
            } else {
                mCurationTabView.setViewPager(channels, position);
            }
        } else {
            mCurationTabView.setViewPager(channels);
        }
    }

    // adds the built-in channels and sorts all channels by weight, highest first
    private List<CurationChannel> filterItems(Activity activity, List<CurationChannel> inputChannels) {
        ArrayList<CurationChannel> channels = new ArrayList<>(inputChannels);
        // Channels -1 and -2 are always added, and channel 0 only for a logged-in user.
        channels.add(CurationChannel.getInstance(activity, -1));
        channels.add(CurationChannel.getInstance(activity, -2));
        if (mKonoUserManager.isLoggedIn()) {
            channels.add(CurationChannel.getInstance(activity, 0));
        }

        // Comparing right to left sorts by descending weight. Collections.sort is stable, so
        // channels with equal weight keep their order, with fetched channels ahead of the added
        // ones.
        Collections.sort(channels, (left, right) ->
                Integer.valueOf(right.weight).compareTo(left.weight));
        return channels;
    }

}
