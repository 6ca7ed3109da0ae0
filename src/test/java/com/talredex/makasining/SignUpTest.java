/*
 * Robolectric tests that follow a new user from the main screen's sign-up button, through the
 * SignUp form and its one-time code check, to an applicant row in ALLMEM.MEM_TEMP and a first
 * login. filledForm builds the activity and types every required field. confirmEmail presses the
 * send button, reads the six-digit code back from MessageSender.LOG with sentCode, and verifies
 * it. applicants reads the stored row through the inherited server. The code must be sent before
 * sentCode runs, and confirmEmail must follow filledForm, because the address it reads back is the
 * one filledForm typed.
 */
package com.talredex.makasining;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.MessageSender;

public class SignUpTest extends AppTest {
    /** The one-time code last sent to sendTo, as the mail/SMS stand-in recorded it. */
    static String sentCode(String sendTo) throws Exception {
        List<String> lines = Files.readAllLines(MessageSender.LOG);
        // Scans from the last line backwards, so when several codes went to the same address, as
        // after a resend, the newest one is returned.
        for (int i = lines.size() - 1; i >= 0; i--) {
            // Pattern.quote keeps the dots and any plus sign in the address literal. The lazy .*?
            // together with $ captures the six digits that end the line.
            Matcher m = Pattern.compile(" to " + Pattern.quote(sendTo) + ": .*?(\\d{6})$").matcher(lines.get(i));
            if (m.find()) return m.group(1);
        }
        // Failing with a message gives a clear cause, where returning null would only surface
        // later as a wrong code.
        throw new AssertionError("no code sent to " + sendTo);
    }

    static SignUp filledForm(Intent intent, String passwd, String passwd2) {
        // setup() runs create, start and resume, so binding and its views exist before any text is
        // set.
        SignUp su = Robolectric.buildActivity(SignUp.class, intent).setup().get();
        su.binding.xPasswd.setText(passwd);
        su.binding.xPasswd2.setText(passwd2);
        su.binding.xSName.setText("Reyes");
        su.binding.xGName.setText("Maria");
        su.binding.xMName.setText("Luna");
        su.binding.xDBirth.setText("03/08/1995");
        su.binding.xEmail.setText("maria@example.com");
        return su;
    }

    static void confirmEmail(SignUp su) throws Exception {
        su.binding.btnSendOtpEmail.performClick();
        // The address must match the e-mail typed in filledForm, or sentCode finds no line and
        // fails.
        su.binding.xOtpCode.setText(sentCode("maria@example.com"));
        su.binding.btnVerifyOtp.performClick();
    }

    List<Map<String, Object>> applicants() throws Exception {
        return server.sql("SELECT * FROM ALLMEM.MEM_TEMP WHERE USERNAME = ?", "maria");
    }

    @Test
    public void newUserSignsUpConfirmsCodeAndLogsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.userName)).setText("maria");
        main.findViewById(R.id.btnSignup).performClick();
        // Accepting the dialog that the sign-up click shows is what starts SignUp. The next line
        // reads that intent.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SignUp.class.getName(), started.getComponent().getClassName());

        SignUp su = filledForm(started, "maria1", "maria1");
        assertEquals("maria", su.binding.xUserId.getText().toString());
        confirmEmail(su);
        su.binding.btnSignUp.performClick();
        // Lets the background username check and insert finish before the result dialog is looked
        // up.
        idle();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(su.isFinishing());

        // The applicant is stored as an inactive Applicant tagged with the device's IMEInumber.
        // The password is checked by decrypting it back to what was typed.
        Map<String, Object> row = applicants().get(0);
        assertEquals("Applicant", row.get("MEMTYPE"));
        assertEquals("F", row.get("ACTIVE"));
        assertEquals(SystemService.IMEInumber, row.get("ALTDIV"));
        assertEquals("maria1", new SystemUtility().DecripFromStorage((String) row.get("PASSWD")));

        login(main, "maria", "maria1");
        assertTrue(SystemService.isLoggedIn);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(MyProfile.class.getName(), profile.getComponent().getClassName());
        // The new account is still in mem_temp rather than the members table, so the profile opens
        // with that table.
        assertEquals("mem_temp", profile.getStringExtra("DBASE"));
    }

    static Intent signUpIntent(String userId) {
        return new Intent(RuntimeEnvironment.getApplication(), SignUp.class).putExtra("UserId", userId);
    }

    @Test
    public void refusesBadFormWithoutAddingTheApplicant() throws Exception {
        // A four-letter password is below the 5-8 range, and the middle name is then cleared. Both
        // errors come from the same click.
        SignUp su = filledForm(signUpIntent("maria"), "abcd", "abcd");
        su.binding.xMName.setText("");
        confirmEmail(su);
        su.binding.btnSignUp.performClick();
        assertEquals("Password is required, and should be 5-8 characters!", su.binding.xPasswd.getError().toString());
        assertEquals("Middle name is required!", su.binding.xMName.getError().toString());
        su.binding.xMName.setText("Luna");
        // Nine letters is one over the maximum of 8, which gives its own message.
        su.binding.xPasswd.setText("abcdefghi");
        su.binding.xPasswd2.setText("abcdefghi");
        su.binding.btnSignUp.performClick();
        assertEquals("Password must be at most 8 characters!", su.binding.xPasswd.getError().toString());
        su.binding.xPasswd.setText("maria1");
        su.binding.xPasswd2.setText("maria2");
        su.binding.btnSignUp.performClick();
        assertEquals("Passwords do not match!", su.binding.xPasswd2.getError().toString());
        assertEquals("Check the fields marked in red..", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits wrote a row.
        assertTrue(applicants().isEmpty());
    }

    @Test
    public void refusesUnconfirmedOrWrongCode() throws Exception {
        SignUp su = filledForm(signUpIntent("maria"), "maria1", "maria1");
        // Nothing has been verified yet, so sign-up is refused before any field checks.
        su.binding.btnSignUp.performClick();
        assertEquals("Confirm your e-mail or phone with the one-time code first..", ShadowToast.getTextOfLatestToast());
        su.binding.xPhone.setText("09171234567");
        su.binding.btnSendOtpPhone.performClick();
        String code = sentCode("09171234567");
        // Always types a code different from the one sent: if the sent code were 000000, 111111 is
        // used instead.
        su.binding.xOtpCode.setText(code.equals("000000") ? "111111" : "000000");
        su.binding.btnVerifyOtp.performClick();
        assertEquals("Wrong code, try again..", ShadowToast.getTextOfLatestToast());
        // A failed verify leaves the form unconfirmed, so the same refusal repeats.
        su.binding.btnSignUp.performClick();
        assertEquals("Confirm your e-mail or phone with the one-time code first..", ShadowToast.getTextOfLatestToast());
        assertTrue(applicants().isEmpty());
    }

    @Test
    public void refusesUsernameThatExists() throws Exception {
        // The test expects an upper-case JUAN to count as taken, so the check does not rest on
        // exact case.
        SignUp su = filledForm(signUpIntent("JUAN"), "maria1", "maria1");
        confirmEmail(su);
        su.binding.btnSignUp.performClick();
        idle();
        assertEquals("Username is already taken!", su.binding.xUserId.getError().toString());
        assertFalse(su.isFinishing());
        // Checks the whole table, not just rows for maria, so no row under any name slipped in.
        assertTrue(server.sql("SELECT * FROM ALLMEM.MEM_TEMP").isEmpty());
    }
}
