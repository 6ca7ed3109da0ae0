/*
 * Carries the payment options returned for a payment token, together with merchant, user,
 * transaction and configuration details. fromJson creates a new instance and lets
 * BaseResponse.parseResponse read the shared fields. It then hands each nested JSON object as a
 * string to MerchantInfo, UserInfo, TransactionInfo and ConfigurationInfo, and builds a sorted
 * list of PaymentChannelCategory entries from "channelCategories". The Parcel constructor and
 * writeToParcel keep one field order, so a parsed response can be passed between Android
 * components.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.ConfigurationInfo;
import com.garrovo.pgw.sdk.android.model.MerchantInfo;
import com.garrovo.pgw.sdk.android.model.PaymentChannelCategory;
import com.garrovo.pgw.sdk.android.model.TransactionInfo;
import com.garrovo.pgw.sdk.android.model.UserInfo;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/**
 * The Class PaymentOptionResponse.
 */
public final class PaymentOptionResponse extends BaseResponse
    implements JsonModel
{
  
  public static final Parcelable.Creator<PaymentOptionResponse> CREATOR =
      new Parcelable.Creator<PaymentOptionResponse>()
      {
        @Override
        public PaymentOptionResponse createFromParcel(Parcel in)
        {
          return new PaymentOptionResponse(in);
        }
        
        @Override
        public PaymentOptionResponse[] newArray(int size)
        {
          return new PaymentOptionResponse[size];
        }
      };

  /** The payment token. */
  private String paymentToken;
  
  /** The merchant information. */
  private MerchantInfo merchantInfo;
  
  /** The user information. */
  private UserInfo userInfo;
  
  /** The channels. */
  private ArrayList<PaymentChannelCategory> channels;
  
  /** The transaction information. */
  private TransactionInfo transactionInfo;
  
  /** The configuration information. */
  private ConfigurationInfo configurationInfo;
  
  /**
   * fromJson uses this to create its result; since fromJson is an instance method, a caller needs
   * one of these to start parsing.
   */
  public PaymentOptionResponse()
  {
    
  }

  protected PaymentOptionResponse(Parcel in)
  {
    super(in);
    paymentToken = in.readString();
    merchantInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
    userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    channels = in.createTypedArrayList(PaymentChannelCategory.CREATOR);
    transactionInfo = in.readParcelable(TransactionInfo.class.getClassLoader());
    configurationInfo = in.readParcelable(ConfigurationInfo.class.getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object fromJson(String jsonString)
  {
    PaymentOptionResponse response = new PaymentOptionResponse();
    
    try
    {
      SafeJsonObject json = new SafeJsonObject(jsonString);
      
      BaseResponse.parseResponse(json, response);

      response.paymentToken =
          json.optString("paymentToken", "");
          
      MerchantInfo merchantInfo;
      
      merchantInfo = new MerchantInfo();
      
      // A missing "merchantDetails" key yields "{}", so MerchantInfo.fromJson receives an empty
      // object instead of an empty string. The user, transaction and configuration objects below
      // use the same default.
      response.merchantInfo =
          merchantInfo.fromJson(json.optString("merchantDetails",
              "{}"));

      UserInfo userInfo;

      userInfo = new UserInfo();

      response.userInfo =
          userInfo.parseInfo(json.optString("userDetails", "{}"));
      
      // The JSON key is "channelCategories" while the field is named channels; a missing array
      // leaves the list empty.
      JSONArray channelArray = json.optJSONArray("channelCategories");

      ArrayList<PaymentChannelCategory> list = new ArrayList<PaymentChannelCategory>();

      // A failure on any element ends the loop. Categories added before it are kept and the
      // remaining ones are dropped, while parsing of the later keys continues.
      try
      {
        if (channelArray != null)
        {
          for (int index = 0; index < channelArray.length(); index++)
          {
            Class<PaymentChannelCategory> clazz = PaymentChannelCategory.class;

            // Each element is parsed through a new PaymentChannelCategory made by reflection,
            // which needs an accessible no-argument constructor; null results are not added.
            JsonModel item = clazz.newInstance();

            PaymentChannelCategory category =
                clazz.cast(item.fromJson(channelArray.getJSONObject(index)
                    .toString()));

            if (category != null)
            {
              list.add(category);
            }
          }
        }
      }
      catch (Exception e)
      {
      }

      response.channels = list;
      
      TransactionInfo transInfo;
      
      transInfo = new TransactionInfo();

      response.transactionInfo =
          transInfo.fromJson(json.optString("transactionDetails", "{}"));
      
      ConfigurationInfo configInfo;
      
      configInfo = new ConfigurationInfo();
      
      response.configurationInfo =
          configInfo.parse(json.optString("configuration", "{}"));
      
      // Sorting comes last, so an exception from the transaction or configuration parsing skips it
      // and leaves the categories in the order received. The order is PaymentChannelCategory's
      // natural ordering.
      Collections.sort(response.channels);
    }
    catch (Exception e)
    {
    }
    
    // The response is returned even after a swallowed exception. Fields not yet reached stay null,
    // including channels if the failure came before it was assigned.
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
   * Gets the channels.
   *
   * @return the channels
   */
  public ArrayList<PaymentChannelCategory> getChannels()
  {
  
    return channels;
  }

  /**
   * Gets the configuration information.
   *
   * @return the configuration information
   */
  public ConfigurationInfo getConfigurationInfo()
  {

    return configurationInfo;
  }

  /**
   * Gets the merchant information.
   *
   * @return the merchant information
   */
  public MerchantInfo getMerchantInfo()
  {

    return merchantInfo;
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
   * Gets the transaction information.
   *
   * @return the transaction information
   */
  public TransactionInfo getTransactionInfo()
  {
  
    return transactionInfo;
  }

  /**
   * Gets the user information.
   *
   * @return the user information
   */
  public UserInfo getUserInfo()
  {
  
    return userInfo;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeString(paymentToken);
    out.writeParcelable(merchantInfo, flags);
    out.writeParcelable(userInfo, flags);
    out.writeTypedList(channels);
    out.writeParcelable(transactionInfo, flags);
    // Order must match the Parcel constructor: base data, token, merchant, user, category list,
    // transaction, configuration.
    out.writeParcelable(configurationInfo, flags);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
