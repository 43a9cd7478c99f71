/*
 * Declares both sides of the reading-spot screen: View shows progress, the spot list and check-in
 * results, while ActionListener loads spots, sorts them by location and checks in.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.app.Activity;
import android.location.Location;

import com.zalveren.reader.model.krs.ReadingSpot;

import java.util.List;

public interface KRSContract
{

	interface View 
	{
		void showProgress(int resid);
		void hideProgress();
		void updateLocation();
		void setAdapter(List<ReadingSpot> list);
		/**
		 * Both arguments are string resource ids for the failure message.
		 */
		void onCheckInFail(int tilteId, int textId);
		void onCheckInSuccess(ReadingSpot readingSpot);
	}

	interface ActionListener
	{
		void getReadingSpotList(Activity activity, List<ReadingSpot> list);

		void sortReadingSpots(List<ReadingSpot> list, Location location);
		
		void  checkInReadingSpot(Activity activity, ReadingSpot rs);
	}
}
