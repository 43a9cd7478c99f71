/*
 * Declares Retrofit calls that fetch any full URL as a streamed raw response body, with or without
 * a token request header.
 */
package com.zalveren.reader.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface CustomApiService {
    @Streaming
    @GET
    Observable<ResponseBody> requestByUrl(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> requestByUrlWithToken(@Url String url, @Header("token") String token);
}
