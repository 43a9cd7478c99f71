/*
 * Drives the My Kono screen by reading manager state and pushing it into the View as show or hide
 * calls. The presenter keeps no state beyond its injected managers. setupMembership picks one
 * member status from an ordered cascade, may then overwrite the member info line, and sets the
 * carrier binding entries. setupBasicInfo fills the avatar, name and email. setupLabel sets the
 * download and collection badges. chooseStorage acts on a storage choice.
 */
package com.zalveren.reader.ui.mykono;

import android.app.Activity;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.model.PlanInfo;

/**
 * Listens to user actions from the UI, retrieves the data and updates
 * the UI as required.
 */
public class MyKonoPresenter implements MyKonoContract.UserActionsListener {

  private final MyKonoContract.View mMyKonoView;

  private final KonoUserManager mKonoUserManager;

  private final KonoMembershipManager mKonoMembershipManager;
  private final BadgeManager mBadgeManager;
  private final SDCardManager mSDCardManager;
  private final KRSManager mKRSManager;

  MyKonoPresenter(MyKonoContract.View userView,
                  KonoUserManager konoUserManager,
                  KonoMembershipManager konoMembershipManager,
                  SDCardManager sdCardManager,
                  BadgeManager badgeManager,
                  KRSManager krsManager) {
    mMyKonoView = userView;
    mKonoUserManager = konoUserManager;
    mKonoMembershipManager = konoMembershipManager;
    mSDCardManager = sdCardManager;
    mBadgeManager = badgeManager;
    mKRSManager = krsManager;
  }

  @Override
  public void setupMembership(Activity activity) {
    PlanInfo planInfo = mKonoMembershipManager.getPlan();
    boolean isPending = mKonoMembershipManager.getSubscription().isPending();

    // The first matching branch wins, so an unconfirmed email shows a normal member with no info
    // line and no upgrade prompt, even on a VIP plan.
    if (mKonoUserManager.getUserInfo().email_confirmation == 0) {
      mMyKonoView.showMemberStatus(R.string.normal_member, R.color.kono_notation_text);
      mMyKonoView.hideMemberInfo();
      mMyKonoView.hideUpgradeVip();
    } else if (planInfo.plan_type == 1 &&
        (planInfo.payment_type == 2 || planInfo.isTelecomVip()
            || mKonoMembershipManager.isAutoRenewalVip() || isPending)) {
      // This branch covers a VIP plan with payment type 2, a carrier plan, auto renewal or a
      // pending subscription, and it shows no upgrade prompt.
      mMyKonoView.showMemberStatus(planInfo.getVipDescription(), R.color.kono_green);
      mMyKonoView.hideMemberInfo();
      mMyKonoView.hideUpgradeVip();
    } else if (planInfo.plan_type == 1) {
      // Any other VIP plan gets an urgent upgrade prompt: plan_type 1 with a payment type other
      // than 2, not a carrier plan, not auto-renewing and not pending.
      mMyKonoView.showMemberStatus(planInfo.getVipDescription(), R.color.kono_green);
      mMyKonoView.hideMemberInfo();
      mMyKonoView.showUpgradeVip(true);
    } else if (mKRSManager.hasKRSMembership()) {
      mMyKonoView.showMemberStatus(R.string.krs_member, R.color.kono_green);
      mMyKonoView.hideMemberInfo();
      mMyKonoView.showUpgradeVip(false);
    } else if (mKonoMembershipManager.getSubscription().isPastDue()) {
      mMyKonoView.showMemberStatus(R.string.vip_suspend_text, R.color.kono_orange);
      // Within the cascade, only the past-due case shows a member info line, in blue with a
      // cursor.
      mMyKonoView.showMemberInfo(activity.getString(R.string.check_detail), R.color.kono_blue_2, true);
      mMyKonoView.hideUpgradeVip();
    } else if (mKonoMembershipManager.getQuota().quota > 0) {
      // The quota's active value is formatted into the hami_member string.
      mMyKonoView.showMemberStatus(activity.getString(R.string.hami_member,
          mKonoMembershipManager.getQuota().active),
          R.color.kono_dark_green);
      mMyKonoView.hideMemberInfo();
      mMyKonoView.showUpgradeVip(false);
    } else {
      mMyKonoView.showMemberStatus(R.string.normal_member, R.color.kono_notation_text);
      mMyKonoView.hideMemberInfo();
      mMyKonoView.showUpgradeVip(false);
    }

    // This runs after the cascade, so a reading-spot membership replaces any info line the cascade
    // set, including the past-due one.
    if (mKRSManager.getKRSMembership() != null) {
      String name = mKRSManager.getKRSMembership().reading_spot_name;
      mMyKonoView.showMemberInfo(activity.getString(R.string.krs_intro_title, name),
          R.color.kono_dark_green, false);
    }

    // The China build shows neither binding entry. Payment type 14 hides only Tstar, type 18 hides
    // only Gt, and any other type shows both.
    if (KonoApplication.isChinaBuild()) {
      mMyKonoView.hideTstarBinding();
      mMyKonoView.hideGtBinding();
    } else if (planInfo.payment_type == 14) {
      mMyKonoView.hideTstarBinding();
      mMyKonoView.showGtBinding();
    } else if (planInfo.payment_type == 18) {
      mMyKonoView.showTstarBinding();
      mMyKonoView.hideGtBinding();
    } else {
      mMyKonoView.showTstarBinding();
      mMyKonoView.showGtBinding();
    }
  }

  @Override
  public void setupBasicInfo() {
    mMyKonoView.showAvatar(mKonoUserManager.getUserImage());
    mMyKonoView.showUsername(mKonoUserManager.getUserInfo().nickname);
    // Only kono-platform accounts get a reset-password entry. Their email carries a notice icon
    // and a verify flag while unconfirmed. Other platforms show their platform icon and never ask
    // for verification.
    if ("kono".equals(mKonoUserManager.getUserInfo().platform)) {
      mMyKonoView.showResetPassword();
      if (mKonoUserManager.getUserInfo().email_confirmation
          != 0) {
        mMyKonoView.showEmail(mKonoUserManager.getUserInfo().primary_email, 0, false);
      } else {
        mMyKonoView.showEmail(mKonoUserManager.getUserInfo().primary_email,
            R.drawable.mykono_icon_noti, true);
      }
    } else {
      mMyKonoView.hideResetPassword();
      mMyKonoView.showEmail(mKonoUserManager.getUserInfo().primary_email,
          mKonoUserManager.getUserInfo().getPlatformDrawable(), false);
    }

  }

  @Override
  public void setupLabel() {
    int downloadSuccessCount = mBadgeManager.getDownloadSuccessCount();
    // A failed download takes precedence over the success count: for example, 3 successes and 1
    // failure shows only the failure.
    if (mBadgeManager.getDownloadFailCount() > 0) {
      mMyKonoView.showDownloadFail();
    } else if (downloadSuccessCount > 0) {
      mMyKonoView.showDownloadedCount(downloadSuccessCount);
    } else {
      mMyKonoView.hideDownloadLabel();
    }

    if (mBadgeManager.getBookmarkQueueSize() > 0) {
      mMyKonoView.showCollectionCount(mBadgeManager.getBookmarkQueueSize());
    } else {
      mMyKonoView.hideCollectionLabel();
    }
  }

  @Override
  public void chooseStorage(int which) {
    // Choice 0 turns the SD card storage setting off. Choice 1 leaves the setting alone and
    // restarts the activity with a reason tag. Any other value does nothing.
    switch (which) {
      case 0:
        mSDCardManager.changeStorageSetting(false);
        break;
      case 1:
        mMyKonoView.restartActivity("restart_to_check_sdcard");
        break;
    }
  }
}
