/*
 * Process-wide holder of UTM campaign attribution values. setValues overwrites all six from a JSON
 * object, clear resets them, and other code reads the public static fields directly.
 */
package com.zalveren.reader.misc;

import org.json.JSONObject;

public class UtmValues {
	public static String source = "";
	public static String medium = "";
	public static String term = "";
	public static String content = "";
	public static String campaign = "";
	public static String ta = "";

	/**
	 * Missing keys become empty strings, so no value from an earlier call survives; jo must be
	 * non-null.
	 */
	public static void setValues(JSONObject jo) {
		source = jo.optString("utm_source", "");
		medium = jo.optString("utm_medium", "");
		term = jo.optString("utm_term", "");
		content = jo.optString("utm_content", "");
		campaign = jo.optString("utm_campaign", "");
		ta = jo.optString("ta", "");
	}

	public static void clear() {
		source = "";
		medium = "";
		term = "";
		content = "";
		campaign = "";
		ta = "";
	}
}
