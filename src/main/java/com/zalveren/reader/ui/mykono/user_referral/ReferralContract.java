/*
 * Pairs a screen interface that shows referral titles, descriptions, progress and the link with an
 * action interface that loads that data and copies or shares the link.
 */
package com.zalveren.reader.ui.mykono.user_referral;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public interface ReferralContract {

    interface View {

        /**
         * Takes a string resource ID rather than text.
         */
        void showTitle(int titleResId);

        void showPageTitle(int titleResId);

        void showPageDescription(int descriptionResId);

        void setReferralLink(String link);

        void showProgress();

        void hideProgress();
    }

    interface ActionListener {

        void getReferralInfo();

        void getReferralLink(Activity activity);

        void copyLink(Activity activity, String url);

        void openSharingView(FragmentActivity activity, String url);

    }
}
