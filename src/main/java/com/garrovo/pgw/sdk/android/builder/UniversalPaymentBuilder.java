package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.LoyaltyPoint;
import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

import java.util.ArrayList;

/**
 * <p>
 * Class for building separate payment/ PreAuth transaction
 * </p>
 *
 */
public final class UniversalPaymentBuilder extends BasePaymentBuilder<UniversalPaymentBuilder> {

    /**
     * This class extends BasePaymentBuilder directly, so it declares its own card, installment and
     * token fields instead of inheriting them.
     */
    private String accountNo;
    private String cardNo;
    /**
     * Int fields default to 0 and are sent as 0 when not set.
     */
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
    private String pin;
    private String bank;
    private String country;
    /**
     * False by default. Sent on every build.
     */
    private boolean tokenize;
    private String installmentInterestType;
    private int installmentPeriod;
    private String token;
    /**
     * Null by default here, unlike the "URL" default in QRPaymentBuilder.
     */
    private String qrType;
    private int installmentPayLaterPeriod;
    /**
     * Kept by reference, so changes the caller makes to the list before build are included.
     */
    private ArrayList<LoyaltyPoint> loyaltyPoints;

    /**
     * Private so that a payment code is always supplied.
     */
    private UniversalPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building payment/ PreAuth transaction
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public UniversalPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * <p>
     * Class for building payment/ PreAuth transaction
     * </p>
     *
     * @param channelCode     Code of payment channel.
     */
    public UniversalPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /**
     * <p>
     * Class for building payment/ PreAuth transaction
     * </p>
     *
     * @param channelCode      Code of payment channel.
     * @param agentCode        Payment agent code name
     * @param agentChannelCode Agent channel code
     */
    public UniversalPaymentBuilder(String channelCode, String agentCode, String agentChannelCode) {
        // Takes the same agent codes as PaymentCodeBuilder. The payment code is made here from all
        // three.
        this.paymentCode = new PaymentCode(channelCode, agentCode, agentChannelCode);
    }

    /**
     * <p>
     * To build payment transaction object
     * </p>
     *
     * @return Object of PaymentRequest
     */
    public PaymentRequest build() {
        // Copies every field whether set or not: unset strings as null, ints as 0 and tokenize as
        // false. Nothing here checks which combination of fields fits the channel.
        PaymentData data = buildData();
        data.setAccountNo(accountNo);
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
        data.setToken(token);
        data.setQRType(qrType);
        data.setInstallmentPayLaterPeriod(installmentPayLaterPeriod);
        data.setLoyaltyPoints(loyaltyPoints);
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
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    /**
     * <p>
     * Bank name.
     * </p>
     *
     * @param bank requires Bank name.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setBank(String bank) {
        this.bank = bank;
        return this;
    }

    /**
     * <p>
     * Card Number.
     * </p>
     *
     * @param cardNo requires Card no.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * <p>
     * Country name.
     * </p>
     *
     * @param country requires Country name.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    /**
     * <p>
     * Card Expiry month.
     * </p>
     *
     * @param expiryMonth requires Expiry month.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setExpiryMonth(int expiryMonth) {
        // No range check. Any int is stored and sent.
        this.expiryMonth = expiryMonth;
        return this;
    }

    /**
     * <p>
     * Card expiry year.
     * </p>
     *
     * @param expiryYear requires Expiry year.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    /**
     * <p>
     * Installment interest type.
     * </p>
     *
     * @param installmentInterestType requires Installment interest type.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setInstallmentInterestType(String installmentInterestType) {
        this.installmentInterestType = installmentInterestType;
        return this;
    }

    /**
     * <p>
     * BNPL payment period.
     * </p>
     *
     * @param installmentPayLaterPeriod BNPL payment period.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setInstallmentPayLaterPeriod(int installmentPayLaterPeriod) {
        // Sent as 0 when never set.
        this.installmentPayLaterPeriod = installmentPayLaterPeriod;
        return this;
    }

    /**
     * <p>
     * Installment period.
     * </p>
     *
     * @param installmentPeriod requires installment period value.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setInstallmentPeriod(int installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
        return this;
    }

    /**
     * <p>
     * Loyalty point payment.
     * </p>
     *
     * @param loyaltyPoints array of loyalty points {@link LoyaltyPoint}.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setLoyaltyPoints(ArrayList<LoyaltyPoint> loyaltyPoints) {
        // The list reference is stored, not a copy made here.
        this.loyaltyPoints = loyaltyPoints;
        return this;
    }

    /**
     * <p>
     * Card Pin.
     * </p>
     *
     * @param pin requires Card Pin.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * <p>
     * Pass the QR type.
     * </p>
     *
     * @param qrType QR type
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setQRType(String qrType) {
        this.qrType = qrType;
        return this;
    }

    /**
     * <p>
     * Card security code.
     * </p>
     *
     * @param securityCode Card security code.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    /**
     * Sets an existing token. Returns this builder for chaining.
     */
    public UniversalPaymentBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * <p>
     * Pass boolean value to create token or not.
     * </p>
     *
     * @param tokenize {@code true} to tokenize.
     * @return UniversalPaymentBuilder object
     */
    public UniversalPaymentBuilder setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }

}
