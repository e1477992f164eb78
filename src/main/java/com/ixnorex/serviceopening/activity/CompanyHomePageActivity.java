/*
 * Shows, in a WebView, the page whose address arrives in the companyUrl extra. The header tracks
 * the page title, and the header has a refresh button and a back button. onCreate reads the
 * address, then binds the views, starts loading and wires the listeners, in that order because
 * each step uses fields set by the one before.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;

import per.equal.framework.ui.activity.BaseActivity;

public class CompanyHomePageActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;

    private TextView titleView;
    private TextView refreshButton;

    private ImageView backButton;
    private String companyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_home_page);
        Intent intent = getIntent();
        // Null if the caller sent no companyUrl extra; the value goes straight to loadUrl.
        companyUrl = intent.getStringExtra("companyUrl");
        initViews();
        setupWebView();
        setupListeners();
    }

    /**
     * Method for initializing user interface elements.
     */
    public void initViews() {
        titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
        refreshButton = (TextView) findViewById(R.id.tv_head_with_btn_right);
        backButton = (ImageView) findViewById(R.id.image_online_back);
        webView = (WebView) findViewById(R.id.webView);
    }

    /**
     * Method for displaying company's home page in web view.
     */
    public void setupWebView() {
        refreshButton.setText("刷新");
        webView.loadUrl(companyUrl);
        WebSettings settings = webView.getSettings();
        // Wide viewport and overview mode fit the page width to the screen, and zoom is enabled
        // with the built-in controls.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Keeps link taps inside this WebView. setupListeners runs afterwards and installs another
        // client, which replaces this one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Method for setting up all listeners for UI interaction.
     */
    public void setupListeners() {
        backButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        // Copies each page title the WebView reports into the header, so the header follows
        // navigation.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
                super.onReceivedTitle(view, title);
            }
        });
        // Replaces the client set in setupWebView. Each link is loaded into this same view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_online_back:
                finish();
                break;

            case R.id.tv_head_with_btn_right:
                // Reloads the page currently shown, which after navigation may differ from
                // companyUrl.
                webView.reload();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CompanyHomePageActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CompanyHomePageActivity");
        MobclickAgent.onPause(this);
    }
}
