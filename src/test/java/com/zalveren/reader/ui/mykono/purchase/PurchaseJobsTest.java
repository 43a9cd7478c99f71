/*
 * Buys VIP through the China-build payment screen against the fake server. One helper opens that
 * screen from the membership page's upgrade button, and another switches to single purchase and
 * confirms a payment method by adapter position. The Alipay test expects an order that stays
 * PENDING and grants no VIP period. The WeChat test expects a toast saying WeChat is not
 * installed, and no order at all.
 */
package com.zalveren.reader.ui.mykono.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StoreJobsHelper;
import com.zalveren.reader.adapters.purchase.PaymentAdapter;
import com.zalveren.reader.ui.mykono.membership.MembershipView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** Job 46: buying VIP in the China build (PLAN → ChinaPayView); an order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseJobsTest {

    /**
     * Waits for the upgrade button to become visible, because it shows only once the membership
     * state has loaded.
     */
    private static ChinaPayView openPlans(MainActivity main) {
        AppRule.myPageRow(main, R.id.profile_row);
        MembershipView membership = AppRule.waitForContent(main, MembershipView.class);
        AppRule.waitFor("upgrade button", () -> membership.getView().findViewById(R.id.upgrade_now).getVisibility() == View.VISIBLE);
        membership.getView().findViewById(R.id.upgrade_now).performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        return AppRule.waitForContent(custom, ChinaPayView.class);
    }

    /** Switches to single purchase (WeChat Pay first), picks the given row and presses confirm. */
    private static void paySingle(ChinaPayView view, int row) {
        RecyclerView methods = view.getView().findViewById(R.id.payment_method_list);
        RecyclerView plans = view.getView().findViewById(R.id.braintree_plan);
        // The subscription plans must be loaded before the mode switch, or the later plan count
        // could not be told apart.
        AppRule.waitFor("plans", () -> plans.getAdapter().getItemCount() > 0);
        AppRule.waitFor("payment rows", () -> methods.findViewById(R.id.checked_field) != null);
        methods.findViewById(R.id.checked_field).performClick();
        // Switching modes loads vip_plans again, and the count of 2 confirms the single-purchase
        // list is in place.
        AppRule.waitFor("single purchase plans", () -> AppRule.server().requestCount("GET", "vip_plans") > 0
                && plans.getAdapter().getItemCount() == 2);
        // The adapter position is the ordinal of the PAYMENT_METHOD value, so the test picks rows
        // by enum.
        methods.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checked).performClick();
        // The confirm button appears in the list only after a method has been checked.
        AppRule.waitFor("method picked", () -> methods.findViewById(R.id.confirm_btn) != null);
        methods.findViewById(R.id.confirm_btn).performClick();
    }

    /**
     * Returns element 1 of the call result, the response body.
     */
    private static String get(String path, String email) throws Exception {
        return StoreJobsHelper.call("GET", path, email, null)[1];
    }

    @Test
    public void anAlipayOrderIsCreatedButGivesNoVipUntilPaid() throws Exception {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        ChinaPayView view = openPlans(main);
        AppRule.screenshot(view.getActivity(), "job46-china-pay");
        paySingle(view, PaymentAdapter.PAYMENT_METHOD.ALIPAY.ordinal());
        // Exactly one order POST shows that the confirm step created the order.
        AppRule.waitFor("order", () -> AppRule.server().requestCount("POST", "users/{kid}/aic_orders") == 1);

        // 1002 is the kid of the free account in the server's seed data.
        JSONArray orders = new JSONArray(get("users/1002/aic_orders", "free@example.com"));
        assertEquals("PENDING", orders.getJSONObject(0).getString("status"));
        // Whitespace is stripped so that an empty JSON array compares equal to "[]" however the
        // server formats it.
        assertEquals("[]", get("users/1002/vip_periods?previous=0", "free@example.com").replaceAll("\\s", ""));
    }

    @Test
    public void withoutWechatNoOrderIsCreated() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        ChinaPayView view = openPlans(main);
        paySingle(view, PaymentAdapter.PAYMENT_METHOD.WECHAT.ordinal());
        AppRule.waitFor("toast", () -> ShadowToast.getLatestToast() != null);
        // Without WeChat installed, the app shows its not-installed message in a toast.
        assertEquals(main.getString(R.string.wechat_login_not_installed), ShadowToast.getTextOfLatestToast());
        // The toast comes before any order, so no order POST is made.
        assertEquals(0, AppRule.server().requestCount("POST", "users/{kid}/aic_orders"));
    }
}
