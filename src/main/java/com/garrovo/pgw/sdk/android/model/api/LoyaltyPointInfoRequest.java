package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

/**
 * The Class LoyaltyPointInfoRequest.
 */
public final class LoyaltyPointInfoRequest extends BaseRequest
    implements JsonModel
{
  
  /**
   * Rebuilds a request through the Parcel constructor, so the field order there must match
   * writeToParcel.
   */
  public static final Parcelable.Creator<LoyaltyPointInfoRequest> CREATOR =
      new Parcelable.Creator<LoyaltyPointInfoRequest>()
      {
        @Override
        public LoyaltyPointInfoRequest createFromParcel(Parcel in)
        {
          return new LoyaltyPointInfoRequest(in);
        }
        
        @Override
        public LoyaltyPointInfoRequest[] newArray(int size)
        {
          return new LoyaltyPointInfoRequest[size];
        }
      };
  
  /** The payment token. */
  private String paymentToken;

  /** The provider id. */
  private String providerId;
  
  /** The reference id. */
  private String referenceId;
  
  /** The card no. */
  private String cardNo;
  
  /** The expiry month. */
  private int expiryMonth;
  
  /** The expiry year. */
  private int expiryYear;

  private LoyaltyPointInfoRequest()
  {
    
  }

  /**
   * Reads the base class state first, then the fields in the same order writeToParcel writes them.
   * Reordering one side without the other assigns values to the wrong fields.
   */
  protected LoyaltyPointInfoRequest(Parcel in)
  {
    super(in);
    paymentToken = in.readString();
    providerId = in.readString();
    referenceId = in.readString();
    cardNo = in.readString();
    expiryMonth = in.readInt();
    expiryYear = in.readInt();
  }

  /**
   * Instantiates a new loyalty point info request.
   *
   * @param paymentToken the payment token
   */
  public LoyaltyPointInfoRequest(String paymentToken)
  {
    this.paymentToken = paymentToken;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toJson()
  {
    // Returned as is when building the JSON throws, so callers get an empty string instead of an
    // exception.
    String result = "";

    // Stays an empty string if the SecurePay SDK cannot be built or returns no token. The request
    // is still serialized, with an empty securePayToken.
    String securePayToken = "";
    
    try
    {
      SecurePaySDK securePaySDK =
          new SecurePaySDK(PGWSDK.getInstance().getPGWSDKParams()
              .getAPIEnvironment().getSecurePayAPIEnvironment());
      // Card number and expiry reach the JSON only through this token. cardNo, expiryMonth and
      // expiryYear are never put into the body themselves.
      securePayToken =
          securePaySDK.getSecurePayToken(cardNo, expiryMonth, expiryYear, "",
              "");
    }
    catch (Exception e)
    {
      // Nothing to do
    }
    
    try
    {
      final SafeJsonObject json = new SafeJsonObject();

      json.put("paymentToken", paymentToken);
      json.put("providerID", providerId);
      json.put("referenceID", referenceId);
      json.put("securePayToken", securePayToken);

      addCommonParams(json);

      result = json.toString();
    }
    catch (Exception e)
    {
      // Nothing to do
    }

    return result;
  }
  
  /**
   * Gets the card no.
   * 
   * @return the card no
   */
  public String getCardNo()
  {
  
    return cardNo;
  }

  /**
   * Gets the expiry month.
   * 
   * @return the expiry month
   */
  public int getExpiryMonth()
  {
  
    return expiryMonth;
  }

  /**
   * Gets the expiry year.
   * 
   * @return the expiry year
   */
  public int getExpiryYear()
  {
  
    return expiryYear;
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
   * Gets the reference id.
   * 
   * @return the reference id
   */
  public String getReferenceId()
  {
  
    return referenceId;
  }

  /**
   * Sets the card no.
   * 
   * @param cardNo the new card no
   */
  public void setCardNo(String cardNo)
  {
  
    this.cardNo = cardNo;
  }

  /**
   * Sets the expiry month.
   * 
   * @param expiryMonth the new expiry month
   */
  public void setExpiryMonth(int expiryMonth)
  {
  
    this.expiryMonth = expiryMonth;
  }

  /**
   * Sets the expiry year.
   * 
   * @param expiryYear the new expiry year
   */
  public void setExpiryYear(int expiryYear)
  {
  
    this.expiryYear = expiryYear;
  }

  /**
   * Sets the provider id.
   * 
   * @param providerId the new provider id
   */
  public void setProviderId(String providerId)
  {
  
    this.providerId = providerId;
  }

  /**
   * Sets the reference id.
   * 
   * @param referenceId the new reference id
   */
  public void setReferenceId(String referenceId)
  {
  
    this.referenceId = referenceId;
  }

  /**
   * Must write in the same order the Parcel constructor reads.
   */
  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeString(paymentToken);
    out.writeString(providerId);
    out.writeString(referenceId);
    out.writeString(cardNo);
    out.writeInt(expiryMonth);
    out.writeInt(expiryYear);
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
