package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.InfoFilter;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * The Class PaymentOptionDetailRequest.
 */
public final class PaymentOptionDetailRequest extends BaseRequest
    implements JsonModel
{
  
  /**
   * Rebuilds a request through the Parcel constructor, so the field order there must match
   * writeToParcel.
   */
  public static final Parcelable.Creator<PaymentOptionDetailRequest> CREATOR =
      new Parcelable.Creator<PaymentOptionDetailRequest>()
      {
        @Override
        public PaymentOptionDetailRequest createFromParcel(Parcel in)
        {
          return new PaymentOptionDetailRequest(in);
        }
        
        @Override
        public PaymentOptionDetailRequest[] newArray(int size)
        {
          return new PaymentOptionDetailRequest[size];
        }
      };
  
  /** The payment token. */
  private String paymentToken;
  
  /** The category code. */
  private String categoryCode = "";
  
  /** The group code. */
  private String groupCode = "";
  
  /** The channel code. */
  private String channelCode = "";

  /** The agent code. */
  private String agentCode = "";

  /** The info filter */
  private InfoFilter filter;

  private PaymentOptionDetailRequest()
  {
    
  }

  /**
   * Same order as writeToParcel. The filter is read with InfoFilter's class loader, and it is null
   * when a null filter was written.
   */
  protected PaymentOptionDetailRequest(Parcel in)
  {
    super(in);
    paymentToken = in.readString();
    categoryCode = in.readString();
    groupCode = in.readString();
    channelCode = in.readString();
    agentCode = in.readString();
    filter = in.readParcelable(InfoFilter.class.getClassLoader());
  }

  /**
   * Instantiates a new payment option detail request.
   *
   * @param paymentToken the payment token
   */
  public PaymentOptionDetailRequest(String paymentToken)
  {
    this.paymentToken = paymentToken;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public String toJson()
  {
    String result = "";
    
    try
    {
      final SafeJsonObject json = new SafeJsonObject();

      json.put("paymentToken", paymentToken);
      
      addCommonParams(json);

      // The four codes default to empty strings, so unset codes are still sent as "" rather than
      // left out.
      json.put("categoryCode", categoryCode);
      json.put("groupCode", groupCode);
      json.put("channelCode", channelCode);
      json.put("agentCode", agentCode);
      
      // The filter is sent as a nested object. Any exception in this block discards the whole
      // body, and toJson returns an empty string.
      json.put("filter", new SafeJsonObject(filter).toJson());
      
      result = json.toString();
    }
    catch (Exception e)
    {
      // Nothing to do
    }

    return result;
  }

  /**
   * Gets the agent code.
   *
   * @return the agent code
   */
  public String getAgentCode()
  {

    return agentCode;
  }
  
  /**
   * Gets the category code.
   *
   * @return the category code
   */
  public String getCategoryCode()
  {

    return categoryCode;
  }

  /**
   * Gets the channel code.
   *
   * @return the channel code
   */
  public String getChannelCode()
  {

    return channelCode;
  }

  /**
   * Gets the info filter.
   *
   * @return the info filter
   */
  public InfoFilter getFilter()
  {

    return filter;
  }
  /**
   * Gets the group code.
   *
   * @return the group code
   */
  public String getGroupCode()
  {

    return groupCode;
  }

  /**
   * Sets the agent code.
   *
   * @param agentCode the new agent code
   */
  public void setAgentCode(String agentCode)
  {

    this.agentCode = agentCode;
  }

  /**
   * Sets the category code.
   *
   * @param categoryCode the new category code
   */
  public void setCategoryCode(String categoryCode)
  {

    this.categoryCode = categoryCode;
  }

  /**
   * Sets the channel code.
   *
   * @param channelCode the new channel code
   */
  public void setChannelCode(String channelCode)
  {

    this.channelCode = channelCode;
  }

  /**
   * Sets the info filter.
   *
   * @param filter the new info filter
   */
  public void setFilter(InfoFilter filter)
  {

    this.filter = filter;
  }

  /**
   * Sets the group code.
   *
   * @param groupCode the new group code
   */
  public void setGroupCode(String groupCode)
  {

    this.groupCode = groupCode;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeString(paymentToken);
    out.writeString(categoryCode);
    out.writeString(groupCode);
    out.writeString(channelCode);
    out.writeString(agentCode);
    // Written last, matching the last read in the Parcel constructor.
    out.writeParcelable(filter, flags);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * This type is only sent, never parsed; the method always returns null.
   */
  @Override
  public Object fromJson(String jsonString)
  {
    return null;
  }
}
