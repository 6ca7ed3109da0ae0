/*
 * Models a top-level channel category that holds an ordered list of PaymentChannelGroup objects on
 * top of the fields in BasePaymentChannel. fromJson fills the base fields, builds each group from
 * the "groups" array and sorts them by sequence number. The Parcel constructor and writeToParcel
 * carry the base fields followed by the group list.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class PaymentChannelCategory extends BasePaymentChannel implements JsonModel, Comparable
{
    /**
     * Null if parsing fails before the list is assigned. Otherwise it is a list, possibly empty,
     * sorted ascending by group sequence number.
     */
    private ArrayList<PaymentChannelGroup> groups;
    
    @Override
    public final Object fromJson(String json)
    {
        PaymentChannelCategory category = new PaymentChannelCategory();
        try
        {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            BasePaymentChannel.populateFromJson(jsonObject, category);
            JSONArray groupArray = jsonObject.optJSONArray("groups");
            ArrayList<PaymentChannelGroup> groupList = new ArrayList<PaymentChannelGroup>();
            try
            {
                if (groupArray != null)
                {
                    // An element that is not a JSON object makes getJSONObject throw, which ends
                    // the loop. Groups parsed before it are kept.
                    for (int i = 0; i < groupArray.length(); i++)
                    {
                        // A throwaway group instance acts as the parser, and its Object result is
                        // cast back to PaymentChannelGroup.
                        final PaymentChannelGroup group = PaymentChannelGroup.class.cast(PaymentChannelGroup.class.newInstance().fromJson(
                            groupArray.getJSONObject(i).toString()));
                        if (group == null)
                        {
                            continue;
                        }
                        groupList.add(group);
                    }
                }
            }
            catch (Exception ex)
            {
            }
            category.groups = groupList;
            // Uses PaymentChannelGroup.compareTo, so groups numbered 3, 1, 2 end up as 1, 2, 3.
            Collections.sort(category.groups);
        }
        catch (Exception e)
        {
        }
        return category;
    }
    
    public final String toJson()
    {
        return null;
    }
    
    public PaymentChannelCategory()
    {
    }
    
    protected PaymentChannelCategory(Parcel in)
    {
        super(in);
        // Must come after super(in), matching writeToParcel, which writes the base fields before
        // the typed list.
        groups = in.createTypedArrayList(PaymentChannelGroup.CREATOR);
    }
    
    public ArrayList<PaymentChannelGroup> getGroups()
    {
        return groups;
    }
    
    public final int describeContents()
    {
        return 0;
    }
    
    public final void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(groups);
    }
    
    /**
     * Ascending by sequence number, the same rule used for the groups inside.
     */
    public final int compareTo(Object o)
    {
        return getSequenceNo() - ((PaymentChannelCategory) o).getSequenceNo();
    }
    
    public static final Creator<PaymentChannelCategory> CREATOR = new Creator()
    {
        public final PaymentChannelCategory createFromParcel(Parcel source)
        {
            return new PaymentChannelCategory(source);
        }
        
        public final PaymentChannelCategory[] newArray(int size)
        {
            return new PaymentChannelCategory[size];
        }
    };
}
