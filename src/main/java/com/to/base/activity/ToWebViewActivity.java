/*
 * Full-screen in-app browser with a title bar. launch rejects an empty url and starts the activity
 * with the url, title and zoom choice as extras; open does the same with zoom turned off. onCreate
 * configures the WebView from those extras, loads the url and wires the back and close buttons to
 * finish.
 */
package com.to.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.to.base.common.ActivityUiUtil;
import com.to.tosdk.R;

public class ToWebViewActivity extends Activity {
    private static final String EXTRA_SUPPORT_ZOOM = "key_support_zoom";
    private static final String EXTRA_TITLE = "key_title";
    public static final String EXTRA_URL = "key_url";
    private WebView webView;

    public static void open(Context context, String url, String title) {
        launch(context, url, title, false);
    }

    @Override
    @SuppressLint({"JavascriptInterface"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.to_activity_to_web_view);
        ActivityUiUtil.setBarColors(this, 0, 0);
        ActivityUiUtil.setupWindow(this);
        ActivityUiUtil.adjustTitleBar(this, findViewById(R.id.fl_title));
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        boolean supportZoom = getIntent().getBooleanExtra(EXTRA_SUPPORT_ZOOM, false);
        this.webView.addJavascriptInterface(this, "javatojs");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        // Together with the next line, this lays the page out at its viewport width and then zooms
        // out so the page fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_DEFAULT uses cached content when it is valid and otherwise goes to the network.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(1048576L);
        settings.setDatabasePath(getDir("cache", MODE_PRIVATE).getPath());
        // The same flag turns on pinch zoom. The on-screen zoom buttons stay hidden in either
        // case.
        settings.setSupportZoom(supportZoom);
        settings.setBuiltInZoomControls(supportZoom);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(true);
        settings.setSavePassword(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // http resources load inside https pages. The method is API 21+.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // If the url extra is missing or empty, no page is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            this.webView.loadUrl(url);
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        TextView textView = findViewById(R.id.tv_title);
        // A missing title extra yields null, which leaves the title text empty.
        textView.setText(title);
        findViewById(R.id.iv_back).setOnClickListener(this.closeClickListener);
        findViewById(R.id.iv_close).setOnClickListener(this.closeClickListener);
    }

    /**
     * Initialised along with the instance, so it already exists when onCreate attaches it to both
     * buttons. Because of the id check, any other view it were attached to would do nothing.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_close) {
                ToWebViewActivity.this.finish();
            }
        }
    };

    public static void launch(Context context, String url, String title, boolean supportZoom) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, ToWebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUPPORT_ZOOM, supportZoom);
        context.startActivity(intent);
    }
}
