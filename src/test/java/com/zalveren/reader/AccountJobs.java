/*
 * Static helpers the account tests share. Each hands the waiting to AppRule and returns what the
 * app produced: an activity, a login outcome, a dialog or its text.
 */
package com.zalveren.reader;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the account job tests: CustomActivity opened for a result from MainActivity (which
 * goes behind meanwhile and gets the result back as on a device), and the dialogs the app shows.
 */
public final class AccountJobs {
    private AccountJobs() {
    }

    /** The CustomActivity the main activity asked for, started while the main one goes behind. */
    public static CustomActivity openCustom(MainActivity main) {
        // AppRule.follow yields the CustomActivity started from main.
        return AppRule.follow(main, CustomActivity.class);
    }

    /** Waits for the CustomActivity to finish; the main one behind it then gets its result and resumes. */
    public static void returnTo(MainActivity main, CustomActivity custom) {
        AppRule.waitFor("CustomActivity to finish", custom::isDestroyed);
    }

    /** Logs in through the app's own user manager: the User the server answers, or the error. */
    public static Object login(MainActivity main, String email, String password) {
        // A one-element array lets the lambdas set the outcome; waitFor polls until either the
        // user or the error has arrived.
        final Object[] result = {null};
        main.mKonoUserManager.login(email, password).subscribe(user -> result[0] = user, error -> result[0] = error);
        AppRule.waitFor("login", () -> result[0] != null);
        return result[0];
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String dialogMessage(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Null when the dialog has no standard message view, so polling with this does not throw.
        return message == null ? null : message.getText().toString();
    }

    public static SharedPreferences prefs() {
        // The app's private preferences file, opened from AppRule's context.
        return AppRule.context().getSharedPreferences("kono", Context.MODE_PRIVATE);
    }
}
