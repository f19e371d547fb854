/*
 * show builds and shows the confirm dialog. Its confirm button is the only path into apply, which
 * sends the request and acts only from the network callbacks.
 */
package core;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.base.common.ToastUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.WithdrawApplyResult;
import com.to.base.network2.WithdrawConfigBean;
import com.to.withdraw.activity.ToWithdrawApplyDoneActivity;
import com.to.withdraw.dialog.ToAlertDialogFragment;

/**
 * Asks to confirm the withdrawal of an option, then applies it: on success the apply-done page
 * opens with the result and {@code action_wd_apply_success} is sent; a refusal shows the
 * server's message.
 */
public class WithdrawDialogHelper {

    public static void show(FragmentManager manager, WithdrawConfigBean option) {
        ToAlertDialogFragment dialog = new ToAlertDialogFragment();
        // The option's income is joined into the question, so an income of 0.3 yields the tip
        // 确定提现0.3元吗？.
        dialog.setBuilder(new ToAlertDialogFragment.Builder().setTitle("提现")
                .setTips("确定提现" + option.getIncome() + "元吗？").setPositiveText("确定提现")
                .setCancelableOutside(true));
        dialog.setListener(new ToAlertDialogFragment.OnDialogButtonListener() {
            // Cancelling does nothing, so closing the dialog this way sends no request.
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // The activity is taken at tap time, while the dialog is attached; requireActivity
                // throws if the fragment has none.
                apply(dialog.requireActivity(), option);
            }
        });
        dialog.show(manager);
    }

    private static void apply(Activity activity, WithdrawConfigBean option) {
        // The token is read when the request is sent, so it reflects the account at confirm time.
        HttpApi.applyWithdraw(AccountManager.getInstance().getToken(), option.getId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                WithdrawApplyResult result = WithdrawApplyResult.parse(data);
                // A body that parses to null ends here silently, with no page, no broadcast and no
                // toast.
                if (result == null) {
                    return;
                }
                // The page is started before the broadcast, and both use the activity captured at
                // confirm time.
                ToWithdrawApplyDoneActivity.start(activity, result);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_wd_apply_success"));
            }

            @Override
            public void onFailure(int code, String message) {
                // The server's message is shown as given; the failure code is not used.
                ToastUtil.show(message);
            }
        });
    }
}
