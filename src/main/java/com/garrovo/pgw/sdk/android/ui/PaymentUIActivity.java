/*
 * Shows the payment gateway's payment page in a WebView and reports one PaymentUIResponse for it.
 * start stores the request and callback in statics, checks them and launches the activity.
 * onCreate checks them again and loads the page. PGWWebViewClient reports a payment token through
 * checkTransactionStatus, which either answers at once or asks PGWSDK for the transaction status.
 * Cancel and back answer with a cancellation. Every answer goes through deliverResponse to the
 * static callback.
 */
package com.garrovo.pgw.sdk.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrovo.pgw.sdk.android.R;
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.callback.PGWWebViewClientCallback;
import com.garrovo.pgw.sdk.android.callback.PGWWebViewTransactionStatusCallback;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.core.authenticate.PGWWebViewClient;
import com.garrovo.pgw.sdk.android.enums.PaymentUIResponseCode;
import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.model.api.PaymentUIRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentUIResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.garrovo.pgw.sdk.android.proguard.SdkHelper;

import java.io.Serializable;

public class PaymentUIActivity extends AppCompatActivity implements Serializable {
    /**
     * Static so that start can hand the request and callback to the activity it launches. They are
     * shared by every instance and cleared in the onDestroy of the instance created for them.
     */
    private static PaymentUIRequest request;
    /**
     * Cleared in onDestroy together with request, after which deliverResponse only logs.
     */
    private static APIResponseCallback<PaymentUIResponse> responseCallback;
    /**
     * Records the request this instance was created for, so onDestroy can tell whether a later
     * start has since replaced the statics.
     */
    private PaymentUIRequest ownRequest;
    private WebView webView;
    /**
     * Given to PGWWebViewClient in init, so the page's end of payment comes back here with a
     * payment token.
     */
    private final PGWWebViewTransactionStatusCallback transactionStatusCallback = this::checkTransactionStatus;
    private PGWWebViewClientCallback webViewClientCallback = new EmptyWebViewClientCallback();

    /**
     * A cancel carries an empty token, and buildResponse fills in an empty transaction status.
     */
    private void onCancelClicked(View view) {
        deliverResponse(buildResponse("", PaymentUIResponseCode.TransactionCancelled, PaymentUIResponseCode.TransactionCancelledDescription, null));
        finish();
    }
    /**
     * Requires validateRequest to have passed, because it reads the static request without
     * checking it for null.
     */
    private void init() {
        PaymentUIRequest payment = request;

        ConstraintLayout constraintLayout = findViewById(R.id.layout_top_bar_navigation);
        // In full screen the top bar with the cancel button is hidden, so the back button is the
        // only way to cancel.
        constraintLayout.setVisibility(payment.isFullScreen() ? View.GONE : View.VISIBLE);

        Button buttonCancel = findViewById(R.id.button_cancel_ui_payment);
        buttonCancel.setOnClickListener(this::onCancelClicked);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavascriptBridge(), "PGWSDK");
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PGWWebViewClient(transactionStatusCallback, webViewClientCallback));
        // The URL comes from the PGWSDK singleton's configured environment, combined with the
        // request's payment token and template id.
        webView.loadUrl(SdkHelper.standInUrl(PGWSDK.getInstance().getPGWSDKParams().getAPIEnvironment().getPaymentUIUrl(payment.getPaymentToken(), payment.getTemplateId())));

        this.webView = webView;
    }

    /**
     * super is never called, so back does nothing unless the request is full screen.
     */
    @Override
    public final void onBackPressed() {
        PaymentUIRequest paymentUIRequest = request;
        if (paymentUIRequest != null && paymentUIRequest.isFullScreen()) {
            deliverResponse(buildResponse("", PaymentUIResponseCode.TransactionCancelled, PaymentUIResponseCode.TransactionCancelledDescription, null));
            finish();
        }
    }

    /**
     * Reads the static request, which must still be set; the token argument comes from the web
     * view client, not from the request.
     */
    private void checkTransactionStatus(@NonNull String paymentToken) {
        System.out.println("test PGWWebViewTransactionStatusCallback " + paymentToken);

        // Without a status request the caller gets the request's token (a deep link's URL gives
        // none) to ask the result itself; the activity closes.
        if (!request.isTransactionStatusRequest()) {
            deliverResponse(buildResponse(request.getPaymentToken(), PaymentUIResponseCode.TransactionStatusNotChecked,
                    PaymentUIResponseCode.TransactionStatusNotCheckedDescription, null));
            finish();
        } else {
            TransactionStatusRequest transactionStatusRequest = new TransactionStatusRequest(paymentToken);
            transactionStatusRequest.setAdditionalInfo(true);
            // The activity stays open while the status is fetched, and the result is left to a
            // TransactionStatusHandler holding the same token.
            PGWSDK.getInstance().transactionStatus(transactionStatusRequest, new TransactionStatusHandler(paymentToken));
        }
    }

    /**
     * Builds the response by parsing a JSON string, for example token "" becomes "paymentToken":
     * "". A null status is replaced by one parsed from "{}", so the response never carries a null
     * status.
     */
    @NonNull
    static PaymentUIResponse buildResponse(@NonNull String token, @NonNull String code, @NonNull String message, TransactionStatusResponse transactionStatusResponse) {
        String responseJson = "{" +
                "\"paymentToken\": \"" + token + "\"," +
                "\"respCode\": \"" + code + "\"," +
                "\"respDesc\": \"" + message + "\"" +
                "}";

        PaymentUIResponse response = new PaymentUIResponse().parseJson(responseJson);
        response.setTransactionStatusResponse(transactionStatusResponse == null ? new TransactionStatusResponse().parseJson("{}") : transactionStatusResponse);
        return response;
    }

    /**
     * The statics are set before validation so that a validation failure reaches this callback.
     * The activity is launched from the request's own activity.
     */
    public static void start(@NonNull PaymentUIRequest paymentUIRequest, @NonNull APIResponseCallback<PaymentUIResponse> apiResponseCallback) {
        request = paymentUIRequest;
        responseCallback = apiResponseCallback;

        if (validateRequest()) {
            Intent intent = new Intent(paymentUIRequest.getActivity().get(), PaymentUIActivity.class);
            paymentUIRequest.getActivity().get().startActivity(intent);
        }
    }

    /**
     * Static so that start and validateRequest can answer before any activity exists.
     */
    static void deliverResponse(@NonNull PaymentUIResponse response) {
        if (responseCallback != null){
            responseCallback.onResponse(response);
        }
        else{
            LogHelper.e("PGWPaymentUI", "The payment ui response callback cannot be null. Please set the payment ui response callback.");
        }
    }

    /**
     * Collects the names of the missing values, separated by commas. With a null request, each
     * later check short-circuits and is counted as missing, giving "paymentUIRequest, activity,
     * paymentToken". An empty token alone gives "paymentToken".
     */
    private static boolean validateRequest() {
        String missingValues = request == null ? "paymentUIRequest" : "";
        if (request == null || request.getActivity().get() == null) {
            missingValues += (missingValues.isEmpty() ? "" : ", ") + "activity";
        }
        if (request == null || request.getPaymentToken() == null || request.getPaymentToken().isEmpty()) {
            missingValues += (missingValues.isEmpty() ? "" : ", ") + "paymentToken";
        }
        if (missingValues.isEmpty()) return true;
        else {
            deliverResponse(buildResponse("", PaymentUIResponseCode.ValidationFailed, String.format(PaymentUIResponseCode.ValidationFailedDescription, missingValues), null));
            return false;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pgw_sdk_payment_ui_activity);

        // This runs again because the statics may be gone, as after the process was restarted. In
        // that case init is skipped and the 0099 response is only logged, since the callback is
        // null as well.
        ownRequest = request;
        // A failed check still delivers the 0099 response, but the page is not loaded.
        if (validateRequest()) {
            init();
        }
    }

    @Override
    protected final void onDestroy() {
        // Drops this instance's reference to the WebView as it is destroyed.
        webView = null;
        // Clearing the statics drops the request, its activity and the callback, so the next start
        // begins fresh. A later start's request and the instance recreated after a configuration
        // change keep them.
        if (request == ownRequest && !isChangingConfigurations()) {
            // Clears the statics only when this instance's own request is still the current one
            // and the activity is not being recreated.
            request = null;
            responseCallback = null;
        }

        super.onDestroy();
    }

    private final class JavascriptBridge {
        public JavascriptBridge() {
        }
    }
}
