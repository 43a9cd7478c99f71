/*
 * Connects the views of an inflated TTSPlayerView layout to its fields and click handlers with
 * ButterKnife, and undoes that in unbind. The constructor looks up each id in source and stores
 * four views in the target's fields. It keeps six clickable views locally so that unbind can
 * detach their listeners and clear every reference.
 */
package com.zalveren.reader.ui.custom_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TTSPlayerView_ViewBinding implements Unbinder {
  private TTSPlayerView target;

  /**
   * Kept only for unbind. The speed-up, speed-down, close and back views have no field on the
   * target, so these references are the only way to remove their listeners.
   */
  private View playBtnView;
  private View speechRateBtnView;
  private View speedUpBtnView;
  private View speedDownBtnView;
  private View closeBtnView;
  private View backBtnView;

  public TTSPlayerView_ViewBinding(TTSPlayerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a ViewGroup, and its
    // message names the quoted field. A layout change that drops an id therefore fails here, at
    // bind time.
    target.mSpeedController = Utils.findRequiredViewAsType(source, R.id.tts_speed_controller, "field 'mSpeedController'", ViewGroup.class);
    target.mTTSPlayer = Utils.findRequiredViewAsType(source, R.id.tts_player, "field 'mTTSPlayer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onClickPlayBtn'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", ImageView.class);
    playBtnView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap calls onClickPlayBtn only once. The other five buttons are wrapped the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.speech_rate_btn, "field 'mSpeechRateBtn' and method 'onClickSpeechRateBtn'");
    target.mSpeechRateBtn = Utils.castView(view, R.id.speech_rate_btn, "field 'mSpeechRateBtn'", TextView.class);
    speechRateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpeechRateBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_up_btn, "method 'onClickSpeedUpBtn'");
    speedUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpeedUpBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_down_btn, "method 'onClickSpeedDownBtn'");
    speedDownBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpeedDownBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClickBackBtn'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
  }

  @Override
  public void unbind() {
    TTSPlayerView target = this.target;
    // unbind may run only once per binding. The target is cleared first, so a second call finds
    // null and throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpeedController = null;
    target.mTTSPlayer = null;
    target.mPlayBtn = null;
    target.mSpeechRateBtn = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
    speechRateBtnView.setOnClickListener(null);
    speechRateBtnView = null;
    speedUpBtnView.setOnClickListener(null);
    speedUpBtnView = null;
    speedDownBtnView.setOnClickListener(null);
    speedDownBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
