/*
 * Parses the customer-token lookup response: the base response code and description, the returned
 * payment token, and an array of CustomerTokenInfo entries. Each entry is parsed by
 * CustomerTokenInfo's own fromJson. Unlike the preference and exchange-rate lists, the tokens keep
 * the order they had in the JSON. Parceling writes the base fields, the token and then the typed
 * list, and the Parcel constructor reads them back the same way.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.CustomerTokenInfo;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * POJO of customer token information response API
 *
 */
public final class CustomerTokenInfoResponse extends BaseResponse implements JsonModel<CustomerTokenInfoResponse> {

    private String paymentToken;
    private ArrayList<CustomerTokenInfo> customerTokens;

    public CustomerTokenInfoResponse() {
    }

    @Override
    public CustomerTokenInfoResponse fromJson(String jsonData) {
        CustomerTokenInfoResponse response = new CustomerTokenInfoResponse();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(jsonData);
            BaseResponse.parseResponse(jsonObject, response);
            response.paymentToken = jsonObject.optString("paymentToken", "");
            // The array is read from the singular customerToken key but stored as customerTokens.
            // A missing key leaves an empty list.
            JSONArray jsonArray = jsonObject.optJSONArray("customerToken");
            ArrayList<CustomerTokenInfo> tokens = new ArrayList<>();
            // A failure on one element ends the loop. Entries parsed before it are kept and later
            // ones are lost, while the base fields and paymentToken already set remain.
            try {
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The throwaway instance only serves to call fromJson, which returns a
                        // separate parsed object. The cast restores the type lost by the raw
                        // JsonModel call.
                        CustomerTokenInfo token = CustomerTokenInfo.class
                                .cast(((JsonModel) CustomerTokenInfo.class.newInstance())
                                        .fromJson(jsonArray.getJSONObject(i).toString()));
                        if (token != null) {
                            tokens.add(token);
                        }
                    }
                }
            } catch (Exception ignore) {
            }
            response.customerTokens = tokens;
        } catch (Exception ignore) {
        }
        return response;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<CustomerTokenInfo> getCustomerTokens() {
        return customerTokens;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeTypedList(this.customerTokens);
    }

    /**
     * createTypedArrayList with CustomerTokenInfo.CREATOR must read what writeTypedList wrote,
     * after the same two base strings and paymentToken.
     */
    protected CustomerTokenInfoResponse(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.customerTokens = in.createTypedArrayList(CustomerTokenInfo.CREATOR);
    }

    public static final Parcelable.Creator<CustomerTokenInfoResponse> CREATOR = new Parcelable.Creator<CustomerTokenInfoResponse>() {
        @Override
        public CustomerTokenInfoResponse createFromParcel(Parcel in) {
            return new CustomerTokenInfoResponse(in);
        }

        @Override
        public CustomerTokenInfoResponse[] newArray(int size) {
            return new CustomerTokenInfoResponse[size];
        }
    };
}
