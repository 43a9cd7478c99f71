/*
 * Builds the Retrofit services the app calls, all sharing one OkHttpClient with Gson conversion
 * and RxJava call adaptation. The base URL is read from SharedPreferences, with a built-in
 * default. updateBaseUrl stores a new URL and rebuilds only the service returned by getKonoApi.
 * The custom service keeps the URL it was created with.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class ApiManager {

    private static final String TAG = ApiManager.class.getSimpleName();

    private static final String SP_BASE_URL = "base_url";

    private final OkHttpClient mClient;
    private final SharedPreferences mSharedPreferences;
    private KonoApiService mKonoApiService;
    private final CustomApiService mCustomApiService;

    @Inject
    public ApiManager(OkHttpClient client, SharedPreferences sharedPreferences) {
        mClient = client;
        mSharedPreferences = sharedPreferences;
        // Both services come from this one Retrofit instance, so they start on the same base URL.
        Retrofit retrofit = createRetrofitService(sharedPreferences.getString(SP_BASE_URL,
                "https://api-v2.magazine-app.example/KPI2/"));
        mKonoApiService = retrofit.create(KonoApiService.class);
        mCustomApiService = retrofit.create(CustomApiService.class);
    }

    /**
     * synchronized stops concurrent updates from interleaving the stored value and the rebuilt
     * service; apply writes the preference asynchronously.
     */
    synchronized void updateBaseUrl(String url) {
        mSharedPreferences.edit().putString(SP_BASE_URL, url).apply();
        mKonoApiService = createKonoApi(url);
    }

    String getBaseUrl() {
        return mSharedPreferences.getString(SP_BASE_URL, "https://api-v2.magazine-app.example/KPI2/");
    }

    KonoApiService createKonoApi(String baseUrl) {
        return createRetrofitService(baseUrl).create(KonoApiService.class);
    }

    public KonoApiService getKonoApi() {
        return mKonoApiService;
    }

    public CustomApiService getCustomApi() {
        return mCustomApiService;
    }

    /**
     * mClient must already be set, which the constructor's order of assignments ensures. Retrofit
     * also requires a base URL that has a path to end in a slash.
     */
    private Retrofit createRetrofitService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(mClient)
                .build();
    }
}
