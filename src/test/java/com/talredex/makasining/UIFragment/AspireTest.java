/*
 * Tests for the Aspire tab, which renders MEM_TEMP applicants as HTML in a web view. Thumb icons
 * toggle a per-voter entry in the applicant's STATISTICS column, and a third action opens a
 * details dialog. The @Before hook inserts applicant AP001 in club MK001. vote clicks the web link
 * whose onclick begins with togglescore(thumb,'AP001' and then idles, so that score() reads the
 * value after the update. The tests cover an admin, a member without rights, an Associate who
 * cannot vote, a pause without stop, and text holding HTML characters.
 */
package com.talredex.makasining.UIFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talredex.makasining.MyProfile;
import com.talredex.makasining.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AspireTest extends TabsBase {
    @Before
    public void applicant() throws Exception {
        server.sql("INSERT INTO ALLMEM.MEM_TEMP (MEMCODE, OWNER, FULL_NAME, SNAME, GNAME, MEMTYPE, CHAPCODE, CHAPTER, HTOWN,"
                + " HPROVINCE, REMARKS) VALUES ('AP001', 'makasining', 'Reyes, Ana', 'Reyes', 'Ana', 'Applicant', 'MK001',"
                + " 'Makasining Manila', 'Quezon City', 'Metro Manila', 'Painter')");
    }

    Object score() throws Exception {
        return server.sql("SELECT STATISTICS FROM ALLMEM.MEM_TEMP WHERE MEMCODE = 'AP001'").get(0).get("STATISTICS");
    }

    void vote(int thumb) throws Exception {
        // Thumb 1 is up, 2 is down and 3 opens the details, as the tests below show. The link is
        // found by this onclick prefix.
        click(web(), "togglescore(" + thumb + ",'AP001'");
        idle();
    }

    @Test
    public void aVoteTogglesTheMembersScore() throws Exception {
        login("juan", R.id.navigation_aspire);
        String page = html(web());
        assertTrue(page.contains("<b>Makasining Manila</b>") && page.contains(">Reyes, Ana</li>"));
        assertTrue(page.contains("thumb_up.png") && page.contains("thumb_down.png"));

        vote(1);
        assertEquals("Update.. ", ShadowToast.getTextOfLatestToast());
        // The entry is the voter's code and vote after a leading comma. Tracing the test: up gives
        // ,MK0001:1, then down replaces it with ,MK0001:2, and a second down removes it and leaves
        // only the comma.
        assertEquals(",MK0001:1", score());
        assertTrue(html(web()).contains("thumb_up.png' onclick=\"togglescore(1,'AP001',',MK0001:1','scoring','');\"/> 1</td>"));
        vote(2);
        assertEquals(",MK0001:2", score());
        vote(2);
        assertEquals(",", score());
        // With the vote removed, the thumb cell no longer shows a count of 1.
        assertFalse(html(web()).contains("/> 1</td>"));
    }

    @Test
    public void aDoubleClickShowsTheDetailsAndAnAdminEdits() throws Exception {
        login("juan", R.id.navigation_aspire);
        vote(3);
        AlertDialog details = dialog();
        // Asserts the title and the first two lines of the message, which are name, then town and
        // province.
        assertEquals("Member Profile", ((TextView) details.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) details.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Reyes, Ana\nQuezon City, Metro Manila"));
        // The positive button on this dialog opens MyProfile to update the applicant's row in
        // mem_temp.
        press(details, DialogInterface.BUTTON_POSITIVE);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyProfile.class.getName(), edit.getComponent().getClassName());
        assertEquals("AP001", edit.getStringExtra("MEMCODE"));
        assertEquals("mem_temp", edit.getStringExtra("DBASE"));
        assertEquals("UPDATE", edit.getStringExtra("DBASEACTION"));
    }

    @Test
    public void aMemberWithoutRightsSeesTheDetailsOnly() throws Exception {
        member("MK0002", "pedro", "Santos, Pedro", "", "Member", "T", 0);
        login("pedro", R.id.navigation_aspire);
        vote(3);
        AlertDialog details = dialog();
        assertTrue(((TextView) details.findViewById(android.R.id.message)).getText().toString().startsWith("Reyes, Ana"));
        // A member without rights still gets the details, but the edit button is hidden.
        assertEquals(View.GONE, details.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void aNonMemberCannotVote() throws Exception {
        member("MK0003", "lito", "Cruz, Lito", "", "Associate", "T", 0);
        login("lito", R.id.navigation_aspire);
        ShadowDialog.reset();
        vote(1);
        vote(3);
        // STATISTICS stays null because the Associate's up vote never writes it.
        assertNull(score());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aVoteStillCountsAfterAPauseWithoutStop() throws Exception {
        login("juan", R.id.navigation_aspire);
        // The vote must still reach the database after the fragment is paused and resumed without
        // stopping.
        pauseAndResumeTwice();
        vote(1);
        assertEquals(",MK0001:1", score());
    }

    @Test
    public void namesAndRemarksShowAsTyped() throws Exception {
        server.sql("UPDATE ALLMEM.MEM_TEMP SET FULL_NAME = 'Reyes & Santos, Ana', REMARKS = 'Oils <b>big</b> murals'");
        login("juan", R.id.navigation_aspire);
        String page = html(web());
        // The list page escapes & and shows tags as text. The dialog on the next lines shows the
        // raw text unchanged.
        assertTrue(page, page.contains(">Reyes &amp; Santos, Ana</li>") && !page.contains("<b>big</b>"));
        vote(3);
        assertEquals("Reyes & Santos, Ana\nQuezon City, Metro Manila\nOils <b>big</b> murals",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }
}
