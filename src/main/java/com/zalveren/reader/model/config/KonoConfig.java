/*
 * Holds app update details and picks the version code and name by whether the build is the China
 * build. getInfo turns the update notes for a language into a numbered list inside a localized
 * template, and getApkName takes the file name from the download link.
 */
package com.zalveren.reader.model.config;

import android.app.Activity;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;

public class KonoConfig {

    public String apk_link;

    private int version_code;

    private String version_name;

    private int kono_life_version_code;

    private String kono_life_version_name;

    private Info version_info;

    public int getVersionCode() {
        return KonoApplication.isChinaBuild() ? kono_life_version_code : version_code;
    }

    public String getVersionName() {
        return KonoApplication.isChinaBuild() ? kono_life_version_name : version_name;
    }

    private class Info {

        private String[] zh_TW;

        private String[] zh_CN;
    }

    /**
     * lang 0 selects the zh_TW notes and 1 selects the zh_CN notes; any other value returns null.
     * version_info and the chosen array must be non-null.
     */
    public String getInfo(Activity activity, int lang) {
        switch (lang) {
            case 0:
                return activity.getString(R.string.app_update_text, getInfo(version_info.zh_TW));
            case 1:
                return activity.getString(R.string.app_update_text, getInfo(version_info.zh_CN));
        }
        return null;
    }

    /**
     * Numbers entries from 1 and puts a newline between them but not after the last; for example,
     * {"a","b"} gives "1. a\n2. b", and an empty array gives "".
     */
    private String getInfo(String[] info) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < info.length; i++) {
            builder.append(i + 1);
            builder.append(". ");
            builder.append(info[i]);
            if (i < info.length - 1) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * Returns the text after the last slash, so ".../app.apk" gives "app.apk"; a link with no
     * slash yields an empty string rather than the whole link.
     */
    public String getApkName() {
        int start = apk_link.lastIndexOf("/");
        if (start >= 0) {
            return apk_link.substring(start + 1);
        }
        return "";
    }
}
