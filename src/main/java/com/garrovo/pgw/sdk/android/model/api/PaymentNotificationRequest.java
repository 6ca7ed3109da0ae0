package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * The payment Notification Request.
 */
public final class PaymentNotificationRequest extends BaseRequest
    implements JsonModel
{
  /**
   * Rebuilds a request through the Parcel constructor, so the field order there must match
   * writeToParcel.
   */
  public static final Parcelable.Creator<PaymentNotificationRequest> CREATOR =
      new Parcelable.Creator<PaymentNotificationRequest>()
      {
        @Override
        public PaymentNotificationRequest createFromParcel(Parcel in)
        {
          return new PaymentNotificationRequest(in);
        }

        @Override
        public PaymentNotificationRequest[] newArray(int size)
        {
          return new PaymentNotificationRequest[size];
        }
      };

  /** The payment token */
  private String paymentToken;

  /** The platform. */
  private String platform;

  /** The recipient id. */
  private String recipientId;

  /** The recipient name. */
  private String recipientName;

  private PaymentNotificationRequest()
  {
    
  }

  /**
   * Reads the base class state first, then the four fields in writeToParcel's order.
   */
  protected PaymentNotificationRequest(Parcel in)
  {
    super(in);
    this.paymentToken = in.readString();
    this.platform = in.readString();
    this.recipientId = in.readString();
    this.recipientName = in.readString();
  }

  /**
   * Instantiates a new payment notification request.
   *
   * @param paymentToken the payment token
   */
  public PaymentNotificationRequest(String paymentToken)
  {
    this.paymentToken = paymentToken;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toJson()
  {
    // Returned as is if building the JSON throws, giving an empty string instead of an exception.
    String result = "";

    try
    {
      final SafeJsonObject json = new SafeJsonObject();

      json.put("paymentToken", paymentToken);
      
      // Common parameters go in between the token and the recipient keys. Any key written after
      // this call replaces the same key from it.
      addCommonParams(json);
      
      json.put("platform", platform);
      json.put("recipientID", recipientId);
      json.put("recipientName", recipientName);

      result = json.toString();
    }
    catch (Exception e)
    {
      // Nothing to do here
    }

    return result;
  }

  /**
   * Gets the platform.
   *
   * @return the platform
   */
  public String getPlatform()
  {
  
    return this.platform;
  }

  /**
   * Gets the recipient id.
   *
   * @return the recipient id
   */
  public String getRecipientId()
  {
  
    return this.recipientId;
  }

  /**
   * Gets the recipient name.
   *
   * @return the recipient name
   */
  public String getRecipientName()
  {
  
    return this.recipientName;
  }

  /**
   * Sets the platform.
   *
   * @param platform the new platform
   */
  public void setPlatform(String platform)
  {
  
    this.platform = platform;
  }

  /**
   * Sets the recipient id.
   *
   * @param recipientId the new recipient id
   */
  public void setRecipientId(String recipientId)
  {
  
    this.recipientId = recipientId;
  }

  /**
   * Sets the recipient name.
   *
   * @param bankStatementName the new recipient name
   */
  public void setRecipientName(String bankStatementName)
  {
  
    // The parameter name differs, but the value is stored and sent as "recipientName".
    this.recipientName = bankStatementName;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeString(this.paymentToken);
    out.writeString(this.platform);
    out.writeString(this.recipientId);
    out.writeString(recipientName);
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
