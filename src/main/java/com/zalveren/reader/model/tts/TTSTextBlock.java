/*
 * Holds a block of text with its id, can travel in a Parcel, and cuts its text into pieces for the
 * factory in TTSTextInfo. The constructor that reads a Parcel takes id and text in the same order
 * that writeToParcel writes them, and the two orders must stay matched.
 */
package com.zalveren.reader.model.tts;

import android.os.Parcel;
import android.os.Parcelable;

public class TTSTextBlock implements Parcelable {
    public String text;
    public String id;

    public TTSTextBlock(String id, String text) {
        this.id = id;
        this.text = text;
    }

    private TTSTextBlock(Parcel in) {
        id = in.readString();
        text = in.readString();
    }

    /**
     * Picks the delimiters by language: full-width CJK punctuation for zh and ja, ASCII
     * punctuation otherwise, and newline in both. A null language throws in the switch, and
     * String.split drops trailing empty pieces.
     */
    String[] split(String language) {
        switch (language) {
            case "zh":
            case "ja":
                return text.split("[\\n，。！？：；（）、]");

            default:
                return text.split("[\\n,.!?:;()]");
        }
    }

    public static final Creator<TTSTextBlock> CREATOR = new Creator<TTSTextBlock>() {
        @Override
        public TTSTextBlock createFromParcel(Parcel in) {
            return new TTSTextBlock(in);
        }

        @Override
        public TTSTextBlock[] newArray(int size) {
            return new TTSTextBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
    }
}
