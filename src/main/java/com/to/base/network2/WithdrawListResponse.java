/*
 * Turns the "configs" array of a JSON object into a list of WithdrawConfigBean, or returns null
 * when the text or any element fails to parse.
 */
package com.to.base.network2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdrawal options of one kind.
 */
public class WithdrawListResponse {
    public List<WithdrawConfigBean> configs;

    /** Null when the text is not an option list. */
    public static WithdrawListResponse parse(String text) {
        try {
            // A missing "configs" key throws, so such an object is rejected rather than read as an
            // empty list; an empty array gives an empty list.
            JSONArray array = new JSONObject(text).getJSONArray("configs");
            WithdrawListResponse response = new WithdrawListResponse();
            response.configs = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws on an element that is not an object, which drops the whole
                // response, not just that entry.
                response.configs.add(new WithdrawConfigBean(array.getJSONObject(i)));
            }
            return response;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
