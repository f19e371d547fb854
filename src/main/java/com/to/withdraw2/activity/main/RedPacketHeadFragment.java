/*
 * Fills the red-packet header. It requests the withdraw list with 6 as its type argument and shows
 * the first config's income as the target amount, or 100 when the list is empty or unreadable. It
 * also shows the red-packet balance with a progress bar. withdrawConfig, set here, is what onClick
 * compares the balance with, so clicks do nothing until a config arrives. The views and fields
 * used here come from BaseHeadFragment.
 */
package com.to.withdraw2.activity.main;

import core.AccountManager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.to.base.common.CommonUtil;
import com.to.base.common.ToastUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.WithdrawListResponse;
import com.to.tosdk.R;

public class RedPacketHeadFragment extends BaseHeadFragment {

    @Override
    protected void loadWithdrawConfig() {
        String token = AccountManager.getInstance().getToken();
        HttpApi.getWithdrawList(AccountManager.getInstance().getAppId(), token, 6, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String responseBody) {
                // A detached fragment has no activity and getString would throw
                // IllegalStateException, so a late answer is ignored.
                if (getActivity() == null) {
                    return;
                }
                WithdrawListResponse response = WithdrawListResponse.parse(responseBody);
                // On this fallback withdrawConfig stays null, which keeps onClick from doing
                // anything.
                if (response == null || response.configs == null || response.configs.isEmpty()) {
                    String incomeText = getString(R.string.to_wd_x_rmb, "100");
                    amountText.setText(incomeText);
                    amountSummaryText.setText(incomeText);
                } else {
                    // Only the first config counts. Its income sets both amount texts and the
                    // limit checked in onClick.
                    withdrawConfig = response.configs.get(0);
                    String incomeText = getString(R.string.to_wd_x_rmb, withdrawConfig.getIncome());
                    amountText.setText(incomeText);
                    amountSummaryText.setText(incomeText);

                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    @Override
    protected void refreshViews() {
        double balance = AccountManager.getInstance().getRedPacketBalance();
        balanceText.setText(getString(R.string.to_wd_x_rmb, String.valueOf(balance)));
        // Progress is balance over 100; for example a balance of 42 gives 0.42.
        progressView.setCurrentPercent((float) (balance / 100));
    }

    @Override
    public void onClick(View v) {
        if (withdrawConfig == null) {
            return;
        }
        // The income text is turned into a number by CommonUtil.parseAmount. A toast is shown only
        // when the red-packet balance is below it.
        if (AccountManager.getInstance().getRedPacketBalance() < CommonUtil.parseAmount(withdrawConfig.getIncome())) {
            ToastUtil.show("红包余额不足");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bannerView.setImageResource(R.drawable.to_img_wd2_money_banner_hongbao);
        successText.setText(getString(R.string.to_wd2_fake_success, 123));
        titleText.setText(R.string.to_wd2_red_packet_title);
        typeLabel.setText(R.string.to_wd2_red_packet);
        actionText.setText(R.string.to_wd2_exchange_now);
    }


}
