/*
 * Lists a member's upcoming plans, one row per PlanInfo, with a title and a time line. For each
 * row it also reads the current subscription's Braintree plan. Only a row with payment type 10
 * uses that plan, when one exists, and shows just a start date. Other rows use the plan's own
 * payment description with a begin-to-end range. A row with no description has its content hidden.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.tools.TimeStampConverter;

import java.util.List;

public class FuturePlanAdapter extends RecyclerView.Adapter<FuturePlanAdapter.FuturePlanHolder> {

    private static final String TAG = FuturePlanAdapter.class.getSimpleName();

    private final List<PlanInfo> mFuturePlanInfo;
    private final Activity mActivity;
    private final KonoMembershipManager mKonoMembershipManager;

    public FuturePlanAdapter(Activity activity, List<PlanInfo> futurePlanInfo,
                             KonoMembershipManager konoMembershipManager) {
        this.mActivity = activity;
        this.mFuturePlanInfo = futurePlanInfo;
        this.mKonoMembershipManager = konoMembershipManager;
    }

    @Override
    public FuturePlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.future_plan_cell, parent, false);
        return new FuturePlanHolder(view);
    }

    @Override
    public int getItemCount() {
        return mFuturePlanInfo.size();
    }

    @Override
    public void onBindViewHolder(FuturePlanHolder holder, int position) {
        PlanInfo futurePlanInfo = mFuturePlanInfo.get(position);
        // Read on every bind, so the title follows the membership manager's current subscription
        // rather than one captured at construction.
        BraintreePlan plan = mKonoMembershipManager.getSubscription().braintree_plan;
        // payment type 10: Braintree grace period
        if (futurePlanInfo.payment_type == 10 && plan != null) {

            // The title is the Braintree plan name followed by the grace-period suffix, and only
            // the start date is shown.
            String title = plan.name + mActivity.getString(R.string.payment_type_braintree_grace);
            String time = mActivity.getString(R.string.start_date, TimeStampConverter.convertToDate(futurePlanInfo.begin_at));
            holder.setContent(title, time);

        } else {
            // For any other plan, or type 10 without a Braintree plan, the title comes from the
            // plan's payment description and the time is a range built from begin_at and end_at.
            String title = futurePlanInfo.getPaymentDescription(mActivity);
            if (title != null) {
                String time = TimeStampConverter.convertToDate(futurePlanInfo.begin_at, futurePlanInfo.end_at);
                holder.setContent(title, time);
            } else {
                // With no description the row's views are hidden, but the row itself stays in the
                // list.
                holder.clearContent();
            }
        }
    }

    class FuturePlanHolder extends RecyclerView.ViewHolder {

        private final View futurePlanBackground;
        private final TextView futurePlanTitle;
        private final TextView futurePlanText;

        FuturePlanHolder(View itemView) {
            super(itemView);
            futurePlanBackground = itemView.findViewById(R.id.future_plan_bg);
            futurePlanTitle = itemView.findViewById(R.id.future_plan_title);
            futurePlanText = itemView.findViewById(R.id.future_plan_text);
        }

        /**
         * All three views are made visible again because this holder may have been hidden by
         * clearContent on an earlier bind.
         */
        void setContent(String title, String time) {
            futurePlanBackground.setVisibility(View.VISIBLE);
            futurePlanTitle.setVisibility(View.VISIBLE);
            futurePlanText.setVisibility(View.VISIBLE);
            futurePlanTitle.setText(title);
            futurePlanText.setText(time);
        }

        void clearContent() {
            futurePlanBackground.setVisibility(View.GONE);
            futurePlanTitle.setVisibility(View.GONE);
            futurePlanText.setVisibility(View.GONE);
        }
    }
}
