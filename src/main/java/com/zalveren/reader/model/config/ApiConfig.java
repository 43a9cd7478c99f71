/*
 * Holds region-specific API address strings plus a bundle id, mapped from JSON by Gson.
 */
package com.zalveren.reader.model.config;

import com.google.gson.annotations.SerializedName;

public class ApiConfig {

    public Api api;
    public String bundle_id;

    public class Api {

        public String TW;
        public String CN;
        /**
         * Gson fills this from the JSON key "default", which cannot be used as a Java field name.
         */
        @SerializedName("default")
        public String original;
    }
}
