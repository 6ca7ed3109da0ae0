/*
 * Turns a JSON payload into a UserPreference plus a list of preferred payment channels sorted by
 * sequence number, and carries that pair between Android components as a Parcelable. fromJson
 * builds a fresh object rather than filling the receiver. It hands the nested preference to
 * UserPreference.parsePreference and each channel entry to UserPreferencePaymentChannel.fromJson.
 * Parceling writes the preference and then the channel list, and the Parcel constructor reads them
 * back in that same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/**
 * POJO of user interface control preference information
 *
 */
public final class UserPreferenceInfo implements JsonModel<UserPreferenceInfo>, Parcelable {

    private UserPreference preference;
    private ArrayList<UserPreferencePaymentChannel> paymentChannels;

    public UserPreferenceInfo() {
    }

    public ArrayList<UserPreferencePaymentChannel> getChannels() {
        return paymentChannels;
    }

    public UserPreference getPreference() {
        return preference;
    }

    /**
     * Exceptions are swallowed, so the caller always gets an object. Any field not reached before
     * a throw stays null.
     */
    @Override
    public UserPreferenceInfo fromJson(String jsonData) {
        UserPreferenceInfo info = new UserPreferenceInfo();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(jsonData);
            new UserPreference();
            // When the payload has no preference key, the default "{}" is passed on, so
            // parsePreference always receives an object string.
            info.preference = UserPreference.parsePreference(jsonObject.optString("preference", "{}"));
            JSONArray jsonArray = jsonObject.optJSONArray("paymentChannels");
            ArrayList<UserPreferencePaymentChannel> channels = new ArrayList<>();
            // This inner catch ends the loop at the first element that fails, for example a
            // non-object entry at index 2. Entries 0 and 1 are kept, the rest are dropped, and the
            // preference already parsed is kept.
            try {
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The blank channel exists only to reach fromJson, which ignores its
                        // receiver and returns a new populated instance.
                        UserPreferencePaymentChannel channel = UserPreferencePaymentChannel.class
                                .cast(((JsonModel) UserPreferencePaymentChannel.class.newInstance())
                                        .fromJson(jsonArray.getJSONObject(i).toString()));
                        if (channel != null) {
                            channels.add(channel);
                        }
                    }
                }
            } catch (Exception ignore) {
            }
            // The field and the sorted list are the same object, so the stored channels come out
            // ordered by sequenceNo, e.g. 3, 1, 2 becomes 1, 2, 3.
            info.paymentChannels = channels;
            Collections.sort(channels);
        } catch (Exception ignore) {
        }
        return info;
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
        dest.writeParcelable(preference, flags);
        dest.writeTypedList(paymentChannels);
    }

    protected UserPreferenceInfo(Parcel in) {
        preference = in.readParcelable(UserPreference.class.getClassLoader());
        paymentChannels = in.createTypedArrayList(UserPreferencePaymentChannel.CREATOR);
    }

    public static final Parcelable.Creator<UserPreferenceInfo> CREATOR = new Parcelable.Creator<UserPreferenceInfo>() {
        @Override
        public UserPreferenceInfo createFromParcel(Parcel in) {
            return new UserPreferenceInfo(in);
        }

        @Override
        public UserPreferenceInfo[] newArray(int size) {
            return new UserPreferenceInfo[size];
        }
    };
}
