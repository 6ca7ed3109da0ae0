/*
 * Shows the owner's event schedule as a calendar above a WebView, and lets admins add, edit or
 * delete entries through dialogs. Picking a day, or opening the screen, runs LoadPage. LoadPage
 * posts a filter to the server through SystemService.getURLResponse, parses the returned
 * "KEY=value, ..." rows and writes them into the WebView as clickable HTML blocks. Tapping a block
 * calls a JavaScript bridge, which sends a broadcast limited to this package; the receiver
 * registered in onStart turns it into the OptionAction dialog, which leads on to EditAddRecord,
 * SaveMySched or DeleteRecord. Every server call overwrites the shared urlresult, RecCount and
 * withError fields, so a new record's key uses whatever count the last call left behind.
 */
package com.talredex.makasining.UIFragment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.talredex.makasining.BlockingOverlay;
import com.talredex.makasining.R;
import com.talredex.makasining.SystemService;
import com.talredex.makasining.databinding.FragmentEventsBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen for the event schedule; every dialog, toast and broadcast goes through getContext() or
 * getActivity(), so these paths need the fragment to be attached.
 */
public class FragmentEvents extends Fragment {
    private FragmentEventsBinding binding;
    WebView webBrowser;
    /**
     * Set from the last element of the latest server response; Boolean.parseBoolean gives true
     * only for the text "true" in any letter case, so any other trailer counts as success.
     */
    Boolean withError;
    /**
     * Keeps the inflated admin menu; stays null for non-admins, because onCreateOptionsMenu only
     * assigns it inside the admin branch.
     */
    Menu mMenu = null;
    /**
     * Rows of the latest server response, replaced by every load, fetch, save and delete; the code
     * reads every element but the last as a record and the last one as the error flag.
     */
    ArrayList<String> urlresult = new ArrayList<>();
    CalendarView calendarView;
    AdView viewAdmob;
    /**
     * Index of the flag element, which equals the number of record rows; SaveMySched also uses it
     * as the three-digit suffix of a new reference code.
     */
    Integer RecCount;
    private View rootView;
    /**
     * Created in onCreateView, registered in onStart and unregistered in onStop, so taps on the
     * page only open dialogs while the fragment is started.
     */
    public BroadcastReceiver receiver;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked, and the admin add menu would not
        // appear.
        setHasOptionsMenu(true);
        binding = FragmentEventsBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        receiver = new BroadcastReceiver() {@Override
        public void onReceive(Context context, Intent intent) {if (intent.getExtras() != null) {
            String refecode = intent.getExtras().getString("REFECODE");
            String titleact = intent.getExtras().getString("TITLEACT");
            OptionAction(refecode,titleact);}}
        };
        webBrowser = rootView.findViewById(R.id.browser);
        // JavaScript must be on for the inline editRecord script to run, and the bridge name
        // "ScriptEvent" must match the name that script calls.
        webBrowser.getSettings().setJavaScriptEnabled(true);
        webBrowser.addJavascriptInterface(new WebAppInterface(),"ScriptEvent");
        Bundle bundle = this.getArguments();
        if (bundle != null) {String oREFECODE = bundle.getString("oREFECODE", "");}
        calendarView = rootView.findViewById(R.id.calendarView);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView months are zero-based, so day 5 with month index 2 gives "5/3/"
                // plus the year; LoadPage only checks that this text is non-empty and filters on
                // the numeric arguments.
                String selectedDate = dayOfMonth + "/" + (month + 1) + "/" + year;
                LoadPage(rootView,"DATE",selectedDate,dayOfMonth,month,year);
                ArrayList<Date> dateList = new ArrayList<>();
                SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(dateFormat.parse(selectedDate));
                    dateList.add(calendar.getTime());
                } catch (ParseException e) {throw new RuntimeException(e);}
            }
        });
        // An empty date makes LoadPage filter on the current year and month instead of a single
        // day.
        LoadPage(rootView,"DATE","",0,0,0);
        LoadAds();
        return  rootView;
    }
    /**
     * Builds the server filter, fetches the matching schedule rows and renders them as HTML; the
     * 300 ms delayed runnable runs on the thread that created the Handler.
     */
    private void LoadPage(View rView, String FilterStatus, String selectedDate,int dayOfMonth,int month,int year) {
        // The overlay is hidden in both the success path and the catch block, so a thrown
        // exception still clears it.
        BlockingOverlay.show(getActivity());
        new Handler().postDelayed(new Runnable() {@Override
        public void run() {

            try {
                Boolean msgstatus = false;
                String strs;
                // %27 and %20 are the URL-encoded quote and space; with OWNERWEB "abc" the filter
                // starts as instr(ucase(OWNER),%27ABC%27)>0, which matches owners containing ABC
                // in any letter case.
                String fSTR="instr(ucase(OWNER),%27" + SystemService.OWNERWEB.toUpperCase() + "%27)>0";
                // For month index 11 and day 5 this appends and (year(DATESTR)=Y and
                // month(DATESTR)=12 and day(DATESTR)=5), with spaces sent as %20.
                if (!selectedDate.equals("")) {
                    fSTR = fSTR + "%20and%20(year(DATESTR)=" + year;
                    fSTR = fSTR + "%20and%20month(DATESTR)=" + (month+1);
                    fSTR = fSTR + "%20and%20day(DATESTR)=" + dayOfMonth;
                    fSTR = fSTR + ")";
                }
                else {
                    // With no day chosen, the filter covers the whole current month;
                    // Calendar.MONTH is zero-based, hence the +1.
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    fSTR = fSTR + "%20and%20(year(DATESTR)=" + calendar.get(java.util.Calendar.YEAR);
                    fSTR = fSTR + "%20and%20month(DATESTR)=" + (calendar.get(java.util.Calendar.MONTH) + 1);
                    fSTR = fSTR + ")";
                }
                urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=alldbase&DBaseTabl=mysched&DBaseExte=mdb&action=get&filterstr=" + fSTR);
                // The last element is the error flag, so a response of three rows plus the flag
                // gives RecCount 3.
                RecCount = urlresult.size() - 1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));
                // checking if there is no record found
                if (withError && RecCount >= 1 && urlresult.get(0).toLowerCase(Locale.US).contains("no record found")) {
                    withError=false;
                    RecCount = 0;
                }

                // The error page still gets the script appended below, but it has no clickable
                // blocks.
                if (withError) {
                    strs =  "<h3 style='color:#B00020;'>&#9888; Unable to load</h3>" +
                            "<p style='color:#B00020;'>Your connection may be weak or offline. Check your connection and reopen this tab.</p>";
                }
                else {
                    strs ="";
                    String[] columnbreakup,columnvalue;
                    for (int rec = 0; rec < RecCount; rec++){
                        msgstatus = false;
                        // Each row is split on comma-space into KEY=value pieces; pieces with no
                        // '=' or with '=' as their first character fail the indexOf check and are
                        // skipped.
                        columnbreakup = urlresult.get(rec).split(", ");
                        String REFECODE = "", MEMCODE = "", ENCODER = "",FULL_NAME = "",TITLEACT="",DESCRI="",
                                      STATUS="",NOTES="", REMARKS="",DATESTR = "", DATEEND = "", CHAPCODE = "", CHAPTER = "";
                        for (int breakup = 0; breakup < columnbreakup.length; breakup++) {
                            if (columnbreakup[breakup].indexOf("=") > 0) {
                                // The limit of 2 splits only at the first '=', so a value
                                // containing '=' stays whole.
                                columnvalue = columnbreakup[breakup].split("=", 2);
                                // Single quotes are stripped from every value, so REFECODE='AB01'
                                // yields AB01; keys that match no branch are ignored.
                                if (columnvalue[0].equals("REFECODE")) REFECODE = columnvalue[1].replace("'","");
                                if (columnvalue[0].equals("MEMCODE")) MEMCODE = columnvalue[1].replace("'", "");
                                if (columnvalue[0].equals("ENCODER")) ENCODER = columnvalue[1].replace("'", "");
                                // After the row is split on comma-space, the %44 marker is turned
                                // back into a comma for the free-text fields.
                                if (columnvalue[0].equals("FULL_NAME")) FULL_NAME = columnvalue[1].replace("'", "").replace("%44",",");
                                if (columnvalue[0].equals("CHAPCODE")) CHAPCODE = columnvalue[1].replace("'", "");
                                if (columnvalue[0].equals("CHAPTER")) CHAPTER = columnvalue[1].replace("'", "");
                                // Date values also lose their '#' characters, so #3/5/Y# becomes
                                // 3/5/Y.
                                if (columnvalue[0].equals("DATESTR")) DATESTR = columnvalue[1].replace("'", "").replace("#","");
                                if (columnvalue[0].equals("DATEEND")) DATEEND = columnvalue[1].replace("'", "").replace("#","");
                                if (columnvalue[0].equals("TITLEACT")) TITLEACT = columnvalue[1].replace("'", "").replace("%44",",");
                                if (columnvalue[0].equals("DESCRI")) DESCRI = columnvalue[1].replace("'", "").replace("%44",",");
                                if (columnvalue[0].equals("STATUS")) STATUS = columnvalue[1].replace("'", "");
                                if (columnvalue[0].equals("NOTES")) NOTES = columnvalue[1].replace("'", "");
                                if (columnvalue[0].equals("REMARKS")) REMARKS = columnvalue[1].replace("'", "");

                            }
                        }
                        // Every record gets a div, even one without a title; backslashes are
                        // doubled for the JavaScript string literal, and the second argument is
                        // always empty, so the receiver gets an empty title.
                        strs += "<div onclick=\"editRecord('" + TextUtils.htmlEncode(REFECODE.replace("\\", "\\\\")) + "','');\">";
                        // Only records with a title show any text; others leave an empty,
                        // clickable div.
                        if (!TITLEACT.equals("")) {
                            if (!"".equals(TITLEACT)) strs += "<hr><h3>" + TextUtils.htmlEncode(TITLEACT)+"</h3>";
                            strs += "<i>Date: " + TextUtils.htmlEncode(DATESTR)+"</i><br>" +
                                    TextUtils.htmlEncode(DESCRI)+"<br>" +
                                    TextUtils.htmlEncode(REMARKS) + "<br> " +
                                    TextUtils.htmlEncode(NOTES)+"<br>" +
                                    "<b>Status: </b>" + TextUtils.htmlEncode(STATUS)+"<br>";
                        }
                        strs += "</div>";
                    }

                }

                // Defines editRecord on every page, which forwards the tap to the ScriptEvent
                // bridge added in onCreateView.
                strs +="<script type='text/javascript'>" +
                        "function editRecord(refecode,titleact){ScriptEvent.onButtonClick(refecode,titleact);}"+
                        "</script>";
                // The HTML is loaded from a string with no base URL, replacing whatever the
                // WebView showed before.
                webBrowser.loadDataWithBaseURL(null, strs, "text/html", "utf-8", null);
                webBrowser.requestFocus();
                BlockingOverlay.hide(getActivity());
            } catch (Exception e) {
                BlockingOverlay.hide(getActivity());
                // The exception text is HTML-encoded before it is shown, so characters such as <
                // in the message display as text.
                String msg= "<h3 style='color:#B00020;'>Unable to display this page</h3><p>" +
                        android.text.TextUtils.htmlEncode(String.valueOf(e)) + "</p>";
                webBrowser.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null);

            }
        }},300);
    }

    //onButtonClick
    public class WebAppInterface {@JavascriptInterface
    public String onButtonClick(String refecode,String titleact) {
        Intent iThis = new Intent(SystemService.CHANNEL_IDEVENT);
        iThis.setPackage(getContext().getPackageName());
        iThis.putExtra("REFECODE",refecode);
        iThis.putExtra("TITLEACT",titleact);
        getContext().sendBroadcast(iThis);
        return refecode;
    }
    }
//==================== Add Edit ==========================================
@Override
public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Non-admins get no menu; admins get add enabled and edit and delete disabled.
    if (SystemService.isAdmins) {
        inflater.inflate(R.menu.menu_event, menu);
        menu.findItem(R.id.action_delete).setEnabled(false);
        menu.findItem(R.id.action_add).setEnabled(true);
        menu.findItem(R.id.action_edit).setEnabled(false);
        mMenu = menu;
    }
    super.onCreateOptionsMenu(menu, inflater);
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Only the add item opens the form, with an empty key so it starts as a new record; every item
    // reports as handled.
    if (item.getItemId() == R.id.action_add) {
        EditAddRecord("");
    }
    return true;
}
    /**
     * Opens the add/edit form. An empty refecode gives a blank form whose dates are filled from
     * the calendar; otherwise the record is fetched from the server before the dialog is shown.
     */
    private void EditAddRecord(String refecode) {
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(getContext());
        alertDlg.setTitle("EVENT SCHEDULE");
        alertDlg.setCancelable(false);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.form_event, null);
        alertDlg.setView(dialogView);

        final  EditText xRefecode = dialogView.findViewById(R.id.xRefecode);
        final  EditText xMemCode = dialogView.findViewById(R.id.xMemcode);
        final  EditText xTitleAct = dialogView.findViewById(R.id.xTitleAct);
        final EditText xDateStart = dialogView.findViewById(R.id.xDateStart);
        final  EditText xDescri = dialogView.findViewById(R.id.xDescri);
        final EditText xDateEnd = dialogView.findViewById(R.id.xDateEnd);

        // Prefills both dates from the calendar's selected day as MM/dd/yyyy, so 5 March shows as
        // 03/05/ plus the year.
        long dateInMilliseconds = calendarView.getDate();
        Date currentDate = new Date(dateInMilliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        String formattedDate = sdf.format(currentDate);
        xDateStart.setText(formattedDate);
        xDateEnd.setText(formattedDate);

        // The picker opens at today's date, not at the field's current value, and writes M/d/yyyy
        // without leading zeros; choosing 9 January gives "1/9/" plus the year.
        xDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String dateSelect = monthOfYear + 1 + "/" + dayOfMonth + "/" + year;
                                xDateStart.setText(dateSelect);
                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.show();
            }
        });

        // Same as the start-date picker, but it writes into the end-date field.
        xDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String dateSelect = monthOfYear + 1 + "/" + dayOfMonth + "/" + year;
                                xDateEnd.setText(dateSelect);
                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.show();
            }
        });

        // A non-empty reference field makes SaveMySched update that record; an empty one makes it
        // create a new key.
        alertDlg.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String xREFECODE = xRefecode.getText().toString();
                String xMEMCODE = xMemCode.getText().toString();
                String xDATESTR = xDateStart.getText().toString();
                String xDATEEND = xDateEnd.getText().toString();
                String xTITLEACT = xTitleAct.getText().toString();
                String xDESCRI = xDescri.getText().toString();
                SaveMySched(xREFECODE,xMEMCODE,xDATESTR,xDATEEND,xTITLEACT,xDESCRI);
            }
        });
        alertDlg.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        // The fetch runs right here, before alertDlg.show(), so the dialog opens only after the
        // server has answered.
        if (!refecode.equals("")) {
            String actionsub="", filterfield, fSTR = "";
            actionsub = "edit";
            filterfield = "PRIMEKEY=REFECODE";
            // Asks for the record whose primary key REFECODE equals the URL-encoded refecode.
            fSTR = filterfield + "&REFECODE=" + Uri.encode(refecode);
            fSTR = "&" + fSTR;
            urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=alldbase&DBaseTabl=mysched&DBaseExte=mdb&action=GET&actionsub=" + actionsub + fSTR);
            RecCount = urlresult.size() - 1;
            withError = Boolean.parseBoolean(urlresult.get(RecCount));
            // On an error flag the fields are left as they are, so the dialog opens with only the
            // prefilled dates.
            if (!withError) {
                String[] columnbreakup, columnvalue;
                for (int rec = 0; rec < RecCount; rec++) {
                    columnbreakup = urlresult.get(rec).split(", ");
                    String REFECODE = "", MEMCODE = "", ENCODER = "",FULL_NAME = "",TITLEACT="",DESCRI="",
                            STATUS="",NOTES="", REMARKS="",DATESTR = "", DATEEND = "", CHAPCODE = "", CHAPTER = "";
                    for (int breakup = 0; breakup < columnbreakup.length; breakup++) {
                        if (columnbreakup[breakup].indexOf("=") > 0) {
                            columnvalue = columnbreakup[breakup].split("=", 2);
                            if (columnvalue[0].equals("REFECODE")) REFECODE = columnvalue[1].replace("'","");
                            if (columnvalue[0].equals("MEMCODE")) MEMCODE = columnvalue[1].replace("'", "");
                            if (columnvalue[0].equals("ENCODER")) ENCODER = columnvalue[1].replace("'", "");
                            if (columnvalue[0].equals("FULL_NAME")) FULL_NAME = columnvalue[1].replace("'", "").replace("%44",",");
                            if (columnvalue[0].equals("CHAPCODE")) CHAPCODE = columnvalue[1].replace("'", "");
                            if (columnvalue[0].equals("CHAPTER")) CHAPTER = columnvalue[1].replace("'", "");
                            if (columnvalue[0].equals("DATESTR")) DATESTR = columnvalue[1].replace("'", "").replace("#","");
                            if (columnvalue[0].equals("DATEEND")) DATEEND = columnvalue[1].replace("'", "").replace("#","");
                            if (columnvalue[0].equals("TITLEACT")) TITLEACT = columnvalue[1].replace("'", "").replace("%44",",");
                            if (columnvalue[0].equals("DESCRI")) DESCRI = columnvalue[1].replace("'", "").replace("%44",",");
                            if (columnvalue[0].equals("STATUS")) STATUS = columnvalue[1].replace("'", "");
                            if (columnvalue[0].equals("NOTES")) NOTES = columnvalue[1].replace("'", "");
                            if (columnvalue[0].equals("REMARKS")) REMARKS = columnvalue[1].replace("'", "");
                        }
                    }
                    // Only rows with a title fill the form; if several match, the last one
                    // processed overwrites the earlier ones.
                    if (!TITLEACT.equals("")) {
                        xRefecode.setText(REFECODE);
                        xMemCode.setText(MEMCODE);
                        xDateStart.setText(DATESTR);
                        xDateEnd.setText(DATEEND);
                        xTitleAct.setText(TITLEACT);
                        xDescri.setText(DESCRI);

                    }
                }
             }
        }
        alertDlg.show();
    }
    /**
     * Sends the form to the server as an add or an update, 300 ms later on the Handler's thread,
     * then reloads the current month on success.
     */
    private void SaveMySched(String xRefecode,String xMemCode,String xDateStart,String xDateEnd,String xTitleAct,String xDescrip) {
        new Handler().postDelayed(new Runnable() {@Override
        public void run() {
            String REFECODE, MEMCODE, NewRec = "";
            Date now = new Date();
            // The timestamp contains a space, which the replace further down turns into %20.
            String currentdate = (String) DateFormat.format("MM/d/yyyy HH:mm:ss", now);
            String currentdates = (String) DateFormat.format("yyyyMMdd", now);
            // An existing key keeps its MEMCODE and is sent as "Update"; otherwise a key is built
            // and the request is sent as "ADD".
            if (!xRefecode.equals("")) {
                REFECODE = xRefecode;
                MEMCODE = xMemCode;
                NewRec = "Update";
            }
            else {
                String titlePrefix = xTitleAct.toUpperCase();
                // Owner prefix + title prefix + date + count: OWNERWEB "abc", title "meeting",
                // RecCount 7 gives "AB" + "ME" + yyyyMMdd + "007". A one-letter title adds one
                // character; OWNERWEB needs at least two characters for substring.
                REFECODE = SystemService.OWNERWEB.toUpperCase().substring(0,2)+ titlePrefix.substring(0, Math.min(2, titlePrefix.length())) + currentdates + String.format("%03d", RecCount);
                MEMCODE = SystemService.Memcode;
                NewRec="ADD";
            }

            // The key, title and description are URL-encoded; the dates, MEMCODE and timestamp are
            // sent as typed, apart from the space replacement below.
            String parastr = "&PRIMEKEY=REFECODE&OWNER=" + SystemService.OWNERWEB + "&REFECODE=" + Uri.encode(REFECODE) + "&MEMCODE=" + MEMCODE +
                    "&DATESTR=" +xDateStart+"&DATEEND=" + xDateEnd +
                    "&TITLEACT=" + Uri.encode(xTitleAct)+"&DESCRI=" +Uri.encode(xDescrip)+
                    "&STATUS=Reserved&ENCODER=" + SystemService.UserID + "&ACTIVE=T&DMODIFY=" + currentdate;

            // Turns every remaining space in the parameter string into %20, including the one in
            // the DMODIFY timestamp.
            parastr = parastr.replace(" ", "%20");
            urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=alldbase&DBaseTabl=mysched&DBaseExte=mdb&action=POST&actionsub="+NewRec + parastr);
            RecCount = urlresult.size() - 1;
            withError = Boolean.parseBoolean(urlresult.get(RecCount));
            // On an error flag the method returns with no message and no reload.
            if (withError) {return;}
            Toast.makeText(getContext(), "Saved.. ", Toast.LENGTH_SHORT).show();
            LoadPage(rootView,"DATE","",0,0,0);
        }},300);
     }
    /**
     * Runs at once on the calling thread; reloading the page is left to the caller.
     */
    private void DeleteRecord(String refecode) {
        String parastr = "&PRIMEKEY=REFECODE&REFECODE=" + Uri.encode(refecode);
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=alldbase&DBaseTabl=mysched&DBaseExte=mdb&action=DELETE&actionsub=delete" + parastr);
        RecCount = urlresult.size() - 1;
        withError = Boolean.parseBoolean(urlresult.get(RecCount));
        // A failed delete returns silently, without the confirmation toast.
        if (withError) {return;}
        Toast.makeText(getContext(), "Recored Deleted.. ", Toast.LENGTH_SHORT).show();
    }
//==================== Add Edit Delete ==========================================
    private void OptionAction(String refecode,String titleact) {
        // Dialog offered for a tapped record: Edit reopens the form with the record's data, and
        // Delete removes the record and reloads the current month.
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(getContext());
        alertDlg.setTitle("EVENT SCHEDULE");
        alertDlg.setMessage("Reference code:: " + refecode);
        alertDlg.setCancelable(false);
        // Add a neutral buttons
        alertDlg.setNeutralButton("Cancel", (dialog, which) -> dialog.cancel());
        // Add Edit button click
        alertDlg.setPositiveButton("Edit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                EditAddRecord(refecode);
            }
        });
        alertDlg.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The page is reloaded after a delete whether or not it succeeded, since
                // DeleteRecord does not report its result.
                DeleteRecord(refecode);
                LoadPage(rootView,"DATE","",0,0,0);
                dialogInterface.dismiss();

            }
        });
        alertDlg.show();
    }

    /**
     * Adds a banner once the ads library has finished initializing; the container stays hidden
     * until then.
     */
    public void LoadAds() {
        FrameLayout frameAds = rootView.findViewById(R.id.adsview);
        frameAds.setVisibility(View.GONE);
        // The string resource App_Id is used as the banner's ad unit id.
        String App_Id = getResources().getString(R.string.App_Id);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // getContext() returns null once the fragment is detached, so a late
                        // callback adds nothing.
                        if (getContext() != null) {
                            frameAds.setVisibility(View.VISIBLE);
                            viewAdmob = new AdView(getContext());
                            viewAdmob.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, // Width
                                    LinearLayout.LayoutParams.WRAP_CONTENT  // Height
                            ));
                            // The banner is built in code and added to the frame only after
                            // initialization has completed.
                            viewAdmob.setAdSize(AdSize.BANNER);
                            viewAdmob.setAdUnitId(App_Id);
                            viewAdmob.loadAd(adRequest);
                            frameAds.addView(viewAdmob);
                        }
                    }
                });
                List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                // The request configuration is set after initialize has been called, inside the
                // same delayed runnable.
                MobileAds.setRequestConfiguration(configuration);
            }
        },300);
    }
    @Override
    public void onStart() {
        super.onStart();
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(SystemService.CHANNEL_IDEVENT);

            // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action; if registration
            // throws, a toast shows the message.
            getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);

        } catch (Exception e) {
            Toast.makeText(getContext(), "Error.. " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The banner pauses and resumes with the fragment; it is null until initialization has
        // created it.
        if (viewAdmob != null) viewAdmob.resume();
    }
    @Override
    public void onPause() {
        if (viewAdmob != null)  viewAdmob.pause();
        super.onPause();
    }
    @Override
    public void onStop() {
        // Matches the registration in onStart, so broadcasts stop reaching the receiver while the
        // fragment is stopped.
        getContext().unregisterReceiver(receiver);
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        // The banner is destroyed before the view goes away, and the binding is cleared so the old
        // view can be released.
        if (viewAdmob != null)  viewAdmob.destroy();

        super.onDestroyView();
        binding = null;
    }

}
