/*
 * Connects an article row's view-holder fields to the matching views in the row layout, and later
 * disconnects them. The constructor looks up each view by id, checks its type and assigns it to
 * the holder. unbind nulls those same fields and drops the holder reference, so the binding can be
 * cleared only once.
 */
package com.zalveren.reader.adapters.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TocArticleAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private TocArticleAdapter.ArticleViewHolder target;

  @UiThread
  public TocArticleAdapter$ArticleViewHolder_ViewBinding(
      TocArticleAdapter.ArticleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.article_description, "field 'description'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", ImageView.class);
    target.hasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'hasMedia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TocArticleAdapter.ArticleViewHolder target = this.target;
    // The null check comes before clearing the reference, so a second unbind call throws instead
    // of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.image = null;
    target.hasMedia = null;
  }
}
