package com.to.base.network2;

import org.json.JSONObject;

/**
 * One of the seven sign-in days: its number (also the phone card amount it gives), its id, and
 * its status (1 open, 0 signed in).
 */
public class SignInDay {
    private final int day;
    private final String signInId;
    private int status;

    SignInDay(JSONObject json) {
        day = json.optInt("day");
        signInId = json.optString("sign_in_id");
        status = json.optInt("status");
    }

    public int getDay() {
        return day;
    }

    public String getSignInId() {
        return signInId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
