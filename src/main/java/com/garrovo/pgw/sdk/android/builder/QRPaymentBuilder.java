package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building separate QR payment
 * </p>
 *
 */
public final class QRPaymentBuilder extends BasePaymentBuilder<QRPaymentBuilder> {

    /**
     * "URL" is sent when setType is never called. setType(null) replaces it with null.
     */
    private String qrType = "URL";

    /**
     * Private so that a payment code is always supplied.
     */
    private QRPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building QR payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public QRPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * <p>
     * Class for building QR payment
     * </p>
     *
     * @param channelCode Code of payment channel.
     */
    public QRPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /**
     * <p>
     * To build QR payment object
     * </p>
     *
     * @return Object of PaymentRequest
     */
    public PaymentRequest build() {
        // Adds only the QR type to the shared data from buildData.
        PaymentData data = buildData();
        data.setQRType(qrType);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }

    /**
     * <p>
     * Pass the QR type.
     * </p>
     *
     * @param qrType QR type, "URL" by default
     * @return QRPaymentBuilder object
     */
    public QRPaymentBuilder setType(String qrType) {
        this.qrType = qrType;
        return this;
    }

}
