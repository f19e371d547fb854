/*
 * Hosts the withdrawal main page as a ViewPager paired with a custom TabLayout. start passes the
 * initial page index, which is applied in onCreate and again in onNewIntent. A local
 * "action_wd_exit" broadcast closes the page. finish reports to the static exit listener in
 * WithdrawConstants, which onDestroy then clears. Tab clicks and page creation each post an event
 * request.
 */
package com.to.withdraw.activity.main;

import core.AccountManager;
import aew.WithdrawExitListener;
import support.WithdrawConstants;
import aew.WithdrawTabFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.to.base.common.ActivityUiUtil;
import com.to.base.network2.EventRequest;
import com.to.base.network2.HttpApi;
import com.to.tosdk.R;
import com.to.withdraw.activity.BaseWithdrawActivity;
import com.to.withdraw.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信提现主页
 */
public class ToWithdrawMainActivity extends BaseWithdrawActivity {

    /**
     * Intent extra key for the page to show first.
     */
    private static final String EXTRA_PAGE_INDEX = "extra_page_index";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private BroadcastReceiver exitReceiver;

    /**
     * Any pageIndex is accepted here; showPageFromIntent falls back to 0 only when the extra is
     * absent.
     */
    public static void start(Activity activity, int pageIndex) {
        Intent intent = new Intent(activity, ToWithdrawMainActivity.class);
        intent.putExtra(EXTRA_PAGE_INDEX, pageIndex);
        activity.startActivity(intent);
    }

    /**
     * Guards the case where registration in onCreate never happened.
     */
    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(exitReceiver);
        }
    }

    /**
     * 注册exit广播
     */
    private void registerExitReceiver() {
        // Any component that sends "action_wd_exit" through LocalBroadcastManager closes this
        // page.
        exitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(exitReceiver,
                new IntentFilter("action_wd_exit"));
    }

    /**
     * The listener is copied into a local, so the null check and the call use the same object even
     * if the static field changes between them.
     */
    @Override
    public void finish() {
        super.finish();
        WithdrawExitListener exitListener = WithdrawConstants.exitListener;
        if (exitListener != null) {
            exitListener.onWithdrawFinish();
        }
    }

    /**
     * Back presses go through the overridden finish, so the exit listener is notified.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_main);
        ActivityUiUtil.setupTitleBar(this, 0, null);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // 给TabLayout设置ViewPager
        tabLayout.setupViewPager(viewPager);
        tabLayout.setOnTabClickListener(new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Position 0 posts one event id and every other position posts the other.
                EventRequest request = new EventRequest.Builder().eventId(position == 0 ?
                        "1000000002" : "1000000003").build();
                HttpApi.post(AccountManager.getInstance().getToken(), request, null);
            }
        });
        // 给ViewPager设置适配器
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        showPageFromIntent(getIntent());
        registerExitReceiver();

        EventRequest request = new EventRequest.Builder().eventId("1000000001").build();
        HttpApi.post(AccountManager.getInstance().getToken(), request, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener so it is not held after this activity; finish has already
        // called it by this point.
        if (WithdrawConstants.exitListener != null) {
            WithdrawConstants.exitListener = null;
        }
        unregisterExitReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 根据intent中传递的页面默认显示某个页面
        showPageFromIntent(intent);
    }

    /**
     * ViewPager clamps an out-of-range index, so with the single page here any value shows page 0.
     */
    private void showPageFromIntent(Intent intent) {
        // 默认显示第一个页面
        int pageIndex = intent.getIntExtra(EXTRA_PAGE_INDEX, 0);
        if (viewPager != null) {
            viewPager.setCurrentItem(pageIndex);
        }
    }

    /**
     * 提现主页ViewPager的适配器
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Filled once in the constructor with a single fragment, so getCount returns 1.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(new WithdrawTabFragment());
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Returns the same pre-created instance for a position rather than building a new
         * fragment.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
