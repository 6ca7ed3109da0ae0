package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.UserAddress;

/**
 * Package-private base. T must be the concrete subclass so the setters return it for chaining.
 */
class BasePaymentBuilder<T> {

    protected PaymentCode paymentCode;
    protected String name;
    protected String email;
    protected String mobileNo;
    protected String customerNote;
    protected String paymentExpiry;
    protected UserAddress userAddress;
    /**
     * Private, unlike the other fields. Subclasses reach it only through setFXRateId, and
     * buildData is its only reader.
     */
    private String fxRateId;

    protected BasePaymentBuilder() {
    }

    /**
     * Every build calls this, so each request gets a new PaymentData. The shared fields are copied
     * even when null.
     */
    protected PaymentData buildData() {
        PaymentData data = new PaymentData();
        data.setFXRateId(fxRateId);
        data.setName(name);
        data.setEmail(email);
        data.setMobileNo(mobileNo);
        data.setPaymentExpiry(paymentExpiry);
        data.setCustomerNote(customerNote);
        // The address is optional. Billing and shipping are each flattened into separate
        // PaymentData fields, and a missing one leaves its fields unset.
        if (userAddress != null) {
            if (userAddress.getUserBillingAddress() != null) {
                data.setBillingAddress1(userAddress.getUserBillingAddress().getAddress1());
                data.setBillingAddress2(userAddress.getUserBillingAddress().getAddress2());
                data.setBillingAddress3(userAddress.getUserBillingAddress().getAddress3());
                data.setBillingCity(userAddress.getUserBillingAddress().getCity());
                data.setBillingState(userAddress.getUserBillingAddress().getState());
                data.setBillingPostalCode(userAddress.getUserBillingAddress().getPostalCode());
                data.setBillingCountryCode(userAddress.getUserBillingAddress().getCountryCode());
            }
            if (userAddress.getUserShippingAddress() != null) {
                data.setShippingAddress1(userAddress.getUserShippingAddress().getAddress1());
                data.setShippingAddress2(userAddress.getUserShippingAddress().getAddress2());
                data.setShippingAddress3(userAddress.getUserShippingAddress().getAddress3());
                data.setShippingCity(userAddress.getUserShippingAddress().getCity());
                data.setShippingState(userAddress.getUserShippingAddress().getState());
                data.setShippingPostalCode(userAddress.getUserShippingAddress().getPostalCode());
                data.setShippingCountryCode(userAddress.getUserShippingAddress().getCountryCode());
            }
        }
        return data;
    }

    /**
     * <p>
     * Payment customer note
     * </p>
     *
     * @param customerNote Payment customer note
     * @return PaymentBuilder object
     */
    public T setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
        // The unchecked cast returns the concrete builder. It holds only while T is the subclass
        // itself.
        return (T) this;
    }

    /**
     * <p>
     * Email Address
     * </p>
     *
     * @param email Email Address
     * @return PaymentBuilder object
     */
    public T setEmail(String email) {
        this.email = email;
        return (T) this;
    }

    /**
     * <p>
     * Fx RateId
     * </p>
     *
     * @param fxRateId FX rate id.
     * @return PaymentBuilder object
     */
    public T setFXRateId(String fxRateId) {
        this.fxRateId = fxRateId;
        return (T) this;
    }

    /**
     * <p>
     * Mobile Number
     * </p>
     *
     * @param mobileNo Mobile Number
     * @return PaymentBuilder object
     */
    public T setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        return (T) this;
    }

    /**
     * <p>
     * Customer name.
     * </p>
     *
     * @param name Customer name.
     * @return PaymentBuilder object
     */
    public T setName(String name) {
        this.name = name;
        return (T) this;
    }

    /**
     * <p>
     * Payment expiry date and time.
     * </p>
     *
     * @param paymentExpiry Payment expiry date and time.
     * @return PaymentBuilder object
     */
    public T setPaymentExpiry(String paymentExpiry) {
        this.paymentExpiry = paymentExpiry;
        return (T) this;
    }

    /**
     * <p>
     * User address object.
     * </p>
     *
     * @param userAddress User billing and shipping address.
     * @return PaymentBuilder object
     */
    public T setUserAddress(UserAddress userAddress) {
        // The address is read at build time, not here, so changes made to it before build are
        // included.
        this.userAddress = userAddress;
        return (T) this;
    }

}
