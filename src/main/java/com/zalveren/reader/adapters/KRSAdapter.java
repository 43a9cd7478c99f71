/*
 * Lists reading spots as cards with name, hours, address, phone, website and cover image, and
 * allows a check-in when the device is close enough. The latest device location comes in through
 * updateLocation, which rebinds every card. Binding measures the distance to each spot, formats
 * it, and enables the check-in button only within the spot's tolerance. Taps on address, phone and
 * website build intents or links and post them as GoToFragmentEvent on the default EventBus
 * instead of starting activities here.
 */
package com.zalveren.reader.adapters;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.mykono.krs.KRSContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KRSAdapter extends RecyclerView.Adapter<KRSAdapter.KRSHolder> {

    private static final String TAG = KRSAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final List<ReadingSpot> mReadingSpots;
    private final KonoMembershipManager mKonoMembershipManager;
    private final KRSContract.ActionListener mActionListener;
    /**
     * Margins passed to LayoutUtils.getWidth when sizing the cover image.
     */
    private final int[] margins;

    /**
     * Null until updateLocation is first called; while it is null every card shows the no-location
     * text and a disabled check-in button.
     */
    private Location mLastLocation;

    public KRSAdapter(Activity mActivity, List<ReadingSpot> mReadingSpots, KonoMembershipManager mKonoMembershipManager, KRSContract.ActionListener mActionListener, int[] margins) {
        this.mActivity = mActivity;
        this.mReadingSpots = mReadingSpots;
        this.mKonoMembershipManager = mKonoMembershipManager;
        this.mActionListener = mActionListener;
        this.margins = margins;
    }

    @Override
    public KRSHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KRSHolder(LayoutInflater.from(mActivity).inflate(R.layout.krs_item_cell, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mReadingSpots.size() ? -1 : 0;
    }

    @Override
    public int getItemCount() {
        return mReadingSpots.size();
    }

    @Override
    public void onBindViewHolder(KRSHolder holder, int position) {
        holder.setContent(mReadingSpots.get(position));
    }

    /**
     * Rebinds all cards because every distance and every check-in state depends on the new
     * location.
     */
    public void updateLocation(Location location) {
        mLastLocation = location;
        notifyDataSetChanged();
    }

    class KRSHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView mImageCover;
        private final TextView mDistanceInfo;
        private final TextView mStoreName;
        private final TextView mOpeningHours;
        private final ImageView mLocationIcon;
        private final TextView mAddress;
        private final TextView mPhoneNumber;
        private final TextView mWebsite;
        private final TextView mCheckInBtn;

        KRSHolder(View view) {
            super(view);
            mImageCover = view.findViewById(R.id.image_cover);
            mDistanceInfo = view.findViewById(R.id.distance);
            mStoreName = view.findViewById(R.id.store_name);
            mOpeningHours = view.findViewById(R.id.opening_hours);
            mLocationIcon = view.findViewById(R.id.location_icon);
            mAddress = view.findViewById(R.id.address);
            mPhoneNumber = view.findViewById(R.id.phone_number);
            mWebsite = view.findViewById(R.id.website);
            mCheckInBtn = view.findViewById(R.id.check_in);
            // State list animators exist only from API 21, so older devices get the card without
            // the raise effect.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CardView cardView = view.findViewById(R.id.card_view);
                cardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(mActivity, R.animator.raise_animator));
            }
            // The cover height is fixed at 16:9 of the one-column width; e.g. a width of 1080 px
            // gives 1080 * 9 / 16 = 607 px, with integer division dropping the fraction.
            mImageCover.getLayoutParams().height = (LayoutUtils.getWidth(mActivity, 1, margins)) * 9 / 16;
        }

        void setContent(final ReadingSpot spot) {
            // Runs first so that distance text, icon, button style and button listener are all
            // reset for this spot on a recycled holder.
            setLocationStatus(spot);
            mStoreName.setText(spot.name);
            mOpeningHours.setText(spot.opening_hours);
            mAddress.setText(spot.address);
            mPhoneNumber.setText(spot.phone_number);
            // The label depends on VIP membership, while the button's enabled look and listener
            // come from setLocationStatus.
            mCheckInBtn.setText(mKonoMembershipManager.hasVipMembership() ? R.string.krs_check_in_vip : R.string.krs_check_in);

            ImageLoaderOptions loaderOptions = new ImageLoaderOptions.Builder()
                    .url(spot.getImagePath())
                    .fit()
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mImageCover)
                    .build();
            ImageLoader.getInstance().loadImage(mActivity, loaderOptions);

            // The website row is hidden when the spot has none; otherwise only the URL's host is
            // displayed, not the full link.
            if (spot.website != null) {
                mWebsite.setVisibility(View.VISIBLE);
                mWebsite.setText(Uri.parse(spot.website).getHost());
            } else {
                mWebsite.setVisibility(View.GONE);
            }

            mAddress.setOnClickListener(view -> {
                // The 0,0 coordinates act only as a placeholder; the query text of address and
                // name joined by '+' makes the map app search for the spot by text.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + spot.address + "+" + spot.name));
                // Pins the intent to a single maps app package.
                mapIntent.setPackage("com.google.android.apps.maps");
                // Posted with CREATE_INTENT so that an event subscriber starts the intent.
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, mapIntent));
            });

            mPhoneNumber.setOnClickListener(view -> {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + spot.phone_number));
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, dial));
            });

            mWebsite.setOnClickListener(view -> {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, spot.website));
            });
        }

        private void setLocationStatus(final ReadingSpot spot) {
            // Distance is -1 without a location; otherwise getDistance is truncated to an int,
            // which setDistance treats as meters.
            int distance = mLastLocation == null ? -1 : (int) spot.getDistance(mLastLocation);
            setDistance(distance);
            // Check-in needs a known location and a distance not above tolerance, e.g. 80 against
            // a tolerance of 100 enables it and 120 does not. The null test matters because -1
            // would pass any non-negative tolerance.
            if (mLastLocation != null && distance <= spot.tolerance) {
                mLocationIcon.setImageResource(R.drawable.icon_krs_active);
                mCheckInBtn.setBackgroundResource(R.drawable.krs_info_btn);
                mCheckInBtn.setOnClickListener(view -> {
                    mActionListener.checkInReadingSpot(mActivity, spot);
                    // The tracking event records the spot and the location held at tap time.
                    AmplitudeEventLogger.krsCheckIn("mykono", spot, mLastLocation);
                });
            } else {
                mLocationIcon.setImageResource(R.drawable.icon_krs_normal);
                mCheckInBtn.setBackgroundResource(R.drawable.krs_info_btn_disabled);
                // Clearing the listener stops a recycled card that is out of range from keeping
                // the check-in handler of a spot bound earlier.
                mCheckInBtn.setOnClickListener(null);
            }
        }

        /**
         * Formats -1 as no location, 1000 and above as whole kilometers by integer division (e.g.
         * 2750 shows as 2), and anything below as meters.
         */
        private void setDistance(int distance) {
            if (distance < 0) {
                mDistanceInfo.setText(R.string.krs_no_location);
            } else if (distance >= 1000) {
                mDistanceInfo.setText(mActivity.getString(R.string.krs_distance_kilometer, distance / 1000));
            } else {
                mDistanceInfo.setText(mActivity.getString(R.string.krs_distance_meter, distance));
            }
        }
    }
}
