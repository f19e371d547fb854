package com.to.base.network2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest winners of a lottery, each written as one line.
 */
public class CarouselResponse {
    public List<String> items;

    /** Null when the text is not a winner list. */
    public static CarouselResponse parse(String text) {
        try {
            JSONArray array = new JSONObject(text).getJSONArray("winners");
            CarouselResponse response = new CarouselResponse();
            response.items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject winner = array.getJSONObject(i);
                response.items.add("恭喜 " + winner.getString("nickname") + " 抽中 " + winner.getString("prize_name"));
            }
            return response;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
