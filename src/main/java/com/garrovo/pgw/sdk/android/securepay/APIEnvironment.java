package com.garrovo.pgw.sdk.android.securepay;

/**
 * Picks the public key that SecurePaySDK encrypts card data with.
 */
public enum APIEnvironment {
    /**
     * Separate from enums.APIEnvironment, which PGWSDKParams uses. One cannot be passed where the
     * other is expected.
     */
    SANDBOX,
    PRODUCTION
}
