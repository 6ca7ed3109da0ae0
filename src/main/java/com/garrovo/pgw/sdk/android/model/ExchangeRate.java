/*
 * Groups three rate models, parsed from the "mcp", "dcc" and "apmMcc" keys of one JSON object:
 * multiple currency pricing, dynamic currency conversion and the alternative payment method
 * multiple currency conversion. parse builds each part through fromJson on a spare instance, and
 * the instance fromJson simply calls parse. Parcelling writes the three parts as nested
 * parcelables in a fixed order that the parcel constructor reads back.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class ExchangeRate implements JsonModel, Parcelable {

    /**
     * A missing key falls back to "{}", so that part is parsed from an empty object rather than
     * left out. If anything throws, the parts not yet assigned stay null and the partly filled
     * instance is still returned.
     */
    public static ExchangeRate parse(String json) {
        ExchangeRate instance = new ExchangeRate();
        try {
            SafeJsonObject jsonObj = new SafeJsonObject(json);

            MultipleCurrencyPricing tmpMcp = new MultipleCurrencyPricing();
            String tmpMcpJson = jsonObj.optString("mcp", "{}");
            // fromJson runs on the spare instance and returns a separate object, which is cast to
            // the expected type before it is stored.
            instance.multipleCurrencyPricing = (MultipleCurrencyPricing) tmpMcp.fromJson(tmpMcpJson);

            DynamicCurrencyConversion tmpDcc = new DynamicCurrencyConversion();
            String tmpDccJson = jsonObj.optString("dcc", "{}");
            instance.dynamicCurrencyConversion = (DynamicCurrencyConversion) tmpDcc.fromJson(tmpDccJson);

            AlternativePaymentMethodMultipleCurrencyConversion tmpPayMcc = new AlternativePaymentMethodMultipleCurrencyConversion();
            String tmpPayMccJson = jsonObj.optString("apmMcc", "{}");
            instance.alternativePaymentMethodMultipleCurrencyConversion = (AlternativePaymentMethodMultipleCurrencyConversion) tmpPayMcc.fromJson(tmpPayMccJson);
        } catch (Exception e) {
        }
        return instance;
    }

    public static final Creator<ExchangeRate> CREATOR = new Creator<ExchangeRate>() {
        @Override
        public ExchangeRate createFromParcel(Parcel source) {
            return new ExchangeRate(source);
        }

        @Override
        public ExchangeRate[] newArray(int size) {
            return new ExchangeRate[size];
        }
    };

    private MultipleCurrencyPricing multipleCurrencyPricing;
    private DynamicCurrencyConversion dynamicCurrencyConversion;
    private AlternativePaymentMethodMultipleCurrencyConversion alternativePaymentMethodMultipleCurrencyConversion;

    public ExchangeRate() {
    }

    /**
     * Each part is read with its own class's loader so that its Creator can be found. The order
     * mcp, dcc, apmMcc must match writeToParcel, and a part written as null reads back as null.
     */
    protected ExchangeRate(Parcel in) {
        multipleCurrencyPricing = in.readParcelable(MultipleCurrencyPricing.class.getClassLoader());
        dynamicCurrencyConversion = in.readParcelable(DynamicCurrencyConversion.class.getClassLoader());
        alternativePaymentMethodMultipleCurrencyConversion = in.readParcelable(AlternativePaymentMethodMultipleCurrencyConversion.class.getClassLoader());
    }

    @Override
    public Object fromJson(String json) {
        return parse(json);
    }

    @Override
    public String toJson() {
        return null;
    }

    public AlternativePaymentMethodMultipleCurrencyConversion getAlternativePaymentMethodMultipleCurrencyConversion() {
        return alternativePaymentMethodMultipleCurrencyConversion;
    }

    public DynamicCurrencyConversion getDynamicCurrencyConversion() {
        return dynamicCurrencyConversion;
    }

    public MultipleCurrencyPricing getMultipleCurrencyPricing() {
        return multipleCurrencyPricing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(multipleCurrencyPricing, flags);
        dest.writeParcelable(dynamicCurrencyConversion, flags);
        dest.writeParcelable(alternativePaymentMethodMultipleCurrencyConversion, flags);
    }
}
