/*
 * Loads the reading-spot list and runs check-ins for the view behind KRSContract.View, using Rx
 * observers on KRSManager results. A fetched list either builds the view's adapter or refills the
 * caller's list in place, depending on whether a list was passed in. Check-in keeps the progress
 * dialog up until the spot's splash image has been preloaded, then reports success. Sorting orders
 * spots by distance from a location and logs the nearest one.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.app.Activity;
import android.location.Location;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observer;

public class KRSPresenter implements KRSContract.ActionListener {

    private static final String TAG = KRSPresenter.class.getSimpleName();

    private final KRSContract.View mKRSView;
    private final KRSManager mKRSManager;

    /**
     * Package-private so that only classes in this package, such as the view that owns it, can
     * build it.
     */
    KRSPresenter(KRSContract.View krsView, KRSManager krsManager) {
        mKRSView = krsView;
        mKRSManager = krsManager;
    }

    @Override
    public void getReadingSpotList(Activity activity, List<ReadingSpot> currentList) {
        // Only onNext changes the view; a failed fetch shows the generic internet error and leaves
        // any current list untouched.
        mKRSManager.getReadingSpotList().subscribe(new Observer<List<ReadingSpot>>() {
            @Override
            public void onCompleted() {
                // do nothing
            }

            @Override
            public void onError(Throwable e) {
                ErrorMessageHandler.showInternetError(activity);
            }

            @Override
            public void onNext(List<ReadingSpot> readingSpots) {
                addToSpotlist(readingSpots, currentList);
            }
        });
    }

    /**
     * A null currentList marks the first load, so the view builds a new adapter. Otherwise the
     * existing list object is emptied and refilled, and updateLocation re-sorts it or redraws it.
     */
    private void addToSpotlist(List<ReadingSpot> newList, List<ReadingSpot> currentList) {
        if (currentList == null) { // first time load
            mKRSView.setAdapter(newList);
        } else { // refresh list
            currentList.clear();
            currentList.addAll(newList);
            mKRSView.updateLocation();
        }
    }

    @Override
    public void sortReadingSpots(List<ReadingSpot> spotList, Location currentLocation) {
        // Sorts in place in ascending distance, so the nearest spot ends up first. For example,
        // distances 3.2, 0.8 and 1.5 are ordered 0.8, 1.5, 3.2.
        Collections.sort(spotList, new Comparator<ReadingSpot>() {
            @Override
            public int compare(ReadingSpot lhs, ReadingSpot rhs) {
                return Float.valueOf(lhs.getDistance(currentLocation)).compareTo(rhs.getDistance(currentLocation));
            }
        });

        // The size check keeps get(0) from failing on an empty list, in which case nothing is
        // logged.
        if (spotList.size() > 0) {
            AmplitudeEventLogger.openKRSList(spotList.get(0), currentLocation);
        }
    }

    @Override
    public void checkInReadingSpot(final Activity activity, final ReadingSpot readingSpot) {
        // The dialog stays visible through the whole check-in. Every branch below hides it, but
        // the success branch hides it only after the splash preload ends.
        mKRSView.showProgress(R.string.processing);
        mKRSManager.checkInReadingSpot(readingSpot).subscribe(
                new Observer<KRSManager.MODE>() {
                    @Override
                    public void onCompleted() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        mKRSView.hideProgress();
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(KRSManager.MODE mode) {
                        // IS_KRS_MEMBER and FAIL each show a different notice. Any other mode
                        // counts as success.
                        if (mode == KRSManager.MODE.IS_KRS_MEMBER) {
                            mKRSView.hideProgress();
                            mKRSView.onCheckInFail(R.string.krs_already_used, R.string.krs_already_used_text);
                        } else if (mode == KRSManager.MODE.FAIL) {
                            mKRSView.hideProgress();
                            mKRSView.onCheckInFail(R.string.krs_already_check_in, R.string.krs_already_check_in_text);
                        } else {
                            preloadSplashScreen(activity, readingSpot);
                            AmplitudeEventLogger.krsCheckInSuccess("mykono", readingSpot);
                        }
                    }
                });
    }


    /**
     * Fetches the splash image ahead of time at a size derived from the activity. It needs the
     * progress dialog that checkInReadingSpot left open.
     */
    private void preloadSplashScreen(Activity activity, final ReadingSpot spot) {
        int imageHeight = LayoutUtils.pixelsByPercentage(activity, 1, 0);
        int imageWidth = LayoutUtils.pixelsByPercentage(activity, 1, 1);

        ImageLoaderOptions opts
                = new ImageLoaderOptions.Builder()
                .url(spot.splash_screen)
                .resize(imageWidth, imageHeight)
                .build();

        ImageLoader.getInstance().preloadImage(activity, opts, new Callback() {
            @Override
            public void onSuccess() {
                mKRSView.hideProgress();
                mKRSView.onCheckInSuccess(spot);
            }

            @Override
            public void onError(Exception e) {
                mKRSView.hideProgress();
                mKRSView.onCheckInSuccess(spot); //still let them check in
            }
        });
    }
}
