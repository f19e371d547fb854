/*
 * Inflates the tab's layout, puts the head fragment into its fl_head slot, then asks the server
 * for the user's info. A parsed reply is stored in AccountManager and the head is told to refresh
 * its coins. A failed request or an unparseable reply changes nothing, so the head keeps what it
 * showed before.
 */
package aew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.UserInfoResponse;
import com.to.tosdk.R;
import com.to.withdraw.activity.main.head.WithdrawHeadFragment;

import core.AccountManager;

/**
 * The withdraw page's tab: the head with the user's balance, loaded from the server on view
 * creation.
 */
public class WithdrawTabFragment extends Fragment {
    /**
     * One head per tab instance; each time the view is made, this same object is put back into the
     * slot.
     */
    private final WithdrawHeadFragment head = new WithdrawHeadFragment();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_withdraw_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // commitNow runs the transaction at once, so the head is in place before the request is
        // started.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_head, head).commitNow();
        HttpApi.getUserInfo(new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                UserInfoResponse user = UserInfoResponse.parse(data);
                // A null parse is dropped without notice, as a failure is.
                if (user != null) {
                    AccountManager.getInstance().setUserInfo(user);
                    head.refreshCoins();
                }
            }

            // Failures are ignored, with no retry and no message to the user.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
