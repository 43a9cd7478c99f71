/*
 * Describes a reading spot with contact details, a tolerance value, promotional text, coordinates
 * and a list of cover images, and moves it across Parcels. The Parcel constructor and
 * writeToParcel share one field order that ends with latitude, longitude and the typed image list.
 * getDistance measures from a given Location to the stored coordinates, and getImagePath exposes
 * the first image's URL. Equality depends on id alone.
 */
package com.zalveren.reader.model.krs;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.cover.CoverImage;

import java.util.ArrayList;
import java.util.List;

public class ReadingSpot implements Parcelable {
    public String id;
    public String name;
    public String opening_hours;
    public String address;
    public String phone_number;
    public String website;
    public int tolerance;
    public String slogan;
    public String discount;
    public String splash_screen;
    /**
     * Coordinates are private, so callers reach them only through getDistance.
     */
    private double latitude;
    private double longitude;
    private List<CoverImage> images;

    private ReadingSpot(Parcel in) {
        id = in.readString();
        name = in.readString();
        opening_hours = in.readString();
        address = in.readString();
        phone_number = in.readString();
        website = in.readString();
        tolerance = in.readInt();
        slogan = in.readString();
        discount = in.readString();
        splash_screen = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // readTypedList fills an existing list rather than returning one, so the list is created
        // first; an empty list on the writing side leaves it empty.
        images = new ArrayList<>();
        in.readTypedList(images, CoverImage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(opening_hours);
        dest.writeString(address);
        dest.writeString(phone_number);
        dest.writeString(website);
        dest.writeInt(tolerance);
        dest.writeString(slogan);
        dest.writeString(discount);
        dest.writeString(splash_screen);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // If the KRS id is the same, we'll treat them as equals.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReadingSpot && ((ReadingSpot) obj).id.equals(id);
    }

    /**
     * Location.distanceBetween puts the distance in meters into res[0] and adds bearings only when
     * the array is longer. A one-element array therefore yields just the distance.
     */
    public float getDistance(Location location) {
        float[] res = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, res);
        return res[0];
    }

    public String getImagePath() {
        // An empty image list gives null instead of an exception, so callers must handle a missing
        // path.
        return images.size() > 0 ? images.get(0).url : null;
    }

    public static final Creator<ReadingSpot> CREATOR = new Creator<ReadingSpot>() {
        @Override
        public ReadingSpot createFromParcel(Parcel in) {
            return new ReadingSpot(in);
        }

        @Override
        public ReadingSpot[] newArray(int size) {
            return new ReadingSpot[size];
        }
    };
}
