/*
 * Holds a user's contact and regional preferences as plain strings: name, email, mobile number and
 * prefix, locale, currency code and country code. They are parsed from JSON by parsePreference or
 * read back from a Parcel. fromJson delegates to parsePreference, so both return a new object. The
 * seven fields are written and read in one fixed order, which both Parcel methods must keep.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * UserPreference contains user preference information related to used locale (language), currency etc.
 */
public final class UserPreference implements JsonModel, Parcelable {
    private String name;
    private String email;
    private String mobileNo;
    private String mobileNoPrefix;
    private String locale;
    private String currencyCode;
    private String countryCode;
    public static final Parcelable.Creator<UserPreference> CREATOR = new Parcelable.Creator<UserPreference>() {
        @Override
        public UserPreference createFromParcel(Parcel source) {
            return new UserPreference(source);
        }

        @Override
        public UserPreference[] newArray(int size) {
            return new UserPreference[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    public static UserPreference parsePreference(String in) {
        // Each missing key gives an empty string, but if the input is not valid JSON the exception
        // is caught and every field stays null, so callers may see both "" and null.
        UserPreference result = new UserPreference();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            result.name = orderJson.optString("name", "");
            result.email = orderJson.optString("email", "");
            result.mobileNo = orderJson.optString("mobileNo", "");
            // The prefix is stored apart from the number and is not joined to it here.
            result.mobileNoPrefix = orderJson.optString("mobileNoPrefix", "");
            // Values are kept as sent; this class does not check the locale, currency or country
            // codes.
            result.locale = orderJson.optString("locale", "");
            result.currencyCode = orderJson.optString("currencyCode", "");
            result.countryCode = orderJson.optString("countryCode", "");
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public Object fromJson(String in) {
        return UserPreference.parsePreference(in);
    }

    @Override
    public String toJson() {
        return null;
    }

    public UserPreference() {
    }

    /**
     * Order is name, email, mobileNo, mobileNoPrefix, locale, currencyCode, countryCode, exactly
     * as in writeToParcel; swapping two reads would put one field's value into another without any
     * error.
     */
    protected UserPreference(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.mobileNo = in.readString();
        this.mobileNoPrefix = in.readString();
        this.locale = in.readString();
        this.currencyCode = in.readString();
        this.countryCode = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMobileNoPrefix() {
        return mobileNoPrefix;
    }

    public String getLocale() {
        return locale;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.mobileNo);
        dest.writeString(this.mobileNoPrefix);
        dest.writeString(this.locale);
        dest.writeString(this.currencyCode);
        dest.writeString(this.countryCode);
    }

}
