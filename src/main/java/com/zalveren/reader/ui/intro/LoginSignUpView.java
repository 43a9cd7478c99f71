/*
 * Shows one screen that switches between logging in and signing up, and passes every sign-in
 * attempt to a presenter. The attempt can use email and password, Facebook, Weibo, WeChat or a
 * stored Google credential. The presenter calls back through the view contract, and this screen
 * answers with dialogs, inline errors, tracking calls and finishing the activity. Callers first
 * call setData and then getInstance, which hands the mode and reading spot to a new fragment
 * through a static holder that is used once. Icepick-generated code saves and restores isLogin and
 * mReadingSpot, so both fields must stay package-visible.
 */
package com.zalveren.reader.ui.intro;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class LoginSignUpView extends BaseFragment implements LoginSignUpContract.View,
        GoogleServiceManager.UIHandler, KeyboardTool.Listener {

    private static final String TAG = LoginSignUpView.class.getSimpleName();

    @BindView(R.id.checkbox)
    CompoundButton mCheckbox;

    @BindView(R.id.close_btn)
    ImageView mCloseBtn;

    @BindView(R.id.login_title)
    TextView mLoginTitle;

    @BindView(R.id.error_message)
    TextView mErrorMsg;

    @BindView(R.id.login_scroll)
    ScrollView mLoginScroll;

    @BindView(R.id.login_header)
    RelativeLayout mLoginHeader;

    @BindView(R.id.email_field)
    EditText mEmailField;

    @BindView(R.id.password_field)
    TextInputEditText mPasswordField;

    @BindView(R.id.forget_password)
    TextView mForgetPasswordField;

    @BindView(R.id.check_password_field)
    TextInputEditText mCheckPasswordField;

    @BindView(R.id.check_password_layout)
    TextInputLayout mCheckPasswordLayout;

    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;

    @BindView(R.id.fb_login)
    TextView mFbLogin;

    @BindView(R.id.email_login)
    TextView mEmailLoginMsg;

    @BindView(R.id.bottom_text)
    TextView mBottomText;

    @BindView(R.id.switch_btn)
    TextView mSwitch;

    @BindView(R.id.weibo_login)
    TextView mWeiboLogin;

    @BindView(R.id.wechat_login)
    TextView mWechatLogin;

    private LoginSignUpContract.UserActionListener mActionListener;
    private KonoProgressDialog mProgressDialog;
    private KeyboardTool mKeyboardTool;

    /**
     * Given to the presenter in onCreate, so it must be set before onCreate runs, either through
     * getInstance or by state restore.
     */
    ReadingSpot mReadingSpot;
    /**
     * True shows the login layout and false shows sign-up; initPage reads it and onClickSwitchBtn
     * flips it.
     */
    boolean isLogin;

    /**
     * This static field is shared by all instances. setData fills it and getInstance empties it,
     * so each setData produces at most one fragment.
     */
    private static Data mData;

    private static class Data {
        private boolean isLogin;
        private ReadingSpot readingSpot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once for each fragment instance, not for each view. onDestroy
        // clears it, which is why later callbacks check mActionListener for null.
        mActionListener = new LoginSignUpPresenter(this,
                mKonoUserManager,
                mFollowManager,
                mFacebookManager,
                mGoogleServiceManager,
                mWeiboLoginManager,
                mWechatManager,
                mKRSManager,
                mReadingSpot);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.login_sign_up_layout, container, false);
        // Views must be bound before initPage, because initPage sets their text and visibility
        // straight away.
        ButterKnife.bind(this, rootView);
        // Registers this screen to receive Google credential callbacks. onDestroyView unregisters
        // it, so callbacks stop once the views are gone.
        mGoogleServiceManager.registerUIHandler(this);

        ToolBarHelper.hideToolbar(getActivity());
        initPage();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ToolBarHelper.setupTopPadding(mContext, mLoginHeader);
        }

        if (getActivity() != null) {
            // The cast needs the host activity to be a BaseActivity; any other host throws
            // ClassCastException here.
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
            mKeyboardTool = new KeyboardTool(getActivity());
            mKeyboardTool.setKeyboardListener(this);
        }

        return rootView;
    }

    /**
     * Runs on view creation and again on every mode switch or dialog-forced switch. It clears
     * errors and focus, then sets each label for the current mode. On prod builds it also starts a
     * credential retrieval when logging in, or a hint picker when signing up, so each toggle sends
     * a new request.
     */
    private void initPage() {
        hideErrorMsg();
        clearTextFocus();
        setupServiceText();
        mFbLogin.setVisibility(KonoApplication.isChinaBuild() ?
                View.GONE : View.VISIBLE);
        if (isLogin) {
            mLoginTitle.setText(R.string.login_title);
            mFbLogin.setText(R.string.login_fb);
            mWeiboLogin.setText(R.string.login_weibo);
            mWechatLogin.setText(R.string.login_wechat);
            mEmailLoginMsg.setText(R.string.login_email_text);
            mCheckPasswordLayout.setVisibility(View.GONE);
            mForgetPasswordField.setVisibility(View.VISIBLE);
            // The login mode shows the terms checkbox only on China builds, while sign-up always
            // shows it. onClickConfirm enforces the checkbox only when it is visible.
            mCheckbox.setVisibility(KonoApplication.isChinaBuild() ?
                    View.VISIBLE : View.GONE);
            mBottomText.setText(R.string.login_bottom_text);
            mSwitch.setText(R.string.login_switch_text);
            if (getActivity() != null && KonoApplication.isProdBuild()) {
                mGoogleServiceManager.retrieveCredential(getActivity());
            }
        } else {
            mLoginTitle.setText(R.string.sign_up_title);
            mFbLogin.setText(R.string.register_fb);
            mWeiboLogin.setText(R.string.register_weibo);
            mWechatLogin.setText(R.string.register_wechat);
            mEmailLoginMsg.setText(R.string.sign_up_email_text);
            mCheckPasswordLayout.setVisibility(View.VISIBLE);
            mForgetPasswordField.setVisibility(View.GONE);
            mCheckbox.setVisibility(View.VISIBLE);
            mBottomText.setText(R.string.sign_up_bottom_text);
            mSwitch.setText(R.string.sign_up_switch_text);
            if (getActivity() != null && KonoApplication.isProdBuild()) {
                mGoogleServiceManager.getHintPicker(getActivity());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The slide-down exit animation is applied only when the activity is really finishing, not
        // on a plain pause.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation,
                    R.anim.exit_to_bottom);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null detaches this fragment so the manager keeps no reference to views that are
        // about to be destroyed.
        mGoogleServiceManager.registerUIHandler(null);

        // The dialog belongs to the activity, so it is hidden here in case an attempt was still
        // running, and then the reference is dropped.
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
        if (mKeyboardTool != null) {
            mKeyboardTool.clearKeyboardListener();
            mKeyboardTool = null;
        }
    }

    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        if (getActivity() != null) getActivity().finish();
    }

    @OnClick(R.id.fb_login)
    void onClickFbLogin() {
        clearTextFocus();
        hideErrorMsg();
        if (getActivity() != null) {
            mActionListener.loginByFacebook(getActivity());
        }
    }

    @OnClick(R.id.weibo_login)
    void onClickWeiboLogin() {
        clearTextFocus();
        hideErrorMsg();
        if (getActivity() != null) {
            mActionListener.loginByWeibo(getActivity());
        }
    }

    @OnClick(R.id.wechat_login)
    void onClickWechatLogin() {
        clearTextFocus();
        hideErrorMsg();
        // Unlike Facebook and Weibo, WeChat login is started without passing the activity, so it
        // has no null check on the activity.
        mActionListener.loginByWechat();
    }

    @OnClick(R.id.confirm_btn)
    void onClickConfirm() {
        clearTextFocus();
        hideErrorMsg();
        if (mCheckbox.getVisibility() == View.VISIBLE && !mCheckbox.isChecked()) {
            showErrorMsg(R.string.acceptance_of_service_not_check,
                    LoginException.Field.NONE);
        } else if (mPasswordField.getText() != null && mCheckPasswordField.getText() != null) {
            mActionListener.loginByEmail(mEmailField.getText().toString().trim(),
                    mPasswordField.getText().toString().trim(),
                    mCheckPasswordField.getText().toString().trim(),
                    isLogin);
        }
    }

    @OnClick(R.id.forget_password)
    void onClickForgetPassword() {
        EventBus.getDefault().post(
                new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK,
                        Url.getForgetPasswordUrl()));
    }

    @OnClick(R.id.switch_btn)
    void onClickSwitchBtn(View view) {
        // Flips the mode and then redraws every label; typed field contents are not cleared.
        isLogin = !isLogin;
        initPage();
    }

    @OnTouch({R.id.email_field, R.id.password_field, R.id.check_password_field})
    boolean onTouchEditTexts(View view, MotionEvent event) {
        // Acts only on finger lift. After 300 ms it scrolls so the email prompt sits below the
        // header: with the prompt at top 400 and a header 120 high, the target y is 520. Returning
        // false lets the EditText handle the touch itself, so focus and cursor placement still
        // work.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideErrorMsg();
            mLoginScroll.postDelayed(() -> mLoginScroll.smoothScrollTo(0,
                    mEmailLoginMsg.getTop() + mLoginHeader.getHeight()), 300);
        }
        return false;
    }

    @Override
    public void onMultiplePlatforms(String email,
                                    Observable<User> userObservable,
                                    Credential credential) {
        if (getActivity() != null) {
            // Shown when the email already belongs to another platform. Login switches to login
            // mode and focuses the email field. Continue sends the given user observable and
            // credential on to the presenter unchanged.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.duplicated_email_title)
                    .setMessage(getString(R.string.duplicated_email_text, email))
                    .setPositiveButton(R.string.login_old,
                            (dialogInterface, i) -> {
                                isLogin = true;
                                initPage();
                                mEmailField.requestFocus();
                            })
                    .setNegativeButton(R.string.continue_register,
                            (dialogInterface, i) -> {
                                if (mActionListener != null) {
                                    mActionListener.onLoginSignUp(userObservable, credential);
                                }
                            })
                    .create();
            // Back presses and outside taps are blocked, so the user must pick one of the two
            // buttons.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    @Override
    public void saveCredential(Credential credential) {
        if (getActivity() != null) {
            mGoogleServiceManager.saveCredential(getActivity(), credential);
        }
    }

    @Override
    public void onSaveCredential() {
        if (mActionListener != null) {
            mActionListener.checkEmailConfirmed();
        }
    }

    @Override
    public void onRetrieveCredential(Credential credential) {
        String password = credential.getPassword();
        // A stored password triggers an immediate login with an empty confirm field and the login
        // flag set. Without a password, or once the presenter is gone, only the email is filled in
        // and the password field gets focus.
        if (mActionListener != null && password != null) {
            mActionListener.loginByEmail(credential.getId(), password, "", true);
        } else {
            mEmailField.setText(credential.getId());
            mPasswordField.requestFocus();
        }
    }

    @Override
    public void onEmailNotConfirmed() {
        // The dialog is shown by whoever handles the posted event. Dismissing it makes the
        // presenter check KRS status.
        GoToFragmentEvent.DialogData dialogData =
                new GoToFragmentEvent.DialogData(
                        R.string.verify_alert_title,
                        R.string.verify_alert_subtitle,
                        null,
                        () -> {
                            if (mActionListener != null) {
                                mActionListener.checkKRSStatus();
                            }
                        });
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
    }

    @Override
    public void onTrialVipReceived() {
        GoToFragmentEvent.DialogData dialogData =
                new GoToFragmentEvent.DialogData(
                        R.string.congratulate_to_get_vip,
                        R.string.congratulate_to_get_vip_detail,
                        "https://reader.example/aycr_terms/trial_period.html",
                        () -> {
                            if (mActionListener != null) {
                                mActionListener.checkKRSStatus();
                            }
                        });
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
    }

    @Override
    public void onCheckInFailed(int title, int detail) {
        // Title and detail are string resource ids that the presenter chooses. Dismissing this
        // dialog fetches the profile again instead of checking KRS status.
        GoToFragmentEvent.DialogData dialogData =
                new GoToFragmentEvent.DialogData(
                        title,
                        detail,
                        null,
                        () -> {
                            if (mActionListener != null) {
                                mActionListener.getKonoProfile();
                            }
                        });
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
    }

    @Override
    public void onLoginSuccess() {
        if (getActivity() != null) {
            // RESULT_OK lets the calling activity tell a completed login from the close button,
            // which finishes without setting a result.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void handleTrackingEvent(User user) {
        // Start the tracking sessions now that the user is logged in
        mKonoUserManager.initTrackingEvents();
        mAppInChinaEventLogger.initSession();

        // user.is_new separates a fresh registration, which logs register events to both loggers,
        // from a returning login, which logs only to Amplitude.
        if (user.is_new) {
            Log.e(TAG, "Register: kid = " + user.kid);
            AmplitudeEventLogger.register();
            mFirebaseEventLogger.register(user.platform);
        } else {
            Log.e(TAG, "Login: kid = " + user.kid);
            AmplitudeEventLogger.login();
        }
    }

    @Override
    public void showProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }

    @Override
    public void showErrorMsg(int titleRes,
                             LoginException.Field field) {
        // Every error display first logs out the user manager and the Facebook manager, so no
        // partial sign-in survives a failed attempt.
        mKonoUserManager.logout();
        mFacebookManager.logout();
        mErrorMsg.setVisibility(View.VISIBLE);
        mErrorMsg.setText(titleRes);
        // field must not be null, since a switch on a null enum throws. NONE matches no case, so
        // only the message text is shown.
        switch (field) {
            case EMAIL:
                setErrorMsgField(mEmailField);
                break;
            case PASSWORD:
                setErrorMsgField(mPasswordField);
                break;
            case CHECK_PASSWORD:
                setErrorMsgField(mCheckPasswordField);
                break;
        }
    }

    /**
     * Applies the error background and error colour to the text and hint; hideErrorMsg(EditText)
     * sets all three back.
     */
    private void setErrorMsgField(EditText field) {
        field.setBackgroundResource(R.drawable.login_field_bg_error);
        field.setTextColor(ContextCompat.getColor(mContext,
                R.color.kono_login_error_color));
        field.setHintTextColor(ContextCompat.getColor(mContext,
                R.color.kono_login_error_color));
    }

    /**
     * Resets the banner and all three fields together, whichever one was highlighted before.
     */
    private void hideErrorMsg() {
        mErrorMsg.setVisibility(View.GONE);
        hideErrorMsg(mEmailField);
        hideErrorMsg(mPasswordField);
        hideErrorMsg(mCheckPasswordField);
    }

    private void hideErrorMsg(EditText field) {
        field.setBackgroundResource(R.drawable.login_field_bg);
        field.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_gray));
        field.setHintTextColor(ContextCompat.getColor(mContext, R.color.kono_button_disable));
    }

    /**
     * The full sentence is formatted first, and then each inserted title is located inside it to
     * become a link.
     */
    private void setupServiceText() {
        String serviceText = getString(R.string.my_kono_title_term_of_service);
        String privacyText = getString(R.string.my_kono_title_privacy);
        mCheckbox.setText(getString(R.string.acceptance_of_service,
                serviceText, privacyText));
        // ClickableSpan receives taps only when the TextView uses a LinkMovementMethod.
        mCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
        setupServiceSpan(serviceText, "https://reader.example/aycr_terms/terms.html");
        setupServiceSpan(privacyText, "https://reader.example/aycr_terms/privacy.html");
    }

    private void setupServiceSpan(String text, String url) {
        // Starts from the checkbox's current text, so the privacy call builds on the text the
        // service call has just set.
        Spannable spannable = new SpannableString(mCheckbox.getText());
        // Links only the first match. For example, a title found at index 12 with length 6 covers
        // characters 12 to 18. If the formatted sentence lacks the title, the index is -1 and no
        // link is added.
        int textIndex = spannable.toString().indexOf(text);
        if (textIndex >= 0) {
            spannable.setSpan(new ClickableSpan() {
                                  @Override
                                  public void onClick(View widget) {
                                      // Opens the page in an in-app web fragment through the event
                                      // bus, using the link text as its title.
                                      GoToFragmentEvent.WebPageUrl webPageUrl =
                                              new GoToFragmentEvent.WebPageUrl(url, text);
                                      EventBus.getDefault().post(
                                              new GoToFragmentEvent(
                                                      GoToFragmentEvent.TargetFragment.WEBPAGE,
                                                      webPageUrl));
                                  }

                                  @Override
                                  public void updateDrawState(TextPaint drawState) {
                                      drawState.setColor(
                                              ContextCompat.getColor(mContext, R.color.kono_blue));
                                      // Draws the link in blue without the default underline.
                                      drawState.setUnderlineText(false);
                                  }
                              }, textIndex, textIndex + text.length(), 0
            );
            mCheckbox.setText(spannable);
        }
    }

    @Override
    public void onKeyboardChanged(boolean keyboardShow) {
        // if the keyboard is closed, remove text focus
        if (!keyboardShow) {
            // Dismissing the keyboard drops focus, so no field keeps a cursor while the keyboard
            // is hidden.
            clearTextFocus();
        }
    }

    private void clearTextFocus() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    /**
     * Must be called before getInstance. data must be a ReadingSpot or null; any other type throws
     * ClassCastException, and null leaves the spot unset.
     */
    public static void setData(boolean isLogin, Object data) {
        mData = new Data();
        mData.isLogin = isLogin;
        if (data != null) {
            mData.readingSpot = (ReadingSpot) data;
        }
    }

    /**
     * Returns null unless setData ran since the last call. It clears the holder, so two calls
     * after one setData give a fragment and then null.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            LoginSignUpView view = new LoginSignUpView();
            view.isLogin = mData.isLogin;
            view.mReadingSpot = mData.readingSpot;
            mData = null;
            return view;
        } else {
            return null;
        }
    }
}
