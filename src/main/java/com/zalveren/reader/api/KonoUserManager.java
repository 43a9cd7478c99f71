/*
 * Keeps the signed-in user's session and runs the account calls that change it. The constructor
 * loads a User from SharedPreferences into the `user` field. Login, registration, profile refresh,
 * name change and the adult flag each replace or edit that object and write it back to
 * preferences. Network methods wrap ApiManager's API observables so they run on the io scheduler,
 * and most deliver on the Android main thread. Some methods subscribe themselves and ignore the
 * result. A referrer token stored by setReferrerToken goes with the next registration and is
 * cleared once that registration succeeds.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.misc.UtmValues;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import io.branch.referral.Branch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class KonoUserManager {
	private static final String TAG = KonoUserManager.class.getSimpleName();
	private final Context mContext;
	private final SharedPreferences mSharedPreferences;
	private final ApiManager mApiManager;
	private final TelephonyTool mTelephonyTool;


	/**
	 * Preference keys for each stored user field; renaming one makes the value already saved on a
	 * device unreadable, so the user would appear changed or logged out.
	 */
	private static final String SP_KID = "sp_kid";
	private static final String SP_PLATFORM = "sp_platform";
	private static final String SP_TOKEN = "sp_token";
	private static final String SP_NAME = "sp_name";
	private static final String SP_EMAIL = "sp_email";
	private static final String SP_CONFIRM = "sp_confirm";
	private static final String SP_ADULT = "sp_adult";
	private static final String SP_GENDER = "sp_gender";


	/**
	 * Current session, never null after construction; an empty kid is what isLoggedIn treats as
	 * logged out.
	 */
	private User user;

	/**
	 * Null means no referrer is pending; when set, it is sent by the next register or
	 * registerWechat call.
	 */
	private String mReferrerToken;

	@Inject
	public KonoUserManager(Context context, SharedPreferences sharedPreferences, ApiManager apiManager, TelephonyTool telephonyTool) {
		mContext = context;
		mSharedPreferences = sharedPreferences;
		mApiManager = apiManager;
		mTelephonyTool = telephonyTool;

		// Restored eagerly so that isLoggedIn and getUserInfo are usable as soon as the singleton
		// is injected.
		user = getUserFromPreferences();
	}

	/**
	 * Sends the credentials plus the current UtmValues campaign fields, then turns the Retrofit
	 * Response into the logged-in User or an error.
	 */
	public Observable<User> login(String account, String password) {
		return mApiManager.getKonoApi().login("kono", account, password, UtmValues.source, UtmValues.medium, UtmValues.term, UtmValues.content, UtmValues.campaign)
				.flatMap(response -> Observable.fromCallable(() -> {
					// Throwing inside fromCallable makes the failure reach the subscriber's
					// onError instead of escaping; a 2xx reply with no body is treated as a failed
					// login too.
					if (!response.isSuccessful() || response.body() == null)
						throw new LoginException(response.errorBody());
					// The field is replaced before saving so later calls in this class see the new
					// kid and token even before the asynchronous preference write finishes.
					user = response.body();
					saveUserToPreferences(user);
					return user;
				}))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Chooses the API overload that carries the referrer token when one is pending, otherwise the
	 * one without it; both then share the same success handling.
	 */
	public Observable<User> register(String platform, String account, String validator) {
		return register(mReferrerToken != null ?
				mApiManager.getKonoApi().register(platform, account, validator, mReferrerToken, UtmValues.source, UtmValues.medium, UtmValues.term, UtmValues.content, UtmValues.campaign)
				: mApiManager.getKonoApi().register(platform, account, validator, UtmValues.source, UtmValues.medium, UtmValues.term, UtmValues.content, UtmValues.campaign));
	}

	public Observable<User> registerWechat(String openId, String unionId, String accessToken) {
		return register(mReferrerToken != null ?
				mApiManager.getKonoApi().registerWechat(openId, unionId, accessToken, mReferrerToken, UtmValues.source, UtmValues.medium, UtmValues.term, UtmValues.content, UtmValues.campaign)
				: mApiManager.getKonoApi().registerWechat(openId, unionId, accessToken, UtmValues.source, UtmValues.medium, UtmValues.term, UtmValues.content, UtmValues.campaign));
	}

	/**
	 * Common tail for both registration routes: a failed or bodiless reply becomes LoginException,
	 * a success becomes the session and is persisted.
	 */
	private Observable<User> register(Observable<Response<User>> r) {
		return r.flatMap(response -> Observable.fromCallable(() -> {
					if (!response.isSuccessful() || response.body() == null)
						throw new LoginException(response.errorBody());
					user = response.body();
					// Clearing the token here means one referral is attached to one successful
					// registration, while a failed attempt keeps it for a retry.
					mReferrerToken = null;
					saveUserToPreferences(user);
					return user;
				}))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * When logged out this fails at once with a bare Exception; otherwise a non-2xx reply becomes
	 * an ApiException carrying the HTTP status code.
	 */
	public Observable<Void> resetPassword(String oldPassword, String newPassword) {
		if (!isLoggedIn())
			return Observable.error(new Exception());
		return mApiManager.getKonoApi().resetPassword(user.kid, oldPassword, newPassword, user.token)
				.flatMap(response -> {
					if (response.isSuccessful())
						return Observable.just(response.body());
					return Observable.error(new ApiException(response.code()));
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Looks up which sign-in platforms an email is registered with, never emitting an error: any
	 * network or JSON failure is turned into an empty list.
	 */
	public Observable<List<String>> getSearchPlatforms(String email) {
		// An empty email skips the request entirely; a null email is not caught here and is passed
		// on to the API.
		if ("".equals(email))
			return Observable.just(new ArrayList<>());
		return mApiManager.getKonoApi().getSearchPlatforms(email)
				.flatMap(json -> Observable.fromCallable(() -> {
					List<String> list = new ArrayList<>();
					// Expects a JSON array of objects, e.g. [{"platform":"a"},{"platform":"b"}]
					// gives ["a","b"]; an object lacking "platform" throws and ends in the empty
					// list.
					JSONArray array = new JSONArray(json.string());
					for (int i = 0; i < array.length(); i++)
						list.add(array.getJSONObject(i).getString("platform"));
					return list;
				}))
				.onErrorReturn((e) -> new ArrayList<>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Refreshes the user from the server and claims bonus VIP only on the refresh where email
	 * confirmation first changes from 0 to 1; every other outcome arrives as an error.
	 */
	public Observable<Boolean> updateUserStatus() {
		if (!isLoggedIn())
			return Observable.error(new Throwable());

		// Captured before the request so the comparison sees the old value even though
		// updateUserInfo mutates the same object.
		int emailConfirmation = user.email_confirmation;

		return mApiManager
				.getKonoApi()
				.me(user.kid, user.token)
				.flatMap(u -> {
					// Merged and saved before the check, so the refreshed profile is kept even
					// when the chain then ends with an error.
					user.updateUserInfo(u);
					saveUserToPreferences(user);

					// Example: stored 0 and server now says 1 leads to getExtraVip; stored 1 and
					// server 1, or stored 0 and server 0, leads to the error branch.
					if(emailConfirmation == 0 && user.email_confirmation == 1) {
						return getExtraVip();
					} else {
						return Observable.error(new Throwable());
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());

	}

	/**
	 * Asks for a trial VIP and a referee reward in parallel and emits true when either worked; zip
	 * waits for both, and any error from the referee call becomes false.
	 */
	public Observable<Boolean> getExtraVip() {
		if (!isLoggedIn())
			return Observable.error(new Throwable());

		// Example: trial gives 0 periods and referee returns 404, so the result is false; trial
		// gives 1 period and referee fails with an HTTP error, so the result is true.
		return Observable.zip(getTrialVip(), mApiManager.getKonoApi().getRefereeReward(user.kid, user.token),
				(trial, referee) ->  trial > 0 || referee.isSuccessful()) // Success if either one successful
				.onErrorReturn((e) -> false)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Counts the entries in reward.vip_periods of the offer reply; a failed request, unreadable
	 * body or missing field all yield 0, so this never errors inside the zip.
	 */
	private Observable<Integer> getTrialVip() {
		return mApiManager
				.getKonoApi()
				.offerTrialVip(user.kid, user.token)
				.flatMap(ResponseBody -> Observable.fromCallable(() -> {
					return new JSONObject(ResponseBody.string())
							.getJSONObject("reward")
							.getJSONArray("vip_periods")
							.length();
				}))
				.onErrorReturn((e) -> 0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * The local nickname changes only after the server call emits, so a failed update leaves the
	 * stored name untouched.
	 */
	public Observable<Void> updateUserName(String name) {
		return mApiManager.getKonoApi().updateUserInfo(user.kid, name, user.token)
				.flatMap(v -> {
					user.nickname = name;
					saveUserToPreferences(user);
					return Observable.just(v);
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Uploads the image as multipart field "file" with type image/jpeg; the local User is not
	 * changed, as the avatar is read through getUserImage.
	 */
	public Observable<Void> updateUserAvatar(Uri imageUri) {
		// Only the URI path is used, so the URI must point at a file on local storage rather than
		// a content provider.
		File imageFile = new File(imageUri.getPath());
		RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
		MultipartBody.Part body =
				MultipartBody.Part.createFormData("file", "user-avatar", requestFile);

		return mApiManager.getKonoApi().updateUserAvatar(user.kid, body, user.token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Fire-and-forget update; the local adult flag is changed and saved only when the server call
	 * emits, and failures are ignored.
	 */
	public void updateUserIsAdult(int adult) {
		if (!isLoggedIn())
			return;

		mApiManager.getKonoApi().updateUserIsAdult(user.kid, user.token, adult)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.newThread())
				.subscribe(new Observer<Void>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(Void aVoid) {
						user.adult = adult;
						saveUserToPreferences(user);
					}
				});

	}

	/**
	 * Reports activation for the logged-in user, including the carrier name only when
	 * TelephonyTool returns a non-empty one; the reply is ignored.
	 */
	public void activate() {
		if (!isLoggedIn())
			return;

		String carrier = mTelephonyTool.getCarrier();
		Observable<Void> call = !"".equals(carrier) ?
				mApiManager.getKonoApi().activate(user.kid, carrier, user.token) :
				mApiManager.getKonoApi().activate(user.kid, user.token);

		call.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Void>() {
					@Override
					public void onCompleted() {}

					@Override
					public void onError(Throwable e) {}

					@Override
					public void onNext(Void v) {}
				});
	}

	/**
	 * Re-requests the confirmation email while keeping the given button disabled until the request
	 * finishes; success also asks the UI to show the resend dialog.
	 */
	public void resendEmailConfirmation(View v) {
		if (!isLoggedIn())
			return;

		mApiManager.getKonoApi().requestEmailConfirmation(user.kid, user.token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Void>() {
					@Override
					public void onCompleted() {}

					@Override
					public void onError(Throwable e) {
						// Re-enabled on failure so the user can try again.
						if (v != null)
							v.setEnabled(true);
					}

					@Override
					public void onNext(Void v1) {
						EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RESEND_EMAIL_DIALOG));
						if (v != null)
							v.setEnabled(true);
					}
				});
		// Disabled after subscribing, but results come through the main thread, so when called
		// from the main thread this runs before either callback re-enables it.
		if (v != null)
			v.setEnabled(false);
	}

	/**
	 * Fetches the Firebase instance token asynchronously and hands it to bindFcmToken; a failure
	 * is only printed.
	 */
	public void sendFcmTokenToServer() {
		if (!isLoggedIn()) return;

		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnSuccessListener(instanceIdResult ->
						bindFcmToken(instanceIdResult.getToken())
				)
				.addOnFailureListener(Throwable::printStackTrace);
	}

	private void bindFcmToken(String token) {
		// Checked again because the user may have logged out while the token was being fetched.
		if (!isLoggedIn())
			return;

		mApiManager.getKonoApi().bindFcmToken(user.kid, user.token, token, "com.zalveren.reader.life")
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.immediate())
				.subscribe(new Observer<Void>() {
					@Override
					public void onCompleted() {}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(Void v) {
						Log.e(TAG, "Token Send");
					}
				});
	}

	public boolean isLoggedIn() {
		// Logged in exactly when the session has a non-empty kid.
		return !"".equals(user.kid);
	}

	public User getUserInfo() {
		return user;
	}

	public String getUserImage() {
		// Avatar URL built from the API base URL and the current kid; the overload below does the
		// same for another user's kid.
		return mApiManager.getBaseUrl() + "users/" + user.kid + "/image";
	}

	public String getUserImage(String kid) {
		return mApiManager.getBaseUrl() + "users/" + kid + "/image";
	}

	/**
	 * Package-private so only classes in this package can set the pending referral token.
	 */
	void setReferrerToken(String token) {
		mReferrerToken = token;
	}

	/**
	 * Tags crash reports, analytics and Branch with the current user's identity; does nothing when
	 * logged out.
	 */
	public void initTrackingEvents() {
		if (isLoggedIn()) {
			Crashlytics.setUserIdentifier(user.kid);
			Crashlytics.setUserName(user.nickname);
			Crashlytics.setUserEmail(user.primary_email);

			AmplitudeEventLogger.setUserKid(user);

			final Branch branch = Branch.getInstance(mContext);
			branch.setIdentity(user.kid);
		}
	}

	public void logout() {
		// The removals go through one editor and one apply, so they are committed together.
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.remove(SP_KID);
		editor.remove(SP_PLATFORM);
		editor.remove(SP_TOKEN);
		editor.remove(SP_NAME);
		editor.remove(SP_EMAIL);
		editor.remove(SP_CONFIRM);
		editor.remove(SP_ADULT);
		editor.apply();

		user = new User();
		// Clears the analytics user properties set by initTrackingEvents.
		AmplitudeEventLogger.clearUserProperty();
	}

	/**
	 * Missing keys fall back to empty strings, 2 for email confirmation and adult, and 0 for
	 * gender, so a first run produces a user with an empty kid, which isLoggedIn reports as logged
	 * out.
	 */
	private User getUserFromPreferences() {
		User user = new User();
		user.kid = mSharedPreferences.getString(SP_KID, "");
		user.platform = mSharedPreferences.getString(SP_PLATFORM, "");
		user.token = mSharedPreferences.getString(SP_TOKEN, "");
		user.nickname = mSharedPreferences.getString(SP_NAME, "");
		user.primary_email = mSharedPreferences.getString(SP_EMAIL, "");
		user.email_confirmation = mSharedPreferences.getInt(SP_CONFIRM, 2);
		user.adult = mSharedPreferences.getInt(SP_ADULT, 2);
		user.gender = mSharedPreferences.getInt(SP_GENDER, 0);
		return user;
	}

	/**
	 * Writes every stored field in one apply, which updates the in-memory preferences at once and
	 * writes to disk in the background.
	 */
	private void saveUserToPreferences(User user) {
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putString(SP_KID, user.kid);
		editor.putString(SP_PLATFORM, user.platform);
		editor.putString(SP_TOKEN, user.token);
		editor.putString(SP_NAME, user.nickname);
		editor.putString(SP_EMAIL, user.primary_email);
		editor.putInt(SP_CONFIRM, user.email_confirmation);
		editor.putInt(SP_ADULT, user.adult);
		editor.putInt(SP_GENDER, user.gender);
		editor.apply();
	}
}
