/*
 * Fragment that collects the old, new and repeated password, forwards them to a presenter created
 * in onCreate, and renders the presenter's callbacks. An error shows a message and, for a named
 * field, tints that field until the user next releases a touch on any of the three fields. On
 * success, production builds save the credential through GoogleServiceManager and wait for
 * onSaveCredential; other builds call onSaveCredential at once. That callback hides progress,
 * shows a toast and pops the back stack. The progress dialog comes from the host BaseActivity, and
 * the UI handler stays registered from onCreateView to onDestroyView.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

/*
 * Lets the user change the password.
 * The saved credential is updated with the new password.
 */
public class ResetPasswordView extends BaseFragment implements ResetPasswordContract.View, GoogleServiceManager.UIHandler {
    @SuppressWarnings("unused")
    private static final String TAG = ResetPasswordView.class.getSimpleName();

    @BindView(R.id.old_password_field) TextInputEditText mOldPasswordField;
    @BindView(R.id.new_password_field) TextInputEditText mNewPasswordField;
    @BindView(R.id.check_password_field) TextInputEditText mCheckPasswordField;
    @BindView(R.id.error_message) TextView mErrorMsg;
    /**
     * Owned by the host activity; stays null if no activity was attached when the view was
     * created, and every use checks for null.
     */
    private KonoProgressDialog mProgressDialog;

    private ResetPasswordContract.ActionListener mActionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any view exists, so the presenter survives view recreation until onDestroy
        // clears it.
        mActionListener = new ResetPasswordPresenter(this, mKonoUserManager, mGoogleServiceManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reset_password_layout, container, false);
        ButterKnife.bind(this, view);

        ToolBarHelper.setupToolbar(getActivity(), R.string.my_kono_title_reset_password, true, false);
        // Lets saveCredential report back through onSaveCredential; cleared again in
        // onDestroyView.
        mGoogleServiceManager.registerUIHandler(this);

        if (getActivity() != null) {
            // Setup Navigation bar
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
            // The cast assumes the host is a BaseActivity.
            mProgressDialog = ((BaseActivity)getActivity()).getProgressDialog();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGoogleServiceManager.registerUIHandler(null);
        if (mProgressDialog != null) {
            // The dialog belongs to the activity and outlives this view, so any progress still
            // showing is hidden here.
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
    }

    @OnClick(R.id.confirm_btn)
    public void onClickConfirm() {
        // The keyboard is hidden and focus dropped before validation, whatever its outcome.
        clearTextFocus();

        if (mOldPasswordField.getText() != null
                && mNewPasswordField.getText() != null
                && mCheckPasswordField.getText() != null) {

            // Inputs are trimmed: a field of only spaces becomes empty and fails the presenter's
            // length check, and leading or trailing spaces are never sent.
            String originalPassword = mOldPasswordField.getText().toString().trim();
            String newPassword = mNewPasswordField.getText().toString().trim();
            String checkPassword = mCheckPasswordField.getText().toString().trim();

            // Non-null between onCreate and onDestroy, which covers the time the button can be
            // clicked.
            mActionListener.resetPassword(originalPassword, newPassword, checkPassword);
        }
    }

    @OnTouch({R.id.new_password_field, R.id.old_password_field, R.id.check_password_field})
    public boolean onTouchEditTexts(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideErrorMsg();
        }

        // Returning false leaves the event to the field itself, so it still takes focus and places
        // the cursor.
        return false;
    }

    @Override
    public void onRetrieveCredential(Credential credential) { // unused
    }

    @Override
    public void onSuccess(Credential credential) {
        // Without an activity, or outside production builds, saving is skipped and the success
        // steps run directly.
        if (getActivity() != null && KonoApplication.isProdBuild()) {
            mGoogleServiceManager.saveCredential(getActivity(), credential);
        } else {
            onSaveCredential();
        }
    }

    @Override
    public void onSaveCredential() {
        // Every step needs the activity, so nothing happens once the fragment is detached.
        if (getActivity() != null) {
            hideProgressDialog();
            ErrorMessageHandler.showToast(getActivity(), R.string.reset_password_success);
            // Go back to the previous fragment
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onError(int msg, ResetPasswordContract.Input_Field errorField) {
        // NONE has no case below, so only the message shows. Earlier tints are not cleared here;
        // only hideErrorMsg resets them.
        mErrorMsg.setVisibility(View.VISIBLE);
        mErrorMsg.setText(msg);

        switch (errorField) {
            case OLD_PASSWORD:
                mOldPasswordField.setBackgroundResource(R.drawable.login_field_bg_error);
                mOldPasswordField.setTextColor(ContextCompat.getColor(mContext, R.color.kono_login_error_color));
                mOldPasswordField.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_login_error_color));
                break;
            case NEW_PASSWORD:
                mNewPasswordField.setBackgroundResource(R.drawable.login_field_bg_error);
                mNewPasswordField.setTextColor(ContextCompat.getColor(mContext, R.color.kono_login_error_color));
                mNewPasswordField.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_login_error_color));
                break;
            case CHECK_PASSWORD:
                mCheckPasswordField.setBackgroundResource(R.drawable.login_field_bg_error);
                mCheckPasswordField.setTextColor(ContextCompat.getColor(mContext, R.color.kono_login_error_color));
                mCheckPasswordField.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_login_error_color));
                break;
        }
    }

    /**
     * Resets all three fields, not just the one in error, because which field was tinted is not
     * recorded.
     */
    private void hideErrorMsg() {
        mErrorMsg.setVisibility(View.GONE);

        mOldPasswordField.setBackgroundResource(R.drawable.login_field_bg);
        mOldPasswordField.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_gray));
        mOldPasswordField.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_button_disable));

        mNewPasswordField.setBackgroundResource(R.drawable.login_field_bg);
        mNewPasswordField.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_gray));
        mNewPasswordField.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_button_disable));

        mCheckPasswordField.setBackgroundResource(R.drawable.login_field_bg);
        mCheckPasswordField.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_gray));
        mCheckPasswordField.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_button_disable));
    }

    @Override
    public void showProgressDialog() {
        if (mProgressDialog != null) {
            // Null when no activity was present at view creation or after onDestroyView, in which
            // case no progress is shown.
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }

    private void clearTextFocus() {
        hideKeyboard();
        mOldPasswordField.clearFocus();
        mNewPasswordField.clearFocus();
        mCheckPasswordField.clearFocus();
    }

    /**
     * Needs the focused view's window token; clearTextFocus calls it before clearing focus, while
     * a field can still hold it. With no activity or no focused view it does nothing.
     */
    private void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
