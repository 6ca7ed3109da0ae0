package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building separate card payment
 * </p>
 *
 */
public final class CardPaymentBuilder extends InstallmentPaymentBuilder<CardPaymentBuilder> {

    /**
     * Set only by the constructors that take a card number. It is null at build time otherwise.
     */
    private String cardNo;
    private String bank;
    private String country;
    /**
     * Defaults to false, so no token is requested unless setTokenize(true) is called.
     */
    private boolean tokenize;

    /**
     * Private so that a payment code is always supplied.
     */
    private CardPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building Card payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public CardPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * <p>
     * Class for building Card payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     * @param cardNo      Card number
     */
    public CardPaymentBuilder(PaymentCode paymentCode, String cardNo) {
        this.paymentCode = paymentCode;
        this.cardNo = cardNo;
    }

    /**
     * <p>
     * Class for building Card payment
     * </p>
     *
     * @param channelCode Code of payment channel.
     */
    public CardPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /**
     * <p>
     * Class for building Card payment
     * </p>
     *
     * @param channelCode Code of payment channel.
     * @param cardNo      Card number
     */
    public CardPaymentBuilder(String channelCode, String cardNo) {
        this.paymentCode = new PaymentCode(channelCode);
        this.cardNo = cardNo;
    }

    /**
     * <p>
     * To build Card payment object
     * </p>
     *
     * @return Object of PaymentRequest
     */
    @Override
    public PaymentRequest build() {
        // Each call creates a new PaymentData and PaymentRequest, but every request built shares
        // the same PaymentCode instance. Unset int fields from the parent are sent as 0 and unset
        // strings as null.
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
     * @return CardPaymentBuilder object
     */
    public CardPaymentBuilder setBank(String bank) {
        this.bank = bank;
        return this;
    }

    /**
     * <p>
     * Country name.
     * </p>
     *
     * @param country requires Country name.
     * @return CardPaymentBuilder object
     */
    public CardPaymentBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    /**
     * <p>
     * Name on Card.
     * </p>
     *
     * @param name requires customer name.
     * @return CardPaymentBuilder object
     */
    @Override
    public CardPaymentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * Pass boolean value to create token or not.
     * </p>
     *
     * @param tokenize {@code true} to tokenize.
     * @return CardPaymentBuilder object
     */
    public CardPaymentBuilder setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }

}
