/*
 * Obtains the device location through the fused location provider and hands each fix to one
 * registered UIHandler. checkLocationAvailability first checks both location permissions and
 * requests them with code 14 if any is missing. It then checks device settings: success starts
 * updates, and a resolvable failure opens the system dialog with code 17, whose result must be
 * passed back through onActivityResult. The manager is itself the location callback and the
 * last-location listener, and both paths pass a fix on only when its accuracy is under 50 metres.
 */
package com.zalveren.reader.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.zalveren.reader.tools.ErrorMessageHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GPSManager extends LocationCallback implements OnSuccessListener<Location> {

    private static final String TAG = GPSManager.class.getSimpleName();

    private final Context mContext;
    private final FusedLocationProviderClient mClient;
    private final LocationRequest mRequest;
    /**
     * Only one handler is held, and registering replaces the previous one. While it is null, fixes
     * and errors go unreported.
     */
    private UIHandler mUIHandler;

    @Inject
    public GPSManager(Context context) {
        mContext = context;
        mClient = LocationServices.getFusedLocationProviderClient(mContext);
        // Asks for high-accuracy updates about every 5 seconds, and accepts them as often as every
        // 1 second.
        mRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(1000);
    }

    public void registerUIHandler(UIHandler handler) {
        mUIHandler = handler;
    }

    public void checkLocationAvailability(Activity activity) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (checkPermissions(permissions)) {
            LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mRequest)
                    .build();

            SettingsClient client = LocationServices.getSettingsClient(activity);
            Task<LocationSettingsResponse> task = client.checkLocationSettings(request);

            task.addOnSuccessListener(locationSettingsResponse -> {
                // All location settings are satisfied. The client can initialize
                // location requests here.
                startLocationUpdates();
            });

            task.addOnFailureListener(e -> showRequestLocationDialog(activity, e));
        } else {
            // Nothing in this class handles the permission result for code 14. Updates start only
            // if checkLocationAvailability is called again once the permissions are granted.
            ActivityCompat.requestPermissions(activity, permissions, 14);
        }
    }

    private boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            // Returns false at the first permission that is not granted, so both permissions must
            // be granted to go on.
            if (ContextCompat.checkSelfPermission(mContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void showRequestLocationDialog(Activity activity, Exception e) {
        try {
            if (e instanceof ResolvableApiException &&
                    ((ResolvableApiException) e).getStatusCode()
                            == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.

                // Show the dialog by calling startResolutionForResult(),
                // and check the result in onActivityResult().
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(activity, 17);
            } else {
                // A failure that cannot be resolved is sent to the same catch as a failed dialog
                // launch, so both end in the toast.
                throw new IntentSender.SendIntentException();
            }
        } catch (IntentSender.SendIntentException sendEx) {
            ErrorMessageHandler.showToast(activity, "Please open your gps");
        }
    }

    private void startLocationUpdates() {
        try {
            // Delivers any cached fix through onSuccess, then registers for continuing updates on
            // the calling thread's looper.
            mClient.getLastLocation().addOnSuccessListener(this);
            mClient.requestLocationUpdates(mRequest, this, Looper.myLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stopLocationUpdates() {
        mClient.removeLocationUpdates(this);
    }

    public void setLocationNotAvailable() {
        if (mUIHandler != null) {
            mUIHandler.onError();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 17 is handled here. A non-OK result for it reports an error to the
        // handler, and other codes are ignored.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            startLocationUpdates();
        } else if (requestCode == 17) {
            setLocationNotAvailable();
        }
    }

    @Override
    public void onSuccess(Location location) {
        // Drops null fixes and coarse ones; for example, an accuracy of 49.9 passes and 50 does
        // not.
        if (mUIHandler != null && location != null && location.getAccuracy() < 50) {
            mUIHandler.onReceiveLocation(location);
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Only the newest location in the batch is looked at, and it goes through the same
        // accuracy filter as onSuccess.
        Location location = locationResult.getLastLocation();
        if (mUIHandler != null && location != null && location.getAccuracy() < 50) {
            mUIHandler.onReceiveLocation(location);
        }
    }

    public interface UIHandler {
        void onReceiveLocation(Location location);

        void onError();
    }
}
