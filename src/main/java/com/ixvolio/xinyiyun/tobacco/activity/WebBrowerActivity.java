/*
 * Displays a web page inside the app. start puts the URL into an Intent extra, and onCreate
 * inflates the layout and binds the views before init runs, because init uses the bound fields.
 * init sets up cookies, the page clients and the download listener, then loads the URL. Page
 * titles and load progress come back through the WebChromeClient into the title label and progress
 * bar, and the back key steps through the WebView history before leaving the screen.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

/**
 * 内置网站浏览器
 */
public class WebBrowerActivity extends BaseActivity {

    public static final String EXTRA_STRING_URL = "extraStringUrl";

    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.web_brower)
    WebView mWebBrower;
    @Bind(R.id.pb_web)
    ProgressBar mPbWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pixel format is set before setContentView, so the window is translucent from the
        // start.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_web_brower);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Callers open the browser through this helper, and the URL travels under EXTRA_STRING_URL
     * until init reads it back.
     */
    public static void start(Context context, String url) {
        Intent mIntent = new Intent(context, WebBrowerActivity.class);
        mIntent.putExtra(EXTRA_STRING_URL, url);
        context.startActivity(mIntent);
    }

    private void init() {
        // The title starts empty and is filled in by onReceivedTitle once the page reports one.
        mTitle.setText("");

        CookieSyncManager.createInstance(WebBrowerActivity.this);
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        // Session cookies are dropped and the change is synced each time the screen opens.
        // Persistent cookies stay, but session state from earlier visits does not.
        mCookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();

        String mUrl = getIntent().getStringExtra(EXTRA_STRING_URL);

        //返回
        mBack.setVisibility(View.VISIBLE);

        //网页显示
        mWebBrower.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load clicked links itself instead of handing
                // them to another app.
                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        //进度改变
        mWebBrower.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbWeb.setProgress(newProgress);
                // Progress below 100 keeps the bar shown and 100 hides it, so a value of 40 shows
                // the bar at 40 percent and 100 removes it from the layout.
                if (mPbWeb != null && newProgress != 100) {
                    mPbWeb.setVisibility(View.VISIBLE);
                } else if (mPbWeb != null) {
                    mPbWeb.setVisibility(View.GONE);
                }
            }
        });
        //下载
        mWebBrower.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            }
        });
        mWebBrower.loadUrl(mUrl);
    }

    /**
     * When the WebView has history, back goes to the previous page and consumes the key. With no
     * history, or for any other key, the superclass handles the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebBrower != null && mWebBrower.canGoBack()) {
                mWebBrower.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
