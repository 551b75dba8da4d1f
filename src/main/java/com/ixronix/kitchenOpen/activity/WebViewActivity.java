/*
 * Opens a page inside the app in a WebView with JavaScript on. The title comes from the "name"
 * extra and the URL from the DATA_KEY extra. A progress bar follows the load and disappears once
 * it reaches 100.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BaseActivity;
import com.ixronix.kitchenOpen.widget.RxTextAutoZoom;
import app.constants.AppConstants;

/**
 * Shows the page at the "data" extra URL under the "name" extra as its title.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.afet_tv_title)
    public RxTextAutoZoom mRxTextAutoZoom;
    @BindView(R.id.ll_include_title)
    public LinearLayout llIncludeTitle;
    @BindView(R.id.pb_web_base)
    public ProgressBar pbWebBase;
    @BindView(R.id.web_base)
    public WebView webBase;

    private void initView() {
        // Must run after setContentView and before any @BindView field is touched, or those fields
        // are still null.
        ButterKnife.bind(this);
        mRxTextAutoZoom.setText(getIntent().getStringExtra("name"));
        webBase.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of an outside browser.
        webBase.setWebViewClient(new WebViewClient());
        webBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWebBase.setProgress(newProgress);
                // Hidden only at 100 and shown for anything lower, so each new page load inside
                // the view brings the bar back.
                pbWebBase.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webBase.loadUrl(getIntent().getStringExtra(AppConstants.DATA_KEY));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initView();
    }
}
