/*
 * Tests the profile screen in its ADD and UPDATE modes under Robolectric, against the inherited
 * test server. Each test opens MyProfile with the intent extras the app passes and fills or reads
 * its public fields. It then saves through the options menu and confirms the dialog that follows.
 * Results are checked in the ALLMEM tables, toasts and reopened screens. Static helpers open the
 * screen, find dialogs by title, press menu items and read whether save is enabled. The applicant
 * and fill helpers prepare a pending member row or a complete ADD form.
 */
package com.talredex.makasining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;


public class MyProfileTest extends AppTest {
    /**
     * Storage, camera and media permissions are granted before each test, so the screen's
     * permission checks find them already granted.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    // started as the Club tab's reminder, FragmentMembers/FragmentAspire's edit and the login do
    static MyProfile open(String action, String dbase, String memcode, String userId) {
        // CHAPCODE is fixed at MK001 for every test. DBASE names the table the screen works on,
        // members or mem_temp, and UserId may be empty when no login user applies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfile.class).putExtra("DBASEACTION", action)
                .putExtra("UserId", userId).putExtra("MEMCODE", memcode).putExtra("CHAPCODE", "MK001").putExtra("DBASE", dbase);
        MyProfile a = Robolectric.buildActivity(MyProfile.class, intent).setup().get();
        // Idling lets the screen finish loading the record from the server before the caller reads
        // its fields.
        idle();
        return a;
    }

    static AlertDialog dialog(String title) {
        // The dialog is the latest one shown. Its title is asserted first, so a test fails at once
        // if another dialog came up instead.
        AlertDialog d = dialog();
        assertEquals(title, title(d));
        return d;
    }

    static String message(AlertDialog d) {
        // The body text of an AlertDialog sits in the platform's android.R.id.message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static void menu(MyProfile a, int id) {
        // The item is taken from the screen's own menu and passed straight to
        // onOptionsItemSelected. This skips the toolbar, and the idle lets the resulting server
        // calls and dialogs run.
        a.onOptionsItemSelected(a.mMenu.findItem(id));
        idle();
    }

    static boolean canSave(MyProfile a) {
        // Save is enabled only once the screen's field checks pass, so this reports whether the
        // form counts as complete.
        return a.mMenu.findItem(R.id.action_save).isEnabled();
    }

    Map<String, Object> row(String table, String memcode) throws Exception {
        // Gives the first row with that MEMCODE, or null when there is none. The table name is
        // joined into the SQL, so callers pass only the fixed names MEMBERS and MEM_TEMP.
        List<Map<String, Object>> rows = server.sql("SELECT * FROM ALLMEM." + table + " WHERE MEMCODE = ?", memcode);
        return rows.isEmpty() ? null : rows.get(0);
    }

    // an applicant (pedro / pedro1) who signed up but has no address or birthday yet
    void applicant() throws Exception {
        // The password goes through SystemUtility.EncripForStorage before the insert, while the
        // login test types the plain pedro1. ACTIVE is F and MEMTYPE is Applicant.
        server.sql("INSERT INTO ALLMEM.MEM_TEMP (MEMCODE, OWNER, FULL_NAME, SNAME, GNAME, MNAME, MEMTYPE, EMAIL, USERNAME, PASSWD,"
                + " CHAPCODE, CHAPTER, ACTIVE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "MAPR19950301001", "makasining",
                "Reyes, Pedro L.", "Reyes", "Pedro", "Lopez", "Applicant", "pedro@example.com", "pedro",
                new SystemUtility().EncripForStorage("pedro1"), "MK001", "Makasining Manila", "F");
    }

    // an applicant's details, as typed into an ADD form
    static void fill(MyProfile a, String sname, String passwd) {
        // Every field the ADD form needs is set. Only the surname and the password vary, so tests
        // can blank the one or shorten the other, and both password boxes get the same value.
        a.xSname.setText(sname);
        a.xGname.setText("Juan");
        a.xMname.setText("Santos");
        a.xBirthday.setText("01/15/1990");
        a.xHTown.setText("Manila");
        a.xHProvince.setText("Metro Manila");
        a.xEmail.setText("juan@example.com");
        a.xUserId.setText("juan");
        a.xPasswd.setText(passwd);
        a.xPasswd2.setText(passwd);
    }

    @Test
    public void updateFillsTheFormFromTheServerAndSavesIt() throws Exception {
        // UPDATE for MK0001 loads juan's stored record. The password box shows the plain juan123,
        // and the chapter spinner selects the stored chapter.
        MyProfile a = open("UPDATE", "members", "MK0001", "juan");
        assertEquals("Dela Cruz", a.xSname.getText().toString());
        assertEquals("juan123", a.xPasswd.getText().toString());
        assertEquals("Makasining Manila", a.xChapter.getSelectedItem());
        // The province and town boxes must offer suggestions, so their adapters are filled while
        // the record loads.
        assertTrue(a.xHProvince.getAdapter().getCount() > 0 && a.xHTown.getAdapter().getCount() > 0);
        assertTrue(canSave(a));

        // One field is changed and two privacy boxes are ticked, so the save has to write both the
        // address and the privacy settings.
        a.xHTown.setText("Makati");
        ((CheckBox) a.findViewById(R.id.optProfEmail)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.optProfAddress)).setChecked(true);
        menu(a, R.id.action_save);
        press(dialog("Update your Personal Profile"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Record updated..", ShadowToast.getTextOfLatestToast());
        Map<String, Object> saved = row("MEMBERS", "MK0001");
        assertEquals("Makati", saved.get("HTOWN"));
        // The stored password is checked against a fixed expected value, not against the plain
        // text shown in the form.
        assertEquals("BOjk4dWh8cQ", saved.get("PASSWD"));
        // the privacy keys read back as FragmentFind and this screen read them
        String restricts = "**" + saved.get("RESTRICTS");
        // The two leading asterisks mean that a key at the very start of RESTRICTS is found at
        // index 2. So > 0 means present and <= 0 means absent; for example EMAIL first gives 2,
        // and a missing BATCH gives -1.
        assertTrue(restricts.indexOf("EMAIL") > 0 && restricts.indexOf("LOCATION") > 0 && restricts.indexOf("BATCH") <= 0);
        // Reopening the screen shows that the saved keys are read back as ticks: address is ticked
        // and phone is not.
        MyProfile again = open("UPDATE", "members", "MK0001", "juan");
        assertTrue(((CheckBox) again.findViewById(R.id.optProfAddress)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.optProfPhone)).isChecked());
    }

    @Test
    public void applicantCompletesTheProfileAfterLogin() throws Exception {
        applicant();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        login(main, "pedro", "pedro1");
        // After the applicant logs in, agreeing to Complete Your Profile starts MyProfile. The
        // intent it sends is built below so the screen opens exactly as the login opens it.
        press(dialog("Complete Your Profile"), DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(main).getNextStartedActivity();
        MyProfile a = Robolectric.buildActivity(MyProfile.class, started).setup().get();
        idle();
        assertEquals("Reyes", a.xSname.getText().toString());
        // Save stays off while the applicant row lacks a birthday and an address, and the last
        // assertion requires the country as well.
        assertFalse(canSave(a));

        a.xBirthday.setText("03/01/1995");
        a.xHTown.setText("Pasig");
        a.xHProvince.setText("Metro Manila");
        a.xHCountry.setText("Philippines");
        assertTrue(canSave(a));
        menu(a, R.id.action_save);
        press(dialog("Update your Personal Profile"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Record updated..", ShadowToast.getTextOfLatestToast());
        Map<String, Object> saved = row("MEM_TEMP", "MAPR19950301001");
        assertEquals("Pasig", saved.get("HTOWN"));
        // Saving the profile updates the MEM_TEMP row in place and keeps it an Applicant.
        assertEquals("Applicant", saved.get("MEMTYPE"));
    }

    @Test
    public void addWarnsOfPossibleDuplicatesBeforeAdding() throws Exception {
        // cMemcode is cleared first, so the assertion after the save proves that the duplicate
        // check set it.
        SystemService.cMemcode = "";
        MyProfile a = open("ADD", "mem_temp", "", "");
        fill(a, "Dela Cruz", "pedro1");
        // Ticking the phone box raises the disclosure dialog. Agreeing to it is what enables the
        // phone field filled next.
        a.PhoneRead.setChecked(true);
        press(dialog("Phone Number Disclosure and User Agreement"), DialogInterface.BUTTON_POSITIVE);
        a.xHPhone.setText("09170000001");
        assertTrue(canSave(a));

        menu(a, R.id.action_save);
        AlertDialog dupes = dialog("Possible Duplicate");
        // Each expected part of the warning is checked separately and used as the assertion
        // message, so a failure names the missing one.
        for (String dup : new String[]{"Username \"juan\"", "Juan Dela Cruz with the same birthday", "Email", "Phone number"}) {
            assertTrue(dup, message(dupes).contains(dup));
        }
        assertEquals("MK0001", SystemService.cMemcode); // the by-name check found the member
        // Nothing is written while the warning is open; the insert waits for both confirmations.
        assertTrue(server.sql("SELECT * FROM ALLMEM.MEM_TEMP").isEmpty());

        // Accepting the warning leads to the submit dialog, and only that second confirmation adds
        // the row.
        press(dupes, DialogInterface.BUTTON_POSITIVE);
        press(dialog("Submit your Personal Profile"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Record added..", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = server.sql("SELECT * FROM ALLMEM.MEM_TEMP").get(0);
        // The full name is built as surname, given name and middle initial: Dela Cruz, Juan and
        // Santos give Dela Cruz, Juan S.
        assertEquals("Dela Cruz, Juan S.", added.get("FULL_NAME"));
        assertEquals("Applicant", added.get("MEMTYPE"));
        assertEquals("09170000001", added.get("HTELEPHONE"));
        // A successful ADD closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void savedValuesKeepAmpersandsAndCommas() throws Exception {
        MyProfile a = open("UPDATE", "members", "MK0001", "juan");
        a.xBName.setText("Red & Blue");
        a.xRemarks.setText("Oils & pastels, watercolor");
        menu(a, R.id.action_save);
        press(dialog("Update your Personal Profile"), DialogInterface.BUTTON_POSITIVE);
        Map<String, Object> saved = row("MEMBERS", "MK0001");
        // Ampersands and commas must reach the server unchanged in free-text fields, and the full
        // name must come out as usual.
        assertEquals("Red & Blue", saved.get("CHBATCHNAME"));
        assertEquals("Oils & pastels, watercolor", saved.get("REMARKS"));
        assertEquals("Dela Cruz, Juan S.", saved.get("FULL_NAME"));
    }

    @Test
    public void addWarnsOfATakenUsernameWithAnAmpersand() throws Exception {
        member("MK0002", "art&soul", "Reyes, Ana", "", "Member", "T", 0);
        MyProfile a = open("ADD", "mem_temp", "", "");
        fill(a, "Reyes", "pedro1");
        // The user name holds an ampersand, and the duplicate check must still match the existing
        // art&soul exactly.
        a.xUserId.setText("art&soul");
        a.xEmail.setText("pedro@example.com");
        menu(a, R.id.action_save);
        assertTrue(message(dialog("Possible Duplicate")).contains("Username \"art&soul\" is already taken"));
    }

    @Test
    public void addWithAMembersNameButAnotherBirthdayGetsItsOwnCode() throws Exception {
        MyProfile a = open("ADD", "mem_temp", "", "");
        fill(a, "Dela Cruz", "pedro1");
        a.xBirthday.setText("02/20/1992");
        a.xEmail.setText("juan2@example.com");
        a.xUserId.setText("juan2");
        menu(a, R.id.action_save);
        press(dialog("Submit your Personal Profile"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Record added..", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = server.sql("SELECT * FROM ALLMEM.MEM_TEMP").get(0);
        // The name matches MK0001 but the birthday differs, so no duplicate is reported. The new
        // code ends in the birthday 02/20/1992 written as 19920220 after the initials J and D, as
        // the applicant fixture's MAPR19950301001 does for Pedro Reyes.
        assertTrue(String.valueOf(added.get("MEMCODE")).startsWith("MAJD19920220"));
    }

    @Test
    public void adminActivatesAnApplicant() throws Exception {
        applicant();
        // The activate item must be visible once isAdmins is set, and this test opens the mem_temp
        // row with no UserId.
        SystemService.isAdmins = true;
        MyProfile a = open("UPDATE", "mem_temp", "MAPR19950301001", "");
        assertTrue(a.mMenu.findItem(R.id.action_activate).isVisible());

        menu(a, R.id.action_activate);
        press(dialog("Activate the Profile"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Record added..", ShadowToast.getTextOfLatestToast());
        Map<String, Object> member = server.sql("SELECT * FROM ALLMEM.MEMBERS WHERE USERNAME = ?", "pedro").get(0);
        assertEquals("Member", member.get("MEMTYPE"));
        assertEquals("T", member.get("ACTIVE"));
        // Activation adds a MEMBERS row as an active Member and removes the applicant's MEM_TEMP
        // row, then closes the screen.
        assertEquals(null, row("MEM_TEMP", "MAPR19950301001"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void photoTakenOrPickedIsShownAndKeptForTheScreen() throws Exception {
        MyProfile a = open("UPDATE", "members", "MK0001", "juan");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A small 40 by 30 PNG stands in for the camera output and the gallery pick. Its byte
        // count is compared with the saved file later.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        a.findViewById(R.id.ViewPhoto).performClick();
        dialog("Profile Photo").getListView().performItemClick(null, 0, 0); // Take Photo
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // a content:// address of the photo's file: a file:// one is refused on Android 7 and later
        assertEquals("content://com.talredex.makasining.fileprovider/pictures/makasining/members/photos/MK0001.jpg",
                camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // This file lies at the path the provider address above points to, under external storage.
        File shot = new File(Environment.getExternalStorageDirectory(), "Pictures/makasining/members/photos/MK0001.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) { // the camera writes the photo there
            out.write(png.toByteArray());
        }
        // The camera result carries no data. The screen must read the file it named in
        // EXTRA_OUTPUT.
        shadowOf(a).receiveResult(camera, MyProfile.RESULT_OK, null);
        assertEquals("Photo updated..", ShadowToast.getTextOfLatestToast());
        // The shown bitmap is 250 wide although the source is 40 wide, so the screen scales the
        // photo to that width.
        assertEquals(250, ((BitmapDrawable) a.ViewPhoto.getDrawable()).getBitmap().getWidth());

        MyProfile b = open("UPDATE", "members", "MK0001", "juan");
        // The camera's file is deleted before the gallery pick, so the length check below can only
        // pass if the picked stream was written to that same path.
        shot.delete();
        b.findViewById(R.id.ViewPhoto).performClick();
        dialog("Profile Photo").getListView().performItemClick(null, 1, 1); // Choose from Gallery
        Intent pick = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream(png.toByteArray()));
        shadowOf(b).receiveResult(pick, MyProfile.RESULT_OK, new Intent().setData(picked));
        assertEquals("Photo updated..", ShadowToast.getTextOfLatestToast());
        // The saved file's length equals the PNG's size, so the picked bytes are stored unchanged.
        assertEquals(png.size(), shot.length());
        // the screen loads the saved photo
        MyProfile c = open("UPDATE", "members", "MK0001", "juan");
        assertTrue(c.ViewPhoto.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) c.ViewPhoto.getDrawable()).getBitmap().getWidth() == 250);
    }

    @Test
    public void phoneDisclosureEnablesThePhoneOnlyOnAgree() {
        MyProfile a = open("UPDATE", "members", "MK0001", "juan");
        assertFalse(a.xHPhone.isEnabled());
        a.PhoneRead.setChecked(true);
        // Declining the disclosure leaves the phone field disabled.
        press(dialog("Phone Number Disclosure and User Agreement"), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.xHPhone.isEnabled());
        // Unticking first makes the next tick a real change. Setting a CheckBox to the value it
        // already has does not call its change listener, so no dialog would appear.
        a.PhoneRead.setChecked(false);
        a.PhoneRead.setChecked(true);
        press(dialog("Phone Number Disclosure and User Agreement"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.xHPhone.isEnabled());
        a.PhoneRead.setChecked(false);
        // Unticking after agreeing disables the phone field and clears what it held.
        assertFalse(a.xHPhone.isEnabled());
        assertEquals("", a.xHPhone.getText().toString());
    }

    @Test
    public void missingFieldOrShortPasswordKeepsSaveOff() {
        SystemService.cMemcode = "";
        MyProfile a = open("ADD", "mem_temp", "", "");
        fill(a, "", "pedro1");
        assertFalse(canSave(a));
        // The focus listener is called directly with hasFocus false to act as leaving the field,
        // which is when the error text is set.
        a.xSname.getOnFocusChangeListener().onFocusChange(a.xSname, false);
        assertEquals("Surname is required!", a.xSname.getError());

        // abc has 3 characters and is refused. abcde has 5 and is accepted, the lower bound of the
        // 5 to 8 rule.
        fill(a, "Reyes", "abc");
        assertFalse(canSave(a));
        a.xPasswd.getOnFocusChangeListener().onFocusChange(a.xPasswd, false);
        assertEquals("Password is required, and should be 5-8 characters!", a.xPasswd.getError());
        fill(a, "Reyes", "abcde");
        assertTrue(canSave(a));
    }

    @Test
    public void saveRefusedByTheServerShowsItsMessage() throws Exception {
        server.sql("INSERT INTO ALLMEM.MEMBERS (MEMCODE, USERNAME) VALUES (?, ?)", "MK0002", "pedro");
        // A second member already uses pedro, and a unique index on USERNAME makes renaming juan
        // to pedro fail on the server.
        server.sql("CREATE UNIQUE INDEX MEMBER_USER ON ALLMEM.MEMBERS (USERNAME)");
        MyProfile a = open("UPDATE", "members", "MK0001", "juan");
        a.xUserId.setText("pedro");
        menu(a, R.id.action_save);
        press(dialog("Update your Personal Profile"), DialogInterface.BUTTON_POSITIVE);
        // The server's error text, which names the index, is shown in the Unable to Save dialog,
        // and juan's row keeps its user name.
        assertTrue(message(dialog("Unable to Save")).contains("MEMBER_USER"));
        assertEquals("juan", row("MEMBERS", "MK0001").get("USERNAME"));
    }
}
