/*
 * Declares both sides of the My Kono screen. View lists the show and hide calls for membership,
 * account details, badges and carrier binding entries. UserActionsListener lists the setup and
 * storage actions that the presenter runs, and the presenter answers through View.
 */
package com.zalveren.reader.ui.mykono;

import android.app.Activity;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface MyKonoContract {

  interface View {
    void hideMemberInfo();
    void showMemberInfo(String message, int color, boolean showCursor);

    void hideUpgradeVip();
    void showUpgradeVip(boolean urgent);

    void showMemberStatus(String status, int color);
    /**
     * Overload that takes a string resource id instead of ready text.
     */
    void showMemberStatus(int title, int color);

    void hideResetPassword();
    void showResetPassword();

    void showAvatar(String userImageUrl);

    void showUsername(String nickname);

    /**
     * The icon is a drawable resource id, and the presenter passes 0 with a confirmed kono email.
     */
    void showEmail(String primary_email, int icon, boolean emailNeedToVerify);

    void hideDownloadLabel();

    void showDownloadedCount(int downloadSuccessCount);
    void showDownloadFail();

    void hideCollectionLabel();

    void showCollectionCount(int bookmarkQueueSize);

    void restartActivity(String reason);

    void hideTstarBinding();
    void showTstarBinding();

    void hideGtBinding();
    void showGtBinding();

  }

  interface UserActionsListener {
    void setupMembership(Activity activity);

    void setupBasicInfo();

    void setupLabel();

    void chooseStorage(int which);
  }
}
