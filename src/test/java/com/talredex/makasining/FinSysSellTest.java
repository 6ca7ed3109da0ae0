/*
 * Drives the receipt and voucher form, FinSysSell, as a user would: a real login opens the Club
 * tab, a button there starts the form, values are typed and the save or delete menu item is
 * clicked. Results are checked in the form's fields and menu, and in the TRANSGROUP header row and
 * its TRANSACTS lines read back from the stub server. To edit a saved record, a test hands
 * MainActivity the form's RESULT_OK and reopens the record through the Club tab's list and script
 * bridge.
 */
package com.talredex.makasining;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FinSysSellTest extends ClubServer {

    //the Club tab's list of transactions, then its button
    FinSysSell openFromTheList(String username, int button) {
        // The report button shows the summary and the edit button then shows the list. For an
        // edit, the first editRecord row goes to the bridge, so the now-enabled edit button opens
        // that record; open asserts that the started screen is FinSysSell.
        login(username);
        view(R.id.clubFSReport).performClick();
        idle();
        view(R.id.btnEditItem).performClick();
        idle();
        if (button == R.id.btnEditItem) {
            String[] row = rowCall("editRecord");
            bridge().onButtonClick(row[0], row[1]);
            idle();
        }
        view(button).performClick();
        return open(FinSysSell.class);
    }

    String text(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the form's text listeners, which is why the totals and the save item's state
     * are already updated after each call.
     */
    void type(Activity form, int id, String value) {
        ((TextView) form.findViewById(id)).setText(value);
    }

    void fill(FinSysSell form, String description, String particular, String amount, String received) {
        type(form, R.id.xFSCustomer, "Dela Cruz, Juan S.");
        type(form, R.id.xFSDescri, description);
        type(form, R.id.xFSiPartic, particular);
        type(form, R.id.xFSiAmount, amount);
        type(form, R.id.xFSCreditAmt, received);
    }

    //a second item line in the form's grid, named as its first (ITEMS1, AMOUNT1)
    void line2(FinSysSell form, String particular, String amount) {
        // Called before fill in the tests, so the extra line is already in the grid when the typed
        // amounts make the form total its lines.
        GridLayout grid = form.findViewById(R.id.xGridItem);
        EditText item = new EditText(form), value = new EditText(form);
        item.setTransitionName("ITEMS2");
        value.setTransitionName("AMOUNT2");
        item.setText(particular);
        value.setText(amount);
        grid.addView(item);
        grid.addView(value);
    }

    MenuItem menu(FinSysSell form, int id) {
        return form.mMenu.findItem(id);
    }

    Map<String, Object> saved(String description) throws Exception {
        // Takes the first row with that description; each test uses its own description, and no
        // match throws IndexOutOfBoundsException.
        return server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE DESCRIPTION = ?", description).get(0);
    }

    List<Map<String, Object>> items(Object groupcode) throws Exception {
        // The tests pass the header's REFECODE here, so a saved record's lines must carry it as
        // their GROUPCODE.
        return server.sql("SELECT * FROM ALLMARKET.TRANSACTS WHERE GROUPCODE = ?", groupcode);
    }

    static int amount(Object value) {
        // Numeric columns come back as BigDecimal; intValue drops any fraction, so 2984.50 would
        // give 2984.
        return ((BigDecimal) value).intValue();
    }

    @Test
    public void sellSavesAReceipt() throws Exception {
        FinSysSell sell = openFromTheList("juan", R.id.btnSell);
        assertEquals("Official Receipt", sell.getSupportActionBar().getTitle());
        fill(sell, "Club shirt", "Shirt", "300", "100");
        // Items of 300 less 100 received leave 200, so the status is Outstanding; the same 200 is
        // stored as the item line's BALANCEAMT.
        assertEquals("300.0", text(sell, R.id.xFSActualAmt));
        assertEquals("200.0", text(sell, R.id.xFSBalanceAmt));
        assertEquals("Outstanding", text(sell, R.id.xFSStatus));
        assertTrue(menu(sell, R.id.action_save).isEnabled());
        shadowOf(sell).clickMenuItem(R.id.action_save);
        assertTrue(sell.isFinishing());

        Map<String, Object> receipt = saved("Club shirt");
        assertEquals("SALE", receipt.get("CATEGORY"));
        // The typed customer name is saved as the seed member's code, not only as text.
        assertEquals("MK0001", receipt.get("CUSTOMERID"));
        assertEquals("Outstanding", receipt.get("STATUS"));
        assertEquals(300, amount(receipt.get("ACTUALAMTG")));
        assertEquals(100, amount(receipt.get("CREDITAMTG")));
        assertEquals(200, amount(receipt.get("BALANCEAMTG")));
        Map<String, Object> item = items(receipt.get("REFECODE")).get(0);
        assertEquals("Shirt", item.get("PARTICULAR"));
        assertEquals(200, amount(item.get("BALANCEAMT")));
    }

    @Test
    public void receiptOfTwoLinesTotalsSavesAndReloadsEachLine() throws Exception {
        FinSysSell sell = openFromTheList("juan", R.id.btnSell);
        line2(sell, "Cap", "200");
        fill(sell, "Shirt and cap", "Shirt", "300", "100");
        // Both lines count: 300 + 200 = 500, and 500 less 100 received gives 400.
        assertEquals("500.0", text(sell, R.id.xFSActualAmt));
        assertEquals("400.0", text(sell, R.id.xFSBalanceAmt));
        shadowOf(sell).clickMenuItem(R.id.action_save);
        Map<String, Object> receipt = saved("Shirt and cap");
        assertEquals(500, amount(receipt.get("ACTUALAMTG")));
        List<Map<String, Object>> lines = items(receipt.get("REFECODE"));
        assertEquals(2, lines.size());
        assertEquals("Shirt", lines.get(0).get("PARTICULAR"));
        assertEquals(300, amount(lines.get(0).get("ACTUALAMT")));
        assertEquals("Cap", lines.get(1).get("PARTICULAR"));
        assertEquals(200, amount(lines.get(1).get("ACTUALAMT")));

        // Hands MainActivity the form's OK result, as a finishing form would, before the saved
        // receipt is picked in the list through the bridge by its category and code.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        idle();
        bridge().onButtonClick("SALE", (String) receipt.get("REFECODE"));
        idle();
        view(R.id.btnEditItem).performClick();
        FinSysSell edit = open(FinSysSell.class);
        assertEquals("Shirt", text(edit, R.id.xFSiPartic));
        assertEquals("300", text(edit, R.id.xFSiAmount));
    }

    @Test
    public void typedSeparatorsAreSavedAsTyped() throws Exception {
        FinSysSell sell = openFromTheList("juan", R.id.btnSell);
        // '&', '=' and ', ' inside values must survive the save unchanged.
        fill(sell, "Tea & coffee", "Cups & saucers", "300", "300");
        type(sell, R.id.xFSRemarks, "paid=cash, thanks");
        shadowOf(sell).clickMenuItem(R.id.action_save);
        Map<String, Object> receipt = saved("Tea & coffee");
        assertEquals("paid=cash, thanks", receipt.get("REMARKS"));
        assertEquals("Dela Cruz, Juan S.", receipt.get("CUSTOMER"));
        assertEquals("Cups & saucers", items(receipt.get("REFECODE")).get(0).get("PARTICULAR"));
    }

    @Test
    public void aFailedSaveKeepsTheFormOpen() {
        FinSysSell sell = openFromTheList("juan", R.id.btnSell);
        fill(sell, "Club shirt", "Shirt", "300", "100");
        server.stop();
        shadowOf(sell).clickMenuItem(R.id.action_save);
        assertFalse(sell.isFinishing());
        assertEquals("Club shirt", text(sell, R.id.xFSDescri));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to save"));
    }

    @Test
    public void voucherIsEditedWithItsPaidAmountUnderItsOwnGroup() throws Exception {
        FinSysSell buy = openFromTheList("juan", R.id.btnBuy);
        assertEquals("Check Voucher", buy.getSupportActionBar().getTitle());
        // Voucher mode labels the received field as a payment and stores the paid amount in
        // DEBITAMTG instead of CREDITAMTG; 1000 paid of 1000 makes it Paid.
        assertEquals("Payment Amt: ", text(buy, R.id.xTxtReceive));
        fill(buy, "Hall rent, chairs", "Rent", "1000", "1000");
        shadowOf(buy).clickMenuItem(R.id.action_save);
        Map<String, Object> voucher = saved("Hall rent, chairs");
        assertEquals("EXPENSE", voucher.get("CATEGORY"));
        assertEquals(1000, amount(voucher.get("DEBITAMTG")));
        assertEquals("Paid", voucher.get("STATUS"));

        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        idle();
        // row[0] is the record's category and row[1] its code, the two arguments editRecord
        // carries in the page.
        String[] row = rowCall("editRecord");
        assertEquals("EXPENSE", row[0]);
        bridge().onButtonClick(row[0], row[1]);
        idle();
        view(R.id.btnEditItem).performClick();
        FinSysSell edit = open(FinSysSell.class);
        assertEquals("Hall rent, chairs", text(edit, R.id.xFSDescri));
        assertEquals("1000", text(edit, R.id.xFSCreditAmt));
        assertEquals("0.0", text(edit, R.id.xFSBalanceAmt));
        // Lowering the payment from 1000 to 400 must leave 600 due and turn the status to
        // Outstanding.
        type(edit, R.id.xFSCreditAmt, "400");
        shadowOf(edit).clickMenuItem(R.id.action_save);

        voucher = saved("Hall rent, chairs");
        assertEquals(400, amount(voucher.get("DEBITAMTG")));
        assertEquals(600, amount(voucher.get("BALANCEAMTG")));
        assertEquals("Outstanding", voucher.get("STATUS"));
        // After the edit, the lines stay under the voucher's own code, two of them, and none is
        // filed under the text 'null'.
        assertEquals(2, items(row[1]).size());
        assertTrue(items("null").isEmpty());
    }

    @Test
    public void adminDeletesAnObligation() throws Exception {
        login("juan");
        // The year's fee written at login gives the page an editObligation call; the positive
        // answer opens that fee in the form, where this member sees the delete item.
        String[] row = rowCall("editObligation");
        bridge().onObligationClick(row[0], row[1], row[2], row[3]);
        answer(DialogInterface.BUTTON_POSITIVE);
        FinSysSell edit = open(FinSysSell.class);
        assertEquals("Membership Fee", text(edit, R.id.xFSDescri));
        assertEquals("500", text(edit, R.id.xFSiAmount));
        assertTrue(menu(edit, R.id.action_delete).isVisible());
        shadowOf(edit).clickMenuItem(R.id.action_delete);
        assertEquals("Record deleted...", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE REFECODE = ?", row[0]).isEmpty());
    }

    @Test
    public void saveWaitsForEveryFieldAndOnlyManagersDelete() throws Exception {
        // Each required field is blanked in turn and then restored, so every pass starts from a
        // form that can be saved; a customer name that matches no member also disables saving. A
        // Cashier can sell, but on reopening a record from the list gets no delete item.
        member("MK0002", "cashier", "Santos, Pedro", "Cashier", "Member", "T", 100);
        FinSysSell form = openFromTheList("cashier", R.id.btnSell);
        fill(form, "Club shirt", "Shirt", "300", "300");
        assertTrue(menu(form, R.id.action_save).isEnabled());
        for (int field : new int[]{R.id.xFSCustomer, R.id.xFSDescri, R.id.xFSiAmount}) {
            String value = text(form, field);
            type(form, field, "");
            assertFalse(menu(form, R.id.action_save).isEnabled());
            type(form, field, value);
        }
        type(form, R.id.xFSCustomer, "Nobody");
        assertFalse(menu(form, R.id.action_save).isEnabled());

        form = openFromTheList("cashier", R.id.btnEditItem);
        assertFalse(menu(form, R.id.action_delete).isVisible());
    }
}
