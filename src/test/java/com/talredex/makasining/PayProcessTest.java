/*
 * Tests paying a member's dues through PayProcess under Robolectric. Each test logs juan in
 * through the inherited ClubServer helpers, taps the pay balance button and opens the started
 * PayProcess screen. It then picks a channel and presses pay now. The stub PaymentChannel decides
 * whether a payment is approved. Results are checked in the ALLMARKET transaction tables, the
 * amount label and toasts.
 */
package com.talredex.makasining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stub.payment.PaymentChannel;

@RunWith(RobolectricTestRunner.class)
public class PayProcessTest extends ClubServer {

    PayProcess openPayment() {
        // Logging in and tapping the pay balance button starts PayProcess, and open builds the
        // activity that was started.
        login("juan");
        view(R.id.btnPayBal).performClick();
        return open(PayProcess.class);
    }

    @Test
    public void paidPaymentSettlesTheDuesAsAReceipt() throws Exception {
        entry("V1", "MK0001", "12/5/2025", "EXPENSE", "Hall rent refund", "500"); //the club owes it: not charged
        PayProcess pay = openPayment();
        assertEquals("500.00", ((TextView) pay.findViewById(R.id.AmountToPay)).getText().toString());

        pay.findViewById(R.id.btnGcash).performClick();
        assertTrue(shadowOf(pay.binding.browser).getLastLoadData().data.contains("GCash"));
        // The stub channel is told to approve the next payment, so the pay now below succeeds.
        PaymentChannel.approveNext();
        shadowOf(pay).clickMenuItem(R.id.action_paynow);

        // The toast text is also passed as the assertion message, so a failure shows what was said
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Paid 500.00 via GCash"));
        assertEquals("0.00", pay.binding.AmountToPay.getText().toString());
        Map<String, Object> group = server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE CUSTOMERID = ? AND CATEGORY = 'SALE'", "MK0001").get(0);
        assertEquals("Paid", group.get("STATUS"));
        assertEquals("S", group.get("TRANSTYPE"));
        Map<String, Object> voucher = server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE REFECODE = 'V1'").get(0);
        // The voucher the club owes stays an EXPENSE with status New and a balance of 500, so
        // paying the dues leaves it alone.
        assertEquals(List.of("EXPENSE", "E", "New", 500), List.of(voucher.get("CATEGORY"), voucher.get("TRANSTYPE"),
                voucher.get("STATUS"), ((java.math.BigDecimal) voucher.get("BALANCEAMTG")).intValue()));
        // The SALE group's balance drops to zero, and its credit equals the 500 paid.
        assertEquals(0, ((java.math.BigDecimal) group.get("BALANCEAMTG")).signum());
        assertEquals(500, ((java.math.BigDecimal) group.get("CREDITAMTG")).intValue());
        // Exactly one line of the group is marked Paid, and it carries the 500 credit.
        List<Map<String, Object>> items = server.sql("SELECT * FROM ALLMARKET.TRANSACTS WHERE GROUPCODE = ? AND STATUS = 'Paid'", group.get("REFECODE"));
        assertEquals(1, items.size());
        assertEquals(500, ((java.math.BigDecimal) items.get(0).get("CREDITAMT")).intValue());
        // The Finance page is opened again after paying; Membership Fee must no longer be listed
        // as due.
        shadowOf(main).clickMenuItem(R.id.action_Finance);
        idle();
        assertFalse(page(), page().contains("Membership Fee"));
    }

    @Test
    public void payNowRefusesWithoutChannelOrPayment() throws Exception {
        PayProcess pay = openPayment();
        // Pay now with no channel chosen only shows a hint and takes no payment.
        shadowOf(pay).clickMenuItem(R.id.action_paynow);
        assertEquals("Choose GCash, PayMaya or PayPal first.", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.btnPaymaya).performClick();
        // With PayMaya chosen but no approval arranged, the payment fails. The amount stays 500.00
        // and the group stays New.
        shadowOf(pay).clickMenuItem(R.id.action_paynow);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not paid: PayMaya"));
        assertEquals("500.00", pay.binding.AmountToPay.getText().toString());
        assertEquals("New", server.sql("SELECT STATUS FROM ALLMARKET.TRANSGROUP WHERE CUSTOMERID = ?", "MK0001").get(0).get("STATUS"));
    }
}
