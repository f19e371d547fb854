package com.to.base.network2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The prizes of a lottery, in turntable order.
 */
public class PrizeConfigResponse {
    public List<LotteryPrizeConfigBean> prizes;

    /** Null when the text is not a prize list. */
    public static PrizeConfigResponse parse(String text) {
        try {
            JSONArray array = new JSONObject(text).getJSONArray("prizes");
            PrizeConfigResponse response = new PrizeConfigResponse();
            response.prizes = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                response.prizes.add(new LotteryPrizeConfigBean(array.getJSONObject(i)));
            }
            return response;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
