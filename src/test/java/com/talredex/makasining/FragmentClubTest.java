package com.talredex.makasining;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.talredex.makasining.UIFragment.FragmentClub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class FragmentClubTest extends ClubServer {
    AppCompatActivity host;
    FragmentClub club;

    void openClubTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        club = new FragmentClub();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, club).commitNow();
        idle();
        idle();
    }

    View view(int id) {
        return club.getView().findViewById(id);
    }

    String page() {
        return shadowOf((WebView) view(R.id.browser)).getLastLoadData().data;
    }

    //the arguments of the page's first call of the script function
    String[] rowCall(String function) {
        Matcher m = Pattern.compile(function + "\\('([^']*)','([^']*)'(?:,'([^']*)','([^']*)')?\\)").matcher(page());
        assertTrue(page(), m.find());
        return new String[]{m.group(1), m.group(2), m.group(3), m.group(4)};
    }

    FragmentClub.WebAppInterface bridge() {
        return (FragmentClub.WebAppInterface) shadowOf((WebView) view(R.id.browser)).getJavascriptInterface("ScriptClub");
    }

    Intent started() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void clubTabCreatesTheYearsFeeAndShowsTheDues() throws Exception {
        openClubTab();
        List<Map<String, Object>> fee = server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE CUSTOMERID = ?", "MK0001");
        assertEquals("Membership Fee", fee.get(0).get("DESCRIPTION"));
        assertEquals(500, ((java.math.BigDecimal) fee.get(0).get("BALANCEAMTG")).intValue());
        assertEquals(1, server.sql("SELECT * FROM ALLMARKET.TRANSACTS WHERE GROUPCODE = ?", fee.get(0).get("REFECODE")).size());
        assertTrue(page(), page().contains("<b>Particular</b></td><td style='text-align: right'><b>Total</b></td>"
                + "<td style='text-align: right'><b>Due</b>"));
        assertTrue(page().contains("<td>Membership Fee</td><td style='text-align: right'>500</td><td style='text-align: right'>500</td>"));
        assertEquals("Makasining Manila", ((Spinner) view(R.id.clubList)).getSelectedItem());
        assertEquals("Juan S. Dela Cruz ", ((Spinner) view(R.id.memberList)).getSelectedItem());

        view(R.id.btnPayBal).performClick();
        Intent pay = started();
        assertEquals(PayProcess.class.getName(), pay.getComponent().getClassName());
        assertEquals("PAYMENT", pay.getStringExtra("AppForm"));
        assertEquals("MK0001", pay.getStringExtra("MEMCODE"));
    }

    @Test
    public void clubSummaryListsTransactionsToSellBuyAndEdit() throws Exception {
        openClubTab();
        view(R.id.clubFSReport).performClick();
        idle();
        assertTrue(page(), page().contains("<h3>FINANCIAL SUMMARY</h3>") && page().contains("<b>Collectible</b>"));
        assertTrue(page().contains("Transaction: Revenue"));

        view(R.id.btnEditItem).performClick();
        idle();
        assertTrue(page(), page().contains("<h3>LIST OF TRANSACTION</h3>"));
        view(R.id.btnSell).performClick();
        assertEquals("SALE", started().getStringExtra("CATEGORY"));
        view(R.id.btnBuy).performClick();
        assertEquals("EXPENSE", started().getStringExtra("CATEGORY"));

        String[] row = rowCall("editRecord");
        Throwable[] thrown = {null};
        Thread script = new Thread(() -> { //the WebView's script calls from its own thread
            try {
                bridge().onButtonClick(row[0], row[1]);
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        script.start();
        script.join();
        assertNull(thrown[0]);
        idle();
        assertTrue(view(R.id.btnEditItem).isEnabled());
        view(R.id.btnEditItem).performClick();
        Intent edit = started();
        assertEquals(FinSysSell.class.getName(), edit.getComponent().getClassName());
        assertEquals(row[1], edit.getStringExtra("REFECODE"));
        assertEquals("SALE", edit.getStringExtra("CATEGORY"));
    }

    void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void adminEditsReplicatesAndDeletesAnObligation() throws Exception {
        addMember("MK0002", "pedro", "Member", "T");
        openClubTab();
        String[] row = rowCall("editObligation");
        assertEquals("Membership Fee", row[2]);
        bridge().onObligationClick(row[0], row[1], row[2], row[3]);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent edit = started();
        assertEquals(FinSysSell.class.getName(), edit.getComponent().getClassName());
        assertEquals(row[0], edit.getStringExtra("REFECODE"));

        bridge().onObligationClick(row[0], row[1], row[2], row[3]);
        answer(DialogInterface.BUTTON_NEUTRAL);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Replicated to 1 member(s). Skipped 0 who already had it this month.", ShadowToast.getTextOfLatestToast());
        Map<String, Object> copy = server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE CUSTOMERID = ?", "MK0002").get(0);
        assertEquals("Membership Fee", copy.get("DESCRIPTION"));
        assertEquals(500, ((java.math.BigDecimal) copy.get("BALANCEAMTG")).intValue());
        bridge().onObligationClick(row[0], row[1], row[2], row[3]);
        answer(DialogInterface.BUTTON_NEUTRAL);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Replicated to 0 member(s). Skipped 1 who already had it this month.", ShadowToast.getTextOfLatestToast());

        bridge().onObligationClick(row[0], row[1], row[2], row[3]);
        answer(DialogInterface.BUTTON_NEGATIVE);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Record deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE REFECODE = ?", row[0]).isEmpty());
        //the empty answer is no dues, not a failed load
        assertEquals("<h3>FINANCIAL OBLIGATION</h3><p>No outstanding dues.</p>", page());
    }

    @Test
    public void menuShowsFinanceAndExits() {
        openClubTab();
        view(R.id.clubFSReport).performClick();
        idle();
        shadowOf(host).clickMenuItem(R.id.action_Finance);
        idle();
        assertTrue(page(), page().contains("<h3>FINANCIAL OBLIGATION</h3>"));
        assertEquals(View.VISIBLE, view(R.id.layFinance).getVisibility());

        shadowOf(host).clickMenuItem(R.id.action_exit);
        assertEquals("Exit Application", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(host.isFinishing());
    }

    @Test
    public void memberWithoutRightsGetsOnlyTheirOwnDues() throws Exception {
        addMember("MK0002", "pedro", "Member", "F");
        login("pedro", false);
        openClubTab();
        assertFalse(view(R.id.memFSReport).isEnabled());
        assertFalse(view(R.id.clubFSReport).isEnabled());
        assertEquals(View.GONE, view(R.id.clubList).getVisibility());
        assertEquals(View.GONE, view(R.id.memberList).getVisibility());
        assertTrue(page(), page().contains("<td>Membership Fee</td>"));
        assertFalse(page().contains("onclick=\"editObligation"));
        assertFalse(shadowOf(host).getOptionsMenu().findItem(R.id.action_Finance).isEnabled());
        assertEquals(View.VISIBLE, view(R.id.layProfileReminder).getVisibility());
    }

    @Test
    public void unreachableServerSaysUnableToLoad() {
        server.stop();
        openClubTab();
        assertTrue(page(), page().contains("Unable to load"));
        assertEquals("Unable to load - check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.btnAddObligation).getVisibility());
    }
}
