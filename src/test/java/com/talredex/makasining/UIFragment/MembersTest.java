/*
 * Tests for the Members tab: its club picker, member list and member card, and the floating menu's
 * edit and delete actions, whose visibility depends on who is viewing which card. The @Before hook
 * adds pedro (MK0002) as a plain member of club MK001. row finds a list entry by its exact text,
 * so tests can click it or check that it is gone. The tests reach the tab either through a club
 * picked in Find or directly through the inherited members helper.
 */
package com.talredex.makasining.UIFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talredex.makasining.MyProfile;
import com.talredex.makasining.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MembersTest extends TabsBase {
    @Before
    public void secondMember() throws Exception {
        member("MK0002", "pedro", "Santos, Pedro", "", "Member", "T", 0);
    }

    //the list's row that shows the text
    static View row(View list, String text) {
        // Searches depth-first. If a match sits inside a TableRow, the row itself is returned so
        // that a click reaches its listener; otherwise the matching TextView is returned. For
        // example, a TableRow holding "Santos, Pedro" is returned instead of its text.
        if (list instanceof TextView && ((TextView) list).getText().toString().equals(text)) return list;
        if (!(list instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View found = row(((ViewGroup) list).getChildAt(i), text);
            // Only the nearest TableRow is returned, because levels above it pass the found row up
            // unchanged.
            if (found != null) return list instanceof android.widget.TableRow ? list : found;
        }
        return null;
    }

    @Test
    public void aClubPickedInFindListsItsMembersAndARowOpensACard() throws Exception {
        login("juan", R.id.navigation_find);
        view(R.id.RBClub).performClick();
        ((TextView) view(R.id.searchText)).setText("manila");
        view(R.id.btnSearch).performClick();
        idle();
        click(web(), "editRecord('','MK001'");
        idle();
        // With Person checked again, the button opens the club's member list instead of
        // EditChapter.
        view(R.id.RBPerson).performClick();
        view(R.id.fab).performClick();
        idle();
        assertEquals("Makasining Manila", ((Spinner) view(R.id.clubList)).getSelectedItem());
        assertTrue(((TextView) view(R.id.chapterInfo)).getText().toString().contains("President: Juan Dela Cruz"));
        // The trailing newline shows that the founding date ends its line.
        assertTrue(((TextView) view(R.id.chapterInfo)).getText().toString().contains("Year Founded: 3/1/2010\n"));
        assertNotNull(row(view(R.id.LayList), "Dela Cruz, Juan S."));
        row(view(R.id.LayList), "Santos, Pedro").performClick();
        idle();
        assertEquals(View.VISIBLE, web().getVisibility());
        assertTrue(html(web()).contains("<h3>Santos, Pedro</h3>"));
    }

    @Test
    public void anAdminDeletesAMember() throws Exception {
        login("juan", R.id.navigation_club);
        members("MK0002");
        view(R.id.fabMenu).performClick();
        view(R.id.fabDelete).performClick();
        AlertDialog confirm = dialog();
        // The dialog's message names the member to delete.
        assertEquals("User Id: Santos, Pedro", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Deleted Santos, Pedro", ShadowToast.getTextOfLatestToast());
        assertTrue(server.sql("SELECT * FROM ALLMEM.MEMBERS WHERE MEMCODE = 'MK0002'").isEmpty());
        // After deleting, the list is rebuilt without pedro, and juan's row is still there.
        assertNull(row(view(R.id.LayList), "Santos, Pedro"));
        assertNotNull(row(view(R.id.LayList), "Dela Cruz, Juan S."));
    }

    @Test
    public void aMembersEditOnTheirOwnCardOpensMyProfile() {
        login("pedro", R.id.navigation_club);
        members("MK0002");
        view(R.id.fabMenu).performClick();
        view(R.id.fabEdit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyProfile.class.getName(), edit.getComponent().getClassName());
        assertEquals("MK0002", edit.getStringExtra("MEMCODE"));
        // Members come from the members table, while applicants open with mem_temp.
        assertEquals("members", edit.getStringExtra("DBASE"));
    }

    @Test
    public void anAdminsEditOnACardOfTheClubsListOpensMyProfile() {
        login("juan", R.id.navigation_club);
        members(null);
        row(view(R.id.LayList), "Santos, Pedro").performClick();
        idle();
        view(R.id.fabMenu).performClick();
        view(R.id.fabEdit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyProfile.class.getName(), edit.getComponent().getClassName());
        assertEquals("MK0002", edit.getStringExtra("MEMCODE"));
    }

    @Test
    public void aMemberCannotEditOrDeleteAnothersCard() {
        login("pedro", R.id.navigation_club);
        members("MK0001");
        view(R.id.fabMenu).performClick();
        // The menu still opens for another member's card, but edit and delete stay hidden.
        assertEquals(View.VISIBLE, view(R.id.fabClose).getVisibility());
        assertEquals(View.GONE, view(R.id.fabEdit).getVisibility());
        assertEquals(View.GONE, view(R.id.fabDelete).getVisibility());
    }
}
