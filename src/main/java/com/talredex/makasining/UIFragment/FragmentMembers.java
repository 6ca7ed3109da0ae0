/*
 * Shows either a chapter picker with the member list of the chosen chapter, or one member's
 * profile, fetching all data from the WebGenAndroid.asp endpoint through
 * SystemService.getURLResponse. onCreateView reads the fragment arguments and picks the mode: a
 * member code with no FROMACT opens ViewProfile directly, otherwise LoadChapters fills the
 * spinner, whose selection runs ShowChapterInfo and LoadMemList, and tapping a list row opens
 * ViewProfile for that member. Each reply is a list whose last entry is an error flag and whose
 * earlier entries are records of comma-separated KEY='value' pairs, parsed by the same kind of
 * loop in each loader. Edit and delete buttons depend on canEditDelete and canEditChapter, and
 * onActivityResult reloads whatever the launched editor may have changed.
 */
package com.talredex.makasining.UIFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.talredex.makasining.BlockingOverlay;
import com.talredex.makasining.EditChapter;
import com.talredex.makasining.MyProfile;
import com.talredex.makasining.R;
import com.talredex.makasining.SystemService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class FragmentMembers extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Inflated layout, also used by setBottomToTop to look up its constraint parent.
     */
    View rootView;
    Context thiscontext;
    LinearLayout layBrower, layList, layFinance;
    ScrollView sview;
    WebView webBrowser;
    /**
     * Reply of the latest server request, shared and overwritten by every loader and by the delete
     * action.
     */
    ArrayList<String> urlresult = new ArrayList<String>();
    ArrayList<String> unPaid = new ArrayList<>();
    /**
     * Index of the error flag in urlresult, which is also the number of records before it; an
     * empty reply with only the flag gives 0 and no loop runs.
     */
    Integer RecCount;
    Boolean withError;
    ArrayAdapter<String> adapter;
    Spinner ClubList, MembersList;
    TextView chapterInfo;
    String Refecode = "", dBase = "", cMemcode = "", cChapcode = "", cFull_name = "";
    Menu mMenu = null;
    /**
     * Eight parallel lists filled by LoadChapters in a fixed order (code, name, region, address,
     * president, secretary, date founded, status); ShowChapterInfo and onItemSelected read them by
     * these positions, and a spinner position is an index into each of them.
     */
    ArrayList<ArrayList<String>> xChapters = new ArrayList<>();

    FloatingActionButton fabMenu, fabDelete, fabEdit, fabClose;
    /**
     * Tracks whether the floating menu is expanded; only toggleFabMenu flips it, and ViewProfile
     * reads it to decide whether to show the edit and delete buttons at once.
     */
    boolean fabMenuOpen = false;
    /**
     * True only while a profile is shown that the user may change: ViewProfile sets it from the
     * admin flag or own member code, and LoadMemList clears it when the list comes back.
     */
    boolean canEditDelete = false;
    /**
     * Role-based rights computed in onCreateView for chapter mode; canFullEditChapter is a subset
     * of canEditChapter and is passed to the chapter editor as FULLEDIT.
     */
    boolean canEditChapter = false, canFullEditChapter = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_members, container, false);
        // Permits everything on this thread, so the blocking getURLResponse calls made from
        // onCreateView and the click and selection callbacks run on the main thread without
        // StrictMode objecting.
        StrictMode.ThreadPolicy	policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        thiscontext = this.getContext();

        layBrower = rootView.findViewById(R.id.Laybrowser);
        layList = rootView.findViewById(R.id.LayList);
        sview = rootView.findViewById(R.id.scrollView);
        webBrowser = rootView.findViewById(R.id.browser);
        chapterInfo = rootView.findViewById(R.id.chapterInfo);
        ClubList = rootView.findViewById(R.id.clubList);

        fabMenu = rootView.findViewById(R.id.fabMenu);
        fabClose = rootView.findViewById(R.id.fabClose);
        fabDelete = rootView.findViewById(R.id.fabDelete);
        fabEdit = rootView.findViewById(R.id.fabEdit);

        // The main button only opens or closes the menu; the other three buttons collapse it first
        // so the menu state matches what is visible before their action runs.
        fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMenu();
            }
        });
        // Close leaves the fragment by popping the navigation back stack rather than just
        // collapsing the menu.
        fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).popBackStack();
            }
        });
        fabDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMenu();
                confirmDeleteProfile();
            }
        });
        fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMenu();
                editProfile();
            }
        });

        // With no arguments neither mode is set up, so the fragment shows its empty layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String fromAct = bundle.getString("FROMACT");
            cChapcode = bundle.getString("CHAPCODE","");
            dBase = bundle.getString("DBASE","");
            cMemcode = bundle.getString("MEMCODE","");
            // Mirrors the argument codes into shared SystemService state, which LoadChapters, the
            // delete action and editChapter later read through SystemService.cChapCode.
            SystemService.cMemcode = cMemcode;
            SystemService.cChapCode = cChapcode;

            // Profile mode needs a non-empty MEMCODE and no FROMACT key at all; any FROMACT value,
            // or an empty member code, falls through to chapter mode.
            if (!cMemcode.isEmpty() && fromAct == null) {
                ClubList.setVisibility(View.GONE);
                chapterInfo.setVisibility(View.GONE);
                ViewProfile(cMemcode, dBase);
            }
            else {
                ClubList.setVisibility(View.VISIBLE);

                LoadChapters();
                // The listener is attached after LoadChapters has set the adapter and selection,
                // so the member list is loaded from onItemSelected rather than from LoadChapters
                // itself.
                ClubList.setOnItemSelectedListener(this);

                // Administrative and finance roles may edit every chapter field; secretaries and
                // presidents below only get the limited chapter edit.
                canFullEditChapter = SystemService.isAdmin || SystemService.isPowerUser
                        || SystemService.isTreasurer || SystemService.isCashier
                        || SystemService.isAdminReg;

                canEditChapter = canFullEditChapter
                        || SystemService.isSecretary || SystemService.isPresident;
            }
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records in shared SystemService state that the main screen is the one currently running.
        SystemService.actRunning = "MAIN";

    }

    /**
     * Fetches the chapters visible to the user, fills xChapters and the spinner, then preselects
     * the chapter matching the shared code or name. On an error reply nothing changes, leaving any
     * earlier xChapters and adapter in place.
     */
    private void LoadChapters() {

        // By default only the user's own chapter is requested; a regional admin instead gets every
        // chapter of their region, with spaces in the region name sent as %20.
        String filterSQL = "&FilterStr=CODE01="+"'"+cChapcode+"'";
        if (SystemService.isAdminReg) {
            String regName = SystemService.uBODRegion.replace(" ","%20");
            filterSQL = "&FilterStr=REGIONS="+"'"+regName+"'";
        }

        BlockingOverlay.show(getActivity());
        // Blocks the UI with the overlay for the length of this synchronous request and hides it
        // once the reply is in.
        urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp","DBaseName=allmem"+
                "&DBaseTabl=chapters&DBaseExte=mdb&action=get" + filterSQL+"&OrderBy=CHAPTER");

        int i = 0, n=0, m=0;
        String[] arrUrlRes;

        RecCount = urlresult.size()-1;
        // The last entry is the error flag; any text other than "true" in any case parses as false
        // and is treated as success.
        withError = Boolean.parseBoolean(urlresult.get(RecCount));

        BlockingOverlay.hide(getActivity());

        if (!withError) {

            ArrayList<String> xChapCode = new ArrayList<>();
            ArrayList<String> xChapname = new ArrayList<String>();
            ArrayList<String> xRegion = new ArrayList<>();
            ArrayList<String> xAddress = new ArrayList<>();
            ArrayList<String> xPresident = new ArrayList<>();
            ArrayList<String> xSecretary = new ArrayList<>();
            ArrayList<String> xYearFou = new ArrayList<>();
            ArrayList<String> xStatus = new ArrayList<>();

            for (i=0; i < RecCount; i++) {

                // A record looks like CODE01='C1', CHAPTER='North', STATUS='A' and is cut at each
                // comma-plus-space into KEY='value' pieces.
                arrUrlRes = urlresult.get(i).split(", ");

                String TOWN = "", PROVINCE = "",
                        CHAPTER = "", CHAPCODE = "", GARTIST="", REGION = "", SECRETARY = "",
                        DATEFOUND = "", STATUS = "", ADDRESS="";

                for (n = 0; n < arrUrlRes.length; n++) {
                    // Pieces with no "=" or starting with it are ignored; for the rest only the
                    // text between the first and second "=" is kept as the value, with quotes
                    // stripped.
                    if (arrUrlRes[n].indexOf("=") > 0) {
                        String[] arrUrlResVal = arrUrlRes[n].split("=");
                        if (arrUrlResVal[0].equals("CODE01")) {
                            CHAPCODE = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("CHAPTER")) {
                            // Chapter names and towns come back with %44 in place of commas, which
                            // is turned back into a comma here.
                            CHAPTER = arrUrlResVal[1].replace("'", "").replace("%44",",");
                        }
                        if (arrUrlResVal[0].equals("REGIONS")) {
                            REGION = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("TOWN")) {
                            TOWN = arrUrlResVal[1].replace("'", "").replace("%44",",");
                        }
                        if (arrUrlResVal[0].equals("PROVINCE")) {
                            PROVINCE = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("GARTIST")) {
                            GARTIST = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("SECRETARY")) {
                            SECRETARY = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("DATEFOUND")) {
                            // Dates arrive wrapped in # marks, which are removed so the plain date
                            // is shown.
                            DATEFOUND = arrUrlResVal[1].replace("'", "").replace("#", "");
                        }
                        if (arrUrlResVal[0].equals("STATUS")) {
                            STATUS = arrUrlResVal[1].replace("'", "");
                        }

                    }
                }
                // The comma appears only when both parts are present: town "Pasig" and province
                // "Metro Manila" give "Pasig, Metro Manila", while an empty province gives just
                // "Pasig".
                ADDRESS = TOWN + ((!TOWN.isEmpty() && !PROVINCE.isEmpty()) ? ", " : "") + PROVINCE;
                xChapCode.add(CHAPCODE);
                xChapname.add(CHAPTER);
                xRegion.add(REGION);
                xAddress.add(ADDRESS);
                xPresident.add(GARTIST);
                xSecretary.add(SECRETARY);
                xYearFou.add(DATEFOUND);
                xStatus.add(STATUS);

            }

            // Cleared and refilled so a reload after the chapter editor returns replaces the old
            // rows; the add order defines the indexes used elsewhere.
            xChapters.clear();
            xChapters.add(xChapCode);
            xChapters.add(xChapname);
            xChapters.add(xRegion);
            xChapters.add(xAddress);
            xChapters.add(xPresident);
            xChapters.add(xSecretary);
            xChapters.add(xYearFou);
            xChapters.add(xStatus);

            // The spinner shows the chapter names (list 1), so spinner positions line up with the
            // codes in list 0.
            adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.simple_spinner_dropdown_item,
                    xChapters.get(1) );
            ClubList.setAdapter(adapter);

            // Picks the first chapter whose code equals the shared chapter code or whose name
            // equals the shared chapter name, and stores its code back; with no match m stays 0
            // and the first chapter is selected.
            m=0;
            for (n=0; n < adapter.getCount(); n++) {
                if (xChapters.get(0).get(n).equals(SystemService.cChapCode)
                    || adapter.getItem(n).equals(SystemService.cChapter)) {
                    SystemService.cChapCode = xChapters.get(0).get(n);
                    m = n;
                    break;
                }
            }

            ClubList.setSelection(m);
            ShowChapterInfo(m);
        }
    }

    /**
     * Renders name, address, officers, founding date and status of the chapter at index into
     * chapterInfo as simple HTML, doing nothing when no chapters are loaded or the index is out of
     * range.
     */
    private void ShowChapterInfo(int index) {

        if (xChapters.isEmpty()) {
            return;
        }

        if (index >= 0 && index < xChapters.get(0).size()) {
            String chapName = xChapters.get(1).get(index);
            String chapAddress = xChapters.get(3).get(index);
            String chapPresident = xChapters.get(4).get(index);
            String chapSecretary = xChapters.get(5).get(index);
            String chapYearF = xChapters.get(6).get(index);
            String chapStatus = xChapters.get(7).get(index);
            // Only the one-letter codes A and I, in either case, are spelled out; any other status
            // is shown as received.
            if (chapStatus.equalsIgnoreCase("A")) chapStatus = "Active";
            else if (chapStatus.equalsIgnoreCase("I")) chapStatus = "Inactive";

            String html="<h3>" + chapName + "</h3>";
            html += "<b>Address:</b> " + chapAddress + "<br>";

            html += "<b>President:</b> " + chapPresident + "<br>";
            html += "<b>Secretary:</b> " + chapSecretary + "<br>";

            html += "<b>Year Founded:</b> " + chapYearF + "<br>";
            html += "<b>Status:</b> " + chapStatus + "<br>";

            chapterInfo.setText(Html.fromHtml(html, 0));
        }
    }

    /**
     * Reuses the profile menu with its photo, activate and save items hidden, and keeps the menu
     * in mMenu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profile, menu);
        menu.findItem(R.id.action_photo).setVisible(false);
        menu.findItem(R.id.action_activate).setVisible(false);
        menu.findItem(R.id.action_save).setVisible(false);
        mMenu = menu;
        super.onCreateOptionsMenu(menu,inflater);

    }
    /**
     * No item of its own is handled here; every selection goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }
    /**
     * Close is shown whenever the menu is open, delete only with canEditDelete, and edit with
     * either canEditDelete or canEditChapter, so a chapter editor with no profile open sees edit
     * but not delete.
     */
    private void toggleFabMenu() {
        fabMenuOpen = !fabMenuOpen;
        fabClose.setVisibility(fabMenuOpen ? View.VISIBLE : View.GONE);
        fabDelete.setVisibility(fabMenuOpen && canEditDelete ? View.VISIBLE : View.GONE);
        fabEdit.setVisibility(fabMenuOpen && (canEditDelete || canEditChapter) ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the profile editor for cMemcode with request code 101, unless only chapter rights
     * apply, in which case the chapter editor is opened instead.
     */
    private void editProfile() {
        if (canEditChapter && !canEditDelete) { // the club's list, not a member's card that one may edit
            editChapter();
            return;
        }
        Toast.makeText(getContext(), "Wait for the form to load..",Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(getContext(), MyProfile.class);
        intent.putExtra("DBASEACTION","UPDATE");
        intent.putExtra("MEMCODE",cMemcode);
        intent.putExtra("CHAPCODE", cChapcode);
        intent.putExtra("DBASE", dBase);
        // Request code 101 makes onActivityResult reload the profile or member list afterwards.
        startActivityForResult(intent, 101);

    }

    /**
     * Needs a selected chapter code in shared state; otherwise it only shows a hint. Request code
     * 102 makes onActivityResult reload the chapter list.
     */
    private void editChapter() {
        if (SystemService.cChapCode != null && !SystemService.cChapCode.isEmpty()) {
            Toast.makeText(getContext(), "Wait for the form to load..",Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(getContext(), EditChapter.class);
            intent.putExtra("CHAPCODE",SystemService.cChapCode);
            intent.putExtra("FULLEDIT",canFullEditChapter);
            startActivityForResult(intent, 102);
        }
        else {
            Toast.makeText(getContext(), "Select a chapter/club first.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation before deleting the member in cMemcode, naming them by cFull_name,
     * which ViewProfile set from the last record it parsed.
     */
    private void confirmDeleteProfile() {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Not cancellable by tapping outside or pressing back, so the user must choose one of the
        // two buttons; CANCEL just closes the dialog.
        builder.setCancelable(false);
        builder.setTitle("Delete Profile");
        builder.setMessage("User Id: "+cFull_name);

        // add the buttons
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.setPositiveButton("DELETE NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                String mcode = cMemcode;
                // The member code is sent both as REFECODE and MEMCODE, with MEMCODE named as the
                // primary key and the shared owner value attached.
                String urlParam = "&PRIMEKEY=MEMCODE&OWNER=" + SystemService.OWNERWEB+ "&REFECODE="+mcode + "&MEMCODE="+mcode;
                // Spaces in the owner or code are sent as %20, the same encoding the other
                // requests use.
                urlParam = urlParam.replace(" ","%20");

                BlockingOverlay.show(getActivity());
                urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                        "DBaseName=allmem&DBaseTabl=" + dBase + "&DBaseExte=mdb&action=DELETE&actionsub=delete" + urlParam);

                RecCount = urlresult.size()-1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));

                BlockingOverlay.hide(getActivity());

                // On a failed delete the dialog just closes with no message and the profile stays
                // shown.
                if (withError) {
                    return;
                }
                Toast.makeText(getContext(), "Deleted " + cFull_name, Toast.LENGTH_SHORT).show();

                // After a successful delete the deleted profile is replaced by the refreshed
                // member list of the shared chapter code, which also clears canEditDelete and
                // hides the edit and delete buttons.
                LoadMemList(dBase,SystemService.cChapCode);
            }
        });

        builder.show();
    }

    /**
     * Queries the members of table tBase, restricted to chapCode when it is non-empty or all rows
     * otherwise, and rebuilds layList as a table of tappable rows with name and town.
     */
    private void LoadMemList(String tBase, String chapCode) {

        int i = 0, n=0;
        String[] arrUrlRes;
        Double rowCount = 0.0, halfRowCount=0.0;
        DecimalFormat df = new DecimalFormat("#,###,##0.00");


        String year = (String) DateFormat.format("yyyy", new Date().getTime());

        // Members are sorted by surname then given name; the whole query text goes in QueryStr
        // with spaces encoded as %20 on the next line.
        String urlParam = "&QueryStr=SELECT CHAPCODE,MEMCODE,FULL_NAME,SNAME,GNAME,MNAME,XNAME,HTOWN,HPROVINCE,REMARKS,ACTIVE FROM " + tBase +
                (!chapCode.isEmpty() ? " WHERE CHAPCODE='"+chapCode+"'":"") +
                " ORDER BY SNAME,GNAME";

        urlParam = urlParam.replace(" ","%20");

        BlockingOverlay.show(getActivity());
        urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp","DBaseName=allmem"+
                "&DBaseTabl=" + tBase + "&DBaseExte=mdb&action=get&maxrec=10" + urlParam);

        RecCount = urlresult.size()-1;
        withError = Boolean.parseBoolean(urlresult.get(RecCount));

        BlockingOverlay.hide(getActivity());

        if (!withError) {
            TableLayout table1 = new TableLayout(this.getContext());
            LinearLayout layList1 = null;

            // Old rows are removed before the new table is built, so a reload never duplicates
            // entries.
            layList.removeAllViews();

            for (i=0; i < RecCount; i++) {

                arrUrlRes = urlresult.get(i).split(", ");

                Integer lastRow = 0;
                String MEMCODE = "", TOWN = "", PROVINCE = "", FULL_NAME = "", GNAME="",SNAME="", MNAME="", XNAME="",
                        ACTIVE = "", REMARKS="";

                for (n = 0; n < arrUrlRes.length; n++) {
                    if (arrUrlRes[n].indexOf("=") > 0) {
                        String[] arrUrlResVal = arrUrlRes[n].split("=");
                        if (arrUrlResVal[0].equals("MEMCODE")) {
                            MEMCODE = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("FULL_NAME")) {
                            FULL_NAME = arrUrlResVal[1].replace("'", "").replace("%44",",");
                        }
                        if (arrUrlResVal[0].equals("GNAME")) {
                            GNAME = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("SNAME")) {
                            SNAME = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("MNANE")) {
                            MNAME = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("XNAME")) {
                            XNAME = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("HTOWN")) {
                            TOWN = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("HPROVINCE")) {
                            PROVINCE = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("REMARKS")) {
                            REMARKS = arrUrlResVal[1].replace("'", "");
                        }
                        if (arrUrlResVal[0].equals("ACTIVE")) {
                            ACTIVE = arrUrlResVal[1].replace("'", "");
                        }
                    }
                }
                // Records without a member code get no row, since a row is only useful when it
                // carries a code to open.
                if (MEMCODE != "") {

                    // Row id 1 marks the members table and 2 any other table; onClick treats any
                    // id up to 2 as a member row.
                    int clickableId = (tBase.equals("members") ? 1 : 2);

                    TableRow row = new TableRow(this.getContext());
                    row.setOnClickListener(this);
                    row.setId(clickableId);
                    // The member code is carried in the row's transition name so onClick can open
                    // that profile without a separate lookup.
                    row.setTransitionName(MEMCODE);
                    // Rows whose ACTIVE value is "for approval", in any letter case, are flagged
                    // as hovered.
                    row.setHovered(ACTIVE.toLowerCase().equals("for approval") ? true : false);
                    row.setClickable(true);

                    rowCount++;
                    df.format((i + 1) / 2);
                    // rowCount counts only rows actually added, so skipped records don't break the
                    // colour pattern.
                    halfRowCount= rowCount / 2;

                    // alternate row colours
                    int intValueOdd = halfRowCount.intValue();
                    // Half the row count equals its whole part only on even rows: row 1 gives 0.5
                    // against 0 and gets the grey tint, row 2 gives 1.0 against 1 and gets the
                    // blue-green tint.
                    if (halfRowCount == intValueOdd) {
                        row.setBackgroundColor(Color.argb(50, 100, 200, 200));

                    } else {
                        row.setBackgroundColor(Color.argb(50, 200, 200, 200));

                    }

                    layList1 = new LinearLayout(this.getContext());
                    layList1.setOrientation(LinearLayout.HORIZONTAL);


                    TextView colName = new TextView(this.getContext());
                    colName.setText(FULL_NAME);
                    colName.setTextSize(18);
                    colName.setPadding(20, 30, 10, 30);
                    colName.setGravity(Gravity.LEFT);
                    layList1.addView(colName);

                    //Add TOWN
                    TextView colTown = new TextView(this.getContext());
                    colTown.setText(TOWN);
                    colTown.setTextSize(18);
                    colTown.setPadding(20, 5, 10, 5);
                    layList1.addView(colTown);
                    colTown.setGravity(Gravity.RIGHT);

                    //Add Row Details
                    row.addView(layList1);
                    table1.addView(row);

                }
            }

            // The single table is added only after every row is built, so an error-free reply with
            // no members leaves an empty table in layList.
            layList.addView(table1);

            layList.setVisibility(View.VISIBLE);
            webBrowser.setVisibility(View.GONE);
            // Back in list mode no profile is selected, so editing or deleting a member is not
            // offered until a row is opened again.
            canEditDelete = false;

            fabDelete.setVisibility(View.GONE);
            fabEdit.setVisibility(View.GONE);

        }
        else {
            // On an error reply the old list is cleared and nothing else changes.
            layList.removeAllViews();
        }
    }

    /**
     * Fetches the profile for mcode from table dBase and shows it as HTML in the WebView,
     * replacing the list view. The request runs in a Runnable posted 300 ms later on the calling
     * thread's looper, after the blocking overlay has been shown, and an empty mcode drops the
     * WHERE clause.
     */
    private void ViewProfile(String mcode, String dBase) {

        BlockingOverlay.show(getActivity());

        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {

                int i = 0, n=0;
                String[] arrUrlRes;

                String year = (String) DateFormat.format("yyyy", new Date().getTime());

                // Unlike the list query this one also asks for birth date and chapter batch
                // fields, which only the profile page shows.
                String urlParam = "&QueryStr=SELECT CHAPCODE,MEMCODE,FULL_NAME,SNAME,GNAME,MNAME,XNAME,DBIRTH,HTOWN,HPROVINCE," +
                        "CHAPTER,CHBATCHNUM,CHBATCHYEAR,REMARKS,ACTIVE FROM " + dBase +
                        (!mcode.isEmpty() ? " WHERE MEMCODE='"+mcode+"'":"") + " ORDER BY SNAME,GNAME";

                urlParam = urlParam.replace(" ","%20");

                urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp","DBaseName=allmem"+
                        "&DBaseTabl=" + dBase + "&DBaseExte=mdb&action=get&maxrec=10" + urlParam);

                RecCount = urlresult.size()-1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));

                BlockingOverlay.hide(getActivity());

                if (!withError) {
                    String lastMemcode="";
                    String html="";

                    for (i=0; i < RecCount; i++) {

                        arrUrlRes = urlresult.get(i).split(", ");

                        Integer lastRow = 0;
                        String MEMCODE = "", TOWN = "", PROVINCE = "", FULL_NAME = "", GNAME="",SNAME="", MNAME="", XNAME="",
                                HTELEPHONE = "", DBIRTH = "", ACTIVE = "", REMARKS="", CHAPTER = "",CHBATCHNUM = "", CHBATCHYEAR = "";

                        for (n = 0; n < arrUrlRes.length; n++) {
                            if (arrUrlRes[n].indexOf("=") > 0) {
                                String[] arrUrlResVal = arrUrlRes[n].split("=");
                                if (arrUrlResVal[0].equals("MEMCODE")) {
                                    MEMCODE = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("FULL_NAME")) {
                                    FULL_NAME = arrUrlResVal[1].replace("'", "").replace("%44",",");
                                }
                                if (arrUrlResVal[0].equals("GNAME")) {
                                    GNAME = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("SNAME")) {
                                    SNAME = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("MNANE")) {
                                    MNAME = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("XNAME")) {
                                    XNAME = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("DBIRTH")) {
                                    DBIRTH = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("HTOWN")) {
                                    TOWN = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("HPROVINCE")) {
                                    PROVINCE = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("HTELEPHONE")) {
                                    HTELEPHONE = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("CHAPTER")) {
                                    CHAPTER = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("CHBATCHNUM")) {
                                    CHBATCHNUM = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("CHBATCHYEAR")) {
                                    CHBATCHYEAR = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("REMARKS")) {
                                    REMARKS = arrUrlResVal[1].replace("'", "");
                                }
                                if (arrUrlResVal[0].equals("ACTIVE")) {
                                    ACTIVE = arrUrlResVal[1].replace("'", "");
                                }
                            }
                        }
                        if (MEMCODE != "") {
                            // The photo and name header is written only when the member code
                            // changes, so several records for one member share one header and each
                            // adds its own set of detail rows.
                            if (!lastMemcode.equals(MEMCODE)) {
                                html += "<table width='100%'><tr><td style='border-bottom: 2px solid black;text-align:center' colspan=2><hr>" +
                                        "<img src='" + SystemService.URLaddress +"/images/" +SystemService.BusinameName +"/members/photos/"
                                        + MEMCODE + ".jpg' width='120' height='120' style='border-radius:60px;object-fit:cover;'>" +
                                        "<h3>" + FULL_NAME + "</h3></td></tr>";
                                lastMemcode = MEMCODE;
                            }

                            // Birth dates arrive wrapped in # marks, removed here as for chapter
                            // founding dates.
                            html+="<tr><td>Birthday:</td><td>"+DBIRTH.replace("#","")+"</td></tr>";
                            html+="<tr><td>Town:</td><td>"+TOWN+"</td></tr>";
                            html+="<tr><td>Province:</td><td>"+PROVINCE+"</td></tr>";
                            html+="<tr><td>Chapter:</td><td>"+CHAPTER+"</td></tr>";
                            html+="<tr><td>Batch Number:</td><td>"+CHBATCHNUM+"</td></tr>";
                            html+="<tr><td>Batch Year:</td><td>"+CHBATCHYEAR+"</td></tr>";
                            html+="<tr><td>Remarks:</td><td>"+REMARKS+"</td></tr>";
                            html+="<tr><td>Status:</td><td>"+ACTIVE+"</td></tr>";
                        }

                        // Set for every record, even one skipped above, so the delete dialog shows
                        // the name from the last record in the reply.
                        cFull_name = FULL_NAME;

                    }

                    // An empty reply leaves the current view, cMemcode and button state unchanged.
                    if (html != "") {
                        html += "</table>";

                        ViewGroup.LayoutParams tabHParam = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        ViewGroup.LayoutParams tabWPara = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // The page is passed as a string; photo URLs are absolute, built from
                        // SystemService.URLaddress and BusinameName, so no base URL is needed.
                        webBrowser.loadData(html, "text/html", "utf-8"); //html parameter only supports string
                        webBrowser.setPadding(20, 30, 10, 30);

                        layList.setVisibility(View.GONE);
                        webBrowser.setVisibility(View.VISIBLE);

                        // Edit and delete are offered to admins or to the member viewing their own
                        // profile.
                        canEditDelete = (SystemService.isAdmins || SystemService.Memcode.equals(mcode));

                        // The buttons only appear at once if the menu is already open; otherwise
                        // toggleFabMenu shows them when the menu is opened.
                        if (!fabMenuOpen) {
                            fabDelete.setVisibility(View.GONE);
                            fabEdit.setVisibility(View.GONE);
                        }
                        else {
                            fabDelete.setVisibility(canEditDelete ? View.VISIBLE : View.GONE);
                            fabEdit.setVisibility(canEditDelete ? View.VISIBLE : View.GONE);
                        }

                        // Remembered so the delete action and a later return from the editor act
                        // on the profile now shown.
                        cMemcode = mcode;
                    }
                }
            }
        }, 300);

    }

    /**
     * Handles taps on member rows; the floating buttons have their own listeners and do not come
     * here.
     */
    @Override
    public void onClick(View v) {
        // Member rows carry id 1 or 2, and their transition name holds the member code.
        if (v.getId() <= 2) {

            ViewProfile(v.getTransitionName(), dBase);
        }
    }

    /**
     * 101 follows the profile editor and 102 the chapter editor; the result code is ignored, so
     * the reload happens even if the editor was cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads the profile when a member code is set, otherwise the list for the chapter code
        // from the arguments.
        if (requestCode == 101) {

            if (!cMemcode.isEmpty())
                ViewProfile(cMemcode, dBase);
            else
                LoadMemList(dBase,cChapcode);
        }
        else if (requestCode == 102) {
            // Refetches chapters so edited names and details show, and reselects the shared
            // chapter.
            LoadChapters();
        }
    }

    /**
     * Adds a constraint tying the top of childId to the bottom of anchorId inside the
     * ConstraintLayout parentId; parentId must name a ConstraintLayout in rootView or the cast
     * fails.
     */
    public void setBottomToTop(int parentId, int childId, int anchorId) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) rootView.findViewById(parentId));
        constraintSet.connect(childId, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM);
        constraintSet.applyTo(rootView.findViewById(parentId));
    }

    /**
     * Only the chapter spinner is handled; choosing a chapter switches to list mode, updates the
     * shared chapter code and info box, and loads that chapter's members.
     */
    @Override
    public void onItemSelected(AdapterView<?> parentAdapter, View view, int position, long id) {
        int itemId = parentAdapter.getId();
        if (itemId == R.id.clubList) {
            layList.setVisibility(View.VISIBLE);
            webBrowser.setVisibility(View.GONE);

            // The position indexes the code list in xChapters because the adapter was built from
            // the name list in the same order.
            SystemService.cChapCode = xChapters.get(0).get(position);
            ShowChapterInfo(position);
            LoadMemList(dBase,SystemService.cChapCode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentAdapter) { }

}
