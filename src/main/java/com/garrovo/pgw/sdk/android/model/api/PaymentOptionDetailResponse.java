/*
 * Describes one payment option as returned by the gateway: its name, category and group codes,
 * icon URL, validation rules, payment channels, channel count and configuration. fromJson builds a
 * new instance from a JSON string, first through BaseResponse.parseResponse and then by reading
 * each key with a default. Nested objects are delegated to CommonValidation, PaymentChannel and
 * ConfigurationInfo. The Parcel constructor and writeToParcel move the same fields in the same
 * order, so a parsed response can be passed between Android components.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.CommonValidation;
import com.garrovo.pgw.sdk.android.model.ConfigurationInfo;
import com.garrovo.pgw.sdk.android.model.PaymentChannel;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/**
 * The Class PaymentOptionDetailResponse.
 */
public final class PaymentOptionDetailResponse extends BaseResponse
    implements JsonModel
{
  
  public static final Parcelable.Creator<PaymentOptionDetailResponse> CREATOR =
      new Parcelable.Creator<PaymentOptionDetailResponse>()
      {
        @Override
        public PaymentOptionDetailResponse createFromParcel(Parcel in)
        {
          return new PaymentOptionDetailResponse(in);
        }
        
        @Override
        public PaymentOptionDetailResponse[] newArray(int size)
        {
          return new PaymentOptionDetailResponse[size];
        }
      };
  
  /** The name of the payment option. */
  private String name;
  
  /** The category code. */
  private String categoryCode;
  
  /** The group code. */
  private String groupCode;
  
  /** The icon. */
  private String iconUrl;
  
  /** The validation. */
  private CommonValidation validation;
  
  /** The channels. */
  private ArrayList<PaymentChannel> channels;
  
  /** The total channel count. */
  private int totalChannel;
  
  /** The configuration information. */
  private ConfigurationInfo configurationInfo;
  
  /**
   * fromJson is an instance method and creates its result with this constructor.
   */
  public PaymentOptionDetailResponse()
  {
    
  }

  protected PaymentOptionDetailResponse(Parcel in)
  {
    super(in);
    name = in.readString();
    categoryCode = in.readString();
    groupCode = in.readString();
    iconUrl = in.readString();
    validation = in.readParcelable(CommonValidation.class.getClassLoader());
    channels = in.createTypedArrayList(PaymentChannel.CREATOR);
    totalChannel = in.readInt();
    configurationInfo = in.readParcelable(ConfigurationInfo.class.getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object fromJson(String jsonString)
  {
    PaymentOptionDetailResponse response = new PaymentOptionDetailResponse();
    
    try
    {
      SafeJsonObject json = new SafeJsonObject(jsonString);
      
      BaseResponse.parseResponse(json, response);
      
      response.name =
          json.optString("name", "");
      
      response.categoryCode = 
          json.optString("categoryCode", "");
      
      response.groupCode = 
          json.optString("groupCode", "");
      
      response.iconUrl = 
          json.optString("iconUrl", "");
      
      // Nested objects are passed on as strings, with "{}" when the key is absent, so
      // CommonValidation.fromJson gets an empty object rather than an empty string in that case.
      response.validation =
          new CommonValidation().fromJson(json.optString("validation",
              "{}"));
      
      // A missing "channels" array leaves an empty list. A failure part-way keeps the channels
      // parsed so far and drops the rest.
      JSONArray channelArray = json.optJSONArray("channels");

      ArrayList<PaymentChannel> list = new ArrayList<PaymentChannel>();

      try
      {
        if (channelArray != null)
        {
          for (int index = 0; index < channelArray.length(); index++)
          {
            Class<PaymentChannel> clazz = PaymentChannel.class;

            // Each element goes through a fresh PaymentChannel made by reflection, so that class
            // must keep an accessible no-argument constructor; null results are skipped.
            JsonModel item = clazz.newInstance();

            PaymentChannel channel =
                clazz.cast(item.fromJson(channelArray.getJSONObject(index)
                    .toString()));

            if (channel != null)
            {
              list.add(channel);
            }
          }
        }
      }
      catch (Exception e)
      {
      }

      response.channels = list;

      // This is read from its own key and not from the list size, so it can differ from
      // getChannels().size(), for example when some elements failed to parse. It is 0 when the key
      // is missing.
      response.totalChannel = json.optInt("totalChannel", 0);
      
      ConfigurationInfo configInfo;
      
      configInfo = new ConfigurationInfo();
      
      response.configurationInfo =
          configInfo.parse(json.optString("configuration", "{}"));

      // The sort runs last, so an exception from ConfigurationInfo.parse leaves the channels in
      // the order received. It uses PaymentChannel's natural ordering.
      Collections.sort(response.channels);
    }
    catch (Exception e)
    {
    }
   
    // On an early failure, fields not yet reached stay null and totalChannel stays 0.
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
   * Gets the category code.
   *
   * @return the category code
   */
  public String getCategoryCode()
  {
  
    return categoryCode;
  }

  /**
   * Gets the channels.
   *
   * @return the channels
   */
  public ArrayList<PaymentChannel> getChannels()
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
   * Gets the group code.
   *
   * @return the group code
   */
  public String getGroupCode()
  {
  
    return groupCode;
  }

  /**
   * Gets the icon url.
   *
   * @return the icon url
   */
  public String getIconUrl()
  {
  
    return iconUrl;
  }

  /**
   * Gets the name.
   *
   * @return the name
   */
  public String getName()
  {
  
    return name;
  }

  /**
   * Gets the total channel.
   *
   * @return the total channel
   */
  public int getTotalChannel()
  {
  
    return totalChannel;
  }

  /**
   * Gets the validation.
   *
   * @return the validation
   */
  public CommonValidation getValidation()
  {
  
    return validation;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeString(name);
    out.writeString(categoryCode);
    out.writeString(groupCode);
    out.writeString(iconUrl);
    out.writeParcelable(validation, flags);
    out.writeTypedList(channels);
    out.writeInt(totalChannel);
    // Order must match the Parcel constructor exactly: base data, four strings, validation, the
    // channel list, the count, then the configuration.
    out.writeParcelable(configurationInfo, flags);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
