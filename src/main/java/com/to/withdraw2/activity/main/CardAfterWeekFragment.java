/*
 * Shows how many days the user has signed in and fills a progress bar toward 15 days, both read
 * once from AccountManager when the view is created. CardContentFragment shows this fragment in
 * place of its card grid once no day in the sign-in list has status 1.
 */
package com.to.withdraw2.activity.main;

import core.AccountManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.to.tosdk.R;
import com.to.withdraw.widget.ProgressView;

public class CardAfterWeekFragment extends Fragment implements View.OnClickListener {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.to_fragment_withdraw2_content_after_week, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The count is read only here, so the text and the bar keep these values until the view is
        // created again.
        int days = AccountManager.getInstance().getSignInDays();
        TextView dayText = view.findViewById(R.id.tv_sign_in_day);
        dayText.setText(getString(R.string.to_wd2_sign_in_15_days, days));

        ProgressView progressView = view.findViewById(R.id.progress_view);
        // Progress is days over 15, capped at 1: for example 6 days gives 0.4 and 20 days gives 1.
        // The float cast keeps 6 / 15 from becoming 0.
        if (days >= 15) {
            progressView.setCurrentPercent(1);
        } else {
            progressView.setCurrentPercent((float) days / 15);
        }
        view.findViewById(R.id.btn_check_in).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
