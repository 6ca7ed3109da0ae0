/*
 * Tests the login screen under Robolectric. Each test builds MainActivity through start, then acts
 * on its views or on the static SystemService flags. It then checks view visibility, toasts,
 * dialog titles and those flags. Logging in, idling, dialog lookup, member fixtures and the server
 * field come from the inherited AppTest. The tests rely on a member juan with code MK0001 and
 * password juan123 being available there.
 */
package com.talredex.makasining;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

public class MainActivityTest extends AppTest {
    /**
     * setup() runs the activity through create, start and resume. The idle afterwards lets work
     * posted during startup finish, such as the version and network checks, before a test asserts.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void startsOnTheLoginForm() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LogView).getVisibility());
        // Before login the tab bar is INVISIBLE rather than GONE, and the later tests check for
        // exactly that value.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        assertEquals("Login", ((TextView) activity.findViewById(R.id.btnUserLogin)).getText().toString());
    }

    @Test
    public void memberLogsInAndSeesTheTabs() {
        MainActivity activity = start();
        login(activity, "juan", "juan123");
        assertTrue(SystemService.isLoggedIn);
        // The juan fixture carries both the treasurer and the admins flag, so both must be set
        // after a successful login.
        assertTrue(SystemService.isTreasurer && SystemService.isAdmins);
        assertEquals("MK0001", SystemService.Memcode);
        assertEquals(View.GONE, activity.findViewById(R.id.LogView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void wrongPasswordIsRefused() {
        MainActivity activity = start();
        login(activity, "juan", "wrong");
        assertFalse(SystemService.isLoggedIn);
        // The expected toast text keeps its trailing space because assertEquals compares the whole
        // string.
        assertEquals("Fail !, try again.. ", ShadowToast.getTextOfLatestToast());
        assertEquals("Search from Database", title(dialog()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LogView).getVisibility());
    }

    @Test
    public void emptyUserNameDoesNotLogIn() {
        MainActivity activity = start();
        login(activity, "", "juan123");
        assertFalse(SystemService.isLoggedIn);
        // A blank user name must not reveal the tabs; they keep their INVISIBLE start state.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void withoutNetworkTheLoginSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity shadow report no connection, so it must be
        // set before start() builds the activity.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        // With no network the REMINDERS! dialog appears at startup, before any login attempt.
        assertEquals("REMINDERS!", title(dialog()));
        login(activity, "juan", "juan123");
        assertFalse(SystemService.isLoggedIn);
        assertEquals("Login Fail !, no internet connection.. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fingerprintLogsTheSavedUserIn() {
        login(start(), "juan", "juan123");
        // The first login leaves the saved user behind, and only the logged-in flag is reset, so
        // the second activity starts logged out but has a user to restore.
        SystemService.isLoggedIn = false;
        MainActivity activity = start();
        activity.findViewById(R.id.btnFingLogin).performClick();
        idle();
        // The shadow completes the biometric session the click opened. Idling again lets the
        // success callback run on the main looper.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertTrue(SystemService.isLoggedIn);
        assertEquals("juan", ((EditText) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void zeroAsUserNameStillNeedsTheAdminPassword() {
        SystemService.cRights = ""; //no member's rights loaded, as on a fresh start
        MainActivity activity = start();
        // The user name 0 with a wrong password is refused even though no member rights are
        // loaded.
        login(activity, "0", "wrong");
        assertFalse(SystemService.isLoggedIn);
        login(activity, "0", activity.getString(R.string.AdminPassWD));
        assertTrue(SystemService.isLoggedIn && SystemService.isAdmin);
    }

    @Test
    public void memberWhoseRightsBeginWithBlockIsNotLoggedIn() throws Exception {
        // The member's rights field starts with BLOCKED. Logging in with a matching user and
        // password must still leave isLoggedIn false.
        member("MK0002", "pedro", "Santos, Pedro", "BLOCKED", "Member", "T", 0);
        login(start(), "pedro", "juan123");
        assertFalse(SystemService.isLoggedIn);
    }

    @Test
    public void pausedAndResumedTwiceWithoutStopKeepsRunning() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // Two pause and resume rounds with no stop in between must leave the login form showing.
        app.pause().resume().pause().resume();
        assertEquals(View.VISIBLE, app.get().findViewById(R.id.LogView).getVisibility());
    }

    @Test
    public void rotationRecreatesTheLoginForm() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() destroys and rebuilds the activity as a configuration change does. The second
        // login shows that the rebuilt form still works.
        app.recreate();
        idle();
        assertEquals(View.VISIBLE, app.get().findViewById(R.id.LogView).getVisibility());
        login(app.get(), "juan", "juan123");
        assertTrue(SystemService.isLoggedIn);
    }

    @Test
    public void utilityMessageShowsADialog() {
        // SystemUtility is started as an activity of its own so that showMessage has a window for
        // its dialog.
        SystemUtility screen = Robolectric.buildActivity(SystemUtility.class).setup().get();
        screen.showMessage("Saved", "Done", 2);
        assertEquals("Saved", title(dialog()));
    }

    @Test
    public void newerVersionAsksToUpdate() throws Exception {
        server.www = Files.createTempDirectory("www");
        // The served AppVersion.txt holds 1.1 plus a newline. The assertion below expects the bare
        // 1.1, so the newline must not reach NewVersion.
        Files.writeString(server.www.resolve("AppVersion.txt"), "1.1\n");
        start();
        assertEquals("1.1", SystemService.NewVersion);
        assertEquals("Update Application..!", title(dialog()));
    }
}
