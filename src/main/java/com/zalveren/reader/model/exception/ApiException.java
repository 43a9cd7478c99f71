/*
 * Wraps an integer error code from the API, given directly or read from the "code" field of a JSON
 * error body.
 */
package com.zalveren.reader.model.exception;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An Exception carrying the error code returned by the API.
 */

public class ApiException extends Exception {

    public int code;

    public ApiException(int code) {
        super();
        this.code = code;
    }

    public ApiException(ResponseBody responseBody) throws IOException, JSONException {
        super();
        // With a null body the code stays 0. Reading the body consumes it. A missing or
        // non-integer "code" throws JSONException.
        if (responseBody != null) {
            JSONObject response = new JSONObject(responseBody.string());
            code = response.getInt("code");
        }
    }
}
