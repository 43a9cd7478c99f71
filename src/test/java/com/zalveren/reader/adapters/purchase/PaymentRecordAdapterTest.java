/*
 * Tests PaymentRecordAdapter on a plain Application, so no server is started and no app start-up
 * runs. A paid plan and a gift are bound one after the other to the same holder. This checks that
 * each record type fills the row its own way, and that binding the gift resets what binding the
 * plan set.
 */
package com.zalveren.reader.adapters.purchase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalveren.reader.R;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentRecordAdapterTest {

    /**
     * Formats seconds since the epoch as yyyy.MM.dd in the default locale. The seconds are
     * multiplied by 1000 as a long, so the millisecond value cannot overflow.
     */
    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void membershipRecordsShowPeriodPaymentAndPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A paid credit-card period over a year end, then a 30-day gift as the server sends it.
        PlanInfo plan = new PlanInfo(1, 3, "USD", "9.99", 1703980800L, 1706659200L);
        // vip_length is in seconds: 2592000 / 86400 = 30, the day count the gifting_record string
        // is checked against below.
        GiftingRecord gift = new Gson().fromJson(
                "{\"id\":7,\"created_at\":1710000000,\"gifting_plan\":{\"id\":2,\"vip_length\":2592000}}",
                GiftingRecord.class);
        // The adapter takes both records as one Parcelable list and fills each row according to
        // the record's type.
        List<Parcelable> records = Arrays.asList(plan, gift);
        PaymentRecordAdapter adapter = new PaymentRecordAdapter(activity, records);
        FrameLayout parent = new FrameLayout(activity);

        assertEquals(2, adapter.getItemCount());
        // View type 0 is used for both rows, so the one holder serves both records.
        PaymentRecordAdapter.PaymentRecordHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        View cell = holder.itemView;
        assertEquals(day(1703980800L) + "~" + day(1706659200L), text(cell, R.id.payment_record_title));
        assertEquals(activity.getString(R.string.payment_type_braintree), text(cell, R.id.payment_record_text));
        assertEquals("USD 9.99", text(cell, R.id.payment_record_cost));
        assertEquals(View.VISIBLE, cell.findViewById(R.id.payment_record_cost).getVisibility());

        // The same row recycled for the gift shows its date and length, and no price.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(day(1710000000L), text(cell, R.id.payment_record_title));
        assertEquals(activity.getString(R.string.gifting_record, 30), text(cell, R.id.payment_record_text));
        // The price must be hidden again on rebind; otherwise the plan's visible price would stay
        // on the recycled row.
        assertEquals(View.GONE, cell.findViewById(R.id.payment_record_cost).getVisibility());
    }
}
