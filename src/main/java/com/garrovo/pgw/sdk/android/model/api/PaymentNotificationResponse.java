/*
 * Holds the reply to a payment notification request, which carries only the data BaseResponse
 * keeps. fromJson hands a parsed SafeJsonObject to BaseResponse.parseResponse, and the Parcelable
 * members pass the base data through unchanged.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * The payment Notification Response
 */
public final class PaymentNotificationResponse extends BaseResponse
    implements JsonModel
{
  public static final Parcelable.Creator<PaymentNotificationResponse> CREATOR =
      new Parcelable.Creator<PaymentNotificationResponse>()
      {
        @Override
        public PaymentNotificationResponse createFromParcel(Parcel in)
        {
          return new PaymentNotificationResponse(in);
        }

        @Override
        public PaymentNotificationResponse[] newArray(int size)
        {
          return new PaymentNotificationResponse[size];
        }
      };

  public PaymentNotificationResponse()
  {
    
  }

  protected PaymentNotificationResponse(Parcel in)
  {
    super(in);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object fromJson(String jsonString)
  {
    // Always returns a new object, even when the string cannot be parsed; the swallowed exception
    // then leaves the base fields as the no-argument constructor set them.
    PaymentNotificationResponse response = new PaymentNotificationResponse();

    try
    {
      SafeJsonObject json = new SafeJsonObject(jsonString);

      BaseResponse.parseResponse(json, response);
    }
    catch (Exception e)
    {
    }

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

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // There are no fields of its own, so only the base class's data is written, matching the
    // Parcel constructor.
    super.writeToParcel(out, flags);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }
}
