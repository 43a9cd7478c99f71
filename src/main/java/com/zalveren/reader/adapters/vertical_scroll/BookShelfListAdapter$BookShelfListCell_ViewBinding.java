/*
 * Connects a BookShelfListCell to the views inside one inflated cell layout and later releases
 * them. The constructor looks up each view by its resource ID in the given source view and stores
 * it in the matching holder field. unbind clears the same fields so the holder no longer
 * references the views. Construction must come first, and each instance can be unbound only once.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BookShelfListAdapter$BookShelfListCell_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private BookShelfListAdapter.BookShelfListCell target;

  public BookShelfListAdapter$BookShelfListCell_ViewBinding(BookShelfListAdapter.BookShelfListCell target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the ID is missing from the
    // layout or the view has the wrong type. A layout change therefore fails when the cell is
    // created rather than later as a null field.
    target.magazineImage = Utils.findRequiredViewAsType(source, R.id.magazine_image, "field 'magazineImage'", RoundedImageView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.newTag = Utils.findRequiredView(source, R.id.new_tag, "field 'newTag'");
    target.translationTag = Utils.findRequiredView(source, R.id.translation_tag, "field 'translationTag'");
    target.hasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'hasMedia'", ImageView.class);
    target.issueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'issueInfo'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download, "field 'downloadButton'", ImageView.class);
    target.downloadPercentage = Utils.findRequiredViewAsType(source, R.id.download_percentage, "field 'downloadPercentage'", TextView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progresBar, "field 'progress_bar'");
    target.downloadShadow = Utils.findRequiredView(source, R.id.download_shadow, "field 'downloadShadow'");
    target.errorDownloadMessage = Utils.findRequiredViewAsType(source, R.id.error_download_message, "field 'errorDownloadMessage'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookShelfListAdapter.BookShelfListCell target = this.target;
    // Reading the field before nulling it makes a repeated unbind throw instead of quietly
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magazineImage = null;
    target.tagLayout = null;
    target.newTag = null;
    target.translationTag = null;
    target.hasMedia = null;
    target.issueInfo = null;
    target.downloadButton = null;
    target.downloadPercentage = null;
    target.progress_bar = null;
    target.downloadShadow = null;
    target.errorDownloadMessage = null;
    target.deleteButton = null;
  }
}
