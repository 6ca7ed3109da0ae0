package com.garrovo.pgw.sdk.android.enums;

/**
 * Validation and callback errors share the code "0099", so only the description tells them apart.
 */
public final class PaymentUIResponseCode {
    public static final String ValidationFailed = "0099";
    /**
     * Has one %s that takes the names of the fields that failed validation.
     */
    public static final String ValidationFailedDescription = "Validation failed due to invalid value for %s, these value are required for the payment.";
    public static final String TransactionCancelled = "0003";
    public static final String TransactionCancelledDescription = "Transaction is cancelled.";
    /**
     * The payment page reached its result, and the request asked for no status check: the caller
     * asks the transaction status of the token itself.
     */
    public static final String TransactionStatusNotChecked = "0002";
    public static final String TransactionStatusNotCheckedDescription = "Payment page finished; ask the transaction status for its result.";
    public static final String InvalidPaymentUIResponseCallback = "0099";
    public static final String InvalidPaymentUIResponseCallbackDescription = "The payment ui response callback cannot be null. Please set the payment ui response callback.";
}
