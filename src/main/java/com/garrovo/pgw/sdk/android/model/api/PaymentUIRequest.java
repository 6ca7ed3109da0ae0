package com.garrovo.pgw.sdk.android.model.api;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.ref.WeakReference;

/**
 * The Class PaymentUIRequest.
 */
public final class PaymentUIRequest implements Parcelable
{
  
  /**
   * Rebuilds a request through the Parcel constructor. The Activity is not parceled, so it is not
   * restored.
   */
  public static final Parcelable.Creator<PaymentUIRequest> CREATOR =
      new Parcelable.Creator<PaymentUIRequest>()
      {
        @Override
        public PaymentUIRequest createFromParcel(Parcel in)
        {
          return new PaymentUIRequest(in);
        }
        
        @Override
        public PaymentUIRequest[] newArray(int size)
        {
          return new PaymentUIRequest[size];
        }
      };
  
  /** The payment token. */
  private String paymentToken = "";

  /** The template id. */
  private String templateId = "";
  
  /** The is full screen. */
  private boolean fullScreen = false;
  
  /** The is request transaction status. */
  private boolean transactionStatusRequest = false;

  /** The activity request to the ui. */
  private WeakReference<Activity> activity;
  
  private PaymentUIRequest()
  {
    
  }
  
  /**
   * The Activity is held weakly, so this request does not keep it alive. get() may return null
   * once it is collected.
   */
  public PaymentUIRequest(Activity activity, String paymentToken)
  {
    this.activity = new WeakReference<Activity>(activity);
    this.paymentToken = paymentToken;
  }

  /**
   * The activity field is left null here, so getActivity returns null rather than an empty
   * reference.
   */
  protected PaymentUIRequest(Parcel in)
  {
    paymentToken = in.readString();
    templateId = in.readString();
    fullScreen = in.readByte() != 0;
    transactionStatusRequest = in.readByte() != 0;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Gets the activity.
   *
   * @return the activity
   */
  public WeakReference<Activity> getActivity()
  {
    // May be null when the request was unparceled, and its referent may already be cleared.
    return activity;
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
   * Gets the template id.
   *
   * @return the template id
   */
  public String getTemplateId()
  {

    return templateId;
  }
  
  /**
   * Checks if is full screen.
   *
   * @return true, if is full screen
   */
  public boolean isFullScreen()
  {
  
    return fullScreen;
  }
  
  /**
   * Checks if is transaction status request.
   *
   * @return true, if is transaction status request
   */
  public boolean isTransactionStatusRequest()
  {

    return transactionStatusRequest;
  }

  /**
   * Sets the full screen.
   *
   * @param fullScreen the new full screen
   */
  public void setFullScreen(boolean fullScreen)
  {
  
    this.fullScreen = fullScreen;
  }
  
  /**
   * Sets the payment token.
   *
   * @param paymentToken the new payment token
   */
  public void setPaymentToken(String paymentToken)
  {
  
    this.paymentToken = paymentToken;
  }

  /**
   * Sets the template id.
   *
   * @param templateId the new template id
   */
  public void setTemplateId(String templateId)
  {

    this.templateId = templateId;
  }

  /**
   * Sets the transaction status request.
   *
   * @param isTransactionStatusRequest the new transaction status request
   */
  public void setTransactionStatusRequest(boolean isTransactionStatusRequest)
  {

    this.transactionStatusRequest = isTransactionStatusRequest;
  }

  /**
   * There is no base class state; the order must match the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(paymentToken);
    dest.writeString(templateId);
    // Each boolean is one byte, 1 or 0. The reader treats any nonzero byte as true.
    dest.writeByte((byte) (fullScreen ? 1 : 0));
    dest.writeByte((byte) (transactionStatusRequest ? 1 : 0));
  }
}
