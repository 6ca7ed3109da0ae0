package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.LoyaltyPoint;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

import java.util.ArrayList;

/**
 * <p>
 * Base class for card and installment payment builders
 * </p>
 *
 */
abstract class InstallmentPaymentBuilder<T> extends BasePaymentBuilder<T> {

    /**
     * Int fields default to 0, and subclasses copy them into the request as 0 when unset.
     */
    protected int expiryMonth;
    protected int expiryYear;
    protected String securityCode;
    protected String pin;
    protected String installmentInterestType;
    protected int installmentPeriod;
    protected int installmentPayLaterPeriod;
    protected ArrayList<LoyaltyPoint> loyaltyPoints;

    /**
     * Only subclasses in this package can extend it.
     */
    protected InstallmentPaymentBuilder() {
    }

    /**
     * <p>
     * Card Expiry month.
     * </p>
     *
     * @param expiryMonth Expiry month.
     * @return PaymentBuilder object
     */
    public T setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
        // The unchecked cast is correct only when T is the subclass's own type, as each builder
        // here declares. A mismatched T would fail with ClassCastException where the caller uses
        // the result.
        return (T) this;
    }

    /**
     * <p>
     * Card expiry year.
     * </p>
     *
     * @param expiryYear Expiry year.
     * @return PaymentBuilder object
     */
    public T setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return (T) this;
    }

    /**
     * <p>
     * Installment interest type.
     * </p>
     *
     * @param installmentInterestType Installment interest type.
     * @return PaymentBuilder object
     */
    public T setInstallmentInterestType(String installmentInterestType) {
        this.installmentInterestType = installmentInterestType;
        return (T) this;
    }

    /**
     * <p>
     * Installment period.
     * </p>
     *
     * @param installmentPeriod Installment period expressed as an integer.
     * @return PaymentBuilder object
     */
    public T setInstallmentPeriod(int installmentPeriod) {
        // No range check. Any int, including 0 or negative, is stored.
        this.installmentPeriod = installmentPeriod;
        return (T) this;
    }

    /**
     * <p>
     * BNPL payment period.
     * </p>
     *
     * @param installmentPayLaterPeriod BNPL payment period.
     * @return PaymentBuilder object
     */
    public T setInstallmentPayLaterPeriod(int installmentPayLaterPeriod) {
        this.installmentPayLaterPeriod = installmentPayLaterPeriod;
        return (T) this;
    }

    /**
     * <p>
     * Loyalty point payment.
     * </p>
     *
     * @param loyaltyPoints array of loyalty points {@link LoyaltyPoint}.
     * @return PaymentBuilder object
     */
    public T setLoyaltyPoints(ArrayList<LoyaltyPoint> loyaltyPoints) {
        // The list reference is kept until build, so edits made to it before then are included.
        this.loyaltyPoints = loyaltyPoints;
        return (T) this;
    }

    /**
     * <p>
     * Card Pin.
     * </p>
     *
     * @param pin Card Pin.
     * @return PaymentBuilder object
     */
    public T setPin(String pin) {
        this.pin = pin;
        return (T) this;
    }

    /**
     * <p>
     * Card security code.
     * </p>
     *
     * @param securityCode Card security code.
     * @return PaymentBuilder object
     */
    public T setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return (T) this;
    }

    /**
     * Each subclass decides which of these fields go into its PaymentData.
     */
    public abstract PaymentRequest build();

}
