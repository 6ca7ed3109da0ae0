/*
 * Drives the hosted payment page under Robolectric. Each test asks PGWSDK.proceedPaymentUI to
 * start PaymentUIActivity, takes the Intent that the merchant activity recorded, builds that
 * activity itself, and then plays the page's navigation or taps its cancel button. No real page
 * runs, so the tests feed the web view's client a result-page URL by hand. The answer then arrives
 * through a GatewayCalls.Answer, which idles the main looper until the callback fires. setUp
 * starts a new GatewayStub and points the library at it through a system property, and tearDown
 * stops it and clears the property so that no two tests share a gateway.
 */
package com.garrovo.pgw.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder;
import com.garrovo.pgw.sdk.android.builder.PaymentUIBuilder;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.model.api.PaymentUIResponse;
import com.garrovo.pgw.sdk.android.proguard.SdkHelper;
import com.garrovo.pgw.sdk.android.ui.PaymentUIActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import stub.gateway.GatewayStub;

/** The hosted payment page: proceedPaymentUI, PaymentUIActivity and its PGWWebViewClient. */
@RunWith(RobolectricTestRunner.class)
public class PaymentUITest {
    /**
     * Started anew for each test; its url() is where the library's requests go and also the prefix
     * of the page URL that the web view loads.
     */
    private GatewayStub gateway;
    private String token;
    /**
     * A plain Activity set up to the resumed state. Its shadow records the Intent that
     * proceedPaymentUI starts, and the tests read that Intent back from there.
     */
    private Activity merchant;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStub.start();
        // Routes the library's gateway requests to the stub for as long as the property is set;
        // tearDown clears it again.
        System.setProperty(SdkHelper.GATEWAY_URL_PROPERTY, gateway.url());
        PGWSDK.initialize(new PGWSDKParamsBuilder(RuntimeEnvironment.getApplication(), APIEnvironment.Sandbox).build());
        // The token is made on the stub directly, as a merchant's server would, so each test
        // starts with an unpaid payment for INV-9.
        token = gateway.paymentToken("INV-9", "40.00", "SGD", "Event ticket");
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        gateway.stop();
        System.clearProperty(SdkHelper.GATEWAY_URL_PROPERTY);
    }

    /**
     * Robolectric only records startActivity and launches nothing, so this builds
     * PaymentUIActivity from the recorded Intent. visible() attaches the window, which lets the
     * views be laid out, drawn and clicked.
     */
    private PaymentUIActivity open(PaymentUIBuilder builder, GatewayCalls.Answer<PaymentUIResponse> answer) {
        PGWSDK.getInstance().proceedPaymentUI(builder.build(), answer);
        Intent intent = shadowOf(merchant).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentUIActivity.class, intent).setup().visible().get();
    }

    @Test
    public void resultPageLeadsToTransactionStatusAndTheCallback() throws Exception {
        GatewayCalls.Answer<PaymentUIResponse> answer = new GatewayCalls.Answer<>();
        PaymentUIActivity ui = open(new PaymentUIBuilder(merchant, token).setTransactionStatus(true), answer);
        WebView web = ui.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(gateway.url() + "/" + APIEnvironment.Sandbox.getPaymentUIUrl(token, "").replace("https://", ""), page);
        // Fetches the URL over HTTP to show that the stub serves that path. The part after # is
        // never sent, so every route in the fragment reaches the same page.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Stand-in payment page"));
        }

        gateway.setPaid(token); // the payer pays on the page, which then leads to its result page
        // Swapping #/token/ for #/info/ mimics the page moving to its result route. With
        // setTransactionStatus(true), the answer then carries the status that setPaid has just
        // made, including invoice INV-9.
        shadowOf(web).getWebViewClient().onPageStarted(web, page.replace("#/token/", "#/info/"), null);
        // Idles the main looper so the status call's callback can run, and fails with an
        // AssertionError after 20 seconds without an answer.
        PaymentUIResponse response = (PaymentUIResponse) answer.get();
        assertEquals("0000", response.getResponseCode());
        assertEquals(token, response.getPaymentToken());
        assertEquals("INV-9", response.getTransactionStatusResponse().getInvoiceNo());
    }

    @Test
    public void resultPageWithoutStatusCheckGivesTheTokenAndCloses() throws Exception {
        GatewayCalls.Answer<PaymentUIResponse> answer = new GatewayCalls.Answer<>();
        PaymentUIActivity ui = open(new PaymentUIBuilder(merchant, token), answer);
        WebView web = ui.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageStarted(web, page.replace("#/token/", "#/info/"), null);
        PaymentUIResponse response = (PaymentUIResponse) answer.get();
        // Without setTransactionStatus, no status is fetched: the result route alone answers 0002
        // with the token and finishes the activity.
        assertEquals("0002", response.getResponseCode());
        assertEquals(token, response.getPaymentToken());
        assertTrue(ui.isFinishing());
    }

    @Test
    public void anEarlierPageDestroyedOrTheScreenTurnedKeepsThePayment() throws Exception {
        // A first page is opened and built, then left behind. A second payment with its own token
        // gets the answer that is checked.
        PGWSDK.getInstance().proceedPaymentUI(new PaymentUIBuilder(merchant, token).build(), new GatewayCalls.Answer<>());
        ActivityController<PaymentUIActivity> earlier = Robolectric.buildActivity(PaymentUIActivity.class, shadowOf(merchant).getNextStartedActivity()).setup();
        GatewayCalls.Answer<PaymentUIResponse> answer = new GatewayCalls.Answer<>();
        PGWSDK.getInstance().proceedPaymentUI(new PaymentUIBuilder(merchant, gateway.paymentToken("INV-10", "5.00", "SGD", "Fee")).build(), answer);
        ActivityController<PaymentUIActivity> page = Robolectric.buildActivity(PaymentUIActivity.class, shadowOf(merchant).getNextStartedActivity()).setup();
        // Destroying the earlier activity and recreating the current one, as a rotation does, must
        // not lose the pending callback: the cancel tap on the recreated page still reaches answer
        // with 0003.
        earlier.pause().stop().destroy();
        page.recreate();
        page.get().findViewById(R.id.button_cancel_ui_payment).performClick();
        assertEquals("0003", ((PaymentUIResponse) answer.get()).getResponseCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancelButtonShowsOnThePage() throws Exception {
        PaymentUIActivity ui = open(new PaymentUIBuilder(merchant, token), new GatewayCalls.Answer<>());
        View page = ui.getWindow().getDecorView(), cancel = ui.findViewById(R.id.button_cancel_ui_payment);
        // The whole window is drawn offscreen so that the pixels under the button can be read
        // back.
        Bitmap shot = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shot));
        int[] at = new int[2];
        // The bitmap starts at the decor view's top-left corner, so window coordinates index it
        // directly.
        cancel.getLocationInWindow(at);
        Set<Integer> colours = new HashSet<>();
        // Collects every pixel inside the button's bounds; a flat or empty button would give too
        // few distinct colours to pass.
        for (int x = at[0]; x < at[0] + cancel.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + cancel.getHeight(); y++) colours.add(shot.getPixel(x, y));
        }
        assertTrue(colours.toString(), colours.size() > 2); //the word, the button and what lies behind
    }

    @Test
    public void missingTokenAndCancelAnswerWithTheirCodes() throws Exception {
        GatewayCalls.Answer<PaymentUIResponse> noToken = new GatewayCalls.Answer<>();
        // An empty token is refused before any screen opens: the callback gets 0099 with a
        // description naming paymentToken, and no activity start is recorded.
        PGWSDK.getInstance().proceedPaymentUI(new PaymentUIBuilder(merchant, "").build(), noToken);
        assertEquals("0099", ((PaymentUIResponse) noToken.get()).getResponseCode());
        // The second get() returns at once with the same stored answer, because got is already
        // set.
        assertTrue(((PaymentUIResponse) noToken.get()).getResponseDescription().contains("paymentToken"));
        assertNull(shadowOf(merchant).getNextStartedActivity());

        GatewayCalls.Answer<PaymentUIResponse> cancelled = new GatewayCalls.Answer<>();
        PaymentUIActivity ui = open(new PaymentUIBuilder(merchant, token), cancelled);
        // Tapping cancel answers 0003 and finishes the activity.
        ui.findViewById(R.id.button_cancel_ui_payment).performClick();
        assertEquals("0003", ((PaymentUIResponse) cancelled.get()).getResponseCode());
        assertTrue(ui.isFinishing());
    }
}
