/*
 * Runs a cancellation survey: six reason checkboxes plus a free-text field, with a continue button
 * that turns clickable only once a box is checked or text is entered. Each checkbox toggle and
 * each text edit updates checkedArray or the text and then recomputes the button state. Pressing
 * continue clears focus, starts the subscription cancellation behind the host activity's progress
 * dialog, and posts the survey answers as a form on a separate thread. A successful cancellation
 * shows a non-dismissable dialog whose OK button finishes the activity with RESULT_OK. The
 * keyboard listener and progress dialog are dropped in onDestroyView.
 */
package com.zalveren.reader.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.KeyboardTool;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.KonoProgressDialog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Request;

import rx.Observer;

public class CancelMembershipFragment extends BaseFragment
        implements KeyboardTool.Listener {

  private final static String TAG = CancelMembershipFragment.class.getSimpleName();
  /**
   * Form endpoint the survey is posted to; the three entry keys below name its fields.
   */
  private final static String SURVEY_URL
          = "https://docs.google.com/a/company.example/forms/d/YOUR_FORM_ID/formResponse";
  private final static String SELECTION_KEY = "entry.386987650";
  private final static String OTHER_KEY = "entry.1495372635";
  private final static String KID_KEY = "entry.1926187267";

  @BindView(R.id.btn_continue)
  Button btnContinue;

  @BindView(R.id.other)
  EditText otherText;

  @BindView(R.id.divider)
  View divider;

  @BindView(R.id.scroll)
  ScrollView mScroll;

  /**
   * Index i holds the state of checkboxN where N is i + 1; hasComment and sendSurveyResults both
   * read it. It starts all false, so the button starts unclickable.
   */
  private final boolean[] checkedArray = {false, false, false, false, false, false};
  private KonoProgressDialog mProgressDialog;
  private KeyboardTool mKeyboardTool;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.cancel_membership_survey, container, false);
    ButterKnife.bind(this, view);

    // Sets the starting button state before any listener fires; with nothing checked and empty
    // text the button begins unclickable.
    refreshBtnContinue();

    ToolBarHelper.setupToolbar(getActivity(), R.string.cancel_vip, true, false);

    // Recomputing after every edit means typing the first character enables the button and
    // deleting the last one disables it again, unless a box is checked.
    otherText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        refreshBtnContinue();
      }
    });

    if (getActivity() != null) {
      // The progress dialog belongs to the host activity, which must be a BaseActivity for this
      // cast.
      mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
      mKeyboardTool = new KeyboardTool(getActivity());
      mKeyboardTool.setKeyboardListener(this);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Hides any progress still on screen so it does not outlive the view; nulling makes the show
    // and hide helpers no-ops afterwards.
    if (mProgressDialog != null) {
      mProgressDialog.hideProgress();
      mProgressDialog = null;
    }

    if (mKeyboardTool != null) {
      mKeyboardTool.clearKeyboardListener();
      mKeyboardTool = null;
    }
  }

  @OnCheckedChanged({R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5, R.id.checkbox6})
  public void onCheckChangedCheckbox(CompoundButton compoundButton, boolean isChecked) {
    switch (compoundButton.getId()) {
      case R.id.checkbox1:
        checkedArray[0] = isChecked;
        break;
      case R.id.checkbox2:
        checkedArray[1] = isChecked;
        break;
      case R.id.checkbox3:
        checkedArray[2] = isChecked;
        break;
      case R.id.checkbox4:
        checkedArray[3] = isChecked;
        break;
      case R.id.checkbox5:
        checkedArray[4] = isChecked;
        break;
      case R.id.checkbox6:
        checkedArray[5] = isChecked;
        break;
    }
    refreshBtnContinue();
  }

  @OnTouch(R.id.other)
  public boolean onTouchOtherText(View view, MotionEvent event) {
    // On finger lift, waits 300 ms and then scrolls so the divider's top sits at the top of the
    // scroll view.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      mScroll.postDelayed(
              () -> mScroll.smoothScrollTo(0, divider.getTop()),
              300);
    }
    // Returning false lets the EditText still handle the touch, so it gains focus and places the
    // cursor.
    return false;
  }

  @OnClick(R.id.btn_continue)
  public void onClickContinue(View view) {
    clearFocus();
    // Cancellation and survey upload are started together; the upload does not wait for the
    // cancellation result. The text is read here on the main thread before the thread starts.
    cancelVip();
    new Thread(() -> sendSurveyResults(otherText.getText().toString())).start();
  }

  @OnClick(2131230916)
  public void back() {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  private void refreshBtnContinue() {
    // The disabled look is a flat colour plus setClickable(false); the view itself is not marked
    // disabled.
    if (hasComment()) {
      btnContinue.setBackgroundResource(R.drawable.mykono_login_bg);
      btnContinue.setClickable(true);
    } else {
      btnContinue.setBackgroundColor(Color.parseColor("#d4cfc1"));
      btnContinue.setClickable(false);
    }
  }

  private boolean hasComment() {
    for (boolean aCheckedArray : checkedArray) {
      if (aCheckedArray) {
        return true;
      }
    }

    // Reached only when no box is checked; any character counts, so a single space makes this
    // true.
    return otherText.getText().toString().length() > 0;
  }


  /**
   * Uses a blocking execute(), which is why the caller runs it on its own thread. Each checked box
   * adds another SELECTION_KEY pair, so checking boxes 1 and 3 sends two selection entries plus
   * the other-text and kid fields.
   */
  private void sendSurveyResults(String otherText) {
    FormBody.Builder formBuilder =
            new FormBody.Builder(Charset.forName("UTF-8"))
                    .add(OTHER_KEY, otherText)
                    .add(KID_KEY, mKonoUserManager.getUserInfo().kid);

    if (checkedArray[0]) {
      formBuilder.add(SELECTION_KEY, getString(R.string.cancel_survey_content_1));
    }
    if (checkedArray[1]) {
      formBuilder.add(SELECTION_KEY, getString(R.string.cancel_survey_content_2));
    }
    if (checkedArray[2]) {
      formBuilder.add(SELECTION_KEY, getString(R.string.cancel_survey_content_3));
    }
    if (checkedArray[3]) {
      formBuilder.add(SELECTION_KEY, getString(R.string.cancel_survey_content_4));
    }
    if (checkedArray[4]) {
      formBuilder.add(SELECTION_KEY, getString(R.string.cancel_survey_content_5));
    }
    if (checkedArray[5]) {
      formBuilder.add(SELECTION_KEY, getString(R.string.cancel_survey_content_6));
    }

    Request request = new Request.Builder()
            .url(SURVEY_URL)
            .post(formBuilder.build())
            .build();

    try {
      // The response is not inspected; only an IOException is caught and printed.
      mOkHttpClient.newCall(request).execute();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void showBusyLayout() {
    if (mProgressDialog != null) {
      mProgressDialog.showProgress(getString(R.string.processing));
    }
  }

  private void hideBusyLayout() {
    if (mProgressDialog != null) {
      mProgressDialog.hideProgress();
    }
  }


  private void cancelVip() {
    showBusyLayout();

    // onNext hides the progress, logs the cancellation and shows the confirmation dialog; onError
    // hides the progress and shows a failure toast. onCompleted does nothing, so the UI reacts
    // only to the first emitted value or an error.
    mKonoMembershipManager.cancelBraintreeSubscription()
            .subscribe(new Observer<Void>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                hideBusyLayout();
                ErrorMessageHandler.showToast(getActivity(), R.string.cancel_vip_failed_title);
              }

              @Override
              public void onNext(Void aVoid) {
                hideBusyLayout();
                AmplitudeEventLogger.vipCancelled();
                showCancelDialog();
              }
            });
  }

  private void showCancelDialog() {
    if (getActivity() != null) {

      AlertDialog dialog = new AlertDialog.Builder(getActivity())
              .setTitle(R.string.cancel_vip_success)
              .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, new Intent());
                    getActivity().finish();
                  }
                }
              })
              .create();
      // Without back-press or outside-tap dismissal, only the OK button closes the dialog, so the
      // activity always finishes with RESULT_OK after a successful cancellation.
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      dialog.show();
    }
  }

  @Override
  public void onKeyboardChanged(boolean isShow) {
    // When the keyboard hides, focus is dropped so the text field no longer shows a cursor.
    if (!isShow) {
      clearFocus();
    }
  }

  private void clearFocus() {
    // Both checks are needed: the fragment may be detached, or no view may hold focus.
    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
      getActivity().getCurrentFocus().clearFocus();
    }
  }

}
