/*
 * Describes a membership plan: its plan type, payment type code, price and validity window. It
 * converts the payment code into display text, an event label or a trial or telecom
 * classification. The no-argument constructor gives plan type 0 and payment type -1, a code that
 * matches no explicit case in the switches below. Instances move between components as parcels,
 * written and read in the same field order.
 */
package com.zalveren.reader.model;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

public class PlanInfo implements Parcelable {
    public final int plan_type;
    public final int payment_type;
    /**
     * currency and amount are kept as strings, not numbers, and the default constructor leaves
     * both null.
     */
    public String currency;
    public String amount;
    public final long begin_at;
    public final long end_at;

    public PlanInfo() {
        this.plan_type = 0;
        this.payment_type = -1;
        currency = null;
        amount = null;
        this.begin_at = 0L;
        this.end_at = 0L;
    }

    /**
     * Stores the arguments as given, with no range or null checks.
     */
    public PlanInfo(int type, int payment, String currency, String amount, long begin, long end) {
        this.plan_type = type;
        this.payment_type = payment;
        this.currency = currency;
        this.amount = amount;
        this.begin_at = begin;
        this.end_at = end;
    }

    /**
     * Field order here is the contract with the Parcel constructor; any new field must go in the
     * same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(plan_type);
        dest.writeInt(payment_type);
        dest.writeString(currency);
        dest.writeString(amount);
        dest.writeLong(begin_at);
        dest.writeLong(end_at);
    }

    public static final Parcelable.Creator<PlanInfo> CREATOR = new Parcelable.Creator<PlanInfo>() {
        @Override
        public PlanInfo createFromParcel(Parcel source) {
            return new PlanInfo(source);
        }

        @Override
        public PlanInfo[] newArray(int size) {
            return new PlanInfo[size];
        }
    };

    /**
     * Reads in writeToParcel order; it is protected, so subclasses can chain to it.
     */
    protected PlanInfo(Parcel in) {
        plan_type = in.readInt();
        payment_type = in.readInt();
        currency = in.readString();
        amount = in.readString();
        begin_at = in.readLong();
        end_at = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality looks only at begin_at and end_at, so two plans with different types or amounts but
     * the same window compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PlanInfo && this.begin_at == ((PlanInfo) obj).begin_at && this.end_at == ((PlanInfo) obj).end_at;
    }

    /**
     * Maps each payment code to a localized string resource through the given Activity. Codes
     * without a case, such as 9, 10 or -1, leave the result null, so callers must handle null.
     */
    public String getPaymentDescription(Activity activity) {
        String payment_type_string = null;
        switch (payment_type) {
            case 0:
                payment_type_string = activity.getString(R.string.payment_type_before_migration);
                break;
            case 1:
                payment_type_string = activity.getString(R.string.payment_type_coupon);
                break;
            case 2:
                payment_type_string = activity.getString(R.string.payment_type_ios);
                break;
            case 3:
                payment_type_string = activity.getString(R.string.payment_type_braintree);
                break;
            case 4:
                payment_type_string = activity.getString(R.string.payment_type_trial_vip);
                break;
            case 5:
                payment_type_string = activity.getString(R.string.payment_type_samsung);
                break;
            case 6:
                payment_type_string = activity.getString(R.string.payment_type_ibon);
                break;
            case 7:
                payment_type_string = activity.getString(R.string.payment_type_referral);
                break;
            case 8:
                payment_type_string = activity.getString(R.string.payment_type_package);
                break;
            case 11:
                payment_type_string = activity.getString(R.string.payment_type_braintree_trial);
                break;
            case 12:
                payment_type_string = activity.getString(R.string.payment_type_trial_signup);
                break;
            case 13:
                payment_type_string = activity.getString(R.string.payment_type_trial_download);
                break;
            case 14:
                payment_type_string = activity.getString(R.string.payment_type_tstar_vip);
                break;
            case 15:
                payment_type_string = activity.getString(R.string.payment_type_come_back);
                break;
            case 16:
                payment_type_string = activity.getString(R.string.payment_type_smartone_vip);
                break;
            case 17:
                payment_type_string = activity.getString(R.string.payment_type_referree);
                break;
            case 18:
                payment_type_string = activity.getString(R.string.payment_type_gt_vip);
                break;
            case 19:
                payment_type_string = activity.getString(R.string.payment_type_wechat);
                break;
            case 20:
                payment_type_string = activity.getString(R.string.payment_type_alipay);
                break;
        }
        return payment_type_string;
    }

    /**
     * With plan type 0, the label depends only on the quota, one label when quota.quota is above
     * zero and another otherwise, and quota must be non-null only in that branch. Any other plan
     * type uses the payment code.
     */
    public String getVipEvent(Quota quota) {
        String reason = "unknown";
        if (plan_type == 0) {
            if (quota.quota > 0)
                reason = "hami";
            else
                reason = "free";
        } else {
            // Unlike getPaymentDescription, this switch has a case for 10 but none for 19 or 20;
            // any code without a case keeps the label unknown.
            switch (payment_type) {
                case 0:
                    reason = "aycr";
                    break;
                case 1:
                    reason = "coupon";
                    break;
                case 2:
                    reason = "ios";
                    break;
                case 3:
                    reason = "braintree";
                    break;
                case 4:
                    reason = "trial";
                    break;
                case 5:
                    reason = "samsung";
                    break;
                case 6:
                    reason = "ibon";
                    break;
                case 7:
                    reason = "referral";
                    break;
                case 8:
                    reason = "package";
                    break;
                case 10:
                    reason = "braintree grace period";
                    break;
                case 11:
                    reason = "braintree subscription trial";
                    break;
                case 12:
                    reason = "sign up award";
                    break;
                case 13:
                    reason = "download award";
                    break;
                case 14:
                    reason = "tstar";
                    break;
                case 15:
                    reason = "come back award";
                    break;
                case 16:
                    reason = "smartone";
                    break;
                case 17:
                    reason = "referree";
                    break;
                case 18:
                    reason = "gt";
                    break;
            }
        }
        return reason;
    }

    /**
     * True for the five codes 4, 12, 13, 15 and 17, the same codes for which getVipDescription
     * returns a trial-specific string.
     */
    public boolean isTrialVip() {
        return payment_type == 4 || payment_type == 15 || payment_type == 17 || payment_type == 12 || payment_type == 13;
    }

    /**
     * Returns a string resource id rather than text; every code not listed, including the telecom
     * codes, falls to the package_member resource.
     */
    public int getVipDescription() {
        int res;
        switch (payment_type) {
            case 4:
                res = R.string.trial_vip_member;
                break;
            case 13:
                res = R.string.trial_download;
                break;
            case 12:
                res = R.string.trial_signup;
                break;
            case 15:
                res = R.string.trial_come_back;
                break;
            case 17:
                res = R.string.trial_referree;
                break;
            default:
                res = R.string.package_member;
                break;
        }
        return res;
    }

    /**
     * True only for codes 14, 16 and 18, regardless of plan_type.
     */
    public boolean isTelecomVip() {
        return payment_type == 14 || payment_type == 16 || payment_type == 18;
    }
}
