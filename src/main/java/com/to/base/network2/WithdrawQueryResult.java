package com.to.base.network2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where a withdrawal stands at WeChat: paid out, and when.
 */
public class WithdrawQueryResult {
    private boolean success;
    private long successTime;

    public boolean isSuccess() {
        return success;
    }

    public long getSuccessTime() {
        return successTime;
    }

    /** Null when the text is not a result. */
    public static WithdrawQueryResult parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            WithdrawQueryResult result = new WithdrawQueryResult();
            result.success = json.getBoolean("success");
            result.successTime = json.optLong("success_time");
            return result;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
