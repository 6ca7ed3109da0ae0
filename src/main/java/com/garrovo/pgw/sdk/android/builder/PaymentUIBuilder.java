package com.garrovo.pgw.sdk.android.builder;

import android.app.Activity;

import com.garrovo.pgw.sdk.android.model.api.PaymentUIRequest;

/**
 * <p>
 * Class for building Payment checkout UI request
 * </p>
 *
 */
public final class PaymentUIBuilder {

    private Activity activity;
    /**
     * Holds the payment URL given to the constructor. It stays an empty string when that argument
     * is null.
     */
    private String token = "";
    private String templateId = "";
    /**
     * Both flags default to false and are always passed to the request.
     */
    private boolean fullScreen = false;
    private boolean transactionStatus = false;

    /**
     * Private so that an activity and payment URL are always supplied.
     */
    private PaymentUIBuilder() {
    }

    /**
     * <p>
     * Class for building Payment checkout
     * </p>
     *
     * @param activity    Activity object
     * @param paymentUrl Payment url for checkout
     */
    public PaymentUIBuilder(Activity activity, String paymentUrl) {
        // A null activity leaves the field null. build still passes it to the request.
        if (activity != null) {
            this.activity = activity;
        }
        if (paymentUrl != null) {
            this.token = paymentUrl;
        }
    }

    /**
     * <p>
     * To build Payment checkout object
     * </p>
     *
     * @return Object of PaymentUIRequest
     */
    public PaymentUIRequest build() {
        // The URL goes through the PaymentUIRequest constructor and the other options through its
        // setters.
        PaymentUIRequest paymentRequest = new PaymentUIRequest(activity, token);
        paymentRequest.setTemplateId(templateId);
        paymentRequest.setFullScreen(fullScreen);
        paymentRequest.setTransactionStatusRequest(transactionStatus);
        return paymentRequest;
    }

    /**
     * <p>
     * Pass boolean value to set fullscreen.
     * </p>
     *
     * @param fullScreen {@code true} for fullscreen.
     * @return PaymentUIBuilder object
     */
    public PaymentUIBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }
    
    /**
     * <p>
     * Pass boolean value transaction status request.
     * </p>
     *
     * @param transactionStatus {@code true} for transaction status.
     * @return PaymentUIBuilder object
     */
    public PaymentUIBuilder setTransactionStatus(boolean transactionStatus) {
        this.transactionStatus = transactionStatus;
        return this;
    }

    /**
     * <p>
     * Payment Template Id.
     * </p>
     *
     * @param templateId Template identifier.
     * @return PaymentUIBuilder object
     */
    public PaymentUIBuilder setTemplateId(String templateId) {
        // Unlike the constructor, this stores null as given, so build can pass a null template id.
        this.templateId = templateId;
        return this;
    }

}
