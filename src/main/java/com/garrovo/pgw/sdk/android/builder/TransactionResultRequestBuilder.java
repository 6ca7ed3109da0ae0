package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;

/**
 * <p>
 * Class for building transaction result request
 * </p>
 *
 */
public final class TransactionResultRequestBuilder {

    /**
     * All fields but transactionId are optional and stay null until set.
     */
    private String clientId;
    private String transactionId;
    private String locale;
    private PaymentRequest payment;

    /**
     * Private so that a transaction id is always given.
     */
    private TransactionResultRequestBuilder() {
    }

    /**
     * <p>
     * Class for building transaction result request
     * </p>
     *
     * @param transactionId Payment transaction reference id
     */
    public TransactionResultRequestBuilder(String transactionId) {
        // Not checked. It reaches the request constructor as given, null included.
        this.transactionId = transactionId;
    }

    /**
     * <p>
     * To build transaction result request object
     * </p>
     *
     * @return Object of TransactionResultRequest
     */
    public TransactionResultRequest build() {
        // Null optional fields are skipped, so their setters on the request are never called with
        // null.
        TransactionResultRequest request = new TransactionResultRequest(transactionId);
        if (clientId != null) {
            request.setClientId(clientId);
        }
        if (locale != null) {
            request.setLocale(locale);
        }
        if (payment != null) {
            request.setPayment(payment);
        }
        return request;
    }

    /**
     * <p>
     * Client id
     * </p>
     *
     * @param clientId Client unique Id
     * @return TransactionResultRequestBuilder object
     */
    public TransactionResultRequestBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }
    
    /**
     * <p>
     * Language locale
     * </p>
     *
     * @param locale Language locale
     * @return TransactionResultRequestBuilder object
     */
    public TransactionResultRequestBuilder setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    /**
     * <p>
     * Payment request of the transaction
     * </p>
     *
     * @param payment {@link PaymentRequest} object for payment transaction
     * @return TransactionResultRequestBuilder object
     */
    public TransactionResultRequestBuilder with(PaymentRequest payment) {
        // Optional. When it is null, build does not call setPayment.
        this.payment = payment;
        return this;
    }

}
