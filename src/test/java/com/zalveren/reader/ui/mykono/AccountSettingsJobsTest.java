/*
 * Covers account settings reached from the MyKono tab. Each test logs in, opens that tab and taps
 * a row. It then checks the resulting dialog, screen or restart, the stored preferences, and the
 * test server's request counts. AccountJobs supplies the latest dialog and its message, the
 * preferences, and a fresh login that returns a User on success or a Throwable on failure. Some
 * settings restart MainActivity, so AppRule.follow picks up the new instance before its content is
 * checked.
 */
package com.zalveren.reader.ui.mykono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.AccountJobs;
import com.zalveren.reader.AppRule;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.model.User;
import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 10–15: email confirmation, log out, profile name, password, language and storage settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSettingsJobsTest {

    private static MyKonoView openMyKono(MainActivity main) {
        AppRule.tab(main, R.string.mykono_str);
        // Waits until the tab's content fragment is a MyKonoView.
        return AppRule.waitForContent(main, MyKonoView.class);
    }

    private static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    /**
     * Matches the latest dialog's message exactly, not as a substring.
     */
    private static void waitForDialog(String message) {
        AppRule.waitFor("a dialog saying " + message, () -> AccountJobs.latestDialog() != null
                && message.equals(AccountJobs.dialogMessage(AccountJobs.latestDialog())));
    }

    /** Picks a row of the app's choice dialog (KonoDialog) and confirms it. */
    private static void choose(int row) {
        // Rows are on-screen children of the dialog's list, so the wait requires more children
        // than the row index. The choice is then confirmed with the positive button.
        Dialog dialog = AccountJobs.latestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        AppRule.waitFor("the choices", () -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        dialog.findViewById(R.id.positive_button).performClick();
    }

    @Test
    public void job10_resendEmailConfirmation() {
        MainActivity main = AppRule.launchLoggedIn("new@example.com", "new-pass-3");
        MyKonoView myKono = openMyKono(main);
        // The not-verified notice is visible only for an account that has not confirmed its email.
        assertEquals(View.VISIBLE, view(myKono, R.id.not_verified).getVisibility());
        view(myKono, R.id.resend_email_field).performClick();
        waitForDialog(main.getString(R.string.resend_email_message));
        assertEquals(1, AppRule.server().requestCount("POST", "users/{kid}/request_confirmations"));
    }

    @Test
    public void job11_logOutClearsTheUserAndShowsTheIntro() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        MyKonoView myKono = openMyKono(main);
        AppRule.screenshot(main, "job11-mykono");
        view(myKono, R.id.logout).performClick();
        AlertDialog confirm = (AlertDialog) AccountJobs.latestDialog();
        assertEquals(main.getString(R.string.my_kono_logout_message), AccountJobs.dialogMessage(confirm));
        // Confirming the log out restarts MainActivity.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        MainActivity restarted = AppRule.follow(main, MainActivity.class);
        AppRule.waitForContent(restarted, IntroView.class);
        // All three stored credentials must be gone.
        assertNull(AccountJobs.prefs().getString("sp_kid", null));
        assertNull(AccountJobs.prefs().getString("sp_token", null));
        assertNull(AccountJobs.prefs().getString("sp_email", null));
    }

    @Test
    public void job12_editProfileName() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        view(openMyKono(main), R.id.user_name).performClick();
        ProfileEditView edit = AppRule.waitForContent(main, ProfileEditView.class);
        AppRule.screenshot(main, "job12-profile-edit");
        ((TextView) view(edit, R.id.profile_username)).setText("Frankie");
        // Clicks the complete item through the activity's options menu.
        shadowOf(main).clickMenuItem(R.id.complete);

        MyKonoView myKono = AppRule.waitForContent(main, MyKonoView.class);
        assertEquals("Frankie", text(myKono, R.id.user_name));
        assertEquals("Frankie", AccountJobs.prefs().getString("sp_name", null));
        assertEquals(1, AppRule.server().requestCount("PUT", "users/{kid}"));
        // Logging in again returns the nickname saved on the server, not just the local copy.
        assertEquals("Frankie", ((User) AccountJobs.login(main, "free@example.com", "free-pass-2")).nickname);
    }

    @Test
    public void job13_changePassword() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        view(openMyKono(main), R.id.reset_password).performClick();
        ResetPasswordView reset = AppRule.waitForContent(main, ResetPasswordView.class);
        AppRule.screenshot(main, "job13-reset-password");

        ((TextView) view(reset, R.id.old_password_field)).setText("not-the-password");
        ((TextView) view(reset, R.id.new_password_field)).setText("free-pass-9");
        ((TextView) view(reset, R.id.check_password_field)).setText("free-pass-9");
        // A wrong old password must show the error message and leave the password unchanged.
        view(reset, R.id.confirm_btn).performClick();
        AppRule.waitFor("the wrong-password error",
                () -> view(reset, R.id.error_message).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.wrong_old_password), text(reset, R.id.error_message));

        ((TextView) view(reset, R.id.old_password_field)).setText("free-pass-2");
        // The retry uses the correct old password, with the new fields still filled in.
        view(reset, R.id.confirm_btn).performClick();
        AppRule.waitForContent(main, MyKonoView.class);
        // After the change, the old password is rejected and the new one is accepted.
        assertTrue(AccountJobs.login(main, "free@example.com", "free-pass-2") instanceof Throwable);
        assertTrue(AccountJobs.login(main, "free@example.com", "free-pass-9") instanceof User);
    }

    @Test
    public void job14_languageSettingRestartsOnMyPage() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        view(openMyKono(main), R.id.language_row).performClick();
        // The assertion below ties row 3 to the "ja" language code.
        choose(3);
        MainActivity restarted = AppRule.follow(main, MainActivity.class);
        AppRule.waitForContent(restarted, MyKonoView.class);
        // The restarted app returns to the MyKono tab and stores the chosen code.
        assertEquals("ja", AccountJobs.prefs().getString("language_code", null));
    }

    @Test
    public void job15_secondaryStorageWithoutACardFallsBackToTheDevice() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        view(openMyKono(main), R.id.storage_row).performClick();
        // Row 1 chooses the secondary storage.
        choose(1);
        // the restarted app looks for a removable card; this device has none
        MainActivity restarted = AppRule.follow(main, MainActivity.class);
        waitForDialog(restarted.getString(R.string.download_setting_fail));
        // getBoolean defaults to true here, so false means the setting was stored as device
        // storage after the fallback.
        assertFalse(AccountJobs.prefs().getBoolean("storage_setting", true));
    }
}
