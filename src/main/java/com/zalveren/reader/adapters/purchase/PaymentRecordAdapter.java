/*
 * Lists payment history entries of two kinds, plan purchases and gifted memberships, from one
 * mixed list. Binding picks the holder's setContent overload by the entry's runtime class. Plan
 * rows show a date range, a description and, when both parts are known, a price. Gift rows show
 * the creation date and the gifted length in whole days.
 */
package com.zalveren.reader.adapters.purchase;

import android.app.Activity;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;
import com.zalveren.reader.tools.TimeStampConverter;

import java.util.List;

public class PaymentRecordAdapter extends RecyclerView.Adapter<PaymentRecordAdapter.PaymentRecordHolder> {
    class PaymentRecordHolder extends RecyclerView.ViewHolder {
        private final TextView mRecordTitle;
        private final TextView mRecordText;
        private final TextView mRecordCost;

        PaymentRecordHolder(View convertView) {
            super(convertView);

            mRecordTitle =  convertView.findViewById(R.id.payment_record_title);
            mRecordText = convertView.findViewById(R.id.payment_record_text);
            mRecordCost = convertView.findViewById(R.id.payment_record_cost);
        }

        /**
         * The title is the plan's begin-to-end date range.
         */
        void setContent(PlanInfo planInfo) {
            mRecordTitle.setText(TimeStampConverter.convertToDate(planInfo.begin_at, planInfo.end_at));
            mRecordText.setText(planInfo.getPaymentDescription(mActivity));

            String priceInfo = getPriceInfo(planInfo);
            // The cost view is shown only when a price string exists and is hidden otherwise, so a
            // reused row does not keep an earlier price.
            if (priceInfo != null) {
                mRecordCost.setVisibility(View.VISIBLE);
                mRecordCost.setText(priceInfo);
            } else {
                mRecordCost.setVisibility(View.GONE);
            }
        }

        void setContent(GiftingRecord giftingRecord) {
            // vip_length is divided by the seconds in a day and truncated, e.g. 2592000 gives 30
            // and 129600 gives 1.
            int giftingDay = (int) (giftingRecord.gifting_plan.vip_length / 86400);
            mRecordTitle.setText(TimeStampConverter.convertToDate(giftingRecord.created_at));
            mRecordText.setText(mActivity.getString(R.string.gifting_record, giftingDay));
            // Gift rows never show a cost.
            mRecordCost.setVisibility(View.GONE);
        }

        private String getPriceInfo(PlanInfo planInfo) {
            if (planInfo.currency != null && planInfo.amount != null) {
                // Both parts are needed; e.g. a currency of USD and an amount of 120 give "USD
                // 120".
                return planInfo.currency + " " + planInfo.amount;
            } else {
                return null;
            }
        }
    }

    private static final String TAG = PaymentRecordAdapter.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Held as passed in, so the row count follows the caller's list.
     */
    private final List<Parcelable> mRecords;

    public PaymentRecordAdapter(Activity activity, List<Parcelable> records) {
        mActivity = activity;

        mRecords = records;
    }

    @NonNull
    @Override
    public PaymentRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.membership_reord_cell, parent, false);
        return new PaymentRecordHolder(view);
    }

    @Override
    public int getItemCount() {
        return mRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentRecordHolder holder, int position) {
        Parcelable data = mRecords.get(position);
        // An entry of any other class is left unbound.
        if (data instanceof PlanInfo) {
            holder.setContent((PlanInfo) data);
        } else if (data instanceof GiftingRecord) {
            holder.setContent((GiftingRecord) data);
        }
    }
}
