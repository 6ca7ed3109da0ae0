package com.talredex.makasining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stub.payment.PaymentChannel;

@RunWith(RobolectricTestRunner.class)
public class PayProcessTest extends ClubServer {

    PayProcess openPayment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayProcess.class)
                .putExtra("AppForm", "PAYMENT").putExtra("MEMCODE", "MK0001");
        PayProcess pay = Robolectric.buildActivity(PayProcess.class, intent).setup().get();
        idle();
        return pay;
    }

    @Test
    public void paidPaymentSettlesTheDuesAsAReceipt() throws Exception {
        addObligation("EAG001", "Membership Fee", 500);
        PayProcess pay = openPayment();
        assertEquals("500.00", ((TextView) pay.findViewById(R.id.AmountToPay)).getText().toString());

        pay.findViewById(R.id.btnGcash).performClick();
        assertTrue(shadowOf(pay.binding.browser).getLastLoadData().data.contains("GCash"));
        PaymentChannel.approveNext();
        shadowOf(pay).clickMenuItem(R.id.action_paynow);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Paid 500.00 via GCash"));
        assertEquals("0.00", pay.binding.AmountToPay.getText().toString());
        Map<String, Object> group = server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE REFECODE = ?", "EAG001").get(0);
        assertEquals("Paid", group.get("STATUS"));
        assertEquals(0, ((java.math.BigDecimal) group.get("BALANCEAMTG")).signum());
        assertEquals(500, ((java.math.BigDecimal) group.get("CREDITAMTG")).intValue());
        List<Map<String, Object>> items = server.sql("SELECT * FROM ALLMARKET.TRANSACTS WHERE GROUPCODE = ?", "EAG001");
        assertEquals(1, items.size());
        assertEquals(500, ((java.math.BigDecimal) items.get(0).get("CREDITAMT")).intValue());
    }

    @Test
    public void payNowRefusesWithoutChannelOrPayment() throws Exception {
        addObligation("EAG001", "Membership Fee", 500);
        PayProcess pay = openPayment();
        shadowOf(pay).clickMenuItem(R.id.action_paynow);
        assertEquals("Choose GCash, PayMaya or PayPal first.", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.btnPaymaya).performClick();
        shadowOf(pay).clickMenuItem(R.id.action_paynow);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not paid: PayMaya"));
        assertEquals("500.00", pay.binding.AmountToPay.getText().toString());
        assertEquals("New", server.sql("SELECT STATUS FROM ALLMARKET.TRANSGROUP WHERE REFECODE = ?", "EAG001").get(0).get("STATUS"));
    }
}
