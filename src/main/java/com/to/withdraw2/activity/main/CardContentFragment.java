/*
 * Loads a sign-in list of exactly seven days, shows it as cards in a four-column grid, and signs
 * in the first day whose status is 1 when the more view is tapped. loadData fetches the list and
 * hands it to showCards, which either refills the grid or hides this tab and shows the sibling
 * CardAfterWeekFragment when no day is left with status 1. The items list is shared by the
 * adapter, showCards and signInSelected. A successful sign-in sets that day's status to 0, redraws
 * its card, and broadcasts "action_refresh_user_ino", which ToWithdraw2MainActivity handles by
 * reloading user info and balances.
 */
package com.to.withdraw2.activity.main;

import core.AccountManager;
import core.AppContextHolder;
import core.BaseRecyclerAdapter;
import core.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.to.base.common.CommonUtil;
import com.to.base.common.DensityUtil;
import com.to.base.common.ToastUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.SignInDay;
import com.to.base.network2.SignInListResponse;
import com.to.tosdk.R;

import java.util.ArrayList;
import java.util.List;

public class CardContentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * One title per card position. The span lookup, the background choice and the list-size check
     * in loadData all rely on this array's length, and the last index (6) is the wide final card.
     */
    private static final String[] dayTitles = {"第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天"};
    private CardAdapter adapter;

    /**
     * The adapter is built on this same list, so showCards refills it in place rather than
     * replacing it; signInSelected searches it.
     */
    private List<SignInDay> items = new ArrayList<>();
    /**
     * 签到
     */
    private void signInSelected() {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Picks the first day whose status is 1, the same test showCards uses for a pending day.
        // With no such day, no request is sent.
        SignInDay selected = null;
        for (SignInDay item : items) {
            if (item.getStatus() == 1) {
                selected = item;
                break;
            }
        }
        if (selected == null) {
            return;
        }
        // Without cached user info the uid sent is an empty string.
        String uid = AccountManager.getInstance().getUserInfo() != null ? AccountManager.getInstance().getUserInfo().getUid() : "";
        final SignInDay target = selected;
        // Sends the app id, the uid, the day number as text, the day's sign-in id and the constant
        // 2. target is a final copy so the callback can reach the chosen day.
        HttpApi.signIn(AccountManager.getInstance().getAppId(), uid, String.valueOf(selected.getDay()), selected.getSignInId(), 2, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String responseBody) {
                ToastUtil.show("成功签到");
                // With status 0 the adapter shows iv_status on this card, and only this card's
                // position is rebound instead of the whole grid.
                target.setStatus(0);
                int objectIndex = items.indexOf(target);
                adapter.notifyItemChanged(objectIndex);

                // ToWithdraw2MainActivity listens for this action and reloads user info, which
                // redraws both balances at the top of the screen.
                LocalBroadcastManager.getInstance(AppContextHolder.getAppContext()).sendBroadcast(new Intent("action_refresh_user_ino"));
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.show(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps on the more view are dropped while CommonUtil.isFastClick() returns true.
        if (CommonUtil.isFastClick()) {
            return;
        }
        signInSelected();
    }

    @Override
    public void initViews() {
        titleView.setText(R.string.to_wd2_card_title2);
        titleView.setBackgroundResource(R.drawable.to_img_wd2_money_title_phonecard);

        // The cast requires the inherited recyclerView's layout params to be MarginLayoutParams,
        // or it throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp(9.0F);
        layoutParams.leftMargin = layoutParams.rightMargin = DensityUtil.dp(4.0F);
        recyclerView.setLayoutParams(layoutParams);

        adapter = new CardAdapter(getContext(), R.layout.to_recycler_item_withdraw2_card, items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        // Four columns with the last card spanning two: positions 0 to 3 fill the first row, 4 and
        // 5 take one column each, and 6 takes the remaining two.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == dayTitles.length - 1 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // On this tab the more view acts as the sign-in button.
        moreView.setVisibility(View.VISIBLE);
        moreView.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        HttpApi.getSignInList(new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String responseBody) {
                SignInListResponse response = SignInListResponse.parse(responseBody);
                // An answer that arrives after the page has let this tab go has nothing to show.
                if (response == null || !isAdded()) {
                    return;
                }
                // A list of any other size is ignored, which keeps convert's dayTitles[position]
                // lookup within the array's bounds.
                if (response.days != null && response.days.size() == dayTitles.length) {
                    showCards(response.days);
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });

    }

    private void showCards(List<SignInDay> days) {
        // Stays true when no day has status 1, meaning the grid has nothing left to sign in.
        boolean noPendingDay = true;
        for (SignInDay day : days) {
            if (day.getStatus() == 1) {
                noPendingDay = false;
                break;
            }
        }
        FragmentManager manager = getFragmentManager();
        // The after-week fragment is looked up by its container id in this fragment's manager, and
        // the cast expects the fragment found there to be a CardAfterWeekFragment.
        CardAfterWeekFragment fragmentAfterWeek = (CardAfterWeekFragment) manager.findFragmentById(R.id.fragment_after_week);
        if (noPendingDay) {
            // This tab is hidden and the after-week view shown in its place.
            // commitAllowingStateLoss lets the switch go through even if the activity state has
            // already been saved.
            manager.beginTransaction().hide(this).show(fragmentAfterWeek).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().hide(fragmentAfterWeek).commitAllowingStateLoss();
            // Refilled in place so the adapter and signInSelected keep working on the same list.
            items.clear();
            items.addAll(days);
            adapter.setData(items);
        }
    }


    /**
     * Declared as an inner class so it can reach the fragment's getString and dayTitles.
     */
    class CardAdapter extends BaseRecyclerAdapter<SignInDay> {

        public CardAdapter(Context context, int layoutId, List<SignInDay> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(ViewHolder holder, SignInDay item, int position) {
            holder.setText(R.id.tv_amount, getString(R.string.to_wd_x_rmb, String.valueOf(item.getDay())));
            // Titles come from the position, not from the item, so the server's list order decides
            // which card is called which day.
            holder.setText(R.id.tv_sign_in_day, CardContentFragment.dayTitles[position]);

            ImageView bgView = (ImageView) holder.getView(R.id.iv_bg);
            bgView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The last card gets its own background to match its two-column span.
            if (position == CardContentFragment.dayTitles.length - 1) {
                bgView.setImageResource(R.drawable.to_img_wd2_money_signin_card_bg_b);
            } else {
                bgView.setImageResource(R.drawable.to_img_wd2_money_signin_card_bg);
            }

            // The status mark is hidden only on a day with status 1, the one still open for
            // sign-in.
            holder.getView(R.id.iv_status).setVisibility(item.getStatus() == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

}
