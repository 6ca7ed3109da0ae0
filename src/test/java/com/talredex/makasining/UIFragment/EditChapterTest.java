/*
 * Tests for the EditChapter form, reached either from the club's edit button on the Members tab or
 * from a club picked in Find. open builds the activity from the started intent and keeps that
 * intent in asked, so that a result can later be fed back to the main activity as the reply to the
 * same request. The tests check a full save, a restricted edit by a president where only officer
 * fields apply, and that Close writes nothing. club() reads club MK001 straight from
 * ALLMEM.CHAPTERS to compare against what was typed.
 */
package com.talredex.makasining.UIFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.talredex.makasining.EditChapter;
import com.talredex.makasining.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class EditChapterTest extends TabsBase {
    Intent asked;

    //the club's edit button on the Members page, then the form that it asks for
    EditChapter fromMembers() {
        login("juan", R.id.navigation_club);
        members(null);
        view(R.id.fabMenu).performClick();
        view(R.id.fabEdit).performClick();
        // Takes the intent that the edit button started and opens the form with it.
        return open(shadowOf(activity).getNextStartedActivity());
    }

    EditChapter open(Intent intent) {
        asked = intent;
        EditChapter form = Robolectric.buildActivity(EditChapter.class, intent).setup().get();
        // Lets the chapter's fields finish loading before the test reads or types into them.
        idle();
        return form;
    }

    static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    Map<String, Object> club() throws Exception {
        return server.sql("SELECT * FROM ALLMEM.CHAPTERS WHERE CODE01 = 'MK001'").get(0);
    }

    @Test
    public void aFullEditorSavesEveryFieldAndTheClubsReload() throws Exception {
        EditChapter form = fromMembers();
        assertEquals("Makasining Manila", ((TextView) form.findViewById(R.id.xChapter)).getText().toString());
        // In the full editor the restricted-edit note is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.txtRestrictedNote).getVisibility());
        type(form, R.id.xChapter, "Makasining Maynila, Inc.");
        type(form, R.id.xTown, "Quezon City");
        type(form, R.id.xSecretary, "Maria Clara");
        ((Spinner) form.findViewById(R.id.xStatus)).setSelection(1);
        form.findViewById(R.id.btnSaveChapter).performClick();
        assertEquals("Saved.. ", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        Map<String, Object> club = club();
        assertEquals("Makasining Maynila, Inc.", club.get("CHAPTER"));
        assertEquals("Quezon City", club.get("TOWN"));
        assertEquals("Maria Clara", club.get("SECRETARY"));
        assertEquals("Inactive", club.get("STATUS"));

        // Handing RESULT_OK back to the main activity makes the Members tab reload its club list,
        // which then selects the renamed club.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        idle();
        assertEquals("Makasining Maynila, Inc.", ((Spinner) view(R.id.clubList)).getSelectedItem());
    }

    @Test
    public void aPresidentChangesTheOfficersOnly() throws Exception {
        // pedro holds the President office. Coming through Find, he gets the restricted form.
        member("MK0002", "pedro", "Santos, Pedro", "President", "Member", "T", 500);
        login("pedro", R.id.navigation_find);
        view(R.id.RBClub).performClick();
        type(activity, R.id.searchText, "manila");
        view(R.id.btnSearch).performClick();
        idle();
        click(web(), "editRecord('','MK001'");
        idle();
        view(R.id.fab).performClick();
        EditChapter form = open(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, form.findViewById(R.id.txtRestrictedNote).getVisibility());
        assertFalse(form.findViewById(R.id.xChapter).isEnabled());
        assertTrue(form.findViewById(R.id.xSecretary).isEnabled());
        type(form, R.id.xChapter, "Renamed");
        type(form, R.id.xSecretary, "Maria Clara");
        form.findViewById(R.id.btnSaveChapter).performClick();
        assertEquals("Makasining Manila", club().get("CHAPTER"));
        assertEquals("Maria Clara", club().get("SECRETARY"));
    }

    @Test
    public void closeLeavesTheClubUnchanged() throws Exception {
        // Taken before the form opens, so the equality check covers every column of the row.
        Map<String, Object> before = club();
        EditChapter form = fromMembers();
        type(form, R.id.xChapter, "Renamed");
        form.findViewById(R.id.btnCloseChapter).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        assertEquals(before, club());
    }
}
