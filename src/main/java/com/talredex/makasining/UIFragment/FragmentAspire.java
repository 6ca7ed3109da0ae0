/*
 * Shows every member row of the mem_temp table in a WebView as an HTML table grouped by chapter,
 * with thumbs-up and thumbs-down counts for each member. Clicks in the page call the
 * WebAppInterface bridge, which sends a package-scoped broadcast on
 * SystemService.CHANNEL_IDASPIRE. The receiver registered in onStart hands the fields to
 * SetScoring. SetScoring either posts an edited STATISTICS string to the server and rebuilds the
 * table through AspirantPerClub, or shows a member dialog. The receiver exists only between
 * onStart and onStop, so broadcasts sent outside that window reach nothing here.
 */
package com.talredex.makasining.UIFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.talredex.makasining.BlockingOverlay;
import com.talredex.makasining.MyProfile;
import com.talredex.makasining.R;
import com.talredex.makasining.SystemService;
import com.talredex.makasining.databinding.FragmentAspireBinding;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class FragmentAspire extends Fragment implements View.OnClickListener {

    private FragmentAspireBinding binding;
    private View rootView;
    WebView webBrowser;
    /**
     * Holds the rows of the latest server response, shared by both request paths; the last element
     * is the error flag and the data rows come before it.
     */
    ArrayList<String> urlresult = new ArrayList<String>();
    /**
     * RecCount is set to urlresult.size()-1, which is both the index of the error flag and the
     * number of data rows.
     */
    Integer RecCount,ChapRecCount;
    /**
     * Parsed from the last response element with Boolean.parseBoolean, so any text other than
     * "true" (any case) counts as success.
     */
    Boolean withError;
    AdView viewAdmob;

    /**
     * Exposed to page JavaScript as ScriptAspire; its method runs on the WebView's bridge thread,
     * and the broadcast it sends is delivered to onReceive on the main thread.
     */
    public class WebAppInterface {

        @JavascriptInterface
        public String onButtonClick(int opt, String memcode, String scoring, String FUNC, String chapcode) {

            // Only admins and members may score or open profiles
            boolean isMember = SystemService.uMemType.toUpperCase().equals("MEMBER");
            // Users who are neither admins nor of type MEMBER get memcode back and no broadcast is
            // sent, so their clicks have no effect.
            if  ( (!SystemService.isAdmins) && (!isMember) ) {
                return memcode;
            } else {
                Intent intent = new Intent(SystemService.CHANNEL_IDASPIRE);
                // setPackage limits delivery to this app, matching the not-exported registration
                // in onStart.
                intent.setPackage(getContext().getPackageName());
                // Sent as a string because the receiver reads it with getString; the page uses 1
                // for thumbs up, 2 for thumbs down and 3 for a name double-click.
                intent.putExtra("OPT", opt + "");
                intent.putExtra("MEMCODE", memcode);
                intent.putExtra("SCORING", scoring);
                intent.putExtra("FUNCTION", FUNC);
                intent.putExtra("CHAPCODE", chapcode);
                getContext().sendBroadcast(intent);
                // The page's togglescore ignores this return value.
                return memcode;
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentAspireBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        // Created here but only registered in onStart and unregistered in onStop.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle b = intent.getExtras();
                if (b != null) {
                    String usropt = b.getString("OPT");
                    String usrMemCode = b.getString("MEMCODE");
                    String ScoreData = b.getString("SCORING");
                    String xFunction = b.getString("FUNCTION");
                    String xChapCode = b.getString("CHAPCODE");
                    // For votes, the overlay shown here is hidden in SetScoring's finally block;
                    // name clicks carry the tooltip text in FUNCTION, so they show no overlay.
                    if ("scoring".equals(xFunction)) BlockingOverlay.show(getActivity());
                    SetScoring(usropt, usrMemCode,ScoreData,xFunction,xChapCode);
                }
            }
        };
            // Enabling JavaScript
            webBrowser = rootView.findViewById(R.id.browser);
            webBrowser.getSettings().setJavaScriptEnabled(true);
            // The name must match ScriptAspire in the togglescore script that AspirantPerClub
            // appends to the page.
            webBrowser.addJavascriptInterface(new WebAppInterface(), "ScriptAspire");

        BlockingOverlay.show(getActivity());
        final Handler handler = new Handler();

        // The table is built 300 ms later, between showing and hiding the blocking overlay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AspirantPerClub();
                BlockingOverlay.hide(getActivity());
            }
        }, 300);

        return rootView;
    }

    public BroadcastReceiver receiver;

    /**
     * A cFunc of "scoring" means a vote; any other value is the tooltip text and becomes the
     * dialog message.
     */
    private void SetScoring(String cOpt,String cMemcode,String Scoring,String cFunc,String cChapCode){

        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String sqlquery;
                if ("scoring".equals(cFunc)) {

                    //** update scoring
                    try {
                        String xSTATISTICS = Scoring;

                        // The "**" prefix makes a match at the start return 2, so "> 0" works as a
                        // found test. With SystemService.Memcode M7, Scoring "M7:1,K2:2" and opt
                        // 1, "M7:1" is found and removed, leaving ",K2:2", which toggles the vote
                        // off.
                        if (("**" + xSTATISTICS).indexOf(SystemService.Memcode + ":" + cOpt) > 0) {
                            xSTATISTICS = xSTATISTICS.replace(SystemService.Memcode + ":" + cOpt, "");

                        } else if (("**" + xSTATISTICS).indexOf(SystemService.Memcode) > 0) {
                            // The code is present with another value, so its :1, :2 or :null entry
                            // is rewritten to the new opt, e.g. "M7:2" with opt 1 becomes "M7:1".
                            xSTATISTICS = xSTATISTICS.replace(SystemService.Memcode + ":1", SystemService.Memcode + ":" + cOpt);
                            xSTATISTICS = xSTATISTICS.replace(SystemService.Memcode + ":2", SystemService.Memcode + ":" + cOpt);
                            xSTATISTICS = xSTATISTICS.replace(SystemService.Memcode + ":null", SystemService.Memcode + ":" + cOpt);

                        } else {
                            // No entry yet, so one is appended: "K2:2" becomes "K2:2,M7:1", and an
                            // empty string becomes ",M7:1".
                            xSTATISTICS = xSTATISTICS + "," + SystemService.Memcode + ":" + cOpt;
                        }
                        // Collapses the gap left by removing a middle entry: "A:1,M7:1,B:2" minus
                        // "M7:1" gives "A:1,,B:2", then "A:1,B:2". A leading comma stays.
                        xSTATISTICS = xSTATISTICS.replace(",,", ",");

                        // REFECODE selects the row of the clicked member, while the entries inside
                        // STATISTICS are keyed by SystemService.Memcode.
                        String params = "&PRIMEKEY=MEMCODE&OWNER=" + SystemService.OWNERWEB + "&REFECODE=" + cMemcode;
                        params += "&STATISTICS=" + xSTATISTICS;

                        // Only spaces are percent-encoded and semicolons become commas; other
                        // characters go out as they are.
                        params = params.replace(" ", "%20").replace(";", ",");
                        sqlquery = "DBaseName=allmem&DBaseTabl=mem_temp&DBaseExte=mdb&action=POST&actionsub=UPDATE" + params;


                        urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp",sqlquery);
                        // The last element is the error flag, so its index is size-1.
                        RecCount = urlresult.size()-1;
                        withError = Boolean.parseBoolean(urlresult.get(RecCount));

                        // On success the table is reloaded so the counts show the new STATISTICS;
                        // on error nothing is shown and the page keeps the old counts.
                        if (!withError) {
                            Toast.makeText(getContext(),"Update.. " , Toast.LENGTH_SHORT).show();

                            //** Refresh Table Content
                            AspirantPerClub();
                        }

                    } finally {
                        // Runs even if the request throws, so the overlay shown by the receiver is
                        // always hidden.
                        BlockingOverlay.hide(getActivity());
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                            .setTitle("Member Profile")
                            .setMessage(cFunc);

                    // Only admins get the Edit button, which opens MyProfile in UPDATE mode for
                    // this member's mem_temp row.
                    if (SystemService.isAdmins) {
                        builder.setPositiveButton("Edit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(getContext(), MyProfile.class);
                                intent.putExtra("DBASEACTION", "UPDATE");
                                intent.putExtra("MEMCODE", cMemcode);
                                intent.putExtra("CHAPCODE", cChapCode);
                                intent.putExtra("DBASE", "mem_temp");
                                startActivity(intent);
                            }
                        });
                    }

                    builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing, close

                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();

                }

            }
        }, 300);
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Fetches members ordered by chapter and name, builds the HTML table with vote counts and
     * loads it into the WebView.
     */
    private void AspirantPerClub(){

        String sqlquery = "";
        sqlquery = "DBaseName=allmem&DBaseTabl=mem_temp&DBaseExte=mdb&action=get&maxrec=" + 10 + "&QueryStr=";
        String vKeyField = "SELECT CHAPCODE,CHAPTER, MEMCODE,FULL_NAME,SNAME,GNAME,MNAME,XNAME,HTOWN,HPROVINCE,REMARKS,STATISTICS,ACTIVE FROM Mem_Temp ORDER BY CHAPCODE,SNAME,GNAME";
        // Only the spaces in the SELECT text are encoded before it is appended as QueryStr.
        urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp",sqlquery+vKeyField.replace(" ","%20"));

        RecCount = urlresult.size()-1;
        // When the flag parses as true nothing is rebuilt and the WebView keeps its previous
        // content.
        withError = Boolean.parseBoolean(urlresult.get(RecCount));

        if (!withError) {
            String HTMLTable = "";
            HTMLTable = HTMLTable + "<style>table {border-collapse: collapse;width: 100%;}th, td {padding: 8px;text-align: left;border-bottom: 1px solid black;}tr {vertical-align: middle;}tr:hover {background-color: coral;}</style>";

            HTMLTable = HTMLTable + "<table width=\"100%\" border=\"0\" cellpadding=\"6\" cellspacing=\"0\">";

            String cKeyLastChap = "";

            // Stops before index RecCount so the trailing error flag is not parsed as a row.
            for (int ctr = 0; ctr < RecCount; ctr++) {
                String cChapCode = "";
                String cChapter = "";
                String cMemCode = "";
                String cFullName = "";
                String cGName = "";
                String cSName = "";
                String cMNAme = "";
                String cXName = "";
                String cHTown = "";
                String cHPProvince = "";
                String cRemarks = "";
                String cStatistics = "";
                String cActive = "0";
                String indexValue = urlresult.get(ctr);
                // Each row is a list of KEY=value pieces separated by ", ". Quotes are stripped,
                // and %44 is turned back into commas in FULL_NAME and STATISTICS. For example
                // "MEMCODE='M7', STATISTICS='M7:1%44K2:2'" gives cMemCode M7 and cStatistics
                // "M7:1,K2:2".
                String[] cCol = indexValue.split(", ");

                for (int ictr = 0; ictr < cCol.length; ictr++) {
                    // "> 0" skips pieces with no "=" or with an empty key.
                    if (cCol[ictr].indexOf("=") > 0) {
                        String[] cDat = cCol[ictr].split("=");
                        if (cDat[0].equals("CHAPCODE")) {
                            cChapCode = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("CHAPTER")) {
                            cChapter = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("MEMCODE")) {
                            cMemCode = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("FULL_NAME")) {
                            cFullName = cDat[1].replace("'", "").replace("%44",",");
                        }
                        if (cDat[0].equals("GNAME")) {
                            cGName = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("SNAME")) {
                            cSName = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("MNANE")) {
                            cMNAme = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("XNAME")) {
                            cXName = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("HTOWN")) {
                            cHTown = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("HPROVINCE")) {
                            cHPProvince = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("REMARKS")) {
                            cRemarks = cDat[1].replace("'", "");
                        }
                        if (cDat[0].equals("STATISTICS")) {
                            cStatistics = cDat[1].replace("'", "").replace("%44",",");
                        }
                        if (cDat[0].equals("ACTIVE")) {
                            cActive = cDat[1].replace("'", "");
                        }
                    }
                }
                Integer iThump = 0;
                Integer iFindAt = 0;
                Integer jFindAt = 0;
                Integer iThumbsUP = 0;
                Integer iThumbsDown = 0;
                // Count thumbs-up (":1") and thumbs-down (":2") votes
                while (iFindAt != -1) {
                    // Each search restarts one character past the last hit, so every occurrence is
                    // counted once: "M7:1,K2:2,Q9:1" gives two up and one down.
                    iFindAt = cStatistics.indexOf(":1",iFindAt);
                    if (iFindAt!=-1){
                        iFindAt = iFindAt+1;
                        iThumbsUP = iThumbsUP + 1;
                    }
                }
                while (jFindAt != -1) {
                    jFindAt = cStatistics.indexOf(":2",jFindAt);
                    if (jFindAt!=-1){
                        jFindAt = jFindAt+1;
                        iThumbsDown = iThumbsDown + 1;
                    }
                }
                // Rows without a MEMCODE are skipped. A chapter header is written whenever
                // CHAPCODE differs from the previous row's, and the ORDER BY CHAPCODE keeps each
                // chapter's rows together.
                if (!cMemCode.isEmpty()){
                    if( !cKeyLastChap.equals(cChapCode) ) {
                        HTMLTable = HTMLTable + "<tr><th colspan=3><b>" + TextUtils.htmlEncode(cChapter) + "</b></th></tr>";
                        cKeyLastChap = cChapCode;
                    }

                    String cthumbup = "file:///android_res/drawable/thumb_up.png";//*Load graphics from your drawables
                    String cthumbdown = "file:///android_res/drawable/thumb_down.png";//*Load graphics from your drawables
                    // This text reaches SetScoring as cFunc for opt 3 and is shown as the dialog
                    // message.
                    String cTooltip = cFullName + "\n" + cHTown + ", " + cHPProvince + "\n" + cRemarks;
                    // A double-click on the name calls togglescore with opt 3, scoring '0' and the
                    // tooltip as func. Values placed inside JavaScript strings go through
                    // FragmentFind.jsArgument; visible text goes through htmlEncode.
                    HTMLTable = HTMLTable + "<tr><td><li ondblclick=\"togglescore(3,'" + FragmentFind.jsArgument(cMemCode) + "','0','"+FragmentFind.jsArgument(cTooltip)+"','" + FragmentFind.jsArgument(cChapCode) + "');\">" + TextUtils.htmlEncode(cFullName) + "</li></td>";
                    // Each thumb passes the row's whole STATISTICS string so SetScoring can edit
                    // it and post it back.
                    HTMLTable = HTMLTable + "<td><img width=25 height=25 style='cursor:pointer' src='" + cthumbup + "' onclick=\"togglescore(1,'" + FragmentFind.jsArgument(cMemCode) + "','" + FragmentFind.jsArgument(cStatistics) + "','scoring','');\"/> " + iThumbsUP + "</td>";
                    HTMLTable = HTMLTable + "<td><img width=25 height=25 style='cursor:pointer' src='" + cthumbdown + "' onclick=\"togglescore(2,'" + FragmentFind.jsArgument(cMemCode) + "','" + FragmentFind.jsArgument(cStatistics) + "','scoring','');\"/> " + iThumbsDown + "</td></tr>";
                }
            }

            HTMLTable = HTMLTable + "</table>";

            // togglescore passes its five arguments unchanged to ScriptAspire.onButtonClick.
            HTMLTable = HTMLTable + "<script type='text/javascript'>function togglescore(opt,memcode,scoring,func,chapcode){ScriptAspire.onButtonClick(opt,memcode,scoring,func,chapcode);}</script>";

            //**load HTML Content and Script
            webBrowser.loadDataWithBaseURL(null, HTMLTable, "text/html", "utf-8", null);

        }

    }


    @Override
    public void onStart() {
        super.onStart();

            try {
                //***** BROADCAST
                IntentFilter filter = new IntentFilter();
                filter.addAction(SystemService.CHANNEL_IDASPIRE);
                // Not exported, so only broadcasts from this app arrive; onStop pairs this with
                // unregisterReceiver.
                getContext().registerReceiver(receiver, filter,Context.RECEIVER_NOT_EXPORTED);

            } catch (Exception e) {
                Toast.makeText(getContext(), "Error.. " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewAdmob != null) viewAdmob.pause();
    }

    @Override
    public void onPause() {
        if (viewAdmob != null) viewAdmob.pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Matches the registration in onStart, so the receiver is active only while the fragment
        // is started.
        getContext().unregisterReceiver(receiver);
        super.onStop();
        if (viewAdmob != null) viewAdmob.destroy();
    }

    @Override
    public void onDestroyView() {
        if (viewAdmob != null) viewAdmob.destroy();
        super.onDestroyView();
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        binding = null;
    }

}
