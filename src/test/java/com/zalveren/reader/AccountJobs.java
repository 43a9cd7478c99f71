package com.zalveren.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Helpers of the account job tests: CustomActivity opened for a result from MainActivity (which
 * pauses meanwhile and gets the result back as on a device), and the dialogs the app shows.
 */
public final class AccountJobs {
    private AccountJobs() {
    }

    /** The CustomActivity the main activity asked for, started while the main one pauses. */
    public static CustomActivity openCustom(MainActivity main) {
        AppRule.waitFor("CustomActivity to be started", () -> {
            ShadowActivity.IntentForResult next = shadowOf(main).peekNextStartedActivityForResult();
            return next != null && CustomActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class, started.intent).setup().get();
        return custom;
    }

    /** Waits for the CustomActivity to finish, hands its result to the main one and resumes it. */
    public static void returnTo(MainActivity main, CustomActivity custom) {
        AppRule.waitFor("CustomActivity to finish", custom::isFinishing);
        shadowOf(main).receiveResult(custom.getIntent(), shadowOf(custom).getResultCode(),
                shadowOf(custom).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
        AppRule.waitFor("main to settle", () -> true);
    }

    /** Logs in through the app's own user manager: the User the server answers, or the error. */
    public static Object login(MainActivity main, String email, String password) {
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
        return message == null ? null : message.getText().toString();
    }

    public static SharedPreferences prefs() {
        return AppRule.context().getSharedPreferences("kono", Context.MODE_PRIVATE);
    }
}
