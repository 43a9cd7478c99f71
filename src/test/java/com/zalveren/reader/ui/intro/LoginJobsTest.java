/*
 * End-to-end tests of the logged-out flow, run in Robolectric with native graphics so that
 * screenshots render. Each test launches MainActivity fresh and waits for IntroView. For login and
 * sign-up it taps an intro button that opens CustomActivity hosting LoginSignUpView, fills the
 * form with submit, and reads any visible message with error. Outcomes are checked in three
 * places: the on-screen error, the values saved in AccountJobs.prefs(), and the request counts of
 * AppRule.server().
 */
package com.zalveren.reader.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.AccountJobs;
import com.zalveren.reader.AppRule;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 6–9: the intro pages, log in and sign up with email, and a social login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    /** Launches logged out and taps the intro's login or sign-up button. */
    private static LoginSignUpView openLoginSignUp(MainActivity main, int button) {
        // The intro must be showing before its button exists to be clicked.
        IntroView intro = AppRule.waitForContent(main, IntroView.class);
        intro.getView().findViewById(button).performClick();
        // The button opens a CustomActivity, and the form is looked for inside it.
        CustomActivity custom = AccountJobs.openCustom(main);
        return AppRule.waitForContent(custom, LoginSignUpView.class);
    }

    private static void submit(LoginSignUpView view, String email, String password, String check) {
        // Both modes fill the same field ids. The checkbox is ticked every time, and login calls
        // pass an empty confirmation.
        View root = view.getView();
        ((CompoundButton) root.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) root.findViewById(R.id.email_field)).setText(email);
        ((TextView) root.findViewById(R.id.password_field)).setText(password);
        ((TextView) root.findViewById(R.id.check_password_field)).setText(check);
        root.findViewById(R.id.confirm_btn).performClick();
    }

    private static String error(LoginSignUpView view) {
        TextView error = view.getView().findViewById(R.id.error_message);
        // Returns null while the message is hidden, so waitFor can poll until an error appears.
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    @Test
    public void job06_introShowsThreePagesWithLoginAndSignUp() {
        MainActivity main = AppRule.launch();
        IntroView intro = AppRule.waitForContent(main, IntroView.class);
        AppRule.screenshot(main, "job06-intro");
        ViewPager pager = intro.getView().findViewById(R.id.intro_view_pager);
        // The adapter must report three pages, and all three must have views in the pager.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, pager.getChildCount());
        TextView title = pager.getChildAt(0).findViewById(R.id.title);
        assertEquals(main.getString(R.string.intro_page_1_title), title.getText().toString());
        // The main bottom bar stays hidden while the intro is on screen.
        assertEquals(View.GONE, main.findViewById(R.id.bottom_bar).getVisibility());
        assertEquals(View.VISIBLE, intro.getView().findViewById(R.id.intro_login).getVisibility());
    }

    @Test
    public void job07_logInWithEmailAndPassword() {
        MainActivity main = AppRule.launch();
        LoginSignUpView login = openLoginSignUp(main, R.id.intro_login);
        AppRule.screenshot(login.getActivity(), "job07-login");
        assertEquals(main.getString(R.string.login_title),
                ((TextView) login.getView().findViewById(R.id.login_title)).getText().toString());

        // a wrong password: the app's error, nobody logged in
        submit(login, "vip@example.com", "not-the-password", "");
        // The answer comes back asynchronously, so the test waits for the message before comparing
        // it.
        AppRule.waitFor("the login error", () -> error(login) != null);
        assertEquals(main.getString(R.string.wrong_password), error(login));
        // No kid is saved, so the failed attempt left no one logged in.
        assertNull(AccountJobs.prefs().getString("sp_kid", null));

        // A second submit on the same form, with the right password.
        submit(login, "vip@example.com", "vip-pass-1", "");
        CustomActivity custom = (CustomActivity) login.getActivity();
        // Control returns from the login screen to MainActivity before the saved values are
        // checked.
        AccountJobs.returnTo(main, custom);
        // The saved token must be the one the server issued to this account.
        assertEquals(AppRule.server().tokenOf("vip@example.com"), AccountJobs.prefs().getString("sp_token", null));
        assertEquals("1001", AccountJobs.prefs().getString("sp_kid", null));
        // After login the app must go on to load the user's followed titles.
        assertTrue(AppRule.server().requestCount("GET", "users/{kid}/followed_titles") > 0);
        // The library tab has to appear in MainActivity once login is done.
        AppRule.waitForContent(AppRule.follow(main, MainActivity.class), LibraryTitleListTabView.class);
    }

    @Test
    public void job08_signUpWithEmail() {
        MainActivity main = AppRule.launch();
        LoginSignUpView signUp = openLoginSignUp(main, R.id.intro_signup);
        assertEquals(main.getString(R.string.sign_up_title),
                ((TextView) signUp.getView().findViewById(R.id.login_title)).getText().toString());

        // an address that already has an account
        submit(signUp, "free@example.com", "pass-4", "pass-4");
        // The server refuses this address because it already has an account, and the app shows its
        // duplicate-user message.
        AppRule.waitFor("the sign-up error", () -> error(signUp) != null);
        assertEquals(main.getString(R.string.duplicate_user), error(signUp));

        // A fresh address, which must create the account.
        submit(signUp, "reader@example.com", "pass-4", "pass-4");
        // a new account's email is not confirmed: the app says so before it goes on
        AppRule.waitFor("the confirmation notice", () -> AccountJobs.latestDialog() != null
                && AccountJobs.dialogMessage(AccountJobs.latestDialog()) != null);
        Dialog notice = AccountJobs.latestDialog();
        assertEquals(main.getString(R.string.verify_alert_subtitle), AccountJobs.dialogMessage(notice));
        // The notice is dismissed so the flow can go on to MainActivity.
        notice.dismiss();
        AccountJobs.returnTo(main, (CustomActivity) signUp.getActivity());
        assertNotNull(AppRule.server().tokenOf("reader@example.com"));
        assertEquals("reader@example.com", AccountJobs.prefs().getString("sp_email", null));
        // The default −1 tells a missing value apart from a saved 0, which marks the email as not
        // confirmed.
        assertEquals(0, AccountJobs.prefs().getInt("sp_confirm", -1));
        // Sign-up must go on to fetch the search platforms.
        assertTrue(AppRule.server().requestCount("GET", "users/search_platforms") > 0);
    }

    @Test
    public void job09_weiboRefusalLeavesTheUserLoggedOut() {
        MainActivity main = AppRule.launch();
        LoginSignUpView login = openLoginSignUp(main, R.id.intro_login);
        // The Weibo login is refused here, and the test expects the app's Weibo failure message.
        login.getView().findViewById(R.id.weibo_login).performClick();
        AppRule.waitFor("the Weibo error", () -> error(login) != null);
        assertEquals(main.getString(R.string.weibo_login_fail), error(login));
        // The login screen stays open after the refusal.
        assertFalse(login.getActivity().isFinishing());
        // No kid is saved, and no account is created on the server.
        assertNull(AccountJobs.prefs().getString("sp_kid", null));
        assertEquals(0, AppRule.server().requestCount("POST", "users"));
    }
}
