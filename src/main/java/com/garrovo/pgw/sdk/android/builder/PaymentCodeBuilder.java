package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building separate basic payment/ PreAuth transaction
 * </p>
 *
 */
class PaymentCodeBuilder<T> extends BasePaymentBuilder<T> {

    /**
     * Package-private class. These constructors are reached only through its public subclasses.
     */
    protected PaymentCodeBuilder() {
    }

    /**
     * <p>
     * Class for building payment/ PreAuth transaction
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    protected PaymentCodeBuilder(PaymentCode paymentCode) {
        // The code object is stored as given, with no null check.
        this.paymentCode = paymentCode;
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
    protected PaymentCodeBuilder(String channelCode, String agentCode, String agentChannelCode) {
        // The agent codes are passed straight to PaymentCode with no checks.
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
        // Sends only the shared data from buildData. Subclasses with their own fields replace this
        // method.
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(paymentCode);
        paymentRequest.setData(buildData());
        return paymentRequest;
    }

}
