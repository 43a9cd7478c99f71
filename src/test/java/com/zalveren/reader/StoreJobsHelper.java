/*
 * Sends raw HTTP requests to the test server as another device of an account would, outside the
 * app's own client. The token header comes from the server's record for that email. The caller
 * gets the status code and the response text back in one array.
 */
package com.zalveren.reader;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** For the store job tests: what another device of the same account asks the stand-in server. */
public final class StoreJobsHelper {
    private StoreJobsHelper() {
    }

    /** Calls an API path as the signed-in account; returns the status code and the body. */
    public static String[] call(String method, String path, String email, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRule.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token is looked up by email, so the account must already be known to the server.
        c.setRequestProperty("X-Kono-Token", AppRule.server().tokenOf(email));
        // A null form sends no body; otherwise the form is sent URL-encoded as UTF-8.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        // HttpURLConnection throws on getInputStream for error codes, so responses of 400 and
        // above are read from the error stream.
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        // The error stream can be null, which gives an empty body.
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // Element 0 holds the status code as text and element 1 holds the body.
        return new String[] {String.valueOf(code), body};
    }
}
