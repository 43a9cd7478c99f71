/*
 * Larger plan row that shows a BraintreePlan with a selected or normal background and toggle icon,
 * a translated title and its description. When the plan has a discounted price, that price is
 * shown in a highlight colour and the original price is struck through after the currency code.
 * Otherwise the plain price and currency code are shown in the title colour.
 */
package com.zalveren.reader.cells.purchase;

import android.app.Activity;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.model.braintree.BraintreePlan;

public class VipPlanBigCell extends VipPlanBaseCell {

    private static final String TAG = VipPlanBigCell.class.getSimpleName();

    @BindView(R.id.checked)
    View mToggleButton;

    @BindView(R.id.vip_plan_title)
    TextView mTitle;
    @BindView(R.id.vip_plan_iso)
    TextView mIso;
    @BindView(R.id.vip_plan_price)
    TextView mPrice;
    @BindView(R.id.vip_plan_description)
    TextView mDescription;

    public VipPlanBigCell(View itemView, Activity activity, LanguageManager languageManager) {
        super(itemView, activity, languageManager);

        // Fills the annotated view fields from itemView; they stay null until this runs, so it
        // must precede any setDataItem call.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setDataItem(BraintreePlan braintreePlan, boolean isSelected) {
        String priceAfterDiscount = braintreePlan.getPriceAfterDiscount();

        itemView.setBackgroundResource(isSelected ? R.drawable.plan_select_bg_pressed : R.drawable.plan_select_bg_normal);
        mToggleButton.setBackgroundResource(isSelected ? R.drawable.android_icon_vip_plan_selected : R.drawable.android_icon_vip_plan_normal);

        mTitle.setText(mLanguageManager.getTranslatedName(braintreePlan.getPlanKey(), braintreePlan.name));
        mDescription.setText(braintreePlan.getDescription());

        // Both branches set text and colour on mPrice and set mIso, so a recycled holder keeps
        // nothing from the plan it showed before, including an old strikethrough span.
        if (priceAfterDiscount != null) {
            mPrice.setText(priceAfterDiscount, TextView.BufferType.SPANNABLE);
            mPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_orange));

            // Show the original price struck through after the currency code
            String isoAndPrice = braintreePlan.currency_iso_code + " " + braintreePlan.price;
            // The SPANNABLE buffer type makes getText return a Spannable, which the cast below
            // relies on. With code USD and price 9.99 the text is "USD 9.99" and the span runs
            // from 4 to 8, striking only "9.99" and not the code or the space.
            mIso.setText(isoAndPrice, TextView.BufferType.SPANNABLE);
            ((Spannable) mIso.getText()).setSpan(new StrikethroughSpan(),
                    braintreePlan.currency_iso_code.length() + 1,
                    isoAndPrice.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            mPrice.setText(braintreePlan.price);
            mPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));

            mIso.setText(braintreePlan.currency_iso_code);
        }
    }
}
