/*
 * Connects MagazineIssueListCell's view fields to the views of an inflated item and later releases
 * them. The constructor fills each field by looking up its id in the source view, checking the
 * view's type where the field is typed. unbind clears the fields once.
 */
package com.zalveren.reader.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MagazineIssueListCell_ViewBinding implements Unbinder {
  private MagazineIssueListCell target;

  /**
   * Every lookup is a required one and is labelled with its field name, so a view that is missing
   * or of the wrong type is reported by field.
   */
  public MagazineIssueListCell_ViewBinding(MagazineIssueListCell target, View source) {
    this.target = target;

    target.magazineImage = Utils.findRequiredViewAsType(source, R.id.magazine_image, "field 'magazineImage'", RoundedImageView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.newTag = Utils.findRequiredView(source, R.id.new_tag, "field 'newTag'");
    target.translationTag = Utils.findRequiredView(source, R.id.translation_tag, "field 'translationTag'");
    target.issue_due_date_tag = Utils.findRequiredViewAsType(source, R.id.issue_due_date_tag, "field 'issue_due_date_tag'", TextView.class);
    target.hasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'hasMedia'", ImageView.class);
    target.issueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'issueInfo'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download, "field 'downloadButton'", ImageView.class);
    target.downloadPercentage = Utils.findRequiredViewAsType(source, R.id.download_percentage, "field 'downloadPercentage'", TextView.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progresBar, "field 'progress_bar'");
  }

  @Override
  public void unbind() {
    MagazineIssueListCell target = this.target;
    // The target is cleared before the fields, so a second unbind fails with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field of the cell is null, so the cell must not touch these views
    // again.
    target.magazineImage = null;
    target.tagLayout = null;
    target.newTag = null;
    target.translationTag = null;
    target.issue_due_date_tag = null;
    target.hasMedia = null;
    target.issueInfo = null;
    target.downloadButton = null;
    target.downloadPercentage = null;
    target.progress_bar = null;
  }
}
