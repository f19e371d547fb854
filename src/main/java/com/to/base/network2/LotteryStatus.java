package com.to.base.network2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's draws: normal draws left, extra draws left (each unlocked by a rewarded ad), and the
 * stage of the extra draws.
 */
public class LotteryStatus {
    private int remainingNormal;
    private int remainingExtra;
    private int stage;

    public int remainingNormal() {
        return remainingNormal;
    }

    public int remainingExtra() {
        return remainingExtra;
    }

    public int getStage() {
        return stage;
    }

    /** Null when the text is not a status. */
    public static LotteryStatus parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            LotteryStatus status = new LotteryStatus();
            status.remainingNormal = json.getInt("remaining_normal");
            status.remainingExtra = json.getInt("remaining_extra");
            status.stage = json.getInt("stage");
            return status;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
