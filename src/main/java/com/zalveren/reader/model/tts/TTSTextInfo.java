/*
 * Turns a text block into one record per delimited piece, each holding a cleaned copy of the piece
 * and its start and end offsets in the block's text. The factory walks the pieces in order and
 * searches from just past the previous piece, so repeated pieces still get their own offsets.
 * writeToParcel and the Parcel constructor use the same field order.
 */
package com.zalveren.reader.model.tts;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TTSTextInfo implements Parcelable {
    public final int color;
    public String text;
    public int index;
    public int lastIndex;
    public String id;

    private TTSTextInfo(Parcel in) {
        id = in.readString();
        text = in.readString();
        index = in.readInt();
        lastIndex = in.readInt();
        color = in.readInt();
    }

    private TTSTextInfo(String id) {
        this.id = id;
        color = Color.parseColor("#59ffe400");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeInt(index);
        dest.writeInt(lastIndex);
        dest.writeInt(color);
    }


    public static final Creator<TTSTextInfo> CREATOR = new Creator<TTSTextInfo>() {
        @Override
        public TTSTextInfo createFromParcel(Parcel in) {
            return new TTSTextInfo(in);
        }

        @Override
        public TTSTextInfo[] newArray(int size) {
            return new TTSTextInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Factory {
        public static List<TTSTextInfo> getTTSTextInfo(TTSTextBlock textBlock, String language) {
            List<TTSTextInfo> list = new ArrayList<>();
            String[] texts = textBlock.split(language);

            int startIndex = 0;
            for (String text : texts) {
                TTSTextInfo ttsTextInfo = new TTSTextInfo(textBlock.id);
                // Each run of anything but letters and decimal digits becomes one space, so the
                // spoken text loses its punctuation while the offsets below still come from the
                // raw piece.
                ttsTextInfo.text = text.replaceAll("[^\\p{L}\\p{Nd}]+", " ");
                ttsTextInfo.index = textBlock.text.indexOf(text, startIndex);
                // The +1 steps over the delimiter that split removed. For example, "Hi, there."
                // gives "Hi" at 0..3 and " there" at 3..10, and 10 is where the next search would
                // start.
                ttsTextInfo.lastIndex = ttsTextInfo.index + text.length() + 1;
                startIndex = ttsTextInfo.lastIndex;

                list.add(ttsTextInfo);
            }

            return list;
        }
    }
}
