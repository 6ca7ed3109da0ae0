package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building separate payment using customer token
 * </p>
 *
 */
public final class CustomerTokenPaymentBuilder extends InstallmentPaymentBuilder<CustomerTokenPaymentBuilder> {

    /**
     * Sent in place of a card number. It can only be given through the constructors.
     */
    private String token;

    /**
     * Private so that both a payment code and a token are always given.
     */
    private CustomerTokenPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building customer token payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     * @param token       Customer's card token
     */
    public CustomerTokenPaymentBuilder(PaymentCode paymentCode, String token) {
        this.paymentCode = paymentCode;
        this.token = token;
    }

    /**
     * <p>
     * Class for building customer token payment
     * </p>
     *
     * @param channelCode Code of payment channel.
     * @param token       Customer's card token
     */
    public CustomerTokenPaymentBuilder(String channelCode, String token) {
        this.paymentCode = new PaymentCode(channelCode);
        this.token = token;
    }

    /**
     * <p>
     * To build Card payment using token object
     * </p>
     *
     * @return Object of PaymentRequest
     */
    @Override
    public PaymentRequest build() {
        // Adds the token, expiry, security code, PIN, installment values and loyalty points to the
        // shared data. No card number, bank or country is set on this request.
        PaymentData data = buildData();
        data.setToken(token);
        data.setExpiryMonth(expiryMonth);
        data.setExpiryYear(expiryYear);
        data.setSecurityCode(securityCode);
        data.setPin(pin);
        data.setInstallmentInterestType(installmentInterestType);
        data.setInstallmentPeriod(installmentPeriod);
        data.setInstallmentPayLaterPeriod(installmentPayLaterPeriod);
        data.setLoyaltyPoints(loyaltyPoints);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }

}
