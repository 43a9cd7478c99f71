/*
 * Checks the order in which SharingSheetPresenter lists the apps that can take a plain-text share.
 * The test registers six handlers with Robolectric's package manager, runs the query through a
 * view that stores the result, and polls the main looper until the result arrives. Handlers are
 * compared by activity name, because two of them share a package.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharingSheetPresenterTest {

    /**
     * Stays null until onQuerySuccess runs on the main looper, and the polling loop waits on that.
     */
    private List<ResolveInfo> shown;

    /**
     * Only the package and activity names are filled in, as those are all the test looks at.
     */
    private static ResolveInfo target(String packageName, String activityName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activityName;
        return info;
    }

    @Test
    public void shareTargetsAreListedInTheSheetsOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Registered in an order unlike the expected one. The clipboard activity and
        // UploadActivity share a package, so the expected order depends on the activity name and
        // not only on the package.
        String[][] installed = {
                {"com.example.notes", "com.example.notes.Share"},
                {"com.yahoo.mobile.client.android.mail", "Compose"},
                {"com.google.android.gm", "ComposeActivityGmail"},
                {"com.google.android.apps.docs", "UploadActivity"},
                {"com.facebook.katana", "ShareActivity"},
                {"com.google.android.apps.docs", "com.google.android.apps.docs.clipboard.Copy"},
        };
        for (String[] app : installed) {
            // Robolectric's package manager answers queries for this intent with these entries in
            // the order they were added.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target(app[0], app[1]));
        }

        new SharingSheetPresenter(new SharingSheetContract.View() {
            @Override public void onQuerySuccess(List<ResolveInfo> list) { shown = list; }
            @Override public void onQueryFail() { }
        }).queryIntentActivities(activity);
        // The lookup runs on the io scheduler and answers on the main looper.
        for (int i = 0; i < 500 && shown == null; i++) {
            // The sleep gives the io thread time to work, and idle then runs anything it posted to
            // the main looper. After 500 rounds, about five seconds, the loop stops and
            // assertNotNull fails.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(shown);
        List<String> order = new ArrayList<>();
        for (ResolveInfo info : shown) {
            // Activity names identify each handler, because package names repeat.
            order.add(info.activityInfo.name);
        }
        // Clipboard, Facebook, Gmail, Yahoo Mail, then the rest in the order found.
        assertEquals(List.of("com.google.android.apps.docs.clipboard.Copy", "ShareActivity",
                "ComposeActivityGmail", "Compose", "com.example.notes.Share", "UploadActivity"), order);
    }
}
