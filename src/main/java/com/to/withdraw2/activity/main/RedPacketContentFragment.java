/*
 * Lists withdraw options, requested with 4 as the type argument, in a three-column grid and marks
 * each one with an icon for its order status. Tapping an option with order status 0 opens the
 * withdraw dialog. After the first load it listens for the local "action_wd_apply_success"
 * broadcast and reloads on each one, unregistering in onDestroy. The items list is shared with the
 * adapter and refilled in place on every load.
 */
package com.to.withdraw2.activity.main;

import core.AccountManager;
import core.AppContextHolder;
import core.BaseRecyclerAdapter;
import core.ItemClickListener;
import core.ViewHolder;
import core.WithdrawDialogHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.to.base.common.DensityUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.WithdrawConfigBean;
import com.to.base.network2.WithdrawListResponse;
import com.to.tosdk.R;

import java.util.ArrayList;
import java.util.List;

public class RedPacketContentFragment extends BaseFragment implements ItemClickListener<WithdrawConfigBean> {
    private RedPacketAdapter adapter;

    /**
     * The adapter is built on this same list, so loadData clears and refills it instead of
     * replacing it.
     */
    private List<WithdrawConfigBean> items = new ArrayList<>();
    /**
     * Non-null once registered. It blocks a second registration and tells onDestroy whether there
     * is anything to unregister.
     */
    private BroadcastReceiver refreshReceiver;

    private void registerRefreshReceiver() {
        // loadData() runs again on every broadcast; register only once
        if (refreshReceiver != null) {
            return;
        }
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadData();
            }
        };
        // Registered with the application context's LocalBroadcastManager, so it keeps firing
        // until onDestroy removes it.
        LocalBroadcastManager.getInstance(AppContextHolder.getAppContext()).registerReceiver(refreshReceiver, new IntentFilter("action_wd_apply_success"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(AppContextHolder.getAppContext()).unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void initViews() {
        titleView.setText(R.string.to_wd2_red_packet_title2);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp(9.0F);
        layoutParams.leftMargin = layoutParams.rightMargin = DensityUtil.dp(14.0F);
        recyclerView.setLayoutParams(layoutParams);

        adapter = new RedPacketAdapter(getContext(), R.layout.to_recycler_item_withdraw2_red_packet, items);
        adapter.setOnItemClickListener(this);
        // Three equal columns; unlike the card grid, no span lookup is set.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // This tab has no extra action, so the more view is hidden.
        moreView.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        String token = AccountManager.getInstance().getToken();
        HttpApi.getWithdrawList(AccountManager.getInstance().getAppId(), token, 4, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String responseBody) {
                WithdrawListResponse response = WithdrawListResponse.parse(responseBody);
                // Null configs leave the current list as it is, while an empty list clears it.
                if (response == null || response.configs == null) {
                    return;
                }
                // A response that arrives before initViews has created the adapter is dropped, and
                // items stays empty.
                if (adapter != null) {
                    items.clear();
                    items.addAll(response.configs);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        // Registration follows the first request so later apply broadcasts trigger reloads. When
        // the receiver calls loadData, this line is reached again and returns early.
        registerRefreshReceiver();
    }


    @Override
    public void onItemClick(int position, WithdrawConfigBean item) {
        // Only options with order status 0 open the withdraw dialog; any other status only shows
        // its icon.
        if (item.getOrderStatus() == 0) {
            WithdrawDialogHelper.show(getFragmentManager(), item);
        }
    }

    class RedPacketAdapter extends BaseRecyclerAdapter<WithdrawConfigBean> {

        public RedPacketAdapter(Context context, int layoutId, List<WithdrawConfigBean> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(ViewHolder holder, WithdrawConfigBean item, int position) {
            holder.setText(R.id.tv_amount, getString(R.string.to_wd_x_rmb, item.getIncome()));
            // Status 2 gets the done icon, status 0 gets no icon (marked by -1), and any other
            // value gets the checking icon.
            int iconId;
            if (item.getOrderStatus() == 2) {
                iconId = R.drawable.to_img_wd2_money_withdraw_done;
            } else if (item.getOrderStatus() == 0) {
                iconId = -1;
            } else {
                iconId = R.drawable.to_img_wd2_money_withdraw_checking;
            }
            ImageView statusView = (ImageView) holder.getView(R.id.iv_status);
            if (iconId == -1) {
                // Clearing the drawable is needed because RecyclerView reuses holders, which may
                // still show another item's icon.
                statusView.setImageDrawable(null);
            } else {
                statusView.setImageResource(iconId);
            }
        }


    }


}
