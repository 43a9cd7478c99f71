/*
 * Compact plan row that shows a translated title, description, currency code and a price per
 * billing period, with a tag above it. A discounted plan always gets a green promotion tag and a
 * dark green price. Otherwise an orange popular tag is shown only when the plan has a tag, and the
 * price uses the title colour.
 */
package com.zalveren.reader.cells.purchase;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.model.braintree.BraintreePlan;

import java.text.DecimalFormat;

public class VipPlanCell extends VipPlanBaseCell {

    private static final String TAG = VipPlanCell.class.getSimpleName();

    @BindView(R.id.vip_plan_title)
    TextView mTitle;
    @BindView(R.id.vip_plan_iso)
    TextView mIso;
    @BindView(R.id.vip_plan_price)
    TextView mPrice;
    @BindView(R.id.vip_plan_description)
    TextView mDescription;
    @BindView(R.id.plan_tag)
    TextView mPlanTag;

    public VipPlanCell(View itemView, Activity activity, LanguageManager languageManager,
                       int viewItemWidth) {
        super(itemView, activity, languageManager);

        ButterKnife.bind(this, itemView);

        // Forces a fixed width onto the existing layout params, so itemView must already have
        // params when the holder is built.
        itemView.getLayoutParams().width = viewItemWidth;
    }

    @Override
    public void setDataItem(BraintreePlan braintreePlan, boolean isSelected) {
        String priceAfterDiscount = braintreePlan.getPriceAfterDiscount();

        itemView.setBackgroundResource(isSelected ? R.drawable.plan_select_bg_2_pressed : R.drawable.plan_select_bg_2_normal);
        mTitle.setText(mLanguageManager.getTranslatedName(braintreePlan.getPlanKey(), braintreePlan.name));
        mDescription.setText(braintreePlan.getDescription());
        mIso.setText(braintreePlan.currency_iso_code);

        if (priceAfterDiscount != null) {
            mPlanTag.setVisibility(View.VISIBLE);
            mPlanTag.setText(R.string.plan_select_promotion_price);
            mPlanTag.setBackgroundResource(R.drawable.plan_tag_green_bg);

            mPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_dark_green_2));
            // Price per billing period
            if (braintreePlan.billing_frequency > 0) {
                // Divides the discounted price by the billing frequency and keeps at most one
                // decimal: 10 over 3 is 3.333 and prints as 3.3, while 12 over 12 prints as 1. The
                // price string must parse as a double or parseDouble throws.
                mPrice.setText(new DecimalFormat("#.#").format(Double.parseDouble(priceAfterDiscount) / (double) braintreePlan.billing_frequency));
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so rows stay aligned whether or
            // not they carry a tag.
            mPlanTag.setVisibility(braintreePlan.tag != null ? View.VISIBLE : View.INVISIBLE);
            mPlanTag.setText(R.string.plan_select_popular_choice);
            mPlanTag.setBackgroundResource(R.drawable.plan_tag_orange_bg);

            mPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            if (braintreePlan.billing_frequency > 0) {
                mPrice.setText(new DecimalFormat("#.#").format(Double.parseDouble(braintreePlan.price) / (double) braintreePlan.billing_frequency));
            }
        }
    }
}
