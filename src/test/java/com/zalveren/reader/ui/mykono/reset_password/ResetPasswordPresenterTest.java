package com.zalveren.reader.ui.mykono.reset_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zalveren.reader.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordPresenterTest {

    private final List<String> errors = new ArrayList<>();
    private boolean sent;

    private final ResetPasswordContract.View view = new ResetPasswordContract.View() {
        @Override public void onSuccess(Credential aCredential) { sent = true; }
        @Override public void onError(int msg, ResetPasswordContract.Input_Field errorField) { errors.add(msg + ":" + errorField); }
        @Override public void showProgressDialog() { sent = true; }
        @Override public void hideProgressDialog() { }
    };

    /** No user manager is given: a form that passed the local checks would reach the server and fail here. */
    @Test
    public void formErrorsFlagTheFirstBadFieldAndSendNothing() {
        ResetPasswordPresenter presenter = new ResetPasswordPresenter(view, null, null);

        presenter.resetPassword("", "", "x");
        presenter.resetPassword("old", "", "");
        presenter.resetPassword("old", "new1", "new2");

        assertEquals(List.of(
                R.string.old_password_field_hint + ":" + ResetPasswordContract.Input_Field.OLD_PASSWORD,
                R.string.new_password_field_hint + ":" + ResetPasswordContract.Input_Field.NEW_PASSWORD,
                R.string.incorrect_check_password + ":" + ResetPasswordContract.Input_Field.CHECK_PASSWORD), errors);
        assertFalse(sent);
    }
}
