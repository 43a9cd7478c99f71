/*
 * Wires KRSIntroView's layout with ButterKnife. The constructor looks up eight views by id into
 * the target's fields and attaches click handlers to three of them, and unbind undoes both so the
 * binding no longer references the views.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class KRSIntroView_ViewBinding implements Unbinder {
  private KRSIntroView target;

  /**
   * Kept so unbind can remove the continue listener. The two fields below do the same for the
   * sign-up and login views.
   */
  private View view7f0801c1;

  private View view7f0801c7;

  private View view7f0801c6;

  public KRSIntroView_ViewBinding(final KRSIntroView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field using this string.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBackground'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.intro_title, "field 'mTitle'", TextView.class);
    target.mSlogan = Utils.findRequiredViewAsType(source, R.id.slogan, "field 'mSlogan'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.intro_description, "field 'mDescription'", TextView.class);
    target.mDiscountTitle = Utils.findRequiredViewAsType(source, R.id.intro_discount_title, "field 'mDiscountTitle'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.intro_discount, "field 'mDiscount'", TextView.class);
    target.mButtinField = Utils.findRequiredViewAsType(source, R.id.intro_button, "field 'mButtinField'", ViewGroup.class);
    // A single lookup serves both the mContinueBtn field and its click handler, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.intro_continue, "field 'mContinueBtn' and method 'onClickContinue'");
    target.mContinueBtn = Utils.castView(view, R.id.intro_continue, "field 'mContinueBtn'", TextView.class);
    view7f0801c1 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_signup, "method 'onClickSignUp'");
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_login, "method 'onClickLogin'");
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    KRSIntroView target = this.target;
    // A second unbind fails fast instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mTitle = null;
    target.mSlogan = null;
    target.mDescription = null;
    target.mDiscountTitle = null;
    target.mDiscount = null;
    target.mButtinField = null;
    target.mContinueBtn = null;

    // Listeners are cleared before the references are dropped, so the views stop calling back into
    // the target.
    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
  }
}
