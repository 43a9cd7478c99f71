/*
 * Describes a curation channel: its id, texts, layout keyword, weight and colors. getInstance
 * takes the name, description and weight for three fixed ids from string resources. Other channels
 * are filled from elsewhere or from a Parcel. The layout and color strings stay raw until the
 * getters interpret them, and equality rests on the id alone.
 */
package com.zalveren.reader.model.curation;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;

public class CurationChannel implements Parcelable {
    /**
     * Built-in channels use zero and negative ids, and getInstance recognises only these three.
     */
    public static final int RECOMMENDED_ARTICLE_ID = 0;
    public static final int WEEKLY_ISSUE_ID = -1;
    public static final int KONO_EDITOR_ID = -2;

    /**
     * Each constant carries the exact string the layout field must equal for getLayout to return
     * that constant.
     */
    public enum LAYOUT {
        WATERFALL("waterfall"),
        ARTICLES("articles");

        private final String value;

        LAYOUT(String value) {
            this.value = value;
        }
    }

    /**
     * For an unknown id the switch does nothing, so the channel keeps the empty name and
     * description from the constructor and a weight of 0.
     */
    public static CurationChannel getInstance(Activity activity, int id) {
        CurationChannel ch = new CurationChannel(id);

        switch (id) {
            case CurationChannel.RECOMMENDED_ARTICLE_ID:
                ch.name = activity.getString(R.string.recommended_article_title);
                ch.description = activity.getString(R.string.recommended_article_subtitle);
                ch.weight = 750;
                break;
            case CurationChannel.WEEKLY_ISSUE_ID:
                ch.name = activity.getString(R.string.free_magazine_title);
                ch.description = activity.getString(R.string.free_magazine_subtitle);
                ch.weight = 150;
                break;
            case CurationChannel.KONO_EDITOR_ID:
                ch.name = activity.getString(R.string.kono_editor_title);
                ch.description = activity.getString(R.string.kono_editor_subtitle);
                ch.weight = 10;
                break;
            default:
                break;
        }

        return ch;
    }

    public int id;
    public String name;
    public String description;
    private String layout;
    public int weight;
    private String active_color;
    private String inactive_color;

    public CurationChannel(int id) {
        this.id = id;
        this.name = "";
        this.description = "";
    }

    /**
     * Fields are read in the same order writeToParcel writes them: id, name, description, layout,
     * weight, then the active and inactive colors.
     */
    private CurationChannel(Parcel source) {
        id = source.readInt();
        name = source.readString();
        description = source.readString();
        layout = source.readString();
        weight = source.readInt();
        active_color = source.readString();
        inactive_color = source.readString();
    }

    public static final Creator<CurationChannel> CREATOR = new Creator<CurationChannel>() {
        @Override
        public CurationChannel createFromParcel(Parcel source) {
            return new CurationChannel(source);
        }

        @Override
        public CurationChannel[] newArray(int size) {
            return new CurationChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(layout);
        dest.writeInt(weight);
        dest.writeString(active_color);
        dest.writeString(inactive_color);
    }

    /**
     * Only the id is compared, so two channels with different names or layouts are still equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CurationChannel && ((CurationChannel) o).id == this.id;
    }

    /**
     * Returns null when layout is null or matches neither keyword.
     */
    public LAYOUT getLayout() {
        if (LAYOUT.WATERFALL.value.equals(layout))
            return LAYOUT.WATERFALL;
        else if (LAYOUT.ARTICLES.value.equals(layout))
            return LAYOUT.ARTICLES;

        return null;
    }

    public boolean isArticleLayout() {
        return LAYOUT.ARTICLES.value.equals(layout);
    }

    /**
     * Treats an empty string like a missing color, so callers get null for both "" and null.
     */
    public String getActiveColor() {
        return "".equals(active_color) ? null : active_color;
    }

    public String getInactiveColor() {
        return "".equals(inactive_color) ? null : inactive_color;
    }

    /**
     * Hides channels 1, 3 and 4 only when isChinaBuild() returns true; otherwise no channel is
     * hidden.
     */
    public boolean isHiddenChannel() {
        boolean contentRegionChina = KonoApplication.isChinaBuild();
        return contentRegionChina && (id == 1 || id == 3 || id == 4);
    }
}
