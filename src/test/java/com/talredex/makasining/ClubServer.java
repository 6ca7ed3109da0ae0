package com.talredex.makasining;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.backend.BackendServer;

/** The finance tests' replacement backend, fresh for each test, and juan (a Treasurer) logged in. */
public abstract class ClubServer {
    BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        SystemService.URLaddress = server.url();
        SystemService.isNetConnected = true;
        //as MainActivity's login does
        SystemUtility.getMemInfo(RuntimeEnvironment.getApplication(), "WEB", "members", "ucase(USERNAME)='JUAN'");
        new SystemUtility().LoadInfotoUser();
        SystemService.isLoggedIn = true;
        SystemService.isAdmin = SystemService.isPowerUser = SystemService.isCashier = false;
        SystemService.isTreasurer = SystemService.isAdmins = true;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void addObligation(String refecode, String description, int amount) throws Exception {
        server.sql("INSERT INTO ALLMARKET.TRANSGROUP (REFECODE, GROUPCODE, OWNER, TRANSDATE, BRANCODE, ALLOTCODE, CATEGORY,"
                + " DESCRIPTION, ACTUALAMTG, BALANCEAMTG, CUSTOMERID, CUSTOMER, STATUS) VALUES (?, ?, 'makasining', ?, 'MK001',"
                + " '1000', 'SALE', ?, ?, ?, 'MK0001', 'Dela Cruz, Juan S.', 'New')", refecode, refecode,
                android.text.format.DateFormat.format("MM/d/yyyy", new java.util.Date()).toString(), description, amount, amount);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
