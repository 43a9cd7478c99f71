/*
 * Shows the signed-in user's account screen as a fragment: membership status, profile, email
 * verification, download and bookmark counts, and rows that each open another screen or a settings
 * dialog. On create it builds a MyKonoPresenter from managers inherited from BaseFragment. On each
 * resume, and on each local broadcast with the action membership_change_filter, it asks the
 * presenter to set up membership, basic info and labels. The presenter then fills or hides the
 * bound views through the MyKonoContract.View methods. Navigation works by posting
 * GoToFragmentEvent objects on the default EventBus, and the storage and language pickers keep
 * their pending choice in a one-element list.
 */
package com.zalveren.reader.ui.mykono;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.AppRating;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoDialog;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The annotated view fields are filled by ButterKnife in onCreateView, so every
 * MyKonoContract.View callback that writes to them depends on that binding having already run.
 */
public class MyKonoView extends BaseFragment implements MyKonoContract.View {

    private static final String                                      TAG =
            MyKonoView.class.getSimpleName();
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;
    @BindView(R.id.user_name)
    TextView                                                         userName;
    @BindView(R.id.user_email)
    TextView                                                         userEmail;
    @BindView(R.id.not_verified)
    TextView                                                         notVerify;
    @BindView(R.id.resend_email_field)
    LinearLayout                                                     resendEmailField;
    @BindView(R.id.member_status_title)
    TextView                                                         memberStatusTitle;
    @BindView(R.id.member_status_info)
    TextView                                                         memberStatusInfo;
    @BindView(R.id.upgrade_vip)
    TextView                                                         upgradeVipBtn;
    @BindView(R.id.bookshelf_label)
    TextView                                                         mBookShelfLabel;
    @BindView(R.id.bookshelf_text)
    TextView                                                         mBookshelfText;
    @BindView(R.id.reset_password)
    TextView                                                         mResetPassword;
    @BindView(R.id.collection_text)
    TextView                                                         mCollectionText;
    @BindView(R.id.tstar_binding)
    TextView                                                         mTstarBinding;
    @BindView(R.id.gt_binding)
    TextView                                                         mGtBinding;
    /**
     * Presenter that loads account data and drives the show and hide callbacks below; it is
     * created in onCreate and set to null in onDestroy.
     */
    private MyKonoContract.UserActionsListener mActionsListener;

    /**
     * Reloads every section of the screen when a membership change is broadcast; it is registered
     * in onCreateView and unregistered in onDestroyView, so it fires only while the view exists.
     */
    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,
                              Intent intent) {
            refreshFragment();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its view plus the user, membership, SD card,
        // badge and KRS managers, all fields inherited from BaseFragment.
        mActionsListener = new MyKonoPresenter(this,
                                               mKonoUserManager,
                                               mKonoMembershipManager,
                                               mSDCardManager,
                                               mBadgeManager,
                                               mKRSManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_kono_layout,
                                     container,
                                     false);
        // Binding has to come before anything that can reach the presenter callbacks, since those
        // write straight into the bound fields.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), R.string.mykono_str, false, false);
        // The receiver is registered with the local broadcast manager for the single action
        // membership_change_filter; onDestroyView removes it, keeping each registration paired
        // with one removal across view recreation.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver,
                                                new IntentFilter("membership_change_filter"));

        // getActivity() is null while the fragment is detached, and the bottom bar is then left
        // alone; otherwise the MY_KONO tab is shown as the current one.
        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(),
                                             GoToFragmentEvent.TargetFragment.MY_KONO);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so a receiver from a destroyed view does not
        // stay registered when a new view registers its own.
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference once the fragment itself is finished, after the view and
        // its receiver are already gone.
        mActionsListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // AppRating.showWhenLaunch receives the context on each resume.
        AppRating.showWhenLaunch(mContext);
        // Refreshing on each resume re-reads account data after returning from any screen opened
        // from here.
        refreshFragment();
    }

    /**
     * Asks the presenter for the sections in a fixed order: membership, then basic info, then the
     * labels. Nothing runs while detached, because setupMembership takes the activity.
     */
    private void refreshFragment() {
        if (getActivity() != null) {
            mActionsListener.setupMembership(getActivity());
            mActionsListener.setupBasicInfo();
            mActionsListener.setupLabel();
        }

    }

    @OnClick(2131231245)
    public void onClickMemberInfo() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE));
    }

    @OnClick(2131231057)
    public void onClickUserName() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE_EDIT));
    }

    @OnClick(R.id.upgrade_vip)
    public void onClickUpgradeVip() {
        // The PLAN target carries the source string mykono, the same tag the referral row passes
        // to its logger.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "mykono"));
    }

    @OnClick(R.id.resend_email_field)
    public void onClickResendEmail(View v) {
        // The clicked view itself is handed to the user manager along with the resend request.
        mKonoUserManager.resendEmailConfirmation(v);
    }

    @OnClick(R.id.bookshelf_row)
    public void onClickBookShelf() {
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.BOOKSHELF));
    }

    @OnClick(R.id.collection_row)
    public void onClickCollection() {
        EventBus.getDefault().post(
                new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKMARK_GROUP));
    }

    @OnClick(R.id.user_timeline)
    public void onClickUserTimeline() {
        // Passes the current user's kid with the timeline target so the timeline screen receives
        // whose timeline to show.
        EventBus.getDefault().post(
                new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_TIMELINE,
                                      mKonoUserManager.getUserInfo().kid));
    }

    @OnClick(R.id.krs_row)
    public void onClickKRSList() {
        EventBus.getDefault().post(
                new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.KRS_LIST));
    }

    @OnClick(R.id.gift_row)
    public void onClickGifting() {
        EventBus.getDefault()
                .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.GIFTING));
    }

    @OnClick(R.id.referral_row)
    public void onClickReferral() {
        // The referral event is logged with the source mykono before the navigation event is
        // posted.
        AmplitudeEventLogger.upgradeReferral("mykono");
        EventBus.getDefault()
                .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_REFERRAL));

    }

    @OnClick(2131231359)
    public void onClickProfile() {
        // Opens the same PROFILE target as onClickMemberInfo, but logs the membership click first.
        AmplitudeEventLogger.clickKonoMembership();
        EventBus.getDefault()
                .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE));
    }

    @OnClick(R.id.storage_row)
    public void onClickStorageSetting() {
        // API level 19 is Android 4.4; older systems get an alert naming that version instead of
        // the storage picker.
        if (Build.VERSION.SDK_INT >= 19) {
            showStorageSetting();
        }
        else {
            systemNotSupportedAlert("4.4");
        }
    }

    @OnClick(R.id.language_row)
    public void onClickLanguageSetting() {
        if (getActivity() != null) {
            // A one-element list lets the lambdas below replace the choice; it starts at the
            // current language position, which setAdapter receives as the preselected item.
            final List<Integer> chooseLanguage = new ArrayList<>();
            chooseLanguage.add(mLanguageManager.getLanguagePos());
            new KonoDialog.Builder(getActivity())
                    .setTitle(R.string.my_kono_title_language)
                    .setAdapter(mLanguageManager.getLanguageTitles(),
                                chooseLanguage,
                                (dialog,
                                 which) -> {
                                    // Clearing before adding keeps exactly one entry, so get(0) in
                                    // the OK handler reads the latest tap.
                                    chooseLanguage.clear();
                                    chooseLanguage.add(which);
                                },
                                false)
                    .setPositiveButton(R.string.ok,
                                       v -> {
                                           // Example: tapping the third entry gives which = 2, so
                                           // pressing OK stores 2 through setLanguageCode and
                                           // restarts the activity; cancel leaves the language
                                           // unchanged.
                                           mLanguageManager.setLanguageCode(chooseLanguage
                                                                                    .get(0));
                                           // The tag restart_to_set_language is passed on to
                                           // BaseActivity.restartMainActivity through
                                           // restartActivity.
                                           restartActivity("restart_to_set_language");
                                       })
                    .setNegativeButton(R.string.login_page_2_cancel, null)
                    .show();
        }
    }

    @OnClick(R.id.reset_password)
    public void onClickResetPassword() {
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.RESET_PASSWORD));
    }

    @OnClick(R.id.tstar_binding)
    public void onClickTstarBinding() {
        // Both binding rows share the TELECOM_BINDING_INTRO target; the Integer extra selects the
        // variant, 0 here and 1 in onClickGtBinding.
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.TELECOM_BINDING_INTRO,
                Integer.valueOf(0)));
    }

    @OnClick(R.id.gt_binding)
    public void onClickGtBinding() {
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.TELECOM_BINDING_INTRO,
                Integer.valueOf(1)));
    }

    @OnClick(R.id.about_kono_row)
    public void onClickAboutKono() {
        EventBus.getDefault()
                .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ABOUT_KONO));
    }

    @OnClick(R.id.logout)
    public void onClickLogout() {
        if (getActivity() != null) {
            // The message differs when mIssueDownloadManager reports a pending download task.
            // show() returns the dialog, and its message TextView is found by the platform id
            // android.R.id.message so the text size can be changed. Only OK posts the LOGOUT
            // event; cancel just closes.
            TextView v = (TextView)new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.my_kono_title_logout)
                    .setMessage(mIssueDownloadManager.hasDownloadTask() ? R.string.my_kono_logout_alert : R.string.my_kono_logout_message)
                    .setPositiveButton(R.string.ok,
                                       (dialog,
                                        which) -> EventBus.getDefault()
                                               .post(new GoToFragmentEvent(
                                                       GoToFragmentEvent.TargetFragment.LOGOUT)))
                    .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {
                    })
                    .show()
                    .findViewById(android.R.id.message);
            // findViewById returns null when no such view exists, so the 18sp size is applied only
            // when the message view was found.
            if (v != null) {
                v.setTextSize(18f);
            }
        }

    }

    @Override
    public void showMemberStatus(int status,
                                 int bgColor) {
        // Resolves the string resource and delegates to the String overload, so both variants
        // style the status title the same way.
        showMemberStatus(getString(status), bgColor);
    }

    @Override
    public void showMemberStatus(String status, int bgColor) {
        memberStatusTitle.setText(status);
        // bgColor is a color resource id, resolved through ContextCompat, not a packed ARGB value.
        memberStatusTitle.setBackgroundColor(ContextCompat.getColor(mContext, bgColor));
    }

    @Override
    public void showMemberInfo(String info,
                               int color,
                               boolean isClickable) {
        // Each call makes the info line visible again, undoing any earlier hideMemberInfo.
        memberStatusInfo.setVisibility(View.VISIBLE);
        memberStatusInfo.setText(info);
        memberStatusInfo.setTextColor(ContextCompat.getColor(mContext, color));
        // Clickability is set on every call, so the presenter decides for each refresh whether the
        // info text reacts to taps.
        memberStatusInfo.setClickable(isClickable);
    }

    @Override
    public void hideMemberInfo() {
        memberStatusInfo.setVisibility(View.GONE);
    }

    @Override
    public void showUpgradeVip(boolean hasAutoRenew) {
        upgradeVipBtn.setVisibility(View.VISIBLE);
        upgradeVipBtn.setText(
                hasAutoRenew ? R.string.upgrade_vip_non_auto_renew : R.string.upgrade_kono_vip);
    }

    @Override
    public void hideUpgradeVip() {
        upgradeVipBtn.setVisibility(View.GONE);
    }

    @Override
    public void showAvatar(String url) {
        // Loads the url into the avatar view scaled to fit it, using the hosting activity as the
        // loader context.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder().url(url).fit().imageView(userAvatar).build();
        ImageLoader.getInstance().loadImage(getActivity(), options);
    }

    @Override
    public void showUsername(String username) {
        userName.setText(username);
    }

    @Override
    public void showEmail(String email,
                          int icon,
                          boolean isNotVerified) {
        this.userEmail.setText(email);
        // icon is a drawable resource id drawn on the left of the email text; the zeros leave the
        // top, right and bottom sides empty.
        this.userEmail.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        // The not-verified notice and the resend row are always shown or hidden together.
        if (isNotVerified) {
            notVerify.setVisibility(View.VISIBLE);
            resendEmailField.setVisibility(View.VISIBLE);
        }
        else {
            notVerify.setVisibility(View.GONE);
            resendEmailField.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDownloadedCount(int count) {
        // The count text and the label badge share one slot, so showing one hides the other; for
        // count 3 the text is magazine_download_complete formatted with 3.
        mBookShelfLabel.setVisibility(View.GONE);
        mBookshelfText.setVisibility(View.VISIBLE);
        mBookshelfText.setText(getString(R.string.magazine_download_complete, count));
    }


    @Override
    public void showDownloadFail() {
        mBookshelfText.setVisibility(View.GONE);
        mBookShelfLabel.setVisibility(View.VISIBLE);
        // A failed download turns the label into a "!" badge on the fail background, hiding the
        // count text.
        mBookShelfLabel.setText("!");
        mBookShelfLabel.setBackgroundResource(R.drawable.mykono_download_hint_fail_bg_android);
    }

    @Override
    public void hideDownloadLabel() {
        // Hides both parts of the bookshelf slot when there is nothing to report.
        mBookShelfLabel.setVisibility(View.GONE);
        mBookshelfText.setVisibility(View.GONE);
    }

    @Override
    public void showCollectionCount(int count) {
        mCollectionText.setVisibility(View.VISIBLE);
        // The count is formatted into the new_bookmark string, e.g. 5 gives that text with 5
        // filled in.
        mCollectionText.setText(getString(R.string.new_bookmark, count));
    }

    @Override
    public void hideCollectionLabel() {
        mCollectionText.setVisibility(View.GONE);
    }

    @Override
    public void showResetPassword() {
        mResetPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResetPassword() {
        mResetPassword.setVisibility(View.GONE);
    }

    @Override
    public void showTstarBinding() {
        mTstarBinding.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTstarBinding() {
        mTstarBinding.setVisibility(View.GONE);
    }

    @Override
    public void showGtBinding() {
        mGtBinding.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGtBinding() {
        mGtBinding.setVisibility(View.GONE);
    }

    @Override
    public void restartActivity(String restartTag) {
        // Casts the host to BaseActivity; the tag is passed on to restartMainActivity.
        if (getActivity() != null) {
            ((BaseActivity)getActivity()).restartMainActivity(restartTag);
        }
    }

    private void showStorageSetting() {
        if (getActivity() != null) {
            final List<Integer> chooseStorage = new ArrayList<>();
            // Index 0 means internal storage and 1 secondary storage, matching the order of the
            // two entries below; the current setting picks the preselected index.
            chooseStorage.add(SDCardManager.getStorageSetting() ? 1 : 0);
            // Uses the same single-slot list as the language picker; on OK the presenter receives
            // the chosen index, and cancel leaves the setting untouched.
            new KonoDialog.Builder(getActivity())
                    .setTitle(R.string.magazine_download_setting_title)
                    .setAdapter(new String[] {getString(R.string.internal_storage),
                                              getString(R.string.secondary_storage)},
                                chooseStorage,
                                (dialog,
                                 which) -> {
                                    // Clearing first keeps the list at one element, so
                                    // chooseStorage.get(0) reads the most recent tap.
                                    chooseStorage.clear();
                                    chooseStorage.add(which);
                                },
                                false)
                    .setPositiveButton(R.string.ok,
                                       v -> mActionsListener
                                               .chooseStorage(chooseStorage.get(0)))
                    .setNegativeButton(R.string.login_page_2_cancel, null)
                    .show();
        }
    }

    /**
     * Shows an alert with only an OK button, with minSupportedVersion formatted into the
     * version_not_supported message; nothing is shown while detached.
     */
    private void systemNotSupportedAlert(String minSupportedVersion) {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.version_not_supported,
                                          minSupportedVersion))
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                    })
                    .show();
        }
    }

}
