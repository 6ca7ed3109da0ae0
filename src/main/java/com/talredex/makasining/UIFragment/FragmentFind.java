/*
 * Implements a search screen that looks up members or clubs in a remote database and shows the
 * matches as clickable rows in a WebView. When the view is created it fetches the full chapter
 * list into Chapters, so member rows that lack a chapter name can still be labelled, and it blocks
 * searching for users who are neither paid members nor admins. A search builds an encoded query
 * for the chosen category, parses the returned KEY=value records and renders HTML whose rows call
 * back through the ScriptFind JavaScript bridge. The bridge and the broadcast receiver both store
 * the picked record's type, chapter code and member code in SystemService statics and enable the
 * floating button, which then opens the member screen or EditChapter. Scrolling disables the
 * button again, and the receiver is registered only between onStart and onStop.
 */
package com.talredex.makasining.UIFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.talredex.makasining.BlockingOverlay;
import com.talredex.makasining.EditChapter;
import com.talredex.makasining.R;
import com.talredex.makasining.SystemService;
import com.talredex.makasining.databinding.FragmentFindBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves as the click listener for the search button and as the touch and scroll listener for the
 * result WebView, so all three callbacks below are wired to those two views in onCreateView.
 */
public class FragmentFind extends Fragment implements View.OnClickListener, View.OnTouchListener, View.OnScrollChangeListener {
    // AdMob Banner
    AdView viewAdmob;
    /**
     * Cleared in onDestroyView, so code that runs later through a Handler or the bridge must still
     * find the view alive.
     */
    private FragmentFindBinding binding;
    //declare links in the array format from URL response
    ArrayList<String> urlresult = new ArrayList<>();
    /**
     * Parsed from the final element of urlresult; Boolean.parseBoolean yields true only for the
     * text "true", ignoring case, so any other trailer counts as success.
     */
    Boolean withError;
    /**
     * Number of data records in the last reply, which is the list size minus one because the error
     * flag is excluded.
     */
    Integer RecCount, ChapRecCount;
    EditText txtSearch;
    Button btnSearch;
    WebView webBrowser;
    Button RBPerson, RBClub;
    private View rootView;
    /**
     * Search category, set only from the literals "Person" and "Club" by the two buttons. The ==
     * checks in LoadPage therefore compare against the same interned literal.
     */
    String searchOpttxt = "Person";
    /**
     * Cache of {chapter code, chapter name} pairs loaded once at view creation; LoadPage uses it
     * to fill in a chapter name from a chapter code.
     */
    ArrayList<String[]> Chapters = new ArrayList<>();
    ArrayList<String[]> Members = new ArrayList<>();
    /**
     * Receives the CHANNEL_IDFIND broadcast that WebAppInterface sends when a row is tapped.
     */
    public BroadcastReceiver receiver;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentFindBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // Copies the picked record's identifiers from the broadcast extras into the shared
        // SystemService fields and enables the floating button. An intent without extras is
        // ignored and leaves the button as it was.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String memtype = bundle.getString("MEMTYPE");
                    String chapcode = bundle.getString("CHAPCODE");
                    String memcode = bundle.getString("MEMCODE");
                    SystemService.cMemType = memtype;
                    SystemService.cChapCode = chapcode;
                    SystemService.cMemcode = memcode;
                    binding.fab.setEnabled(true);
                }
            }
        };
        txtSearch = rootView.findViewById(R.id.searchText);
        btnSearch = rootView.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(this);

        RBPerson = rootView.findViewById(R.id.RBPerson);
        RBPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchOpttxt = "Person";
            }
        });
        RBClub = rootView.findViewById(R.id.RBClub);
        RBClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchOpttxt = "Club";
            }
        });

        // The overlay stays up until the delayed chapter fetch below has returned and hides it.
        BlockingOverlay.show(getActivity());
        // The Handler is created on the thread running onCreateView, so the fetch and parsing run
        // on that thread after a 300 ms delay rather than inside onCreateView itself.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                String vRequestHTTP = "DBaseName=allmem&DBaseTabl=chapters&DBaseExte=mdb&action=get";
                urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", vRequestHTTP);
                // The last element is the error flag, so records are indices 0 to size-2. For
                // example, a reply of three entries holds two chapters and "false".
                ChapRecCount = urlresult.size() - 1;
                withError = Boolean.parseBoolean(urlresult.get(ChapRecCount));
                BlockingOverlay.hide(getActivity());
                if (!withError) {
                    for (int i = 0; i < ChapRecCount; i++) {
                        // Each record is a list of KEY='value' pairs joined by ", ". For example,
                        // "CODE01='C12', CHAPTER='North%44 East'" gives code C12 and name "North,
                        // East". %44 stands in for a comma inside a value because a raw comma
                        // would split the record.
                        String[] params = urlresult.get(i).split(", ");
                        String pval, ChapCode = "", ChapName = "";
                        for (int d = 0; d < params.length; d++) {
                            // Requires '=' after at least one character, so pieces with no key are
                            // skipped. Only the text between the first and second '=' becomes the
                            // value.
                            if (params[d].indexOf("=") > 0) {
                                String[] values = params[d].split("=");
                                pval = values[0];
                                if (pval.equals("CODE01")) {
                                    ChapCode = values[1].replace("'", "");
                                }
                                if (pval.equals("CHAPTER")) {
                                    ChapName = values[1].replace("'", "").replace("%44", ",");
                                }
                            }
                        }
                        if (!ChapName.equals(null)) {
                            Chapters.add(new String[]{ChapCode, ChapName});
                        }
                    }
                }
            }
        }, 300);

        // JavaScript is enabled so the editRecord script emitted by LoadPage can run and reach the
        // Java bridge registered under the name ScriptFind.
        webBrowser = rootView.findViewById(R.id.browser);
        webBrowser.getSettings().setJavaScriptEnabled(true);
        webBrowser.addJavascriptInterface(new WebAppInterface(), "ScriptFind");
        webBrowser.setOnTouchListener(this);
        webBrowser.setOnScrollChangeListener(this);
        // Users who are neither paid nor admin get a notice page instead of results, and the
        // search button stays disabled, so LoadPage is never reached.
        if (!SystemService.isMemPaid && !SystemService.isAdmins) {
            btnSearch.setEnabled(false);
            String html = "<center style='font-size:24px;'>You have no rights to use this page," +
                    " update your account by paying your club obligations" +
                    " to use all features or Contact your Club Secretary to activate your account<br><br>" +
                    "<button style='transform: scale(1.5);'>UPDATE NOW</button></center>";
            webBrowser.loadData(html, "text/html", "utf-8");
        }
        // Only admins, cashiers and presidents see the floating button. It starts disabled and
        // becomes usable only after a row is picked.
        if (SystemService.isAdmins || SystemService.isCashier || SystemService.isPresident) {
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            binding.fab.setVisibility(View.GONE);
        }
        binding.fab.setEnabled(false);
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabled on click so a second tap cannot repeat the action; a new row selection
                // enables it again.
                binding.fab.setEnabled(false);
                // Club mode opens EditChapter, and any other mode passes the stored identifiers to
                // the members destination with DBASE set to "members".
                if ("Club".equals(searchOpttxt)) {
                    editChapterFromFind();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("CHAPCODE", SystemService.cChapCode);
                    bundle.putString("MEMCODE", SystemService.cMemcode);
                    bundle.putString("MEMTYPE", SystemService.cMemType);
                    String mCateg = SystemService.cMemType;
                    bundle.putString("DBASE", "members");
                    Navigation.findNavController(v).navigate(R.id.navigation_members, bundle);
                }
            }
        });
        LoadAds();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The search text is read at click time and passed with the current category. LoadPage
        // ignores it when it is empty.
        LoadPage(rootView, searchOpttxt, txtSearch.getText().toString());
    }

    /**
     * Opens EditChapter for the club last picked in the results. It needs a non-empty chapter
     * code, and partial edit rights are enough to open the screen.
     */
    private void editChapterFromFind() {
        if (SystemService.cChapCode == null || SystemService.cChapCode.isEmpty()) {
            Toast.makeText(getContext(), "Select a club first.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Full editors form a subset of partial editors: a secretary or president can open the
        // screen, but FULLEDIT is then false.
        boolean fullEdit = SystemService.isAdmin || SystemService.isPowerUser
                || SystemService.isTreasurer || SystemService.isCashier || SystemService.isAdminReg;
        boolean partialEdit = fullEdit || SystemService.isSecretary || SystemService.isPresident;
        if (!partialEdit) {
            Toast.makeText(getContext(), "You don't have rights to edit this club.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getContext(), EditChapter.class);
        intent.putExtra("CHAPCODE", SystemService.cChapCode);
        intent.putExtra("FULLEDIT", fullEdit);
        startActivity(intent);
    }

    /**
     * Runs the search 300 ms after the click on the Handler's thread, then replaces the WebView
     * content with the result HTML. The search button stays disabled until the results are loaded.
     */
    private void LoadPage(View rootView, String categ, String searchText) {
        if (!searchText.equals("")) {
            btnSearch.setEnabled(false);
            btnSearch.refreshDrawableState();
            hideKeyboard();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    boolean selectPerson = false;
                    String vRequestHTTP;
                    String vFilter;
                    String pval = "";
                    // Double single quotes so the search text stays inside the SQL string literal, then encode it for the request
                    String safeSearchText = Uri.encode(searchText.toUpperCase().replace("'", "''"));

                    // Person mode queries two tables for names containing the text, while club
                    // mode sends only a filter on the chapters table.
                    if (categ == "Person") {
                        // %27 is an encoded single quote around the search text. For example,
                        // "de'la" becomes DE''LA before encoding, so the filter tests
                        // instr(ucase(full_name),'DE''LA')>0.
                        String MemberFilter = "instr(ucase(full_name),%27" + safeSearchText + "%27)>0";
                        vFilter = "&querystr=SELECT MEMCODE,MEMTYPE,USERNAME," +
                                "FULL_NAME,CHAPCODE,CHAPTER,HCELLPHONE,HTELEPHONE," +
                                "EMAIL,HTOWN,HPROVINCE,REMARKS,ACTIVE FROM Mem_temp WHERE " + MemberFilter;
                        // UNION ALL keeps duplicates, so one person found in both tables comes
                        // back twice; the name check during rendering keeps the second copy from
                        // showing details.
                        vFilter = vFilter + " UNION ALL ";
                        vFilter = vFilter + "SELECT MEMCODE,MEMTYPE,USERNAME," +
                                "FULL_NAME,CHAPCODE,CHAPTER,HCELLPHONE,HTELEPHONE," +
                                "EMAIL,HTOWN,HPROVINCE,REMARKS,ACTIVE FROM Members WHERE " + MemberFilter;
                        // Only the literal spaces of the query text change here, because
                        // Uri.encode has already turned any space in the search text into %20.
                        vFilter = vFilter.replace(" ", "%20");
                        vRequestHTTP = "DBaseName=allmem&DBaseTabl=members&DBaseExte=mdb&action=get" + vFilter;
                    } else {
                        // Uses filterstr instead of a full query, so the server picks the columns.
                        // Chapter records carry the code under CODE01, which the parser maps to
                        // CHAPCODE.
                        vFilter = "&filterstr=instr(ucase(chapter),%27" +
                                safeSearchText + "%27)>0";
                        vRequestHTTP = "DBaseName=allmem&DBaseTabl=chapters&DBaseExte=mdb&action=get" + vFilter;
                    }
                    BlockingOverlay.show(getActivity());
                    urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", vRequestHTTP);
                    // As with the chapter preload, the last element is the error flag, and
                    // RecCount counts every returned record, including ones later skipped.
                    RecCount = urlresult.size() - 1;
                    withError = Boolean.parseBoolean(urlresult.get(RecCount));
                    BlockingOverlay.hide(getActivity());
                    String CHPOSITION;
                    String MEMCODE, MEMTYPE, USERNAME = "", FULL_NAME = "", CHAPASSIGN;
                    String BOARDPOS, CHAPCODE, CHAPTER, HCELLPHONE, HTELEPHONE, EMAIL, HTOWN, HPROVINCE, REMARKS;
                    String ACTIVE, RESULTHTML = "<h3>ALUMNI FOUND</h3>";
                    if (!withError) {
                        // Every field is reset per record so a value from an earlier row cannot
                        // leak into a row that lacks that key.
                        for (int i = 0; i < RecCount; i++) {
                            MEMCODE = "";
                            MEMTYPE = "";
                            USERNAME = "";
                            FULL_NAME = "";
                            CHAPASSIGN = "";
                            BOARDPOS = "";
                            CHAPCODE = "";
                            CHAPTER = "";
                            CHPOSITION = "";
                            HCELLPHONE = "";
                            HTELEPHONE = "";
                            EMAIL = "";
                            HTOWN = "";
                            HPROVINCE = "";
                            REMARKS = "";
                            ACTIVE = "";
                            String[] params = urlresult.get(i).split(", ");
                            for (int d = 0; d < params.length; d++) {
                                if (params[d].indexOf("=") > 0) {
                                    String[] values = params[d].split("=");
                                    pval = values[0];
                                    if (pval.equals("MEMCODE")) {
                                        MEMCODE = values[1].replace("'", "");
                                    }
                                    if (pval.equals("MEMTYPE")) {
                                        MEMTYPE = values[1].replace("'", "");
                                    }
                                    if (pval.equals("USERNAME")) {
                                        USERNAME = values[1].replace("'", "");
                                    }
                                    if (pval.equals("FULL_NAME")) {
                                        FULL_NAME = values[1].replace("'", "").replace("%44", ",");
                                    }
                                    if (pval.equals("CHAPASSIGN")) {
                                        CHAPASSIGN = values[1].replace("'", "");
                                    }
                                    if (pval.equals("BOARDPOS")) {
                                        BOARDPOS = values[1].replace("'", "");
                                    }
                                    if (pval.equals("CHAPCODE")) {
                                        CHAPCODE = values[1].replace("'", "");
                                    }
                                    if (pval.equals("CODE01")) {
                                        CHAPCODE = values[1].replace("'", "");
                                    }
                                    if (pval.equals("CHAPTER")) {
                                        CHAPTER = values[1].replace("'", "");
                                    }
                                    if (pval.equals("CHPOSITION")) {
                                        CHPOSITION = values[1].replace("'", "");
                                    }
                                    // Checked after every pair, so once a CHAPCODE has been read
                                    // and no CHAPTER value has come yet, the name is taken from
                                    // the preloaded Chapters cache. A later CHAPTER pair still
                                    // overwrites it. If the preload has not finished, the name
                                    // stays empty.
                                    if (CHAPTER.equals("")) {
                                        for (int x = 0; x < Chapters.size(); x++) {
                                            if (Chapters.get(x)[0].equals(CHAPCODE)) {
                                                CHAPTER = Chapters.get(x)[1];
                                            }
                                        }
                                    }
                                    if (pval.equals("HCELLPHONE")) {
                                        HCELLPHONE = values[1].replace("'", "");
                                    }
                                    // The home telephone fills HCELLPHONE only when no cellphone
                                    // has been read yet, so the result depends on key order: an
                                    // HCELLPHONE pair that comes later replaces it.
                                    if (pval.equals("HTELEPHONE") && HCELLPHONE.equals("")) {
                                        HCELLPHONE = values[1].replace("'", "");
                                    }
                                    if (pval.equals("EMAIL")) {
                                        EMAIL = values[1].replace("'", "");
                                    }
                                    if (pval.equals("HTOWN")) {
                                        HTOWN = values[1].replace("'", "");
                                    }
                                    if (pval.equals("HPROVINCE")) {
                                        HPROVINCE = values[1].replace("'", "");
                                    }
                                    if (pval.equals("REMARKS")) {
                                        REMARKS = values[1].replace("'", "");
                                    }
                                    if (pval.equals("ACTIVE")) {
                                        ACTIVE = values[1].replace("'", "");
                                    }
                                }
                            }
                            // A row is shown only if it has the field that defines it: a full name
                            // for persons, a chapter name for clubs.
                            selectPerson = false;
                            if (categ == "Person") {
                                selectPerson = !FULL_NAME.equals("");
                            } else {
                                selectPerson = !CHAPTER.equals("");
                            }
                            if (selectPerson) {
                                String Status = "Inactive";
                                // Only the exact value "T" counts as active; anything else,
                                // including an empty value, shows Inactive.
                                if (ACTIVE.equals("T")) {
                                    Status = "Active";
                                }
                                String htmlFullName = TextUtils.htmlEncode(FULL_NAME);
                                String htmlChapter = TextUtils.htmlEncode(CHAPTER);
                                String htmlEmail = TextUtils.htmlEncode(EMAIL);
                                String htmlTown = TextUtils.htmlEncode(HTOWN);
                                String htmlProvince = TextUtils.htmlEncode(HPROVINCE);
                                String htmlPosition = TextUtils.htmlEncode(CHPOSITION);
                                String htmlMemType = TextUtils.htmlEncode(MEMTYPE);
                                // Each row gets a unique id row<i> so the script can highlight it.
                                // The onclick passes the identifiers as JavaScript string
                                // arguments built with jsArgument.
                                RESULTHTML = RESULTHTML + "<div id='row" + i + "' class='find-row' " +
                                        "onclick=\"editRecord('" + jsArgument(MEMTYPE) + "','" + jsArgument(CHAPCODE) + "','" + jsArgument(MEMCODE) + "','row" + i + "');\">";
                                if (categ == "Person") {
                                    // Searches the accumulated HTML for the encoded name in bold
                                    // to detect a repeat. On a repeat the row div is still emitted
                                    // but stays empty.
                                    if (RESULTHTML.indexOf("<b>" + htmlFullName + "</b>") <= 0) {
                                        RESULTHTML = RESULTHTML + "<hr><h3>" + htmlChapter + "</h3><b>" + htmlFullName + "</b><br>";
                                        // Prefixing "**" places any match at index 2 or later, so
                                        // a result of 0 or below means the word is absent. For
                                        // example, uRestricts "EMAIL,LOCATION" gives index 2 and
                                        // hides the email, while a null value becomes "**null" and
                                        // hides nothing.
                                        if (("**" + SystemService.uRestricts).indexOf("EMAIL") <= 0) {
                                            RESULTHTML = RESULTHTML + htmlEmail + "<br>";
                                        }
                                        if (("**" + SystemService.uRestricts).indexOf("LOCATION") <= 0) {
                                            RESULTHTML = RESULTHTML + htmlTown + ", " + htmlProvince + "<br>";
                                        }
                                        if (("**" + SystemService.uRestricts).indexOf("BATCH") <= 0) {
                                            RESULTHTML = RESULTHTML + "Club Position: " + htmlPosition + "<br>";
                                        }
                                        RESULTHTML = RESULTHTML + "<br>Member Type: " + htmlMemType + "<br>Member Status: " + Status + "<br>";
                                    }
                                } else {
                                    // Club rows are deduplicated by chapter heading in the same
                                    // way person rows are deduplicated by name.
                                    if (RESULTHTML.indexOf("<h3>" + htmlChapter + "</h3>") <= 0) {
                                        RESULTHTML = RESULTHTML + "<hr><h3>" + htmlChapter + "</h3>" +
                                                htmlEmail + "<br>" + htmlTown + ", " + htmlProvince + "<br>" + Status + "<br>";
                                    }
                                }
                                RESULTHTML = RESULTHTML + "</div>";
                            }
                        }
                    }

                    // The appended script clears the highlight on every row, marks the tapped row,
                    // and then calls the Java bridge with the row's type, chapter code and member
                    // code.
                    RESULTHTML = RESULTHTML +
                            "<script type='text/javascript'>" +
                                "function editRecord(categ, chapcode, memcode, rowid) {" +
                                    "var rows = document.getElementsByClassName('find-row');" +
                                    "for (var r = 0; r < rows.length; r++) {" +
                                        "rows[r].style.backgroundColor = '';" +
                                    "}" +
                                    "document.getElementById(rowid).style.backgroundColor = '#c8e6df';" +
                                    "ScriptFind.onButtonClick(categ,chapcode,memcode);" +
                                "}" +
                            "</script>";
                    // Load the constructed HTML into the WebView
                    webBrowser.loadDataWithBaseURL(null, RESULTHTML, "text/html", "utf-8", null);
                    webBrowser.requestFocus();
                    // Reports RecCount, the number of records returned, which can be larger than
                    // the number of rows shown.
                    Toast.makeText(getContext(), "Finish searching.." + RecCount.toString(), Toast.LENGTH_SHORT).show();
                    btnSearch.setEnabled(true);
                }
            }, 300);
        }

    }

    /**
     * Escapes backslashes first so the backslashes added for line breaks are not doubled. For
     * example, a\b becomes a\\b and a line feed becomes \n. It then HTML-encodes the result for
     * the double-quoted onclick attribute.
     */
    static String jsArgument(String value) {
        return TextUtils.htmlEncode(value.replace("\\", "\\\\")
                .replace("\r", "\\r").replace("\n", "\\n"));
    }

    public class WebAppInterface {
        @JavascriptInterface
        public String onButtonClick(final String categ, final String chapcode, final String memcode) {
            SystemService.cMemType = categ;
            SystemService.cChapCode = chapcode;
            SystemService.cMemcode = memcode;
            Activity activity = getActivity();
            // No activity means the fragment is detached, so the button update and the broadcast
            // are skipped, although the statics are already set.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.fab.setEnabled(true);
                        // The broadcast reaches this fragment's own receiver, which stores the
                        // same identifiers again and enables the button.
                        Intent intent = new Intent(SystemService.CHANNEL_IDFIND);
                        intent.putExtra("MEMTYPE", categ);
                        intent.putExtra("CHAPCODE", chapcode);
                        intent.putExtra("MEMCODE", memcode);
                        getContext().sendBroadcast(intent);
                    }
                });
            }
            return categ;
        }
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getContext());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void LoadAds() {
        final FrameLayout adsContener = rootView.findViewById(R.id.adsview);
        // The container stays hidden until an ad actually loads, so a failed request leaves no
        // empty space.
        adsContener.setVisibility(View.GONE);
        final String mAppUnitId = getResources().getString(R.string.App_Id);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Marks the listed device id as a test device before initialization, so ad
                // requests from that device are treated as test traffic.
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder()
                                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                                .build();
                MobileAds.setRequestConfiguration(configuration);

                MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Initialization completes asynchronously, so the fragment may be detached
                        // by then; in that case no AdView is created.
                        if (getContext() == null) {
                            return;
                        }
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The banner is built in code with BANNER size and the unit id read from
                        // the App_Id resource, then added to the container before the request
                        // starts.
                        viewAdmob = new AdView(getContext());
                        viewAdmob.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        viewAdmob.setAdSize(AdSize.BANNER);
                        viewAdmob.setAdUnitId(mAppUnitId);
                        viewAdmob.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                adsContener.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                adsContener.setVisibility(View.GONE);
                                // Code to be executed when an ad request fails.
                            }
                        });
                        adsContener.addView(viewAdmob);
                        viewAdmob.loadAd(adRequest);
                    }
                });
            }
        }, 300);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the WebView still receives and handles the touch itself.
        binding.fab.refreshDrawableState();
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any scroll of the result page disables the button, so the user must tap a row again
        // before acting on it.
        binding.fab.setEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A failed registration is reported as a toast instead of crashing the screen start.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(SystemService.CHANNEL_IDFIND);

            // Registered with RECEIVER_EXPORTED and the CHANNEL_IDFIND action; the receiver stays
            // registered until onStop.
            getContext().registerReceiver(receiver, filter,Context.RECEIVER_EXPORTED);
        }catch (Exception e){
            Toast.makeText(getContext(), "Error.. "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onPause() {
        // The ad view exists only after ads have initialized, so each lifecycle call on it is
        // guarded for null.
        if (viewAdmob != null) {
            viewAdmob.pause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        // Balances the registration made in onStart, so the receiver is active only while the
        // fragment is started.
        getContext().unregisterReceiver(receiver);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewAdmob != null) {
            viewAdmob.resume();
        }
    }

    @Override
    public void onDestroyView() {
        // The ad is destroyed before the view hierarchy goes away, and the binding is cleared
        // afterwards so the destroyed views are not retained.
        if (viewAdmob != null) {
            viewAdmob.destroy();
        }
        super.onDestroyView();
        binding = null;
    }
}
