package com.zalveren.reader.ui.mykono;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalveren.reader.R;

/**
 * Binds the views and listeners of MyKonoView; unbind() clears both again, and may be called only
 * once per binding.
 */
public class MyKonoView_ViewBinding implements Unbinder {
  private MyKonoView target;

  private View view7f0f01b3;

  private View view7f0f01b7;

  private View view7f0f01c3;

  private View view7f0f01c4;

  private View view7f0f01c5;

  private View view7f08020d;

  private View view7f080151;

  private View view7f0f01b8;

  private View view7f0f01bb;

  private View view7f0f01bd;

  private View view7f0f01be;

  private View view7f0f01bf;

  private View view7f0f01c0;

  private View view7f08027f;

  private View view7f0f01c1;

  private View view7f0f01c2;

  private View view7f0f01c6;

  private View view7f0f01c7;

  public MyKonoView_ViewBinding(final MyKonoView target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
    target.notVerify = Utils.findRequiredViewAsType(source, R.id.not_verified, "field 'notVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resend_email_field, "field 'resendEmailField' and method 'onClickResendEmail'");
    target.resendEmailField = Utils.castView(view, R.id.resend_email_field, "field 'resendEmailField'", LinearLayout.class);
    view7f0f01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendEmail(p0);
      }
    });
    target.memberStatusTitle = Utils.findRequiredViewAsType(source, R.id.member_status_title, "field 'memberStatusTitle'", TextView.class);
    target.memberStatusInfo = Utils.findRequiredViewAsType(source, R.id.member_status_info, "field 'memberStatusInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upgrade_vip, "field 'upgradeVipBtn' and method 'onClickUpgradeVip'");
    target.upgradeVipBtn = Utils.castView(view, R.id.upgrade_vip, "field 'upgradeVipBtn'", TextView.class);
    view7f0f01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpgradeVip();
      }
    });
    target.mBookShelfLabel = Utils.findRequiredViewAsType(source, R.id.bookshelf_label, "field 'mBookShelfLabel'", TextView.class);
    target.mBookshelfText = Utils.findRequiredViewAsType(source, R.id.bookshelf_text, "field 'mBookshelfText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_password, "field 'mResetPassword' and method 'onClickResetPassword'");
    target.mResetPassword = Utils.castView(view, R.id.reset_password, "field 'mResetPassword'", TextView.class);
    view7f0f01c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
    target.mCollectionText = Utils.findRequiredViewAsType(source, R.id.collection_text, "field 'mCollectionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tstar_binding, "field 'mTstarBinding' and method 'onClickTstarBinding'");
    target.mTstarBinding = Utils.castView(view, R.id.tstar_binding, "field 'mTstarBinding'", TextView.class);
    view7f0f01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTstarBinding();
      }
    });
    view = Utils.findRequiredView(source, R.id.gt_binding, "field 'mGtBinding' and method 'onClickGtBinding'");
    target.mGtBinding = Utils.castView(view, R.id.gt_binding, "field 'mGtBinding'", TextView.class);
    view7f0f01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGtBinding();
      }
    });
    view = Utils.findRequiredView(source, 2131231245, "method 'onClickMemberInfo'");
    view7f08020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMemberInfo();
      }
    });
    view = Utils.findRequiredView(source, 2131231057, "method 'onClickUserName'");
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookshelf_row, "method 'onClickBookShelf'");
    view7f0f01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookShelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_row, "method 'onClickCollection'");
    view7f0f01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_timeline, "method 'onClickUserTimeline'");
    view7f0f01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserTimeline();
      }
    });
    view = Utils.findRequiredView(source, R.id.krs_row, "method 'onClickKRSList'");
    view7f0f01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKRSList();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_row, "method 'onClickGifting'");
    view7f0f01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifting();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_row, "method 'onClickReferral'");
    view7f0f01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReferral();
      }
    });
    view = Utils.findRequiredView(source, 2131231359, "method 'onClickProfile'");
    view7f08027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.storage_row, "method 'onClickStorageSetting'");
    view7f0f01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStorageSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_row, "method 'onClickLanguageSetting'");
    view7f0f01c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguageSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_kono_row, "method 'onClickAboutKono'");
    view7f0f01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAboutKono();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClickLogout'");
    view7f0f01c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  public void unbind() {
    MyKonoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.userAvatar = null;
    target.userName = null;
    target.userEmail = null;
    target.notVerify = null;
    target.resendEmailField = null;
    target.memberStatusTitle = null;
    target.memberStatusInfo = null;
    target.upgradeVipBtn = null;
    target.mBookShelfLabel = null;
    target.mBookshelfText = null;
    target.mResetPassword = null;
    target.mCollectionText = null;
    target.mTstarBinding = null;
    target.mGtBinding = null;

    view7f0f01b3.setOnClickListener(null);
    view7f0f01b3 = null;
    view7f0f01b7.setOnClickListener(null);
    view7f0f01b7 = null;
    view7f0f01c3.setOnClickListener(null);
    view7f0f01c3 = null;
    view7f0f01c4.setOnClickListener(null);
    view7f0f01c4 = null;
    view7f0f01c5.setOnClickListener(null);
    view7f0f01c5 = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f0f01b8.setOnClickListener(null);
    view7f0f01b8 = null;
    view7f0f01bb.setOnClickListener(null);
    view7f0f01bb = null;
    view7f0f01bd.setOnClickListener(null);
    view7f0f01bd = null;
    view7f0f01be.setOnClickListener(null);
    view7f0f01be = null;
    view7f0f01bf.setOnClickListener(null);
    view7f0f01bf = null;
    view7f0f01c0.setOnClickListener(null);
    view7f0f01c0 = null;
    view7f08027f.setOnClickListener(null);
    view7f08027f = null;
    view7f0f01c1.setOnClickListener(null);
    view7f0f01c1 = null;
    view7f0f01c2.setOnClickListener(null);
    view7f0f01c2 = null;
    view7f0f01c6.setOnClickListener(null);
    view7f0f01c6 = null;
    view7f0f01c7.setOnClickListener(null);
    view7f0f01c7 = null;
  }
}
