/*
 * Connects a PdfView's fields and click handlers to child views found under a source view, and
 * undoes that connection on unbind. The constructor looks up each required view by resource id and
 * casts it where the target field needs a concrete type. For each clickable view it keeps the view
 * in a field of its own and attaches a debouncing listener that forwards to a handler method on
 * the target. unbind clears the target's view fields, then detaches and forgets those listeners,
 * so it is meant to run once, after construction.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public class PdfView_ViewBinding implements Unbinder {
    private PdfView target;

    /**
     * Kept only so unbind can detach the listener set on fit_reading_btn; each of the other view
     * fields below does the same for the clickable view assigned to it in the constructor.
     */
    private View view7f08016c;

    private View view7f080349;

    private View view7f080061;

    private View view7f0801e4;

    private View view7f0802a7;

    private View view7f0801d6;

    private View view7f0801d8;

    private View view7f0801da;

    /**
     * Every lookup is a required one: if an id is missing under source, Butterknife's Utils
     * throws, and the quoted string naming the field or method goes into the error. A layout
     * lacking any of these views therefore fails during construction, not at first click.
     */
    public PdfView_ViewBinding(final PdfView target, View source) {
        this.target = target;

        View view;
        target.mPortraitViewPager = Utils.findRequiredViewAsType(source, R.id.portrait_view_pager, "field 'mPortraitViewPager'", ViewPager.class);
        target.mLandscapeViewPager = Utils.findRequiredViewAsType(source, R.id.landscape_view_pager, "field 'mLandscapeViewPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'mIndicator'", UnderlinePageIndicator.class);
        target.mFitReadingField = Utils.findRequiredViewAsType(source, R.id.fit_reading_field, "field 'mFitReadingField'", ViewGroup.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the untyped view is needed three ways: as the typed field, as the stored reference for
        // unbind, and as the listener's host.
        view = Utils.findRequiredView(source, R.id.fit_reading_btn, "field 'mFitReadingBtn' and method 'onClickFitReadingBtn'");
        target.mFitReadingBtn = Utils.castView(view, R.id.fit_reading_btn, "field 'mFitReadingBtn'", ImageView.class);
        view7f08016c = view;
        // Butterknife's DebouncingOnClickListener ignores further clicks until the pending one has
        // been handled on the main thread, so a fast double tap reaches onClickFitReadingBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFitReadingBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.translation_btn, "field 'mTranslationBtn' and method 'onClickTranslationBtn'");
        target.mTranslationBtn = Utils.castView(view, R.id.translation_btn, "field 'mTranslationBtn'", ImageView.class);
        view7f080349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTranslationBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_btn, "field 'mAudioBtn' and method 'onClickAudioBtn'");
        target.mAudioBtn = Utils.castView(view, R.id.audio_btn, "field 'mAudioBtn'", ImageView.class);
        view7f080061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAudioBtn();
            }
        });
        target.mAudioProgress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'mAudioProgress'", TextView.class);
        target.mLeftShadow = Utils.findRequiredViewAsType(source, R.id.left_page, "field 'mLeftShadow'", ImageView.class);
        target.mRightShadow = Utils.findRequiredViewAsType(source, R.id.right_page, "field 'mRightShadow'", ImageView.class);
        target.mLandscapeActionField = Utils.findRequiredViewAsType(source, R.id.landscape_action_field, "field 'mLandscapeActionField'", ViewGroup.class);
        // Both revise buttons forward to the same onClickReviseBtn and pass the clicked view v, so
        // that handler has to tell left from right by inspecting v.
        view = Utils.findRequiredView(source, R.id.left_revise_btn, "field 'mLeftReviseBtn' and method 'onClickReviseBtn'");
        target.mLeftReviseBtn = Utils.castView(view, R.id.left_revise_btn, "field 'mLeftReviseBtn'", TextView.class);
        view7f0801e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReviseBtn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_revise_btn, "field 'mRightReviseBtn' and method 'onClickReviseBtn'");
        target.mRightReviseBtn = Utils.castView(view, R.id.right_revise_btn, "field 'mRightReviseBtn'", TextView.class);
        view7f0802a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReviseBtn(v);
            }
        });
        // landscape_action_bg, landscape_back and landscape_toc get a listener but no field on
        // target; the view stored here is the only reference kept, and unbind needs it to clear
        // the listener.
        view = Utils.findRequiredView(source, R.id.landscape_action_bg, "method 'onClickLandscapeActionField'");
        view7f0801d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLandscapeActionField();
            }
        });
        view = Utils.findRequiredView(source, R.id.landscape_back, "method 'onClickBack'");
        view7f0801d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.landscape_toc, "method 'onClickToc'");
        view7f0801da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickToc();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling this.target first means a second unbind call
        // throws at the check below instead of touching the views again.
        PdfView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPortraitViewPager = null;
        target.mLandscapeViewPager = null;
        target.mIndicator = null;
        target.mFitReadingField = null;
        target.mFitReadingBtn = null;
        target.mTranslationBtn = null;
        target.mAudioBtn = null;
        target.mAudioProgress = null;
        target.mLeftShadow = null;
        target.mRightShadow = null;
        target.mLandscapeActionField = null;
        target.mLeftReviseBtn = null;
        target.mRightReviseBtn = null;

        // Removing each listener drops the anonymous class's hold on target, which it captured
        // through the constructor's final parameter; nulling the stored view then releases the
        // view itself.
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f080349.setOnClickListener(null);
        view7f080349 = null;
        view7f080061.setOnClickListener(null);
        view7f080061 = null;
        view7f0801e4.setOnClickListener(null);
        view7f0801e4 = null;
        view7f0802a7.setOnClickListener(null);
        view7f0802a7 = null;
        view7f0801d6.setOnClickListener(null);
        view7f0801d6 = null;
        view7f0801d8.setOnClickListener(null);
        view7f0801d8 = null;
        view7f0801da.setOnClickListener(null);
        view7f0801da = null;
    }
}
