/*
 * Runs the gifting screen against the fake server and checks that payment starts only once the
 * form is filled in. An empty form gives an inline error and fetches no client token. A filled
 * form fetches one token and launches the drop-in activity for a result, and a cancelled result
 * leads to no gift purchase request.
 */
package com.zalveren.reader.ui.mykono.gifting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StoreJobsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Job 49: gifting VIP; the Braintree drop-in comes back cancelled, so no gift is bought. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftJobTest {

    /**
     * Sets the text directly on the EditText, with no key events.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void aGiftGoesToTheDropInAndIsNotBoughtWhenItIsCancelled() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.myPageRow(main, R.id.gift_row);
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        SelectGiftView gift = AppRule.waitForContent(custom, SelectGiftView.class);
        View root = gift.getView();
        RecyclerView plans = root.findViewById(R.id.gifting_item);
        AppRule.waitFor("gift plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        AppRule.screenshot(custom, "job49-gift");

        // An incomplete form stops before any payment.
        AppRule.waitFor("plan rows", () -> plans.getChildCount() > 0);
        // Choosing the first plan row makes the payment click reach validation, with every text
        // field still empty.
        plans.getChildAt(0).performClick();
        root.findViewById(R.id.payment).performClick();
        TextView error = root.findViewById(R.id.error_message);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(custom.getString(R.string.gifting_error_message), error.getText().toString());
        // The error shows before any network call, so no client token has been requested yet.
        assertEquals(0, AppRule.server().requestCount("GET", "users/{kid}/braintree_client_token"));

        type(root, R.id.sender_name, "Vera");
        type(root, R.id.sender_email, "vip@example.com");
        type(root, R.id.receiver_name, "Rita");
        type(root, R.id.receiver_email, "rita@example.com");
        type(root, R.id.sender_message, "Enjoy");
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
        root.findViewById(R.id.payment).performClick();
        // A complete form sends exactly one client token request before the drop-in opens.
        AppRule.waitFor("client token", () -> AppRule.server().requestCount("GET", "users/{kid}/braintree_client_token") == 1);
        ShadowActivity shadow = shadowOf(custom);
        // Started activities whose class name lacks DropIn are popped off the queue and the wait
        // continues, so the drop-in is found even if another activity was started first.
        AppRule.waitFor("drop-in", () -> {
            ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
            if (next != null && !next.intent.getComponent().getClassName().contains("DropIn")) {
                shadow.getNextStartedActivityForResult();
                return false;
            }
            return next != null;
        });
        ShadowActivity.IntentForResult dropIn = shadow.getNextStartedActivityForResult();
        // A RESULT_CANCELED with null data simulates the user backing out of the drop-in.
        shadow.receiveResult(dropIn.intent, Activity.RESULT_CANCELED, null);
        // Idling the main looper runs any work the result handler posted before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // With the drop-in cancelled, no gift purchase POST may reach the server.
        assertEquals(0, AppRule.server().requestCount("POST", "gifting_plans/{id}/gifts"));
    }
}
