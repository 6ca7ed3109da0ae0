/*
 * Tests for the Find tab, which searches people or clubs by typed text and renders hits as HTML.
 * Clicking a hit's editRecord link enables the floating button. For a person the button opens
 * their card in FragmentMembers, and for a club it starts EditChapter. search picks the radio
 * option, types the text, presses search and idles until the results are shown. The tests also
 * cover a member without rights, an empty search, a pause without stop, text with &, overlapping
 * names, and a club list that failed to load.
 */
package com.talredex.makasining.UIFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.talredex.makasining.EditChapter;
import com.talredex.makasining.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

public class FindTest extends TabsBase {
    void search(int option, String text) {
        view(option).performClick();
        ((TextView) view(R.id.searchText)).setText(text);
        view(R.id.btnSearch).performClick();
        idle();
    }

    @Test
    public void aPersonFoundOpensTheirProfile() throws Exception {
        login("juan", R.id.navigation_find);
        search(R.id.RBPerson, "cruz");
        // The toast ends with the number of hits, here 1.
        assertEquals("Finish searching..1", ShadowToast.getTextOfLatestToast());
        assertTrue(html(web()).contains("<b>Dela Cruz, Juan S.</b>"));
        // The button stays disabled until a result row is picked.
        assertFalse(view(R.id.fab).isEnabled());
        click(web(), "editRecord('Member','MK001','MK0001'");
        idle();
        assertTrue(view(R.id.fab).isEnabled());

        view(R.id.fab).performClick();
        idle();
        // A person's result switches the tab to the Members fragment, showing that person's card.
        assertTrue(shown() instanceof FragmentMembers);
        String card = html(web());
        assertTrue(card, card.contains("<h3>Dela Cruz, Juan S.</h3>") && card.contains("<td>Makasining Manila</td>"));
        // (?s) lets the dot span line breaks, and the greedy .* captures the src of the last <img
        // src='...'> on the card.
        String photo = card.replaceAll("(?s).*<img src='([^']*)'.*", "$1");
        assertEquals(server.url() + "/images/makasining/members/photos/MK0001.jpg", photo);
        // The photo URL must be served by the server, not just be present in the HTML.
        assertEquals(200, ((HttpURLConnection) new URL(photo).openConnection()).getResponseCode());
    }

    @Test
    public void aClubFoundOpensEditChapter() throws Exception {
        login("juan", R.id.navigation_find);
        search(R.id.RBClub, "manila");
        assertTrue(html(web()).contains("<h3>Makasining Manila</h3>"));
        click(web(), "editRecord('','MK001'");
        idle();
        view(R.id.fab).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditChapter.class.getName(), started.getComponent().getClassName());
        assertEquals("MK001", started.getStringExtra("CHAPCODE"));
        // For juan, the club search opens the editor with FULLEDIT set, unlike the president's
        // restricted form.
        assertTrue(started.getBooleanExtra("FULLEDIT", false));
    }

    @Test
    public void anUnpaidMemberWithoutRightsCannotSearch() throws Exception {
        member("MK0002", "pedro", "Santos, Pedro", "", "Member", "T", 0);
        login("pedro", R.id.navigation_find);
        assertFalse(view(R.id.btnSearch).isEnabled());
        assertTrue(html(web()).contains("You have no rights to use this page"));
        assertEquals(View.GONE, view(R.id.fab).getVisibility());
    }

    @Test
    public void anEmptySearchSendsNothing() {
        login("juan", R.id.navigation_find);
        // Cleared so an earlier toast cannot make the null check below pass.
        ShadowToast.reset();
        search(R.id.RBPerson, "");
        assertNull(ShadowToast.getTextOfLatestToast());
        // An empty search sends no request, and the web view stays blank.
        assertEquals("", html(web()));
    }

    @Test
    public void aRowStillSelectsAfterAPauseWithoutStop() throws Exception {
        login("juan", R.id.navigation_find);
        search(R.id.RBPerson, "cruz");
        pauseAndResumeTwice();
        click(web(), "editRecord('Member','MK001','MK0001'");
        idle();
        assertTrue(view(R.id.fab).isEnabled());
    }

    @Test
    public void theSearchTextIsSearchedAsTyped() throws Exception {
        member("MK0002", "ana", "Lopez & Reyes, Ana", "", "Member", "T", 0);
        login("juan", R.id.navigation_find);
        search(R.id.RBPerson, "lopez & reyes");
        // The & is matched as typed, and the result shows it escaped.
        assertTrue(html(web()), html(web()).contains("<b>Lopez &amp; Reyes, Ana</b>"));
    }

    @Test
    public void aNameWithinAnEarlierNameIsListedToo() throws Exception {
        // Cruz, Juan lies inside Dela Cruz, Juan S., so both must be listed for the same search.
        member("MK0002", "pedro", "Cruz, Juan", "", "Member", "T", 0);
        login("juan", R.id.navigation_find);
        search(R.id.RBPerson, "cruz");
        String page = html(web());
        assertTrue(page, page.contains("<b>Dela Cruz, Juan S.</b>") && page.contains("<b>Cruz, Juan</b>"));
    }

    @Test
    public void aSearchRunsWhenTheClubListFailedToLoad() throws Exception {
        // Logging in on Events first means the club list for Find loads only after the table is
        // renamed, so that load fails.
        login("juan", R.id.navigation_events);
        server.sql("ALTER TABLE ALLMEM.CHAPTERS RENAME TO CHAPTERS_OFF");
        view(R.id.navigation_find).performClick();
        idle();
        search(R.id.RBPerson, "cruz");
        assertTrue(html(web()), html(web()).contains("<b>Dela Cruz, Juan S.</b>"));
    }
}
