/*
 * Template for a tab head. It inflates the shared head layout, binds every view field and routes
 * taps on the action text to this fragment's onClick. It then calls loadWithdrawConfig and
 * refreshViews, so a subclass fills withdrawConfig first and then draws from it.
 */
package com.to.withdraw2.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.to.base.network2.WithdrawConfigBean;
import com.to.tosdk.R;
import com.to.withdraw.widget.ProgressView;

/**
 * The head of a withdraw page 2 tab: banner, title, the amount to withdraw, the balance with its
 * progress, and an action the subclass handles. On view creation the option is loaded and the
 * balance drawn.
 */
public abstract class BaseHeadFragment extends Fragment implements View.OnClickListener {
    protected ImageView bannerView;
    protected TextView successText;
    protected TextView titleText;
    protected TextView typeLabel;
    protected TextView actionText;
    protected TextView amountText;
    protected TextView amountSummaryText;
    protected TextView balanceText;
    protected ProgressView progressView;
    /**
     * Null until a subclass's loadWithdrawConfig sets it; refreshViews reads it right after that
     * call.
     */
    protected WithdrawConfigBean withdrawConfig;

    protected abstract void loadWithdrawConfig();

    protected abstract void refreshViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_withdraw2_head, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bannerView = view.findViewById(R.id.iv_banner);
        successText = view.findViewById(R.id.tv_success);
        titleText = view.findViewById(R.id.tv_title);
        typeLabel = view.findViewById(R.id.tv_type);
        actionText = view.findViewById(R.id.tv_action);
        amountText = view.findViewById(R.id.tv_amount);
        amountSummaryText = view.findViewById(R.id.tv_amount_summary);
        balanceText = view.findViewById(R.id.tv_balance);
        progressView = view.findViewById(R.id.progress_view);
        // Taps go to onClick, which a concrete subclass must supply because this class declares
        // View.OnClickListener without implementing it.
        actionText.setOnClickListener(this);
        // The order matters: the option has to be loaded before refreshViews draws from it, and
        // both run only after every view field is bound.
        loadWithdrawConfig();
        refreshViews();
    }
}
