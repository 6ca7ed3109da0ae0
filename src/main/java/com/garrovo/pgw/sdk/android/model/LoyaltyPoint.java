/*
 * Describes a loyalty-point redemption: provider, account number and auth data, payment scheme, an
 * amount to redeem and a list of LoyaltyPointReward entries. fromJson parses the rewards array by
 * running LoyaltyPointReward.fromJson on each element. toJson writes the provider, the account
 * fields, the amount and the rewards back out under the same keys. Parcelling stores the rewards
 * as a typed list placed between redeemAmount and paymentScheme.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

public final class LoyaltyPoint implements JsonModel, Parcelable {

    public static final Creator<LoyaltyPoint> CREATOR = new Creator<LoyaltyPoint>() {
        @Override
        public LoyaltyPoint createFromParcel(Parcel source) {
            return new LoyaltyPoint(source);
        }

        @Override
        public LoyaltyPoint[] newArray(int size) {
            return new LoyaltyPoint[size];
        }
    };

    private String providerId;
    private String accountNo;
    private String accountAuthData;
    private String paymentScheme;

    private double redeemAmount;

    private ArrayList<LoyaltyPointReward> rewards;

    public LoyaltyPoint() {
    }

    protected LoyaltyPoint(Parcel in) {
        providerId = in.readString();
        accountNo = in.readString();
        accountAuthData = in.readString();
        redeemAmount = in.readDouble();
        // createTypedArrayList uses the reward Creator to rebuild each entry and returns null when
        // a null list was written, so rewards can be null after unparcelling.
        rewards = in.createTypedArrayList(LoyaltyPointReward.CREATOR);
        paymentScheme = in.readString();
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountAuthData() {
        return accountAuthData;
    }

    public String getPaymentScheme() {
        return paymentScheme;
    }

    public String getProviderId() {
        return providerId;
    }

    public double getRedeemAmount() {
        return redeemAmount;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object
     * and in later toJson and parcel output.
     */
    public ArrayList<LoyaltyPointReward> getRewards() {
        return rewards;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountAuthData(String accountAuthData) {
        this.accountAuthData = accountAuthData;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setRedeemAmount(double redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setRewards(ArrayList<LoyaltyPointReward> rewards) {
        this.rewards = rewards;
    }

    @Override
    public Object fromJson(String json) {
        LoyaltyPoint loyaltyPoint = new LoyaltyPoint();
        try {
            SafeJsonObject jsonObj = new SafeJsonObject(json);
            // The JSON key is "providerID" with a capital ID, and toJson writes the same key.
            loyaltyPoint.providerId = jsonObj.optString("providerID", "");
            loyaltyPoint.accountNo = jsonObj.optString("accountNo", "");
            loyaltyPoint.accountAuthData = jsonObj.optString("accountAuthData", "");
            loyaltyPoint.redeemAmount = jsonObj.optDouble("redeemAmount", 0);

            // The inner try stops a bad reward element from ending the whole parse: rewards read
            // before the failure are kept, and paymentScheme is still read.
            JSONArray rewardArray = jsonObj.optJSONArray("rewards");
            ArrayList<LoyaltyPointReward> rewards = new ArrayList<>();
            try {
                if(rewardArray != null) {
                    for(int i = 0; i < rewardArray.length(); ++i) {
                        // A new reward is created by reflection and used only to call fromJson,
                        // which returns its own separate instance.
                        LoyaltyPointReward rewardObj = LoyaltyPointReward.class.newInstance();
                        Object tempObj = rewardObj.fromJson(rewardArray.getJSONObject(i).toString());
                        LoyaltyPointReward reward = LoyaltyPointReward.class.cast(tempObj);

                        if(reward != null) {
                            rewards.add(reward);
                        }
                    }
                }
            } catch (Exception e) {
            }
            // After a normal parse, rewards is never null; it is only empty when the key is
            // absent. It stays null only if the outer parse throws before this point.
            loyaltyPoint.rewards = rewards;

            loyaltyPoint.paymentScheme = jsonObj.optString("paymentScheme", "");
        } catch (Exception e) {
        }
        return loyaltyPoint;
    }

    @Override
    public String toJson() {
        String result = "";
        try {
            SafeJsonObject jsonObj = new SafeJsonObject();
            jsonObj.put("providerID", providerId);
            jsonObj.put("accountNo", accountNo);
            jsonObj.put("accountAuthData", accountAuthData);
            jsonObj.put("redeemAmount", redeemAmount);

            ArrayList<LoyaltyPointReward> rewards = this.rewards;
            // A null or empty rewards list yields an empty array, so the "rewards" key is always
            // present, for example as "rewards":[].
            JSONArray rewardArray = new JSONArray();
            try {
                if(rewards != null && rewards.size() != 0) {
                    for(LoyaltyPointReward reward : rewards) {
                        if(reward != null) {
                            SafeJsonObject rewardObj = new SafeJsonObject(reward);
                            rewardArray.put(rewardObj.toJson());
                        }
                    }
                }
            } catch (Exception e) {
            }
            jsonObj.put("rewards", rewardArray);

            result = jsonObj.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        dest.writeString(accountNo);
        dest.writeString(accountAuthData);
        dest.writeDouble(redeemAmount);
        // Written between redeemAmount and paymentScheme, which matches where the parcel
        // constructor reads it.
        dest.writeTypedList(rewards);
        dest.writeString(paymentScheme);
    }
}
