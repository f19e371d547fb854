/*
 * Process-wide singleton that holds the last UserInfoResponse it was given. Each getter reads
 * through it and falls back to "" or 0 while no user is set, so callers need no null check on the
 * holder.
 */
package core;

import com.to.base.network2.UserInfoResponse;

/**
 * The signed-in user of the rewards SDK, as the server last reported it. Logged in means a
 * WeChat account is bound.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    /**
     * Null until setUserInfo is first called; setUserInfo replaces it whole.
     */
    private UserInfoResponse userInfo;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLoggedIn() {
        // Needs a non-null, non-empty openId, so a user whose openId is "" counts as logged out.
        return userInfo != null && userInfo.openId != null && !userInfo.openId.isEmpty();
    }

    public String getAppId() {
        // With a user set, the stored field is returned as it is, so it can still be null.
        return userInfo == null ? "" : userInfo.appId;
    }

    public String getUserId() {
        return userInfo == null ? "" : userInfo.userId;
    }

    public String getToken() {
        return userInfo == null ? "" : userInfo.token;
    }

    public float getCoins() {
        return userInfo == null ? 0 : userInfo.coins;
    }

    public double getRedPacketBalance() {
        return userInfo == null ? 0 : userInfo.redPacketBalance;
    }

    public double getCardBalance() {
        return userInfo == null ? 0 : userInfo.cardBalance;
    }

    public int getSignInDays() {
        return userInfo == null ? 0 : userInfo.signInDays;
    }
}
