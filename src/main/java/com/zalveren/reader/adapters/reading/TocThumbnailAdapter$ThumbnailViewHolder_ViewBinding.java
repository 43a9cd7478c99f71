/*
 * Connects a thumbnail view-holder's indicator, image and landscape-background fields to views in
 * the item layout, and nulls them again on unbind.
 */
package com.zalveren.reader.adapters.reading;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TocThumbnailAdapter$ThumbnailViewHolder_ViewBinding implements Unbinder {
  private TocThumbnailAdapter.ThumbnailViewHolder target;

  @UiThread
  public TocThumbnailAdapter$ThumbnailViewHolder_ViewBinding(
      TocThumbnailAdapter.ThumbnailViewHolder target, View source) {
    this.target = target;

    // The indicator and the landscape background are bound as plain Views; only the thumbnail is
    // cast to ImageView.
    target.mIndicator = Utils.findRequiredView(source, R.id.current_page_indicator, "field 'mIndicator'");
    target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'mThumbnailView'", ImageView.class);
    target.mLandscapeBg = Utils.findRequiredView(source, R.id.landscape_bg, "field 'mLandscapeBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TocThumbnailAdapter.ThumbnailViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mThumbnailView = null;
    target.mLandscapeBg = null;
  }
}
