/*
 * Holds card-number rules read from a JSON object (accepted prefixes, a regex and a luhn flag) and
 * carries them across Android parcels. fromJson builds and returns a new instance rather than
 * filling the receiver, so callers must use its return value; CommonValidation does this for its
 * "cardNo" member. The Parcel constructor and writeToParcel handle the three fields in the same
 * order: prefixes, regex, then the luhn byte.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;
import com.garrovo.pgw.sdk.android.proguard.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public final class CardNoValidation
implements JsonModel<CardNoValidation>,
Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of n null slots.
     */
    public static final Parcelable.Creator<CardNoValidation> CREATOR = new Parcelable.Creator<CardNoValidation>(){

        @Override
        public final CardNoValidation createFromParcel(Parcel in) {
            return new CardNoValidation(in);
        }

        @Override
        public final CardNoValidation[] newArray(int n) {
            return new CardNoValidation[n];
        }
    };
    /**
     * Null on an instance from the public constructor, or when fromJson fails before the list is
     * stored.
     */
    private ArrayList<String> prefixes;
    private String regex;
    private boolean luhn;

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final CardNoValidation fromJson(String json) {
        CardNoValidation cardNoValidation = new CardNoValidation();
        try {
            SafeJsonObject parser = new SafeJsonObject(json);
            JSONArray jsonArray = parser.optJSONArray("prefixes");
            ArrayList<String> prefixes = new ArrayList<>();
            // Catches errors while walking the array, so prefixes gathered so far are still stored
            // and regex and luhn still parsed.
            try {
                if (jsonArray != null) {
                    int i = 0;
                    while (i < jsonArray.length()) {
                        String s = jsonArray.optString(i);
                        // Entries that StringUtils.isEmpty rejects are skipped, so the list can be
                        // shorter than the JSON array.
                        if (!StringUtils.isEmpty(s)) {
                            prefixes.add(s);
                        }
                        ++i;
                    }
                }
            }
            catch (Exception e) {
            }
            cardNoValidation.prefixes = prefixes;
            cardNoValidation.regex = parser.optString("regex", "");
            cardNoValidation.luhn = parser.optBoolean("luhn", true);
        }
        catch (Exception e) {
        }
        return cardNoValidation;
    }

    public CardNoValidation() {
    }

    protected CardNoValidation(Parcel in) {
        // Reads in the same order writeToParcel writes; changing one side without the other shifts
        // every later field.
        this.prefixes = in.createStringArrayList();
        this.regex = in.readString();
        // luhn travels as one byte: 1 for true, 0 for false.
        this.luhn = in.readByte() != 0;
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change this instance.
     */
    public ArrayList<String> getPrefixes() {
        return this.prefixes;
    }

    public String getRegex() {
        return this.regex;
    }

    public boolean isLuhn() {
        return this.luhn;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.prefixes);
        dest.writeString(this.regex);
        dest.writeByte((byte)(this.luhn ? 1 : 0));
    }
}
