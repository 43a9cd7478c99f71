/*
 * Connects its target view to the layout: the constructor finds fifteen views that it stores on
 * the target and eighteen clickable views, giving each clickable one a debounced listener that
 * calls one target method, and unbind clears the fields first and then the listeners. Six views
 * serve as both a field and a click source, looked up once and then cast, while the other twelve
 * click sources are kept only in this class.
 */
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

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener; the
   * names are used as they stand and say nothing about which row they hold, so follow the
   * assignment in the constructor.
   */
  private View view7f080151;

  private View view7f08017f;

  private View view7f0801e0;

  private View view7f080180;

  private View view7f0801cb;

  private View view7f0800f8;

  private View view7f08020d;

  private View view7f080088;

  private View view7f0800b1;

  private View view7f0801e4;

  private View view7f080119;

  private View view7f0800f0;

  private View view7f08017d;

  private View view7f08027f;

  private View view7f0801a5;

  private View view7f080120;

  private View view7f08005c;

  private View view7f08012b;

  /**
   * If any required lookup throws, the constructor stops there and the fields and listeners set
   * before it stay in place, since no binding object is returned that could unbind them.
   */
  public MyKonoView_ViewBinding(final MyKonoView target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
    // One lookup serves both roles: findRequiredView fetches the view, castView checks its type
    // for the field, and the same reference is then kept for its listener.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onClickUserName'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    view7f080151 = view;
    // The anonymous listener captures target, so the view refers to the target until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener passes a click on to doClick only when no earlier debounced
      // click is still being handled, so a quick double tap calls the handler once.
      @Override
      public void doClick(View p0) {
        target.onClickUserName();
      }
    });
    // Plain display fields are looked up and type-checked in one step and get no listener.
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
    target.notVerify = Utils.findRequiredViewAsType(source, R.id.not_verified, "field 'notVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resend_email_field, "field 'resendEmailField' and method 'onClickResendEmail'");
    target.resendEmailField = Utils.castView(view, R.id.resend_email_field, "field 'resendEmailField'", LinearLayout.class);
    view7f08017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; the others are called with no argument.
        target.onClickResendEmail(p0);
      }
    });
    target.memberStatusTitle = Utils.findRequiredViewAsType(source, R.id.member_status_title, "field 'memberStatusTitle'", TextView.class);
    target.memberStatusInfo = Utils.findRequiredViewAsType(source, R.id.member_status_info, "field 'memberStatusInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upgrade_vip, "field 'upgradeVipBtn' and method 'onClickUpgradeVip'");
    target.upgradeVipBtn = Utils.castView(view, R.id.upgrade_vip, "field 'upgradeVipBtn'", TextView.class);
    view7f0801e0 = view;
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
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
    target.mCollectionText = Utils.findRequiredViewAsType(source, R.id.collection_text, "field 'mCollectionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tstar_binding, "field 'mTstarBinding' and method 'onClickTstarBinding'");
    target.mTstarBinding = Utils.castView(view, R.id.tstar_binding, "field 'mTstarBinding'", TextView.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTstarBinding();
      }
    });
    // As with the rows above, a view of the wrong type for mGtBinding makes castView throw rather
    // than store a mismatched view.
    view = Utils.findRequiredView(source, R.id.gt_binding, "field 'mGtBinding' and method 'onClickGtBinding'");
    target.mGtBinding = Utils.castView(view, R.id.gt_binding, "field 'mGtBinding'", TextView.class);
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGtBinding();
      }
    });
    // This lookup, like the one for onClickProfile, uses a literal int id rather than an R.id
    // constant, so it finds the view only while that number still names a view in the layout.
    view = Utils.findRequiredView(source, 2131231245, "method 'onClickMemberInfo'");
    view7f08020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMemberInfo();
      }
    });
    // From here on the views are bound for clicks only and no target field is set.
    view = Utils.findRequiredView(source, R.id.bookshelf_row, "method 'onClickBookShelf'");
    view7f080088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookShelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_row, "method 'onClickCollection'");
    view7f0800b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_timeline, "method 'onClickUserTimeline'");
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserTimeline();
      }
    });
    view = Utils.findRequiredView(source, R.id.krs_row, "method 'onClickKRSList'");
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKRSList();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_row, "method 'onClickGifting'");
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifting();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_row, "method 'onClickReferral'");
    view7f08017d = view;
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
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStorageSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_row, "method 'onClickLanguageSetting'");
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguageSetting();
      }
    });
    // Each remaining row follows the same pattern: one required lookup, one stored reference, one
    // listener calling a no-argument method on target.
    view = Utils.findRequiredView(source, R.id.about_kono_row, "method 'onClickAboutKono'");
    view7f08005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAboutKono();
      }
    });
    // The last binding; a missing logout view throws after all the other listeners are already
    // attached.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClickLogout'");
    view7f08012b = view;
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
    // Clearing target before anything else is what makes a repeated unbind throw at the check
    // above.
    this.target = null;

    // Only the fifteen target fields are cleared here; the click-only views are cleared below with
    // their listeners.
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
    // Nulling these lets the target's views be released even if the target object outlives its
    // layout.
    target.mGtBinding = null;

    // Removing each listener drops the captured reference to the target, and nulling the field
    // drops this binding's reference to the view; the order matches the constructor but nothing
    // depends on it.
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f08017f.setOnClickListener(null);
    view7f08017f = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f080088.setOnClickListener(null);
    view7f080088 = null;
    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
    view7f08027f.setOnClickListener(null);
    view7f08027f = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f08012b.setOnClickListener(null);
    // After this line the binding holds no views, and no method here can attach them again.
    view7f08012b = null;
  }
}
