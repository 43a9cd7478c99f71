package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalveren.reader.R;

public class TocView_ViewBinding implements Unbinder {
  private TocView target;

  public TocView_ViewBinding(TocView target, View source) {
    this.target = target;

    target.mThumbnailList = Utils.findRequiredViewAsType(source, R.id.thumbnail_list, "field 'mThumbnailList'", RecyclerView.class);
    target.mArticleList = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'mArticleList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TocView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnailList = null;
    target.mArticleList = null;
  }
}
