/*
 * Unit-tests PaymentRecordPresenter with fake managers and a recording view. The membership and
 * gifting tabs load separately, and each load must show progress, hide it and then show either its
 * own record count or an error. Ready-made Observables make results arrive during the call, so the
 * recorded sequence can be checked right after it.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcelable;

import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentRecordPresenterTest {

    /**
     * Tags of view callbacks in call order, with record lists reduced to their size.
     */
    private final List<String> mCalls = new ArrayList<>();

    /**
     * Only the list size is recorded, so the lists may hold nulls.
     */
    private final PaymentRecordContract.View mView = new PaymentRecordContract.View() {
        @Override
        public void showPaymentRecords(List<? extends Parcelable> records) {
            mCalls.add("records:" + records.size());
        }

        @Override
        public void showError() {
            mCalls.add("error");
        }

        @Override
        public void showProgress() {
            mCalls.add("progress");
        }

        @Override
        public void hideProgress() {
            mCalls.add("hide");
        }
    };

    /**
     * Only the two overridden fetch methods are used, so the managers are built with null
     * dependencies.
     */
    private PaymentRecordPresenter presenter(Observable<List<PlanInfo>> periods, Observable<List<GiftingRecord>> gifts) {
        KonoMembershipManager membershipManager = new KonoMembershipManager(null, null, null, null, null) {
            @Override
            public Observable<List<PlanInfo>> getPastVipPeriods() {
                return periods;
            }
        };
        GiftingManager giftingManager = new GiftingManager(null, null) {
            @Override
            public Observable<List<GiftingRecord>> getGiftingRecords() {
                return gifts;
            }
        };
        return new PaymentRecordPresenter(mView, membershipManager, giftingManager);
    }

    @Test
    public void failedLoadHidesProgressAndShowsErrorInsteadOfRecords() {
        // With the membership fetch failing, the view gets progress, hide and error, and never a
        // list of records.
        presenter(Observable.error(new Throwable()), Observable.error(new Throwable())).getMembershipRecords(null);
        assertEquals(Arrays.asList("progress", "hide", "error"), mCalls);

        mCalls.clear();
        // The gifting tab never reads VIP periods, so that Observable may be null.
        presenter(null, Observable.error(new Throwable())).getGiftingRecords();
        assertEquals(Arrays.asList("progress", "hide", "error"), mCalls);
    }

    @Test
    public void eachTabShowsItsOwnRecords() {
        // Lists of 2 and 3 nulls make the counts show which source each tab read: records:2 for
        // membership and records:3 for gifts.
        List<PlanInfo> periods = Collections.nCopies(2, (PlanInfo) null);
        List<GiftingRecord> gifts = Collections.nCopies(3, (GiftingRecord) null);

        presenter(Observable.just(periods), Observable.just(gifts)).getMembershipRecords(null);
        assertEquals(Arrays.asList("progress", "hide", "records:2"), mCalls);

        mCalls.clear();
        presenter(Observable.just(periods), Observable.just(gifts)).getGiftingRecords();
        assertEquals(Arrays.asList("progress", "hide", "records:3"), mCalls);
    }
}
