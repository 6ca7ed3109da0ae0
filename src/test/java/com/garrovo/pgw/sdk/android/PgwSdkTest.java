/*
 * Checks each gateway call that PGWSDK exposes against a GatewayStub started per test, reading
 * results both from the response models and from what the stub recorded. Every call goes through
 * GatewayCalls.await, so it blocks until the callback runs on the idled main looper and returns
 * either the response or a Throwable, which each test casts to what it expects. The cases cover a
 * card payment and its status before and after the stub marks it paid, the remaining endpoints,
 * gateway error codes that arrive as normal responses, failures that arrive through onFailure, and
 * the return-URL and app-scheme rules in UtilHelper.
 */
package com.garrovo.pgw.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.garrovo.pgw.sdk.android.builder.CardPaymentBuilder;
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder;
import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.helper.UtilHelper;
import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionRequest;
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionResponse;
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoRequest;
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoResponse;
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateRequest;
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateResponse;
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoRequest;
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationResponse;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceRequest;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceResponse;
import com.garrovo.pgw.sdk.android.proguard.SdkHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.ServerSocket;

import stub.gateway.GatewayStub;

/** The gateway calls through PGWSDK, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PgwSdkTest {
    /**
     * A new stub per test, so payments and tokens never carry over between tests.
     */
    private GatewayStub gateway;
    private String token;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStub.start();
        // The property routes requests to the stub; the unreachable-gateway test changes it
        // mid-test, and tearDown clears it.
        System.setProperty(SdkHelper.GATEWAY_URL_PROPERTY, gateway.url());
        PGWSDK.initialize(new PGWSDKParamsBuilder(RuntimeEnvironment.getApplication(), APIEnvironment.Sandbox).build());
        // An unpaid payment for INV-7 at 12.50 SGD, which paymentOption and cancelTransaction read
        // back below.
        token = gateway.paymentToken("INV-7", "12.50", "SGD", "Membership");
    }

    @After
    public void tearDown() {
        gateway.stop();
        System.clearProperty(SdkHelper.GATEWAY_URL_PROPERTY);
    }

    /**
     * setAdditionalInfo(true) asks for the nested transaction and result info that the card test
     * reads; the cast assumes onResponse.
     */
    private static TransactionStatusResponse status(String token) throws Exception {
        TransactionStatusRequest request = new TransactionStatusRequest(token);
        request.setAdditionalInfo(true);
        return (TransactionStatusResponse) GatewayCalls.<TransactionStatusResponse>await(cb -> PGWSDK.getInstance().transactionStatus(request, cb));
    }

    @Test
    public void cardPaymentIsProceededAndItsStatusIsWhatTheGatewayHolds() throws Exception {
        PaymentOptionResponse options = (PaymentOptionResponse) GatewayCalls.<PaymentOptionResponse>await(
                cb -> PGWSDK.getInstance().paymentOption(new PaymentOptionRequest(token), cb));
        assertEquals("0000", options.getResponseCode());
        assertEquals("12.50", options.getTransactionInfo().getAmount());
        assertEquals("INV-7", options.getTransactionInfo().getInvoiceNo());
        // the headers reach the gateway: the stand-in names the merchant by X-PGW-Client-ID
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), options.getMerchantInfo().getId());
        // The stub lists CARD first with CC as its first group, which is what lets get(0) stand
        // for them.
        assertEquals("CARD", options.getChannels().get(0).getCode());
        assertEquals("CC", options.getChannels().get(0).getGroups().get(0).getCode());

        // Only expiry and security code are set here, with no holder name, and the payment is tied
        // to the token from setUp.
        TransactionResultRequest pay = new TransactionResultRequestBuilder(token).with(new CardPaymentBuilder(new PaymentCode("CC"), "4111111111111111")
                .setExpiryMonth(3).setExpiryYear(2031).setSecurityCode("321").build()).build();
        TransactionResultResponse result = (TransactionResultResponse) GatewayCalls.<TransactionResultResponse>await(
                cb -> PGWSDK.getInstance().proceedTransaction(pay, cb));
        // 1001 comes with a URL in getData(): the stub's URL, a path, then /payment/4.1/#/token/
        // and the token.
        assertEquals("1001", result.getResponseCode());
        assertTrue(result.getData().startsWith(gateway.url() + "/") && result.getData().endsWith("/payment/4.1/#/token/" + token));
        GatewayStub.Payment held = gateway.payment(token);
        assertEquals("CC", held.getChannelCode());
        assertTrue(held.getSecurePayToken().length() > 200); // the card goes only as SecurePaySDK's token
        // A card payment carries the environment's payment-response return URL, not the app
        // scheme; appSchemeReturnUrlIsForAppChannelsOnly checks the same rule through UtilHelper.
        assertEquals(APIEnvironment.Sandbox.getPaymentResponseReturnUrl(token), held.getReturnUrl());

        // The status follows the stub's record: 0001 before setPaid, then 0000 with channel CC and
        // a result code of 0000 in the additional info.
        assertEquals("0001", status(token).getResponseCode());
        gateway.setPaid(token);
        TransactionStatusResponse paid = status(token);
        assertEquals("0000", paid.getResponseCode());
        assertEquals("CC", paid.getAdditionalInfo().getTransactionInfo().getChannelCode());
        assertEquals("0000", paid.getAdditionalInfo().getResultInfo().getResponseCode());
    }

    @Test
    public void everyOtherGatewayCallIsAnsweredThroughItsResponseModel() throws Exception {
        PGWSDK sdk = PGWSDK.getInstance();
        // systemInitialization needs no token; every other call here uses the one from setUp, and
        // each assertion checks one field to show that its response model was filled.
        SystemInitializationResponse init = (SystemInitializationResponse) GatewayCalls.<SystemInitializationResponse>await(
                cb -> sdk.systemInitialization(new SystemInitializationRequest(), cb));
        assertEquals("en", init.getInitialization().getLocales().get(0).getCode());
        PaymentOptionDetailRequest detail = new PaymentOptionDetailRequest(token);
        detail.setCategoryCode("CARD");
        detail.setGroupCode("CC");
        PaymentOptionDetailResponse details = (PaymentOptionDetailResponse) GatewayCalls.<PaymentOptionDetailResponse>await(cb -> sdk.paymentOptionDetail(detail, cb));
        assertEquals("CC", details.getChannels().get(0).getName());
        ExchangeRateResponse rates = (ExchangeRateResponse) GatewayCalls.<ExchangeRateResponse>await(cb -> sdk.exchangeRate(new ExchangeRateRequest(token), cb));
        assertEquals("SGD", rates.getFXRates().get(0).getCurrencyCode());
        LoyaltyPointInfoRequest loyalty = new LoyaltyPointInfoRequest(token);
        loyalty.setReferenceId("R-1");
        LoyaltyPointInfoResponse points = (LoyaltyPointInfoResponse) GatewayCalls.<LoyaltyPointInfoResponse>await(cb -> sdk.loyaltyPointInfo(loyalty, cb));
        assertEquals("R-1", points.getReferenceId());
        CustomerTokenInfoResponse tokens = (CustomerTokenInfoResponse) GatewayCalls.<CustomerTokenInfoResponse>await(cb -> sdk.customerTokenInfo(new CustomerTokenInfoRequest(token), cb));
        assertEquals(token, tokens.getPaymentToken());
        UserPreferenceResponse preference = (UserPreferenceResponse) GatewayCalls.<UserPreferenceResponse>await(cb -> sdk.userPreference(new UserPreferenceRequest(token), cb));
        assertEquals(token, preference.getPaymentToken());
        PaymentNotificationRequest notify = new PaymentNotificationRequest(token);
        // The stub echoes platform and recipient in the description, which is how the assertion
        // sees that both fields arrived.
        notify.setPlatform("EMAIL");
        notify.setRecipientId("ana@example.org");
        PaymentNotificationResponse notified = (PaymentNotificationResponse) GatewayCalls.<PaymentNotificationResponse>await(cb -> sdk.paymentNotification(notify, cb));
        assertEquals("Notification sent by EMAIL to ana@example.org", notified.getResponseDescription());
        // Cancelling changes the stub's state, so the status afterwards reports 0003, the same
        // code the payment page's cancel gives.
        CancelTransactionResponse cancel = (CancelTransactionResponse) GatewayCalls.<CancelTransactionResponse>await(cb -> sdk.cancelTransaction(new CancelTransactionRequest(token), cb));
        assertEquals("INV-7", cancel.getInvoiceNo());
        assertEquals("0003", status(token).getResponseCode());
    }

    @Test
    public void invalidRequestsComeBackAsTheGatewaysErrorCode() throws Exception {
        // The gateway's refusals come through onResponse with codes such as 4001; only a missing
        // request or a failed connection reaches onFailure.
        PaymentOptionResponse noToken = (PaymentOptionResponse) GatewayCalls.<PaymentOptionResponse>await(
                cb -> PGWSDK.getInstance().paymentOption(new PaymentOptionRequest(""), cb));
        assertEquals("4001", noToken.getResponseCode());
        // no payment: the request still goes, with an empty "payment"
        TransactionResultResponse noPayment = (TransactionResultResponse) GatewayCalls.<TransactionResultResponse>await(
                cb -> PGWSDK.getInstance().proceedTransaction(new TransactionResultRequestBuilder(token).build(), cb));
        assertEquals("4002", noPayment.getResponseCode());
        // The refused proceed leaves the stored payment unpaid.
        assertFalse(gateway.payment(token).isPaid());
    }

    @Test
    public void noRequestOrNoGatewayComesBackThroughOnFailure() throws Exception {
        // A null request never reaches the gateway; the Throwable's message is pinned exactly.
        Object noRequest = GatewayCalls.<PaymentOptionResponse>await(cb -> PGWSDK.getInstance().paymentOption(null, cb));
        assertEquals("The request cannot be null.", ((Throwable) noRequest).getMessage());

        // Binding port 0 takes a free port, and closing the socket frees it again, so a connection
        // to it is refused unless something else binds it first.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set after initialize, and the next call still goes to the closed port, so the property
        // is read when each request is made.
        System.setProperty(SdkHelper.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + closedPort);
        Object unreachable = GatewayCalls.<PaymentOptionResponse>await(cb -> PGWSDK.getInstance().paymentOption(new PaymentOptionRequest(token), cb));
        // The ConnectException arrives wrapped: it is the cause of the Throwable given to
        // onFailure, not that Throwable itself.
        assertTrue(String.valueOf(unreachable), ((Throwable) unreachable).getCause() instanceof ConnectException);
    }

    @Test
    public void appSchemeReturnUrlIsForAppChannelsOnly() {
        // The scheme is tied to the app's package name, as the last assertion shows by swapping
        // that name out.
        String scheme = UtilHelper.appScheme();
        // MOMO with empty parts, and 123 paired with SGDBS and WEBPAY, get the app scheme plus
        // ?paymentToken=. 123 with OTHER, and CC, get the environment's return URL instead.
        assertEquals(scheme + "?paymentToken=T1", UtilHelper.buildReturnUrl(new PaymentCode("MOMO", "", ""), "T1"));
        assertEquals(scheme + "?paymentToken=T1", UtilHelper.buildReturnUrl(new PaymentCode("123", "SGDBS", "WEBPAY"), "T1"));
        assertEquals(APIEnvironment.Sandbox.getPaymentResponseReturnUrl("T1"), UtilHelper.buildReturnUrl(new PaymentCode("123", "OTHER", "WEBPAY"), "T1"));
        assertEquals(APIEnvironment.Sandbox.getPaymentResponseReturnUrl("T1"), UtilHelper.buildReturnUrl(new PaymentCode("CC", "", ""), "T1"));
        // Accepted in upper case and with a trailing path and query, so case doesn't matter and
        // extra parts are allowed.
        assertTrue(UtilHelper.verifyAppScheme(Uri.parse(scheme.toUpperCase() + "/done?paymentToken=T1")));
        // A scheme built on another package name is rejected.
        assertFalse(UtilHelper.verifyAppScheme(Uri.parse(scheme.replace(RuntimeEnvironment.getApplication().getPackageName(), "other.app"))));
    }
}
