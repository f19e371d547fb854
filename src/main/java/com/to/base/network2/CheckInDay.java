package com.to.base.network2;

import org.json.JSONObject;

/**
 * One of the seven check-in days: whether it is claimed, and its prize.
 */
public class CheckInDay {
    private final boolean checked;
    private final LotteryPrizeConfigBean prize;

    CheckInDay(JSONObject json) {
        checked = json.optBoolean("checked");
        JSONObject prizeJson = json.optJSONObject("prize");
        prize = prizeJson == null ? null : new LotteryPrizeConfigBean(prizeJson);
    }

    public boolean isChecked() {
        return checked;
    }

    public LotteryPrizeConfigBean getPrizeBean() {
        return prize;
    }

    public int getPrizeId() {
        return prize == null ? 0 : prize.getId();
    }
}
