package com.to.base.network2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The seven check-in days, and whether today's check-in is already used.
 */
public class CheckInStatus {
    public List<CheckInDay> days;
    public boolean tomorrowLocked;

    /** Null when the text is not a check-in status. */
    public static CheckInStatus parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            JSONArray array = json.getJSONArray("days");
            CheckInStatus status = new CheckInStatus();
            status.tomorrowLocked = json.optBoolean("tomorrow_locked");
            status.days = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                status.days.add(new CheckInDay(array.getJSONObject(i)));
            }
            return status;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
