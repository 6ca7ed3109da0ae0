package com.talredex.makasining;

import android.content.Intent;
import android.os.AsyncTask;

import java.util.ArrayList;

/** Asks the backend for the newest version of the app and, when it is newer, asks MainActivity to upgrade. */
public class GetVersionCode extends AsyncTask<Void, Void, String> {

    @Override
    protected String doInBackground(Void... voids) {
        ArrayList<String> answer = SystemService.getURLResponse("GET", "AppVersion.txt", "");
        return Boolean.parseBoolean(answer.get(answer.size() - 1)) ? "" : answer.get(0).trim();
    }

    @Override
    protected void onPostExecute(String newest) {
        try {
            String current = SystemService.AppContext.getPackageManager()
                    .getPackageInfo(SystemService.AppContext.getPackageName(), 0).versionName;
            if (isNewer(newest, current)) {
                SystemService.NewVersion = newest;
                SystemService.isForUpgrade = true;
                Intent intent = new Intent(SystemService.CHANNEL_ID).setPackage(SystemService.AppContext.getPackageName());
                intent.putExtra("inputExtra", "UPGRADE");
                SystemService.AppContext.sendBroadcast(intent);
            }
        } catch (Exception e) {
            //no version to compare with
        }
    }

    //compares dotted version numbers, part by part
    static boolean isNewer(String newest, String current) {
        String[] n = newest.split("\\."), c = current.split("\\.");
        for (int i = 0; i < Math.max(n.length, c.length); i++) {
            int a = i < n.length ? Integer.parseInt(n[i].trim()) : 0, b = i < c.length ? Integer.parseInt(c[i].trim()) : 0;
            if (a != b) return a > b;
        }
        return false;
    }
}
