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
        login("juan", true);
    }

    //as MainActivity's login does
    void login(String username, boolean admin) {
        SystemUtility.getMemInfo(RuntimeEnvironment.getApplication(), "WEB", "members", "ucase(USERNAME)='" + username.toUpperCase() + "'");
        new SystemUtility().LoadInfotoUser();
        SystemService.isLoggedIn = true;
        SystemService.isAdmin = SystemService.isPowerUser = SystemService.isCashier = SystemService.isMemPaid = false;
        SystemService.isTreasurer = SystemService.isAdmins = admin;
    }

    void addMember(String memcode, String username, String rights, String active) throws Exception {
        server.sql("INSERT INTO ALLMEM.MEMBERS (MEMCODE, OWNER, FULL_NAME, SNAME, GNAME, MNAME, MEMTYPE, USERNAME, PASSWD, RIGHTS,"
                + " AMOUNT, ACTIVE, CHAPCODE, CHAPTER) SELECT ?, OWNER, 'Santos, Pedro', 'Santos', 'Pedro', '', MEMTYPE, ?, PASSWD, ?,"
                + " 0, ?, CHAPCODE, CHAPTER FROM ALLMEM.MEMBERS WHERE MEMCODE = 'MK0001'", memcode, username, rights, active);
    }

    @After
    public void stopServer() {
        server.stop();
        //other tests start from the app's start
        SystemService.isNetConnected = SystemService.isLoggedIn = false;
        SystemService.cUsername = SystemService.cPasswd = "";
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
