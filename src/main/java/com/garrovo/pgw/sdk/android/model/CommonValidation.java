/*
 * Groups the card-number rules with the list of card types read from one JSON object and carries
 * both across Android parcels. fromJson passes the "cardNo" member's text to
 * CardNoValidation.fromJson and each "cardTypes" element's text to CardTypeValidation.fromJson. It
 * then sorts the card types by sequence number. Parceling writes the nested CardNoValidation first
 * and the typed card-type list second, and the Parcel constructor reads them back in that order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class CommonValidation
implements JsonModel<CommonValidation>,
Parcelable {
    public static final Parcelable.Creator<CommonValidation> CREATOR = new Parcelable.Creator<CommonValidation>(){

        @Override
        public final CommonValidation createFromParcel(Parcel in) {
            return new CommonValidation(in);
        }

        @Override
        public final CommonValidation[] newArray(int n) {
            return new CommonValidation[n];
        }
    };
    /**
     * Ascending sequenceNo order once fromJson has run.
     */
    private ArrayList<CardTypeValidation> cardTypes;
    private CardNoValidation cardNo;

    @Override
    public final String toJson() {
        return null;
    }

    /**
     * The "{}" fallback for cardNo hands CardNoValidation an empty object, which yields empty
     * prefixes, an empty regex and luhn true. If the outer parse fails, the result keeps null
     * cardNo and null cardTypes.
     */
    @Override
    public final CommonValidation fromJson(String json) {
        CommonValidation commonValidation = new CommonValidation();
        try {
            SafeJsonObject parser = new SafeJsonObject(json);
            commonValidation.cardNo = new CardNoValidation().fromJson(parser.optString("cardNo", "{}"));
            JSONArray jsonArray = parser.optJSONArray("cardTypes");
            ArrayList<CardTypeValidation> cardTypes = new ArrayList<>();
            try {
                if (jsonArray != null) {
                    int i = 0;
                    while (i < jsonArray.length()) {
                        // Parses each element through a throwaway instance made by reflection and
                        // casts the Object result. getJSONObject throws for an element that is not
                        // an object, which ends the loop through the catch below while keeping the
                        // card types already added.
                        CardTypeValidation cardType = CardTypeValidation.class.cast(CardTypeValidation.class.newInstance().fromJson(jsonArray.getJSONObject(i).toString()));
                        if (cardType != null) {
                            cardTypes.add(cardType);
                        }
                        ++i;
                    }
                }
            }
            catch (Exception e) {
            }
            commonValidation.cardTypes = cardTypes;
            // Sorts the list already stored in the field, so the field holds the sorted order.
            // Sorting uses CardTypeValidation.compareTo; for example, sequence numbers 2, 1, 3
            // become 1, 2, 3.
            Collections.sort(cardTypes);
        }
        catch (Exception e) {
        }
        return commonValidation;
    }

    public CommonValidation() {
    }

    protected CommonValidation(Parcel in) {
        // Reads the nested cardNo first and then the list built with CardTypeValidation.CREATOR,
        // matching writeToParcel.
        this.cardNo = in.readParcelable(CardNoValidation.class.getClassLoader());
        this.cardTypes = in.createTypedArrayList(CardTypeValidation.CREATOR);
    }

    public CardNoValidation getCardNo() {
        return this.cardNo;
    }

    public ArrayList<CardTypeValidation> getCardTypes() {
        return this.cardTypes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardNo, flags);
        dest.writeTypedList(this.cardTypes);
    }
}
