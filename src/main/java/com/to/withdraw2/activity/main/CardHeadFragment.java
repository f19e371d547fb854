/*
 * Fills the phone-card header. It requests the withdraw list with 5 as its type argument and shows
 * the first config's income as the target amount, or 100 when the list is empty or unreadable. It
 * also shows the card balance with a progress bar. withdrawConfig, set here, is what onClick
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

public class CardHeadFragment extends BaseHeadFragment {
    @Override
    protected void loadWithdrawConfig() {
        String token = AccountManager.getInstance().getToken();
        HttpApi.getWithdrawList(AccountManager.getInstance().getAppId(), token, 5, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String responseBody) {
                // Without a host activity the fragment is detached and getString would throw
                // IllegalStateException, so a late answer is dropped.
                if (getActivity() == null) {
                    return;
                }
                WithdrawListResponse response = WithdrawListResponse.parse(responseBody);
                // The fallback leaves withdrawConfig null, so onClick stays a no-op.
                if (response == null || response.configs == null || response.configs.isEmpty()) {
                    String incomeText = getString(R.string.to_wd_x_rmb, "100");
                    amountText.setText(incomeText);
                    amountSummaryText.setText(incomeText);
                } else {
                    // Only the first config is used. Its income drives both texts and the balance
                    // check in onClick.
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
    public void refreshViews() {
        double balance = AccountManager.getInstance().getCardBalance();
        balanceText.setText(getString(R.string.to_wd_x_rmb, String.valueOf(balance)));
        // Progress is balance over 100; for example a balance of 35.5 gives 0.355.
        progressView.setCurrentPercent((float) (balance / 100));
    }

    @Override
    public void onClick(View v) {
        if (withdrawConfig == null) {
            return;
        }
        // CommonUtil.parseAmount turns the config's income text into a number for this comparison.
        // A toast appears only when the card balance falls short.
        if (AccountManager.getInstance().getCardBalance() < CommonUtil.parseAmount(withdrawConfig.getIncome())) {
            ToastUtil.show("话费余额不足");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bannerView.setImageResource(R.drawable.to_img_wd2_money_banner_phonecard);
        successText.setText(getString(R.string.to_wd2_fake_success, 535));
        titleText.setText(R.string.to_wd2_card_title);
        typeLabel.setText(R.string.to_wd2_card);
        actionText.setText(R.string.to_wd2_get_card);
    }

}
