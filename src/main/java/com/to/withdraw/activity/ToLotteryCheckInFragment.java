/*
 * Shows a seven-day check-in strip inside the lottery page and lets the user claim the next
 * unchecked day. Once its view exists, it takes the activity config from the hosting
 * ToLotteryActivity and fetches the check-in status. Each day slot is paired with the day at the
 * same index and shows a done mark, the prize image or a placeholder, plus the piece count. A tap
 * claims the first unchecked day through the exchange endpoint. On success it shows the prize,
 * fetches the status again and asks the host to reload its reward progress.
 */
package com.to.withdraw.activity;

import support.CheckInFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.to.base.common.ImageLoader;
import com.to.base.network2.ActionRequest;
import com.to.base.network2.CheckInDay;
import com.to.base.network2.CheckInStatus;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.LotteryActivityConfig;
import com.to.base.network2.LotteryPrizeConfigBean;
import com.to.tosdk.R;
import com.to.withdraw.dialog.PrizeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * refreshCheckIn comes from CheckInFragment, so a host can redraw the strip on demand.
 */
public class ToLotteryCheckInFragment extends Fragment implements View.OnClickListener, CheckInFragment {

    /**
     * Stays null when the host is not ToLotteryActivity, and refreshCheckIn then fetches nothing.
     */
    private LotteryActivityConfig activityConfig;
    private List<ImageView> dayImages = new ArrayList<>();
    private List<TextView> dayTexts = new ArrayList<>();
    private ImageView btnCheckIn;
    /**
     * Last parsed status; onClick ignores taps while it or its day list is null.
     */
    private CheckInStatus checkInData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_layout_lottery_check_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: index i of dayImages and dayTexts is paired with
        // checkInData.days.get(i) in refreshCheckIn. A recreated view replaces the old view's days.
        dayImages.clear();
        dayTexts.clear();
        dayImages.add(view.findViewById(R.id.iv_day_1));
        dayImages.add(view.findViewById(R.id.iv_day_2));
        dayImages.add(view.findViewById(R.id.iv_day_3));
        dayImages.add(view.findViewById(R.id.iv_day_4));
        dayImages.add(view.findViewById(R.id.iv_day_5));
        dayImages.add(view.findViewById(R.id.iv_day_6));
        dayImages.add(view.findViewById(R.id.iv_day_7));
        dayTexts.add(view.findViewById(R.id.tv_day_1));
        dayTexts.add(view.findViewById(R.id.tv_day_2));
        dayTexts.add(view.findViewById(R.id.tv_day_3));
        dayTexts.add(view.findViewById(R.id.tv_day_4));
        dayTexts.add(view.findViewById(R.id.tv_day_5));
        dayTexts.add(view.findViewById(R.id.tv_day_6));
        dayTexts.add(view.findViewById(R.id.tv_day_7));
        btnCheckIn = view.findViewById(R.id.btn_check_in);
        btnCheckIn.setOnClickListener(this);
        // The config is taken from the host activity rather than from fragment arguments.
        if (getContext() instanceof ToLotteryActivity) {
            activityConfig = ((ToLotteryActivity) getContext()).getActivityConfig();
        }
        refreshCheckIn();
    }

    @Override
    public void refreshCheckIn() {
        if (activityConfig != null) {
            HttpApi.fetchCheckInStatus(activityConfig.getActivityId(), new HttpCallback<String>() {
                @Override
                public void onSuccess(int statusCode, String responseString) {
                    checkInData = CheckInStatus.parse(responseString);
                    if (checkInData == null) {
                        return;
                    }
                    // Stays true only if every shown day is checked. That switches the button to
                    // its all-done image and disables it.
                    boolean allChecked = true;
                    // Walks the seven slots by index, so the status must hold at least seven days.
                    for (int i = 0; i < dayImages.size(); i++) {
                        ImageView iv = dayImages.get(i);
                        TextView tv = dayTexts.get(i);
                        CheckInDay checkInDay = checkInData.days.get(i);
                        boolean checked = checkInDay.isChecked();
                        LotteryPrizeConfigBean prize = checkInDay.getPrizeBean();
                        if (checked) {
                            iv.setImageResource(R.drawable.to_lt_img_checkin_done);
                        } else {
                            // An unchecked day shows its prize image when it has one, and a
                            // placeholder otherwise.
                            if (prize == null || TextUtils.isEmpty(prize.getImageUrl())) {
                                iv.setImageResource(R.drawable.to_lt_img_checkin_none);
                            } else {
                                new ImageLoader().display(iv, prize.getImageUrl());
                            }
                            allChecked = false;
                        }
                        // Without a prize, the label keeps whatever text it had.
                        if (prize != null) {
                            tv.setText("碎片*" + prize.getPieceCount());
                        }
                    }
                    if (allChecked) {
                        btnCheckIn.setImageResource(R.drawable.to_lt_btn_cheatin_all);
                        btnCheckIn.setEnabled(false);
                    } else {
                        // While days remain, a locked tomorrow shows the come-back image and
                        // disables the button.
                        btnCheckIn.setImageResource(checkInData.tomorrowLocked ? R.drawable.to_lt_btn_check_in_tomorrow : R.drawable.to_lt_btn_cheatin);
                        btnCheckIn.setEnabled(!checkInData.tomorrowLocked);
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (checkInData == null || checkInData.days == null) {
            return;
        }
        // Claims the first day that is not checked in yet
        CheckInDay needCheckIn = null;
        for (CheckInDay day : checkInData.days) {
            if (!day.isChecked()) {
                needCheckIn = day;
                break;
            }
        }
        // If every day is checked no claim is sent, but the action report below still goes out.
        if (needCheckIn != null) {
            LotteryPrizeConfigBean prize = needCheckIn.getPrizeBean();
            HttpApi.exchangePrize(activityConfig.getActivityId(), needCheckIn.getPrizeId(), new HttpCallback<String>() {
                @Override
                public void onSuccess(int statusCode, String responseString) {
                    // prize was read before the request, so the dialog shows the day that was just
                    // claimed.
                    PrizeDialog.show(getFragmentManager(), prize);
                    // Fetches again so the strip and button reflect the claim.
                    refreshCheckIn();
                    if (getContext() instanceof ToLotteryActivity) {
                        ((ToLotteryActivity) getContext()).loadRewardProgress();
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {

                }
            });
        }
        // Reported on every tap that gets past the null check, whether or not a claim was sent.
        HttpApi.postAction("", new ActionRequest.Builder().setActionId("9000000069").build(), null);
    }
}
