/*
 * Turns the gateway's initialisation JSON into a list of SystemLocale objects and carries that
 * list across Android Parcels. fromJson reads the "locale" array, hands each element's JSON text
 * to SystemLocale's own parser and collects the results. The Parcel constructor and writeToParcel
 * move the same list as a typed list through SystemLocale.CREATOR. Parsing never throws: bad input
 * gives an instance whose locale list is null or only partly filled.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Gateway returns its server information during initialisation.
 * Such as which locales that server support etc.
 */
public final class SystemInitialization implements JsonModel<SystemInitialization>, Parcelable {
    /**
     * Stays null when fromJson fails before the list is assigned, while an absent "locale" key
     * gives an empty list instead.
     */
    private ArrayList<SystemLocale> locales;
    public static final Parcelable.Creator<SystemInitialization> CREATOR = new Parcelable.Creator<SystemInitialization>() {
        @Override
        public SystemInitialization createFromParcel(Parcel source) {
            return new SystemInitialization(source);
        }

        @Override
        public SystemInitialization[] newArray(int size) {
            return new SystemInitialization[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    @Override
    public SystemInitialization fromJson(String in) {
        SystemInitialization result = new SystemInitialization();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            JSONArray jsonArray = orderJson.optJSONArray("locale");

            ArrayList<SystemLocale> locales = new ArrayList<>();
            // A failure on one element ends the loop but keeps the locales already added, so a
            // non-object at index 2 leaves entries 0 and 1 in the list.
            try {

                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The fresh SystemLocale only acts as the parser; its fromJson returns a
                        // separate new instance, which is cast back and kept.
                        JsonModel obj = SystemLocale.class.newInstance();
                        Object parsed = obj.fromJson(jsonArray.getJSONObject(i).toString());
                        Class<SystemLocale> clazz = SystemLocale.class;
                        SystemLocale o = clazz.cast(parsed);
                        if (o != null) {
                            locales.add(o);
                        }
                    }
                }
            } catch (Exception e) {
            }

            result.locales = locales;
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public String toJson() {
        return null;
    }

    public SystemInitialization() {
    }

    protected SystemInitialization(Parcel in) {
        // Must read exactly what writeToParcel writes; a null list written there reads back as
        // null.
        this.locales = in.createTypedArrayList(SystemLocale.CREATOR);
    }

    /**
     * Returns the field itself, so changes made by the caller show up in this object.
     */
    public ArrayList<SystemLocale> getLocales() {
        return locales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.locales);
    }

}
