package com.zalveren.reader.hami;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.StoreJobsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 52: on a CHT (Hami carrier) SIM the app asks once before it checks the Hami membership. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HamiJobTest {

    private static Dialog hamiAlert() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void aChtSubscriberIsAskedOnceForThePhoneStateBeforeTheHamiCheck() {
        TelephonyManager telephony = (TelephonyManager) AppRule.context().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("46692");
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        AppRule.waitFor("hami alert", () -> hamiAlert() != null);
        AppRule.screenshot(main, "job52-hami");
        Dialog alert = hamiAlert();
        assertFalse(AppRule.context().getSharedPreferences("kono", Context.MODE_PRIVATE)
                .getBoolean("has_shown_hami_alert", false));
        alert.dismiss();
        AppRule.waitFor("dismissed", () -> !alert.isShowing());
        assertTrue(AppRule.context().getSharedPreferences("kono", Context.MODE_PRIVATE)
                .getBoolean("has_shown_hami_alert", false));
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions[0]
                .equals(Manifest.permission.READ_PHONE_STATE));
    }
}
