/*
 * Reads multi-currency pricing from JSON into the exchange-rate fields of BaseExchangeRate and
 * passes those same fields through Parcels. This subclass adds no state of its own.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class MultipleCurrencyPricing extends BaseExchangeRate implements JsonModel
{
    /**
     * Returns a fresh instance even when parsing fails, because any exception is caught and the
     * partly or wholly unfilled object is returned. Callers cannot tell a failure from an empty
     * document.
     */
    @Override
    public final Object fromJson(String json) {
        MultipleCurrencyPricing pricing = new MultipleCurrencyPricing();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            BaseExchangeRate.populateFromJson(jsonObject, pricing);
        } catch (Exception e) {
        }
        return pricing;
    }
    
    public MultipleCurrencyPricing()
    {
    }
    
    protected MultipleCurrencyPricing(Parcel in)
    {
        super(in);
    }
    
    public final String toJson()
    {
        return null;
    }
    
    public final int describeContents()
    {
        return 0;
    }
    
    /**
     * Delegates entirely to BaseExchangeRate, so it mirrors the super(in) read in the Parcel
     * constructor.
     */
    public final void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
    }
    
    public static final Creator<MultipleCurrencyPricing> CREATOR = new Creator()
    {
        public final MultipleCurrencyPricing createFromParcel(Parcel source)
        {
            return new MultipleCurrencyPricing(source);
        }
        
        public final MultipleCurrencyPricing[] newArray(int size)
        {
            return new MultipleCurrencyPricing[size];
        }
    };
}
