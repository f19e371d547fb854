package com.to.base.network2;

import org.json.JSONObject;

/**
 * A withdrawal option: its id, the amount it pays out, and the state of its order (0 open,
 * 1 being checked, 2 paid).
 */
public class WithdrawConfigBean {
    private final int id;
    private final String income;
    private final int orderStatus;

    WithdrawConfigBean(JSONObject json) {
        id = json.optInt("id");
        income = json.optString("income");
        orderStatus = json.optInt("order_status");
    }

    public int getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
