/*
 * Binds FullScreenVideoView's three views and its background click to the inflated layout, and
 * clears them again. The constructor looks up each id in source, failing at once if one is missing
 * or of the wrong type, and routes clicks on video_bg to onClickPhotoView. unbind may run once,
 * after which the fields are null.
 */
package com.zalveren.reader.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class FullScreenVideoView_ViewBinding implements Unbinder {
  private FullScreenVideoView target;

  private View videoBgView;

  public FullScreenVideoView_ViewBinding(final FullScreenVideoView target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", ImageView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.video_bg, "method 'onClickPhotoView'");
    videoBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPhotoView();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenVideoView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mVideoCover = null;
    target.mLoading = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // fragment.
    videoBgView.setOnClickListener(null);
    videoBgView = null;
  }
}
