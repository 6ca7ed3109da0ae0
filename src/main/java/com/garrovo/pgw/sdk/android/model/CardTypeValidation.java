/*
 * Describes one card type parsed from JSON (sequence number, name, accepted prefixes, regex and
 * icon URL) and carries it across Android parcels. fromJson returns a new instance.
 * CommonValidation casts that result back to this type and sorts the card types with compareTo, so
 * sequenceNo decides their order. Because the class implements raw JsonModel and Comparable,
 * fromJson returns Object and compareTo takes Object and casts it. The Parcel constructor reads
 * the fields in the same order that writeToParcel writes them.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;
import com.garrovo.pgw.sdk.android.proguard.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public final class CardTypeValidation
implements JsonModel,
Parcelable,
Comparable {
    public static final Parcelable.Creator<CardTypeValidation> CREATOR = new Parcelable.Creator<CardTypeValidation>(){

        @Override
        public final CardTypeValidation createFromParcel(Parcel in) {
            return new CardTypeValidation(in);
        }

        @Override
        public final CardTypeValidation[] newArray(int n) {
            return new CardTypeValidation[n];
        }
    };
    /**
     * Sort key for compareTo; 0 when the JSON has no sequenceNo.
     */
    private int sequenceNo;
    private String name;
    private ArrayList<String> prefixes;
    private String regex;
    private String iconUrl;

    @Override
    public final String toJson() {
        return null;
    }

    /**
     * Leaves the receiver untouched and fills a fresh instance. Absent keys give sequenceNo 0 and
     * an empty name, regex and iconUrl. If the text cannot be parsed at all, the outer catch
     * returns an instance whose fields are still 0 or null.
     */
    @Override
    public final Object fromJson(String json) {
        CardTypeValidation cardTypeValidation = new CardTypeValidation();
        try {
            SafeJsonObject parser = new SafeJsonObject(json);
            cardTypeValidation.sequenceNo = parser.optInt("sequenceNo", 0);
            cardTypeValidation.name = parser.optString("name", "");
            JSONArray jsonArray = parser.optJSONArray("prefixes");
            ArrayList<String> prefixes = new ArrayList<>();
            // An error while reading the array is caught here, so the prefixes already gathered
            // are kept and regex and iconUrl are still read.
            try {
                if (jsonArray != null) {
                    int i = 0;
                    while (i < jsonArray.length()) {
                        String s = jsonArray.optString(i);
                        // Skips entries that StringUtils.isEmpty rejects.
                        if (!StringUtils.isEmpty(s)) {
                            prefixes.add(s);
                        }
                        ++i;
                    }
                }
            }
            catch (Exception e) {
            }
            cardTypeValidation.prefixes = prefixes;
            cardTypeValidation.regex = parser.optString("regex", "");
            cardTypeValidation.iconUrl = parser.optString("iconUrl", "");
        }
        catch (Exception e) {
        }
        return cardTypeValidation;
    }

    /**
     * Orders ascending by sequenceNo using subtraction: sequence numbers 3 and 7 give -4, so 3
     * sorts first. An argument that is not a CardTypeValidation makes the cast throw
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        CardTypeValidation other = (CardTypeValidation)obj;
        return this.getSequenceNo() - other.getSequenceNo();
    }

    public CardTypeValidation() {
    }

    /**
     * Reads in the same order writeToParcel writes: int, name, prefixes, regex, iconUrl.
     */
    protected CardTypeValidation(Parcel in) {
        this.sequenceNo = in.readInt();
        this.name = in.readString();
        this.prefixes = in.createStringArrayList();
        this.regex = in.readString();
        this.iconUrl = in.readString();
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself; changes made by the caller change this instance.
     */
    public ArrayList<String> getPrefixes() {
        return this.prefixes;
    }

    public String getRegex() {
        return this.regex;
    }

    public int getSequenceNo() {
        return this.sequenceNo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sequenceNo);
        dest.writeString(this.name);
        dest.writeStringList(this.prefixes);
        dest.writeString(this.regex);
        dest.writeString(this.iconUrl);
    }
}
