/*
 * Butter Knife view binding for RecommendView: the constructor looks up seven views by resource id
 * and stores them in the view's fields, then attaches debouncing click listeners that forward five
 * clickable views to handler methods on RecommendView. The listened-to views are kept in fields so
 * that unbind can detach their listeners and clear every reference, and unbind can succeed only
 * once per binding.
 */
package com.zalveren.reader.ui.recommendation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class RecommendView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks a binding that has already
     * been unbound.
     */
    private RecommendView target;

    /**
     * These five fields hold the views that received click listeners, so unbind can remove each
     * listener later.
     */
    private View view7f0800fc;
    private View view7f080333;
    private View view7f08013f;
    private View view7f080145;
    private View view7f0801e6;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from source or the
     * view has the wrong class, so every listed view must exist in the layout passed in.
     */
    public RecommendView_ViewBinding(RecommendView target, View source) {
        this.target = target;

        View view;
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", ViewGroup.class);
        // Looked up without a type check, so this field receives a plain View rather than a
        // ProgressBar.
        target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'mTitleCover'", ImageView.class);
        target.mImageLoading = Utils.findRequiredViewAsType(source, R.id.image_loading, "field 'mImageLoading'", ProgressBar.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
        // The id lookup's description string names the handler method, and appears in the error
        // thrown if the view is missing.
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
        view7f0800fc = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a
        // fast double tap should run the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloseBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_info, "method 'onClickTitleInfo'");
        view7f080333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTitleInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.dislike, "method 'onClickDislike'");
        view7f08013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDislike();
            }
        });
        view = Utils.findRequiredView(source, R.id.doubt, "method 'onClickDoubt'");
        view7f080145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDoubt();
            }
        });
        view = Utils.findRequiredView(source, R.id.like, "method 'onClickLike'");
        view7f0801e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLike();
            }
        });
    }

    @Override
    public void unbind() {
        RecommendView target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binding is marked unbound even if a later line
        // throws.
        this.target = null;

        target.mHeader = null;
        target.mProgressBar = null;
        target.mTitle = null;
        target.mTitleCover = null;
        target.mImageLoading = null;
        target.mContent = null;
        target.mLoading = null;

        // Removing each listener drops the anonymous listener objects, which hold a reference to
        // target, before the view fields are cleared.
        view7f0800fc.setOnClickListener(null);
        view7f0800fc = null;
        view7f080333.setOnClickListener(null);
        view7f080333 = null;
        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f080145.setOnClickListener(null);
        view7f080145 = null;
        view7f0801e6.setOnClickListener(null);
        view7f0801e6 = null;
    }
}
