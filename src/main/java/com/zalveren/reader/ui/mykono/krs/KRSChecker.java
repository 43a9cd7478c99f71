/*
 * Checks a user into a reading spot by comparing live GPS fixes against the spot's position and
 * tolerance, then asking the server to record the check-in. start() shows a progress dialog and
 * registers this object as the GPS UI handler, so each fix arrives in onReceiveLocation. The first
 * out-of-range fix starts an eight-second timeout on a main-thread handler. A fix in range cancels
 * that timeout and runs the check-in, which either shows a blocking dialog or preloads the spot's
 * splash image before telling the Listener. Each end path hides the progress dialog first.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.KonoProgressDialog;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import rx.Observer;

public class KRSChecker implements GPSManager.UIHandler
{
	private static final String TAG = KRSChecker.class.getSimpleName();

	private final KonoProgressDialog mProgressDialog;
	private final Activity mActivity;
	private final ReadingSpot mReadingSpot;
	private final KonoUserManager mKonoUserManager;
	private final GPSManager mGPSManager;
	private final KRSManager mKRSManager;
	private final Listener mListener;

	private final Handler mHandler;
	/**
	 * Set on the first out-of-range fix so the timeout is posted once per scan; start() clears it
	 * again.
	 */
	private boolean hasFirstLocation;
	// Gives up scanning when no matching location arrived in time
	private final Runnable mRunnable=new Runnable()
	{
		// Unregisters first so a late fix cannot start a check-in after the failure dialog
		// appears; a title id of 0 gives that dialog no title.
		public void run()
		{
			mGPSManager.registerUIHandler(null);
			mGPSManager.stopLocationUpdates();
			showLocationFailDialog(0, R.string.krs_wrong_location);
		}
	};


	/**
	 * onCheckInFail comes from a server error or from the Leave or OK dialog buttons;
	 * onCheckInSuccess comes after the splash preload, whether or not the image loaded.
	 */
	public interface Listener
	{
		void onCheckInSuccess();
		void onCheckInFail();
	}

	public static KRSChecker create(Activity activity, ReadingSpot readingSpot, KonoUserManager konoUserManager, GPSManager gpsManager, KRSManager krsManager, Listener listener)
	{
		return new KRSChecker(activity, readingSpot, konoUserManager, gpsManager, krsManager, listener);
	}


	private KRSChecker(Activity activity, ReadingSpot readingSpot, KonoUserManager konoUserManager, GPSManager gpsManager, KRSManager krsManager, Listener listener)
	{
		mActivity = activity;
		mReadingSpot = readingSpot;
		mKonoUserManager = konoUserManager;
		mGPSManager = gpsManager;
		mKRSManager = krsManager;
		mListener = listener;

		// Uses the main looper, so the timeout runnable runs on the UI thread and can show a
		// dialog.
		mHandler = new Handler(mActivity.getMainLooper());
		// The activity must be a BaseActivity or this cast throws ClassCastException; the
		// activity's shared progress dialog is reused on every attempt.
		mProgressDialog = ((BaseActivity)activity).getProgressDialog();
	}

	/**
	 * The Try again button also calls this; clearing hasFirstLocation lets the new scan post a
	 * fresh timeout.
	 */
	public void start()
	{
		hasFirstLocation = false;
		mProgressDialog.showProgress(mActivity.getString(R.string.krs_scanning_gps));
		mGPSManager.registerUIHandler(this);
		mGPSManager.checkLocationAvailability(mActivity);
	}

	@Override
	public synchronized void onReceiveLocation(Location location)
	{
		// Example: with a tolerance of 50, a fix 30 away runs the check-in and a fix 80 away keeps
		// scanning; units are whatever ReadingSpot.getDistance returns.
		if (mReadingSpot.getDistance(location) <= mReadingSpot.tolerance)
		{
			mGPSManager.registerUIHandler(null);
			mGPSManager.stopLocationUpdates();
			// Cancels the pending timeout so the failure dialog cannot follow a successful match.
			mHandler.removeCallbacks(mRunnable);
			checkInReadingSpot();
			AmplitudeEventLogger.krsCheckIn("qr_code", mReadingSpot, location);
		}
		else
		{
			continueScanning();
		}
	}

	@Override
	public void onError()
	{
		mGPSManager.registerUIHandler(null);
		mGPSManager.stopLocationUpdates();
		showLocationFailDialog(R.string.krs_no_location_title, R.string.krs_no_location_text);
	}

	private synchronized void continueScanning()
	{
		// Only the first miss posts the 8000 ms timeout and later misses leave it running, so the
		// window counts from the first out-of-range fix, not from start().
		if (!hasFirstLocation)
		{
			hasFirstLocation = true;
			mHandler.postDelayed(mRunnable, 8000);
		}
	}

	private void checkInReadingSpot()
	{
		// Guests skip the server call and go straight to the splash preload, which reports
		// success.
		if(!mKonoUserManager.isLoggedIn())
		{
			preloadSplashScreen();
			return;
		}

		mKRSManager.checkInReadingSpot(mReadingSpot).subscribe(new Observer<KRSManager.MODE>()
		{
			@Override
			public void onCompleted()
			{

			}

			@Override
			public void onError(Throwable e)
			{
				// A request error reports failure without showing any dialog.
				mProgressDialog.hideProgress();
				mListener.onCheckInFail();
			}

			@Override
			public void onNext(KRSManager.MODE mode)
			{
				// IS_KRS_MEMBER and FAIL each end in a dialog whose OK button reports failure;
				// every other mode counts as success.
				if(mode==KRSManager.MODE.IS_KRS_MEMBER)
				{
					showCheckInFailDialog(R.string.krs_already_used, R.string.krs_already_used_text);
				}
				else if(mode==KRSManager.MODE.FAIL)
				{
					showCheckInFailDialog(R.string.krs_already_check_in, R.string.krs_already_check_in_text);
				}
				else
				{
					preloadSplashScreen();
					AmplitudeEventLogger.krsCheckInSuccess("launch_app", mReadingSpot);
				}
			}
		});
	}

	private void preloadSplashScreen()
	{
		// Height uses axis argument 0 and width uses 1, the same sizes KRSIntroView requests for
		// its background.
		int height=(int)LayoutUtils.pixelsByPercentage(mActivity, 1, 0);
		int width=(int)LayoutUtils.pixelsByPercentage(mActivity, 1, 1);
		ImageLoaderOptions options = new ImageLoaderOptions.Builder().url(mReadingSpot.splash_screen).resize(width, height).build();

		ImageLoader.getInstance().preloadImage(mActivity, options, new Callback(){
			@Override
			public void onSuccess()
			{
				mProgressDialog.hideProgress();
				mListener.onCheckInSuccess();
			}
			@Override
			public void onError(Exception e){
				// A failed preload still reports success, because the check-in outcome is already
				// decided.
				mProgressDialog.hideProgress();
				mListener.onCheckInSuccess();
			}
		});
	}

	private void showLocationFailDialog(int titleId, int textId)
	{
		mProgressDialog.hideProgress();
		// A titleId of 0 leaves the title empty; the dialog cannot be cancelled, so only its two
		// buttons close it.
		AlertDialog dialog = new AlertDialog.Builder(mActivity)
		.setTitle(titleId>0 ? mActivity.getString(titleId):null)
		.setMessage(textId)
		.setPositiveButton(R.string.krs_leave, (dialog1, which) -> mListener.onCheckInFail())
		.setNegativeButton(R.string.krs_try_again, (dialog2, which) -> KRSChecker.this.start())
		.create();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void showCheckInFailDialog(int titleId, int textId)
	{
		mProgressDialog.hideProgress();
		// Offers only OK, which reports failure, and no retry.
		AlertDialog dialog = new AlertDialog.Builder(mActivity)
		.setTitle(titleId)
		.setMessage(textId)
		.setPositiveButton(R.string.ok, (dialog12, which) -> mListener.onCheckInFail()).create();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

}
