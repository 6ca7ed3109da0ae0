/*
 * Builds and checks the URL the payment page returns to. buildReturnUrl picks the app's own
 * "pgw<package>://2c2p" scheme for a fixed set of app-switching channels, and otherwise the
 * environment's web result URL. appScheme and verifyAppScheme derive that scheme from the package
 * name of the context held in the PGWSDK params, so the scheme that is built and the scheme that
 * is checked stay in step.
 */
package com.garrovo.pgw.sdk.android.helper;

import android.content.Context;
import android.net.Uri;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.proguard.StringUtils;

import java.util.ArrayList;

public class UtilHelper {
    /**
     * paymentCode and its channel code must be non-null, because they are dereferenced without
     * checks.
     */
    public static String buildReturnUrl(PaymentCode paymentCode, String paymentToken) {
        //Get Default Return URL
        String defaultReturnUrl = PGWSDK.getInstance().getPGWSDKParams().getAPIEnvironment().getPaymentResponseReturnUrl(paymentToken);
        String returnUrl = "";

        //App Scheme connect (For Parameter)
        ArrayList<PaymentCode> appSchemePaymentMethod = new ArrayList<>();
        appSchemePaymentMethod.add(new PaymentCode("MOMO", "", ""));
        appSchemePaymentMethod.add(new PaymentCode("SHPPAY", "", ""));
        appSchemePaymentMethod.add(new PaymentCode("LINE", "", ""));
        appSchemePaymentMethod.add(new PaymentCode("MACAUPASS", "", ""));
        appSchemePaymentMethod.add(new PaymentCode("MPALIPAY", "", ""));
        appSchemePaymentMethod.add(new PaymentCode("MPWECHAT", "", ""));
        appSchemePaymentMethod.add(new PaymentCode("123", "", "DEEPLINK"));
        appSchemePaymentMethod.add(new PaymentCode("123", "SGDBS", "WEBPAY"));

        ArrayList<PaymentCode> filterAppSchemeResult = new ArrayList<>();
        filterAppSchemeResult.clear();

        // Only whether the filtered list ends up non-empty matters below, and each branch adds at
        // most one entry and then stops. For channel 123, agent channel DEEPLINK is accepted at
        // the first entry; otherwise an entry must match both agent code and agent channel code,
        // ignoring case. Other channels compare channel codes case-sensitively, so "momo" matches
        // nothing.
        for (PaymentCode paymentMethod : appSchemePaymentMethod) {
            if (paymentCode.getChannelCode().equalsIgnoreCase("123")) {
                //123
                if (paymentCode.getChannelCode().equalsIgnoreCase("123")) {
                    if (paymentCode.getAgentChannelCode().equalsIgnoreCase("DEEPLINK")) {
                        //123 - DEEPLINK
                        filterAppSchemeResult.add(paymentMethod);
                        break;
                    } else if (paymentMethod.getAgentCode().equalsIgnoreCase(paymentCode.getAgentCode()) && paymentMethod.getAgentChannelCode().equalsIgnoreCase(paymentCode.getAgentChannelCode())) {
                        //123 - SGDBS
                        filterAppSchemeResult.add(paymentMethod);
                        break;
                    }
                }
            } else {
                // The whole code must be equal, so "PAY" or an empty code matches no entry.
                if (paymentMethod.getChannelCode().equals(paymentCode.getChannelCode())) {
                    //Other app scheme channels, matched by channel code
                    filterAppSchemeResult.add(paymentMethod);
                    break;
                }
            }
        }

        //Get Response Callback - App Scheme / Default
        String packageName = "";

        // An app-scheme channel still falls back to the default URL when no package name can be
        // read, for example when the context is null.
        if (filterAppSchemeResult.size() > 0) {
            Context context = PGWSDK.getInstance().getPGWSDKParams().getContext().get();
            try {
                if (context != null) {
                    packageName = context.getPackageName();
                }
            } catch (Exception e) {
                packageName = "";
            }

            if (!StringUtils.isEmpty(packageName)) {
                returnUrl = appScheme() + "?paymentToken=" + paymentToken;
            }

            if (StringUtils.isEmpty(returnUrl)) {
                returnUrl = defaultReturnUrl;
            }
        } else {
            returnUrl = defaultReturnUrl;
        }
        return returnUrl;
    }

    public static String appScheme() {
        Context context = PGWSDK.getInstance().getPGWSDKParams().getContext().get();
        String packageName = "";
        try {
            if (context != null) {
                packageName = context.getPackageName();
            }
        } catch (Exception e) {
            packageName = "";
        }
        return String.format("pgw%s://2c2p", packageName);
    }
    
    public static boolean verifyAppScheme(Uri uri) {
        if (uri != null) {
            Context context = PGWSDK.getInstance().getPGWSDKParams().getContext().get();
            String packageName = "";
            try {
                if (context != null) {
                    packageName = context.getPackageName();
                }
            } catch (Exception e) {
                packageName = "";
            }
            String fullAppScheme = String.format("pgw%s://2c2p", packageName);
            String responseUrl = uri.getScheme() + "://"+uri.getHost();
            return fullAppScheme.equalsIgnoreCase(responseUrl);
        }

        return false;
    }
}
