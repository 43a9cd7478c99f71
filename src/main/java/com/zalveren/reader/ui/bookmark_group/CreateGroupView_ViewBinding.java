/*
 * Binds the text_field view from a layout into CreateGroupView.mTextField, and clears that field
 * again on unbind.
 */
package com.zalveren.reader.ui.bookmark_group;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class CreateGroupView_ViewBinding implements Unbinder {
  private CreateGroupView target;

  public CreateGroupView_ViewBinding(CreateGroupView target, View source) {
    this.target = target;

    // Throws if source has no text_field view or that view is not an EditText.
    target.mTextField = Utils.findRequiredViewAsType(source, R.id.text_field, "field 'mTextField'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateGroupView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextField = null;
  }
}
