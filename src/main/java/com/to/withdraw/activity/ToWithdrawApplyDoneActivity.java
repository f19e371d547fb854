/*
 * Shows the outcome of a submitted withdrawal as a three-step progress track and, when the
 * application succeeded, polls the server until the transfer is confirmed. The apply result
 * arrives as a parcelable extra written by start, and onCreate fills the labels from it before
 * playing two chained line animations. When the second line ends, scheduleRefresh posts this
 * activity as a Runnable on progressLayout. run then queries the order, and each unconfirmed or
 * failed answer calls scheduleRefresh again until retryCount reaches the result's query limit. A
 * confirmed answer stops the chain and fades from the progress view to the done view.
 */
package com.to.withdraw.activity;

import core.AccountManager;
import sdkcore.WithdrawConfigManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.to.base.common.ActivityUiUtil;
import com.to.base.common.AmountFormatter;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.ReportEvent;
import com.to.base.network2.WithdrawApplyResult;
import com.to.base.network2.WithdrawQueryResult;
import com.to.tosdk.R;
import com.to.withdraw.widget.AnimLineView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 用户提交提现申请后的结果页面（成功或微信处理中）
 *
 * 展示流程：
 * 1. 进入页面时播放两条进度线动画
 * 2. 申请成功后，轮询接口查询微信处理结果
 * 3. 轮询成功后展示成功页面，否则不断轮询直到达到重试上限
 */
public class ToWithdrawApplyDoneActivity extends BaseWithdrawActivity implements View.OnClickListener, Runnable {
    /**
     * Key shared by start, which writes the parcelable, and onCreate, which reads it back.
     */
    private static final String EXTRA_APPLY_RESULT = "extra_wd_apply_result";

    private WithdrawApplyResult applyResult;

    private AnimLineView line1;
    private AnimLineView line2;

    private TextView applyStatus;
    private TextView applyTime;
    private ImageView wxDealingStatusIcon;
    private TextView wxDealingStatus;
    private TextView wxDealingTime;
    private ImageView wxSuccessStatusIcon;
    private TextView wxSuccessStatus;
    private TextView wxSuccessTime;
    private ViewGroup progressLayout;
    private ViewGroup doneLayout;

    /**
     * Formats millisecond timestamps as month-day and 24-hour time with no year, using Locale.US
     * for the digits whatever the device language.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);

    /**
     * Number of queries scheduled so far, counting both unconfirmed answers and failed requests;
     * scheduleRefresh compares it with getMaxQueryCount.
     */
    private int retryCount;

    @Override
    public void finish() {
        // The exit broadcast goes out on every finish, including the early one in onCreate when no
        // apply result was passed.
        super.finish();
        // 发送退出广播
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_wd_exit"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_continue_earn) {
            // The page closes before the event report, and the report is sent with no callback, so
            // nothing waits for its answer.
            finish();
            // 上报点击事件
            ReportEvent request = new ReportEvent.Builder()
                    .setEventId("1000000015").build();
            HttpApi.reportEvent(AccountManager.getInstance().getUserId(), request, null);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_apply_done);
        ActivityUiUtil.fitStatusBar(this, 0, findViewById(R.id.fl_title));

        // 获取提现申请结果数据
        applyResult = getIntent().getParcelableExtra(EXTRA_APPLY_RESULT);
        // Without the extra nothing can be shown; returning here leaves progressLayout null, which
        // onDestroy checks for.
        if (applyResult == null) {
            finish();
            return;
        }
        String applyAmount = applyResult.getAmount();

        // 绑定各视图控件
        progressLayout = findViewById(R.id.rl_progress);
        line1 = findViewById(R.id.v_line_1);
        line2 = findViewById(R.id.v_line_2);

        applyStatus = findViewById(R.id.tv_apply_status);
        applyStatus.setText(getString(R.string.to_wd_x_rmb_already_apply, applyAmount));
        applyTime = findViewById(R.id.tv_apply_time);
        applyTime.setText(dateFormat.format(new Date(applyResult.getApplyTime())));

        wxDealingStatusIcon = findViewById(R.id.iv_wx_dealing_status);
        wxDealingStatus = findViewById(R.id.tv_wx_dealing_status);
        wxDealingTime = findViewById(R.id.tv_wx_dealing_time);
        wxDealingTime.setText(dateFormat.format(new Date(applyResult.getApplyTime())));

        wxSuccessStatusIcon = findViewById(R.id.iv_wx_success_status);
        wxSuccessStatus = findViewById(R.id.tv_wx_success_status);
        String transferTips;
        // The configured tips replace the bundled string only when the config exists and its text
        // is non-empty, and they are shown only when the apply did not succeed; a successful apply
        // shows the success label instead.
        if (WithdrawConfigManager.getWithdrawConfig() == null
                || TextUtils.isEmpty(WithdrawConfigManager.getWithdrawConfig().transferTips)) {
            transferTips = getString(R.string.to_wd_transfer_tips);
        } else {
            transferTips = WithdrawConfigManager.getWithdrawConfig().transferTips;
        }
        wxSuccessStatus.setText(applyResult.isApplySuccess() ? getString(R.string.to_wd_wx_deal_success) : transferTips);
        wxSuccessTime = findViewById(R.id.tv_wx_success_time);

        doneLayout = findViewById(R.id.ll_done);
        TextView cashAmount = findViewById(R.id.tv_cash_amount);
        cashAmount.setText(AmountFormatter.format(getString(R.string.to_wd_congratulation_done, applyAmount)));
        TextView transferTipsView = findViewById(R.id.tv_transfer_tips);
        // With no configured tips, the view keeps its layout text.
        if (WithdrawConfigManager.getWithdrawConfig() != null
                && !TextUtils.isEmpty(WithdrawConfigManager.getWithdrawConfig().transferTips)) {
            transferTipsView.setText(WithdrawConfigManager.getWithdrawConfig().transferTips);
        }

        // 绑定点击事件
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_continue_earn).setOnClickListener(this);

        // Polling starts from the end of this animation chain, not from here.
        playLineAnimations();

        // 上报页面事件
        ReportEvent request = new ReportEvent.Builder()
                .setEventId("1000000009").build();
        HttpApi.reportEvent(AccountManager.getInstance().getUserId(), request, null);
    }

    @Override
    public void run() {
        // 查询微信处理结果
        HttpApi.queryWithdrawResult(applyResult.getOrderId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                WithdrawQueryResult result = WithdrawQueryResult.parse(data);
                // A null parse counts the same as an answer that is not yet successful.
                if (result != null && result.isSuccess()) {
                    // 提现成功，展示成功页面
                    wxSuccessTime.setText(dateFormat.format(new Date(result.getSuccessTime())));
                    showDoneLayout();
                } else {
                    // 未成功，继续轮询
                    scheduleRefresh();
                }
            }

            // A failed request uses one more retry too.
            @Override
            public void onFailure(int code, String error) {
                scheduleRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A query still waiting to run goes with the page.
        if (progressLayout != null) {
            // Removes a posted query that has not started yet; the posted Runnable is this
            // activity, so removing by this matches it.
            progressLayout.removeCallbacks(this);
        }
    }

    public static void start(Activity activity, WithdrawApplyResult applyResult) {
        Intent intent = new Intent(activity, ToWithdrawApplyDoneActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_APPLY_RESULT, applyResult);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    /**
     * 启动旋转动画，表示等待微信处理中
     */
    private void startLoadingAnimation() {
        // Swaps in the loading icon and spins it around its own center (pivot at half width and
        // half height), one turn per 1000 ms at constant speed with no end; showDoneLayout stops
        // it with clearAnimation.
        wxSuccessStatusIcon.setImageResource(R.drawable.to_ic_wd_step_loading);
        // 360° 旋转动画，模拟加载效果
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        wxSuccessStatusIcon.startAnimation(rotateAnimation);
    }

    /**
     * 播放两条进度线动画
     * 第一条线：已申请 → 微信处理中
     * 第二条线：微信处理中 → 处理成功（未申请成功则只走到一半）
     */
    private void playLineAnimations() {
        // 第二条线动画结束回调
        AnimatorListenerAdapter animatorListenerAdapter2 = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 第二条线动画结束后开始轮询微信处理结果
                scheduleRefresh();
                // scheduleRefresh above already returns without posting when the apply failed, so
                // in that case the page stays on the half line with no spinner.
                if (applyResult.isApplySuccess()) {
                    // 已申请成功，开始旋转等待动画
                    startLoadingAnimation();
                }
            }
        };

        // 第一条线动画结束回调
        AnimatorListenerAdapter animatorListenerAdapter1 = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Marks the dealing step finished, then starts the second line; for example, a
                // failed apply animates it to 0.5, stopping half way to the success step.
                wxDealingStatusIcon.setImageResource(R.drawable.to_ic_wd_step_2_done);
                wxDealingStatus.setTextColor(0xFF333333);

                // 申请成功则第二条线走满，否则走到一半
                line2.animateTo(applyResult.isApplySuccess() ? 1f : 0.5f, animatorListenerAdapter2);
            }
        };

        // Only the first line starts here; each later step is started from the previous one's end
        // callback.
        line1.animateTo(1f, animatorListenerAdapter1);
    }

    /**
     * 切换到成功页面视图
     */
    private void showDoneLayout() {
        wxSuccessStatusIcon.clearAnimation();
        wxSuccessStatusIcon.setImageResource(R.drawable.to_ic_wd_step_3_done);
        wxSuccessStatus.setTextColor(0xFF333333);
        wxSuccessTime.setTextColor(0xFF333333);

        // 淡出处理中视图，再淡入成功视图
        ObjectAnimator goneAnimator = ObjectAnimator.ofFloat(progressLayout, View.ALPHA, 1f, 0f)
                .setDuration(250);
        ObjectAnimator visibleAnimator = ObjectAnimator.ofFloat(doneLayout, View.ALPHA, 0f, 1f)
                .setDuration(450);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(goneAnimator, visibleAnimator);
        // Timing: a 500 ms wait, a 250 ms fade-out of progressLayout, then a 450 ms fade-in of
        // doneLayout, so the done view is fully shown 1200 ms after this call.
        animatorSet.setStartDelay(500);
        animatorSet.start();
    }

    /**
     * 循环查询
     */
    private void scheduleRefresh() {
        // Polling happens only for a successful apply and while below the server-given limit.
        // Example with a limit of 3: delays of 1000, 3000 and 3000 ms give three queries, and the
        // fourth call finds retryCount equal to 3 and posts nothing. A limit of 0 means no query
        // at all.
        if (applyResult != null && applyResult.isApplySuccess()
                && retryCount < applyResult.getMaxQueryCount()) {
            ++retryCount;

            // 首次间隔1秒，之后间隔3秒
            long delayMillis = retryCount == 1 ? 1_000L : 3_000L;
            // Posting through progressLayout ties the pending query to that view, which is how
            // onDestroy removes it.
            progressLayout.postDelayed(this, delayMillis);
        }
    }
}
