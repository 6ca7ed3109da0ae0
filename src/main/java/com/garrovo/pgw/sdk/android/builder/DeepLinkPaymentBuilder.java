package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;

/**
 * <p>
 * Class for building separate Deep Link payment
 * </p>
 *
 */
public final class DeepLinkPaymentBuilder extends PaymentCodeBuilder<DeepLinkPaymentBuilder> {

    /**
     * Private, so callers must give either a payment code or the channel and agent codes.
     */
    private DeepLinkPaymentBuilder() {
    }

    /**
     * <p>
     * Class for building Deep Link payment
     * </p>
     *
     * @param paymentCode Payment code object {@link PaymentCode}
     */
    public DeepLinkPaymentBuilder(PaymentCode paymentCode) {
        // This class adds no fields. build is inherited from PaymentCodeBuilder and sends only the
        // shared data.
        super(paymentCode);
    }

    /**
     * <p>
     * Class for building Deep Link payment
     * </p>
     *
     * @param channelCode      Code of payment channel.
     * @param agentCode        Payment agent code name
     * @param agentChannelCode Agent channel code
     */
    public DeepLinkPaymentBuilder(String channelCode, String agentCode, String agentChannelCode) {
        super(channelCode, agentCode, agentChannelCode);
    }

}
