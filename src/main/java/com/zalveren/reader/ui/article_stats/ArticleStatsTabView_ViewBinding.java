/*
 * Binds the tab view's mViewPager to the ViewPager with id view_pager found under the source view,
 * and nulls it again on unbind.
 */
package com.zalveren.reader.ui.article_stats;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ArticleStatsTabView_ViewBinding implements Unbinder {
  private ArticleStatsTabView target;

  public ArticleStatsTabView_ViewBinding(ArticleStatsTabView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArticleStatsTabView target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
