/*
 * Fills the four view fields of an IntroView by id lookups in a source hierarchy, and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of the wrong class
 * fails at construction rather than later.
 */
package com.zalveren.reader.ui.intro;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.viewpagerindicator.CirclePageIndicator;

public class IntroView_ViewBinding implements Unbinder {
  private IntroView target;

  public IntroView_ViewBinding(IntroView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.intro_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.intro_indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mSignupBtn = Utils.findRequiredViewAsType(source, R.id.intro_signup, "field 'mSignupBtn'", TextView.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.intro_login, "field 'mLoginBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind call throws instead of quietly
    // nulling the fields again.
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mSignupBtn = null;
    target.mLoginBtn = null;
  }
}
