/*
 * Holds one saved customer payment token and its display details as ten string fields. The fields
 * are filled either by fromJson from a JSON object or by the Parcel constructor from a parcel made
 * by writeToParcel. There are no setters, so after construction a field changes only inside
 * fromJson, and fromJson fills a fresh instance rather than this one. The parcel constructor and
 * writeToParcel share one field order, and both must keep it so that a round trip puts every value
 * back into its own field.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class CustomerTokenInfo implements JsonModel, Parcelable {

    /**
     * Lets Android rebuild instances from a parcel through the protected constructor, and size
     * typed arrays for parcelled lists.
     */
    public static final Creator<CustomerTokenInfo> CREATOR = new Creator<CustomerTokenInfo>() {
        @Override
        public CustomerTokenInfo createFromParcel(Parcel source) {
            return new CustomerTokenInfo(source);
        }

        @Override
        public CustomerTokenInfo[] newArray(int size) {
            return new CustomerTokenInfo[size];
        }
    };

    private String channelCode;
    private String token;
    private String accountNo;
    private String expiry;
    private String name;
    private String email;
    private String status;
    private String iconUrl;
    private String logoUrl;
    private String cardBrand;

    public CustomerTokenInfo() {
    }

    /**
     * Reads the ten strings in the exact order writeToParcel writes them, from channelCode first
     * to cardBrand last; swapping two reads would put, for example, the token into accountNo.
     */
    protected CustomerTokenInfo(Parcel in) {
        channelCode = in.readString();
        token = in.readString();
        accountNo = in.readString();
        expiry = in.readString();
        name = in.readString();
        email = in.readString();
        status = in.readString();
        iconUrl = in.readString();
        logoUrl = in.readString();
        cardBrand = in.readString();
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    @Override
    public Object fromJson(String json) {
        CustomerTokenInfo tokenInfo = new CustomerTokenInfo();
        try {
            SafeJsonObject jsonObj = new SafeJsonObject(json);
            tokenInfo.channelCode = jsonObj.optString("channelCode", "");
            tokenInfo.token = jsonObj.optString("token", "");
            tokenInfo.accountNo = jsonObj.optString("accountNo", "");
            tokenInfo.expiry = jsonObj.optString("expiry", "");
            tokenInfo.name  = jsonObj.optString("name", "");
            tokenInfo.email  = jsonObj.optString("email", "");
            tokenInfo.status = jsonObj.optString("status", "");
            tokenInfo.iconUrl = jsonObj.optString("iconUrl", "");
            tokenInfo.logoUrl = jsonObj.optString("logoUrl", "");
            tokenInfo.cardBrand = jsonObj.optString("cardBrand", "");
        } catch (Exception e) {
        }
        return tokenInfo;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelCode);
        dest.writeString(token);
        dest.writeString(accountNo);
        dest.writeString(expiry);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(status);
        dest.writeString(iconUrl);
        dest.writeString(logoUrl);
        dest.writeString(cardBrand);
    }
}
