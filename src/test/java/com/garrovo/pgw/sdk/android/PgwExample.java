/*
 * Walks once through the library's main calls against a GatewayStub and prints what each returns
 * instead of asserting. A token made on the stub feeds paymentOption, then proceedTransaction with
 * a card, then transactionStatus, and a request with an empty token shows the error path. Each
 * call goes through GatewayCalls.await, which blocks by idling the main looper until the callback
 * fires, so the steps run strictly in order. SecurePaySDK then encrypts the same card offline. The
 * finally block stops the stub and clears the gateway URL property even if a step throws.
 */
package com.garrovo.pgw.sdk.android;

import com.garrovo.pgw.sdk.android.builder.CardPaymentBuilder;
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder;
import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.model.PaymentChannelCategory;
import com.garrovo.pgw.sdk.android.model.PaymentChannelGroup;
import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.garrovo.pgw.sdk.android.proguard.SdkHelper;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.gateway.GatewayStub;

/**
 * The payment-gateway library in short, against the gateway stand-in:
 * mvn -q test -Dtest=PgwExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class PgwExample {
    @Test
    public void run() throws Exception {
        // A fresh stub holds the payment this walk-through creates; the finally block stops it in
        // every case.
        GatewayStub gateway = GatewayStub.start();
        // Every later request follows this property to the stub until it is cleared.
        System.setProperty(SdkHelper.GATEWAY_URL_PROPERTY, gateway.url());
        try {
            PGWSDK.initialize(new PGWSDKParamsBuilder(RuntimeEnvironment.getApplication(), APIEnvironment.Sandbox).build());
            // the merchant's server gets a payment token from the gateway
            String token = gateway.paymentToken("INV-1001", "25.00", "SGD", "Club membership");
            System.out.println("payment token: " + token);

            // await returns Object, either the response or a Throwable. The cast assumes
            // onResponse and throws ClassCastException if onFailure fired instead.
            PaymentOptionResponse options = (PaymentOptionResponse) GatewayCalls.<PaymentOptionResponse>await(cb -> PGWSDK.getInstance().paymentOption(new PaymentOptionRequest(token), cb));
            System.out.println("paymentOption: " + options.getResponseCode() + " " + options.getResponseDescription()
                    + ", " + options.getMerchantInfo().getName() + ", " + options.getTransactionInfo().getAmount() + " " + options.getTransactionInfo().getCurrencyCode());
            // Channels nest as categories holding groups; a group's code, such as CC, is what the
            // card payment below names.
            for (PaymentChannelCategory category : options.getChannels()) {
                for (PaymentChannelGroup group : category.getGroups()) {
                    System.out.println("  channel " + category.getName() + " / " + group.getName() + " (" + group.getCode() + ")");
                }
            }

            // CardPaymentBuilder wraps the card under payment code CC, and
            // TransactionResultRequestBuilder ties it to the token; the response's type and data
            // are printed as returned.
            TransactionResultResponse result = (TransactionResultResponse) GatewayCalls.<TransactionResultResponse>await(cb -> PGWSDK.getInstance().proceedTransaction(
                    new TransactionResultRequestBuilder(token).with(new CardPaymentBuilder(new PaymentCode("CC"), "4111111111111111")
                            .setExpiryMonth(12).setExpiryYear(2030).setSecurityCode("123").setName("Ana Cruz").build()).build(), cb));
            System.out.println("proceedTransaction: " + result.getResponseCode() + " " + result.getResponseDescription() + ", " + result.getType() + " " + result.getData());

            // No setPaid call is made first, so this status reflects the payment the stub holds as
            // unpaid.
            TransactionStatusResponse status = (TransactionStatusResponse) GatewayCalls.<TransactionStatusResponse>await(cb -> PGWSDK.getInstance().transactionStatus(new TransactionStatusRequest(token), cb));
            System.out.println("transactionStatus: " + status.getResponseCode() + " " + status.getResponseDescription() + ", invoice " + status.getInvoiceNo());

            // An empty token still comes back through onResponse with the gateway's error code,
            // which is why the result can be cast to PaymentOptionResponse.
            Object failed = GatewayCalls.<PaymentOptionResponse>await(cb -> PGWSDK.getInstance().paymentOption(new PaymentOptionRequest(""), cb));
            System.out.println("paymentOption without a token: " + ((PaymentOptionResponse) failed).getResponseCode() + " " + ((PaymentOptionResponse) failed).getResponseDescription());

            // SecurePaySDK takes its own APIEnvironment enum, distinct from the one imported for
            // PGWSDK, hence the full name.
            SecurePaySDK securePay = new SecurePaySDK(com.garrovo.pgw.sdk.android.securepay.APIEnvironment.SANDBOX);
            // Encrypts with no request. The token differs on each call, so only its length and
            // first 40 characters are printed, and substring needs at least 40.
            String cardToken = securePay.getSecurePayToken("4111111111111111", 12, 2030, "123", "Ana Cruz");
            System.out.println("SecurePaySDK token (" + cardToken.length() + " chars): " + cardToken.substring(0, 40) + "...");
            // Reflects the card number given to the last getSecurePayToken call.
            System.out.println("masked card: " + securePay.getMaskedCardNo());
        } finally {
            gateway.stop();
            System.clearProperty(SdkHelper.GATEWAY_URL_PROPERTY);
        }
    }
}
