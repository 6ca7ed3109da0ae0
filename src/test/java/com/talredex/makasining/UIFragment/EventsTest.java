/*
 * Tests for the Events tab, which lists ALLDBASE.MYSCHED rows of the current month as HTML and
 * narrows the list to a single day picked on the calendar. Rows are inserted with dates built from
 * today's month and year, so the tests hold at any time of year. Admins add events through a
 * dialog form opened from the add menu item. Clicking a row opens a dialog whose positive button
 * edits and whose negative button deletes. The tests also cover a member without rights, a pause
 * without stop, special characters, and a row with an empty title.
 */
package com.talredex.makasining.UIFragment;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talredex.makasining.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class EventsTest extends TabsBase {
    final Calendar now = Calendar.getInstance();
    /**
     * Calendar.MONTH is zero-based, so one is added to give month 3 for March. pickDay subtracts
     * it again.
     */
    final int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1;

    void event(String refecode, String date, String title) throws Exception {
        // Start and end dates are the same, so each inserted event lasts one day.
        server.sql("INSERT INTO ALLDBASE.MYSCHED (REFECODE, OWNER, DATESTR, DATEEND, TITLEACT, DESCRI, STATUS)"
                + " VALUES (?, 'makasining', ?, ?, ?, 'Plaza', 'Reserved')", refecode, date, date, title);
    }

    //a day picked on the calendar: its date and its listener, as a tap does
    void pickDay(int day) {
        CalendarView calendar = view(R.id.calendarView);
        Calendar date = Calendar.getInstance();
        date.set(year, month - 1, day);
        // setDate only moves the calendar's view. The listener is then called directly, as a tap
        // would.
        calendar.setDate(date.getTimeInMillis());
        // Reads the date-change listener out of the calendar's private delegate, since calling
        // setDate alone does not run it.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, year, month - 1, day);
        idle();
    }

    List<Map<String, Object>> events() throws Exception {
        return server.sql("SELECT * FROM ALLDBASE.MYSCHED ORDER BY REFECODE");
    }

    @Test
    public void showsTheMonthsEventsThenAPickedDays() throws Exception {
        event("E1", month + "/3/" + year, "Board meeting");
        event("E2", month + "/20/" + year, "Art fair");
        // Wraps to next month: month 12 gives (12 % 12 + 1) = 1 and next year, while month 5 gives
        // 6 in the same year. The row must not show.
        event("E3", (month % 12 + 1) + "/3/" + (month == 12 ? year + 1 : year), "Next month's show");
        login("juan", R.id.navigation_events);
        String page = html(web());
        assertTrue(page, page.contains("Board meeting") && page.contains("Art fair"));
        assertFalse(page.contains("Next month"));
        assertEquals(View.VISIBLE, view(R.id.adsview).getVisibility());

        // After picking the 20th, only that day's event remains.
        pickDay(20);
        page = html(web());
        assertTrue(page.contains("Art fair"));
        assertFalse(page.contains("Board meeting"));
    }

    @Test
    public void anAdminAddsAnEventOnThePickedDay() throws Exception {
        addOnTheTwentieth("Art fair", "Bring brushes, rollers and tarps");
        assertEquals("Saved.. ", ShadowToast.getTextOfLatestToast());
        Map<String, Object> saved = events().get(0);
        assertEquals("Art fair", saved.get("TITLEACT"));
        // The form saves a zero-padded month, so month 3 gives 03/20/ followed by the year. The
        // rows inserted above use an unpadded month and still load.
        assertEquals(String.format("%02d/20/%d", month, year), saved.get("DATESTR"));
        // The event's owner code is taken from the logged-in admin, juan.
        assertEquals("MK0001", saved.get("MEMCODE"));
        assertTrue(html(web()).contains("Art fair"));
        assertTrue(html(web()), html(web()).contains("Bring brushes, rollers and tarps"));
    }

    @Test
    public void aRowOpensEditAndDelete() throws Exception {
        event("E1", month + "/3/" + year, "Board meeting");
        login("juan", R.id.navigation_events);
        click(web(), "editRecord('E1'");
        idle();
        AlertDialog options = dialog();
        assertEquals("Reference code:: E1", ((TextView) options.findViewById(android.R.id.message)).getText().toString());
        press(options, DialogInterface.BUTTON_POSITIVE);
        AlertDialog form = dialog();
        TextView title = form.findViewById(R.id.xTitleAct);
        assertEquals("Board meeting", title.getText().toString());
        title.setText("Board meeting moved");
        press(form, DialogInterface.BUTTON_POSITIVE);
        idle();
        assertEquals("Saved.. ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events().size());
        assertEquals("Board meeting moved", events().get(0).get("TITLEACT"));
        assertTrue(html(web()).contains("Board meeting moved"));

        click(web(), "editRecord('E1'");
        idle();
        // The negative button on the options dialog deletes the row.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        idle();
        assertEquals("Recored Deleted.. ", ShadowToast.getTextOfLatestToast());
        assertTrue(events().isEmpty());
        assertFalse(html(web()).contains("Board meeting"));
    }

    @Test
    public void aMemberWithoutRightsHasNoAddMenu() throws Exception {
        member("MK0002", "pedro", "Santos, Pedro", "", "Member", "T", 0);
        login("pedro", R.id.navigation_events);
        // Without rights the add menu item is never created, so the lookup finds nothing.
        assertNull(view(R.id.action_add));
    }

    @Test
    public void aRowStillOpensAfterAPauseWithoutStop() throws Exception {
        event("E1", month + "/3/" + year, "Board meeting");
        login("juan", R.id.navigation_events);
        pauseAndResumeTwice();
        click(web(), "editRecord('E1'");
        idle();
        assertEquals("Reference code:: E1", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void titlesAndDescriptionsAreSavedAndEditedAsTyped() throws Exception {
        addOnTheTwentieth("R&D: 50% + 50% = 100%", "Brushes, rollers & tarps");
        assertEquals("R&D: 50% + 50% = 100%", events().get(0).get("TITLEACT"));
        assertEquals("Brushes, rollers & tarps", events().get(0).get("DESCRI"));
        assertTrue(html(web()), html(web()).contains("<h3>R&amp;D: 50% + 50% = 100%</h3>"));

        // The reference code is generated when the event is saved, so the row is clicked by prefix
        // alone.
        click(web(), "editRecord('");
        idle();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog form = dialog();
        assertEquals("Brushes, rollers & tarps", ((TextView) form.findViewById(R.id.xDescri)).getText().toString());
        press(form, DialogInterface.BUTTON_POSITIVE);
        idle();
        assertEquals(1, events().size());
        assertEquals("Brushes, rollers & tarps", events().get(0).get("DESCRI"));
        click(web(), "editRecord('");
        idle();
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        idle();
        assertTrue(events().isEmpty());
    }

    @Test
    public void anUntitledEventLeavesTheNextRowApart() throws Exception {
        event("E1", month + "/3/" + year, "");
        event("E2", month + "/4/" + year, "Board meeting");
        login("juan", R.id.navigation_events);
        String page = html(web());
        assertTrue(page.contains("Board meeting"));
        // Each div that opens must close. split with -1 keeps trailing empty pieces, so the two
        // counts compare exactly; a page with a single div gives 2 and 2.
        assertEquals(page, page.split("<div", -1).length, page.split("</div>", -1).length);
    }

    /** An admin adds an event on the 20th through the tab's form. */
    private void addOnTheTwentieth(String title, String description) {
        login("juan", R.id.navigation_events);
        pickDay(20);
        // The add item exists only for an admin's menu. A picked day has to come first, because
        // the new event is saved on that day.
        view(R.id.action_add).performClick();
        idle();
        AlertDialog form = dialog();
        ((TextView) form.findViewById(R.id.xTitleAct)).setText(title);
        ((TextView) form.findViewById(R.id.xDescri)).setText(description);
        press(form, DialogInterface.BUTTON_POSITIVE);
        idle();
    }
}
