/*
 * Fetches the user's referral link and, when certain screens return, invites members without VIP
 * to refer others. getReferralLink calls the API and takes the "url" field from the JSON body.
 * onActivityResult decides whether a returning screen warrants the invitation, and
 * showReferralDialog displays the dialog and logs analytics events.
 */
package com.zalveren.reader.api;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class UserReferralManager {
    private static final String TAG = UserReferralManager.class.getSimpleName();

    private final com.zalveren.reader.api.KonoUserManager mKonoUserManager;
    private final com.zalveren.reader.api.KonoMembershipManager mKonoMembershipManager;
    private final com.zalveren.reader.api.ApiManager mApiManager;

    @Inject
    public UserReferralManager(KonoUserManager konoUserManager, KonoMembershipManager konoMembershipManager, ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mApiManager = apiManager;
    }

    /**
     * Logged-out users get an immediate error. The body is parsed on an io thread, and a missing
     * "url" key goes to onError. The link is delivered on the main thread.
     */
    public Observable<String> getReferralLink() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getReferralLink(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(responseBody ->
                        Observable.fromCallable(() -> {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            return jsonObject.getString("url");
                        })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Code 14 shows the dialog only with RESULT_OK, while code 12 shows it for any result code.
     * Other codes do nothing, and VIP members never see the dialog.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode) {
        // 14: 文章页返回, 12: 方案页返回
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            if (!mKonoMembershipManager.hasVipMembership()) {
                showReferralDialog(activity, "article");
            }
        } else if (requestCode == 12) {
            if (!mKonoMembershipManager.hasVipMembership()) {
                showReferralDialog(activity, "plan");
            }
        }
    }

    private void showReferralDialog(Activity activity, String actionId) {
        // A finishing activity gets no dialog, and then the alert event is not logged either.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.user_referral_dialog_title)
                    .setMessage(R.string.user_referral_dialog_message)
                    .setPositiveButton(R.string.user_referral_invite, (dialog, which) -> {
                        AmplitudeEventLogger.upgradeReferral("alert");

                        // Navigation happens by posting to the default EventBus; this class holds
                        // no reference to the target screen.
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_REFERRAL));
                    })
                    .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {
                    })
                    .show();

            // Logged once for each dialog shown, with "article" or "plan" naming the trigger.
            AmplitudeEventLogger.upgradeReferralAlert(actionId);
        }
    }
}
