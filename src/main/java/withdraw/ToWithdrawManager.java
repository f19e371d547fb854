package withdraw;

import android.content.Context;
import android.content.Intent;

import com.to.base.common.SpUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.UserInfoResponse;
import com.to.withdraw.activity.main.ToWithdrawMainActivity;
import com.to.withdraw.widget.ToWithdrawWidget;

import core.AccountManager;
import core.AppContextHolder;
import core.Globals;
import support.CoinFormatter;
import support.WithdrawConstants;

/**
 * Drives the withdraw widget: keeps whether one is placed, draws the user's progress towards the
 * withdrawal target of the config into it, and opens the withdraw page when it is tapped.
 */
public class ToWithdrawManager {
    public static final String SP_KEY_WIDGET_ADDED = "sp_key_withdraw_widget_added";
    private static final ToWithdrawManager INSTANCE = new ToWithdrawManager();

    public static ToWithdrawManager getInstance() {
        return INSTANCE;
    }

    public void onWidgetAdded() {
        SpUtil.putInt(SP_KEY_WIDGET_ADDED, 1);
        onWidgetUpdate();
    }

    public void onWidgetRemoved() {
        SpUtil.putInt(SP_KEY_WIDGET_ADDED, 0);
    }

    /** Loads the user's coins from the server, then draws; without an answer it draws what is held. */
    public void onWidgetUpdate() {
        HttpApi.getUserInfo(new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                UserInfoResponse user = UserInfoResponse.parse(data);
                if (user != null) {
                    AccountManager.getInstance().setUserInfo(user);
                }
                drawWidget();
            }

            @Override
            public void onFailure(int code, String message) {
                drawWidget();
            }
        });
    }

    private void drawWidget() {
        AccountManager account = AccountManager.getInstance();
        WithdrawInfo info = new WithdrawInfo();
        info.currentAmount = (int) account.getCoins();
        int targetYuan = Globals.config == null ? 1 : Globals.config.withdrawTarget;
        info.targetAmount = targetYuan * WithdrawConstants.unitAmount;
        info.totalAmount = CoinFormatter.toRmbString(account.getCoins(), 10000);
        ToWithdrawWidget.updateWidget(AppContextHolder.getContext(), info);
    }

    public void onWidgetClick(Context context, Intent intent) {
        context.startActivity(new Intent(context, ToWithdrawMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
