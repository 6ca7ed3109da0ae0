/*
 * Parses the exchange-rate response into the base response code and description, the payment
 * token, a provider code, an expire value and a list of FXRate entries. Each entry is parsed by
 * FXRate's own fromJson, and the list is sorted by FXRate's natural ordering before it is
 * returned. Parceling writes the base fields first, then the token, provider code, expire and
 * rates, and the Parcel constructor reads them in that order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.FXRate;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/**
 * POJO of exchange rate response API
 *
 */
public final class ExchangeRateResponse extends BaseResponse implements JsonModel<ExchangeRateResponse> {

    private String paymentToken;
    private String providerCode;
    /**
     * Read with optLong, defaulting to 0 when absent, and parcelled with writeLong so it
     * round-trips as a long.
     */
    private long expire;
    private ArrayList<FXRate> fxRates;

    public ExchangeRateResponse() {
    }

    @Override
    public ExchangeRateResponse fromJson(String jsonData) {
        ExchangeRateResponse response = new ExchangeRateResponse();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(jsonData);
            BaseResponse.parseResponse(jsonObject, response);
            response.paymentToken = jsonObject.optString("paymentToken", "");
            response.providerCode = jsonObject.optString("providerCode", "");
            response.expire = jsonObject.optLong("expire", 0);
            JSONArray jsonArray = jsonObject.optJSONArray("fxRates");
            ArrayList<FXRate> rates = new ArrayList<>();
            // The loop stops at the first element that throws. Earlier rates are kept and sorted,
            // later ones are dropped, and the scalar fields parsed above stay set.
            try {
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        FXRate rate = FXRate.class
                                .cast(((JsonModel) FXRate.class.newInstance())
                                        .fromJson(jsonArray.getJSONObject(i).toString()));
                        if (rate != null) {
                            rates.add(rate);
                        }
                    }
                }
            } catch (Exception ignore) {
            }
            // The field points at the same list that is sorted next, so the stored rates come out
            // sorted. Collections.sort requires FXRate to be Comparable and keeps equal rates in
            // their input order.
            response.fxRates = rates;
            Collections.sort(rates);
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

    public long getExpire() {
        return expire;
    }

    public ArrayList<FXRate> getFXRates() {
        return fxRates;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public String getProviderCode() {
        return providerCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeString(this.providerCode);
        dest.writeLong(this.expire);
        dest.writeTypedList(this.fxRates);
    }

    /**
     * Reads the base strings, paymentToken, providerCode, the long expire, then the typed list via
     * FXRate.CREATOR, mirroring writeToParcel. A difference in order would misread every later
     * value.
     */
    protected ExchangeRateResponse(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.providerCode = in.readString();
        this.expire = in.readLong();
        this.fxRates = in.createTypedArrayList(FXRate.CREATOR);
    }

    public static final Parcelable.Creator<ExchangeRateResponse> CREATOR = new Parcelable.Creator<ExchangeRateResponse>() {
        @Override
        public ExchangeRateResponse createFromParcel(Parcel in) {
            return new ExchangeRateResponse(in);
        }

        @Override
        public ExchangeRateResponse[] newArray(int size) {
            return new ExchangeRateResponse[size];
        }
    };
}
