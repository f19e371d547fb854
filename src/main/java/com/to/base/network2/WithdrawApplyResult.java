/*
 * Parses a withdrawal answer from JSON and carries it between Android components as a Parcelable.
 * parse builds an instance from server text and insists only on order_id, leaving the other fields
 * at defaults when they are absent. The Parcel constructor and writeToParcel read and write the
 * same five fields in the same order, and CREATOR relies on that to rebuild the object.
 */
package com.to.base.network2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a withdrawal: its order, amount and time, whether it was accepted, and
 * how often its result may be asked for.
 */
public class WithdrawApplyResult implements Parcelable {
    private String orderId;
    private String amount;
    private long applyTime;
    private boolean applySuccess;
    private int maxQueryCount;

    public WithdrawApplyResult() {
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public boolean isApplySuccess() {
        return applySuccess;
    }

    public int getMaxQueryCount() {
        return maxQueryCount;
    }

    /** Null when the text is not a result. */
    public static WithdrawApplyResult parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            WithdrawApplyResult result = new WithdrawApplyResult();
            // getString throws when "order_id" is missing, so a body without it makes parse return
            // null; the opt calls instead leave "", 0 or false.
            result.orderId = json.getString("order_id");
            result.amount = json.optString("amount");
            result.applyTime = json.optLong("apply_time");
            result.applySuccess = json.optBoolean("apply_success");
            result.maxQueryCount = json.optInt("max_query_count");
            return result;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later field.
     */
    protected WithdrawApplyResult(Parcel in) {
        orderId = in.readString();
        amount = in.readString();
        applyTime = in.readLong();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        applySuccess = in.readInt() == 1;
        maxQueryCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(amount);
        dest.writeLong(applyTime);
        dest.writeInt(applySuccess ? 1 : 0);
        dest.writeInt(maxQueryCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WithdrawApplyResult> CREATOR = new Creator<WithdrawApplyResult>() {
        @Override
        public WithdrawApplyResult createFromParcel(Parcel in) {
            return new WithdrawApplyResult(in);
        }

        @Override
        public WithdrawApplyResult[] newArray(int size) {
            return new WithdrawApplyResult[size];
        }
    };
}
