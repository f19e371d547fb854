/*
 * Runs a prize-wheel draw page for the one lottery activity passed in through the intent. onCreate
 * reads that config, binds the views, then starts four independent server fetches (winner
 * carousel, prize list, draw status, reward progress). Each callback fills its views unless the
 * page is finishing. refreshLotteryStatus uses the remaining counts and the stage to decide
 * whether the next tap is ad-gated, which draw kind it is and which action id to report.
 * tryStartDraw acts on those flags: it either shows a preloaded rewarded ad, whose reward callback
 * then requests the draw, or it requests the draw at once. The server's prize id is mapped to a
 * wheel slot by its index in the prize list, and when the spin ends the status and progress reload
 * and a prize dialog opens.
 */
package com.to.withdraw.activity;

import sdk.AdError;
import sdk.AdInfo;
import sdk.AdListener;
import sdk.AdManager;
import sdk.AdRequest;
import base.CarouselAdapter;
import sdk.LoadedAd;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.to.base.activity.ToWebViewActivity;
import com.to.base.common.ActivityUiUtil;
import com.to.base.common.CommonUtil;
import com.to.base.common.ImageLoader;
import com.to.base.common.MachineUtils;
import com.to.base.common.ToastUtil;
import com.to.base.network2.ActionRequest;
import com.to.base.network2.CarouselResponse;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.LotteryActivityConfig;
import com.to.base.network2.LotteryPrizeConfigBean;
import com.to.base.network2.LotteryStatus;
import com.to.base.network2.PrizeConfigResponse;
import com.to.base.network2.RewardProgress;
import com.to.tosdk.R;
import com.to.withdraw.dialog.PrizeDialog;
import com.to.withdraw.widget.CarouselView;
import com.to.withdraw.widget.RotateListener;
import com.to.withdraw.widget.TurnTableView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own click targets and receives the turntable's rotation events.
 */
public class ToLotteryActivity extends AppCompatActivity implements View.OnClickListener, RotateListener {
    /**
     * Set once in onCreate from the intent extra; every network call in this page is keyed on its
     * activity id.
     */
    private LotteryActivityConfig activityConfig;
    /**
     * Null until loadPrizeConfigs succeeds. Its indices are the wheel slots used by scrollToPrize
     * and onRotateEnd.
     */
    private List<LotteryPrizeConfigBean> prizeConfigs;
    /**
     * Null until the first status fetch parses; tryStartDraw ignores taps until then.
     */
    private LotteryStatus lotteryStatus;
    private static final String EXTRA_ACTIVITY_CONFIG = "extra_activity_config";

    ImageView headPic;
    TurnTableView turnTable;
    TextView startText;
    TextView leftTimesText;
    View startButton;
    ImageView prizeImage;
    TextView prizeProgress;
    /**
     * Holds at most one loaded ad. It is filled by onAdLoaded and cleared by startDraw.
     */
    private LoadedAd rewardedAd;
    /**
     * True when the next tap must first show a rewarded ad; set by refreshLotteryStatus.
     */
    private boolean isAdGated = false;
    /**
     * Chooses the ad position and scene in preloadDrawAd. After a rewarded ad it also decides
     * whether the reward triggers a normal draw or only a status reload.
     */
    private boolean isNormalDraw = true;
    /**
     * Action id reported after each tap on the start button; an empty or null value sends no
     * report.
     */
    private String drawActionId;

    /**
     * Does nothing until onAdLoaded has stored an ad. A shown ad is dropped, so the next gated draw
     * waits for a fresh one.
     */
    private void startDraw() {
        if (rewardedAd != null) {
            LoadedAd shown = rewardedAd;
            rewardedAd = null;
            shown.show(ToLotteryActivity.this);
        }
    }


    /**
     * The position and scene follow isNormalDraw at the time of the call, but the listener reads
     * isNormalDraw again when the reward is verified, so a status refresh in between changes what
     * the reward does.
     */
    private void preloadDrawAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .setAdPosId(isNormalDraw ? "YOUR_NORMAL_AD_POS_ID" : "YOUR_EXTRA_AD_POS_ID")
                .setScene(isNormalDraw ? "普通抽奖" : "额外抽奖")
                .build();
        AdManager.getInstance().loadAd(this, adRequest, new AdListener() {
            @Override
            public void onRewardVerify(AdInfo adInfo) {
                // A verified reward for a normal draw asks the server for the draw; for the other
                // kind it only reloads the draw status.
                if (isNormalDraw) {
                    scrollToPrize(true);
                } else {
                    reloadStatus();
                }
            }

            @Override
            public void onAdLoaded(LoadedAd ad, AdInfo adInfo, boolean fromCache) {
                // Stored for tryStartDraw; a later load replaces an ad that has not been shown.
                rewardedAd = ad;
            }

            @Override
            public void onAdLoadFailed(AdError adError, AdInfo adInfo) {

            }

            @Override
            public void onAdShow(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(AdInfo adInfo, AdError adError) {

            }

            @Override
            public void onAdClick(AdInfo adInfo) {

            }

            @Override
            public void onAdClose(AdInfo adInfo) {

            }

            @Override
            public void onAdSkip(AdInfo adInfo) {

            }

            @Override
            public void onAdComplete(AdInfo adInfo) {

            }
        });
    }

    /**
     * Opens the rule page in the web view activity; with an empty or missing URL the rule icon
     * does nothing.
     */
    private void openRulePage() {
        String ruleUrl = activityConfig.getRuleUrl();
        if (!TextUtils.isEmpty(ruleUrl)) {
            ToWebViewActivity.open(this, ruleUrl, null);
        }
    }

    /**
     * Fetches the prize list and hands it to the turntable. On failure or an unparsable body,
     * prizeConfigs keeps its old value.
     */
    private void loadPrizeConfigs() {
        HttpApi.fetchPrizeConfigs(activityConfig.getActivityId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                // Drops the response if the page is already closing, as every callback in this
                // page does.
                if (isFinishing()) {
                    return;
                }
                PrizeConfigResponse prizeConfigResponse = PrizeConfigResponse.parse(responseString);
                if (prizeConfigResponse == null) {
                    return;
                }
                prizeConfigs = prizeConfigResponse.prizes;
                turnTable.setPrizeConfig(prizeConfigs);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    private void tryStartDraw() {
        if (!MachineUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast(R.string.to_wd_network_error);
            return;
        }
        // A tap during a spin is ignored, so spins can't overlap. A tap before the first status
        // arrives is also ignored, because the gating flags are not set yet.
        if (turnTable.isRotating() || lotteryStatus == null) {
            return;
        }
        // Gated: shows the preloaded ad and the draw waits for onRewardVerify, or the user is told
        // to retry if no ad has loaded. Ungated: requests the draw at once as the non-normal kind.
        if (isAdGated) {
            if (rewardedAd != null) {
                startDraw();
            } else {
                ToastUtil.showToast("奖励未准备好，请稍后重试！");
            }
        } else {
            scrollToPrize(false);
        }
        // Sent after both branches, so it also goes out when the gated path found no ad.
        if (!TextUtils.isEmpty(drawActionId)) {
            HttpApi.postAction("", new ActionRequest.Builder().setActionId(drawActionId).build(), null);
        }
    }

    /**
     * Fills the winner carousel and starts it flipping; an empty list leaves the carousel
     * untouched.
     */
    private void loadCarousel() {
        HttpApi.fetchWinnerList(activityConfig.getActivityId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (isFinishing()) {
                    return;
                }
                CarouselResponse carouselResponse = CarouselResponse.parse(responseString);
                if (carouselResponse == null || carouselResponse.items.isEmpty()) {
                    return;
                }
                CarouselView carouselView = findViewById(R.id.carousel_view);
                CarouselAdapter carouselAdapter = new CarouselAdapter(carouselResponse.items, R.layout.to_item_carousel_view2);
                carouselView.setAdapter(carouselAdapter);
                carouselView.startFlipping();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    /**
     * Reloads the counts and the left-times label, then sets isAdGated, isNormalDraw and
     * drawActionId for the next tap, and preloads an ad when the tap is gated.
     */
    private void refreshLotteryStatus() {
        HttpApi.fetchLotteryStatus(activityConfig.getActivityId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (isFinishing()) {
                    return;
                }
                // A local that shadows the field; the field is replaced only after a successful
                // parse, so a bad body keeps the old status.
                LotteryStatus lotteryStatus = LotteryStatus.parse(responseString);
                if (lotteryStatus == null) {
                    return;
                }
                ToLotteryActivity.this.lotteryStatus = lotteryStatus;
                leftTimesText.setText(Html.fromHtml(getString(R.string.to_wd_lottery_left_times, lotteryStatus.remainingNormal())));
                // With both counts at zero, the button shows the used-up state, the tap goes to
                // the server ungated, and the early return skips the ad preload.
                if (lotteryStatus.remainingNormal() <= 0 && lotteryStatus.remainingExtra() <= 0) {
                    isAdGated = false;
                    startButton.setBackgroundResource(R.drawable.to_lt_btn_lottery_all_used);
                    startText.setVisibility(View.INVISIBLE);
                    leftTimesText.setVisibility(View.INVISIBLE);
                    return;
                } else if (lotteryStatus.getStage() == lotteryStatus.remainingExtra()) {
                    if (lotteryStatus.remainingNormal() > 0) {
                        if (lotteryStatus.remainingNormal() % 2 == 0) {
                            startText.setText(R.string.to_wd_lottery_start_1);
                            isAdGated = false;
                            isNormalDraw = false;
                            drawActionId = "9000000070";
                        } else {
                            startText.setText(R.string.to_wd_lottery_start_2);
                            isAdGated = true;
                            isNormalDraw = true;
                            drawActionId = "9000000071";
                        }
                    } else {
                        startText.setText(R.string.to_wd_lottery_start_3);
                        isAdGated = true;
                        isNormalDraw = false;
                        drawActionId = "9000000072";
                    }
                } else if (lotteryStatus.getStage() == 0) {
                    if (lotteryStatus.remainingNormal() > 0) {
                        startText.setText(R.string.to_wd_lottery_start_1);
                        isAdGated = false;
                        isNormalDraw = false;
                    } else {
                        startButton.setBackgroundResource(R.drawable.to_lt_btn_lottery_all_used);
                        startText.setVisibility(View.INVISIBLE);
                        leftTimesText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (lotteryStatus.remainingNormal() > 0) {
                        startText.setText(R.string.to_wd_lottery_start_1);
                        isAdGated = false;
                    } else {
                        startText.setText(R.string.to_wd_lottery_start_3);
                        isAdGated = true;
                        drawActionId = "9000000072";
                    }
                    isNormalDraw = false;
                }
                // Preloading here lets tryStartDraw find an ad already stored, without waiting for
                // a load after the tap.
                if (isAdGated) {
                    preloadDrawAd();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (R.id.iv_rule == viewId) {
            openRulePage();
        } else if (R.id.btn_start == viewId) {
            tryStartDraw();
        } else if (R.id.tv_fill_in_address == viewId) {
            ToastUtil.showToast("碎片未集齐!");
        } else if (R.id.iv_back == viewId || R.id.iv_close == viewId) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityConfig = getIntent().getParcelableExtra(EXTRA_ACTIVITY_CONFIG);
        // Without the config there is no activity id to load, so the page closes before any view
        // is bound.
        if (activityConfig == null) {
            finish();
            return;
        }
        setContentView(R.layout.to_activity_lottery);
        ActivityUiUtil.bindBackButton(this, 0, findViewById(R.id.iv_back));
        headPic = findViewById(R.id.iv_head_pic);
        ActivityUiUtil.applyHeadPicStyle(this, headPic);
        ImageLoader imageLoader = new ImageLoader();
        // A cached bitmap is shown at once; otherwise the loader fetches the URL into the view.
        Bitmap cachedBitmap = ImageLoader.getCachedBitmap(activityConfig.getHeadPicUrl());
        if (cachedBitmap != null) {
            headPic.setImageBitmap(cachedBitmap);
        } else {
            imageLoader.display(headPic, activityConfig.getHeadPicUrl());
        }

        turnTable = findViewById(R.id.turntable_view);
        turnTable.setRotateListener(this);
        startText = findViewById(R.id.tv_start);
        startButton = findViewById(R.id.btn_start);
        leftTimesText = findViewById(R.id.tv_left_times);
        prizeImage = findViewById(R.id.iv_prize_pic);
        new ImageLoader().display(prizeImage, activityConfig.getPrizeImageUrl());
        prizeProgress = findViewById(R.id.tv_prize_progress);
        TextView rightsReserved = findViewById(R.id.tv_rights_reserved);
        if (TextUtils.isEmpty(activityConfig.getRightsText())) {
            rightsReserved.setText(R.string.to_wd_lottery_all_rights_reserved);
        } else {
            rightsReserved.setText(activityConfig.getRightsText());
        }
        findViewById(R.id.iv_rule).setOnClickListener(this);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.tv_fill_in_address).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // These fetches run independently and their callbacks can arrive in any order. Only the
        // status fetch gates tryStartDraw.
        loadCarousel();
        loadPrizeConfigs();
        refreshLotteryStatus();
        loadRewardProgress();
        HttpApi.postAction("", new ActionRequest.Builder().setActionId("9000000068").build(), null);
    }

    /**
     * Calls the draw-status endpoint without reading its body, then on success refreshes the full
     * lottery status.
     */
    private void reloadStatus() {
        HttpApi.fetchDrawStatus(activityConfig.getActivityId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (isFinishing()) {
                    return;
                }
                refreshLotteryStatus();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    /**
     * Public so the check-in fragment can refresh the progress line after a claim.
     */
    public void loadRewardProgress() {
        HttpApi.fetchRewardProgress(activityConfig.getActivityId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (isFinishing()) {
                    return;
                }
                RewardProgress rewardProgress = RewardProgress.parse(responseString);
                if (rewardProgress == null) {
                    return;
                }
                // The total is cast to int before formatting, which drops any fractional part,
                // while current is printed as returned.
                int total = (int) rewardProgress.getTotal();
                Spanned text = Html.fromHtml(getString(R.string.to_wd_lottery_reward_progress, activityConfig.getRewardUnit(), String.valueOf(rewardProgress.getCurrent()), String.valueOf(total)));
                prizeProgress.setText(text);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    /**
     * Read by the check-in fragment hosted in this activity to get the activity id.
     */
    public LotteryActivityConfig getActivityConfig() {
        return activityConfig;
    }

    /**
     * Starts nothing when the activity or the config is null.
     */
    public static void start(Activity activity, LotteryActivityConfig activityConfig) {
        if (activity == null || activityConfig == null) {
            return;
        }
        Intent intent = new Intent(activity, ToLotteryActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_CONFIG, activityConfig);
        activity.startActivity(intent);
    }

    /**
     * Asks the server to draw, with isNormal selecting the draw kind. A failure shows the server's
     * message, and a prize id not found in prizeConfigs leaves the wheel still.
     */
    private void scrollToPrize(boolean isNormal) {
        HttpApi.startLottery(activityConfig.getActivityId(), isNormal, new HttpCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (isFinishing()) {
                    return;
                }
                try {
                    // Rotate the turntable to the slot of the prize chosen by the server; there is
                    // no slot to turn to before the prize list has arrived.
                    int prizeId = new JSONObject(responseString).optInt("prizeConfigId");
                    // A missing prizeConfigId reads as 0 through optInt. For example, id 7
                    // matching the third entry rotates the wheel to slot 2.
                    for (int i = 0; prizeConfigs != null && i < prizeConfigs.size(); i++) {
                        if (prizeConfigs.get(i).getId() == prizeId) {
                            turnTable.rotateTo(i);
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * Rotation start and progress need no handling here.
     */
    @Override
    public void onRotateStart() {

    }

    @Override
    public void onRotateUpdate(ValueAnimator valueAnimator) {

    }

    /**
     * rotateTo is the slot index given to the turntable and picks the prize for the dialog. Status
     * and progress reload so the counts reflect the draw just spent.
     */
    @Override
    public void onRotateEnd(int rotateTo, String hitText) {
        refreshLotteryStatus();
        loadRewardProgress();
        LotteryPrizeConfigBean prize = prizeConfigs.get(rotateTo);
        PrizeDialog.show(getSupportFragmentManager(), prize);
    }
}
