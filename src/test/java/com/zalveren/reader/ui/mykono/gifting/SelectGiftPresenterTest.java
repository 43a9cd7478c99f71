/*
 * Unit-tests SelectGiftPresenter with fake managers and a recording view, asserting the exact
 * order of view calls for the client token step and for the nonce purchase step. Each test builds
 * a presenter around ready-made Observables, so results arrive during the call and are asserted
 * immediately afterwards. The gifting fake also records the arguments passed to purchaseGift.
 */
package com.zalveren.reader.ui.mykono.gifting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectGiftPresenterTest {

    /**
     * Every view callback appends a tag here, for comparison with the expected sequence.
     */
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Holds the nonce, plan and address that the presenter passed to purchaseGift, in that order.
     */
    private final List<Object> mSent = new ArrayList<>();

    /**
     * Records each callback, and for payment it records the client token too, so "pay:tok" shows
     * which token was passed on.
     */
    private final SelectGiftContract.View mView = new SelectGiftContract.View() {
        @Override
        public void showGiftingPlans(List<GiftingPlanInfo> plans) {
            mCalls.add("plans");
        }

        @Override
        public void openBraintreePaymentActivity(String clientToken) {
            mCalls.add("pay:" + clientToken);
        }

        @Override
        public void showPurchaseSuccess() {
            mCalls.add("success");
        }

        @Override
        public void showPurchaseFail() {
            mCalls.add("fail");
        }

        @Override
        public void showProgressDialog() {
            mCalls.add("progress");
        }

        @Override
        public void hideProgressDialog() {
            mCalls.add("hide");
        }
    };

    /**
     * Only the two overridden methods are reached, so the managers are built with null
     * dependencies, and a null Observable marks a path the test does not take.
     */
    private SelectGiftPresenter presenter(Observable<BraintreeClientToken> token, Observable<Void> purchase) {
        KonoMembershipManager membershipManager = new KonoMembershipManager(null, null, null, null, null) {
            @Override
            public Observable<BraintreeClientToken> getBraintreeClientToken() {
                return token;
            }
        };
        GiftingManager giftingManager = new GiftingManager(null, null) {
            @Override
            public Observable<Void> purchaseGift(String nonce, GiftingPlanInfo plan, String[] address) {
                mSent.add(nonce);
                mSent.add(plan);
                mSent.add(address);
                return purchase;
            }
        };
        return new SelectGiftPresenter(mView, membershipManager, giftingManager);
    }

    @Test
    public void paymentOpensWithTheTokenAndAFailedTokenIsAFailedPurchase() {
        // A token that arrives causes progress, hide and then the payment screen opening with that
        // token.
        presenter(Observable.just(new BraintreeClientToken("tok")), null).purchaseBraintree();
        assertEquals(Arrays.asList("progress", "hide", "pay:tok"), mCalls);

        mCalls.clear();
        // A failed token request still hides progress and then reports a failed purchase, with no
        // payment screen opened.
        presenter(Observable.error(new Exception()), null).purchaseBraintree();
        assertEquals(Arrays.asList("progress", "hide", "fail"), mCalls);
    }

    @Test
    public void nonceBuysTheChosenPlanAndOnlyAnAcceptedPurchaseSucceeds() {
        // The values are written in the order GiftingPlanInfo.CREATOR reads them back: an int, a
        // long, a null string and a string.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(7);
        parcel.writeLong(30L);
        parcel.writeString(null);
        parcel.writeString("300");
        // The read position is rewound to the start, or createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);
        GiftingPlanInfo plan = GiftingPlanInfo.CREATOR.createFromParcel(parcel);
        // Five strings are passed as the address argument, and the recorded array must match them
        // element by element.
        String[] info = {"Ann", "ann@example.org", "Bob", "bob@example.org", "Enjoy"};

        // An Observable that emits one null Void counts as an accepted purchase, giving progress,
        // hide and then success.
        presenter(null, Observable.just((Void) null)).postPaymentMethodNonce("nonce-1", plan, info);
        assertEquals(Arrays.asList("progress", "hide", "success"), mCalls);
        assertEquals("nonce-1", mSent.get(0));
        // The plan must be the same object that was passed to postPaymentMethodNonce.
        assertEquals(plan, mSent.get(1));
        assertArrayEquals(info, (String[]) mSent.get(2));

        mCalls.clear();
        // A failed purchase takes the same progress and hide steps, then ends in fail instead of
        // success.
        presenter(null, Observable.error(new Exception())).postPaymentMethodNonce("nonce-2", plan, info);
        assertEquals(Arrays.asList("progress", "hide", "fail"), mCalls);
    }
}
