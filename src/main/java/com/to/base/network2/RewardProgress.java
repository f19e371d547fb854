package com.to.base.network2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How many reward pieces the user has collected, of how many.
 */
public class RewardProgress {
    private int current;
    private double total;

    public int getCurrent() {
        return current;
    }

    public double getTotal() {
        return total;
    }

    /** Null when the text is not a progress. */
    public static RewardProgress parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            RewardProgress progress = new RewardProgress();
            progress.current = json.getInt("current");
            progress.total = json.getDouble("total");
            return progress;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
