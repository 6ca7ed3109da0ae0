package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building Online Direct Debit payment
 * </p>
 *
 */
public final class OnlineDirectDebitBuilder extends PaymentCodeBuilder<OnlineDirectDebitBuilder> {

    /**
     * False by default. Sent on every build.
     */
    private boolean tokenize;
    private String token;

    /**
     * Private so that a payment code or the agent codes are always given.
     */
    private OnlineDirectDebitBuilder() {
    }

    /**
     * <p>
     * Class for building Online Direct Debit payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public OnlineDirectDebitBuilder(PaymentCode paymentCode) {
        super(paymentCode);
    }

    /**
     * <p>
     * Class for building Online Direct Debit payment
     * </p>
     *
     * @param channelCode      Code of payment channel.
     * @param agentCode        Payment agent code name
     * @param agentChannelCode Agent channel code
     */
    public OnlineDirectDebitBuilder(String channelCode, String agentCode, String agentChannelCode) {
        super(channelCode, agentCode, agentChannelCode);
    }

    /**
     * Replaces PaymentCodeBuilder.build to add the tokenize flag and token to the shared data.
     * Payment code handling is the same.
     */
    @Override
    public PaymentRequest build() {
        PaymentData data = buildData();
        data.setTokenize(tokenize);
        data.setToken(token);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }

    /**
     * Sets an existing token. Returns this builder for chaining.
     */
    public OnlineDirectDebitBuilder setToken(String token) {
        this.token = token;
        return this;
    }
    
    /**
     * <p>
     * Pass boolean value to create token or not.
     * </p>
     *
     * @param tokenize {@code true} to tokenize.
     * @return OnlineDirectDebitBuilder object
     */
    public OnlineDirectDebitBuilder setTokenize(boolean tokenize) {
    	this.tokenize = tokenize;
        return this;
    }   

}
