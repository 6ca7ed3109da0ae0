/*
 * Exercises the Club tab, FragmentClub, after a real login against the stub server. It covers the
 * membership fee the tab writes for the year, the HTML pages it loads into its WebView, its
 * spinners and buttons, and the ScriptClub bridge that the pages call. Obligation clicks open
 * dialogs whose answers edit, copy or delete the fee; the tests press them with answer and check
 * toasts, pages and server rows. Further tests cover the options menu, a member without rights,
 * the built-in admin and failures on the server side.
 */
package com.talredex.makasining;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FragmentClubTest extends ClubServer {

    @Test
    public void clubTabCreatesTheYearsFeeAndShowsTheDues() throws Exception {
        // Logging in alone writes one fee of 500, with one item line, for the seed member, and the
        // page shows it as both total and due.
        login("juan");
        List<Map<String, Object>> fee = server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE CUSTOMERID = ?", "MK0001");
        assertEquals("Membership Fee", fee.get(0).get("DESCRIPTION"));
        assertEquals(500, ((java.math.BigDecimal) fee.get(0).get("BALANCEAMTG")).intValue());
        assertEquals(1, server.sql("SELECT * FROM ALLMARKET.TRANSACTS WHERE GROUPCODE = ?", fee.get(0).get("REFECODE")).size());
        assertTrue(page(), page().contains("<b>Particular</b></td><td style='text-align: right'><b>Total</b></td>"
                + "<td style='text-align: right'><b>Due</b>"));
        assertTrue(page().contains("<td>Membership Fee</td><td style='text-align: right'>500</td><td style='text-align: right'>500</td>"));
        // The spinners select the seed member's club and name, the name shown given name first and
        // ending in a space.
        assertEquals("Makasining Manila", ((Spinner) view(R.id.clubList)).getSelectedItem());
        assertEquals("Juan S. Dela Cruz ", ((Spinner) view(R.id.memberList)).getSelectedItem());
        assertTrue(((android.widget.TextView) view(R.id.chapterInfo)).getText().toString().contains("Year Founded: 3/1/2010\n"));
        assertEquals(View.VISIBLE, view(R.id.btnPayBal).getVisibility());
    }

    @Test
    public void clubSummaryListsTransactionsToSellBuyAndEdit() throws Exception {
        entry("V1", "MK0003", "12/5/2025", "EXPENSE", "Hall rent", "3000");
        entry("R1", "MK0003", "11/28/2026", "SALE", "Shirts, caps and pins", "2984.50");
        login("juan"); //adds the year's fee of 500, dated today
        view(R.id.clubFSReport).performClick();
        idle();
        assertTrue(page(), page().contains("<h3>FINANCIAL SUMMARY</h3>") && page().contains("<b>Collectible</b>"));
        //each group's line is its own sum
        String line = "<td style='text-align: right; border-top: 2px solid black'>";
        // Revenue adds the sale's 2,984.50 and the year's fee of 500 into 3,484.50, while the
        // voucher alone gives 3,000.00.
        assertTrue(page(), page().matches("(?s).*Transaction: Expense.*" + line + "3,000.00<.*Transaction: Revenue.*" + line + "3,484.50<.*"));

        view(R.id.btnEditItem).performClick();
        idle();
        assertTrue(page(), page().contains("<h3>LIST OF TRANSACTION</h3>"));
        //newest first, as dates
        String today = android.text.format.DateFormat.format("MM/d/yyyy", new java.util.Date()).toString();
        // A descending sort of the date text would put the older voucher before the sale, because
        // its month number is larger, so this order needs the dates compared as dates.
        assertTrue(page(), page().indexOf(today) < page().indexOf("11/28/2026") && page().indexOf("11/28/2026") < page().indexOf("12/5/2025"));
        assertTrue(page().contains("Shirts, caps and pins"));
        assertEquals(View.VISIBLE, view(R.id.btnSell).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btnBuy).getVisibility());
        // Edit stays disabled until a row has been picked through the bridge.
        assertFalse(view(R.id.btnEditItem).isEnabled());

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
        // The bridge call must return without throwing off the main thread; idle then runs what it
        // posted, which enables Edit.
        assertNull(thrown[0]);
        idle();
        assertTrue(view(R.id.btnEditItem).isEnabled());
        assertEquals("Edit", ((Button) view(R.id.btnEditItem)).getText().toString());
    }

    @Test
    public void adminReplicatesAndDeletesAnObligation() throws Exception {
        // A second member with no fee yet, so the first copy reaches exactly one member.
        member("MK0002", "pedro", "Santos, Pedro", "Member", "Member", "T", 0);
        login("juan");
        String[] row = rowCall("editObligation");
        assertEquals("Membership Fee", row[2]);
        bridge().onObligationClick(row[0], row[1], row[2], row[3]);
        // Neutral asks to copy the obligation and positive confirms it; repeating this in the same
        // month skips the member who already has the copy.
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
        // Negative then positive deletes the obligation; with no fee left, the page is only the
        // no-dues message.
        answer(DialogInterface.BUTTON_NEGATIVE);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Record deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE REFECODE = ?", row[0]).isEmpty());
        //the empty answer is no dues, not a failed load
        assertEquals("<h3>FINANCIAL OBLIGATION</h3><p>No outstanding dues.</p>", page());
    }

    @Test
    public void menuShowsFinanceTheMembersCardAndExits() {
        login("juan");
        view(R.id.clubFSReport).performClick();
        idle();
        // Finance reloads the obligation page even from the summary; Profile then moves the bottom
        // navigation to the members card, whose page names the photo after the member code.
        shadowOf(main).clickMenuItem(R.id.action_Finance);
        idle();
        assertTrue(page(), page().contains("<h3>FINANCIAL OBLIGATION</h3>"));
        assertEquals(View.VISIBLE, view(R.id.layFinance).getVisibility());

        shadowOf(main).clickMenuItem(R.id.action_Profile);
        idle();
        NavController nav = Navigation.findNavController(main, R.id.nav_bottom);
        assertEquals(R.id.navigation_members, nav.getCurrentDestination().getId());
        Fragment card = main.getSupportFragmentManager().findFragmentById(R.id.nav_bottom).getChildFragmentManager().getPrimaryNavigationFragment();
        String shown = shadowOf((WebView) card.getView().findViewById(R.id.browser)).getLastLoadData().data;
        assertTrue(shown, shown.contains("MK0001.jpg") && shown.contains("Dela Cruz"));
        nav.popBackStack();
        idle();

        shadowOf(main).clickMenuItem(R.id.action_exit);
        assertEquals("Exit Application", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void memberWithoutRightsKeepsTheNoRightsPage() throws Exception {
        // With ACTIVE 'F' and rights Member, the gate disables both reports, hides the spinners,
        // the club menu and the Finance item, and shows the profile reminder.
        member("MK0002", "pedro", "Santos, Pedro", "Member", "Member", "F", 0);
        login("pedro");
        assertFalse(view(R.id.memFSReport).isEnabled());
        assertFalse(view(R.id.clubFSReport).isEnabled());
        assertEquals(View.GONE, view(R.id.clubList).getVisibility());
        assertEquals(View.GONE, view(R.id.memberList).getVisibility());
        //the pages queued before the gate don't replace its page nor show the menu again
        assertTrue(page(), page().contains("You have no rights to use this page"));
        assertFalse(page().contains("onclick=\"editObligation"));
        assertEquals(View.GONE, view(R.id.LayClubMenu).getVisibility());
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.action_Finance).isEnabled());
        assertEquals(View.VISIBLE, view(R.id.layProfileReminder).getVisibility());
    }

    @Test
    public void builtInAdminWritesNoFeeForNobody() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Username '0' with the password from the string resources logs in as the built-in admin,
        // an account without a member code; the query then shows that no fee row with an empty
        // CUSTOMERID was written.
        login(main, "0", main.getString(R.string.AdminPassWD)); //the built-in admin types its password
        idle();
        assertTrue(SystemService.isAdmin);
        assertTrue(server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE COALESCE(CUSTOMERID, '') = ''").isEmpty());
    }

    @Test
    public void aFailedLookupOfTheYearsDuesPostsNoFee() throws Exception {
        // The year's check fails here rather than returning nothing, so the missing fee shows that
        // a failure is not taken as having no fee yet.
        server.sql("DROP ALIAS PUBLIC.ACC_YEAR"); //the server fails the queries by year, the lookup of the year's dues too
        login("juan");
        assertTrue(server.sql("SELECT * FROM ALLMARKET.TRANSGROUP WHERE CUSTOMERID = ?", "MK0001").isEmpty());
    }

    @Test
    public void unreachableServerSaysUnableToLoad() {
        login("juan");
        // Stopping the server after login makes the next page load fail; the page and a toast
        // report it, and the add-obligation button stays hidden.
        server.stop();
        view(R.id.memFSReport).performClick();
        idle();
        assertTrue(page(), page().contains("Unable to load"));
        assertEquals("Unable to load - check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.btnAddObligation).getVisibility());
    }
}
