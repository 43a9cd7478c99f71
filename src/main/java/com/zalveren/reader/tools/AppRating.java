/*
 * Decides when to ask the user to rate the app and shows that prompt as a dialog. appLaunch,
 * socialActive and showWhenLaunch share one private preferences group: the first two record a
 * launch count and a show-next-time flag, and showWhenLaunch reads them and opens the dialog at
 * most once per process. Showing the dialog resets the count and the flag. Choosing rate-now or
 * never sets a flag that makes every later showWhenLaunch return at once.
 */
package com.zalveren.reader.tools;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AppRating {
    private static final String PREFERENCE_GROUP = "app_rating";

    private static final String PREFERENCE_SHOW_POPUP_NEXT_LAUNCH = "show_popup_next_launch";
    private static final String PREFERENCE_CREATE_KONOGRAM = "create_konogram";
    private static final String PREFERENCE_LAUNCH_COUNT = "launch_count";
    private static final String PREFERENCE_LAUNCH_TIME = "launch_time";
    private static final String PREFERENCE_NEVER_SHOW = "flag_never_show";

    private static final int LAUNCHES_BEFORE_PROMPT = 5;
    private static final String TARGET_URI = "market://details?id=%1$s";

    /**
     * Static, so it lasts for the life of the process: after one dialog, showWhenLaunch shows no
     * other until the process restarts, whatever the preferences say.
     */
    private static boolean isAlreadyShow = false;

    /**
     * Counts the launch in the "app_rating" group, where showWhenLaunch reads it.
     */
    public static void appLaunch(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_GROUP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // A missing count starts at 0, so the first launch stores 1.
        long launchCount = pref.getLong(PREFERENCE_LAUNCH_COUNT, 0);
        launchCount++;
        editor.putLong(PREFERENCE_LAUNCH_COUNT, launchCount);
        editor.putLong(PREFERENCE_LAUNCH_TIME, System.currentTimeMillis());

        editor.apply();
    }

    /**
     * Sets the flag that makes the next showWhenLaunch prompt regardless of the launch count,
     * unless never-show is already set.
     */
    public static void socialActive(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_GROUP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putBoolean(PREFERENCE_SHOW_POPUP_NEXT_LAUNCH, true);
        editor.apply();
    }

    public static void showWhenLaunch(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_GROUP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // neu neverShow = true thi return luon
        boolean neverShow = pref.getBoolean(PREFERENCE_NEVER_SHOW, false);
        if (neverShow) return;

        long launchCount = pref.getLong(PREFERENCE_LAUNCH_COUNT, 0);
        // Either condition is enough. With LAUNCHES_BEFORE_PROMPT at 5, counts 0 to 4 show nothing
        // unless the flag is set, and a count of 5 or more shows the dialog.
        boolean show = pref.getBoolean(PREFERENCE_SHOW_POPUP_NEXT_LAUNCH, false) ||
                launchCount >= LAUNCHES_BEFORE_PROMPT;

        if (show && !isAlreadyShow) {
            showDialog(context, editor);
            isAlreadyShow = true;
        }
    }

    private static void showDialog(final Context context, final SharedPreferences.Editor editor) {
        // The preferences are reset before the dialog appears, so however it is closed the count
        // restarts at 0. For example, choosing later at count 5 means the next prompt waits until
        // the count reaches 5 again.
        resetPreference(editor);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_rating_dialog);

        TextView now = (TextView) dialog.findViewById(R.id.app_rating_now);
        TextView never = (TextView) dialog.findViewById(R.id.app_rating_never);
        TextView later = (TextView) dialog.findViewById(R.id.app_rating_later);

        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never-show is saved before anything else, so the prompt stops even if no store
                // app can handle the intent.
                editor.putBoolean(PREFERENCE_NEVER_SHOW, true);
                editor.apply();
                closeDialog(dialog);

                final String appPackageName = context.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(TARGET_URI, appPackageName)));
                PackageManager pm = context.getPackageManager();
                // Opening the store is handed off through an EventBus event only when some
                // activity resolves the store URI; otherwise the dialog just closes.
                List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
                if (activities.size() > 0) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, intent));
                }
            }
        });

        never.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean(PREFERENCE_NEVER_SHOW, true);
                editor.apply();
                closeDialog(dialog);
            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching the preferences; resetPreference has already cleared the
                // count and the flag.
                closeDialog(dialog);
            }
        });

        dialog.show();
    }

    private static void resetPreference(SharedPreferences.Editor editor) {
        editor.putBoolean(PREFERENCE_SHOW_POPUP_NEXT_LAUNCH, false);
        editor.putBoolean(PREFERENCE_CREATE_KONOGRAM, false);
        editor.putLong(PREFERENCE_LAUNCH_COUNT, 0);
        editor.putLong(PREFERENCE_LAUNCH_TIME, System.currentTimeMillis());

        editor.apply();
    }

    private static void closeDialog(DialogInterface dialog) {
        if (dialog != null) dialog.dismiss();
    }
}
