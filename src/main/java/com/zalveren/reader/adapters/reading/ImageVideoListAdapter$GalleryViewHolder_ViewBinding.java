/*
 * Binds and releases the two views of an ImageVideoListAdapter.GalleryViewHolder. The constructor
 * looks up the image and the caption by id in the source view and stores them in the holder's
 * fields, failing if either is missing or has the wrong type. unbind sets both fields back to
 * null.
 */
package com.zalveren.reader.adapters.reading;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ImageVideoListAdapter$GalleryViewHolder_ViewBinding implements Unbinder {
  private ImageVideoListAdapter.GalleryViewHolder target;

  @UiThread
  public ImageVideoListAdapter$GalleryViewHolder_ViewBinding(
      ImageVideoListAdapter.GalleryViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mImageCaption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mImageCaption'", SelectableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVideoListAdapter.GalleryViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mImageCaption = null;
  }
}
