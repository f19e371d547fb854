/*
 * Holds one record read from a JSON object; every field uses an opt getter, so a missing key
 * leaves 0 or an empty string instead of failing.
 */
package com.to.base.network2;

import org.json.JSONObject;

/**
 * One withdrawal in the user's record list.
 */
public class WithdrawRecord {
    private final long createTime;
    private final String serialNum;
    private final String amount;
    private final String status;

    /**
     * Package-private, so records are built only inside this package, as
     * WithdrawRecordResponse.parse does for each array element.
     */
    WithdrawRecord(JSONObject json) {
        createTime = json.optLong("create_time");
        serialNum = json.optString("serial_num");
        amount = json.optString("amount");
        status = json.optString("status");
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
