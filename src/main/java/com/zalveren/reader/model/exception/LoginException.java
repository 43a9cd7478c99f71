/*
 * Turns a login or signup error body from the server into a string resource id for the message and
 * the form field it concerns. The constructor reads the JSON "code" string once and maps each
 * known code to a message and field. Callers then read both through the getters.
 */
package com.zalveren.reader.model.exception;

import com.zalveren.reader.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Login/Signup Error.
 */

public class LoginException extends Exception {

    private static final String EMAIL_NOT_UNIQUE = "EMAIL_NOT_UNIQUE";
    private static final String EMAIL_NOT_FOUND = "EMAIL_NOT_FOUND";
    private static final String PASSWORD_ERROR = "PASSWORD_ERROR";
    private static final String FACEBOOK_AUTH_ERROR = "FACEBOOK_AUTH_ERROR";
    private static final String WEIBO_AUTH_ERROR = "WEIBO_AUTH_ERROR";
    private static final String WECHAT_AUTH_ERROR = "WECHAT_AUTH_ERROR";
    private static final String BAD_EMAIL = "BAD_EMAIL";

    private int messageId;
    private Field field;

    public LoginException(ResponseBody responseBody) throws Exception {
        super();
        // These defaults hold when the body is null or the code matches no case: the generic error
        // message and no field.
        messageId = R.string.kono_error;
        field = Field.NONE;
        if (responseBody != null) {
            final JSONObject response = new JSONObject(responseBody.string());
            // A missing "code" key makes getString throw, and the exception propagates from the
            // constructor.
            String code = response.getString("code");
            switch (code) {
                case EMAIL_NOT_FOUND:
                    messageId = R.string.no_such_user;
                    field = Field.EMAIL;
                    break;
                case EMAIL_NOT_UNIQUE:
                    messageId = R.string.duplicate_user;
                    field = Field.EMAIL;
                    break;
                case PASSWORD_ERROR:
                    messageId = R.string.wrong_password;
                    field = Field.PASSWORD;
                    break;
                // The three social login failures set only the message, so field stays NONE.
                case FACEBOOK_AUTH_ERROR:
                    messageId = R.string.fb_login_fail;
                    break;
                case WEIBO_AUTH_ERROR:
                    messageId = R.string.weibo_login_fail;
                    break;
                case WECHAT_AUTH_ERROR:
                    messageId = R.string.wechat_login_fail;
                    break;
                // This is the last case, so the missing break has nothing to fall through to.
                case BAD_EMAIL:
                    messageId = R.string.bad_email_not_allowed;
                    field = Field.EMAIL;
            }
        }
    }

    public int getMessageId() {
        return messageId;
    }

    public Field getField() {
        return field;
    }

    /**
     * Names the input a message belongs to. NONE means the error is not tied to any one field.
     */
    public enum Field {
        EMAIL, PASSWORD, CHECK_PASSWORD, NONE
    }
}
