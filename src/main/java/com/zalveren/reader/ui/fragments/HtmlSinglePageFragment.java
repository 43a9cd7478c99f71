/*
 * Shows one HtmlPage inside a parent fragment that implements PdfContract.View, as one of three
 * states: a locked preview with a thumbnail, a WebView loading the page's local HTML file, or a
 * busy circle. A main-thread timer started in onCreateView retries loadHtmlFile every 300 ms until
 * a page or preview is shown, and onDestroyView removes it. Touches on the WebView pass through a
 * GestureDetector, where a double tap toggles zoom and a single tap flips pages near the edges or
 * toggles the toolbar. Zoom state lives in the parent, keyed by page number.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.PdfContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class HtmlSinglePageFragment extends BaseFragment {
    private final static String TAG = HtmlSinglePageFragment.class.getSimpleName();

    /**
     * Set by newInstance or restored from saved state; loadHtmlFile and the zoom helpers read its
     * bid and page, so it must be present before the timer runs.
     */
    HtmlPage htmlPage;

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.busy_circle)
    ProgressBar mBusyCircle;
    @BindView(R.id.preview_image)
    ImageView mPreviewImage;
    @BindView(R.id.preview_layout)
    ViewGroup mPreview;
    @BindView(R.id.preview_btn)
    TextView mPreviewBtn;
    @BindView(R.id.preview_text)
    TextView mPreviewText;
    private GestureDetector gestureDetector;
    private Handler mHandler;
    /**
     * Reset to false for each new view; once true the timer stops rescheduling itself.
     */
    private boolean isPageLoaded;
    /**
     * Zero means no baseline yet; the first onScaleChanged call fills it. It is package-private so
     * the state helper can save and restore it.
     */
    float minScale;

    public static HtmlSinglePageFragment newInstance(HtmlPage htmlPage) {

        HtmlSinglePageFragment fragment = new HtmlSinglePageFragment();

        fragment.htmlPage = htmlPage;
        fragment.minScale = 0;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureDetector = new GestureDetector(mContext, new MyGestureListener());
        mHandler = new Handler(mContext.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.html_single_page, container, false);
        ButterKnife.bind(this, view);

        isPageLoaded = false;
        // Runs the first load attempt on the next main-loop pass; later attempts are rescheduled
        // by the timer itself.
        mHandler.post(mTimer);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the parent's zoom flag for this page, so a recreated view starts unzoomed.
        setZoomIn(false);
        mWebView.destroy();
        mWebView = null;
        // Stops any pending retry so the timer no longer runs after the view is torn down.
        mHandler.removeCallbacks(mTimer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gestureDetector = null;
        mHandler = null;
    }

    @OnClick(R.id.preview_btn)
    void onClickPreviewBtn(View view) {
        // A nonzero email_confirmation leads to the plan screen; zero resends the confirmation,
        // matching the button text that showPreview picks.
        if(mKonoUserManager.getUserInfo().email_confirmation != 0){
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "article"));
        }else {
            mKonoUserManager.resendEmailConfirmation(view);
        }
    }

    @OnClick(R.id.preview_image)
    void OnClickPreviewImage() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TOGGLE_TOOLBAR));
    }

    @OnTouch(R.id.web_view)
    boolean onTouchWebView(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            toggleZoomSize((int) event.getX(), (int) event.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            onHandleSingleTap((int) event.getX());
            return true;
        }
    }

    private void loadHtmlFile() {
        // Without the parent contract nothing is shown and isPageLoaded stays false, so the timer
        // tries again 300 ms later.
        if (!(getParentFragment() instanceof PdfContract.View))
            return;

        File page = FilePath.getPortraitHtml(mContext, htmlPage.bid, htmlPage.page);

        // A preview takes priority over any file. The HTML file is loaded only for an authorized
        // page whose file exists; otherwise the busy circle shows and the timer keeps polling
        // until the file appears.
        if (htmlPage.isPreview()) {
            isPageLoaded = true;
            ((PdfContract.View) getParentFragment()).setPageLoaded();

            showPreview();
        } else if (htmlPage.isAuth() && (page != null && page.exists())) {
            isPageLoaded = true;
            ((PdfContract.View) getParentFragment()).setPageLoaded();

            loadHtmlFile("file://" + page.getAbsolutePath());
        } else {
            showProgress();
        }
    }

    /**
     * Settings and the client are applied on every new URL. The same-URL check above keeps
     * repeated calls from reloading the page.
     */
    private synchronized void loadHtmlFile(String url) {
        // Skip when the web view already shows this url
        if (mWebView.getUrl() != null && mWebView.getUrl().equals(url))
            return;

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Uses a hardware layer from KitKat onward and a software layer before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onLoadResource(WebView view, String url) {
                // Any http or https resource request stops the load and is posted as a LINK event,
                // so only non-network URLs such as the local file keep loading in this view.
                if(URLUtil.isNetworkUrl(url)){
                    view.stopLoading();
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
                }
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                // The first scale change seeds the baseline from the old scale. For example, with
                // oldScale 1.0, any newScale of 1.2 or more counts as zoomed in, and 1.1 counts as
                // zoomed out.
                if (minScale == 0)
                    minScale = oldScale;

                boolean isZoomIn = newScale >= minScale * 1.2;
                setZoomIn(isZoomIn);
            }
        });

        mWebView.loadUrl(url);

        showHtmlComponents();
    }

    private void onHandleSingleTap(int touchX) {
        // When there is no activity or parent, or the page is zoomed, every single tap only
        // toggles the toolbar, so page flips never fire while zoomed.
        if (getActivity() == null
                || getParentFragment() == null
                || isZoomIn()) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TOGGLE_TOOLBAR));
            return;
        }

        PdfContract.View parentFragment = (PdfContract.View) getParentFragment();

        // Bands 72 dp wide at the left and right edges flip pages; taps between them toggle the
        // toolbar.
        int margin = LayoutUtils.dpToPx(mContext, 72);

        if (touchX < margin) {
            parentFragment.onPortraitLeftFlip();
            return;
        } else if (touchX > LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0) - margin) {
            parentFragment.onPortraitRightFlip();
            return;
        }
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TOGGLE_TOOLBAR));
    }

    private void toggleZoomSize(int touchX, int touchY) {
        if (isZoomIn()) {
            zoomOut();
        } else if (getActivity() != null) {
            zoomIn();

            // After a 3x zoom the touch point sits at three times its coordinates, so subtracting
            // half of the pixelsByPercentage value for each axis puts it near the centre. For
            // example, with touchX 200 and a half value of 540, the view scrolls to x 60.
            mWebView.scrollTo(
                    touchX * 3 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0),
                    touchY * 3 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 1));
        }
    }

    private void zoomIn() {
        // Lollipop and later zoom by a factor, older versions zoom one step
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Zooms in by a factor of 3, matching the 3x scroll arithmetic in toggleZoomSize.
            mWebView.zoomBy(3.0f);
        } else {
            mWebView.zoomIn();
        }
    }

    private void zoomOut() {
        // Lollipop and later zoom by a factor, older versions zoom one step
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.zoomBy(1 / 4f);
        } else {
            mWebView.zoomOut();
        }
    }

    private boolean isZoomIn() {
        // Returns false when the parent lacks the contract, so such pages always count as
        // unzoomed.
        return (getParentFragment() instanceof PdfContract.View)
                && ((PdfContract.View) getParentFragment()).getPortraitZoomStatus(htmlPage.page);
    }

    private void setZoomIn(boolean state) {
        if (getParentFragment() instanceof PdfContract.View) {
            ((PdfContract.View) getParentFragment()).setPortraitZoomStatus(htmlPage.page, state);
        }
    }

    private void showHtmlComponents() {
        mBusyCircle.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        mPreviewImage.setVisibility(View.GONE);
        mPreview.setVisibility(View.GONE);

    }

    private void showPreview() {
        // Zero means the email is unconfirmed. That case asks the user to verify and resend, a
        // membership shows its own preview note, and otherwise only the upgrade button remains.
        int emailConfirm = mKonoUserManager.getUserInfo().email_confirmation;
        mBusyCircle.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        mPreviewImage.setVisibility(View.VISIBLE);
        mPreview.setVisibility(View.VISIBLE);

        if(emailConfirm == 0){
            mPreviewText.setVisibility(View.VISIBLE);
            mPreviewText.setText(R.string.verify_in_app_notify);
            mPreviewBtn.setText(R.string.user_profile_resend_email);
        }else if(mKRSManager.hasKRSMembership()){
            mPreviewText.setVisibility(View.VISIBLE);
            mPreviewText.setText(R.string.krs_preview);
            mPreviewBtn.setText(R.string.upgrade_kono_vip);
        }else{
            mPreviewText.setVisibility(View.GONE);
            mPreviewBtn.setText(R.string.upgrade_kono_vip);
        }

        ImageLoaderOptions options = (new ImageLoaderOptions.Builder())
                .url(htmlPage.thumbnailUrl)
                .imageView(mPreviewImage)
                .build();
        ImageLoader.getInstance().loadImage(getActivity(), options);

        // Marks the hosting activity's result as OK only for users with a confirmed email.
        if(getActivity() != null && emailConfirm != 0)
            getActivity().setResult(Activity.RESULT_OK);
    }

    private void showProgress() {
        mBusyCircle.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
        mPreviewImage.setVisibility(View.GONE);
        mPreview.setVisibility(View.GONE);
    }

    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            // Each pass that still finds no page loaded makes another attempt and schedules the
            // next one, polling every 300 ms until loadHtmlFile sets isPageLoaded.
            if (!isPageLoaded) {
                loadHtmlFile();
                mHandler.postDelayed(this, 300L);
            }
        }
    };
}
