/*
 * Runs the telecom binding flow end to end under Robolectric. The test sets the device's network
 * operator, registers PHONE as a subscriber on the test server, signs in, and follows a deep link
 * through SplashActivity and MainActivity to the binding hint and then to the binding screen. The
 * helpers type, dialogSays and shows read and drive the live view tree, and type settles the main
 * looper after each edit so posted work has run before the next check. The code the server texts
 * is first altered so that a wrong one is refused. The real SMS is then delivered through an SMS
 * Retriever broadcast, and the run ends by reading the user's VIP periods back from the server.
 */
package com.zalveren.reader.ui.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.StoreJobsHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 51: a free user on a T-Star SIM opens a link; the binding hint leads to the binding screen,
 * the carrier texts a code, a wrong code is refused and the texted one binds a VIP period.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelecomJobTest {

    /**
     * The number entered in the phone step and also the key under which the test server keeps the
     * last SMS it texted (lastSms).
     */
    private static final String PHONE = "0912345678";

    /**
     * Sets the text of the EditText with id field under root, then idles the main looper so
     * anything the edit posted has run before the caller checks the screen.
     */
    private static void type(View root, int field, String text) {
        ((EditText) root.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True only while the newest dialog Robolectric recorded is still showing and some TextView in
     * its window holds exactly text; an older dialog that is still on screen is never searched.
     */
    private static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first walk of the view tree; contentEquals compares characters only, so spans on
     * styled text don't stop a match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theTextedCodeBindsAVipPeriodAndAWrongOneIsRefused() throws Exception {
        TelephonyManager telephony = (TelephonyManager) AppRule.context().getSystemService(Context.TELEPHONY_SERVICE);
        // Set before anything is launched, so the operator code is already in place when the first
        // screen starts.
        shadowOf(telephony).setNetworkOperator("46689");
        AppRule.server().addCarrierSubscriber("tstar", PHONE);
        AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        SplashActivity splash = AppRule.start(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("kono://app.example?payload=telecom")));
        MainActivity main = AppRule.follow(splash, MainActivity.class);
        CustomActivity hintHost = AppRule.follow(main, CustomActivity.class);
        TelecomBindingHintView hint = AppRule.waitForContent(hintHost, TelecomBindingHintView.class);
        // getView() stays null until the hint's view is created, so the click below must wait for
        // it.
        AppRule.waitFor("hint shown", () -> hint.getView() != null);
        hint.getView().findViewById(R.id.telecom_bind_button).performClick();
        CustomActivity custom = AppRule.follow(hintHost, CustomActivity.class);
        TelecomBindingView binding = AppRule.waitForContent(custom, TelecomBindingView.class);
        View root = binding.getView();
        // Typing starts only once the phone step's button is enabled.
        AppRule.waitFor("phone step", () -> root.findViewById(R.id.tstar_step2_btn).isEnabled());

        type(root, R.id.tstar_step2_phone_field, PHONE);
        root.findViewById(R.id.tstar_step2_btn).performClick();
        // The code reaches the test only through the server's SMS log, so this polls until an SMS
        // for PHONE exists.
        AppRule.waitFor("the SMS", () -> AppRule.server().lastSms(PHONE) != null);
        String sms = AppRule.server().lastSms(PHONE);
        // The word boundaries pick the first standalone run of exactly 6 digits, so a longer digit
        // run in the message does not match.
        Matcher code = Pattern.compile("\\b\\d{6}\\b").matcher(sms);
        assertTrue(sms, code.find());

        // Adds 1, wraps at 1000000 and pads to 6 digits, so the entry always has 6 digits and is
        // never the texted code: 123456 becomes 123457, and 999999 becomes 000000.
        type(root, R.id.tstar_step3_pin_entry, String.format("%06d", (Integer.parseInt(code.group()) + 1) % 1000000));
        // The field draws a box for each of the code's 6 digits.
        assertEquals(6f, (float) ReflectionHelpers.getField(root.findViewById(R.id.tstar_step3_pin_entry), "mNumChars"), 0f);
        root.findViewById(R.id.tstar_step3_btn).performClick();
        // Waits for both the error line and the button being enabled again, so the screen is idle
        // before the next step.
        AppRule.waitFor("wrong code refused", () -> root.findViewById(R.id.tstar_step3_error_msg).getVisibility() == View.VISIBLE
                && root.findViewById(R.id.tstar_step3_btn).isEnabled());
        AppRule.screenshot(custom, "job51-telecom-wrong-code");

        // Hands the texted message to the app as a successful SMS Retriever result instead of
        // typing it; the binding must then complete from this broadcast alone.
        Intent received = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms);
        AppRule.context().sendBroadcast(received);
        // The expected dialog text is built from the app's own strings, with the carrier name
        // filled into the success message.
        String bound = custom.getString(R.string.telecom_binding_success, custom.getString(R.string.tstar_name));
        AppRule.waitFor("binding success", () -> dialogSays(bound));
        AppRule.screenshot(custom, "job51-telecom-bound");
        // Signed in as the same user, the test asks the server for the VIP periods; element 1 of
        // the helper's result is the text checked for a period with payment_type 14.
        String periods = StoreJobsHelper.call("GET", "users/1002/vip_periods?previous=0", "free@example.com", null)[1];
        assertTrue(periods, periods.contains("\"payment_type\":14"));
        // The error line must be INVISIBLE after success, not GONE and not still VISIBLE from the
        // wrong code.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tstar_step3_error_msg).getVisibility());
    }
}
