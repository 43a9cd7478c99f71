/*
 * Picks the app's language code and supplies translated strings for it. The code comes from the
 * "language_code" entry in the "kono" preferences when present, otherwise from the device locale.
 * Its index in LANGUAGE_LIST selects the column used in every translation array. Translations are
 * downloaded as a zip, unpacked into files/locale as one JSON file per code, and merged into
 * mTranslationMap. getTranslatedName falls back to the caller's original text when no translation
 * exists.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.util.Log;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Category;
import com.zalveren.reader.tools.Unzip;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

@Singleton
public class LanguageManager {
	private static final String TAG = LanguageManager.class.getSimpleName();
	private static final String SP_LANGUAGE_CODE = "language_code";
	/**
	 * Order is significant: positions here are what setLanguageCode stores, what getLanguageTitles
	 * lists, and the column index in each translation array.
	 */
	private static final String[] LANGUAGE_LIST = {"zh_TW", "zh_CN", "en", "ja"};

	private final Context mContext;
	private final FileDownloadTool mFileDownloadTool;

	/**
	 * Maps a translation key to one string per LANGUAGE_LIST position; a slot stays null when that
	 * language's file lacks the key.
	 */
	private final Map<String, String[]> mTranslationMap;

	@Inject
	public LanguageManager(Context context, FileDownloadTool fileDownloadTool) {
		mContext = context;
		mFileDownloadTool = fileDownloadTool;
		mTranslationMap = new HashMap<>();
	}

	public Locale getSystemLocale() {
		return getSystemLocale(mContext);
	}

	public static Locale getSystemLocale(Context context) {
		return getLocale(getSystemLanguage(context));
	}

	/**
	 * Example: "zh_TW" gives Locale("zh","TW") and "en" gives Locale("en"); the English fallback
	 * is reached only when split returns no parts, as for "_".
	 */
	public static Locale getLocale(String languageCode) {
		String[] lang = languageCode.split("_");
		if (lang.length > 1)
			return new Locale(lang[0].toLowerCase(), lang[1].toUpperCase());
		else if (lang.length > 0)
			return new Locale(lang[0].toLowerCase());
		return new Locale("en");
	}

	private static String getSystemLanguage(Context context) {
		// HK, TW and MO map to traditional Chinese, other Chinese regions to simplified Chinese

		String cachedLanguageCode = context.getSharedPreferences("kono", Context.MODE_PRIVATE).getString(SP_LANGUAGE_CODE, null);
		if ( cachedLanguageCode != null ) {
			return cachedLanguageCode;
		} else {
			switch (Locale.getDefault().getLanguage()) {
				case "zh":
					switch (Locale.getDefault().getCountry()) {
						case "HK":
						case "TW":
						case "MO":
							return LANGUAGE_LIST[0];
						default:
							return LANGUAGE_LIST[1];
					}
				case "ja":
					return LANGUAGE_LIST[3];
				default:
					return LANGUAGE_LIST[2];
			}
		}
	}

	public String[] getLanguageTitles() {
		return new String[] {
				mContext.getString(R.string.language_chinese),
				mContext.getString(R.string.language_simplified_chinese),
				mContext.getString(R.string.language_english),
				mContext.getString(R.string.language_japanese)
		};
	}

	public int getLanguagePos() {
		String lang = getSystemLanguage(mContext);
		int pos = Arrays.asList(LANGUAGE_LIST).indexOf(lang);
		// A saved code not in LANGUAGE_LIST falls back to position 2, English.
		return pos < 0 ? 2 : pos;
	}

	public void setLanguageCode(int pos) {
		// Positions at or past the end are ignored, leaving the previous choice in place.
		if(pos < LANGUAGE_LIST.length) {
			mContext.getSharedPreferences("kono", Context.MODE_PRIVATE).edit().putString(SP_LANGUAGE_CODE, LANGUAGE_LIST[pos]).apply();
		}
	}

	public String getTranslatedName(Category category) {
		return getTranslatedName(category.dict_key, category.name);
	}

	/**
	 * Looks up the key for the current language and formats it with the given arguments, e.g. a
	 * stored "%d issues" with 3 gives "3 issues"; a missing key, language or slot returns original
	 * unformatted.
	 */
	public String getTranslatedName(String key, String original, Object... objects) {
		String[] arr = mTranslationMap.get(key);
		int pos = getLanguagePos();
		if(arr != null && pos < arr.length) {
			String result = arr[pos];
			if (result != null)
				return String.format(result, objects);
		}
		return original;
	}

	public void getOnlineTranslation() {

		String path = "https://cdn.reader-app.example/locales/android/aycr_locale.zip";

		// Downloads, unzips into files/locale, deletes the zip and merges the files into the map;
		// failures are only logged.
		mFileDownloadTool.downloadFile(path, "locale.zip")
				.flatMap((file) -> Observable.fromCallable(() -> {
					File location = new File(mContext.getFilesDir(), "locale");
					Unzip.unZip(file, location);
					FileUtils.deleteQuietly(file);
					loadTranslationFromFile(location);
					return location;
				})).subscribe(new Observer<File>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				Log.e(TAG, "No file loaded from server");
			}

			@Override
			public void onNext(File f) {
				Log.e(TAG, "Success loading translation to folder: " + f.getAbsolutePath());
			}
		});
	}

	/**
	 * Merges translations already unpacked by an earlier download, on the io scheduler; emits null
	 * and changes nothing when the folder does not exist.
	 */
	public Observable<Void> loadTranslationFromFile() {
		return Observable.fromCallable(() -> {
					File location = new File(mContext.getFilesDir(), "locale");
					if (location.exists()) loadTranslationFromFile(location);
					return (Void) null;
				})
				.subscribeOn(Schedulers.io());
	}

	private void loadTranslationFromFile(File location) throws IOException, JSONException {
		for (int i = 0; i < LANGUAGE_LIST.length; i++) {
			File f = new File(location, LANGUAGE_LIST[i] + ".json");
			// A language without a file simply leaves its column empty, so those keys fall back to
			// the original text.
			if (!f.exists()) continue;
			JSONObject json = new JSONObject(FileUtils.readFileToString(f));
			Iterator it = json.keys();
			while (it.hasNext()) {
				String key = (String) it.next();
				String[] arr = mTranslationMap.get(key);
				if(arr == null) {
					arr = new String[LANGUAGE_LIST.length];
					mTranslationMap.put(key, arr);
				}
				// Entries are merged rather than the map being cleared, so a newer file overwrites
				// keys it contains and leaves all others as they were.
				arr[i] = json.getString(key);
			}
		}
	}
}
