/*
 * Maps each gateway environment to its API base URL, which getName returns, and builds payment-UI
 * page URLs on the matching UI host; Production and ProductionIndonesia both map to the production
 * SecurePay environment.
 */
package com.garrovo.pgw.sdk.android.enums;

@SuppressWarnings({"unused"})
public enum APIEnvironment {
    Sandbox("https://sandbox-pgw.2c2p.com/payment/4.3"),
    Production("https://pgw.2c2p.com/payment/4.3"),
    ProductionIndonesia("https://pgwid.2c2p.com/payment/4.3");
    
    private String apiEnvironment;

    APIEnvironment(String apiEnvironment) {
        this.apiEnvironment = apiEnvironment;
    }

    public String getName() {
        return apiEnvironment;
    }

    // Passes an empty locale, so the result has the "payment/4.1/#/info/<token>" form that
    // PGWWebViewClient's result pattern matches.
    public String getPaymentResponseReturnUrl(String paymentToken) {
        String returnPath = "info";
        return buildPaymentUrl(paymentToken, returnPath, "");
    }

    public String getPaymentUIUrl(String paymentToken, String locale) {
        String paymentPath = "token";
        return buildPaymentUrl(paymentToken, paymentPath, locale);
    }
    
    private String buildPaymentUrl(String paymentToken, String actionPath, String locale) {
        String baseUrl = "";
        if (equals(Sandbox)) {
            baseUrl = "https://sandbox-pgw-ui.2c2p.com/";
        } else if (equals(ProductionIndonesia)) {
            baseUrl = "https://pgwid-ui.2c2p.com/";
        } else {
            baseUrl = "https://pgw-ui.2c2p.com/";
        }
        
        // Construct the locale part of the URL based on the provided locale parameter
        String payment_paths = "payment/4.1/#/";
        String locale_str = locale.isEmpty() ? payment_paths : "payment/4.1/" + locale + "/#/";
        
        // Construct the full payment URL
        return baseUrl + locale_str + actionPath + "/" + paymentToken;
    }

    public com.garrovo.pgw.sdk.android.securepay.APIEnvironment getSecurePayAPIEnvironment() {
        if (this.equals(Sandbox)) {
            return com.garrovo.pgw.sdk.android.securepay.APIEnvironment.SANDBOX;
        }

        return com.garrovo.pgw.sdk.android.securepay.APIEnvironment.PRODUCTION;
    }
}
