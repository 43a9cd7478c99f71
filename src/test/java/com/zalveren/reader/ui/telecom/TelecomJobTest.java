package com.zalveren.reader.ui.telecom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StoreJobsHelper;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.mykono.MyKonoView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 51: T-Star binding with an SMS code; the stand-in carrier refuses the binding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelecomJobTest {

    @Test
    public void theSmsCodeIsSentAndTheRefusedBindingShowsTheError() throws Exception {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
        MyKonoView myKono = AppRule.waitForContent(main, MyKonoView.class);
        AppRule.waitFor("my page", () -> myKono.getView() != null);
        myKono.getView().findViewById(R.id.tstar_binding).performClick();
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        TelecomIntroView intro = AppRule.waitForContent(custom, TelecomIntroView.class);
        intro.getView().findViewById(R.id.start_binding).performClick();
        TelecomBindingView binding = AppRule.waitForContent(custom, TelecomBindingView.class);
        View root = binding.getView();
        AppRule.waitFor("phone step", () -> root.findViewById(R.id.tstar_step2_btn).isEnabled());
        AppRule.screenshot(custom, "job51-telecom-binding");

        ((EditText) root.findViewById(R.id.tstar_step2_phone_field)).setText("0912345678");
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tstar_step2_btn).performClick();
        AppRule.waitFor("sms sent", () -> AppRule.server().requestCount("POST", "tstar_users/send_sms") == 1);

        ((EditText) root.findViewById(R.id.tstar_step3_pin_entry)).setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tstar_step3_btn).performClick();
        AppRule.waitFor("binding refused", () -> root.findViewById(R.id.tstar_step3_error_msg).getVisibility() == View.VISIBLE);
        assertEquals(1, AppRule.server().requestCount("POST", "tstar_users"));
        assertEquals("[]", StoreJobsHelper.call("GET", "users/1002/vip_periods?previous=0", "free@example.com", null)[1]
                .replaceAll("\\s", ""));
    }
}
