/*
 * Drives the referral screen by choosing title and description resources from membership state,
 * fetching the referral link and handing it to the view, and building the share message for the
 * clipboard or the sharing sheet. The view is called directly from getReferralInfo and
 * getReferralLink, so it must be ready to take updates when they run. Copy and share both format
 * the same share text from the user's nickname and the link, and report the channel used to the
 * analytics logger.
 */
package com.zalveren.reader.ui.mykono.user_referral;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import rx.Observer;

class ReferralPresenter implements ReferralContract.ActionListener {

    @SuppressWarnings("unused")
    private static final String TAG = ReferralPresenter.class.getSimpleName();

    /**
     * All collaborators are set once in the constructor and never replaced.
     */
    private final ReferralContract.View mReferralView;
    private final UserReferralManager mUserReferralManager;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;

    ReferralPresenter(ReferralContract.View view,
                      UserReferralManager userReferralManager,
                      KonoUserManager konoUserManager,
                      KonoMembershipManager konoMembershipManager) {
        mReferralView = view;
        mUserReferralManager = userReferralManager;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
    }

    @Override
    public void getReferralInfo() {
        // The toolbar title depends only on auto-renewal status, while the page title and
        // description depend on holding any VIP membership; the two checks are independent, so the
        // toolbar and page text are chosen separately.
        if (mKonoMembershipManager.isAutoRenewalVip()) {
            mReferralView.showTitle(R.string.user_referral_title_auto_renewal);
        } else {
            mReferralView.showTitle(R.string.user_referral_title);
        }
        if (mKonoMembershipManager.hasVipMembership()) {
            mReferralView.showPageTitle(R.string.user_referral_page_title_vip);
            mReferralView.showPageDescription(R.string.user_referral_description_vip);
        } else {
            mReferralView.showPageTitle(R.string.user_referral_page_title);
            mReferralView.showPageDescription(R.string.user_referral_description);
        }
    }

    @Override
    public void getReferralLink(final Activity activity) {
        // Content is hidden from here until onNext delivers a link, which shows the content again
        // and passes the link to the view for storage.
        mReferralView.showProgress();
        mUserReferralManager.getReferralLink()
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures surface only as the internet error message on the captured
                        // activity.
                        ErrorMessageHandler.showInternetError(activity);
                    }

                    @Override
                    public void onNext(String url) {
                        mReferralView.hideProgress();
                        mReferralView.setReferralLink(url);
                    }
                });
    }

    @Override
    public void copyLink(Activity activity, String url) {
        // getSystemService can return null, in which case nothing is copied, no toast appears and
        // no event is logged.
        ClipboardManager clipboardManager = (ClipboardManager)
                activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            String userName = mKonoUserManager.getUserInfo().nickname;
            // The share text resource takes two format arguments in this order: the user's
            // nickname, then the link.
            String copyText = activity.getString(R.string.user_referral_share_text, userName, url);
            // The clip is labelled "url", but its content is the whole share message, not just the
            // link.
            ClipData clip = ClipData.newPlainText("url", copyText);
            clipboardManager.setPrimaryClip(clip);
            ErrorMessageHandler.showToast(activity, R.string.copy_url_success);

            //Amplitude Event Logger
            AmplitudeEventLogger.shareReferralLink("clipboard");
        }
    }

    @Override
    public void openSharingView(FragmentActivity activity, String url) {
        // Builds the same share text as copyLink; the bare link is also passed on its own, and the
        // email title and body use the nickname and link separately.
        String userName = mKonoUserManager.getUserInfo().nickname;
        String shareText = activity.getString(R.string.user_referral_share_text, userName, url);

        new SharingSheetView.Builder()
                .setSharingText(shareText)
                .setSharingUrl(url)
                .setFBQuote(activity.getString(R.string.user_referral_share_fb_text))
                .setEmailTitle(activity.getString(R.string.user_referral_share_email_title, userName))
                .setEmailText(activity.getString(R.string.user_referral_share_email_text, url))
                .setDismissListener(new SharingSheetView.DismissListener() {
                    // onShare logs that a channel was chosen and onShareSuccess logs completion on
                    // that channel, so one share can produce two separate events.
                    @Override
                    public void onShare(String channel) {
                        //Amplitude Event Logger
                        AmplitudeEventLogger.shareReferralLink(channel);
                    }

                    @Override
                    public void onShareSuccess(String channel) {
                        AmplitudeEventLogger.shareReferralSuccess(channel);
                    }
                })
                .show(activity.getSupportFragmentManager());
    }
}
