/*
 * Binds and releases the three views of an ImageVideoListAdapter.MosaicViewHolder. The constructor
 * looks up the image and the caption by id and type, and the blur view by id only, since its field
 * is a plain View. A missing view makes the lookup fail. unbind sets all three fields back to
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

public class ImageVideoListAdapter$MosaicViewHolder_ViewBinding implements Unbinder {
  private ImageVideoListAdapter.MosaicViewHolder target;

  @UiThread
  public ImageVideoListAdapter$MosaicViewHolder_ViewBinding(
      ImageVideoListAdapter.MosaicViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mImageCaption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mImageCaption'", SelectableTextView.class);
    target.mImageBlur = Utils.findRequiredView(source, R.id.image_blur, "field 'mImageBlur'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVideoListAdapter.MosaicViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mImageCaption = null;
    target.mImageBlur = null;
  }
}
