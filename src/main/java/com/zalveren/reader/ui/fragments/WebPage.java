/*
 * Shows a web page in a WebView inside a fragment, under a toolbar that shows the page title. A
 * page is made either directly by newInstance or in two steps, setData and then getInstance, which
 * pass the url and title through one static slot that getInstance empties. onCreateView loads the
 * url only when it is non-null, and it lets the back key walk the WebView's history before the
 * host sees the key.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.ToolBarHelper;

import icepick.State;

public class WebPage extends BaseFragment {

    @BindView(R.id.web_view)
    WebView mWebView;

    @State
    String url;
    @State
    String title;

    public static void setData(GoToFragmentEvent.WebPageUrl url) {
        mData = new Data();
        mData.url = url.url;
        mData.title = url.title;
    }

    private static Data mData;

    private static class Data {
        private String title;
        private String url;
    }

    /**
     * Returns null unless setData has run since the last call. Because the slot is cleared, a
     * second call without new data also returns null.
     */
    public static WebPage getInstance() {
        if (mData != null) {
            WebPage page = new WebPage();
            page.url = mData.url;
            page.title = mData.title;
            mData = null;
            return page;
        }

        return null;
    }

    private static final String TAG = WebPage.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_kono_webview_layout, parent, false);
        ButterKnife.bind(this, rootView);
        ToolBarHelper.setupToolbar(getActivity(), title, true, false);

        if (url != null) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                                return true;
                            }
                    }
                }
                // Returning false passes the key on, so back leaves the page once the WebView has
                // no history left.
                return false;
            });

            mWebView.loadUrl(url);
        }

        // The bottom bar update is skipped when the fragment is not attached to an activity.
        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
        }

        return rootView;
    }


    public static WebPage newInstance(GoToFragmentEvent.WebPageUrl url) {
        WebPage page = new WebPage();
        page.url = url.url;
        page.title = url.title;
        return page;
    }
}
