/*
 * Shows a list of subscription plans with one selected at a time, using one of two cell layouts
 * chosen once at construction. The selected index lives in the adapter: a row tap moves it and
 * redraws every row, a new plan list moves it to the first plan with promotion codes, and
 * getSelectedPlan reads it back.
 */
package com.zalveren.reader.adapters.purchase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.cells.purchase.VipPlanBaseCell;
import com.zalveren.reader.cells.purchase.VipPlanBigCell;
import com.zalveren.reader.cells.purchase.VipPlanCell;
import com.zalveren.reader.model.braintree.BraintreePlan;

import java.util.ArrayList;
import java.util.List;

public class VipPlanAdapter extends RecyclerView.Adapter<VipPlanBaseCell> {
    private final Activity mActivity;
    private final LanguageManager mLanguageManager;
    private boolean isBigCell;

    private final List<BraintreePlan> mBraintreePlans;
    private int mSelectedPlanIndex;
    /**
     * Passed only to the small cell when it is created, so setCellWidth has to be called before
     * rows are created to take effect; it is 0 until then.
     */
    private int mCellWidth;

    public VipPlanAdapter(Activity activity, LanguageManager languageManager, boolean isBigCell) {
        mBraintreePlans = new ArrayList<>();
        mSelectedPlanIndex = 0;

        mActivity = activity;
        mLanguageManager = languageManager;
        this.isBigCell = isBigCell;
    }

    @NonNull
    @Override
    public VipPlanBaseCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isBigCell) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.plan_select_cell, parent, false);
            return new VipPlanBigCell(view, mActivity, mLanguageManager);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.china_plan_select_cell, parent, false);
        return new VipPlanCell(view, mActivity, mLanguageManager, mCellWidth);
    }

    @Override
    public int getItemCount() {
        return mBraintreePlans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VipPlanBaseCell holder, int position) {
        // Each bind marks the row selected when its position equals the stored index.
        holder.setDataItem(mBraintreePlans.get(position), position == mSelectedPlanIndex);
        holder.itemView.setOnClickListener(view -> {
            // Reads the holder's position at tap time rather than the bound position; it can be -1
            // when the holder is no longer placed, which getSelectedPlan treats as no selection.
            mSelectedPlanIndex = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    public void setCellWidth(int cellWidth) {
        mCellWidth = cellWidth;
    }

    public void setBraintreePlans(List<BraintreePlan> braintreePlans) {
        mBraintreePlans.clear();
        mBraintreePlans.addAll(braintreePlans);

        // Keeps the old index while it is still in range, otherwise falls back to the first plan,
        // e.g. index 3 with a new list of 2 plans becomes 0.
        if (mSelectedPlanIndex >= mBraintreePlans.size())
            mSelectedPlanIndex = 0;

        // A plan with promotion codes overrides that choice: with plans A, B (with codes), C the
        // index becomes 1, whatever it was before.
        for (int i=0; i<mBraintreePlans.size(); i++) { //select the first plan that has a promotion, if any
            final BraintreePlan plan = mBraintreePlans.get(i);
            if (plan.promotion_codes != null && plan.promotion_codes.size() > 0) {
                mSelectedPlanIndex = i;
                break;
            }
        }

        notifyDataSetChanged();
    }

    public BraintreePlan getSelectedPlan() {
        // Null for an empty list or an out-of-range index such as -1.
        if (mSelectedPlanIndex < 0 || mSelectedPlanIndex >= mBraintreePlans.size())
            return null;

        return mBraintreePlans.get(mSelectedPlanIndex);
    }
}
