/*
 * Describes one selectable payment channel: its order number, name, currency list, image URLs,
 * availability flag and nested PaymentContext. fromJson fills these from a JSON object, the Parcel
 * constructor and writeToParcel move the same seven fields across process boundaries, and
 * compareTo lets lists of channels be sorted by sequence number. Parsing never throws: absent keys
 * leave defaults, and a failure part-way keeps the fields set so far.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;
import com.garrovo.pgw.sdk.android.proguard.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public final class PaymentChannel implements JsonModel<PaymentChannel>, Parcelable, Comparable {

    public PaymentChannel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side without
     * the other scrambles every later field.
     */
    protected PaymentChannel(Parcel in) {
        sequenceNo = in.readInt();
        name = in.readString();
        currencyCodes = in.createStringArrayList();
        iconUrl = in.readString();
        logoUrl = in.readString();
        down = in.readByte() != 0;
        context = in.readParcelable(PaymentContext.class.getClassLoader());
    }

    public static final Creator<PaymentChannel> CREATOR = new Creator() {
        @Override
        public final PaymentChannel createFromParcel(Parcel source) {
            return new PaymentChannel(source);
        }

        @Override
        public final PaymentChannel[] newArray(int size) {
            return new PaymentChannel[size];
        }
    };
    private int sequenceNo;
    private String name;
    private ArrayList<String> currencyCodes;
    private String iconUrl;
    private String logoUrl;
    /**
     * Set from the JSON key "isDown", not "down".
     */
    private boolean down;
    private PaymentContext context;

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getCurrencyCodes() {
        return currencyCodes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isDown() {
        return down;
    }

    public PaymentContext getContext() {
        return context;
    }

    @Override
    public final PaymentChannel fromJson(String json) {
        PaymentChannel channel = new PaymentChannel();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            channel.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            channel.name = jsonObject.optString("name", "");
            // The inner try means a bad array element stops collecting codes but keeps those
            // gathered so far. Parsing of the remaining fields still goes on.
            JSONArray currencyCodesArray = jsonObject.optJSONArray("currencyCodes");
            ArrayList<String> currencyCodesList = new ArrayList<>();
            try {
                if (currencyCodesArray != null) {
                    for (int i = 0; i < currencyCodesArray.length(); i++) {
                        final String s = currencyCodesArray.optString(i);
                        // Entries that StringUtils.isEmpty flags are dropped, so the list can be
                        // shorter than the JSON array.
                        if (StringUtils.isEmpty(s)) {
                            continue;
                        }
                        currencyCodesList.add(s);
                    }
                }
            } catch (Exception e) {
            }
            // Assigned even when the key is missing, so once parsing reaches this point the list
            // is empty rather than null.
            channel.currencyCodes = currencyCodesList;
            channel.iconUrl = jsonObject.optString("iconUrl", "");
            channel.logoUrl = jsonObject.optString("logoUrl", "");
            channel.down = jsonObject.optBoolean("isDown", false);
            new PaymentContext();
            // The nested "payment" value is handed over as text and reparsed by
            // PaymentContext.fromJson. That method always returns an object, so the "{}" fallback
            // still yields a PaymentContext when the key is absent.
            channel.context = new PaymentContext().fromJson(jsonObject.optString("payment", "{}"));
        } catch (Exception e) {
        }
        return channel;
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequenceNo);
        dest.writeString(name);
        dest.writeStringList(currencyCodes);
        dest.writeString(iconUrl);
        dest.writeString(logoUrl);
        // Booleans travel as one byte, 1 or 0, and are read back as "not zero".
        dest.writeByte(down ? (byte) 1 : (byte) 0);
        dest.writeParcelable(context, flags);
    }

    /**
     * Ascending by sequence number: a channel numbered 2 against one numbered 5 gives -3, so it
     * sorts first. Throws ClassCastException if o is not a PaymentChannel.
     */
    @Override
    public final int compareTo(Object o) {
        return getSequenceNo() - ((PaymentChannel) o).getSequenceNo();
    }

}
