/*
 * Builds the request body that asks for the payment options tied to a payment token. toJson writes
 * the token, lets BaseRequest.addCommonParams add the shared fields, and returns the JSON text.
 * The Parcelable members carry the base data followed by the token.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * The Class PaymentOptionRequest.
 */
public final class PaymentOptionRequest extends BaseRequest
    implements JsonModel
{
  
  public static final Parcelable.Creator<PaymentOptionRequest> CREATOR =
      new Parcelable.Creator<PaymentOptionRequest>()
      {
        @Override
        public PaymentOptionRequest createFromParcel(Parcel in)
        {
          return new PaymentOptionRequest(in);
        }
        
        @Override
        public PaymentOptionRequest[] newArray(int size)
        {
          return new PaymentOptionRequest[size];
        }
      };
  
  /** The payment token. */
  private String paymentToken;
  
  /**
   * Private, so callers must supply a token through the public constructor.
   */
  private PaymentOptionRequest()
  {
    
  }

  protected PaymentOptionRequest(Parcel in)
  {
    super(in);
    paymentToken = in.readString();
  }

  /**
   * Instantiates a new payment option request.
   *
   * @param paymentToken the payment token
   */
  public PaymentOptionRequest(String paymentToken)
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
      
      // Any exception while building leaves result as the empty string, so callers get "" rather
      // than a partial body.
      result = json.toString();
    }
    catch (Exception e)
    {
      // Nothing to do
    }

    return result;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    // Written after the base data, matching the read order in the Parcel constructor.
    out.writeString(paymentToken);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public Object fromJson(String jsonString)
  {
    return null;
  }
}
