/*
 * A parcelable subscription plan whose identity is its id and whose promotions can replace its
 * description and change its price. Only the first promotion is used: its add-ons raise the price
 * and its discounts lower it. The Parcel constructor and writeToParcel must keep the same field
 * order, including the typed promotion list.
 */
package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.List;

public final class BraintreePlan implements Parcelable {

    public final String id;

    public String name;

    public String description;

    public int billing_frequency;

    public String currency_iso_code;

    public String price;

    /**
     * Written and read as a typed list through Promotion.CREATOR.
     */
    public List<Promotion> promotion_codes;

    public String tag;

    private BraintreePlan(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        billing_frequency = in.readInt();
        currency_iso_code = in.readString();
        price = in.readString();
        promotion_codes = in.createTypedArrayList(Promotion.CREATOR);
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(description);
        out.writeInt(billing_frequency);
        out.writeString(currency_iso_code);
        out.writeString(price);
        out.writeTypedList(promotion_codes);
        out.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Built from the billing frequency; for example, 12 gives "regular_12_month".
     */
    public String getPlanKey() {
        return "regular_" + billing_frequency + "_month";
    }

    /**
     * Returns null when there are no promotions. Otherwise it parses price and every non-null
     * amount as doubles, so a non-numeric string throws NumberFormatException. For example, price
     * "10" with add-on "2" and discount "5" gives 7, formatted as "7", and any total below zero
     * returns "0". The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 7.50
     * becomes "7.5", and it uses the default locale's decimal separator.
     */
    public String getPriceAfterDiscount() {
        if (promotion_codes != null && promotion_codes.size() > 0) {
            double result = Double.parseDouble(price);
            Promotion promotion = promotion_codes.get(0);

            if (promotion.add_ons != null && promotion.add_ons.size() > 0) {
                for (AddOn add_on : promotion.add_ons) {
                    if (add_on.amount != null) {
                        result += Double.parseDouble(add_on.amount);
                    }
                }
            }
            if (promotion.discounts != null && promotion.discounts.size() > 0) {
                for (Discount discount : promotion.discounts) {
                    if (discount.amount != null) {
                        result -= Double.parseDouble(discount.amount);
                    }
                }
            }
            if (result < 0) {
                return "0";
            } else {
                return new DecimalFormat("#.##").format(result);
            }
        }
        return null;
    }

    /**
     * The first promotion's description wins even when it is null; the plan's own description is
     * used only when no promotion exists.
     */
    public String getDescription() {
        if (promotion_codes != null && promotion_codes.size() > 0) {
            return promotion_codes.get(0).description;
        } else {
            return description;
        }
    }

    public static final Creator<BraintreePlan> CREATOR = new Creator<BraintreePlan>() {

        @Override
        public BraintreePlan createFromParcel(Parcel source) {
            return new BraintreePlan(source);
        }

        @Override
        public BraintreePlan[] newArray(int size) {
            return new BraintreePlan[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Compares by id only.
        return o instanceof BraintreePlan && ((BraintreePlan) o).id.equals(id);
    }
}
