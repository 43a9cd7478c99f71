/*
 * Drives the membership, cancel-subscription and payment-record screens against the fake server
 * for a VIP and a free account. Some tests first create a subscription or payment method through
 * StoreJobsHelper, as though it had been done on another device, so the app reads that state when
 * the screen loads. Cancelling goes through the cancel fragment, and success or failure is judged
 * by a dialog or toast and by the server's recorded DELETE request.
 */
package com.zalveren.reader.ui.mykono.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StoreJobsHelper;
import com.zalveren.reader.ui.fragments.CancelMembershipFragment;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 44 (membership status), 47 (cancel auto-renewing VIP) and 48 (payment records). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipJobsTest {

    /**
     * Also waits for mPlanInfos to be set, because the loading view can be gone before the plan
     * data has arrived.
     */
    private static MembershipView openMembership(MainActivity main) {
        AppRule.myPageRow(main, R.id.profile_row);
        MembershipView view = AppRule.waitForContent(main, MembershipView.class);
        AppRule.waitFor("plans", () -> view.getView().findViewById(R.id.loading).getVisibility() == View.GONE
                && view.mPlanInfos != null);
        return view;
    }

    /**
     * Reads a TextView's current text as a String, for equality checks.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aVipSeesItsPlanAndPeriodAndItsPaymentRecords() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        MembershipView view = openMembership(main);
        View root = view.getView();
        AppRule.screenshot(main, "job44-membership");
        assertEquals(main.getString(R.string.package_member), text(root, R.id.current_member_type_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.validity_period_area).getVisibility());
        // A VIP with no subscription gets no cancel button.
        assertEquals(View.GONE, root.findViewById(R.id.cancel_vip).getVisibility());
        // The VIP periods request must have run for the validity area to be filled.
        assertTrue(AppRule.server().requestCount("GET", "users/{kid}/vip_periods") > 0);

        root.findViewById(R.id.membership_record).performClick();
        PaymentRecordTabView records = AppRule.waitForContent(main, PaymentRecordTabView.class);
        ViewPager pager = records.getView().findViewById(R.id.view_pager);
        AppRule.waitFor("membership records", () -> {
            RecyclerView list = pager.findViewById(R.id.member_record);
            // The record list lives inside a ViewPager page, so it may not exist yet, and the wait
            // allows for a null list or adapter.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        AppRule.screenshot(main, "job48-payment-records");
        RecyclerView list = pager.findViewById(R.id.member_record);
        // The VIP account has exactly one membership record on the server.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anExpiredVipIsANormalMemberOfferedTheUpgrade() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        View root = openMembership(main).getView();
        // The free account shows as a normal member, with upgrade offered and no validity period.
        assertEquals(main.getString(R.string.normal_member), text(root, R.id.current_member_type_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.upgrade_now).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.validity_period_area).getVisibility());
    }

    /** A subscription bought and charged on another device of the account (the test's own payment). */
    private static void subscribeElsewhere(String email, String kid) throws Exception {
        // The server must accept this nonce before the subscription POST that uses it, or the
        // purchase would not go through.
        AppRule.server().acceptNonce("nonce-elsewhere");
        StoreJobsHelper.call("POST", "braintree_plans/vip_monthly/subscriptions", email,
                "user_id=" + kid + "&payment_method_nonce=nonce-elsewhere");
    }

    /**
     * The cancel button shows only for an auto-renewing subscription, so the assertion confirms
     * the setup before clicking it.
     */
    private static CancelMembershipFragment openCancel(MainActivity main, View root) {
        assertEquals(View.VISIBLE, root.findViewById(R.id.cancel_vip).getVisibility());
        root.findViewById(R.id.cancel_vip).performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        CancelMembershipFragment cancel = AppRule.waitForContent(custom, CancelMembershipFragment.class);
        ((CompoundButton) cancel.getView().findViewById(R.id.checkbox1)).setChecked(true);
        return cancel;
    }

    @Test
    public void anAutoRenewingVipCancelsItsSubscription() throws Exception {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        // 1001 is the kid of the VIP account, used in server paths that need it.
        subscribeElsewhere("vip@example.com", "1001");
        AppRule.server().acceptNonce("nonce-card");
        // Adding a payment method with a second accepted nonce gives the membership screen a card
        // to show.
        StoreJobsHelper.call("POST", "users/1001/braintree_payment_methods", "vip@example.com", "payment_method_nonce=nonce-card");
        View membership = openMembership(main).getView();
        // The card's masked number and its expiry stand apart.
        TextView number = membership.findViewById(R.id.credit_card_number_with_mask);
        TextView thru = membership.findViewById(R.id.credit_card_thru);
        // A width of 0 means the expiry view has not been laid out yet, so positions cannot be
        // compared until it grows.
        AppRule.waitFor("the card", () -> thru.getWidth() > 0);
        AppRule.screenshot(main, "job44-membership-card");
        // The number's right edge must be left of the expiry's left edge, so the two do not
        // overlap.
        assertTrue(number.getRight() < thru.getLeft());
        CancelMembershipFragment cancel = openCancel(main, membership);
        AppRule.screenshot(cancel.getActivity(), "job47-cancel-vip");
        cancel.getView().findViewById(R.id.btn_continue).performClick();
        AppRule.waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(1, AppRule.server().requestCount("DELETE", "users/{kid}/braintree_subscription"));
        // Index 1 of the call result is the response body, and the server must now report the
        // subscription as Canceled.
        assertTrue(StoreJobsHelper.call("GET", "users/1001/braintree_subscription", "vip@example.com", null)[1]
                .contains("Canceled"));
    }

    @Test
    public void aSubscriptionAlreadyCanceledElsewhereFailsWithAToast() throws Exception {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        subscribeElsewhere("vip@example.com", "1001");
        CancelMembershipFragment cancel = openCancel(main, openMembership(main).getView());
        // Cancelling on the server after the fragment is open makes the app's own DELETE fail.
        StoreJobsHelper.call("DELETE", "users/1001/braintree_subscription", "vip@example.com", null);
        cancel.getView().findViewById(R.id.btn_continue).performClick();
        AppRule.waitFor("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.cancel_vip_failed_title), ShadowToast.getTextOfLatestToast());
        // A failed cancel shows a toast and no success alert.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
