package com.to.base.network2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's withdrawal records.
 */
public class WithdrawRecordResponse {
    public List<WithdrawRecord> records;

    /** Null when the text is not a page of records. */
    public static WithdrawRecordResponse parse(String text) {
        try {
            JSONArray array = new JSONObject(text).getJSONArray("records");
            WithdrawRecordResponse response = new WithdrawRecordResponse();
            response.records = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                response.records.add(new WithdrawRecord(array.getJSONObject(i)));
            }
            return response;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
