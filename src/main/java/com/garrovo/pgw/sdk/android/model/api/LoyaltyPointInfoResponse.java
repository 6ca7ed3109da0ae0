/*
 * Models the reply to a loyalty point lookup. fromJson turns a JSON string into a new instance,
 * and the Parcelable members carry that instance between Android components. Parsing first hands
 * the object to BaseResponse.parseResponse. It then reads the token, provider, reference and terms
 * strings with "" defaults and builds a sorted list of LoyaltyPointReward items from the "rewards"
 * array. The Parcel constructor and writeToParcel must read and write the same fields in the same
 * order, with the base class's data first.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.LoyaltyPointReward;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/**
 * The Class LoyaltyPointInfoResponse.
 */
public final class LoyaltyPointInfoResponse extends BaseResponse
    implements JsonModel
{
  
  public static final Parcelable.Creator<LoyaltyPointInfoResponse> CREATOR =
      new Parcelable.Creator<LoyaltyPointInfoResponse>()
      {
        @Override
        public LoyaltyPointInfoResponse createFromParcel(Parcel in)
        {
          return new LoyaltyPointInfoResponse(in);
        }

        @Override
        public LoyaltyPointInfoResponse[] newArray(int size)
        {
          return new LoyaltyPointInfoResponse[size];
        }
      };
  
  /** The payment token. */
  private String paymentToken;

  /** The provider id. */
  private String providerId;

  /** The provider name. */
  private String providerName;
  
  /** The provider type. */
  private String providerType;
  
  /** The reference id. */
  private String referenceId;
  
  /** The terms. */
  private String terms;
  
  /** The rewards. */
  private ArrayList<LoyaltyPointReward> rewards;

  /**
   * fromJson uses this public no-argument constructor to make the object it fills. Because
   * fromJson is not static, a caller also needs an instance just to reach it.
   */
  public LoyaltyPointInfoResponse()
  {
    
  }

  protected LoyaltyPointInfoResponse(Parcel in)
  {
    super(in);
    paymentToken = in.readString();
    providerId = in.readString();
    providerName = in.readString();
    providerType = in.readString();
    referenceId = in.readString();
    terms = in.readString();
    // Yields null when a null list was written, so getRewards can return null for a parcelled
    // object whose rewards were never set.
    rewards = in.createTypedArrayList(LoyaltyPointReward.CREATOR);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object fromJson(String jsonString)
  {
    // The result is always a fresh object; the instance fromJson is called on is left untouched.
    LoyaltyPointInfoResponse response = new LoyaltyPointInfoResponse();

    try
    {
      SafeJsonObject json = new SafeJsonObject(jsonString);

      BaseResponse.parseResponse(json, response);

      response.paymentToken =
          json.optString("paymentToken", "");

      response.providerId =
          json.optString("providerID", "");

      response.providerName =
          json.optString("providerName", "");

      response.providerType =
          json.optString("providerType", "");

      response.referenceId =
          json.optString("referenceID", "");
      
      response.terms =
          json.optString("terms", "");
      
      // When optJSONArray gives null, the loop below is skipped and the list stays empty.
      JSONArray rewardArray = json.optJSONArray("rewards");

      ArrayList<LoyaltyPointReward> list = new ArrayList<LoyaltyPointReward>();

      // An error inside the loop, such as an element that is not a JSON object, ends the loop
      // early. Rewards added before the failure are kept and the rest are dropped, while the
      // fields already parsed stay set.
      try
      {

        if (rewardArray != null)
        {
          for (int index = 0; index < rewardArray.length(); index++)
          {
            Class<LoyaltyPointReward> clazz = LoyaltyPointReward.class;

            // Each element is parsed through a new LoyaltyPointReward made by reflection, so that
            // class needs an accessible no-argument constructor. A null result from its fromJson
            // is skipped.
            JsonModel item = clazz.newInstance();

            LoyaltyPointReward reward =
                clazz.cast(item.fromJson(rewardArray.getJSONObject(index)
                    .toString()));

            if (reward != null)
            {
              list.add(reward);
            }
          }
        }
      }
      catch (Exception e)
      {
      }

      // The field and the local list are the same object, so the sort below also orders
      // response.rewards, using LoyaltyPointReward's natural ordering.
      response.rewards = list;

      Collections.sort(list);

    }
    catch (Exception e)
    {
      // do nothing
    }

    // If the outer block fails early, the response still comes back; any string fields not yet
    // reached and rewards stay null.
    return response;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toJson()
  {
    return null;
  }

  /**
   * Gets the payment token.
   * 
   * @return the payment token
   */
  public String getPaymentToken()
  {

    return paymentToken;
  }

  /**
   * Gets the provider id.
   * 
   * @return the provider id
   */
  public String getProviderId()
  {

    return providerId;
  }

  /**
   * Gets the provider name.
   * 
   * @return the provider name
   */
  public String getProviderName()
  {

    return providerName;
  }

  /**
   * Gets the provider type.
   * 
   * @return the provider type
   */
  public String getProviderType()
  {

    return providerType;
  }

  /**
   * Gets the reference id.
   * 
   * @return the reference id
   */
  public String getReferenceId()
  {

    return referenceId;
  }
  
  /**
   * Gets the rewards.
   * 
   * @return the rewards
   */
  public ArrayList<LoyaltyPointReward> getRewards()
  {
  
    return rewards;
  }
  
  /**
   * Gets the terms.
   * 
   * @return the terms
   */
  public String getTerms()
  {
    return terms;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeString(paymentToken);
    out.writeString(providerId);
    out.writeString(providerName);
    out.writeString(providerType);
    out.writeString(referenceId);
    out.writeString(terms);
    // Order must mirror the Parcel constructor: base data, six strings, then the typed reward
    // list.
    out.writeTypedList(rewards);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
