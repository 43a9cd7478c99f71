/*
 * Display data for a stored payment card, such as the masked number, the last four digits, the
 * expiry month and year as strings, and an image URL, passed between components as a Parcelable.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCard implements Parcelable {
    public String bin;
    public String card_type;
    public boolean expired;
    public String last_4;
    public String masked_number;
    public String expiration_year;
    public String expiration_month;
    public String image_url;
    public String code;

    /**
     * Leaves every field null and expired false; all fields are public and may be set afterwards.
     */
    public CreditCard() {
    }

    /**
     * Copies the arguments as given; the expiration values stay strings, so no date parsing or
     * validation happens.
     */
    public CreditCard(
            String bin, String cardType, boolean expired,
            String last4, String maskedNumber,
            String expirationYear, String expirationMonth,
            String imageUrl
    ) {
        this.bin = bin;
        this.card_type = cardType;
        this.expired = expired;
        this.last_4 = last4;
        this.masked_number = maskedNumber;
        this.expiration_year = expirationYear;
        this.expiration_month = expirationMonth;
        this.image_url = imageUrl;
    }

    /**
     * Reads eight values in exactly the order writeToParcel writes them, with expired as one byte
     * where any nonzero value means true.
     */
    protected CreditCard(Parcel in) {
        bin = in.readString();
        card_type = in.readString();
        expired = in.readByte() != 0;
        last_4 = in.readString();
        masked_number = in.readString();
        expiration_year = in.readString();
        expiration_month = in.readString();
        image_url = in.readString();
    }

    /**
     * Writes the strings and the expired byte in the order the Parcel constructor expects;
     * changing one side without the other misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bin);
        dest.writeString(card_type);
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeString(last_4);
        dest.writeString(masked_number);
        dest.writeString(expiration_year);
        dest.writeString(expiration_month);
        dest.writeString(image_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}
