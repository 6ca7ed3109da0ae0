/*
 * Runs the login screen and, once a user is signed in, hosts the bottom-navigation screens.
 * onCreate builds the screen, starts SystemService, wires the buttons to LoginNow, SignupNow and
 * the fingerprint prompt, and starts a Play Store update check. Session state sits in static
 * fields of SystemService: LoginNow resets them, refills them from SysUtil's member lookup, and
 * ReloadMain reads SystemService.isLoggedIn to choose between the login panel and the navigation
 * graph. A receiver registered in onStart and removed in onStop listens on
 * SystemService.CHANNEL_ID, and an "UPGRADE" extra on that action opens the update dialog.
 * Credentials saved after a good login are what the fingerprint callback fills back in.
 */
package com.talredex.makasining;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.talredex.makasining.Data.DBHelper;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private AppBarConfiguration appBarConfiguration;
    Bitmap  bitmap;
    LinearLayout LogView;
    final Handler handler = new Handler();
    /**
     * Request code for the USE_BIOMETRIC request in onCreate, kept apart from the 100 that
     * checkPermissions uses for its batch request.
     */
    private static final int REQUEST_CODE_PERMISSION = 123;
    /**
     * Passed to both startUpdateFlowForResult calls and matched in onActivityResult to report an
     * update that did not finish.
     */
    private static final int REQUEST_CODE_PLAY_UPDATE = 5001;
    /**
     * Marks the MyProfile launch from promptCompleteProfile, so onActivityResult knows to rebuild
     * the screen with ReloadMain.
     */
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 5002;
    Uri imageURI;

    private WebView wv;
    DBHelper myDb;
    SystemUtility SysUtil;
    private NavigationBarView navView;
    private NavController navController;
    private androidx.appcompat.widget.Toolbar toolbar;

    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    private AppUpdateManager appUpdateManager;
    /**
     * Stays null until GetAppVersion sees an allowed immediate update. AsktoUpdate needs it set
     * before it can hand off to the Play flow instead of the browser download.
     */
    private AppUpdateInfo pendingAppUpdateInfo;

    /**
     * Built once in onCreate, registered in onStart and unregistered in onStop, so it only
     * receives broadcasts while the activity is visible.
     */
    public BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.form_main);
        // Sends the launch intent through the same extras handler the system calls for later
        // intents.
        onNewIntent(getIntent());

        // permitAll turns off every StrictMode thread check. Work run directly on the UI thread,
        // such as the member lookup in LoginNow, is then not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            // Looks up the hidden method by reflection. Where the method does not exist, the
            // exception is printed and startup goes on.
            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Acts only on an "UPGRADE" extra. Every broadcast, with or without extras, still
        // refreshes the shared connectivity flag and shows a short toast.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle Extras = intent.getExtras();
                if (Extras != null) {
                    String inputExtra = Extras.getString("inputExtra","");
                    String oREFECODE = Extras.getString("oREFECODE");
                    String oMESSAGES = Extras.getString("oMESSAGES");
                    String oMEMCODE = Extras.getString("oMEMCODE");

                    // The outer test first drops "MESSAGE" broadcasts. Of the rest, only "UPGRADE"
                    // reaches AsktoUpdate, and any other value does nothing here.
                    if (!inputExtra.equals("MESSAGE") )
                    {
                        if (inputExtra.equals("UPGRADE"))
                        {
                            AsktoUpdate();
                        }
                    }
                }
                // Keeps SystemService.isNetConnected current, because LoginNow uses it to choose
                // between its two failure messages.
                SystemService.isNetConnected = SystemService.isNetStatus(getApplication());
                Log.i("---->", "Main Receiver...");
                Toast.makeText(getApplicationContext(),"Loaded...",Toast.LENGTH_SHORT).show();
            }
        };

        // The database helper and SystemUtility are set up before any button can call LoginNow,
        // which relies on SysUtil for the member lookup.
        myDb = new DBHelper(this);
        SysUtil = new SystemUtility();
        SysUtil.sysInitial(getApplicationContext());

        // Index 0 picks the only permission group defined in checkPermissions. The boolean result
        // is ignored here, and any grant arrives later through the system dialog.
        checkPermissions(0);
        // Dismisses the notification whose id came with the launch intent, if any.
        clearExistingNotifications();
        Intent serviceIntent = new Intent(this, SystemService.class);
        serviceIntent.putExtra("inputExtra", "Start..");
        // At API level 26 and below the service goes through ContextCompat.startForegroundService.
        // Newer levels use a plain startService call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent);
        } else {
            startService(serviceIntent);
        }

        navView = findViewById(R.id.nav_view);
        navController = Navigation.findNavController(this, R.id.nav_bottom);
        WebView termsView = findViewById(R.id.termsWebView);
        String html = "<center>By using this device, you confirm that you have read, understood, and you accept our " +
                "<a href='https://member-club.example/?page=app_tac'>Terms and Conditions</a>.</center>";
        // The terms notice is inline HTML given to loadData, so it needs no file or network fetch.
        termsView.loadData(html, "text/html", "UTF-8");

        Button btnLog = findViewById(R.id.btnUserLogin);
        btnLog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LoginNow();
            }
        });

        Button btnReg = findViewById(R.id.btnSignup);
        btnReg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SignupNow();
            }
        });

        Button btnfLog = findViewById(R.id.btnFingLogin);
        // A method reference fits OnClickListener because authenticateWithFingerprint takes a
        // single View.
        btnfLog.setOnClickListener(this::authenticateWithFingerprint);

        TextView linkForgetPW = findViewById(R.id.btnForgotPassword);
        linkForgetPW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent forgotPassword = new Intent(MainActivity.this, ForgotPassword.class);
                startActivity(forgotPassword);
            }
        });

        LogView = findViewById(R.id.LogView);

        // Asks for USE_BIOMETRIC only when it is not already granted, using
        // REQUEST_CODE_PERMISSION.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_BIOMETRIC)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.USE_BIOMETRIC}, REQUEST_CODE_PERMISSION);
        }

        // With the main-thread executor the callbacks below run on the UI thread, so they can read
        // views and call LoginNow directly.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(MainActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Authentication succeeded: fill in the saved credentials and log in
                EditText pUserName = findViewById(R.id.userName) ;
                EditText pUserPasswd = findViewById(R.id.userPassdw) ;
                // Reads the two preference files that LoginNow writes after a good login. If no
                // login has succeeded yet, both fields become "" and LoginNow returns at once,
                // because it skips all checks for an empty user name.
                SharedPreferences prefsUser = getSharedPreferences(xUserIdref, Context.MODE_PRIVATE);
                SharedPreferences prefpasswd = getSharedPreferences(xPassWdref, Context.MODE_PRIVATE);

                pUserName.setText(prefsUser.getString(xUserIdtext, ""));
                pUserPasswd.setText(prefpasswd.getString(xPassWdtext, ""));
                LoginNow();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        // BiometricPrompt requires a negative button text when device-credential fallback is not
        // enabled, and its label points the user back to the normal login button.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Login with Fingerprint")
                .setSubtitle("Touch the fingerprint sensor to login")
                .setNegativeButtonText("Use Login Button")
                .build();

        // ReloadMain runs before any login attempt, so it shows whatever SystemService.isLoggedIn
        // already holds. The fingerprint prompt is then raised straight away at startup.
        ReloadMain();
        GetAppVersion();
        new GetVersionCode().execute();
        authenticateWithFingerprint(this.getCurrentFocus());
    }

    /**
     * Asks Play for update info without blocking. Only an available update that allows the
     * IMMEDIATE type is stored in pendingAppUpdateInfo; the method then sets both upgrade flags on
     * SystemService and broadcasts "UPGRADE" on CHANNEL_ID, which this activity's receiver turns
     * into AsktoUpdate. A failure is only logged, so the app keeps running without an update
     * prompt.
     */
    private void GetAppVersion()
    {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(result -> {
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                pendingAppUpdateInfo = result;
                SystemService.isForUpgrade = true;
                SystemService.upgradeViaPlayStore = true;
                Intent intent = new Intent(SystemService.CHANNEL_ID);
                intent.putExtra("inputExtra", "UPGRADE");
                SystemService.AppContext.sendBroadcast(intent);
            }
        }).addOnFailureListener(e -> Log.i("---->", "Play Store update check unavailable: " + e.getMessage()));
    }

    /**
     * Called from onResume. When Play reports DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, the method
     * restarts the immediate flow so an update left half done is taken up again. If starting the
     * flow throws, nothing else happens.
     */
    private void resumeStalledPlayUpdateIfAny() {
        if (appUpdateManager == null) {
            return;
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE,
                            MainActivity.this, REQUEST_CODE_PLAY_UPDATE);
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Switches the screen by login state. When logged out, the bottom bar is set INVISIBLE, so it
     * keeps its layout space, and the logo is shown, while the login panel is left as it is. When
     * logged in, it hides the logo and the login panel, loads the navigation graph, and links both
     * the action bar and the bottom bar to the controller.
     */
    private void ReloadMain()
    {
        ImageView clubLogo = findViewById(R.id.clubLogo);
        if (!SystemService.isLoggedIn) {
            navView.setVisibility(View.INVISIBLE);
            clubLogo.setVisibility(View.VISIBLE);
        } else {
            clubLogo.setVisibility(View.GONE);
            LogView.setVisibility(View.GONE);
            navController.setGraph(R.navigation.mobile_navigation);
            // The AppBarConfiguration made from the graph treats the graph's start destination as
            // top level, and onSupportNavigateUp reads this field later.
            appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
            NavigationUI.setupActionBarWithNavController(MainActivity.this, navController, appBarConfiguration);
            // The cast requires nav_view in the layout to be a BottomNavigationView. Any other
            // NavigationBarView type would throw ClassCastException here.
            NavigationUI.setupWithNavController((com.google.android.material.bottomnavigation.BottomNavigationView) navView, navController);

            // Tapping the current tab again pops the back stack down to that tab's destination and
            // keeps that destination (inclusive false).
            navView.setOnItemReselectedListener(item -> {
                navController.popBackStack(item.getItemId(), false);
            });
            navView.setVisibility(View.VISIBLE);
        }
    }

        /**
         * When the intent has no "notificationId", the default 0 is used, and the call then
         * cancels this app's notification with id 0.
         */
        private void clearExistingNotifications()
    {
        int notificationId = getIntent().getIntExtra("notificationId", 0);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

    /**
     * Finds which permissions in group i are not yet granted. If any are missing, it shows a
     * dialog whose OK sends them all in one request with code 100, and returns false at once,
     * before the user answers. An index other than 0 has no group, so get(i) throws; that is
     * caught, logged, and the method returns true.
     */
    public boolean checkPermissions(int i){
        try{
            // Permissions the app asks for
            int permissionCount=0;
            List<String> permissionsList = new ArrayList<>();
            List<String[]> permissionsNeeded = new ArrayList<String[]>();

            permissionsNeeded.add(new String[]{android.Manifest.permission.GET_ACCOUNTS,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.INTERNET,
                    android.Manifest.permission.CHANGE_WIFI_STATE,
                    android.Manifest.permission.ACCESS_WIFI_STATE,
                    android.Manifest.permission.ACCESS_NETWORK_STATE,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_CONTACTS,
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.BLUETOOTH_ADMIN,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.RECEIVE_BOOT_COMPLETED,
                    android.Manifest.permission.ACCESS_NOTIFICATION_POLICY});

            for (String Perms : permissionsNeeded.get(i)) {
                if (ContextCompat.checkSelfPermission(this, Perms) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Perms);
                }
            }

            if (!permissionsList.isEmpty()) {
                new AlertDialog.Builder(this)
                        .setTitle("Permission needed")
                        .setMessage("The fallowing permission are necessary for ordering system especially Access Contacts " +
                                "for anti-spam, Camera and File Device for offline databases and Bluetooth location for printer.." + permissionsList.get(permissionCount))
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(MainActivity.this, permissionsList.toArray(new String[permissionsList.size()]), 100);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                return false;
            }
        }
        catch (Exception ex) {
            Log.i("---->", "= " + ex.getMessage());
        }
        return true;
    }

    /**
     * Acts only while SystemService.isForUpgrade is set. The dialog cannot be dismissed by tapping
     * outside it. Choosing "Later" leaves the flag set, so the next "UPGRADE" broadcast shows the
     * dialog again.
     */
    private void AsktoUpdate(){
        Log.i("---->", "Upgrade..." + SystemService.NewVersion + " - " + SystemService.isNetConnected);
        if (SystemService.isForUpgrade ) {
            // show upgrade dialog if there is any update
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);

            builder.setTitle("Update Application..!");
            builder.setMessage("A new version is available for download.. update now");
            builder.setPositiveButton("Update Now" , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The Play immediate flow is used only when the update came from Play and both
                    // the manager and the stored info exist. If any is missing, or starting the
                    // flow throws, control falls through to opening the direct download in a
                    // browser.
                    if (SystemService.upgradeViaPlayStore && appUpdateManager != null && pendingAppUpdateInfo != null) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(pendingAppUpdateInfo,
                                    AppUpdateType.IMMEDIATE, MainActivity.this, REQUEST_CODE_PLAY_UPDATE);
                            return;
                        } catch (Exception e) {
                        }
                    }
                    
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://downloads.example/mobile_apps/member_app.apk"));
                    // NEW_TASK lets the browser activity start in its own task.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(browserIntent);
                }
            });

            builder.setNegativeButton("Later" , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Looks up the controller again instead of using the field, and falls back to the default
        // up behaviour when NavigationUI cannot handle the up action.
        NavController navController = Navigation.findNavController(MainActivity.this, R.id.nav_bottom);
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View view) {
        LoginNow();
    }

    /**
     * Shows a blocking overlay, clears every session flag, then decides the login. For ADMIN it
     * compares the password to SystemService.PassWD. For other users it runs a member lookup and
     * compares the result. On success it loads user details, works out roles from the rights
     * string and saves the credentials. The overlay is hidden at the end, and with an empty user
     * name that is all that happens.
     */
    private void LoginNow() {

        hideKeyboard();
        BlockingOverlay.show(MainActivity.this);

        EditText pUserName = findViewById(R.id.userName) ;
        EditText pUserPasswd = findViewById(R.id.userPassdw) ;

        // The flags are reset first, so a failed or empty attempt always leaves the session logged
        // out.
        SystemService.isLoggedIn = false;
        SystemService.isAdmins = false;
        SystemService.isAdmin = false;
        SystemService.isAdminReg = false;
        SystemService.isMemPaid = false;

        SystemService.uRights = "";

        // "0" as user name is a shortcut for the built-in admin account; its password is still typed
        if (pUserName.getText().toString().equals("0")) {
            pUserName.setText("admin");
        }

        // Upper-casing makes "admin", "Admin" and the "0" shortcut all compare equal to "ADMIN".
        String pUsername  = pUserName.getText().toString().toUpperCase();
        String pPassword  = pUserPasswd.getText().toString();

        if (! pUsername.equals("")) {
            if (pUsername.equals("ADMIN") ){
                SystemService.isLoggedIn = (pPassword.equals(SystemService.PassWD));
                SystemService.isAdmin = SystemService.isLoggedIn ;
            }
            else {
                // One clause matches either this device's identifier in ALTDIV or the user name,
                // ignoring case. Single quotes in the typed name are doubled so the name stays
                // inside its quoted literal. The same clause is applied to both Members and
                // Mem_temp, which are joined with UNION.
                String sSql = "ALTDIV='" + SystemUtility.IMEInumber
                        + "' or ucase(username)='" + pUsername.replace("'", "''") + "'";
                sSql = "SELECT * FROM Members WHERE " + sSql + " UNION SELECT * FROM Mem_temp WHERE " + sSql  ;
                SysUtil.getMemInfo(getApplicationContext(),"WEB", "members", sSql);

                String pass = SysUtil.DecripFromStorage(SystemService.cPasswd);
                // Success needs the typed name to match SystemService.cUsername, ignoring case,
                // and the typed password to equal SystemService.cPasswd after DecripFromStorage.
                SystemService.isLoggedIn = (pUserName.getText().toString().toUpperCase().equals(SystemService.cUsername.toUpperCase())) &&
                        (pUserPasswd.getText().toString().equals(pass));
            }

            if (SystemService.isLoggedIn) {
                SysUtil.LoadInfotoUser();

                // A rights string containing "BLOCK" anywhere cancels the login just granted.
                // Credentials are still saved below, and ReloadMain then shows the logged-out
                // screen with no toast.
                if (SystemService.uRights.toUpperCase().indexOf("BLOCK") >= 0) SystemService.isLoggedIn = false;
                else {

                    // The "**" prefix means no role can match at index 0, so "> 0" simply means
                    // "contains". For example, "CASHIER" becomes "**CASHIER", found at index 2, so
                    // the result is true.
                    SystemService.isPowerUser = ("**" + SystemService.uRights).toUpperCase().indexOf("POWERUSER")>0;
                    SystemService.isCashier = ("**" + SystemService.uRights).toUpperCase().indexOf("CASHIER")>0;
                    SystemService.isTreasurer = ("**" + SystemService.uRights).toUpperCase().indexOf("TREASURER")>0;
                    SystemService.isSecretary = ("**" + SystemService.uRights).toUpperCase().indexOf("SECRETARY")>0;
                    SystemService.isPresident = ("**" + SystemService.uRights).toUpperCase().indexOf("PRESIDENT")>0;
                    SystemService.isAdminReg = ("**" + SystemService.uRights).toUpperCase().indexOf("REGION")>0;
                    // isAdmins covers admin, power user, treasurer, secretary and region. Cashier
                    // and president are left out.
                    SystemService.isAdmins = SystemService.isAdmin || SystemService.isPowerUser || SystemService.isTreasurer || SystemService.isSecretary || SystemService.isAdminReg ;
                    // The leading "0" lets an empty amount parse as 0, which counts as unpaid.
                    // "150" becomes "0150", which is 150, so the member is paid. A signed value
                    // like "-5" becomes "0-5", which parseInt rejects with NumberFormatException.
                    SystemService.isMemPaid = ((Integer.parseInt("0" + SystemService.uAmount.toString())) <= 0)?false:true;
                }

                // Saves the name as it now reads in the field ("admin" after the "0" shortcut)
                // together with the typed password. The fingerprint callback reads them back.
                SharedPreferences.Editor prefsEditor = getSharedPreferences(xUserIdref, Context.MODE_PRIVATE).edit();
                prefsEditor.putString(xUserIdtext, pUserName.getText().toString() );
                prefsEditor.apply();
                SharedPreferences.Editor prefpasswd = getSharedPreferences(xPassWdref, Context.MODE_PRIVATE).edit();
                prefpasswd.putString(xPassWdtext, pUserPasswd.getText().toString() );
                prefpasswd.apply();

                // A logged-in APPLICANT whose profile is incomplete is sent to the profile dialog
                // first. ReloadMain then runs from onActivityResult when MyProfile returns.
                if (SystemService.isLoggedIn
                        && "APPLICANT".equalsIgnoreCase(SystemService.uMemType)
                        && !SystemUtility.isProfileComplete()) {
                    promptCompleteProfile();
                } else {
                    ReloadMain();
                }
            }
            else {
                // While online, a failed login also calls putOnEdit, which shows any member record
                // the lookup found. While offline, only the connection toast is shown.
                if (SystemService.isNetConnected) {

                    Toast.makeText(getApplicationContext(), "Fail !, try again.. ", Toast.LENGTH_LONG).show();
                    putOnEdit();
                }
                else {
                    Toast.makeText(getApplicationContext(), "Login Fail !, no internet connection.. ", Toast.LENGTH_LONG).show();
                }
            }
        }
        BlockingOverlay.hide(MainActivity.this);
    }

    /**
     * A dialog that cannot be dismissed, with a single button that opens MyProfile in UPDATE mode
     * against mem_temp. The current user's id, member code and chapter code go in as extras.
     */
    private void promptCompleteProfile() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Complete Your Profile")
                .setMessage("Welcome! Your membership application is still missing some required details " +
                        "(address, chapter, and batch information). Please complete your profile now.")
                .setPositiveButton("Continue", (dialog, which) -> {
                    Intent intent = new Intent(MainActivity.this, MyProfile.class);
                    intent.putExtra("DBASEACTION", "UPDATE");
                    intent.putExtra("UserId", SystemService.uUsername);
                    intent.putExtra("MEMCODE", SystemService.Memcode);
                    intent.putExtra("CHAPCODE", SystemService.uChapCode);
                    intent.putExtra("DBASE", "mem_temp");
                    startActivityForResult(intent, REQUEST_CODE_COMPLETE_PROFILE);
                })
                .show();
    }

    /**
     * The view is ignored, which is why onCreate can pass getCurrentFocus even when nothing has
     * focus.
     */
    public void authenticateWithFingerprint(View view) {
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Runs only when a member code is set, and shows that record's details with a masked email.
     * The neutral "Recover" button opens ForgotPassword with the user name filled in.
     */
    public void putOnEdit(){
        if (! SystemService.Memcode.isEmpty()) {
            String email = SystemService.uEmail;
            String sMail = "";
            int atIndex = email.indexOf("@");
            int lens = email.length();
            if (atIndex > 0) {
                sMail = email.substring(0, 1);
                for (int i = 0; i < (atIndex-1); i++) {
                    sMail += "*";
                }
                sMail = "Email: " + sMail + email.substring((atIndex-1),lens) + "\n";
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setCancelable(false);

            builder.setTitle("Search from Database");
            builder.setMessage("Memcode: " + SystemService.Memcode + "\n" +
                    "Name: " + SystemService.GName + " " + SystemService.SName + "\n" +
                    "Town: " + SystemService.HTown + "\n" +
                    sMail +
                    "UserID: " + SystemService.uUsername + "\n\n" +
                    "Your name is already exist.. ");

            builder.setNeutralButton("Recover" , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(MainActivity.this, ForgotPassword.class);
                    intent.putExtra("USERNAME", SystemService.uUsername);
                    startActivity(intent);
                }
            });

            builder.setNegativeButton("CANCEL" , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
    }
    /**
     * Shows a disclosure that cannot be dismissed by tapping outside it. Agree opens SignUp with
     * the current user-name field as the "UserId" extra, and DisAgree only closes the dialog.
     */
    private void SignupNow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setCancelable(false);

        builder.setTitle("Disclosure and Disclaimer");
        String message = "Makasining App prioritizes your privacy, ensuring your data's protection. " +
                "You can opt to share information with members; however, your email and phone are only used for " +
                "OTPs to recover your account. Certain details are vital for membership verification.\n " +
                "\nYour preferences are always considered, with some data accessible only to authorized admins. " +
                "After submitting, allow 1-2 days for the membership committee's evaluation. Successful evaluations will automatically activate the app.\n" +
                " \nHowever, it has not yet received national-level approval, making its use optional for clubs.\n" +
                " \nFor more details, visit\n https://member-club.example";
        builder.setMessage(message);

        builder.setNegativeButton(R.string.DisAgree , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton(R.string.Agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText pUserName = findViewById(R.id.userName) ;
                Intent intent = new Intent(getApplicationContext(), SignUp.class);
                intent.putExtra("UserId",pUserName.getText().toString());
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * A null context falls back to this activity. OK opens fClass when one is given, and otherwise
     * it only closes the dialog.
     */
    public void ShowMessage(Context fContext, String StrTitle, String sMessages, Class fClass){
        Context pContext = fContext;if(null==pContext){pContext=this;}
        AlertDialog.Builder builder = new AlertDialog.Builder(pContext);
        builder.setCancelable(false);

        builder.setTitle(StrTitle);
        builder.setMessage(sMessages);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (fClass != null) {
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), fClass);
                    startActivity(intent);
                }
            }
        });
        builder.show();
    }

    public void hideKeyboard(){
        InputMethodManager imm   = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // When nothing has focus, a new View is made so that getWindowToken has a view to be
        // called on.
        View focusedView = getCurrentFocus();if(focusedView == null) {focusedView = new View(this);}
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle Extras = intent.getExtras();
        if (Extras != null) {
            String inputExtra = Extras.getString("inputExtra","");
            if (inputExtra.equals("WAITERACT")) {
                 }
        }
    }

    /**
     * Marks MAIN as the running screen, refreshes connectivity, and shows a reminder dialog when
     * offline. It then registers the receiver for the CHANNEL_ID action. RECEIVER_EXPORTED lets
     * broadcasts from other apps reach it too, and a registration error only produces a toast.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SystemService.actRunning = "MAIN";
        SystemService.isNetConnected = SystemService.isNetStatus(getApplication());

        if (! SystemService.isNetConnected)
            ShowMessage(null,"REMINDERS!", "No Internet Connection, check your Mobile Data or wifi...!",null);


        IntentFilter filter = null;

        try {
            filter = new IntentFilter();
            filter.addAction(SystemService.CHANNEL_ID);
            registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        } catch (Exception ex) {
            Toast.makeText(this, "Error.. " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed here so that returning to the app picks up an update left in progress.
        resumeStalledPlayUpdateIfAny();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from the update flow only shows a toast. Any result from
        // the profile screen, whatever its code, rebuilds the screen.
        if (requestCode == REQUEST_CODE_PLAY_UPDATE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Update was not completed.", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_COMPLETE_PROFILE) {
            ReloadMain();
        }
    }

    @Override
    protected void onStop() {
        // This pairs with the registration in onStart, so the receiver is unregistered each time
        // the activity stops.
        unregisterReceiver(receiver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (receiver != null) {
                receiver = null; //unregistered in onStop, as registered in onStart
            }
            // Run the finalizers to clean up resources
            System.runFinalization();
        } finally {
            // Terminate the process when the app is closed, not when a rotation recreates the activity
            if (isFinishing()) System.exit(0);
        }
    }

    /**
     * The user name and the password are kept in two separate preference files, each holding one
     * key. LoginNow writes these names and the fingerprint callback reads them. Renaming any of
     * them leaves earlier saved values unread.
     */
    private static final String xPassWdref = "MakasiningPassWdRef";
    private static final String xPassWdtext = "MakasiningPassWdText";
    private static final String xUserIdref = "MakasiningUseIdRef";
    private static final String xUserIdtext = "MakasiningUseIdText";

    private void myQRCodeId(){
    }
}
