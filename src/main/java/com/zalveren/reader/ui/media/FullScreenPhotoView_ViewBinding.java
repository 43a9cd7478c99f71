/*
 * Connects a FullScreenPhotoView to its layout: it finds the photo ImageView and routes clicks on
 * the photo_bg view to onClickPhotoView, and unbind clears both again.
 */
package com.zalveren.reader.ui.media;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalveren.reader.R;

public class FullScreenPhotoView_ViewBinding implements Unbinder {
  private FullScreenPhotoView target;

  private View photoBgView;

  public FullScreenPhotoView_ViewBinding(final FullScreenPhotoView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no photo_view or it is not an ImageView, so onViewCreated never
    // sees a wrong type here.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.photo_bg, "method 'onClickPhotoView'");
    photoBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPhotoView();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenPhotoView target = this.target;
    // Only one unbind per binding; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;

    photoBgView.setOnClickListener(null);
    photoBgView = null;
  }
}
