/*
 * Connects an AboutKonoView to the views inside a source layout. The constructor looks up each
 * required view by id and stores the two text views on the target. It also attaches a debouncing
 * click listener to seven views, and each listener forwards the click to the matching target
 * method. Every clicked view is kept in a field of this binding so unbind can later detach its
 * listener. The constructor must run before unbind, and unbind may run only once, because a second
 * call finds the target already cleared and throws.
 */
package com.zalveren.reader.ui.mykono;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class AboutKonoView_ViewBinding implements Unbinder {
  private AboutKonoView target;

  private View view2131689695;

  private View view2131689696;

  private View view2131689698;

  private View view2131689700;

  private View view2131689702;

  private View view2131689704;

  private View view2131689706;

  public AboutKonoView_ViewBinding(final AboutKonoView target, View source) {
    this.target = target;

    View view;
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    // The check-upgrade view is both the mCheckVersionField text view and a click target, so it is
    // found once as a plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.check_upgrade, "field 'mCheckVersionField' and method 'onClickCheckUpgrade'");
    target.mCheckVersionField = Utils.castView(view, R.id.check_upgrade, "field 'mCheckVersionField'", TextView.class);
    view2131689695 = view;
    // DebouncingOnClickListener passes a click on to doClick only while no earlier debounced click
    // is still being handled, so rapid taps do not call the target twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckUpgrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.uservoice, "method 'onClickUserVoice'");
    view2131689696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onClickFacebook'");
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram, "method 'onClickInstagram'");
    view2131689700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClickPrivacy'");
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.term_of_service, "method 'onClickTermOfService'");
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermOfService();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onClickContactUs'");
    view2131689706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactUs();
      }
    });
  }

  @Override
  public void unbind() {
    AboutKonoView target = this.target;
    // Clearing the target first makes any repeat call fail here, before it can reach the view
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;
    target.mCheckVersionField = null;

    // Removing each listener drops the anonymous listener's reference to the target, so these
    // views no longer hold on to the AboutKonoView after unbinding.
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
  }
}
