package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * <p>
 * Class for building separate Buy Now Pay Later (BNPL) payment
 * </p>
 *
 */
public final class BuyNowPayLaterPaymentBuilder extends BasePaymentBuilder<BuyNowPayLaterPaymentBuilder> {

    /**
     * Left at zero unless setInstallmentPayLaterPeriod is called. build always passes it on, so an
     * unset period is sent as 0 rather than left out.
     */
    private int installmentPayLaterPeriod;

    /**
     * Private so that every instance starts with a payment code.
     */
    private BuyNowPayLaterPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building BNPL payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public BuyNowPayLaterPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * <p>
     * Class for building BNPL payment
     * </p>
     *
     * @param channelCode Code of payment channel.
     */
    public BuyNowPayLaterPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /**
     * <p>
     * To build BNPL payment object
     * </p>
     *
     * @return Object of PaymentRequest
     */
    public PaymentRequest build() {
        // buildData supplies the shared customer and address fields. Only the pay-later period is
        // added on top.
        PaymentData data = buildData();
        data.setInstallmentPayLaterPeriod(installmentPayLaterPeriod);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }

    /**
     * <p>
     * BNPL payment period.
     * </p>
     *
     * @param installmentPayLaterPeriod BNPL payment period.
     * @return BuyNowPayLaterPaymentBuilder object
     */
    public BuyNowPayLaterPaymentBuilder setInstallmentPayLaterPeriod(int installmentPayLaterPeriod) {
        this.installmentPayLaterPeriod = installmentPayLaterPeriod;
        return this;
    }

}
