package com.talredex.makasining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.fragment.NavHostFragment;

import com.talredex.makasining.UIFragment.FragmentClub;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


/** The finance tests' start: a fresh replacement backend, the app started and a member logged in on the Club tab. */
public abstract class ClubServer extends AppTest {
    MainActivity main;
    FragmentClub club;
    Intent opened; //the intent of the last screen opened

    /** Logs in through the login form (seeded password); the Club tab opens. */
    void login(String username) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        login(main, username, "juan123");
        NavHostFragment nav = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_bottom);
        club = (FragmentClub) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        idle();
    }

    /** A receipt (SALE) or voucher (EXPENSE) of club MK001 to a member, as FinSysSell saves one. */
    void entry(String refecode, String memcode, String date, String category, String description, String balance) throws Exception {
        server.sql("INSERT INTO ALLMARKET.TRANSGROUP (REFECODE, GROUPCODE, OWNER, BRANCODE, TRANSDATE, ALLOTCODE, TRANSTYPE, CATEGORY,"
                + " DESCRIPTION, ACTUALAMTG, BALANCEAMTG, CUSTOMERID, CUSTOMER, STATUS) VALUES (?, ?, 'makasining', 'MK001', ?, '1000',"
                + " ?, ?, ?, ?, ?, ?, ?, 'New')",
                refecode, refecode, date, category.substring(0, 1), category, description, balance, balance, memcode, memcode);
    }

    View view(int id) {
        return club.getView().findViewById(id);
    }

    String page() {
        return shadowOf((WebView) view(R.id.browser)).getLastLoadData().data;
    }

    //the arguments of the page's first call of the script function
    String[] rowCall(String function) {
        Matcher m = Pattern.compile(function + "\\('([^']*)','([^']*)'(?:,'([^']*)','([^']*)')?\\)").matcher(page());
        assertTrue(page(), m.find());
        return new String[]{m.group(1), m.group(2), m.group(3), m.group(4)};
    }

    FragmentClub.WebAppInterface bridge() {
        return (FragmentClub.WebAppInterface) shadowOf((WebView) view(R.id.browser)).getJavascriptInterface("ScriptClub");
    }

    void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** The activity the last click started, from its intent. */
    <T extends Activity> T open(Class<T> screen) {
        opened = started();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, opened).setup().get();
        idle();
        return activity;
    }
}
