package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building Digital payment
 * </p>
 * <p>
 * This method allows Digital Payment.
 * User's accounts details can be tokenized.
 * </p>
 *
 */
public final class DigitalPaymentBuilder extends BasePaymentBuilder<DigitalPaymentBuilder> {

    private String accountNo;
    /**
     * False by default. true asks for the account to be tokenized.
     */
    private boolean tokenize;
    /**
     * Null unless setToken is called. It is sent as set, independent of the tokenize flag.
     */
    private String token;

    /**
     * Private so that a payment code is always supplied.
     */
    private DigitalPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building Digital payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public DigitalPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * <p>
     * Class for building Digital payment
     * </p>
     *
     * @param channelCode Code of payment channel.
     */
    public DigitalPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /**
     * <p>
     * To build Digital payment object
     * </p>
     *
     * @return Object of PaymentRequest
     */
    public PaymentRequest build() {
        // Adds the account number, tokenize flag and token to the shared data from buildData.
        PaymentData data = buildData();
        data.setAccountNo(accountNo);
        data.setTokenize(tokenize);
        data.setToken(token);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }

    /**
     * <p>
     * Digital payment account to be charged.
     * </p>
     *
     * @param accountNo requires unique account no.
     * @return DigitalPaymentBuilder object
     */
    public DigitalPaymentBuilder setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    /**
     * Sets an existing token to charge. Returns this builder for chaining.
     */
    public DigitalPaymentBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * <p>
     * Pass boolean value to create token or not.
     * </p>
     *
     * @param tokenize {@code true} to tokenize.
     * @return DigitalPaymentBuilder object
     */
    public DigitalPaymentBuilder setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }

}
