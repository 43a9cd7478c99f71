/*
 * A curation post: the common item fields plus channel id, body text, main image, a hex dominant
 * color and attached articles. The parcel keeps the base fields first, then this class's fields in
 * one order. getGradientColor builds two ints from the dominant color, and getSharingUrl appends
 * the id to a fixed address.
 */
package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class CurationPost extends CurationItem implements Parcelable {
    public int curation_channel_id;
    public String body;
    public String main_image;
    private String dominant_color;
    public Object[] curation_articles;
    public int main_image_size;
    public List<Article> recommendArticles;

    private CurationPost(Parcel source) {
        super(source);

        curation_channel_id = source.readInt();
        body = source.readString();
        main_image = source.readString();
        dominant_color = source.readString();
        curation_articles = source.readArray(Object.class.getClassLoader());
        main_image_size = source.readInt();
        // The list is created before readTypedList because that call fills a list passed in rather
        // than returning one.
        recommendArticles = new ArrayList<>();
        source.readTypedList(recommendArticles, Article.CREATOR);
    }

    public static final Parcelable.Creator<CurationPost> CREATOR = new Parcelable.Creator<CurationPost>() {
        @Override
        public CurationPost createFromParcel(Parcel source) {
            return new CurationPost(source);
        }

        @Override
        public CurationPost[] newArray(int size) {
            return new CurationPost[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(curation_channel_id);
        dest.writeString(body);
        dest.writeString(main_image);
        dest.writeString(dominant_color);
        dest.writeArray(curation_articles);
        dest.writeInt(main_image_size);
        dest.writeTypedList(recommendArticles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each prefix is placed before the dominant color hex and decoded to bytes, and ByteBuffer
     * reads the first four bytes big-endian. For example, prefix "FF" with color "112233" gives
     * bytes FF 11 22 33 and the int 0xFF112233. Odd-length or non-hex text raises DecoderException
     * and yields null.
     */
    public int[] getGradientColor(String startPrefix, String endPrefix) {
        try {
            byte[] startColor = Hex.decodeHex((startPrefix + dominant_color).toCharArray());
            byte[] endColor = Hex.decodeHex((endPrefix + dominant_color).toCharArray());

            return new int[] { ByteBuffer.wrap(startColor).getInt(), ByteBuffer.wrap(endColor).getInt() };
        } catch (DecoderException e) {
            return null;
        }
    }

    public String getSharingUrl() {
        return "https://www.reader-app.example/curation-posts/" + id;
    }
}
