/*
 * Abstract RecyclerView row holder for a purchasable plan: it keeps the hosting Activity and
 * LanguageManager for subclasses, which draw a BraintreePlan into their own views.
 */
package com.zalveren.reader.cells.purchase;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.model.braintree.BraintreePlan;

public abstract class VipPlanBaseCell extends RecyclerView.ViewHolder {

    private static final String TAG = VipPlanBaseCell.class.getSimpleName();

    protected final Activity mActivity;
    protected final LanguageManager mLanguageManager;

    VipPlanBaseCell(View itemView, Activity activity, LanguageManager languageManager) {
        super(itemView);

        mActivity = activity;
        mLanguageManager = languageManager;
    }

    /**
     * Called on each bind, so an implementation must reset every view it touches, because holders
     * are reused across plans.
     */
    public abstract void setDataItem(BraintreePlan braintreePlan, boolean isSelected);
}
