/*
 * Shows one or two HTML pages side by side in a WebView inside a parent fragment that implements
 * PdfContract.View. Once the view is created, a Runnable polls every 300 ms on the main looper for
 * the landscape HTML file from FilePath. It shows a spinner until the file exists, then loads it
 * and calls setPageLoaded on the parent. The WebViewClient intercepts network resources and the
 * preview link, turning them into EventBus events or the preview action. A GestureDetector maps
 * single taps to page flips or the action bar, and double taps to a 4x zoom toggle.
 */
package com.zalveren.reader.ui.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.PdfContract;

import icepick.State;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class HtmlSinglePageLandscape extends BaseFragment {
    private static final String TAG = HtmlSinglePageLandscape.class.getSimpleName();
    /**
     * This URL is matched exactly in onLoadResource. It triggers the preview button action instead
     * of being loaded.
     */
    private static final String PREVIEW_LINK = "kono://button_2_click";

    private Handler mHandler;
    private boolean isPageLoaded;
    private GestureDetector gestureDetector;
    /**
     * Set in onScaleChanged. While true, edge taps do not flip pages and a double tap zooms out.
     */
    private boolean isZoomIn;

    @State HtmlPage[] htmlPages;
    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.busy_circle) ProgressBar mBusyCircle;
    /**
     * Zero means no baseline has been recorded yet. The first scale change stores its old scale
     * here.
     */
    @State float minScale;
    /**
     * Set when a link or the preview link is intercepted. The next single tap is then swallowed
     * and the flag is cleared.
     */
    @State boolean preventSingleTap;

    public static HtmlSinglePageLandscape newInstance(HtmlPage[] htmlPages) {
        HtmlSinglePageLandscape fragment = new HtmlSinglePageLandscape();
        fragment.htmlPages = htmlPages;
        fragment.minScale = 0;
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureDetector = new GestureDetector(mContext, new MyGestureListener());
        mHandler = new Handler(mContext.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.html_single_page, container, false);
        ButterKnife.bind(this, layout);
        // Resetting the flag for each new view and posting the timer starts polling again. The
        // Runnable reposts itself until the file loads.
        isPageLoaded = false;
        mHandler.post(mTimer);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending timer is removed after the WebView is destroyed and nulled, so no queued run
        // reaches it once this method returns.
        mWebView.destroy();
        mWebView = null;
        mHandler.removeCallbacks(mTimer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gestureDetector = null;
        mHandler = null;
    }

    // Polls until the landscape HTML file is available, then loads it
    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            // Once the page is loaded, the Runnable stops rescheduling itself, which ends the
            // polling.
            if (!isPageLoaded) {
                loadHtmlFile();
                mHandler.postDelayed(this, 300);
            }
        }
    };

    private void onClickPreviewBtn() {
        // When email_confirmation is non-zero, this opens the PLAN fragment with "article". When
        // it is zero, it resends the confirmation email.
        if (mKonoUserManager.getUserInfo().email_confirmation != 0) {
            EventBus.getDefault()
                    .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "article"));
        } else {
            mKonoUserManager.resendEmailConfirmation(null);
        }
    }

    @OnTouch(R.id.web_view) boolean onTouchWebView(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void loadHtmlFile() {
        // If the parent is not a PdfContract.View, nothing loads and the timer keeps polling.
        if (getParentFragment() instanceof PdfContract.View) {
            File htmlFile = FilePath.getLandscapeHtml(mContext, htmlPages, getPreviewText());
            if (htmlFile != null && htmlFile.exists()) {
                // The flag is set before loading so that the timer's next run stops.
                isPageLoaded = true;
                ((PdfContract.View) getParentFragment()).setPageLoaded();
                loadHtmlFile("file://" + htmlFile.getAbsolutePath());
                // RESULT_OK is set only when one of the first two pages is a preview and
                // email_confirmation is non-zero.
                if (getActivity() != null && checkHasPreview()) {
                    if (mKonoUserManager.getUserInfo().email_confirmation != 0) {
                        getActivity().setResult(Activity.RESULT_OK);
                    }
                }
            } else {
                showProgress();
            }
        }
    }

    private synchronized void loadHtmlFile(String url) {
        // Calling again with the URL already shown returns early, so the settings and client are
        // not reapplied.
        if (mWebView.getUrl() != null && mWebView.getUrl().equals(url)) {
            return;
        }
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);

        if (android.os.Build.VERSION.SDK_INT >= 19) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onLoadResource(WebView view, String url) {
                // Network URLs are stopped and sent as a LINK event, except those containing
                // "magazine_thumbnails". Setting preventSingleTap keeps the tap that opened the
                // link from also flipping the page.
                if (URLUtil.isNetworkUrl(url) && !url.contains("magazine_thumbnails")) {
                    preventSingleTap = true;
                    view.stopLoading();
                    EventBus.getDefault()
                            .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
                } else if (PREVIEW_LINK.equals(url)) {
                    preventSingleTap = true;
                    view.stopLoading();
                    onClickPreviewBtn();
                }
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                // For example, a first change from 1.0 to 2.0 stores 1.0 as the baseline. Then 2.0
                // >= 1.2 sets isZoomIn to true, and a later change to 1.1 sets it back to false.
                if (minScale == 0) {
                    minScale = oldScale;
                }
                isZoomIn = newScale >= minScale * 1.2;
            }
        });
        mWebView.loadUrl(url);
        showHtmlComponents();
    }

    private void onHandleSingleTap(int x) {

        if (preventSingleTap) {
            preventSingleTap = false;
        } else {
            if (getActivity() != null && getParentFragment() != null) {
                PdfContract.View view = (PdfContract.View) getParentFragment();
                // Taps within 96 dp of either side count as flips. For example, if the dp
                // conversion gives 288 px and pixelsByPercentage(getActivity(), 1, 0) returns
                // 1920, then x=100 flips left, x=1700 (> 1632) flips right, and x=900 shows the
                // action bar.
                int sideBarWidth = LayoutUtils.dpToPx(mContext, 96);

                if (!isZoomIn && x < sideBarWidth) {
                    view.onLandscapeLeftFlip();
                } else if (!isZoomIn
                        && x > LayoutUtils.pixelsByPercentage(getActivity(), 1, 0) - sideBarWidth) {
                    view.onLandscapeRightFlip();
                } else {
                    view.showLandscapeActionBar();
                }
            }
        }
    }

    private void toggleZoomSize(int x, int y) {
        if (isZoomIn) {
            zoomOut();
        } else if (getActivity() != null) {
            zoomIn();
            // After a 4x zoom, the tapped point lies at four times its coordinates. Subtracting
            // the half-size values centres it. For example, x=300 with
            // pixelsByPercentage(getActivity(), 0.5, 0) returning 960 scrolls to 1200 - 960 = 240.
            mWebView.scrollTo(x * 4 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0),
                    y * 4 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 1));
        }
    }

    private void zoomIn() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On older APIs, zoomIn is called instead of zoomBy, with no factor given.
            mWebView.zoomBy(4.0f);
        } else {
            mWebView.zoomIn();
        }
    }

    private void zoomOut() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // A factor of 1/4 undoes the 4x zoomBy from zoomIn.
            mWebView.zoomBy(1 / 4f);
        } else {
            mWebView.zoomOut();
        }
    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Single taps are reported only once they are confirmed not to be part of a double
            // tap, so a double tap never also flips a page.
            onHandleSingleTap((int) e.getX());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            toggleZoomSize((int) event.getX(), (int) event.getY());
            return true;
        }
    }

    private void showHtmlComponents() {
        // The spinner and the WebView are always toggled as a pair, so only one of them is
        // visible.
        mBusyCircle.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        mBusyCircle.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    private String[] getPreviewText() {
        // Returns two strings when email_confirmation is zero, two when there is a KRS membership,
        // and otherwise one. The email check comes first.
        if (mKonoUserManager.getUserInfo().email_confirmation == 0) {
            return new String[] {
                    getString(R.string.verify_in_app_notify),
                    getString(R.string.user_profile_resend_email)
            };
        }

        if (mKRSManager.hasKRSMembership()) {
            return new String[] { getString(R.string.krs_preview), getString(R.string.upgrade_kono_vip) };
        }

        return new String[] { getString(R.string.upgrade_kono_vip) };
    }

    private boolean checkHasPreview() {
        // Only the first two pages are checked. An empty array returns false.
        if (htmlPages.length == 1) {
            return htmlPages[0].isPreview();
        } else if (htmlPages.length > 1) {
            return htmlPages[0].isPreview() || htmlPages[1].isPreview();
        }
        return false;
    }
}
