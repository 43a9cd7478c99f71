/*
 * Central table of the app's fixed web addresses, plus three helpers that pick among them or build
 * a Uri. getForgetPasswordUrl and getOobeUrl choose a string from the build flags on
 * KonoApplication and, for onboarding, from the user's gender. openFileOutsideApp turns a local
 * File into a Uri that another app can open, choosing the scheme by the running API level. Every
 * field is a constant, so there is no shared mutable state.
 */
package com.zalveren.reader.misc;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.model.User;

import java.io.File;

public class Url {
	public static final String API_URL = "https://cdn.reader-app.example/api_endpoint_config/config.json";
	public static final String CONFIG_URL = "https://cdn.reader-app.example/android_apk/config.json";
	public static final String LOCALE_URL = "https://cdn.reader-app.example/locales/android/aycr_locale.zip";
	public static final String RULE_URL = "https://a.reader-app.example/aycr_terms/terms.html";
	public static final String PRIVACY_URL = "https://a.reader-app.example/aycr_terms/privacy.html";
	public static final String TRIAL_URL = "https://a.reader-app.example/aycr_terms/trial_period.html";
	public static final String IBON_URL = "https://www.reader-app.example/payment";
	public static final String FB_FANS_PAGE = "https://www.facebook.com/n/?readerapp";
    public static final String IG_FANS_PAGE = "https://www.instagram.com/readerapp_example";
	private static final String OOBE_URL = "https://static.reader-app.example/follow_recommend/";
	/**
	 * Built on the same OOBE_URL prefix as the decision-tree files chosen in getOobeUrl.
	 */
	public static final String OOBE_CATEGORY_URL = OOBE_URL + "oobe_category_based.json";
	public static final String CURATION_POST_SHARING_URL = "https://www.reader-app.example/curation-posts/";

	/**
	 * These sharing URLs are prefixes: Article.getSharingUrl appends the article id to
	 * ARTICLE_SHARING_URL.
	 */
	public static final String MAGAZINE_SHARING_URL = "https://sharing.reader-app.example/spiderman/magazines/";
	public static final String ARTICLE_SHARING_URL = "https://sharing.reader-app.example/spiderman/articles/";

	public static final String KONO_HOST = "www.reader-app.example";
	public static final String SHARE_HOST = "sharing.reader-app.example";

	private static final String REMIND_PASSWORD_URL = "https://www.reader-app.example/remind_password";
	private static final String REMIND_PASSWORD_SANDBOX_URL = "https://www-sandbox.reader-app.example/remind-password";

	public static final String REFERRAL_INFO_URL = "http://support.reader-app.example/knowledgebase/articles/1902025-%E5%A5%BD%E5%8F%8B%E9%82%80%E8%AB%8B%E7%8D%8E%E5%8B%B5%E8%A8%88%E7%95%AB%E6%98%AF%E4%BB%80%E9%BA%BC";

	/**
	 * Production builds get the live reset page; every other build gets the sandbox one.
	 */
	public static String getForgetPasswordUrl() {
		return KonoApplication.isProdBuild() ? REMIND_PASSWORD_URL
				: REMIND_PASSWORD_SANDBOX_URL;
	}

	public static Uri openFileOutsideApp(Context c, File file) {
		Uri fileUri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// makes the file readable by other apps without having to make it
			// readable externally
			fileUri = FileProvider.getUriForFile(c, "com.zalveren.reader.life.provider",
					file);
		} else {
			fileUri = Uri.fromFile(file);
		}
		return fileUri;
	}

	/**
	 * pick the right decision tree path according to gender of the user
	 */
	public static String getOobeUrl(User user) {
		// China builds always get one tree whatever the gender. Otherwise user must be non-null,
		// because its gender field is read directly.
		if(KonoApplication.isChinaBuild())
			return OOBE_URL + "decisionTree_china.json";

		switch (user.gender) {
			case 1 :
				return OOBE_URL + "decisionTree_male.json";
			case 2 :
				return OOBE_URL + "decisionTree_female.json";
			// Any gender other than 1 or 2, for example 0, falls back to the generic tree.
			default:
				return OOBE_URL + "decisionTree.json";
		}
	}
}
