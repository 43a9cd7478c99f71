/*
 * Tests the carrier flow on a Hami line. The test sets the telephony operator and subscriber id, a
 * connected Wi-Fi network, and a server entry for that subscriber id, then logs in as a free
 * account. It checks that the alert's shown flag is stored only on dismissal and that the
 * phone-state permission is requested. It then answers the request with a grant. That must lead to
 * a credit notification, member flags in preferences and one report to the server.
 */
package com.zalveren.reader.hami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 52: on a CHT (Hami carrier) SIM the app asks once for the phone state, then checks the line's
 * IMSI with the carrier; a member the carrier knows is reported to the server and told of the credit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HamiJobTest {

    /**
     * Returns the first AlertDialog that is still showing among all dialogs shown, or null when
     * there is none.
     */
    private static Dialog hamiAlert() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return d;
        }
        return null;
    }

    /**
     * Finds a posted notification by its title text, or returns null.
     */
    private static Notification posted(String title) {
        NotificationManager manager = (NotificationManager) AppRule.context().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return n;
        }
        return null;
    }

    @Test
    public void aHamiMemberTheCarrierKnowsIsReportedAndToldOfTheCredit() {
        TelephonyManager telephony = (TelephonyManager) AppRule.context().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("46692");
        // The same subscriber id is registered as a member on the server below, so the carrier
        // check can match it.
        shadowOf(telephony).setSubscriberId("466920123456789");
        ConnectivityManager connectivity = (ConnectivityManager) AppRule.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is made the active one before login.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppRule.server().addHamiMember("466920123456789", "0912000111");
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.waitFor("hami alert", () -> hamiAlert() != null);
        AppRule.screenshot(main, "job52-hami");
        Dialog alert = hamiAlert();
        SharedPreferences prefs = AppRule.context().getSharedPreferences("kono", Context.MODE_PRIVATE);
        // The flag is still false while the alert shows and turns true only after dismissal, which
        // is what keeps the alert to once.
        assertFalse(prefs.getBoolean("has_shown_hami_alert", false));
        alert.dismiss();
        AppRule.waitFor("dismissed", () -> !alert.isShowing());
        assertTrue(prefs.getBoolean("has_shown_hami_alert", false));
        // The phone-state permission is the one requested, once the alert has gone.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // the user allows it
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric does not answer permission requests, so the grant is recorded on the
        // application and main's result callback is invoked directly with request code 11.
        main.onRequestPermissionsResult(11, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        String title = main.getString(R.string.hami_credit_get_title);
        AppRule.waitFor("the Hami credit notification", () -> posted(title) != null);
        // A member known to the carrier is stored in the "kono" preferences together with the
        // number the server returned, and reported through exactly one POST.
        assertTrue(prefs.getBoolean("isHamiMember", false));
        assertEquals("0912000111", prefs.getString("hamiSubNo", null));
        assertEquals(1, AppRule.server().requestCount("POST", "hami_members/update"));
    }
}
