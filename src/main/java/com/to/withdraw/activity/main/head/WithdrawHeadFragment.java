/*
 * Builds the withdraw screen's header: a title bar with back and overflow buttons, the user's coin
 * balance with its RMB estimate, and a popup menu of actions. onViewCreated wires the views, draws
 * the balance through refreshCoins and registers a local receiver for "action_wd_apply_success",
 * so the balance is redrawn whenever that action is broadcast; onDestroy unregisters it. Header
 * buttons and popup rows all share one onClick dispatcher keyed by view id. On devices that
 * MachineUtils reports as debug devices, rapid taps on the title open DebugActivity, and the popup
 * gains unbind and check-in rows.
 */
package com.to.withdraw.activity.main.head;

import core.AccountManager;
import support.AgreementUrls;
import support.CheckInFragment;
import support.CoinFormatter;
import support.SdkConfig;
import support.WithdrawConstants;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.base.activity.ToWebViewActivity;
import com.to.base.common.ActivityUiUtil;
import com.to.base.common.DensityUtil;
import com.to.base.common.MachineUtils;
import com.to.base.common.ToastUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.ReportEvent;
import com.to.tosdk.R;
import com.to.withdraw.activity.BaseWithdrawFragment;
import com.to.withdraw.activity.ToWithdrawFeedbackActivity;
import com.to.withdraw.activity.ToWithdrawLoginActivity;
import com.to.withdraw.activity.ToWithdrawRecordListActivity;
import com.to.withdraw.debug.DebugActivity;

import java.util.List;

public class WithdrawHeadFragment extends BaseWithdrawFragment implements View.OnClickListener{
    private ImageView moreIcon;
    private TextView titleText;
    /**
     * Built on the first showMoreMenu call and reused afterwards; it stays null until then, which
     * is why dismissMoreMenu checks it.
     */
    private PopupWindow moreMenu;
    private TextView coinsCountText;
    private TextView aboutRmbText;
    /**
     * Kept in a field so that onDestroy unregisters the same instance that onViewCreated
     * registered.
     */
    private BroadcastReceiver walletReceiver;
    /**
     * Time in milliseconds of the previous title tap; together with clickCount it tracks a run of
     * taps that are each under 500 ms apart.
     */
    private long lastClickTime;
    private int clickCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_withdraw_head, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出页面后取消监听
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(walletReceiver);
        }
    }

    /**
     * 设置debug入口区域点击监听器。
     * 该区域为标题，连续快速点击6次进入debug页面。
     */
    private void setupDebugEntry() {
        // On non-debug devices the title gets no listener at all, so the debug entry does not
        // exist there.
        if (MachineUtils.isDebugDevice(getContext())) {
            // 为标题文本设置点击监听器，用于进入debug页面
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取当前时间
                    long now = System.currentTimeMillis();

                    // 判断两次点击之间的时间间隔是否小于500毫秒
                    if (now - lastClickTime < 500) {
                        // 如果是连续快速点击，则增加点击计数
                        clickCount++;
                    } else {
                        // 如果时间间隔较长，则重置点击计数
                        clickCount = 1;
                    }

                    // 更新最后一次点击的时间
                    lastClickTime = now;

                    // 如果点击次数达到6次，则跳转到debug页面
                    if (clickCount == 6) {
                        DebugActivity.launch(requireActivity());
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View backView = view.findViewById(R.id.iv_back);
        backView.setOnClickListener(this);
        View titleLayout = view.findViewById(R.id.fl_title);
        Context context = view.getContext();
        ActivityUiUtil.adjustTitleBar(context, titleLayout);
        titleText = view.findViewById(R.id.tv_title);
        moreIcon = view.findViewById(R.id.iv_more);
        moreIcon.setOnClickListener(this);
        TextView mineCoins = view.findViewById(R.id.tv_mine_coins);
        String coinsName = WithdrawConstants.getCoinsName();
        mineCoins.setText(getString(R.string.to_wd_mine_coins, coinsName));
        coinsCountText = view.findViewById(R.id.tv_mine_coins_count);
        Drawable coinsIcon = WithdrawConstants.getCoinsIcon();
        if (coinsIcon != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they are set
            // explicitly to a 20dp square first.
            coinsIcon.setBounds(0, 0, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
            coinsCountText.setCompoundDrawables(coinsIcon, null, null, null);
        }
        TextView coinsExchangeText = view.findViewById(R.id.tv_exchange);
        // "%.0f" prints the rate with no decimals, e.g. 10000.0 becomes "10000".
        coinsExchangeText.setText(getString(R.string.to_wd_coins_to_rmb_tips, String.format("%.0f", WithdrawConstants.exchangeRate), coinsName));
        aboutRmbText = view.findViewById(R.id.tv_mine_coins_about);
        // Draws the balance once before any broadcast arrives; the receiver below only handles
        // later changes.
        refreshCoins();
        walletReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshCoins();
            }
        };
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(walletReceiver, new IntentFilter("action_wd_apply_success"));
        // Must come after titleText is assigned above, since the debug entry attaches its listener
        // to it.
        setupDebugEntry();
    }

    @Override
    public void onClick(View v) {
        // Popup rows reach this method too, because showMoreMenu registers this fragment as their
        // listener.
        int id = v.getId();
        if(id == R.id.iv_back){
            closeActivity();
        }else if(id == R.id.tv_detail){
            AccountManager accountManager = AccountManager.getInstance();
            if(accountManager.isLoggedIn()){
                ToWithdrawRecordListActivity.start(getActivity());
            }else{
                ToastUtil.showRes(R.string.to_wd_toast_login);
                ToWithdrawLoginActivity.start(getActivity());
            }
            // The event is reported whether or not the user is logged in, with no callback for the
            // result.
            dismissMoreMenu();
            ReportEvent request = new ReportEvent.Builder().setEventId("1000000004").build();
            HttpApi.reportEvent(AccountManager.getInstance().getUserId(), request, null);
        }else if(id == R.id.iv_more){
            showMoreMenu();
        }else if(id == R.id.tv_feedback){
            ToWithdrawFeedbackActivity.start(getActivity());
            dismissMoreMenu();
        }else if(id == R.id.tv_user_agreement){
            openWebPage(AgreementUrls.getUserAgreementUrl(), getString(R.string.to_wd_user_agreement));
            dismissMoreMenu();
        }else if(id == R.id.tv_privacy_policy){
            openWebPage(AgreementUrls.getPrivacyPolicyUrl(), getString(R.string.to_wd_privacy_policy));
            dismissMoreMenu();
        }else if(id == R.id.tv_unbind_user){
            unbindUser();
            dismissMoreMenu();
        }else if(id == R.id.tv_update_check_in){
            // Only reachable on debug devices, since showMoreMenu makes this row visible and
            // clickable only there.
            updateCheckIn();
            dismissMoreMenu();
        }
    }

    // 更新签到
    private void updateCheckIn() {
        // On success, every CheckInFragment among the activity's top-level fragments is refreshed;
        // nested child fragments are not visited. The refresh is skipped if the fragment is
        // detached by the time the callback runs.
        HttpApi.updateCheckIn(new HttpCallback<String>() {
            @Override
            public void onSuccess(int requestCode, String data) {
                ToastUtil.show("更新签到成功!");
                if (getActivity() != null) {
                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof CheckInFragment) {
                            ((CheckInFragment) fragment).refreshCheckIn();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int requestCode, String errorMsg) {
                ToastUtil.show("更新签到失败 ：" + errorMsg);
            }
        });
    }

    private void unbindUser() {
        // Only reports the outcome in a toast and changes no state on this screen.
        HttpApi.unbindUser(new HttpCallback<String>() {
            @Override
            public void onSuccess(int requestCode, String data) {
                ToastUtil.show("解绑用户成功!");
            }

            @Override
            public void onFailure(int requestCode, String errorMsg) {
                ToastUtil.show("解绑用户失败 ：" + errorMsg);
            }
        });
    }

    private void dismissMoreMenu(){
        if(moreMenu != null){
            moreMenu.dismiss();
        }
    }

    private void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showMoreMenu(){
        // Rows are configured only when the popup is first built, so later changes to the
        // agreement URLs or debug status are not picked up. Agreement and privacy rows need both
        // an SdkConfig instance and a non-empty URL; otherwise they keep the layout's default
        // visibility.
        if(moreMenu == null){
            View menuView = LayoutInflater.from(getContext()).inflate(R.layout.to_layout_more, null);
            menuView.findViewById(R.id.tv_detail).setOnClickListener(this);
            menuView.findViewById(R.id.tv_feedback).setOnClickListener(this);
            if (SdkConfig.getInstance() != null) {
                if (!TextUtils.isEmpty(AgreementUrls.getUserAgreementUrl())) {
                    TextView userAgreement = menuView.findViewById(R.id.tv_user_agreement);
                    userAgreement.setVisibility(View.VISIBLE);
                    userAgreement.setOnClickListener(this);
                }
                if (!TextUtils.isEmpty(AgreementUrls.getPrivacyPolicyUrl())) {
                    TextView privacyPolicy = menuView.findViewById(R.id.tv_privacy_policy);
                    privacyPolicy.setVisibility(View.VISIBLE);
                    privacyPolicy.setOnClickListener(this);
                }
            }
            if (MachineUtils.isDebugDevice(getContext())) {
                TextView unbindUser = menuView.findViewById(R.id.tv_unbind_user);
                unbindUser.setVisibility(View.VISIBLE);
                unbindUser.setOnClickListener(this);
                TextView checkIn = menuView.findViewById(R.id.tv_update_check_in);
                checkIn.setVisibility(View.VISIBLE);
                checkIn.setOnClickListener(this);
            }
            moreMenu = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Lets a tap outside the popup dismiss it.
            moreMenu.setOutsideTouchable(true);
            // setElevation exists only from API 21 (Lollipop), so older devices show the popup
            // without a shadow.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                moreMenu.setElevation(18);
            }
        }
        // showAsDropDown starts from the anchor's bottom-left corner. An x offset of width minus
        // 100dp puts the popup's left edge 100dp left of the icon's right edge, and a y offset of
        // minus the height lifts its top to the icon's top, covering the icon. Example: a 144px
        // icon with dp2px(100) = 300px gives an x offset of -156.
        moreMenu.showAsDropDown(moreIcon, -DensityUtil.dp2px(100) + moreIcon.getWidth(), -moreIcon.getHeight());
    }

    private void openWebPage(String url, String title){
        ToWebViewActivity.launch(getActivity(), url, title, true);
    }

    public void refreshCoins() {
        // Also called from the broadcast receiver, which can fire when the fragment is not
        // attached, so getString below would fail without this check.
        if (!isAdded()) {
            return; // Fragment 未附属到 Activity 时直接返回，避免操作已释放的 View
        }
        if (coinsCountText == null || aboutRmbText == null) {
            return; // View 未初始化时直接返回
        }
        float coins = AccountManager.getInstance().getCoins();
        float coinsToRmb = WithdrawConstants.exchangeRate;
        // The same string feeds the "about" text and is parsed back for the count text, so it must
        // be a plain number for Float.parseFloat not to throw.
        String rmbStr = CoinFormatter.toRmbString(coins, 10000);
        float rmb = Float.parseFloat(rmbStr);
        String format = null;
        // Whole numbers when the exchange rate is exactly 10000, otherwise two decimals. Example:
        // rmb 1.5 shows as "2" with "%.0f" (half-up rounding) and as "1.50" with "%.2f".
        if(10000.0F - coinsToRmb == 0){
            format = "%.0f";
        }else{
            format = "%.2f";
        }
        // The "count" view shows the converted value, not the raw coin total from AccountManager.
        coinsCountText.setText(String.format(format, rmb));
        aboutRmbText.setText(getString(R.string.to_wd_about_rmb, rmbStr));
    }
}
