package com.talredex.makasining;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

/**
 * The app's link to the club's backend, and the state that the screens share: the device, the
 * logged-in user (u* and plain fields) and the record being looked at (c* fields).
 */
public class SystemService extends Service {
    public static final String CHANNEL_ID = "com.talredex.makasining.SystemService";
    public static final String CHANNEL_IDFIND = CHANNEL_ID + ".FIND";
    public static final String CHANNEL_IDEVENT = CHANNEL_ID + ".EVENT";
    public static final String CHANNEL_IDASPIRE = CHANNEL_ID + ".ASPIRE";

    public static Context AppContext;
    public static String URLaddress = "", PassWD = "", OWNERWEB = "makasining", BusinameName = "makasining";
    public static String filePath = "", subfilePath = "", UserID = "", NewVersion = "", actRunning = "";
    public static String IMEInumber = "";

    public static boolean isNetConnected, isLoggedIn, isAdmin, isAdmins, isAdminReg, isPowerUser, isCashier,
            isTreasurer, isSecretary, isPresident, isMemPaid, isForUpgrade, upgradeViaPlayStore;

    //the logged-in user
    public static String Memcode = "", Full_Name = "", SName = "", GName = "", MName = "", XName = "",
            HBarangay = "", HTown = "", HProvince = "", HCountry = "", HTelephone = "",
            Course = "", DateGrade = "", Office = "", OPosition = "", Profession = "";
    public static String uBirthday = "", uMemType = "", uGender = "", uWebsite = "", uEmail = "", uUsername = "",
            uPasswd = "", uRestricts = "", uRights = "", uAmount = "", uStatus = "", uActive = "",
            uBODRegion = "", uBODPosition = "", uChapCode = "", uChapter = "", uBatchPosition = "",
            uBatchNumber = "", uBatchName = "", uBatchColor = "", uBatchYear = "";

    //the current record
    public static String cMemcode = "", cIMEInumber = "", cFull_Name = "", cSName = "", cGName = "", cMName = "",
            cXName = "", cBirthday = "", cMemType = "", cGender = "", cHBarangay = "", cHTown = "",
            cHProvince = "", cHCountry = "", cHTelephone = "", cWebsite = "", cEmail = "", cUsername = "",
            cPasswd = "", cRestricts = "", cRights = "", cAmount = "", cStatus = "", cActive = "", cCourse = "",
            cDateGrade = "", cOffice = "", cOPosition = "", cProfession = "", cRemarks = "", cBODRegion = "",
            cBODPosition = "", cChapCode = "", cChapter = "", cBatchPosition = "", cBatchNumber = "",
            cBatchName = "", cBatchColor = "", cBatchYear = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //started through startForegroundService: it must go to the foreground
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, CHANNEL_ID).setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher).build());
        }
        isNetConnected = isNetStatus(this);
        Intent message = new Intent(CHANNEL_ID).setPackage(getPackageName());
        message.putExtra("inputExtra", "MESSAGE");
        message.putExtra("oREFECODE", "");
        message.putExtra("oMESSAGES", intent == null ? "" : intent.getStringExtra("inputExtra"));
        message.putExtra("oMEMCODE", Memcode);
        sendBroadcast(message);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void sysInitial(Context ctx) {
        AppContext = ctx.getApplicationContext();
        if (URLaddress.isEmpty()) URLaddress = ctx.getString(R.string.ServerURL); //tests and the launcher set their own
        PassWD = ctx.getString(R.string.AdminPassWD);
        filePath = ctx.getFilesDir().getPath() + "/";
        subfilePath = OWNERWEB + "/";
        String id = "";
        try {
            id = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            //the IMEI is not for this app to read
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.isEmpty()) {
            SharedPreferences prefs = ctx.getSharedPreferences("MakasiningDevice", Context.MODE_PRIVATE);
            id = prefs.getString("DeviceId", "");
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                prefs.edit().putString("DeviceId", id).apply();
            }
        }
        IMEInumber = id;
    }

    //device id, phone number, device model
    public static ArrayList<String> getDeviceInfo(Context ctx) {
        ArrayList<String> info = new ArrayList<>();
        info.add(IMEInumber);
        String phone = "";
        try {
            phone = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (Exception e) {
            //no permission to read the number
        }
        info.add(phone == null ? "" : phone);
        info.add(Build.MODEL);
        return info;
    }

    public static boolean isNetStatus(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm == null ? null : cm.getActiveNetworkInfo();
        return net != null && net.isConnected();
    }

    /**
     * Sends params (already form-encoded by the callers) to the backend page and returns one element a
     * line of the answer, then "true" where the backend flagged an error or was not reached, else "false".
     */
    public static ArrayList<String> getURLResponse(String method, String page, String params) {
        ArrayList<String> result = new ArrayList<>();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(URLaddress + "/" + page).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            boolean isError = conn.getResponseCode() >= 400;
            InputStream in = isError ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (!line.isEmpty()) result.add(line);
                    }
                }
            }
            result.add(String.valueOf(isError));
        } catch (Exception e) {
            result.clear();
            result.add(String.valueOf(e.getMessage()));
            result.add("true");
        }
        return result;
    }
}
