package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building separate payment with your loyalty point
 * </p>
 *
 */
public final class LoyaltyPointPaymentBuilder extends InstallmentPaymentBuilder<LoyaltyPointPaymentBuilder> {

    private String cardNo;
    private String bank;
    private String country;
    /**
     * False by default, so no token is requested unless set.
     */
    private boolean tokenize;
    /**
     * Sent together with the card fields. build copies both and does not choose between token and
     * card number.
     */
    private String token;

    /**
     * Private so that a payment code is always supplied.
     */
    private LoyaltyPointPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building loyalty point payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public LoyaltyPointPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * <p>
     * Class for building loyalty point payment
     * </p>
     *
     * @param channelCode     Code of payment channel.
     */
    public LoyaltyPointPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /**
     * <p>
     * To build loyalty point payment object
     * </p>
     *
     * @return Object of PaymentRequest
     */
    @Override
    public PaymentRequest build() {
        // Copies the same card and installment fields as CardPaymentBuilder, plus the token.
        // Loyalty points come from the inherited setLoyaltyPoints.
        PaymentData data = buildData();
        data.setCardNo(cardNo);
        data.setExpiryMonth(expiryMonth);
        data.setExpiryYear(expiryYear);
        data.setSecurityCode(securityCode);
        data.setPin(pin);
        data.setBank(bank);
        data.setCountry(country);
        data.setTokenize(tokenize);
        data.setInstallmentInterestType(installmentInterestType);
        data.setInstallmentPeriod(installmentPeriod);
        data.setInstallmentPayLaterPeriod(installmentPayLaterPeriod);
        data.setToken(token);
        data.setLoyaltyPoints(loyaltyPoints);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }

    /**
     * <p>
     * Bank name.
     * </p>
     *
     * @param bank requires Bank name.
     * @return LoyaltyPointPaymentBuilder object
     */
    public LoyaltyPointPaymentBuilder setBank(String bank) {
        this.bank = bank;
        return this;
    }

    /**
     * <p>
     * Card number.
     * </p>
     *
     * @param cardNo requires Card no.
     * @return LoyaltyPointPaymentBuilder object
     */
    public LoyaltyPointPaymentBuilder setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * <p>
     * Country name.
     * </p>
     *
     * @param country requires Country name.
     * @return LoyaltyPointPaymentBuilder object
     */
    public LoyaltyPointPaymentBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    /**
     * <p>
     * Name on Card.
     * </p>
     *
     * @param name requires customer name.
     * @return LoyaltyPointPaymentBuilder object
     */
    @Override
    public LoyaltyPointPaymentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Sets an existing token. Returns this builder for chaining.
     */
    public LoyaltyPointPaymentBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * <p>
     * Pass boolean value to create token or not.
     * </p>
     *
     * @param tokenize {@code true} to tokenize.
     * @return LoyaltyPointPaymentBuilder object
     */
    public LoyaltyPointPaymentBuilder setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }

}
