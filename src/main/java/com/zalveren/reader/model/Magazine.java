/*
 * Models one magazine issue, built from a database cursor row or from a parcel, and finds its
 * table-of-contents file on disk. isDownloaded checks the book folder for a default toc file, and
 * getTocJson reads the toc for the chosen language, decrypting the .aes variant with the issue's
 * bid and a key. Identity is the bid alone for both equals and hashCode. The parcel write and read
 * sequences must keep the same field order.
 */
package com.zalveren.reader.model;

import android.app.Activity;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.cover.Cover;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.encrypter.AesTool;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Locale;

public class Magazine implements Parcelable, HasTitle {
    public String title;
    public final String bid;
    public long published_date;
    public String issue;
    public boolean is_new;
    public long available_to;
    public boolean has_pdf;
    public boolean has_fit_reading; // fit for reading
    public String description;
    public boolean has_audio;
    public boolean has_video;
    public boolean has_translation;
    public boolean is_adult;
    public boolean is_left_flip;
    public String name;
    public Cover covers;
    public int year;
    public long downloaded_at;

    // html decryption password and secret
    public final String[] htmlKeySpec = new String[2];

    /**
     * Reads one row; getColumnIndexOrThrow throws IllegalArgumentException when a column is
     * absent. Integer flags count as true when greater than zero. is_new, available_to, covers and
     * year are not read, so they stay false, 0, null and 0.
     */
    public Magazine(Cursor cursor) throws IllegalArgumentException {
        bid = cursor.getString(cursor.getColumnIndexOrThrow("bid"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("title_id"));
        published_date = cursor.getLong(cursor.getColumnIndexOrThrow("published_date"));
        issue = cursor.getString(cursor.getColumnIndexOrThrow("issue"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        has_pdf = cursor.getInt(cursor.getColumnIndexOrThrow("has_pdf")) > 0;
        has_fit_reading = cursor.getInt(cursor.getColumnIndexOrThrow("has_fit_reading")) > 0;
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        has_video = cursor.getInt(cursor.getColumnIndexOrThrow("has_video")) > 0;
        has_audio = cursor.getInt(cursor.getColumnIndexOrThrow("has_audio")) > 0;
        is_adult = cursor.getInt(cursor.getColumnIndexOrThrow("is_adult")) > 0;
        is_left_flip = cursor.getInt(cursor.getColumnIndexOrThrow("is_left_flip")) > 0;
        has_translation = cursor.getInt(cursor.getColumnIndexOrThrow("has_translation")) > 0;
        downloaded_at = cursor.getLong(cursor.getColumnIndexOrThrow("downloaded_at"));
        htmlKeySpec[0] = cursor.getString(cursor.getColumnIndexOrThrow("html_password"));
        htmlKeySpec[1] = cursor.getString(cursor.getColumnIndexOrThrow("html_secret"));
    }

    /**
     * Fills the fields with placeholder values; htmlKeySpec keeps two null entries.
     */
    public Magazine() {
        title = "title";
        bid = "bid";
        published_date = 0L;
        issue = "issue";
        is_new = true;
        available_to = 0L;
        has_pdf = true;
        has_fit_reading = true;
        description = "description";
        has_audio = true;
        has_video = true;
        has_translation = false;
        is_adult = true;
        is_left_flip = false;
        name = "name";
        covers = null;
        year = 0;
        downloaded_at = 0L;
    }

    /**
     * Only the default toc.aes or toc.json counts, not the zh-TW variants, and a null folder from
     * FilePath means not downloaded.
     */
    public boolean isDownloaded(Activity context) {
        File bookRoot = FilePath.getBookFolder(context, bid, FilePath.Access_Mode.READ);
        return (bookRoot != null && (new File(bookRoot, "toc.aes").exists() || new File(bookRoot, "toc.json").exists()));
    }

    /**
     * With isTC the zh-TW files are used, otherwise the default ones; in both cases the .aes file
     * is preferred over the .json file, and only the .aes read gets the key. If neither file
     * exists, an IOException with no message is thrown. Bytes are turned into a String with the
     * platform default charset.
     */
    public String getTocJson(File bookRoot, String key, boolean isTC) throws IOException, GeneralSecurityException {
        if (isTC) {
            File file_toc = new File(bookRoot, "toc.zh-TW.aes");
            File json_toc = new File(bookRoot, "toc.zh-TW.json");
            if (file_toc.exists()) {
                return new String(AesTool.readDecryptedFile(file_toc, bid, key));
            } else if (json_toc.exists()) {
                return new String(AesTool.readDecryptedFile(json_toc, bid));
            }
        } else {
            File file_toc = new File(bookRoot, "toc.aes");
            File json_toc = new File(bookRoot, "toc.json");
            if (file_toc.exists()) {
                return new String(AesTool.readDecryptedFile(file_toc, bid, key));
            } else if (json_toc.exists()) {
                return new String(AesTool.readDecryptedFile(json_toc, bid));
            }
        }
        throw new IOException();
    }

    /* Parcelable interface implementation */
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the private Parcel constructor exactly; each boolean goes out as a
     * single byte, 1 for true.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(bid);
        dest.writeLong(published_date);
        dest.writeString(issue);
        dest.writeByte((byte) (is_new ? 1 : 0));
        dest.writeLong(available_to);
        dest.writeByte((byte) (has_pdf ? 1 : 0));
        dest.writeByte((byte) (has_fit_reading ? 1 : 0));
        dest.writeString(description);
        dest.writeByte((byte) (has_audio ? 1 : 0));
        dest.writeByte((byte) (has_video ? 1 : 0));
        dest.writeByte((byte) (has_translation ? 1 : 0));
        dest.writeByte((byte) (is_adult ? 1 : 0));
        dest.writeByte((byte) (is_left_flip ? 1 : 0));
        dest.writeString(name);
        dest.writeParcelable(covers, flags);
        dest.writeInt(year);
        dest.writeLong(downloaded_at);
        dest.writeStringArray(htmlKeySpec);
    }

    public static final Parcelable.Creator<Magazine> CREATOR = new Parcelable.Creator<Magazine>() {
        public Magazine createFromParcel(Parcel source) {
            return new Magazine(source);
        }

        public Magazine[] newArray(int size) {
            return new Magazine[size];
        }
    };

    /**
     * Right-aligns name and published_date in 30-character columns and ends with a newline;
     * Locale.ROOT keeps the digits independent of the device locale.
     */
    public String toString() {
        return String.format(Locale.ROOT, "%30s %30d\n", name, published_date);
    }

    /**
     * Reads the fields in writeToParcel order; readStringArray fills the existing two-slot
     * htmlKeySpec instead of allocating a new array.
     */
    private Magazine(Parcel in) {
        title = in.readString();
        bid = in.readString();
        published_date = in.readLong();
        issue = in.readString();
        is_new = in.readByte() != 0;
        available_to = in.readLong();
        has_pdf = in.readByte() != 0;
        has_fit_reading = in.readByte() != 0;
        description = in.readString();
        has_audio = in.readByte() != 0;
        has_video = in.readByte() != 0;
        has_translation = in.readByte() != 0;
        is_adult = in.readByte() != 0;
        is_left_flip = in.readByte() != 0;
        name = in.readString();
        covers = in.readParcelable(Cover.class.getClassLoader());
        year = in.readInt();
        downloaded_at = in.readLong();
        in.readStringArray(htmlKeySpec);
    }

    /**
     * Two magazines are equal when their bid strings match, whatever the other fields hold; this
     * bid must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Magazine)) {
            return false;
        }
        Magazine magazine = (Magazine) obj;
        return this.bid.equals(magazine.bid);
    }

    /**
     * Uses bid only, matching equals, and bid is final, so the hash stays stable while the object
     * sits in a hash collection.
     */
    @Override
    public int hashCode() {
        return this.bid.hashCode();
    }

    /**
     * Appends the bid to a fixed sharing base address.
     */
    public String getSharingUrl() {
        return "https://sharing.magreader.example/spiderman/magazines/" + bid;
    }

    /**
     * Looks up the cached Title by the title field, which the cursor constructor fills from the
     * title_id column; when the cache has no entry, the result falls back to zh_TW.
     */
    public String getLanguage() {
        Title title = MemoryCache.getTitle(this.title);
        if (title == null) {
            return "zh_TW";
        }
        return title.getLanguage();
    }

    /**
     * Wraps the title field in a fresh Title on each call instead of consulting the cache the way
     * getLanguage does.
     */
    @Override
    public Title getTitle() {
        return new Title(title);
    }
}
