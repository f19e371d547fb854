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

/**
 * Activity that shows a URL in a WebView with a title bar. The back and close buttons both finish
 * it.
 */
public class ToWebViewActivity extends Activity {
    private static final String EXTRA_SUPPORT_ZOOM = "key_support_zoom";
    private static final String EXTRA_TITLE = "key_title";
    public static final String EXTRA_URL = "key_url";
    private WebView webView;

    public static void open(Context context, String str, String str2) {
        launch(context, str, str2, false);
    }

    @Override // android.app.Activity
    @SuppressLint({"JavascriptInterface"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.to_activity_to_web_view);
        ActivityUiUtil.setBarColors(this, 0, 0);
        ActivityUiUtil.setupWindow(this);
        ActivityUiUtil.adjustTitleBar(this, findViewById(R.id.fl_title));
        WebView webView = (WebView) findViewById(R.id.web_view);
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        boolean booleanExtra = getIntent().getBooleanExtra(EXTRA_SUPPORT_ZOOM, false);
        // This exposes the activity itself to page script under the name "javatojs".
        this.webView.addJavascriptInterface(this, "javatojs");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // -1 is LOAD_DEFAULT, which uses cached content when it is valid and otherwise goes to the
        // network.
        settings.setCacheMode(-1);
        settings.setAppCacheMaxSize(1048576L);
        settings.setDatabasePath(getDir("cache", 0).getPath());
        // Pinch zoom follows the launch extra. The on-screen zoom buttons are always hidden.
        settings.setSupportZoom(booleanExtra);
        settings.setBuiltInZoomControls(booleanExtra);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(true);
        settings.setSavePassword(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // 0 is MIXED_CONTENT_ALWAYS_ALLOW, so http resources load inside https pages. The
            // method is API 21+.
            settings.setMixedContentMode(0);
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView2, String str) {
                return false;
            }
        });
        String stringExtra = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty URL leaves the page blank rather than failing.
        if (!TextUtils.isEmpty(stringExtra)) {
            this.webView.loadUrl(stringExtra);
        }
        String stringExtra2 = getIntent().getStringExtra("key_title");
        TextView textView = (TextView) findViewById(R.id.tv_title);
        // A missing title extra gives null, which shows an empty title.
        textView.setText(stringExtra2);
        findViewById(R.id.iv_back).setOnClickListener(this.closeClickListener);
        findViewById(R.id.iv_close).setOnClickListener(this.closeClickListener);
    }

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_close) {
                ToWebViewActivity.this.finish();
            }
        }
    };

    public static void launch(Context context, String str, String str2, boolean z) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Intent intent = new Intent(context, ToWebViewActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context start this
        // activity. Adding it twice has no further effect.
        intent.addFlags(268435456);
        intent.putExtra(EXTRA_URL, str);
        intent.putExtra("key_title", str2);
        intent.putExtra(EXTRA_SUPPORT_ZOOM, z);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
