/*
 * Turns the sign-in reply into a list of SignInDay in the server's order.
 */
package com.to.base.network2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The seven sign-in days.
 */
public class SignInListResponse {
    public List<SignInDay> days;

    /** Null when the text is not a sign-in list. */
    public static SignInListResponse parse(String text) {
        try {
            // A missing days array, an element that is not an object, or null or malformed text
            // all end in null; an empty array gives an empty list.
            JSONArray array = new JSONObject(text).getJSONArray("days");
            SignInListResponse response = new SignInListResponse();
            response.days = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                response.days.add(new SignInDay(array.getJSONObject(i)));
            }
            return response;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
