/*
 * Shows a WeChat login page for withdrawals and closes itself once a login broadcast arrives.
 * onCreate wires the back and login buttons and turns the user agreement and privacy policy
 * phrases into links. It also registers a local receiver for "action_wx_login", sets up the WeChat
 * API and posts an event. The WeChat API may be created later, from the config load callback, so
 * wxApi can still be null when the user taps login. The receiver is registered in onCreate and
 * removed in onDestroy.
 */
package com.to.withdraw.activity;

import core.AccountManager;
import support.AgreementUrls;
import core.AppContextHolder;
import aew.WithdrawManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.to.base.activity.ToWebViewActivity;
import com.to.base.common.ActivityUiUtil;
import com.to.base.common.LogUtil;
import com.to.base.common.ToastUtil;
import com.to.base.network2.EventRequest;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.tosdk.R;

/**
 * 微信提现登录页
 */
public class ToWithdrawLoginActivity extends BaseWithdrawActivity implements View.OnClickListener {

    /**
     * Stays null until registerWxApp creates it, and stays null if the config load fails or still
     * yields an empty app id or key.
     */
    private IWXAPI wxApi;
    private TextView agreementText;
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private BroadcastReceiver loginReceiver;

    /**
     * 《用户协议》《隐私协议》超链接
     */
    class LinkSpan extends ClickableSpan {
        /**
         * The URL opened on click; color and underline are applied to the link text in
         * updateDrawState.
         */
        private String url;
        private int color;
        private boolean underline;

        public LinkSpan(String url, int color, boolean underline) {
            this.url = url;
            this.color = color;
            this.underline = underline;
        }

        /**
         * Uses the outer activity as the context, so the web page opens on top of this login page.
         */
        @Override
        public void onClick(@NonNull View widget) {
            // 打开超链接
            ToWebViewActivity.open(ToWithdrawLoginActivity.this, url, null);
        }

        /**
         * Replaces the default link color and underline with this span's own values.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(underline);
        }
    }

    /**
     * 微信登录
     */
    private void launchWxLogin() {
        // Covers the time before the config callback has created the API, or a config that never
        // supplied id and key.
        if (wxApi == null) {
            ToastUtil.showToast(R.string.to_wd_network_error);
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.to_wd_wx_not_install);
            return;
        }
        // sendReq only hands the request to the WeChat app; no result comes back to this method,
        // and the page closes when the "action_wx_login" broadcast arrives.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    private void initAgreementText() {
        // 为《用户协议》《隐私协议》文字设置超链接
        Context context = AppContextHolder.getContext();
        String userAgreementUrl = AgreementUrls.getUserAgreementUrl();
        String privacyPolicyUrl = AgreementUrls.getPrivacyPolicyUrl();
        String totalText = context.getString(R.string.to_wd_login_user_agreement);
        String userAgreement = context.getString(R.string.to_wd_user_agreement);
        String privacyPolicy = context.getString(R.string.to_wd_privacy_policy);
        // Both phrases must occur in the full text; otherwise the text is left as the layout set
        // it, with no links.
        if (!totalText.contains(privacyPolicy) || !totalText.contains(userAgreement)) {
            return;
        }
        SpannableString ss = new SpannableString(totalText);
        // indexOf finds the first occurrence; if the phrase starts at index 10 and is 6 chars
        // long, the span covers 10 to 16, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge out of the link.
        int index = totalText.indexOf(privacyPolicy);
        ss.setSpan(new LinkSpan(privacyPolicyUrl, 0x99333333, true), index, index + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        index = totalText.indexOf(userAgreement);
        ss.setSpan(new LinkSpan(userAgreementUrl, 0x99333333, true), index, index + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight avoids a colored flash on tap, and LinkMovementMethod is what
        // lets ClickableSpan receive clicks.
        agreementText.setHighlightColor(Color.TRANSPARENT);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(ss);
    }

    private void registerWxApp() {
        // Logs the app id but masks the key as "***" whenever it is non-empty.
        LogUtil.d("ToSdk", "ToWithdrawManager", "WX_APP_ID = " + WithdrawManager.getWxAppId(), "WX_APP_KEY = " + (TextUtils.isEmpty(WithdrawManager.getWxAppKey()) ? "" : "***"));
        // If either value is missing, the config is loaded asynchronously and the API is created
        // only if both are present afterwards; on failure wxApi stays null.
        if (TextUtils.isEmpty(WithdrawManager.getWxAppId()) || TextUtils.isEmpty(WithdrawManager.getWxAppKey())) {
            WithdrawManager.loadConfig(this, new HttpCallback<String>() {
                @Override
                public void onSuccess(int code, String response) {
                    if (!TextUtils.isEmpty(WithdrawManager.getWxAppId()) && !TextUtils.isEmpty(WithdrawManager.getWxAppKey())) {
                        wxApi = WXAPIFactory.createWXAPI(ToWithdrawLoginActivity.this, WithdrawManager.getWxAppId(), false);
                        wxApi.registerApp(WithdrawManager.getWxAppId());
                    }
                }

                @Override
                public void onFailure(int code, String response) {
                }
            });
        }else {
            // Both values are already known, so the API is created and registered right away.
            wxApi = WXAPIFactory.createWXAPI(ToWithdrawLoginActivity.this, WithdrawManager.getWxAppId(), false);
            wxApi.registerApp(WithdrawManager.getWxAppId());
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The click event is posted even when launchWxLogin returned early with a toast.
        if (viewId == R.id.btn_wx_login) {
            launchWxLogin();
            EventRequest request = new EventRequest.Builder().eventId("1000000014").build();
            HttpApi.post(AccountManager.getInstance().getToken(), request, null);
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_login);
        ActivityUiUtil.setupTitleBar(this, 0, findViewById(R.id.fl_title));

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_wx_login).setOnClickListener(this);
        agreementText = findViewById(R.id.tv_user_agreement);
        initAgreementText();

        // Closes this page on a login broadcast, so the user does not come back to it after
        // authorizing.
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("action_wx_login"));

        // Runs after the UI is ready; login taps before it finishes hit the null check in
        // launchWxLogin.
        registerWxApp();

        EventRequest request = new EventRequest.Builder().eventId("1000000008").build();
        HttpApi.post(AccountManager.getInstance().getToken(), request, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver is not kept after the page is
        // gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ToWithdrawLoginActivity.class);
        activity.startActivity(intent);
    }
}
