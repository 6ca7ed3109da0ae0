/*
 * Walks the ForgotPassword screen through its steps against the stub server: finding the account,
 * choosing a text code or an email, checking the code and setting a new password. Codes are read
 * back with SignUpTest.sentCode and sent messages from MessageSender's log file. Each test checks
 * what the screen shows and what ends up stored, including a later login with the new password.
 */
package com.talredex.makasining;

import static com.talredex.makasining.SignUpTest.sentCode;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

import stub.backend.MessageSender;

public class ForgotPasswordTest extends AppTest {
    /**
     * The table name is pasted into the SQL text, so only fixed names such as MEMBERS may be
     * passed.
     */
    String storedPasswd(String table, String memcode) throws Exception {
        return (String) server.sql("SELECT PASSWD FROM ALLMEM." + table + " WHERE MEMCODE = ?", memcode).get(0).get("PASSWD");
    }

    @Test
    public void userFindsAccountConfirmsCodeSetsPasswordAndLogsIn() throws Exception {
        // an applicant who signed up and forgot the password before completing the profile
        server.sql("INSERT INTO ALLMEM.MEM_TEMP (MEMCODE, USERNAME, PASSWD, SNAME, GNAME, MNAME, DBIRTH, EMAIL, MEMTYPE, ACTIVE) "
                + "VALUES ('MAMR19950308001', 'maria', ?, 'Reyes', 'Maria', 'Luna', '3/8/1995', 'maria@example.com', 'Applicant', 'F')",
                new SystemUtility().EncripForStorage("maria1"));
        // The applicant exists only in MEM_TEMP, with a password stored through EncripForStorage;
        // the screen is reached from the login form's button, so it gets the intent MainActivity
        // builds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnForgotPassword).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        ForgotPassword fp = Robolectric.buildActivity(ForgotPassword.class, started).setup().get();

        // A surname in capitals and a zero-padded birth date must still match the stored record's
        // spelling.
        fp.binding.xSName.setText("REYES");
        fp.binding.xGName.setText("Maria");
        fp.binding.xDBirth.setText("03/08/1995");
        fp.binding.btnLookup.performClick();
        fp.binding.btnOtp.performClick();
        fp.binding.xOtpCode.setText(sentCode("maria@example.com"));
        fp.binding.btnVerifyOtp.performClick();
        fp.binding.xNewPassword.setText("newpw1");
        fp.binding.xConfirmPassword.setText("newpw1");
        fp.binding.btnSavePassword.performClick();
        assertTrue(fp.isFinishing());

        // The new password must work at the ordinary login for an account that is still an
        // applicant.
        login(main, "maria", "newpw1");
        assertTrue(SystemService.isLoggedIn);
        assertEquals("maria", SystemService.uUsername);
    }

    @Test
    public void refusesUnknownAccountWrongCodeAndBadPasswords() throws Exception {
        String before = storedPasswd("MEMBERS", "MK0001");
        // The USERNAME extra fills the lookup, so the first search is for an account that doesn't
        // exist and must leave the screen on step one.
        Intent recover = new Intent(RuntimeEnvironment.getApplication(), ForgotPassword.class).putExtra("USERNAME", "nobody");
        ForgotPassword fp = Robolectric.buildActivity(ForgotPassword.class, recover).setup().get();
        fp.binding.btnLookup.performClick();
        assertEquals("No account found.. check your entries", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fp.binding.layStep1.getVisibility());

        fp.binding.xUsername.setText("juan");
        fp.binding.btnLookup.performClick();
        fp.binding.btnOtp.performClick();
        String code = sentCode("09170000001");
        // Picks a code certain to differ from the one sent, so the wrong-code path is taken
        // whatever code was drawn.
        fp.binding.xOtpCode.setText(code.equals("000000") ? "111111" : "000000");
        fp.binding.btnVerifyOtp.performClick();
        assertEquals("Wrong code, try again..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fp.binding.layStep4.getVisibility());

        fp.binding.xOtpCode.setText(code);
        fp.binding.btnVerifyOtp.performClick();
        fp.binding.xNewPassword.setText("newpw1");
        fp.binding.xConfirmPassword.setText("newpw2");
        fp.binding.btnSavePassword.performClick();
        assertEquals("Passwords do not match!", fp.binding.xConfirmPassword.getError().toString());
        // Four and nine characters lie just outside the 5 to 8 range; only the toast after the
        // longer one is checked.
        fp.binding.xNewPassword.setText("abcd");
        fp.binding.xConfirmPassword.setText("abcd");
        fp.binding.btnSavePassword.performClick();
        fp.binding.xNewPassword.setText("abcdefghi");
        fp.binding.xConfirmPassword.setText("abcdefghi");
        fp.binding.btnSavePassword.performClick();
        assertEquals("Password should be 5-8 characters..", ShadowToast.getTextOfLatestToast());
        assertFalse(fp.isFinishing());
        // No refused attempt may change the stored password.
        assertEquals(before, storedPasswd("MEMBERS", "MK0001"));
    }

    @Test
    public void emailChoiceSendsTheLoginToTheAccountsEmail() throws Exception {
        Intent recover = new Intent(RuntimeEnvironment.getApplication(), ForgotPassword.class).putExtra("USERNAME", "juan");
        ForgotPassword fp = Robolectric.buildActivity(ForgotPassword.class, recover).setup().get();
        fp.binding.btnLookup.performClick();
        fp.binding.btnEmail.performClick();
        assertEquals(View.VISIBLE, fp.binding.layStep3Email.getVisibility());
        List<String> sent = Files.readAllLines(MessageSender.LOG);
        // The recovery email carries both the username and the current password.
        assertTrue(sent.get(sent.size() - 1).endsWith(" EMAIL to juan@example.com: Makasining account recovery: "
                + "your user id is juan and your password is juan123"));
        fp.binding.btnBackToLoginEmail.performClick();
        assertTrue(fp.isFinishing());
    }
}
