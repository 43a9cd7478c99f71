/*
 * Connects a ReferralView to its inflated layout with Butter Knife. The constructor looks up four
 * views into the target's fields and wires three buttons to its click methods, and unbind reverses
 * all of it. It is constructed once per layout, and unbind may run only once.
 */
package com.zalveren.reader.ui.mykono.user_referral;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ReferralView_ViewBinding implements Unbinder {
    private ReferralView target;

    /**
     * The three click views are kept only so unbind can remove their listeners.
     */
    private View view7f080118;

    private View view7f0802cc;

    private View view7f08021e;

    public ReferralView_ViewBinding(final ReferralView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
        target.mReferralTitle = Utils.findRequiredViewAsType(source, R.id.referral_title, "field 'mReferralTitle'", TextView.class);
        target.mReferralDescription = Utils.findRequiredViewAsType(source, R.id.referral_description, "field 'mReferralDescription'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.copy_link, "method 'onClickCopyLink'");
        view7f080118 = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap runs onClickCopyLink once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCopyLink();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_link, "method 'onClickShareLink'");
        view7f0802cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickShareLink();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_info, "method 'onClickMoreInfo'");
        view7f08021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickMoreInfo();
            }
        });
    }

    @Override
    public void unbind() {
        ReferralView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mReferralTitle = null;
        target.mReferralDescription = null;
        target.mProgressBar = null;

        // Clearing the listeners releases the anonymous classes that still hold target.
        view7f080118.setOnClickListener(null);
        view7f080118 = null;
        view7f0802cc.setOnClickListener(null);
        view7f0802cc = null;
        view7f08021e.setOnClickListener(null);
        view7f08021e = null;
    }
}
