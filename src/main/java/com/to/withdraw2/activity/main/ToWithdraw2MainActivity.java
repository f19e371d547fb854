/*
 * Hosts the withdraw screen: two balance texts at the top and the content area fl_content, where
 * RedPacketTabFragment and CardTabFragment are both added and switched by tapping the balances.
 * Balances come from AccountManager. Cached values are shown at once, then reloaded through
 * getUserInfo on create and on each local "action_refresh_user_ino" or "action_wd_apply_success"
 * broadcast; CardContentFragment sends the first after a sign-in. currentFragment tracks the
 * visible tab for showFragment. Finishing the activity runs the pending ExitTask once.
 */
package com.to.withdraw2.activity.main;

import core.AccountManager;
import core.ExitTask;
import core.ExitTaskHolder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.UserInfoResponse;
import com.to.tosdk.R;

public class ToWithdraw2MainActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView cardBalanceView;
    private TextView redPacketBalanceView;

    private RedPacketTabFragment redPacketFragment;
    private CardTabFragment cardFragment;

    /**
     * The tab now visible. showFragment hides it before showing another, so it must always point
     * at the tab on screen.
     */
    private Fragment currentFragment;

    /**
     * Reads only cached values and needs both views bound in onCreate first.
     */
    private void updateBalances() {
        cardBalanceView.setText(getString(R.string.to_wd_x_rmb, String.valueOf(AccountManager.getInstance().getCardBalance())));
        redPacketBalanceView.setText(getString(R.string.to_wd_x_rmb, String.valueOf(AccountManager.getInstance().getRedPacketBalance())));
    }

    private void loadUserInfo() {
        HttpApi.getUserInfo(new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String responseBody) {
                UserInfoResponse response = UserInfoResponse.parse(responseBody);
                // The cache is updated only when parsing succeeds, but the balances redraw either
                // way and show the cached values if it failed.
                if (response != null) {
                    AccountManager.getInstance().setUserInfo(response);
                }
                updateBalances();

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private BroadcastReceiver refreshReceiver;

    private void registerRefreshReceiver() {
        // Every broadcast on either action starts a fresh user-info request. The receiver is
        // created in onCreate and removed in onDestroy.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadUserInfo();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_refresh_user_ino");
        filter.addAction("action_wd_apply_success");
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
    }

    private void setupFragments() {
        redPacketFragment = new RedPacketTabFragment();
        cardFragment = new CardTabFragment();
        currentFragment = redPacketFragment;
        // Both tabs are added up front with the card tab hidden, so switching only toggles
        // visibility. currentFragment must match the visible tab. Tabs that the fragment manager
        // restored after a recreation give way to these.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only fragments sitting in fl_content are removed; any others the manager holds stay.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_content) {
                transaction.remove(restored);
            }
        }
        // The red-packet tab starts visible, matching currentFragment.
        transaction.add(R.id.fl_content, currentFragment).add(R.id.fl_content, cardFragment).hide(cardFragment).commitAllowingStateLoss();

    }

    @Override
    public void finish() {
        super.finish();
        // The exit task runs at most once, because clearing the holder stops a second finish()
        // from running it again.
        ExitTask exitTask = ExitTaskHolder.exitTask;
        if (exitTask != null) {
            exitTask.execute();
            ExitTaskHolder.exitTask = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish(), so the system back key also runs the exit task.
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_card_balance) {
            showFragment(cardFragment);
        } else if (id == R.id.tv_red_packet_balance) {
            showFragment(redPacketFragment);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.to_activity_withdraw2_main);

        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        cardBalanceView = findViewById(R.id.tv_card_balance);
        cardBalanceView.setOnClickListener(this);
        redPacketBalanceView = findViewById(R.id.tv_red_packet_balance);
        redPacketBalanceView.setOnClickListener(this);

        // The views are bound first, then cached balances appear at once, then the network refresh
        // starts, then the tabs are added and the receiver registered.
        updateBalances();
        loadUserInfo();
        setupFragments();

        registerRefreshReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Starts this screen from any activity; the intent carries no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ToWithdraw2MainActivity.class);
        activity.startActivity(intent);
    }

    /**************************************************************************************************
     * 分页卡切换
     **************************************************************************************************/

    private void showFragment(Fragment fragment) {
        // Tapping the tab already shown does nothing. Otherwise the current tab is hidden and the
        // target is added if not yet attached, or shown if it is, with the same animations for
        // enter, exit, pop enter and pop exit. currentFragment changes last so the next switch
        // hides the right tab.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.to_dialog_custom_center_in,
                        R.anim.to_dialog_custom_center_out,
                        R.anim.to_dialog_custom_center_in,
                        R.anim.to_dialog_custom_center_out).hide(currentFragment).add(R.id.fl_content, fragment).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.to_dialog_custom_center_in,
                        R.anim.to_dialog_custom_center_out,
                        R.anim.to_dialog_custom_center_in,
                        R.anim.to_dialog_custom_center_out).hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }
}
