/*
 * A reading fragment that shows one article as a vertical list under a cover header. In onCreate
 * it builds a FitReadingPresenter that is handed this fragment. Once the view exists it asks that
 * presenter for data items, and the FitReadingContract.View methods here (list, relevant articles,
 * preview gate, progress, error) are the calls that can come back. Local broadcasts, registered in
 * onCreateView and unregistered in onDestroyView, trigger a reload, a redraw or speech. List
 * scrolling and app bar movement both feed handleScroll, which hides or shows the parent's field
 * and the toolbar. The list position is captured on pause and reapplied the next time the list is
 * rebuilt.
 */
package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.FitReadingAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.TopCoverDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.ThemeSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.SelectableTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FitReadingView extends BaseFragment implements FitReadingContract.View {

  /**
   * Intent extra key. Content-change and TTS broadcasts act only when this extra equals this
   * fragment's article id.
   */
  public static final String ARTICLE_ID = "article_id";

  /**
   * Local broadcast actions handled by mFitReadingReceiver.
   */
  static final String NOTIFY_CONTENT_CHANGE = "notify_content_change";
  protected static final String NOTIFY_TRANSLATION_CHANGE = "notify_translation_change";
  public static final String NOTIFY_LAYOUT_CHANGE = "notify_layout_change";
  public static final String NOTIFY_TTS_START = "notify_tts_start";

  private static final String TAG = FitReadingView.class.getSimpleName();

  protected FitReadingContract.ActionListener mActionListener;

  /**
   * Set directly by newInstance rather than through fragment arguments. FitReadingView$$Icepick
   * writes these three fields to a Bundle and reads them back.
   */
  protected Article mArticle;
  protected Magazine mMagazine;
  protected String mSource;

  @BindView(R.id.fitreading_appbar) AppBarLayout mAppBarLayout;
  @BindView(R.id.recycler_view) RecyclerView mFitReadingView;

  @BindView(R.id.main_field) ViewGroup mMainField;
  @BindView(R.id.preview_layout) ViewGroup mPreview;
  @BindView(R.id.preview_text) TextView mPreviewText;
  @BindView(R.id.preview_btn) TextView mPreviewBtn;
  @BindView(R.id.loading) ProgressBar mLoading;
  @BindView(R.id.error_message) TextView mErrorMessage;

  @BindView(R.id.top_image) ImageView mTopImage;
  @BindView(R.id.top_image_blur) View mTopImageBlur;
  @BindView(R.id.magazine_issue) TextView mIssue;
  @BindView(R.id.title_view) SelectableTextView mTitleView;
  @BindView(R.id.sub_title_view) SelectableTextView mSubTitleView;

  /**
   * Starts at index 0, offset 0, so the first list build opens at the top.
   */
  private final ListViewPositionRecord mPositionRecord = new ListViewPositionRecord(0, 0);

  protected BroadcastReceiver mFitReadingReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // The switch below is on a String, and switching on null would throw a NullPointerException,
      // so an action-less intent is ignored.
      if (intent.getAction() == null) return;
      switch (intent.getAction()) {
        // Both a filter renewal and a translation toggle reload the data items through the
        // presenter.
        case "renew_filter":
        case NOTIFY_TRANSLATION_CHANGE:
          getFitReadingDataItem();
          break;
        // Without an adapter there is nothing to redraw, so the broadcast is ignored.
        case NOTIFY_LAYOUT_CHANGE:
          if (mFitReadingView.getAdapter() != null) {
            setupBackgroundColor();
            mFitReadingView.getAdapter().notifyDataSetChanged();
          }
          break;
        case NOTIFY_CONTENT_CHANGE:
          // equals returns false for a missing extra, so a broadcast without an article id does
          // nothing.
          if (mArticle.article_id.equals(intent.getStringExtra(ARTICLE_ID))) {
            getFitReadingDataItem();
          }
          break;
        case NOTIFY_TTS_START:
          if (mArticle.article_id.equals(intent.getStringExtra(ARTICLE_ID))
              && mFitReadingView.getAdapter() != null) {
            ((FitReadingAdapter) mFitReadingView.getAdapter()).speakAllArticle();
          }
          break;
      }
    }
  };

  /**
   * Nothing goes into an arguments Bundle, so the fields exist only on this instance.
   */
  public static Fragment newInstance(Article article, Magazine magazine, String source) {
    FitReadingView fragment = new FitReadingView();
    fragment.mArticle = article;
    fragment.mMagazine = magazine;
    fragment.mSource = source;
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter captures the current mArticle and mMagazine. These must already be set, by
    // newInstance or by a restore, before onCreate runs.
    mActionListener = new FitReadingPresenter(this, mArticle, mMagazine, mKonoLibraryManager);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fit_reading_view, container, false);
    ButterKnife.bind(this, root);
    IntentFilter filter = new IntentFilter();
    filter.addAction("renew_filter");
    filter.addAction(NOTIFY_TRANSLATION_CHANGE);
    filter.addAction(NOTIFY_LAYOUT_CHANGE);
    filter.addAction(NOTIFY_CONTENT_CHANGE);
    filter.addAction(NOTIFY_TTS_START);
    // Registered once per view creation; onDestroyView unregisters it, so each view has exactly
    // one registration.
    mLocalBroadcastManager.registerReceiver(mFitReadingReceiver, filter);
    return root;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Order matters: the app bar setup binds the scroll and offset listeners before the first data
    // request can fill the list.
    setupBackgroundColor();
    setupAppBarLayout();
    getFitReadingDataItem();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clearing the adapter and listeners stops the list and the app bar from calling back into
    // this fragment after its view is gone.
    mFitReadingView.setAdapter(null);
    mFitReadingView.clearOnScrollListeners();
    mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
    mLocalBroadcastManager.unregisterReceiver(mFitReadingReceiver);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Dropped here so that a later getFitReadingDataItem call would throw rather than reach the
    // old presenter.
    mActionListener = null;
  }

  @Override public void onPause() {
    super.onPause();
    // Captured on pause so that the next showFitReading, for example after a reload broadcast,
    // reopens at the same spot.
    saveVerticalPosition();
  }

  @OnClick(R.id.preview_btn) void onClickPreviewBtn(View btn) {
    // An email_confirmation of 0 means unconfirmed, so the button resends the email. Any other
    // value sends the user to the plan screen.
    if (mKonoUserManager.getUserInfo().email_confirmation == 0) {
      mKonoUserManager.resendEmailConfirmation(btn);
    } else {
      EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "article"));
    }
  }

  @OnClick(R.id.preview_image) void OnClickPreviewImage() {
    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TOGGLE_TOOLBAR));
  }

  private void setupBackgroundColor() {
    // Night mode defaults to off when the preference has never been set.
    boolean mNightMode = mSharedPreferences.getBoolean(ThemeSheet.SP_NIGHT_MODE, false);
    mFitReadingView.setBackgroundColor(
        ContextCompat.getColor(mContext, mNightMode ? R.color.kono_night_mode_bg : R.color.kono_table_content_color));
  }

  private void setupAppBarLayout() {
    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
    AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
    // The app bar only moves along with the list, never by dragging it directly
    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
      @Override public boolean canDrag(AppBarLayout appBarLayout) {
        return (false);
      }
    });
    lp.setBehavior(behavior);

    // Both listeners call handleScroll only while getUserVisibleHint is true.
    mAppBarLayout.addOnOffsetChangedListener(mOffsetChangedListener);
    mFitReadingView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (getUserVisibleHint()) {
          handleScroll(dy);
        }
      }
    });

    ViewGroup.MarginLayoutParams issueMarginLp = (ViewGroup.MarginLayoutParams) mIssue.getLayoutParams();
    // Places the issue label below the action bar with 10dp of extra space.
    issueMarginLp.topMargin = LayoutUtils.getActionbarHeight(mContext) + LayoutUtils.dpToPx(mContext, 10.0f);

    if (getActivity() != null) {
      // The blur strip is half the cover height by integer division. For example, a 1201px cover
      // gives a 600px blur.
      mTopImage.getLayoutParams().height = LayoutUtils.pixelsByPercentage(getActivity(), 0.75, 0);
      mKonoLibraryManager.loadArticleCover(getActivity(), mArticle, mTopImage, ArticleCover.TYPE.FIT_READING);
      mTopImageBlur.getLayoutParams().height = mTopImage.getLayoutParams().height / 2;
      // The same horizontal padding, derived from factor 0.045, is applied to both title views.
      int textPadding = LayoutUtils.pixelsByPercentage(getActivity(), 0.045, 0);
      mTitleView.setPadding(textPadding, 0, textPadding, 0);
      mSubTitleView.setPadding(textPadding, 0, textPadding, 0);
    }
  }

  /**
   * Nothing is requested when there is no parent fragment. A parent that does not implement
   * WebContentContract.View throws ClassCastException on the cast.
   */
  private void getFitReadingDataItem() {
    if (getParentFragment() != null) {
      WebContentContract.View container = (WebContentContract.View) getParentFragment();
      // The translated version is requested only when the article has a translation and the
      // container is in translation mode.
      mActionListener.getFitReadingDataItem(mArticle.has_translation && container.isTranslation(),
          container.getNextArticle(mArticle.article_id));
    }
  }

  @Override public void showFitReading(List<BaseDataItem> data) {
    // With no activity the list is left as is, but the header below is still filled.
    if (getActivity() != null) {
      mPreview.setVisibility(View.GONE);
      // A fresh adapter replaces any earlier one, which is why relevant articles must arrive after
      // this call.
      mFitReadingView.setAdapter(
          new FitReadingAdapter(getActivity(), mArticle, data, mSharedPreferences, mKonoUserManager, mKonoLibraryManager,
              mSpeechManager, mAudioManager, mAction, mParentActionListener));
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
          false) {
        // Keep focused children from scrolling the list on their own
        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate,
            boolean focusedChildVisible) {
          return false;
        }
      };
      mFitReadingView.setLayoutManager(linearLayoutManager);
      // Reapplies the saved index and pixel offset. On the first load both are 0.
      linearLayoutManager.scrollToPositionWithOffset(mPositionRecord.my_index, mPositionRecord.my_offset);
    }
    // The header text comes only from a leading TopCoverDataItem. An empty list, or one with
    // another first item, leaves the header untouched.
    if (data.size() > 0 && data.get(0) instanceof TopCoverDataItem) {
      TopCoverDataItem top = (TopCoverDataItem) data.get(0);
      mTitleView.setText(top.title);
      mTitleView.setTextSelectable(mAction);
      mSubTitleView.setText(top.subTitle);
      // The subtitle view is shown only for a non-null, non-empty subtitle.
      mSubTitleView.setVisibility((top.subTitle != null && top.subTitle.length() > 0) ? View.VISIBLE : View.GONE);
      mSubTitleView.setTextSelectable(mAction);
      mIssue.setText(top.getIssue());
    }
  }

  @Override public void showRelevantArticle(List<BaseDataItem> data) {
    // If the list has not been built yet, these items are dropped.
    if (mFitReadingView.getAdapter() != null) {
      ((FitReadingAdapter) mFitReadingView.getAdapter()).addRelevantArticles(data);
    }
  }

  @Override public void showPreview() {
    mPreview.setVisibility(View.VISIBLE);
    // There are three cases: an unconfirmed email shows a verify notice with a resend button; a
    // confirmed email with KRS membership shows the KRS text with an upgrade button; otherwise the
    // text is hidden and only the upgrade button remains.
    boolean isEmailConfirmed = mKonoUserManager.getUserInfo().email_confirmation != 0;
    if (!isEmailConfirmed) {
      mPreviewText.setVisibility(View.VISIBLE);
      mPreviewText.setText(R.string.verify_in_app_notify);
      mPreviewBtn.setText(R.string.user_profile_resend_email);
    } else if (mKRSManager.hasKRSMembership()) {
      mPreviewText.setVisibility(View.VISIBLE);
      mPreviewText.setText(R.string.krs_preview);
      mPreviewBtn.setText(R.string.upgrade_kono_vip);
    } else {
      mPreviewText.setVisibility(View.GONE);
      mPreviewBtn.setText(R.string.upgrade_kono_vip);
    }
    // The activity result is set to OK only for a confirmed email.
    if (getActivity() != null && isEmailConfirmed) {
      getActivity().setResult(Activity.RESULT_OK);
    }
  }

  @Override public void showProgress() {
    // INVISIBLE keeps the main field's layout space, while the loading and error views swap in.
    mMainField.setVisibility(View.INVISIBLE);
    mLoading.setVisibility(View.VISIBLE);
    mErrorMessage.setVisibility(View.GONE);
  }

  @Override public void hideProgress() {
    mMainField.setVisibility(View.VISIBLE);
    mLoading.setVisibility(View.GONE);
    mErrorMessage.setVisibility(View.GONE);
  }

  @Override public void showErrorView() {
    mMainField.setVisibility(View.INVISIBLE);
    mLoading.setVisibility(View.GONE);
    mErrorMessage.setVisibility(View.VISIBLE);
  }

  private void handleScroll(int dy) {
    // Acts only for authorised articles inside a WebContentContract.View parent.
    if (getParentFragment() instanceof WebContentContract.View && mArticle.isAuth()) {
      WebContentContract.View container = (WebContentContract.View) getParentFragment();
      // Movements within ±10px are ignored. For example, dy = 25 hides the field and toolbar, dy =
      // -25 shows them, and dy = 8 changes nothing.
      if (dy > 10) {
        container.hideFitReadingField();
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.HIDE_TOOLBAR));
      } else if (dy < -10) {
        container.showFitReadingField();
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_TOOLBAR));
      }
    }
  }

  private void saveVerticalPosition() {
    if (mFitReadingView.getLayoutManager() != null) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) mFitReadingView.getLayoutManager();
      // The top of the first attached child becomes the offset. For example, a top of -120
      // restores that item 120px above the list's top edge.
      View view = mFitReadingView.getChildAt(0);
      mPositionRecord.my_index = layoutManager.findFirstVisibleItemPosition();
      mPositionRecord.my_offset = (view != null) ? view.getTop() : 0;
    }
  }

  private final AppBarLayout.OnOffsetChangedListener mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
    // Starts at 0, the app bar's fully expanded offset.
    private int lastOffset;

    // Turns app bar offset changes into scroll deltas
    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      if (getUserVisibleHint()) {
        // Collapsing moves the offset more negative, so the difference is positive, like a
        // downward scroll. For example, going from 0 to -30 gives dy = 30, which hides the
        // toolbar. Because lastOffset is only updated while visible, the first change after
        // becoming visible can give a larger jump.
        int dy = lastOffset - verticalOffset;
        handleScroll(dy);
        lastOffset = verticalOffset;
      }
    }
  };

  /**
   * Called with the text a user selects in a title or the list, and posts a share event pairing it
   * with this article.
   */
  private final SelectableTextView.Action mAction = text -> {
    GoToFragmentEvent.ArticleShareData data = new GoToFragmentEvent.ArticleShareData(mArticle, text);
    EventBus.getDefault().post(
        new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_ARTICLE_WITH_QUOTE, data));
  };

  /**
   * Lets the adapter move the parent to the next article. With no parent fragment it does nothing.
   */
  private final FitReadingContract.ParentActionListener mParentActionListener = () -> {
    if (getParentFragment() != null) {
      ((WebContentContract.View) getParentFragment()).onClickNextArticle();
    }
  };

}
