/*
 * Shows club finance reports in a WebView: one member's open obligations, a club summary grouped
 * by category, or the full transaction list. Admins also get chapter and member spinners. Every
 * server exchange is a POST to WebGenAndroid.asp through SystemService.getURLResponse, run in a
 * Runnable posted 300 ms after BlockingOverlay is shown. Each reply is a list of "KEY=value,
 * KEY=value" records whose last element is an error flag. ViewReports records the chosen view,
 * sets highlights and button visibility, and calls LoadPage, which builds the query and the HTML.
 * Rows in that HTML call back through the ScriptClub bridge, either to pick a transaction for Edit
 * or to open the Edit/Delete/Replicate dialog for an obligation. The fields urlresult, RecCount
 * and withError are overwritten by every request, while SystemService.cChapCode and cMemcode carry
 * the current selection between spinners, reports and launched activities.
 */
package com.talredex.makasining.UIFragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.talredex.makasining.BlockingOverlay;
import com.talredex.makasining.FinSysSell;
import com.talredex.makasining.MyProfile;
import com.talredex.makasining.PayProcess;
import com.talredex.makasining.R;
import com.talredex.makasining.SystemService;
import com.talredex.makasining.SystemUtility;
import com.talredex.makasining.databinding.FragmentClubBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as the item listener for both spinners; onItemSelected tells them apart by view id.
 */
public class FragmentClub extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; views are taken from its root.
     */
    private FragmentClubBinding binding;
    View rootView;
    /**
     * Shared reply buffer replaced by every request: elements 0..size-2 are records, and the last
     * element parses as the error flag.
     */
    ArrayList<String> urlresult = new ArrayList<>();
    ArrayList<String> unPaid = new ArrayList<>();
    WebView webBrowser;
    LinearLayout layBrow,LayClubMenu;
    Button btnPayBal,btnSell,btnBuy,btnEditItem,FSClub,FSMem,btnAddObligation,btnUpdateProfileReminder;
    /**
     * Groups thousands and keeps two decimals, so 1234.5 formats as "1,234.50".
     */
    DecimalFormat Decformat = new DecimalFormat("#,##0.00");
    /**
     * Both are rewritten after each request; RecCount is the record count, which is also the index
     * of the flag element.
     */
    Boolean withError;
    Integer RecCount,currPage;
    Spinner ClubList,MembersList;
    ArrayAdapter<String> adapter;
    /**
     * Parallel columns of equal length: 0 code, 1 chapter name, 2 region, 3 address, 4 president,
     * 5 secretary, 6 date founded, 7 status. Spinner position i indexes every column.
     */
    ArrayList<ArrayList<String>> xChapters = new ArrayList<>();
    /**
     * Column 0 holds member codes and column 1 display names. It stays empty for non-admins, and
     * LoadPage reads that emptiness to decide whether to print the customer name as the group
     * header.
     */
    ArrayList<ArrayList<String>> xMembers = new ArrayList<>();
    TextView payNote, chapterInfo;
    LinearLayout layFinance, layList,layProfileReminder;
    private WebView webView;
    private Menu currmenu;
    /**
     * Filled by the JavaScript bridge when a transaction row is tapped and read by btnEditItem
     * when it opens FinSysSell; an empty xRefecode means no row has been picked yet.
     */
    public String xCateg="",xRefecode="";
    /**
     * Read by highlightFinanceButtons, onItemSelected and LoadMemberList to know which report is
     * showing.
     */
    private String currCateg = "";       // "Member" or "Club"
    private String currShowOption = "";  // "ALL" or "" (used for Club)
    /**
     * Drives highlightMenu: "Finance" bolds the Finance item, "Aspirant" bolds Aspirant, and
     * "Member" bolds neither.
     */
    private String currSection    = "Member"; // "Member" | "Finance" | "Aspirant"
    /**
     * Member whose obligations were last queried. Add, Edit, Delete and Replicate act on this
     * member, and requests for them reload it.
     */
    private String currFinanceMemcode = "";   // MEMCODE shown by the Per Member view
    /**
     * Set in onCreateOptionsMenu, which runs after onCreateView, so it is false during view setup.
     */
    boolean isgood=false;


    /**
     * Order matters here: views and listeners are bound first, then cChapCode is reset to the
     * user's chapter before LoadChapters runs. After that come the two default report loads, the
     * paid-member gate and the fee check. Each request is a separate delayed post and runs in
     * posting order.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Hook onCreateOptionsMenu() to this fragment.
        setHasOptionsMenu(true);

        binding = FragmentClubBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("oREFECODE", "");
        }

        layFinance   = rootView.findViewById(R.id.layFinance);
        LayClubMenu  = rootView.findViewById(R.id.LayClubMenu);
        ClubList     = rootView.findViewById(R.id.clubList); ClubList.setTag("CLUB");
        // The member spinner gets its listener now, but the chapter spinner only after
        // LoadChapters has been queued.
        MembersList  = rootView.findViewById(R.id.memberList); MembersList.setOnItemSelectedListener(this); MembersList.setTag("MEMBERS");
        chapterInfo  = rootView.findViewById(R.id.chapterInfo);

        // Profile completeness reminder, hidden once the profile is judged complete
        // (see onCreateOptionsMenu); tapping opens MyProfile in edit mode.
        layProfileReminder    = rootView.findViewById(R.id.layProfileReminder);
        btnUpdateProfileReminder = rootView.findViewById(R.id.btnUpdateProfileReminder);
        btnUpdateProfileReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "member" in any case selects the "members" table; every other member type edits
                // the "mem_temp" table.
                String xDBase = "member".equalsIgnoreCase(SystemService.uMemType) ? "members" : "mem_temp";
                Intent intent = new Intent(getContext(), MyProfile.class);
                intent.putExtra("DBASEACTION", "UPDATE");
                intent.putExtra("UserId", SystemService.uUsername);
                intent.putExtra("MEMCODE", SystemService.Memcode);
                intent.putExtra("CHAPCODE", SystemService.uChapCode);
                intent.putExtra("DBASE", xDBase);
                startActivity(intent);
            }
        });

        webBrowser = rootView.findViewById(R.id.browser);
        webBrowser.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach WebAppInterface under the name ScriptClub; LoadPage appends the
        // script functions that call it.
        webBrowser.addJavascriptInterface(new WebAppInterface(), "ScriptClub");
        payNote = rootView.findViewById(R.id.payNote);
        btnBuy = rootView.findViewById(R.id.btnBuy);
        btnSell = rootView.findViewById(R.id.btnSell);
        btnEditItem = rootView.findViewById(R.id.btnEditItem);

        // Sell, Buy and Edit stay hidden until ViewReports shows a club view to a user with the
        // right role.
        btnSell.setVisibility(View.GONE);
        btnBuy.setVisibility(View.GONE);
        btnEditItem.setVisibility(View.GONE);

        // Starts at the user's own chapter. LoadChapters may replace it with the code of the
        // matching row, and the chapter spinner changes it on selection.
        SystemService.cChapCode = SystemService.uChapCode;
        LoadChapters();
        ClubList.setOnItemSelectedListener(this);

        FSMem = rootView.findViewById(R.id.memFSReport);
        FSMem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cMemcode, the member last picked in the member spinner, not necessarily the
                // signed-in member.
                ViewReports("Member", "", SystemService.cMemcode);
            }
        });

        FSClub = rootView.findViewById(R.id.clubFSReport);
        FSClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets Edit to its "Details" state so the next tap on it switches to the full
                // transaction list.
                btnEditItem.setEnabled(true);
                btnEditItem.setText("Details");
                ViewReports("Club", "", "");
            }
        });

        btnPayBal = rootView.findViewById(R.id.btnPayBal);
        btnPayBal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PayProcess.class);
                intent.putExtra("AppForm", "PAYMENT");
                // PayProcess receives the member currently selected, which for non-admins is their
                // own code.
                intent.putExtra("MEMCODE", SystemService.cMemcode);
                startActivity(intent);
            }
        });

        // Adds an outstanding obligation for the member currently
        // shown in the Per Member view (currFinanceMemcode).
        btnAddObligation = rootView.findViewById(R.id.btnAddObligation);
        btnAddObligation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FinSysSell.class);
                intent.putExtra("CATEGORY", "SALE");
                intent.putExtra("REFECODE", "");
                intent.putExtra("MEMCODE", currFinanceMemcode);
                // Request code 113 makes onActivityResult reload this member's obligation view.
                startActivityForResult(intent, 113);
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FinSysSell.class);
                intent.putExtra("CATEGORY", "EXPENSE");
                intent.putExtra("REFECODE", "");
                // Request code 112 makes onActivityResult reload the full transaction list.
                startActivityForResult(intent, 112);
            }
        });

        btnSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FinSysSell.class);
                intent.putExtra("CATEGORY", "SALE");
                intent.putExtra("REFECODE", "");
                startActivityForResult(intent, 112);
            }
        });

        btnEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-state button. As "Details" it switches to the full list and relabels itself
                // "Edit", disabled until the bridge enables it for a tapped row. As "Edit" it
                // opens the chosen transaction with request code 111, but only if a refecode is
                // set.
                if (btnEditItem.getText().equals("Details")) {
                    btnEditItem.setText("Edit");
                    btnEditItem.setEnabled(false);
                    ViewReports("Club", "ALL", "");
                } else {
                    if (!xRefecode.equals("")) {
                        Intent intent = new Intent(getContext(), FinSysSell.class);
                        intent.putExtra("CATEGORY", xCateg);
                        intent.putExtra("REFECODE", xRefecode);
                        startActivityForResult(intent, 111);
                    }
                }
            }
        });

        // Open on the member finance view by default.
        ViewReports("Member", "", SystemService.cMemcode);

        showFinance();

        // Gate - only paid members (or admins) can use this fragment.
        if (!SystemService.isMemPaid && !SystemService.isAdmins){
            FSMem.setEnabled(false);
            FSClub.setEnabled(false);
            ClubList.setVisibility(View.GONE);
            MembersList.setVisibility(View.GONE);
            LayClubMenu.setVisibility(View.GONE);
            String xHead = "<center style='font-size:24px;'>";
            xHead = xHead + "You have no rights to use this page, update your account by paying your club obligations to use all features " +
                    "or Contact your Club Secretary to activate your account<br><br>" +
                    "<button style='transform: scale(1.5);'>UPDATE NOW</button></center>";
            webBrowser.loadData(xHead,"text/html","utf-8");
        }
        else {
            // Admins also get the member picker for the current chapter.
            if (SystemService.isAdmins)
                LoadMemberList(SystemService.cChapCode);
        }
        // Runs on every view creation, gated or not; it posts a fee record only when the server
        // has none for the member this year.
        submitPayment("SALE");

        return rootView;
    }

    /**
     * Chapter filter: regional admins see chapters whose REGIONS matches uBODRegion, other admins
     * get no filter and see all chapters, and everyone else sees only cChapCode. %27 is an encoded
     * single quote.
     */
    private void LoadChapters(){
        String xParam = "";
        if (SystemService.isAdmins) {
            if (SystemService.isAdminReg)
                xParam = "&FilterStr=REGIONS=%27"+SystemService.uBODRegion.replace(" ", "%20")+"%27";
        } else
            xParam = "&FilterStr=CODE01=%27"+SystemService.cChapCode+"%27";

        BlockingOverlay.show(getActivity());
        String finalXParam = xParam;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String xDataList = "DBaseName=allmem&DBaseTabl=chapters&DBaseExte=mdb&action=get"+ finalXParam +"&OrderBy=CHAPTER";
                urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp", xDataList);
                // The flag is the last element, so RecCount equals the number of records before
                // it.
                RecCount = urlresult.size()-1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));
                BlockingOverlay.hide(getActivity());
                // Skipping the list when getContext is null keeps the ArrayAdapter from being
                // built without a context.
                if (!withError && getContext() != null){ // no list for a tab already left
                    ArrayList<String> xCHAPTER = new ArrayList<>();
                    ArrayList<String> xCHAPCODE = new ArrayList<>();
                    ArrayList<String> xREGIONS = new ArrayList<>();
                    ArrayList<String> xADDRESS = new ArrayList<>();
                    ArrayList<String> xPRESIDENT = new ArrayList<>();
                    ArrayList<String> xSECRETARY = new ArrayList<>();
                    ArrayList<String> xDATEFOUND = new ArrayList<>();
                    ArrayList<String> xSTATUS = new ArrayList<>();

                    for (int ctr=0; ctr < RecCount; ctr++) {
                        String rec = urlresult.get(ctr);
                        // Fields are separated by ", ". Commas inside values arrive as %44, so
                        // they do not split a field and are turned back into commas below.
                        String[] rows = rec.split(", ");
                        String zPRESIDENT = "", zCHAPCODE = "", zCHAPTER = "", zREGIONS = "", zTOWN="", zPROVINCE="", zADDRESS="", zSECRETARY = "", zDATEFOUND = "", zSTATUS = "";
                        for (int i=0; i < rows.length; i++) {
                            // A piece counts as a field only if "=" appears after at least one key
                            // character; columns[1] is the text up to any second "=".
                            if (rows[i].indexOf("=") > 0) {
                                String[] columns = rows[i].split("=");
                                if (columns[0].equals("CODE01")) zCHAPCODE = columns[1].replace("'", "");
                                if (columns[0].equals("CHAPTER")) zCHAPTER = columns[1].replace("'", "").replace("%44", ",");
                                if (columns[0].equals("REGIONS")) zREGIONS = columns[1].replace("'", "");
                                if (columns[0].equals("TOWN")) zTOWN = columns[1].replace("'", "").replace("%44", ",");
                                if (columns[0].equals("PROVINCE")) zPROVINCE = columns[1].replace("'", "");
                                if (columns[0].equals("GARTIST")) zPRESIDENT = columns[1].replace("'", "");
                                if (columns[0].equals("SECRETARY")) zSECRETARY = columns[1].replace("'", "");
                                if (columns[0].equals("DATEFOUND")) zDATEFOUND= columns[1].replace("'", "").replace("#", "");
                                if (columns[0].equals("STATUS")) zSTATUS = columns[1].replace("'", "");
                            }
                        }
                        // TOWN "T" and PROVINCE "P" give "T, P"; if either is empty no separator
                        // is added, so TOWN "T" alone gives "T".
                        zADDRESS = zTOWN + (((zTOWN.isEmpty() | zPROVINCE.isEmpty()) ? "" : ", ")) + zPROVINCE;
                        xCHAPCODE.add(zCHAPCODE);
                        xCHAPTER.add(zCHAPTER);
                        xREGIONS.add(zREGIONS);
                        xADDRESS.add(zADDRESS);
                        xPRESIDENT.add(zPRESIDENT);
                        xSECRETARY.add(zSECRETARY);
                        xDATEFOUND.add(zDATEFOUND);
                        xSTATUS.add(zSTATUS);
                    }

                    xChapters.clear();
                    xChapters.add(xCHAPCODE);
                    xChapters.add(xCHAPTER);
                    xChapters.add(xREGIONS);
                    xChapters.add(xADDRESS);
                    xChapters.add(xPRESIDENT);
                    xChapters.add(xSECRETARY);
                    xChapters.add(xDATEFOUND);
                    xChapters.add(xSTATUS);

                    // The spinner lists chapter names from column 1, so its positions line up with
                    // every xChapters column.
                    adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, xChapters.get(1));
                    ClubList.setAdapter(adapter);
                    // Pick the row matching the user's chapter code or chapter name so the
                    // spinner selection and chapterInfo header stay in sync.
                    int xIdx = 0;
                    // The first match wins. With no match, xIdx stays 0 and cChapCode keeps its
                    // earlier value.
                    for (int ctr=0; ctr < adapter.getCount(); ctr++) {
                        if (xChapters.get(0).get(ctr).equals(SystemService.cChapCode) || adapter.getItem(ctr).equals(SystemService.cChapter)) {
                            SystemService.cChapCode = xChapters.get(0).get(ctr);
                            xIdx = ctr;
                            break;
                        }
                    }
                    ClubList.setSelection(xIdx);
                    // Fills the header for the row just selected, using the same index as the
                    // spinner.
                    ShowChapterInfo(xIdx);
                }
            }
        },300);
    }

    /**
     * Hides the header first and never shows it itself; chapterInfo becomes visible only through
     * the Aspirant menu item. An empty list or out-of-range index leaves it hidden and unchanged.
     */
    private void ShowChapterInfo(int xSelID) {
        chapterInfo.setVisibility(View.GONE);
        if (xChapters.isEmpty() || (xSelID < 0 || xSelID >= xChapters.get(0).size()))
            return;
        String xStatus = xChapters.get(7).get(xSelID);
        // Status "A" or "I" in any case becomes a word; any other value is shown as stored.
        if (xStatus.equalsIgnoreCase("A")) xStatus = "Active"; else if (xStatus.equalsIgnoreCase("I")) xStatus = "Inactive";
        String html =
                "<h3>"+xChapters.get(1).get(xSelID)+"</h3>" +
                        "<b>Address:</b> "+xChapters.get(3).get(xSelID)+"<br>" +
                        "<b>President:</b> "+xChapters.get(4).get(xSelID)+"<br>" +
                        "<b>Secretary:</b> "+xChapters.get(5).get(xSelID)+"<br>" +
                        "<b>Year Founded:</b> "+xChapters.get(6).get(xSelID)+"<br>" +
                        "<b>Status:</b> "+xStatus+"<br>";
        // The HTML fragment is rendered into the TextView as styled text in legacy mode.
        chapterInfo.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    // Loads the member spinner for a chapter - admins only.
    private void LoadMemberList (String xChapCode){
        if (SystemService.isAdmins) {
            BlockingOverlay.show(getActivity());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String xParam = "&FilterStr=CHAPCODE=%27"+xChapCode+"%27%20";
                    String xDataList = "DBaseName=allmem&DBaseTabl=members&DBaseExte=mdb&action=get"+ xParam +"&OrderBy=FULL_NAME";
                    urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp", xDataList);
                    RecCount = urlresult.size()-1;
                    // Cleared before the error check, so a failed load leaves xMembers empty and
                    // LoadPage then shows customer names as group headers.
                    xMembers.clear();
                    withError = Boolean.parseBoolean(urlresult.get(RecCount));
                    BlockingOverlay.hide(getActivity());
                    if (!withError){
                        ArrayList<String> xMEMCODE = new ArrayList<>();
                        ArrayList<String> xFULLNAME = new ArrayList<>();
                        int xPosition = 0;
                        for (int ctr=0; ctr < RecCount; ctr++) {
                            String rec = urlresult.get(ctr);
                            String[] rows = rec.split(", ");
                            String xMC = "", xGname = "", xSname = "", xMname = "", xXname = "";
                            for (int i=0; i < rows.length; i++) {
                                if (rows[i].indexOf("=") > 0) {
                                    String[] columns = rows[i].split("=");
                                    if (columns[0].equals("CHAPCODE")) columns[1].replace("'", "");
                                    if (columns[0].equals("MEMCODE")) xMC = columns[1].replace("'", "");
                                    if (columns[0].equals("FULL_NAME")) columns[1].replace("'", "").replace("%44", ",");
                                    if (columns[0].equals("GNAME")) xGname = columns[1].replace("'", "").replace("%44", ",");
                                    if (columns[0].equals("MNAME")) xMname = columns[1].replace("'", "").replace("%44", ",");
                                    if (columns[0].equals("SNAME")) xSname = columns[1].replace("'", "").replace("%44", ",");
                                    if (columns[0].equals("XNAME")) xXname = columns[1].replace("'", "").replace("%44", ",");
                                }
                            }
                            xMEMCODE.add(xMC);
                            // GNAME "G", MNAME "Mid", SNAME "S" and XNAME "X" give "G M. S X";
                            // with MNAME empty the initial and its ". " are dropped.
                            xFULLNAME.add(xGname+" "+(xMname.isEmpty() ? "" : xMname.substring(0,1) + ". ")  +xSname+" "+xXname);
                            // If the signed-in member appears in the list, xPosition ends on that
                            // member's row; otherwise it stays 0, the first member.
                            if (SystemService.Memcode.equals(xMC)) {
                                xPosition = ctr;
                            }
                        }
                        xMembers.add(xMEMCODE);
                        xMembers.add(xFULLNAME);
                        try {
                            // Detach the listener while resetting adapter and selection so
                            // onItemSelected doesn't fire.
                            MembersList.setOnItemSelectedListener(null);
                            adapter = new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_spinner_dropdown_item, xMembers.get(1));
                            MembersList.setAdapter(adapter);
                            // setSelection is skipped for an empty adapter, where position 0 does
                            // not exist.
                            if (!xMEMCODE.isEmpty()) {
                                MembersList.setSelection(xPosition);
                            }
                            MembersList.setOnItemSelectedListener(FragmentClub.this);
                            // If a member is currently displayed, load their finance data now
                            if ("Member".equals(currCateg) && !xMEMCODE.isEmpty()) {
                                SystemService.cMemcode = xMEMCODE.get(xPosition);
                                ViewReports("Member", "", SystemService.cMemcode);
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(),"Error loading record.."+xMembers.size(), Toast.LENGTH_SHORT).show();
                            throw new RuntimeException(e);
                        }
                    } else {
                        // An error reply empties the member spinner.
                        MembersList.setAdapter(null);
                    }
                }
            },300);
        }
    }

    // Escapes a string for embedding inside a single-quoted JS string literal.
    private String jsEsc(String s) {
        // Backslashes are escaped before quotes; in the other order the backslash added in front
        // of a quote would be doubled. For example, a'b becomes a\'b.
        if (s == null) return "";
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Escapes a string for a single-quoted JS string literal inside an HTML attribute.
    private String jsAttr(String s) {
        // After JS escaping, the text is HTML-encoded for a double-quoted attribute: x'y becomes
        // x\'y and then x\&#39;y. The browser decodes the entity before the script runs.
        return TextUtils.htmlEncode(jsEsc(s));
    }

    /**
     * xCateg "Member" or "Club" picks the report, and xShowOption "ALL" asks for the full club
     * transaction list. currSection is set to "Member", so after this call neither Finance nor
     * Aspirant is bolded.
     */
    private void ViewReports(String xCateg, String xShowOption, String xMemcode) {
        // Record state, then refresh the menu and finance button highlights.
        currCateg = xCateg;
        currShowOption = xShowOption;
        currSection = "Member";
        highlightMenu();
        highlightFinanceButtons();
        // LoadPage only queues the query; the visibility set below applies at once, and the queued
        // run later changes payNote, btnPayBal, btnAddObligation and LayClubMenu again.
        LoadPage(rootView, xCateg, xMemcode, xShowOption);
        if (xCateg.equals("Member")) {
            // Non-admins have no club selection - the current member is always the only choice.
            if (SystemService.isAdmins) {
                ClubList.setVisibility(View.VISIBLE);
                MembersList.setVisibility(View.VISIBLE);
            } else {
                ClubList.setVisibility(View.GONE);
                MembersList.setVisibility(View.GONE);
            }
            btnSell.setVisibility(View.GONE);
            btnBuy.setVisibility(View.GONE);
            btnEditItem.setVisibility(View.GONE);
        } else {
            if (SystemService.isAdmins) {
                ClubList.setVisibility(View.VISIBLE);
            }
            MembersList.setVisibility(View.GONE);
            // Sell and Buy appear only with the full list, where the new records they create will
            // be seen after the reload for request 112.
            if (xShowOption.equals("ALL")) {
                btnSell.setVisibility(View.VISIBLE);
                btnBuy.setVisibility(View.VISIBLE);
            } else {
                btnSell.setVisibility(View.GONE);
                btnBuy.setVisibility(View.GONE);
            }
            // Club summary is a financial report - only Treasurer/Cashier sees
            // "Details"/Edit here.
            payNote.setVisibility(View.GONE);
            btnPayBal.setVisibility(View.GONE);
            btnAddObligation.setVisibility(View.GONE);
            LayClubMenu.setVisibility(View.GONE);

            // The two roles checked here differ from the isAdmin/isPowerUser/isTreasurer set that
            // LoadPage uses for the member view.
            if (SystemService.isTreasurer || SystemService.isCashier) {
                btnEditItem.setVisibility(View.VISIBLE);
                LayClubMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.club_menu, menu);
        currmenu = menu;
        MenuItem menuFinance  = menu.findItem(R.id.action_Finance);
        MenuItem menuProfile  = menu.findItem(R.id.action_Profile);
        MenuItem menuAspirant = menu.findItem(R.id.action_Aspirant);
        MenuItem menuEdit     = menu.findItem(R.id.action_edit);
        MenuItem menuSave     = menu.findItem(R.id.action_save);
        menuEdit.setVisible(false);
        menuSave.setVisible(false);

        // Active members (or admins) can use Finance / Profile / Aspirant.
        isgood = ("T".equals(SystemService.uActive) && "member".equalsIgnoreCase(SystemService.uMemType)) || SystemService.isAdmins;
        menuFinance.setEnabled(isgood);
        menuProfile.setEnabled(isgood);
        menuAspirant.setEnabled(isgood);

        // Profile reminder - hidden for active members/admins and once the profile is complete.
        if (layProfileReminder != null) {
            // The reminder shows only when isgood is false and the profile is not complete.
            layProfileReminder.setVisibility(isgood || SystemUtility.isProfileComplete() ? View.GONE : View.VISIBLE);
        }

        highlightMenu();
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Highlights the menu item for the currently loaded section - bold white = active,
    // yellow = inactive. The finance buttons highlight separately via highlightFinanceButtons().
    private void highlightMenu() {
        // Returns quietly before the menu exists or once the fragment is detached, because
        // setMenuItemActive needs both.
        if (currmenu == null || getContext() == null) return;
        setMenuItemActive(currmenu.findItem(R.id.action_Finance),  "Finance".equals(currSection));
        setMenuItemActive(currmenu.findItem(R.id.action_Aspirant), "Aspirant".equals(currSection));
        setMenuItemActive(currmenu.findItem(R.id.action_Profile),  false); // never bolded
    }

    private void setMenuItemActive(MenuItem item, boolean active) {
        if (item == null) return;
        // The title is rebuilt from its plain text each time, so earlier colour and bold spans are
        // dropped before the new ones are applied.
        SpannableString ss = new SpannableString(item.getTitle().toString());
        int color = ContextCompat.getColor(getContext(), active ? R.color.white : R.color.yellow);
        ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (active) ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(ss);
    }

    // FSMem = per-member, FSClub = club summary. (White = active, yellow = inactive.)
    private void highlightFinanceButtons() {
        // Without a context the colours cannot be resolved, so nothing changes. With currCateg
        // "Member", FSMem turns white and FSClub yellow.
        if (getContext() == null) return;
        int white  = ContextCompat.getColor(getContext(), R.color.white);
        int yellow = ContextCompat.getColor(getContext(), R.color.yellow);
        if (FSMem  != null) FSMem.setTextColor("Member".equals(currCateg) ? white : yellow);
        if (FSClub != null) FSClub.setTextColor("Club".equals(currCateg) ? white : yellow);
    }

    /**
     * Shows the signed-in member's own obligations (SystemService.Memcode) rather than cMemcode.
     * Every picker is hidden while the query is queued, and only admins get them back.
     */
    private void showFinance() {
        chapterInfo.setVisibility(View.GONE);
        ClubList.setVisibility(View.GONE);
        MembersList.setVisibility(View.GONE);
        layFinance.setVisibility(View.GONE);
        LoadPage(rootView, "Member", SystemService.Memcode, "");
        // Only admins get the chapter + member pickers - other members stay on
        // their own finance view and can't change any filters.
        if (SystemService.isAdmins) {
            ClubList.setVisibility(View.VISIBLE);
            MembersList.setVisibility(View.VISIBLE);
        }
        layFinance.setVisibility(View.VISIBLE);
        // Set after LoadPage is called; the queued query does not read currSection, so the order
        // has no effect on the report.
        currSection = "Finance";
        highlightMenu();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Always hide the Member-specific layouts first
        chapterInfo.setVisibility(View.GONE);
        ClubList.setVisibility(View.GONE);
        MembersList.setVisibility(View.GONE);
        layFinance.setVisibility(View.GONE);

        int itemId = item.getItemId();
        if (itemId == R.id.action_Finance) {
            showFinance();
        } else if (itemId == R.id.action_Profile) {
            // Open the members page for the current member's profile.
            Bundle bundle = new Bundle();
            bundle.putString("MEMCODE", SystemService.Memcode);
            bundle.putString("CHAPCODE", SystemService.cChapCode);
            bundle.putString("DBASE", "members");
            // Leaves this fragment for the members destination, passing the signed-in member and
            // the current chapter.
            Navigation.findNavController(rootView).navigate(R.id.navigation_members, bundle);
        } else if (itemId == R.id.action_Aspirant) {
            chapterInfo.setVisibility(View.VISIBLE);
            // Aspirant clears the report and shows only the chapter header, which ShowChapterInfo
            // may have filled earlier.
            webBrowser.loadData("", "text/html", "utf-8");
            currSection = "Aspirant";
            highlightMenu();
        } else if (itemId == R.id.action_exit) {
            new AlertDialog.Builder(requireContext())
                    .setTitle("Exit Application")
                    .setMessage("Are you sure you want to exit?")
                    .setPositiveButton("Yes", (dialog, which) -> requireActivity().finishAffinity())
                    .setNegativeButton("No", null)
                    .show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true; // Consume the event and stop propagation
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Chapter spinner: sets cChapCode from column 0 at the same position, shows that chapter,
        // reloads its members, and refreshes the club report only if that report is the one
        // showing.
        if (adapterView.getId() == R.id.clubList) {
            SystemService.cChapCode = xChapters.get(0).get(i);
            ShowChapterInfo(i);
            LoadMemberList(SystemService.cChapCode);
            if ("Club".equals(currCateg)) {
                ViewReports("Club", currShowOption, "");
            }
        } else {
            // Member spinner: position i indexes xMembers column 0, which LoadMemberList built in
            // the same order as the names.
            SystemService.cMemcode = xMembers.get(0).get(i);
            ViewReports("Member", "", SystemService.cMemcode);
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Builds one of three queries. categ "Member" returns the member's open obligations grouped by
     * customer and description. ShowOption "ALL" returns every club transaction, newest first.
     * Anything else returns the club summary grouped by category and description. The rows become
     * an HTML table in webBrowser, and the action buttons are set from the total.
     */
    private void LoadPage(View rootView, String categ, String memcode, String ShowOption) {
        if (!SystemService.isMemPaid && !SystemService.isAdmins) return; // the gate's no-rights page stays
        BlockingOverlay.show(getActivity());
        if(categ.equals("Member")) {
            // The member-view buttons are hidden at once and shown again after the load only if
            // the result allows.
            btnAddObligation.setVisibility(View.GONE);
            btnPayBal.setVisibility(View.GONE);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            try {
                String xSelect, xGroupOrder;
                String xParam = "";

                String currentYear = (String) DateFormat.format("yyyy", new java.util.Date().getTime());

                if(categ == "Member") {
                    // Recorded before the query, so Add Obligation and the obligation dialog act
                    // on this member even if the load fails.
                    currFinanceMemcode = memcode;
                    xSelect = "&QueryStr=SELECT%20last(REFECODE)%20as%20REFECODE,First(CUSTOMERID)%20as%20CUSTOMERID1,CUSTOMER,DESCRIPTION,Sum(CREDITAMTG)%20AS%20CREDITAMT,Sum(DEBITAMTG)%20AS%20DEBITAMT,Min(BALANCEAMTG)%20AS%20BALANCEAMT,Sum(ACTUALAMTG)%20AS%20ACTUALAMT,Last(STATUS)%20as%20STATUS%20FROM%20Transgroup%20WHERE%20";
                    xParam = "Owner=%27"+SystemService.OWNERWEB+"%27%20and%20BRANCODE=%27"+SystemService.cChapCode+"%27%20and%20CUSTOMERID=%27"+ memcode +"%27%20and%20(lcase(STATUS)<>%27for%20approval%27%20and%20lcase(STATUS)<>%27paid%27)%20and%20ALLOTCODE<>%27700%27%20and%20(year(Transdate)-5)<="+ Integer.parseInt(currentYear) +"%20";
                    xGroupOrder = "GROUP%20BY%20CUSTOMER,DESCRIPTION%20ORDER%20BY%20CUSTOMER,DESCRIPTION";
                } else if (ShowOption.equals("ALL")) {
                    xSelect = "&QueryStr=SELECT REFECODE,CUSTOMERID as CUSTOMERID1,CUSTOMER,TRANSDATE,CATEGORY,DESCRIPTION,CREDITAMTG as CREDITAMT,DEBITAMTG as DEBITAMT,BALANCEAMTG as BALANCEAMT, ACTUALAMTG as ACTUALAMT FROM Transgroup WHERE ";
                    xParam = "Owner=%27"+SystemService.OWNERWEB+"%27%20and%20BRANCODE=%27"+SystemService.cChapCode+"%27%20and%20lcase(STATUS)<>%27for%20approval%27%20and%20ALLOTCODE<>%27700%27%20and%20year(Transdate)<="+ Integer.parseInt(currentYear) +"%20";
                    xGroupOrder = "ORDER BY TRANSDATE DESC,CATEGORY,DESCRIPTION";
                } else {
                    xSelect = "&QueryStr=SELECT%20last(REFECODE)%20as%20REFECODE,First(CUSTOMERID)%20as%20CUSTOMERID1,CATEGORY,DESCRIPTION,Sum(CREDITAMTG)%20AS%20CREDITAMT,Sum(DEBITAMTG)%20AS%20DEBITAMT,Sum(BALANCEAMTG)%20AS%20BALANCEAMT,Sum(ACTUALAMTG)%20AS%20ACTUALAMT,Last(STATUS)%20as%20STATU%20FROM%20Transgroup%20WHERE%20";
                    xParam = "Owner=%27"+SystemService.OWNERWEB+"%27%20and%20BRANCODE=%27"+SystemService.cChapCode+"%27%20and%20(lcase(STATUS)<>%27for%20approval%27%20and%20lcase(STATUS)<>%27paid%27)%20and%20ALLOTCODE<>%27700%27%20and%20year(Transdate)<="+ Integer.parseInt(currentYear) +"%20";
                    xGroupOrder = "GROUP%20BY%20CATEGORY,DESCRIPTION%20ORDER%20BY%20CATEGORY,DESCRIPTION";
                }
                String queryPage = xSelect + xParam + xGroupOrder;
                // The "ALL" query is written with raw spaces and quotes; this pass encodes them,
                // and for the other two queries it changes nothing.
                queryPage = queryPage.replace(" ", "%20");
                queryPage = queryPage.replace("'", "%27");
                // The request also sends maxrec=10.
                String xDataList = "DBaseName=allmarket&DBaseTabl=Transgroup&DBaseExte=mdb&action=get&maxrec=10"+ queryPage;
                    urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", xDataList);
                    RecCount = urlresult.size() - 1;
                    withError = Boolean.parseBoolean(urlresult.get(RecCount));
                    // checking if there is no record found
                    if (withError && RecCount >= 1 && urlresult.get(0).toLowerCase(Locale.US).contains("no record found")) {
                        withError=false;
                        RecCount = 0;
                    }
                    BlockingOverlay.hide(getActivity());
                // TotalList sums the balances of every rendered row; xGroupTotal sums only the
                // current group and is printed as its subtotal.
                float TotalList = 0.00F, xGroupTotal = 0.00F;
                String xToDisplay = "";
                if (!withError) {
                    String rec;
                    String[] rows;
                    String[] columns;
                    String zREFECODE="", zTRANSDATE="",zCUSTOMERID="",zCUSTOMER="", zCATEGORY="", zDESCRIPTION="", zCREDITAMT="", zDEBITAMT="", zBALANCEAMT="", zACTUALAMT="";
                    String xCurGroup ="",xCategoryName = "";
                    Integer xSkip = 0;
                    int xGroupCount = 0;
                        for (int ctr=0; ctr < RecCount; ctr++) {
                            rec = urlresult.get(ctr);
                            rows = rec.split(", ");
                            xSkip = 0;
                            // Every field is reset per record, so a field missing from one record
                            // cannot inherit the value from the record before.
                            zREFECODE=""; zTRANSDATE=""; zCUSTOMERID=""; zCUSTOMER=""; zCATEGORY=""; zDESCRIPTION=""; zCREDITAMT=""; zDEBITAMT=""; zBALANCEAMT=""; zACTUALAMT="";
                            for (int i=0; i < rows.length; i++) {
                                if (rows[i].indexOf("=") > 0) {
                                    columns = rows[i].split("=");
                                    if (columns[0].equals("REFECODE")) zREFECODE = columns[1].replace("'", "");
                                    if (columns[0].equals("CUSTOMERID1")) zCUSTOMERID = columns[1].replace("'", "");
                                    if (columns[0].equals("TRANSDATE")) zTRANSDATE = columns[1].replace("'", "").replace("#", "");
                                    if (columns[0].equals("CUSTOMER")) zCUSTOMER = columns[1].replace("'", "").replace("%44", ",");
                                    if (columns[0].equals("CATEGORY")) zCATEGORY = columns[1].replace("'", "");
                                    if (columns[0].equals("DESCRIPTION")) zDESCRIPTION = columns[1].replace("'", "").replace("%44", ",");
                                    if (columns[0].equals("CREDITAMT")) zCREDITAMT = columns[1].replace("'", "");
                                    if (columns[0].equals("DEBITAMT")) zDEBITAMT = columns[1].replace("'", "");
                                    if (columns[0].equals("BALANCEAMT")) zBALANCEAMT = columns[1].replace("'", "");
                                    if (columns[0].equals("ACTUALAMT")) zACTUALAMT = columns[1].replace("'", "");
                                }
                            }
                            // Member view skips rows with nothing left to pay
                            if (categ == "Member") {
                                // An empty balance, or one of zero or less such as "0" or "-5",
                                // hides the row in the member view.
                                if (zBALANCEAMT.isEmpty())
                                    xSkip = 1;
                                else if (Float.parseFloat(zBALANCEAMT) <= 0.0)
                                    xSkip = 1;
                            }
                            // Rows without a description are left out of both the table and the
                            // totals.
                            if (!zDESCRIPTION.isEmpty() && xSkip == 0) {
                                // Club views group by CATEGORY. Member rows group by CUSTOMERID1,
                                // which stays constant for a single member.
                                if (categ != "Member") zCUSTOMERID = zCATEGORY;
                                if (!(xCurGroup.equals(zCUSTOMERID))) {
                                    xGroupCount++;
                                    if (categ == "Member") {
                                        // Non-admins have no member list, so their header names
                                        // the customer; admins see a blank header bar.
                                        xCategoryName = (xMembers.size() <= 0) ? zCUSTOMER : "";
                                    } else if (ShowOption.equals("ALL")) {
                                        xCategoryName = "";
                                    } else {
                                        // For example, category "SALE" gives "Transaction:
                                        // Revenue" and "EXPENSE" gives "Transaction: Expense".
                                        xCategoryName = "Transaction: " + zCATEGORY.replace("SALE", "Revenue").replace("EXPENSE", "Expense");
                                    }
                                    // Trace for the summary: rows SALE 100, SALE 50 and EXPENSE 20
                                    // produce a Revenue header, two rows, subtotal 150.00, an
                                    // Expense header, one row, and a final subtotal of 20.00, with
                                    // TotalList 170.
                                    if (!ShowOption.equals("ALL")) {
                                        if (xGroupCount > 1) {
                                            // Subtotal of the previous group
                                            xToDisplay += "<tr><td style='border-top: 2px solid black' colspan=2> </td><td style='text-align: right; border-top: 2px solid black'>" + Decformat.format(xGroupTotal) + "</td></tr>";
                                        }
                                        xToDisplay += "<tr><td style='border-bottom: 2px solid black' colspan=3><hr><b>" + TextUtils.htmlEncode(xCategoryName) + "</b></td></tr>";
                                    }
                                    xCurGroup = zCUSTOMERID;
                                    xGroupTotal = 0.00F;
                                }
                                if (ShowOption.equals("ALL")) {
                                    // Viewing the whole list of transaction; tapping a row selects it for Edit
                                    xToDisplay += "<tr onclick=\"editRecord('" + jsAttr(zCATEGORY) + "','" + jsAttr(zREFECODE) + "');\"><td style='border-bottom: 1px solid black'>" +
                                            TextUtils.htmlEncode(zTRANSDATE) + "</td><td style='border-bottom: 1px solid black'>" + TextUtils.htmlEncode(zCUSTOMER) +
                                            "<br>" + TextUtils.htmlEncode(zDESCRIPTION) + "</td><td style='border-bottom: 1px solid black;text-align: right'>" + TextUtils.htmlEncode(zACTUALAMT) + "</td></tr>";
                                } else {
                                    // Administrators, Treasurers and Power Users may edit (and delete/replicate) an obligation,
                                    // others get a plain row.
                                    boolean xCanManage = SystemService.isAdmin || SystemService.isPowerUser || SystemService.isTreasurer;
                                    String xOnClick = xCanManage
                                            ? " onclick=\"editObligation('" + jsAttr(zREFECODE) + "','" + jsAttr(zCUSTOMER) + "','" + jsAttr(zDESCRIPTION) + "','" + jsAttr(zACTUALAMT) + "');\""
                                            : "";
                                    xToDisplay += "<tr" + xOnClick + "><td>" + TextUtils.htmlEncode(zDESCRIPTION) + "</td>" +
                                            "<td style='text-align: right'>" + TextUtils.htmlEncode(zACTUALAMT) + "</td>" +
                                            "<td style='text-align: right'>" + TextUtils.htmlEncode(zBALANCEAMT) + "</td></tr>";
                                }
                                // The balance must be numeric here; a value Float.parseFloat
                                // cannot read throws and ends in the catch below, which shows the
                                // error page.
                                TotalList = TotalList + Float.parseFloat(zBALANCEAMT);
                                xGroupTotal = xGroupTotal + Float.parseFloat(zBALANCEAMT);
                            }
                        }
                    // When at least one row was written, this closes the last group's subtotal,
                    // appends the script functions the row handlers call, and puts the heading and
                    // table start in front.
                    if (xToDisplay != "") {
                        if (!ShowOption.equals("ALL"))
                            xToDisplay += "<tr><td style='border-top: 2px solid black' colspan=2> </td><td style='text-align: right; border-top: 2px solid black'>" + Decformat.format(xGroupTotal) + "</td></tr>";
                        xToDisplay += "</table><script type='text/javascript'>" +
                                "function editRecord(categ,refecode){ScriptClub.onButtonClick(categ,refecode);}" +
                                "function editObligation(refecode,customer,particular,amount){ScriptClub.onObligationClick(refecode,customer,particular,amount);}" +
                                "</script>";
                        String xHead = "<style>tr:hover {background-color: coral;} table{font-size: 13px;}</style>";
                        // The heading depends on the view: "ALL" gives the transaction list,
                        // "Member" the obligation list, and anything else the summary. The third
                        // column reads "Due" for members and "Collectible" for the club.
                        xHead = xHead + ((ShowOption.equals("ALL")) ? "<h3>LIST OF TRANSACTION</h3>" : ((categ == "Member") ? "<h3>FINANCIAL OBLIGATION</h3>" : "<h3>FINANCIAL SUMMARY</h3>"));
                        xHead = xHead + "<table width='100%'>";
                        xHead = xHead + ((ShowOption.equals("ALL")) ? "" : "<tr><td><b>Particular</b></td><td style='text-align: right'><b>Total</b></td><td style='text-align: right'><b>" + ((categ == "Member") ? "Due" : "Collectible") + "</b></td></tr>");
                        xToDisplay = xHead + xToDisplay;
                    } else if (categ == "Member" && !ShowOption.equals("ALL")) {
                        xToDisplay = "<h3>FINANCIAL OBLIGATION</h3><p>No outstanding dues.</p>";
                    }
                } else {
                    xToDisplay = "";
                    TotalList = 0.00F;
                }
                // When the query itself failed (usually weak/no internet), never let
                // this be mistaken for a genuinely empty balance - tell the user
                // plainly instead, and keep add/edit buttons off until a real load.
                if (withError) {
                    xToDisplay = "<h3 style='color:#B00020;'>&#9888; Unable to load</h3>" +
                            "<p style='color:#B00020;'>Your connection may be weak or offline, so this list - " +
                            "and anything you Add/Edit from it right now - may be incomplete. Check your " +
                            "connection and reopen this page.</p>";
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Unable to load - check your internet connection.", Toast.LENGTH_LONG).show();
                    }
                }

                // Member Finance View: show Pay button when dues exist and user is viewing own/member account
                if(categ.equals("Member")) {
                    // Uses isAdmin, isPowerUser and isTreasurer, a different set from the isAdmins
                    // flag that controls the spinners.
                    boolean xIsAdmin   = SystemService.isAdmin || SystemService.isPowerUser || SystemService.isTreasurer;
                    boolean xIsSelf    = SystemService.Memcode.equals(memcode);
                    // For example, a treasurer viewing another member with a total of 150.00 sees
                    // Pay; a member without those roles viewing their own zero total does not.
                    boolean xShowPay   = (TotalList > 0) && (xIsAdmin || xIsSelf);
                    // Admins/treasurers may add an obligation for any member, only after a successful query.
                    boolean xShowMulti = xIsAdmin && !withError;
                    payNote.setVisibility(xShowPay ? View.VISIBLE : View.GONE);
                    btnPayBal.setVisibility(xShowPay ? View.VISIBLE : View.GONE);
                    btnAddObligation.setVisibility(xShowMulti ? View.VISIBLE : View.GONE);
                    // The button bar shows whenever either button does.
                    LayClubMenu.setVisibility((xShowPay || xShowMulti) ? View.VISIBLE : View.GONE);
                } else {
                    // Club view: show the menu when there is a collectible total and the
                    // user is an admin or the viewed member
                    boolean xShowButtons = TotalList > 0 && (SystemService.isAdmins || SystemService.Memcode.equals(memcode));
                    LayClubMenu.setVisibility(xShowButtons ? View.VISIBLE : View.GONE);
                }
                // Display the output
                webBrowser.loadData(xToDisplay, "text/html", "utf-8");
            } catch (Exception e) {
                // Guarantee the spinner is hidden so the UI is never stuck on screen
                BlockingOverlay.hide(getActivity());
                webBrowser.loadData("<h3 style='color:#B00020;'>Unable to display this page</h3>" +
                        "<p>" + TextUtils.htmlEncode(String.valueOf(e)) + "</p>", "text/html", "utf-8");
            }
            }
        },300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 111 and 112 come from the transaction Edit and the Buy/Sell buttons and reload the
        // full list; 113 comes from obligation add or edit and reloads that member. currCateg is
        // not changed by these reloads.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) { // Returning from the FinSysSell.class activity
            LoadPage(rootView, "Club", "", "ALL");
        } else if (requestCode == 112) { // Buy/Sell - reload the transaction list
            LoadPage(rootView, "Club", "", "ALL");
        } else if (requestCode == 113) { // Added obligation from Per Member view
            LoadPage(rootView, "Member", currFinanceMemcode, "");
        }
    }

    // Called from the WebView obligation row click (via WebAppInterface).
    // currFinanceMemcode is still the member shown on the Per Member view.
    private void showObligationActions(String zRefecode, String zCustomer, String zParticular, String zAmount) {
        // Builds the dialog for a tapped obligation. An amount Double.parseDouble cannot read
        // shows as 0.00, while the raw text is still passed on to Replicate.
        double xAmount = 0;
        try { xAmount = Double.parseDouble(zAmount); } catch (Exception ignored) {}
        new AlertDialog.Builder(getContext())
                .setTitle(zCustomer)
                .setMessage(zParticular + "\n" + Decformat.format(xAmount))
                .setPositiveButton("Edit", (d, w) -> openObligationEdit(zRefecode))
                .setNegativeButton("Delete", (d, w) -> confirmDeleteObligation(zRefecode))
                .setNeutralButton("Replicate", (d, w) -> confirmReplicateObligation(zRefecode, zParticular, zAmount))
                .show();
    }

    private void openObligationEdit(String zRefecode) {
        // Opens the obligation as a SALE for the member in view; request code 113 reloads that
        // member on return.
        Intent intent = new Intent(getContext(), FinSysSell.class);
        intent.putExtra("CATEGORY", "SALE");
        intent.putExtra("REFECODE", zRefecode);
        intent.putExtra("MEMCODE", currFinanceMemcode);
        startActivityForResult(intent, 113);
    }

    private void confirmDeleteObligation(String zRefecode) {
        // Not cancelable, so only the two buttons close it; only DELETE NOW deletes.
        new AlertDialog.Builder(getContext())
                .setTitle("Delete Obligation")
                .setCancelable(false)
                .setMessage("Delete this obligation record? This cannot be undone.")
                .setNegativeButton("CANCEL", null)
                .setPositiveButton("DELETE NOW", (dialog, which) -> deleteObligationRecord(zRefecode))
                .show();
    }

    /**
     * Deletes the transgroup row by REFECODE. On success the member view reloads; on failure only
     * a toast is shown.
     */
    private void deleteObligationRecord(String zRefecode) {
        BlockingOverlay.show(getActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String xParam = "&PRIMEKEY=REFECODE&REFECODE=" + zRefecode;
                String xPullList = "DBaseName=allmarket&DBaseTabl=transgroup&DBaseExte=mdb&action=delete&actionsub=delete" + xParam;
                urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", xPullList);
                RecCount = urlresult.size() - 1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));
                BlockingOverlay.hide(getActivity());
                if (withError) {
                    Toast.makeText(getContext(), "Unable to delete record.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getContext(), "Record deleted.", Toast.LENGTH_SHORT).show();
                LoadPage(rootView, "Member", currFinanceMemcode, "");
            }
        }, 300);
    }

    /**
     * Shows the amount parsed the same way as in showObligationActions, 0.00 when unreadable,
     * before asking to copy it to the other members.
     */
    private void confirmReplicateObligation(String zRefecode, String zParticular, String zAmount) {
        double xAmount = 0;
        try { xAmount = Double.parseDouble(zAmount); } catch (Exception ignored) {}
        new AlertDialog.Builder(getContext())
                .setTitle("Replicate Obligation")
                .setCancelable(false)
                .setMessage("Add \"" + zParticular + "\" (" + Decformat.format(xAmount) + ") to every other member in this chapter/club? "
                        + "Members who already have this same charge within the same month will be skipped.")
                .setNegativeButton("CANCEL", null)
                .setPositiveButton("YES, REPLICATE", (dialog, which) -> replicateObligation(zRefecode, zParticular, zAmount))
                .show();
    }

    /**
     * Copies one obligation to every other member of cChapCode in three steps: read the original's
     * month and year, list the chapter's members, then for each member run a duplicate check and
     * post a header and a child record. Everything runs inside one posted Runnable.
     */
    private void replicateObligation(String zRefecode, String zParticular, String zAmount) {
        BlockingOverlay.show(getActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                double xAmount = 0;
                try { xAmount = Double.parseDouble(zAmount); } catch (Exception ignored) {}

                // Step 1: fetch the original's date (month/year are matched, not time).
                String xTDate = "";
                String xParamOrig = "&FilterStr=REFECODE=%27" + zRefecode + "%27";
                String xListOrig = "DBaseName=allmarket&DBaseTabl=Transgroup&DBaseExte=mdb&action=get&maxrec=1" + xParamOrig;
                urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", xListOrig);
                RecCount = urlresult.size() - 1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));
                // A failed or empty lookup leaves xTDate empty, and the date check below stops the
                // run.
                if (!withError && RecCount > 0) {
                    String[] rows = urlresult.get(0).split(", ");
                    for (String r : rows) {
                        if (r.indexOf("=") > 0) {
                            String[] col = r.split("=");
                            if (col[0].equals("TRANSDATE")) xTDate = col[1].replace("'", "").replace("#", "");
                        }
                    }
                }
                // The date is split on "/": part 0 is taken as the month and part 2 as the year.
                // Fewer than three parts hides the overlay and stops before any member is touched.
                String[] xDateParts = xTDate.split("/");
                if (xDateParts.length < 3) {
                    BlockingOverlay.hide(getActivity());
                    Toast.makeText(getContext(), "Unable to determine the original transaction's date.", Toast.LENGTH_LONG).show();
                    return;
                }
                String xMonth = xDateParts[0];
                String xYear  = xDateParts[2];

                // Step 2: load all members of the same chapter.
                String xParamMem = "&FilterStr=CHAPCODE=%27" + SystemService.cChapCode + "%27";
                String xListMem = "DBaseName=allmem&DBaseTabl=members&DBaseExte=mdb&action=get" + xParamMem;
                urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", xListMem);
                RecCount = urlresult.size() - 1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));
                if (withError) {
                    BlockingOverlay.hide(getActivity());
                    Toast.makeText(getContext(), "Unable to load chapter members.", Toast.LENGTH_LONG).show();
                    return;
                }
                ArrayList<String> xTargetMemcodes = new ArrayList<>();
                ArrayList<String> xTargetNames = new ArrayList<>();
                for (int ctr = 0; ctr < RecCount; ctr++) {
                    String[] rows = urlresult.get(ctr).split(", ");
                    String zMC = "", zFull = "";
                    for (String r : rows) {
                        if (r.indexOf("=") > 0) {
                            String[] col = r.split("=");
                            if (col[0].equals("MEMCODE")) zMC = col[1].replace("'", "");
                            if (col[0].equals("FULL_NAME")) zFull = col[1].replace("'", "").replace("%44", ",");
                        }
                    }
                    if (!zMC.isEmpty() && !zMC.equals(currFinanceMemcode)) {
                        xTargetMemcodes.add(zMC);
                        xTargetNames.add(zFull);
                    }
                }

                // Step 3: per target - duplicate check, then add (top-level + one child item).
                java.util.Date now = new java.util.Date();
                String xDateStart = (String) DateFormat.format("MM/d/yyyy HH:mm:ss", now);
                String xTransDate = (String) DateFormat.format("MM/d/yyyy", now);
                // The encoded particular is used only in the duplicate filter; the posted records
                // carry zParticular, whose spaces are encoded later with the rest of the
                // parameters.
                String xParticularEnc = zParticular.replace(" ", "%20").replace("'", "%27");
                int xSeq = 0, xAdded = 0, xSkipped = 0;
                for (int ctr = 0; ctr < xTargetMemcodes.size(); ctr++) {
                    String zMC = xTargetMemcodes.get(ctr);
                    String zMemName = xTargetNames.get(ctr);

                    // Duplicate check: same member, same particular, same amount, already added this month+year
                    String xParamDup = "&FilterStr=CUSTOMERID=%27" + zMC + "%27" +
                            "%20and%20DESCRIPTION=%27" + xParticularEnc + "%27" +
                            "%20and%20ACTUALAMTG=" + xAmount +
                            "%20and%20month(TRANSDATE)=" + xMonth +
                            "%20and%20year(TRANSDATE)=" + xYear;
                    String xListDup = "DBaseName=allmarket&DBaseTabl=Transgroup&DBaseExte=mdb&action=get&maxrec=1" + xParamDup;
                    urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", xListDup);
                    RecCount = urlresult.size() - 1;
                    withError = Boolean.parseBoolean(urlresult.get(RecCount));
                    // Only a found record skips the member; a failed duplicate lookup falls
                    // through and the record is still added.
                    if (!withError && RecCount > 0) {
                        xSkipped++;
                        continue;
                    }

                    // Add: new top-level REFECODE and one child transacts row.
                    xSeq++;
                    String xNewRefe = "EAG" + DateFormat.format("yyyyMMdd", now) + String.format("%04d", xSeq);
                    String xParam = "&OWNER=" + SystemService.OWNERWEB + "&PRIMEKEY=REFECODE" +
                            "&TRANSDATE=" + xTransDate + "&DATESTART=" + xDateStart +
                            "&BRANCODE=" + SystemService.cChapCode + "&SINO=1&ORNO=1&DRNO=&ALLOTCODE=1000&OBJECTCODE=1001&COSTCTRCODE=1001&FUNDCODE=101&TRANSTYPE=S" +
                            "&CATEGORY=SALE&DESCRIPTION=" + zParticular;
                    // Both debit and credit go as 0; the amount appears only in the actual and
                    // balance fields.
                    xParam = xParam + "&DEBITAMTG=0&CREDITAMTG=0";
                    xParam = xParam + "&ACTUALAMTG=" + xAmount + "&DISCOUNTG=0&BALANCEAMTG=" + xAmount + "&MEMCODE=" + zMC +
                            "&CUSTOMERID=" + zMC + "&CUSTOMER=" + zMemName + "&ENCODER=" + SystemService.Memcode +
                            "&STATUS=New&REMARKS=Replicated&LOCKREC=F&ACTIVE=T&DMODIFY=" + xDateStart;
                    xParam = xParam.replace(" ", "%20");
                    String xPullList = "DBaseName=allmarket&DBaseTabl=transgroup&DBaseExte=mdb&action=post&actionsub=ADD&REFECODE=" + xNewRefe + "&GROUPCODE=" + xNewRefe + xParam;
                    urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", xPullList);
                    RecCount = urlresult.size() - 1;
                    withError = Boolean.parseBoolean(urlresult.get(RecCount));
                    // If the header post fails, the child record is not posted and the member
                    // counts as neither added nor skipped.
                    if (withError)
                        continue;

                    // The reply's first record carries the stored REFECODE and a RESULT. RESULT
                    // "Added" makes the group code equal that REFECODE; any other RESULT leaves
                    // the group code empty.
                    String[] xRow = urlresult.get(0).split(", ");
                    String zGroupcode = "";
                    for (int i = 0; i < xRow.length; i++) {
                        if (xRow[i].indexOf("=") > 0) {
                            String[] xCol = xRow[i].split("=");
                            if (xCol[0].equals("REFECODE")) xNewRefe = xCol[1].replace("'", "");
                            if (xCol[0].equals("RESULT")) zGroupcode = xCol[1].replace("'", "");
                        }
                    }
                    zGroupcode = zGroupcode.equals("Added") ? xNewRefe : "";
                    String xParamSub = "&ACTUALAMT=" + xAmount + "&BALANCEAMT=" + xAmount + "&ITEMCODE=&PARTICULAR=" + zParticular + "&UNIT=pcs&SPECS=";
                    // The child post reuses every header field and appends the item fields, so
                    // both records describe the same amount and member.
                    xParam = xParam + "&DEBITAMT=0&CREDITAMT=0&TOTALAMT=0" + xParamSub;
                    xParam = xParam.replace(" ", "%20");
                    xPullList = "DBaseName=allmarket&DBaseTabl=transacts&DBaseExte=mdb&action=post&actionsub=add&REFECODE=" + xNewRefe + "&GROUPCODE=" + zGroupcode + xParam;
                    urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", xPullList);
                    RecCount = urlresult.size() - 1;
                    withError = Boolean.parseBoolean(urlresult.get(RecCount));
                    // The count goes up once the header post succeeds, whatever the child post
                    // returns.
                    xAdded++;
                }
                BlockingOverlay.hide(getActivity());
                // Members whose header post failed appear in neither count.
                Toast.makeText(getContext(), "Replicated to " + xAdded + " member(s). Skipped " + xSkipped + " who already had it this month.", Toast.LENGTH_LONG).show();
                LoadPage(rootView, "Member", currFinanceMemcode, "");
            }
        }, 300);
    }

    /**
     * Checks whether cMemcode has any transgroup record in the current year. Only when the server
     * answers "no record found" does it post a "Membership Fee" header of category zCategory,
     * followed by one child record.
     */
    private void submitPayment(String zCategory){
        BlockingOverlay.show(getActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String xParam;
                String zREFECODE="";
                String zGroupcode="";
                // Fetch existing obligations for this member in the current year
                java.util.Date xDate = new java.util.Date();
                String currentYear = (String) DateFormat.format("yyyy", xDate.getTime());
                xParam = "&FilterStr=CUSTOMERID=%27"+SystemService.cMemcode+"%27%20and%20year(TRANSDATE)="+currentYear;
                String xPullList = "DBaseName=allmarket&DBaseTabl=transgroup&DBaseExte=mdb&action=get&actionsub=get"+ xParam;
                urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp", xPullList);

                RecCount = urlresult.size()-1;
                withError = Boolean.parseBoolean(urlresult.get(RecCount));
                // only an answer of no record is no fee yet: a failed lookup (weak connection) posts nothing
                if (withError && RecCount >= 1 && urlresult.get(0).toLowerCase(Locale.US).contains("no record found")
                        && !SystemService.cMemcode.isEmpty()) { // no fee for nobody: the built-in admin has no member code
                    SimpleDateFormat xFormatDT = new SimpleDateFormat("MM/d/yyyy HH:mm:ss");
                    String xDateStart = (String) DateFormat.format("MM/d/yyyy HH:mm:ss", xDate.getTime());
                    String xTransDate = (String) DateFormat.format("MM/d/yyyy",xDate.getTime());
                    // Create new payment record
                    zREFECODE = "EAG"+DateFormat.format("yyyyMMdd", xDate.getTime())+String.format("%04d",1);
                    String zCustomerName = SystemService.cFull_Name;
                    xParam = "&OWNER="+SystemService.OWNERWEB+"&PRIMEKEY=REFECODE"+
                            "&TRANSDATE="+xTransDate+"&DATESTART="+xDateStart+"&BRANCODE="+SystemService.cChapCode+"&SINO=1&ORNO=1&DRNO=&ALLOTCODE=1000&OBJECTCODE=1001&COSTCTRCODE=1001&FUNDCODE=101&TRANSTYPE=S"+
                            "&CATEGORY="+zCategory+"&DESCRIPTION=Membership Fee";
                    // SALE puts the zero in CREDITAMTG last, and other categories put it in
                    // DEBITAMTG; 0.00 concatenates as "0.0" in both cases.
                    xParam = (zCategory.toString().equals("SALE")) ? xParam+"&DEBITAMTG=0&CREDITAMTG="+0.00 : xParam+"&CREDITAMTG=0&DEBITAMTG="+0.00;
                    // 500.00 is concatenated as "500.0" for both the actual amount and the
                    // balance.
                    xParam = xParam+"&ACTUALAMTG="+500.00+"&DISCOUNTG="+ 0.00+"&BALANCEAMTG="+500.00+"&MEMCODE="+SystemService.cMemcode+
                            "&CUSTOMERID="+SystemService.cMemcode+"&CUSTOMER="+zCustomerName+"&ENCODER="+SystemService.cMemcode+
                            "&STATUS=New&REMARKS=&LOCKREC=F&ACTIVE=T&DMODIFY="+xDateStart;
                    xParam = xParam.replace(" ", "%20");
                    zGroupcode = zREFECODE;
                    xPullList = "DBaseName=allmarket&DBaseTabl=transgroup&DBaseExte=mdb&action=post&actionsub=ADD&REFECODE="+zREFECODE+"&GROUPCODE="+zGroupcode+xParam;
                    urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp", xPullList);
                    RecCount = urlresult.size()-1;
                    // The child record is posted only after the header post succeeds.
                    if (!Boolean.parseBoolean(urlresult.get(RecCount))){
                        // Get last inserted records
                        String[] xRow = urlresult.get(0).split(", ");
                        for (int i=0; i < xRow.length; i++) {
                            if (xRow[i].indexOf("=") > 0) {
                                String[] xCol = xRow[i].split("=");
                                zREFECODE = (xCol[0].equals("REFECODE")) ? xCol[1].replace("'", "") : zREFECODE;
                                zGroupcode = (xCol[0].equals("RESULT")) ? xCol[1].replace("'", "") : zGroupcode;
                            }
                        }
                        // As in replicateObligation, RESULT "Added" ties the child to the returned
                        // REFECODE; otherwise its group code is empty.
                        zGroupcode = (zGroupcode.equals("Added")) ? zREFECODE : "";
                        xParam = xParam + "&DEBITAMT="+0.00+"&CREDITAMT="+0.00+"&TOTALAMT=0&ACTUALAMT="+500.00+"&BALANCEAMT="+500.00+"&ITEMCODE=&PARTICULAR=&UNIT=pcs&SPECS=";
                        xParam = xParam.replace(" ", "%20");
                        xPullList = "DBaseName=allmarket&DBaseTabl=transacts&DBaseExte=mdb&action=post&actionsub=add&REFECODE="+zREFECODE+"&GROUPCODE="+zGroupcode+xParam;
                        urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp", xPullList);

                        RecCount = urlresult.size()-1;
                        Boolean xReturn = Boolean.parseBoolean(urlresult.get(RecCount));

                    }
                }
                // Reached on every path, so the overlay shown at the start is always hidden.
                BlockingOverlay.hide(getActivity());
            }
        },300);
    }

    // JavaScript bridge for the report HTML loaded into webBrowser
    public class WebAppInterface {

        @JavascriptInterface // must be added for API 17 or higher
        public String onButtonClick(String zCateg, String zRefecode) {
            btnEditItem.post(() -> { // the page's script calls from its own thread: views and fields change on the UI thread
                xCateg = zCateg;
                xRefecode = zRefecode;
                // Edit is enabled for a row that supplied a reference code; the button's label
                // stays as it is.
                btnEditItem.setEnabled(xRefecode != "");
                btnEditItem.refreshDrawableState();
            });
            // The category is handed back to the calling script; the functions LoadPage writes
            // ignore it.
            return zCateg;
        }

        @JavascriptInterface // must be added for API 17 or higher
        public String onObligationClick(String zRefecode, String zCustomer, String zParticular, String zAmount) {
            // Without an attached activity the tap is dropped; otherwise the dialog is built on
            // the UI thread.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showObligationActions(zRefecode, zCustomer, zParticular, zAmount);
                    }
                });
            }
            return zRefecode;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not reached through it.
        binding = null;
    }

}
