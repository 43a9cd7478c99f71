/*
 * Binds a LoginSignUpView to its layout and routes the layout's click and touch events to it. The
 * constructor looks up each required view under source by resource id, casts it into the matching
 * field on target, and attaches click or touch listeners that forward to target's handler methods.
 * The ten private View fields keep the views that received listeners so unbind can detach them
 * later. unbind clears target's view fields, removes each listener and drops the stored views. It
 * throws if it is called again after the bindings are already cleared.
 */
package com.zalveren.reader.ui.intro;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveren.reader.R;

public class LoginSignUpView_ViewBinding implements Unbinder
{
	/**
	 * The view being bound; unbind sets it to null, and that null is how a second unbind call is
	 * detected.
	 */
	private LoginSignUpView target;

	/**
	 * This field and the nine below hold only views that received a listener, kept so unbind can
	 * remove exactly those listeners.
	 */
	private View closeBtnView;

	private View fbLoginView;

	private View weiboLoginView;

	private View wechatLoginView;

	private View emailFieldView;

	private View passwordFieldView;

	private View checkPasswordFieldView;

	private View confirmBtnView;

	private View forgetPasswordView;

	private View switchBtnView;

	/**
	 * source is the root searched for every id; Utils throws IllegalStateException if a required
	 * id is missing or the found view is not of the requested type, so the layout must contain all
	 * of these ids.
	 */
	public LoginSignUpView_ViewBinding(final LoginSignUpView target, View source)
	{
		this.target = target;

		View view;
		// The description string is used only in the exception message when the lookup or cast
		// fails.
		target.mLoginScroll = Utils.findRequiredViewAsType(source, R.id.login_scroll, "field 'mLoginScroll'", ScrollView.class);
		target.mLoginHeader = Utils.findRequiredViewAsType(source, R.id.login_header, "field 'mLoginHeader'", RelativeLayout.class);
		// Views that need a listener are fetched as a plain View first, so the same object can be
		// cast into target's field and kept for unbind; the local `view` is reused for each of
		// these pairs.
		view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onClickCloseBtn'");

		target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
		closeBtnView = view;
		// DebouncingOnClickListener drops a click that follows another one too quickly, so a fast
		// double tap calls onClickCloseBtn only once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			public void doClick(View v)
			{
				target.onClickCloseBtn();
			}

		});
		target.mLoginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'mLoginTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.fb_login, "field 'mFbLogin' and method 'onClickFbLogin'");

		target.mFbLogin = Utils.castView(view, R.id.fb_login, "field 'mFbLogin'", TextView.class);
		fbLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			public void doClick(View v)
			{
				target.onClickFbLogin();
			}

		});
		view = Utils.findRequiredView(source, R.id.weibo_login, "field 'mWeiboLogin' and method 'onClickWeiboLogin'");
		target.mWeiboLogin = Utils.castView(view, R.id.weibo_login, "field 'mWeiboLogin'", TextView.class);
		weiboLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			public void doClick(View v)
			{
				target.onClickWeiboLogin();
			}

		});
		view = Utils.findRequiredView(source, R.id.wechat_login, "field 'mWechatLogin' and method 'onClickWechatLogin'");

		target.mWechatLogin = Utils.castView(view, R.id.wechat_login, "field 'mWechatLogin'", TextView.class);
		wechatLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			public void doClick(View v)
			{
				target.onClickWechatLogin();
			}

		});
		target.mEmailLoginMsg = Utils.findRequiredViewAsType(source, R.id.email_login, "field 'mEmailLoginMsg'", TextView.class);
		target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMsg'", TextView.class);
		// The text fields get a touch listener rather than a click listener, so target sees every
		// MotionEvent, not only completed clicks.
		view = Utils.findRequiredView(source, R.id.email_field, "field 'mEmailField' and method 'onTouchEditTexts'");

		target.mEmailField = Utils.castView(view, R.id.email_field, "field 'mEmailField'", EditText.class);
		emailFieldView = view;
		view.setOnTouchListener(new View.OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event)
			{
				// Returning true marks the event as consumed, and Android then skips the
				// EditText's own onTouchEvent; false lets normal editing and focus handling run.
				return target.onTouchEditTexts(v, event);
			}

		});
		// All three text fields share onTouchEditTexts; the v argument tells the handler which
		// field was touched.
		view = Utils.findRequiredView(source, R.id.password_field, "field 'mPasswordField' and method 'onTouchEditTexts'");

		target.mPasswordField = Utils.castView(view, R.id.password_field, "field 'mPasswordField'", TextInputEditText.class);
		passwordFieldView = view;
		view.setOnTouchListener(new View.OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event)
			{
				return target.onTouchEditTexts(v, event);
			}

		});
		// The layout that wraps the confirmation field is bound separately from the field itself,
		// so each can be changed independently.
		target.mCheckPasswordLayout = Utils.findRequiredViewAsType(source, R.id.check_password_layout, "field 'mCheckPasswordLayout'", TextInputLayout.class);
		view = Utils.findRequiredView(source, R.id.check_password_field, "field 'mCheckPasswordField' and method 'onTouchEditTexts'");

		target.mCheckPasswordField = Utils.castView(view, R.id.check_password_field, "field 'mCheckPasswordField'", TextInputEditText.class);
		checkPasswordFieldView = view;
		view.setOnTouchListener(new View.OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event)
			{
				return target.onTouchEditTexts(v, event);
			}

		});
		view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClickConfirm'");

		target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
		confirmBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			public void doClick(View v)
			{
				target.onClickConfirm();
			}

		});
		view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPasswordField' and method 'onClickForgetPassword'");

		target.mForgetPasswordField = Utils.castView(view, R.id.forget_password, "field 'mForgetPasswordField'", TextView.class);
		forgetPasswordView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			public void doClick(View v)
			{
				target.onClickForgetPassword();
			}

		});
		// mCheckbox and mBottomText get no listener, so unbind only clears their fields.
		target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CompoundButton.class);
		target.mBottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'mBottomText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.switch_btn, "field 'mSwitch' and method 'onClickSwitchBtn'");

		target.mSwitch = Utils.castView(view, R.id.switch_btn, "field 'mSwitch'", TextView.class);
		switchBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{

			public void doClick(View v)
			{
				// Unlike the other click handlers, onClickSwitchBtn receives the clicked view.
				target.onClickSwitchBtn(v);
			}

		});
	}

	/**
	 * Must be called at most once after a successful constructor; a second call finds target null
	 * and throws.
	 */
	@Override
	public void unbind()
	{
		LoginSignUpView target = this.target;

		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Clearing the reference first marks the bindings as cleared before the fields and
		// listeners are torn down.
		this.target = null;

		target.mLoginScroll = null;
		target.mLoginHeader = null;
		target.mCloseBtn = null;
		target.mLoginTitle = null;
		target.mFbLogin = null;
		target.mWeiboLogin = null;
		target.mWechatLogin = null;
		target.mEmailLoginMsg = null;
		target.mErrorMsg = null;
		target.mEmailField = null;
		target.mPasswordField = null;
		target.mCheckPasswordLayout = null;
		target.mCheckPasswordField = null;
		target.mConfirmBtn = null;
		target.mForgetPasswordField = null;
		target.mCheckbox = null;
		target.mBottomText = null;
		target.mSwitch = null;

		// Removing each listener breaks the link from the view to the anonymous listener, which
		// holds target; the stored view is nulled afterwards.
		closeBtnView.setOnClickListener(null);
		closeBtnView = null;
		fbLoginView.setOnClickListener(null);
		fbLoginView = null;
		weiboLoginView.setOnClickListener(null);
		weiboLoginView = null;
		wechatLoginView.setOnClickListener(null);
		wechatLoginView = null;
		emailFieldView.setOnTouchListener(null);
		emailFieldView = null;
		passwordFieldView.setOnTouchListener(null);
		passwordFieldView = null;
		checkPasswordFieldView.setOnTouchListener(null);
		checkPasswordFieldView = null;
		confirmBtnView.setOnClickListener(null);
		confirmBtnView = null;
		forgetPasswordView.setOnClickListener(null);
		forgetPasswordView = null;
		switchBtnView.setOnClickListener(null);
		switchBtnView = null;
	}
}
