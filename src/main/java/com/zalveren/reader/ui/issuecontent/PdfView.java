/*
 * Shows a magazine issue as pages in two ViewPagers, one for portrait and one for landscape, with
 * only the pager for the current orientation visible. mHtmlListener (an HtmlPresenter) lasts from
 * onCreate to onDestroy, feeds both pager adapters and supplies page articles and downloads.
 * showView builds a new orientation-specific presenter as mActionListener each time the view is
 * shown, and hideView drops it, so most callers check it for null. A page change maps the pager
 * position to a page number in mCurrPage and calls setPageComponent, which restarts HTML downloads
 * and refreshes the reading, bookmark and audio state. Toolbar items and buttons post
 * GoToFragmentEvent on EventBus, each carrying the current page's articles.
 */
package com.zalveren.reader.ui.issuecontent;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.PdfPagerAdapter;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.viewpagerindicator.UnderlinePageIndicator;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PdfView extends BaseFragment implements PdfContract.View, Toolbar.OnMenuItemClickListener {

  private static final String TAG = PdfView.class.getSimpleName();

  @State protected Magazine mMagazine;

  @State protected ArrayList<Article> mArticles;

  @State protected ArrayList<Thumbnail> mThumbnails;

  @State protected String mHtmlKey;

  @State protected String mSource;

  /**
   * A page number, not a pager index; scrollToPage and onPageSelected convert between the two
   * through mActionListener.
   */
  @State protected int mCurrPage;

  /**
   * Decides how landscape pages pair up; revisePage toggles it, and it is passed to the adapters,
   * the landscape presenter and TocData.
   */
  @State boolean oddFirst;

  protected Toolbar mToolbar;

  protected LottieAnimationView mBookmarkAnimation;

  /**
   * Created in onCreate and cleared only in onDestroy, so it outlives view recreation and exists
   * before onViewCreated hands it to the adapters.
   */
  protected PdfContract.HtmlListener mHtmlListener;

  /**
   * Replaced on each showView and set to null in hideView and onDestroyView; null means no
   * orientation is set up.
   */
  private PdfContract.ActionListener mActionListener;

  @BindView(R.id.portrait_view_pager) ViewPager mPortraitViewPager;

  @BindView(R.id.landscape_view_pager) ViewPager mLandscapeViewPager;

  @BindView(R.id.view_pager_indicator) UnderlinePageIndicator mIndicator;

  @BindView(R.id.left_page) ImageView mLeftShadow;

  @BindView(R.id.right_page) ImageView mRightShadow;

  @BindView(R.id.fit_reading_field) ViewGroup mFitReadingField;

  @BindView(R.id.fit_reading_btn) ImageView mFitReadingBtn;

  @BindView(R.id.audio_progress) TextView mAudioProgress;

  @BindView(R.id.audio_btn) ImageView mAudioBtn;

  @BindView(R.id.translation_btn) ImageView mTranslationBtn;

  @BindView(R.id.landscape_action_field) ViewGroup mLandscapeActionField;

  @BindView(R.id.left_revise_btn) TextView mLeftReviseBtn;

  @BindView(R.id.right_revise_btn) TextView mRightReviseBtn;

  /**
   * Zoom state per page number; pages never stored read as not zooming.
   */
  private final SparseBooleanArray mPortraitZoomStatus = new SparseBooleanArray();

  /**
   * Makes setPageLoaded act only once per fragment instance.
   */
  private boolean isPageLoaded;

  /**
   * Set through setHidden; while true, broadcasts are ignored and onResume does not reload the
   * page.
   */
  private boolean isHidden;

  public static Fragment newInstance(Magazine magazine, List<Article> articles, List<Thumbnail> thumbnails,
      String source, String htmlKey, int currPage) {
    PdfView pdfView = new PdfView();
    pdfView.mMagazine = magazine;
    pdfView.mArticles = new ArrayList<>(articles);
    pdfView.mThumbnails = new ArrayList<>(thumbnails);
    pdfView.mSource = source;
    pdfView.mHtmlKey = htmlKey;
    pdfView.mCurrPage = currPage;
    return pdfView;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Built here rather than in onCreateView so the same presenter serves every view this fragment
    // creates.
    mHtmlListener = new HtmlPresenter(this, mContext, mMagazine, mArticles, mThumbnails, mHtmlKey,
        mKonoLibraryManager, mKonoMembershipManager, mHtmlDownloadManager, mNetworkManager);
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.pdf_view, container, false);
    ButterKnife.bind(this, view);

    mBookmarkAnimation = new LottieAnimationView(mContext);
    // The composition loads asynchronously and is attached to the view only when the listener
    // fires, so an early playAnimation may have nothing to draw.
    LottieCompositionFactory.fromAsset(mContext, "bookmarked.json").addListener(mBookmarkAnimation::setComposition);

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("renew_filter");
    intentFilter.addAction("no_internet_filter");
    // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long as
    // the view.
    mLocalBroadcastManager.registerReceiver(mConnectivityReceiver, intentFilter);

    // The toolbar belongs to the activity layout, not to this fragment's view, and the click
    // listener is removed again in onDestroyView.
    if (getActivity() != null) {
      mToolbar = getActivity().findViewById(R.id.toolbar);
      mToolbar.setOnMenuItemClickListener(this);
    }
    return view;
  }

  /**
   * "renew_filter" reloads the current page and "no_internet_filter" drops pending downloads;
   * either is ignored while hidden, detached or without an action.
   */
  private BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (intent.getAction() == null || getActivity() == null || isHidden) {
        return;
      }
      switch (intent.getAction()) {
        case "renew_filter":
          setPageComponent();
          break;
        case "no_internet_filter":
          mHtmlDownloadManager.removeAllDownloadTasks();
          break;
      }
    }
  };

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (getView() != null) {
      hideView();
      // Waits for the layout pass that actually uses the new orientation before showing the pagers
      // again, since earlier passes can still have the old one.
      getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
          if (getView() == null) {
            return;
          }

          // Passes in the old orientation are skipped and the listener stays registered for the
          // next pass.
          if (newConfig.orientation != getOrientation()) {
            return;
          }

          // Removed only after a match, so show and reload run once per configuration change.
          getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
          showView();
          setPageComponent();
        }
      });
    }
  }

  /**
   * Both adapters share the child fragment manager and differ only in the landscape flag; both are
   * built before showView picks which one to show.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    mPortraitViewPager.setAdapter(
        new PdfPagerAdapter(getChildFragmentManager(), mHtmlListener, false, oddFirst));
    mLandscapeViewPager.setAdapter(
        new PdfPagerAdapter(getChildFragmentManager(), mHtmlListener, true, oddFirst));

    mIndicator.setIndicatorMinWidth(LayoutUtils.dpToPx(mContext, 20));
    mIndicator.setFadeDelay(2000);
    showView();
  }

  /**
   * Reloads on every resume because onPause cancels the downloads.
   */
  @Override public void onResume() {
    super.onResume();
    if (!isHidden) {
      setPageComponent();
    }
  }

  @Override public void onPause() {
    super.onPause();
    mHtmlListener.removeDownloadTasks();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    mBookmarkAnimation = null;
    mActionListener = null;

    mPortraitViewPager.removeOnPageChangeListener(mPageChangeListener);
    mLandscapeViewPager.removeOnPageChangeListener(mPageChangeListener);

    // Pairs with the registration in onCreateView; skipping it would leave the receiver calling
    // into a dead view.
    mLocalBroadcastManager.unregisterReceiver(mConnectivityReceiver);

    if (mToolbar != null) {
      mToolbar.setOnMenuItemClickListener(null);
      mToolbar = null;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();

    mHtmlListener = null;
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    // Fetched before the switch, so it runs even for the table-of-contents item that does not use
    // it.
    List<Article> articles = mHtmlListener.getPageArticles(mCurrPage);
    switch (item.getItemId()) {
      case R.id.toc:
        // The table of contents gets the page number and the pairing flag so it can mark the
        // current page.
        GoToFragmentEvent.TocData tocData = new GoToFragmentEvent.TocData(mCurrPage, oddFirst);
        EventBus.getDefault()
            .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_TOC, tocData));
        return true;
      case R.id.bookmark:
        EventBus.getDefault().post(
            new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, articles));
        return true;
      case R.id.social_function:
        EventBus.getDefault().post(
            new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET, articles));
        return true;
    }
    return false;
  }

  /**
   * Sends only the current page's articles that have fit reading; the list can be empty.
   */
  @OnClick(R.id.fit_reading_btn) void onClickFitReadingBtn() {
    List<Article> articles = new ArrayList<>();
    for (Article article : mHtmlListener.getPageArticles(mCurrPage)) {
      if (article.has_fit_reading) {
        articles.add(article);
      }
    }
    EventBus.getDefault().post(
        new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FIT_READING, articles));
  }

  @OnClick(R.id.translation_btn) void onClickTranslationBtn() {
    List<Article> articles = new ArrayList<>();
    for (Article article : mHtmlListener.getPageArticles(mCurrPage)) {
      if (article.has_translation) {
        articles.add(article);
      }
    }
    EventBus.getDefault().post(
        new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_TRANSLATION, articles));
  }

  @OnClick(R.id.audio_btn) void onClickAudioBtn() {
    List<Article> articles = new ArrayList<>();
    for (Article article : mHtmlListener.getPageArticles(mCurrPage)) {
      if (article.has_audio) {
        articles.add(article);
      }
    }
    EventBus.getDefault().post(
        new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET, articles));
  }

  /**
   * Fades the landscape bar out over 200 ms and hides it only at the end of the fade.
   */
  @OnClick(R.id.landscape_action_field) void onClickLandscapeActionField() {
    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
    alphaAnimation.setDuration(200);
    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      @Override public void onAnimationEnd(Animation animation) {
        mLandscapeActionField.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
    mLandscapeActionField.clearAnimation();
    mLandscapeActionField.startAnimation(alphaAnimation);
    // Undoes the landscape lock set in showLandscapeActionBar, giving control of the orientation
    // back to the user.
    if (getActivity() != null) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
  }

  @OnClick(R.id.back) void onClickBack() {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  /**
   * Closes the landscape bar first, then opens the table of contents.
   */
  @OnClick(R.id.toc) void onClickToc() {
    onClickLandscapeActionField();
    GoToFragmentEvent.TocData tocData = new GoToFragmentEvent.TocData(mCurrPage, oddFirst);
    EventBus.getDefault().post(
        new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_TOC, tocData));
  }

  /**
   * Both buttons dismiss the bar, then pick a page from the current landscape pair.
   */
  @OnClick({ R.id.left_revise_btn, R.id.right_revise_btn }) void onClickReviseBtn(View view) {
    onClickLandscapeActionField();
    TwoPages twoPages = mHtmlListener.getLandscapePages(mCurrPage, oddFirst);
    switch (view.getId()) {
      case R.id.left_revise_btn:
        // Which page counts as left depends on the flip direction: with is_left_flip the left
        // button takes the pair's first page, otherwise the second.
        revisePage(mMagazine.is_left_flip ? twoPages.getFirstPage() : twoPages.getSecondPage());
        break;
      case R.id.right_revise_btn:
        revisePage(mMagazine.is_left_flip ? twoPages.getSecondPage() : twoPages.getFirstPage());
        break;
    }
  }

  /**
   * Changes which pages form landscape pairs and moves to the chosen page; a page of 0 or less
   * changes nothing.
   */
  private void revisePage(int page) {
    if (page > 0) {
      mCurrPage = page;
      // Toggling shifts every pairing by one page; for example, with pairs 2–3 and 4–5, choosing 3
      // gives pairs that start at 3.
      oddFirst = !oddFirst;
      hideView();
      // The landscape adapter is rebuilt with the new flag between hideView and showView, which
      // also builds a landscape presenter that uses the new flag.
      mLandscapeViewPager.setAdapter(
          new PdfPagerAdapter(getChildFragmentManager(), mHtmlListener, true, oddFirst));
      showView();
    }
  }

  /**
   * Hiding detaches the menu listener and stops downloads; showing reattaches it, reloads the
   * current page and replays the shadow hint.
   */
  @Override public void setHidden(boolean hidden) {
    isHidden = hidden;
    if (hidden) {
      mToolbar.setOnMenuItemClickListener(null);
      mHtmlListener.removeDownloadTasks();
    } else {
      mToolbar.setOnMenuItemClickListener(this);
      setPageComponent();
      showFade();
    }
  }

  /**
   * Converts the page number to a pager position through the presenter and moves the pager for the
   * current orientation; does nothing without a presenter or for pages of 0 or less.
   */
  @Override public void scrollToPage(int page, boolean animate) {
    if (mActionListener != null && page > 0) {
      int viewPosition = mActionListener.getViewPosition(page);
      if (isLandscape()) {
        mLandscapeViewPager.setCurrentItem(viewPosition, animate);
      } else {
        mPortraitViewPager.setCurrentItem(viewPosition, animate);
      }
    }
  }

  /**
   * Scrolls only when the current page lies outside the article's range; for an article on pages
   * 10–12, page 11 stays and page 13 goes to page 10.
   */
  @Override public void scrollToArticle(Article article, boolean animate) {
    if (mCurrPage < article.page_number || mCurrPage > article.end_page) {
      scrollToPage(article.page_number, animate);
    }
  }

  /**
   * Moves one pager item; ViewPager keeps the new index within its adapter's range at either end.
   */
  @Override public void onPortraitLeftFlip() {
    mPortraitViewPager.setCurrentItem(mPortraitViewPager.getCurrentItem() - 1);
  }

  @Override public void onPortraitRightFlip() {
    mPortraitViewPager.setCurrentItem(mPortraitViewPager.getCurrentItem() + 1);
  }

  @Override public void onLandscapeLeftFlip() {
    mLandscapeViewPager.setCurrentItem(mLandscapeViewPager.getCurrentItem() - 1);
  }

  @Override public void onLandscapeRightFlip() {
    mLandscapeViewPager.setCurrentItem(mLandscapeViewPager.getCurrentItem() + 1);
  }

  @Override public boolean getPortraitZoomStatus(int page) {
    return mPortraitZoomStatus.get(page, false);
  }

  /**
   * Returns early when the state does not change, so the toolbar events below fire only on a
   * change.
   */
  @Override public void setPortraitZoomStatus(int page, boolean isZooming) {
    if (getPortraitZoomStatus(page) == isZooming) {
      return;
    }

    mPortraitZoomStatus.put(page, isZooming);

    // The toolbar only reacts to zoom on the current page in portrait; both are page numbers.
    if (mActionListener != null && page == mCurrPage && !isLandscape()) {
      EventBus.getDefault().post(new GoToFragmentEvent(
          isZooming ? GoToFragmentEvent.TargetFragment.HIDE_TOOLBAR
              : GoToFragmentEvent.TargetFragment.SHOW_TOOLBAR));
      mActionListener.updateFitReadingField(mHtmlListener.getPageArticles(mCurrPage), page);
    }
  }

  /**
   * Picks the media icon when there are several articles or audio, then shows or hides the
   * translation and audio buttons.
   */
  @Override public void showFitReadingField(boolean isMulti, boolean hasAudio,
      boolean hasTranslation) {
    mFitReadingBtn.setImageResource((isMulti || hasAudio) ? R.drawable.ic_fit_reading_media
        : R.drawable.ic_fit_reading);
    mTranslationBtn.setVisibility(hasTranslation ? View.VISIBLE : View.GONE);
    mAudioBtn.setVisibility(hasAudio ? View.VISIBLE : View.GONE);

    // Slides in from one field height below only when hidden and not animating, so repeated calls
    // do not restart the slide.
    if (mFitReadingField.getVisibility() == View.GONE && mFitReadingField.getAnimation() == null) {
      Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
          Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
          Animation.RELATIVE_TO_SELF, 0f);
      animation.setDuration(100);
      animation.setInterpolator(new DecelerateInterpolator());
      mFitReadingField.startAnimation(animation);
      mFitReadingField.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Slides down over 100 ms; the field is set GONE only when the slide ends, so a call during the
   * slide is skipped.
   */
  @Override public void hideFitReadingField() {
    if (mFitReadingField.getVisibility() == View.VISIBLE && mFitReadingField.getAnimation() == null) {
      Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
          Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
          Animation.RELATIVE_TO_SELF, 1f);
      animation.setDuration(100);
      animation.setInterpolator(new AccelerateInterpolator());
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {
        }

        @Override public void onAnimationEnd(Animation animation) {
          mFitReadingField.setVisibility(View.GONE);
        }

        @Override public void onAnimationRepeat(Animation animation) {
        }
      });
      mFitReadingField.startAnimation(animation);
    }
  }

  @Override public void syncBookmarkItemStatus(boolean isBookmarked) {
    if (mActionListener != null) {
      List<Article> articles = mHtmlListener.getPageArticles(mCurrPage);
      mActionListener.updateBookmarkStatus(articles, isBookmarked);
    }
  }

  @Override public void selectBookmarkItem(boolean animate) {
    if (animate) {
      // The listener removes itself at the end, so each call to playAnimation gets a single
      // callback. While the animation plays, the menu item shows it in place of its icon and is
      // disabled; it is put there before it plays, as Lottie plays only a view that is shown.
      if (mToolbar != null) {
        MenuItem bookmarkItem = mToolbar.getMenu().findItem(R.id.bookmark);
        bookmarkItem.setEnabled(false);
        bookmarkItem.setIcon(null);
        bookmarkItem.setActionView(mBookmarkAnimation);
      }
      mBookmarkAnimation.addAnimatorListener(new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animation) {
        }

        @Override public void onAnimationRepeat(Animator animation) {
        }

        @Override public void onAnimationEnd(Animator animation) {
          enableBookmarkItem(R.drawable.btn_collect_selected);
          mBookmarkAnimation.cancelAnimation();
          mBookmarkAnimation.removeAnimatorListener(this);
        }

        @Override public void onAnimationCancel(Animator animation) {
        }
      });

      // Resets to the first frame so each selection plays the whole animation.
      mBookmarkAnimation.setProgress(0f);
      mBookmarkAnimation.playAnimation();
    } else {
      // Without animation, the selected icon is shown at once.
      enableBookmarkItem(R.drawable.btn_collect_selected);
    }
  }

  @Override public void deselectBookmarkItem() {
    enableBookmarkItem(R.drawable.btn_collect_normal);
  }

  /**
   * Re-enables the item, sets its icon and removes any animation view placed by
   * selectBookmarkItem.
   */
  private void enableBookmarkItem(int resId) {
    if (mToolbar != null) {
      MenuItem bookmarkItem = mToolbar.getMenu().findItem(R.id.bookmark);
      bookmarkItem.setEnabled(true);
      bookmarkItem.setIcon(resId);
      bookmarkItem.setActionView(null);
    }
  }

  /**
   * Fades the landscape bar in and refreshes the revise buttons for the current pair, then locks
   * the screen to landscape until the bar is dismissed.
   */
  @Override public void showLandscapeActionBar() {
    if (mActionListener != null) {
      AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
      alpha.setDuration(200);
      mLandscapeActionField.setVisibility(View.VISIBLE);
      mLandscapeActionField.clearAnimation();
      mLandscapeActionField.startAnimation(alpha);
      mActionListener.updateReviseBtn(mHtmlListener.getLandscapePages(mCurrPage, oddFirst));
    }
    if (getActivity() != null) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
  }

  @Override public void showLeftReviseBtn() {
    mLeftReviseBtn.setVisibility(View.VISIBLE);
  }

  @Override public void hideLeftReviseBtn() {
    mLeftReviseBtn.setVisibility(View.GONE);
  }

  @Override public void showRightReviseBtn() {
    mRightReviseBtn.setVisibility(View.VISIBLE);
  }

  @Override public void hideRightReviseBtn() {
    mRightReviseBtn.setVisibility(View.GONE);
  }

  /**
   * Cancels earlier downloads before starting new ones; landscape downloads both pages of the
   * current pair, portrait only the current page.
   */
  @Override public void setPageComponent() {
    if (getActivity() != null) {
      mHtmlListener.removeDownloadTasks();
      if (isLandscape()) {
        mHtmlListener.startDownloadHtml(getActivity(),
            mHtmlListener.getLandscapePages(mCurrPage, oddFirst));
      } else {
        mHtmlListener.startDownloadHtml(getActivity(), mCurrPage);
      }
    }

    // Without a presenter the download still runs but reading, bookmark, recently-read and audio
    // state are not refreshed.
    if (mActionListener != null) {
      EventBus.getDefault()
          .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.START_READING));
      List<Article> articles = mHtmlListener.getPageArticles(mCurrPage);
      mActionListener.sendArticleEvent(articles);
      mActionListener.updateFitReadingField(articles, mCurrPage);
      mActionListener.updateBookmarkStatus(articles, false);
      mActionListener.updateRecentlyRead(articles, mCurrPage);
      mActionListener.updateAudioStatus(articles, mUIHandler);
    }
  }

  /**
   * Synchronized with the flag so that concurrent callers post the load events only once.
   */
  @Override public synchronized void setPageLoaded() {
    if (!isPageLoaded) {
      isPageLoaded = true;

      showFade();
      EventBus.getDefault()
          .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.HIDE_PROGRESS));

      // The portrait onboarding events are sent only when the first load happens in portrait.
      if (!isLandscape()) {
        EventBus.getDefault()
            .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_TOOLBAR_OOBE));
        EventBus.getDefault()
            .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_LANDSCAPE_OOBE));
      }

      EventBus.getDefault()
          .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_MAGAZINE_INTRO_SHEET));
    }
  }

  /**
   * Chooses the pager, toolbar state and presenter for the current orientation; it must follow
   * hideView or onViewCreated so that only one page-change listener is attached.
   */
  private void showView() {
    if (isLandscape()) {
      EventBus.getDefault()
          .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.HIDE_TOOLBAR));
      mActionListener =
          new PdfLandscapePresenter(this, mMagazine, mArticles, mSource, mKonoMembershipManager,
              mRecentlyReadManager, mArticleReadRecordManager, mAudioManager, mKRSManager, oddFirst);
      mIndicator.setViewPager(mLandscapeViewPager);
      // Posting waits until the pager has a layout before scrolling, and the view stays hidden
      // until it is at the right page.
      mLandscapeViewPager.post(() -> {
        scrollToPage(mCurrPage, false);
        mLandscapeViewPager.setVisibility(View.VISIBLE);
        // Added after the scroll so that the initial move does not trigger onPageSelected and a
        // second reload.
        mLandscapeViewPager.addOnPageChangeListener(mPageChangeListener);
      });
    } else {
      EventBus.getDefault()
          .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_TOOLBAR));
      mActionListener =
          new PdfPortraitPresenter(this, mMagazine, mArticles, mSource, mKonoMembershipManager,
              mRecentlyReadManager, mArticleReadRecordManager, mAudioManager, mKRSManager);
      mIndicator.setViewPager(mPortraitViewPager);
      mPortraitViewPager.post(() -> {
        scrollToPage(mCurrPage, false);
        mPortraitViewPager.setVisibility(View.VISIBLE);
        mPortraitViewPager.addOnPageChangeListener(mPageChangeListener);
      });
    }
  }

  /**
   * Removing the listeners and the presenter means page callbacks and presenter calls do nothing
   * until showView runs again.
   */
  private void hideView() {
    mLeftShadow.clearAnimation();
    mLeftShadow.setVisibility(View.GONE);
    mRightShadow.clearAnimation();
    mRightShadow.setVisibility(View.GONE);
    mPortraitViewPager.setVisibility(View.GONE);
    mPortraitViewPager.removeOnPageChangeListener(mPageChangeListener);
    mLandscapeViewPager.setVisibility(View.GONE);
    mLandscapeViewPager.removeOnPageChangeListener(mPageChangeListener);
    mActionListener = null;
  }

  // Briefly fades the page-edge shadow in and out on the side matching the flip direction
  private void showFade() {
    // With is_left_flip the right shadow is used, otherwise the left.
    final View view = mMagazine.is_left_flip ? mRightShadow : mLeftShadow;
    AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
    alphaAnimation.setDuration(500);
    alphaAnimation.setRepeatCount(1);
    alphaAnimation.setRepeatMode(Animation.REVERSE);
    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
      }

      // Sets a 2000 ms start offset when the reverse pass begins, the one repeat that
      // setRepeatCount(1) allows.
      @Override public void onAnimationRepeat(Animation animation) {
        animation.setStartOffset(2000);
      }
    });
    view.clearAnimation();
    view.startAnimation(alphaAnimation);
  }

  private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
      // Hides the toolbar once the drag passes 30% of a page; an offset of 0.5 posts HIDE_TOOLBAR
      // on every scroll callback after that point.
      if (offset > 0.3) {
        EventBus.getDefault()
            .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.HIDE_TOOLBAR));
      }
    }

    // Maps the new pager position to a page number and reloads; ignored while no presenter exists.
    @Override public void onPageSelected(int position) {
      if (mActionListener != null) {
        mCurrPage = mActionListener.getPageByIndex(position);
        setPageComponent();
      }
    }

    @Override public void onPageScrollStateChanged(int state) {
    }
  };

  private final AudioManager.UIHandler mUIHandler = new AudioManager.UIHandler() {
    @Override public void onPrepare() {
      hideAudioProgress();
    }

    // Shows the time left, duration minus position; for example 180 and 60 give 120, shown after a
    // minus sign.
    @Override public void onPlay(int currPosition, int currDuration) {
      showAudioProgress((currDuration - currPosition));
    }

    @Override public void onPause(int currPosition, int currDuration) {
      showAudioProgress((currDuration - currPosition));
    }

    @Override public void onStop() {
      hideAudioProgress();
    }

    // Buffering progress is not shown.
    @Override public void onBufferedProgress(int percentage) {

    }
  };

  /**
   * Posting to the view runs the update on the main thread, whichever thread the audio callback
   * comes from.
   */
  private void showAudioProgress(int progress) {
    mAudioProgress.post(() -> {
      mAudioProgress.setVisibility(View.VISIBLE);
      mAudioProgress.setText("-" + TimeStampConverter.convertToMinute(progress));
    });
  }

  private void hideAudioProgress() {
    mAudioProgress.post(() -> mAudioProgress.setVisibility(View.GONE));
  }
}
