/*
 * Gives each test class a fresh stub backend and a logged-out app, plus helpers for seeding
 * members and driving the UI. startServer runs before each test and stopServer after it, so a test
 * sees only its own server's data. The UI helpers end with idle, so that work the app posts to the
 * main looper has run before a test asserts on it.
 */
package com.talredex.makasining;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.backend.BackendServer;

/** The tests' start: a fresh replacement backend that the app points at, no one logged in and no record loaded. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // SystemService's fields are static and outlive a test, so the server URL and the login
        // state are rewritten before every test rather than inherited from the previous one.
        server = BackendServer.start(0);
        SystemService.URLaddress = server.url();
        SystemService.isLoggedIn = SystemService.isAdmins = false;
        SystemService.cUsername = SystemService.cPasswd = SystemService.cMemcode = "";
    }

    @After
    public void stopServer() {
        server.stop();
        SystemService.isLoggedIn = false;
    }

    /** Adds a member of club MK001 who logs in with the seed member's password (juan123). */
    protected void member(String code, String user, String name, String rights, String memType, String active, int amount)
            throws Exception {
        // INSERT ... SELECT copies the seed row MK0001, so the new member shares its owner,
        // password, chapter and home town; without that row no member is added. The name must hold
        // a comma and a space: 'Santos, Pedro' gives SNAME 'Santos' and GNAME 'Pedro', while a
        // name without one throws ArrayIndexOutOfBoundsException.
        server.sql("INSERT INTO ALLMEM.MEMBERS (MEMCODE, OWNER, FULL_NAME, SNAME, GNAME, MEMTYPE, USERNAME, PASSWD, RIGHTS,"
                + " AMOUNT, ACTIVE, CHAPCODE, CHAPTER, HTOWN, HPROVINCE) SELECT ?, OWNER, ?, ?, ?, ?, ?, PASSWD, ?, ?, ?,"
                + " CHAPCODE, CHAPTER, HTOWN, HPROVINCE FROM ALLMEM.MEMBERS WHERE MEMCODE = 'MK0001'",
                code, name, name.split(", ")[0], name.split(", ")[1], memType, user, rights, amount, active);
    }

    /** Runs what the main looper has, delayed work included. */
    protected static void idle() {
        // Advances the looper clock by two seconds, so a task posted with a longer delay stays
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Logs in through MainActivity's form. */
    protected static void login(MainActivity main, String user, String password) {
        ((EditText) main.findViewById(R.id.userName)).setText(user);
        ((EditText) main.findViewById(R.id.userPassdw)).setText(password);
        main.findViewById(R.id.btnUserLogin).performClick();
        idle();
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }
}
