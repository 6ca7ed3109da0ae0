/*
 * Collects an optional billing address and an optional shipping address through chained setters,
 * then assembles them into a UserAddress on build. Each build call creates a new UserAddress.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.UserAddress;
import com.garrovo.pgw.sdk.android.model.UserBillingAddress;
import com.garrovo.pgw.sdk.android.model.UserShippingAddress;

/**
 * <p>
 * Class for building user billing and shipping address
 * </p>
 *
 */
public final class UserAddressBuilder {

    private UserBillingAddress billingAddress;
    private UserShippingAddress shippingAddress;

    public UserAddressBuilder() {
    }

    public UserAddress build() {
        UserAddress userAddress = new UserAddress();
        // A null address is skipped rather than passed on, so the UserAddress keeps whatever its
        // own constructor left for that side.
        if (billingAddress != null) {
            userAddress.setUserBillingAddress(billingAddress);
        }
        if (shippingAddress != null) {
            userAddress.setUserShippingAddress(shippingAddress);
        }
        return userAddress;
    }

    /**
     * Passing null clears an earlier billing address, because build then skips it.
     */
    public UserAddressBuilder setUserBillingAddress(UserBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
        return this;
    }

    public UserAddressBuilder setUserShippingAddress(UserShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
        return this;
    }

}
