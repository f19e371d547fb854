/*
 * Carries a lottery activity's six strings between components as a Parcelable: writeToParcel
 * writes them in field order and CREATOR reads them back in the same order into the private
 * constructor, the only way an instance is made here.
 */
package com.to.base.network2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lottery activity as its host hands it to the lottery page: its id, rule page, pictures, the
 * rights text and the unit of its reward.
 */
public class LotteryActivityConfig implements Parcelable {
    private final String activityId;
    private final String ruleUrl;
    private final String headPicUrl;
    private final String prizeImageUrl;
    private final String rightsText;
    private final String rewardUnit;

    private LotteryActivityConfig(String activityId, String ruleUrl, String headPicUrl, String prizeImageUrl,
                                  String rightsText, String rewardUnit) {
        this.activityId = activityId;
        this.ruleUrl = ruleUrl;
        this.headPicUrl = headPicUrl;
        this.prizeImageUrl = prizeImageUrl;
        this.rightsText = rightsText;
        this.rewardUnit = rewardUnit;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getPrizeImageUrl() {
        return prizeImageUrl;
    }

    public String getRightsText() {
        return rightsText;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in createFromParcel; swapping two lines would swap
        // those values on the receiving side.
        dest.writeString(activityId);
        dest.writeString(ruleUrl);
        dest.writeString(headPicUrl);
        dest.writeString(prizeImageUrl);
        dest.writeString(rightsText);
        dest.writeString(rewardUnit);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are needed.
        return 0;
    }

    public static final Creator<LotteryActivityConfig> CREATOR = new Creator<LotteryActivityConfig>() {
        @Override
        public LotteryActivityConfig createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the six reads fill activityId, ruleUrl,
            // headPicUrl, prizeImageUrl, rightsText and rewardUnit in that order; null strings
            // survive the trip.
            return new LotteryActivityConfig(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public LotteryActivityConfig[] newArray(int size) {
            return new LotteryActivityConfig[size];
        }
    };
}
