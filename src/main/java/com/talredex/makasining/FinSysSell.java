/*
 * Runs a form that records one sale (official receipt) or payment (check voucher) through the
 * remote WebGenAndroid.asp service. onCreate loads the chapter's members into xMembers, which
 * feeds the customer autocomplete and resolves CUSTOMERID; when a REFECODE extra is present,
 * LoadDataEdit fills the item grid and header fields and switches DbaseAction to UPDATE. Each edit
 * to a watched field runs afterTextChanged, which recomputes the actual, credit and balance totals
 * from the item grid and sets TransIRecNum; ChangeMenuMode then enables Save only when the form is
 * complete. Save posts the header and then one transacts row per counted item through
 * submitPayment, while Delete posts a delete for the header. Every service reply is a list of
 * "KEY=value, ..." rows whose last element is an error flag.
 */
package com.talredex.makasining;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.net.ParseException;

import com.talredex.makasining.Data.DBHelper;
import com.paypal.android.sdk.payments.PayPalConfiguration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is the TextWatcher for several fields at once, so afterTextChanged must tell them
 * apart by comparing the Editable it receives with each field's own Editable.
 */
public class FinSysSell extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    SystemUtility SysUtil;
    EditText xEditText;
    TableRow pCustomerNum;
    Menu mMenu = null;
    DBHelper myDb;
    /**
     * Either empty, when the member load failed, or exactly two parallel lists: index 0 holds
     * MEMCODE values and index 1 the matching full names in service order. Code finds a position
     * in one list and reads the same position in the other.
     */
    ArrayList<ArrayList<String>> xMembers = new ArrayList<ArrayList<String>>();
    ArrayList<ArrayList<String>> TransItems = new ArrayList<ArrayList<String>>();
    EditText xUserId, xPasswd, xSname, xGname, xMname, xHTown, xHBarangay, xEmail, xHPhone, xBday;
    /**
     * Only the category value "SALE" is tested, so any other category, including an empty one,
     * takes the voucher branches. TRANSTYPE is the category's first character, for example "S" for
     * "SALE".
     */
    String CUSTOMER = "", CUSTOMERID, MEMTYPE = "CUSTOMER", xFSCategory = "", GROUPCODE, REFECODE, TRANSTYPE;
    String RIGHTS = "Member";
    /**
     * ACTIVE stays "F" unless onCreate sees an admin, and it is posted with every header and item
     * row.
     */
    String ACTIVE = "F", MEMCODE,USERID, PASSWD, DBIRTH, FULLNAME;
    DecimalFormat Decformat = new DecimalFormat("#,###,##0.00");
    /**
     * The last element is the error flag, read with Boolean.parseBoolean, so only a
     * case-insensitive "true" counts as an error; the elements before it are data rows.
     */
    ArrayList<String> urlresult = new ArrayList<>();
    ArrayList<String> unPaid= new ArrayList<>();
    Boolean withError;
    /**
     * Stays "ADD" until LoadDataEdit reads the header query without error. It is sent as actionsub
     * and decides whether submitPayment builds a new REFECODE.
     */
    String  DbaseAction = "ADD";
    Integer RecCount;
    /**
     * The number of item rows submitPayment will post, recounted by afterTextChanged on every
     * amount edit.
     */
    Integer TransIRecNum =0;

    private int mYear, mMonth, mDay, mHour, mMinute;
    EditText xFSDate,xFSTime,xFSSINo,xFSORNo, xFSDRNo, xFSDescri,xFSiPartic, xFSiAmount, xFSRemarks;
    EditText xFSDiscount, xFSCreditAmt;
    TextView xFSActualAmt, xFSBalanceAmt,xFSStatus,xTxtReceive;
    /**
     * These totals stay null until afterTextChanged handles an edit to the credit field or the
     * item amount field.
     */
    Double DISCOUNTG, CREDITAMTG,ACTUALAMTG,BALANCEAMTG,CHANGEAMTG;
    Double cItemQty, cSellPrice;
    AutoCompleteTextView xFSCustomer;
    Calendar myCalendar ;
    DatePickerDialog.OnDateSetListener dateSetListener;
    LinearLayout xpayPage,xFormTitle,xWaitNote;
    LinearLayout xPayForm,xPayView;
    public static final int PAYPAL_REQUEST_CODE = 7171;
    private static PayPalConfiguration palconfig = new PayPalConfiguration()
            .environment("live")
            .clientId("YOUR_PAYPAL_CLIENT_ID");
    GridLayout xGrid;
    ScrollView SVPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_finsyssell);
        //StrictMode Ignore error for smartphones
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        ActionBar actionBar = getSupportActionBar();
        SysUtil = new SystemUtility();
        myDb = new DBHelper(this);

        xFSDate = findViewById(R.id.xFSDate);
        // xFSTime and xFSDiscount are built in code and never added to the layout, so they only
        // hold values. The time is captured when the form opens, and the discount is fixed at "0"
        // here.
        xFSTime = new EditText(this);
        xFSStatus = findViewById(R.id.xFSStatus);
        xFSSINo = findViewById(R.id.xFSSINo);
        xFSORNo = findViewById(R.id.xFSORNo);
        xFSDRNo = findViewById(R.id.xFSDRNo);
        xFSCustomer = findViewById(R.id.xFSCustomer);
        xFSDescri = findViewById(R.id.xFSDescri);
        xFSCreditAmt = findViewById(R.id.xFSCreditAmt);
        xFSActualAmt = findViewById(R.id.xFSActualAmt);
        xFSBalanceAmt= findViewById(R.id.xFSBalanceAmt);
        xFSDiscount = new EditText(this);
        xFSDiscount.setText("0");

        xFSiPartic = findViewById(R.id.xFSiPartic);
        xFSiAmount = findViewById(R.id.xFSiAmount);
        xFSRemarks= findViewById(R.id.xFSRemarks);
        xTxtReceive= findViewById(R.id.xTxtReceive);

        // The listeners are attached before any field is filled. The setText calls in LoadDataEdit
        // and in the default-customer lookup therefore also run afterTextChanged, which recomputes
        // the totals and the status.
        xFSSINo.addTextChangedListener(this);
        xFSORNo.addTextChangedListener(this);
        xFSDRNo.addTextChangedListener(this);
        xFSCustomer.addTextChangedListener(this);
        xFSDescri.addTextChangedListener(this);
        xFSCreditAmt.addTextChangedListener(this);
        xFSiAmount.addTextChangedListener(this);
        Date currentTime = new Date();
        // "MM/d/yyyy" is the same pattern used by the date picker, by the parse in LoadDataEdit
        // and by the parse in submitPayment, so all four must change together.
        xFSDate.setText(DateFormat.format("MM/d/yyyy", currentTime));
        xFSTime.setText(DateFormat.format("HH:mm:ss", currentTime));
        myCalendar = Calendar.getInstance();
        myCalendar.setTime(currentTime);
        //Fill Datepicker
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view,
                                  int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/d/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
                xFSDate.setText(sdf.format(myCalendar.getTime()));
                ChangeMenuMode();
            }
        };

        xFSDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on myCalendar, which holds today, the last picked date, or the
                // loaded record's date.
                new DatePickerDialog(FinSysSell.this,
                        dateSetListener,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }});

        // Members base on the Chapter
        String xPartnerCode = SystemService.uChapCode ;
        String xTable = "members";
        String xActA = "get";
        //Filter Members
        String txFilter = "&FilterStr=";
        // Builds CHAPCODE='<code>' with the apostrophes sent as %27; filterValue doubles and
        // encodes any apostrophe inside the code so the literal cannot end early.
        txFilter += "CHAPCODE=%27"+filterValue(xPartnerCode)+"%27";
        //Load details from API start ------------------------------------------
        BlockingOverlay.show(this);
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                "DBaseName=allmem&DBaseTabl=" + xTable + "&DBaseExte=mdb&action="+xActA+txFilter+"&OrderBy=MEMCODE");
        // RecCount counts only the data rows and leaves out the trailing flag. The call requires
        // the response to hold at least that flag element, or get(RecCount) throws.
        RecCount = urlresult.size() - 1;
        withError = Boolean.parseBoolean(urlresult.get(RecCount));
        BlockingOverlay.hide(this);
        if (!withError) {
            ArrayList<String> xMemCode = new ArrayList<>();
            ArrayList<String> xFullName = new ArrayList<>();
            for (int i = 0; i < RecCount; i++) {
                String membercode ="";
                String fulfname="";
                // A row splits on ", " into KEY=value pairs, and pairs without an '=' after the
                // first character are skipped. Apostrophes are stripped, and "%44" is turned back
                // into a comma, because a raw comma would break the ", " split. For example,
                // "MEMCODE='M01', FULL_NAME='Lastname%44 First'" gives the code M01 and the name
                // "Lastname, First".
                String[] tergetCols = urlresult.get(i).split(", ");
                for (int j =0; j<tergetCols.length;j++){
                    if(tergetCols[j].indexOf("=")>0) {
                        String[] fields = tergetCols[j].split("=");
                        if (fields[0].equals("MEMCODE")) {
                            membercode = fields[1].replace("'","");
                        }
                        if (fields[0].equals("FULL_NAME")) {
                            fulfname = fields[1].replace("'","").replace("%44",",");
                        }
                    }
                }
                // Both lists grow once per row, with "" for a missing key, so they stay parallel.
                xMemCode.add(membercode);
                xFullName.add(fulfname);
            }
            // The lists are added only when the load succeeds, so an empty xMembers means no
            // member list, and every reader checks isEmpty first.
            xMembers.add(xMemCode);
            xMembers.add(xFullName);
        }else{
            Toast.makeText(this,"Unable to load the member list - check your internet connection and reopen this form.", Toast.LENGTH_LONG).show();
        }

        CUSTOMERID="";
        if(SystemService.isAdmins){
            ACTIVE="T";
        }
        // Without extras, xFSCategory stays "", REFECODE stays null and the title falls to Check
        // Voucher.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            xFSCategory = extras.getString("CATEGORY");
            if(xFSCategory==null){
                xFSCategory="";
            }
            TRANSTYPE = "";
            if(!xFSCategory.isEmpty()) {
                TRANSTYPE =xFSCategory.substring(0,1);
            }

            REFECODE = extras.getString("REFECODE");
            String memCode = extras.getString("MEMCODE");
            // A non-empty REFECODE opens an existing record for editing; anything else starts a
            // new record.
            if (REFECODE != null && !REFECODE.isEmpty()) {
                //Edit Record
                LoadDataEdit(REFECODE);
            } else {
                //Add Record - Check user member exist to be default customer
                if (memCode != null && !xMembers.isEmpty()) {
                    // The first member whose MEMCODE equals the passed code becomes the default
                    // customer. Setting its name runs afterTextChanged, which attaches the
                    // autocomplete adapter.
                    for (int i = 0; i < xMembers.get(0).size(); i++) {
                        if(xMembers.get(0).get(i).equals(memCode)){
                            CUSTOMERID = memCode;
                            xFSCustomer.setText(xMembers.get(1).get(i));
                            break;
                        }
                    }
                }
            }
        }
        if (xFSCategory.toString().equals("SALE")){
            actionBar.setTitle("Official Receipt");
            xTxtReceive.setText("Receive Amt: ");
        }else{
            actionBar.setTitle("Check Voucher");
            xTxtReceive.setText("Payment Amt: ");
        }

        // This does nothing while mMenu is null. onCreateOptionsMenu then starts Save disabled, so
        // Save is enabled by the next watched text change or date pick.
        ChangeMenuMode();
    }//End of OnCreate
    // Quote a value for use inside a %27-delimited filter literal
    private static String filterValue(String value) {
        // String.valueOf turns a null into the text "null". Doubling apostrophes and then
        // URL-encoding turns a'b into a''b and then into a%27%27b.
        String quoted = String.valueOf(value).replace("'", "''");
        try {
            return URLEncoder.encode(quoted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on Java platforms, so this branch is not reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }
    // Edit record details start ------------------------------------------
    private void LoadDataEdit(String xRecCode) {
        BlockingOverlay.show(this);
        String xTable = "Transacts";
        // The filter ends in %20, an encoded space, after the closing %27.
        String txFilter = "&FilterStr=GROUPCODE=%27"+filterValue(xRecCode)+"%27%20";

        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp","DBaseName=allmarket&DBaseTabl=" + xTable + "&DBaseExte=mdb&action=get&maxrec=10" + txFilter);
        RecCount = urlresult.size() - 1;
        // The item result is kept in its own variable because withError is overwritten by the
        // header query below.
        boolean transactFail = withError = Boolean.parseBoolean(urlresult.get(RecCount));
        Integer I=0;
        // Gathering transaction items
        if (!withError) {
            // maxrec=10 caps the rows returned. Item i goes into the grid fields whose transition
            // names are ITEMS(i+1) and AMOUNT(i+1); for example, the third row (i=2) fills ITEMS3
            // and AMOUNT3. A row with no matching field is not shown.
            xGrid = findViewById(R.id.xGridItem);
            for (int i = 0; i < RecCount; i++) {
                // Parse the item fields
                String paRefCode="";
                String paParticul="";
                String paAmCredi="";
                String paAmDebit="";
                String paAmtAmt="";
                String[] tergetCols = urlresult.get(i).split(", ");
                I=0;
                for (int j =0; j<tergetCols.length;j++){
                    if(tergetCols[j].indexOf("=")>0) {
                        String[] fields = tergetCols[j].split("=");
                        if (fields[0].equals("REFECODE")) {
                            paRefCode = fields[1].replace("'","");
                        }
                        if (fields[0].equals("PARTICULAR")) {
                            paParticul = fields[1].replace("'","");
                        }
                        if (fields[0].equals("CREDITAMT")) {
                            paAmCredi = fields[1].replace("'","");
                        }
                        if (fields[0].equals("DEBITAMT")) {
                            paAmDebit = fields[1].replace("'","");
                        }
                        if (fields[0].equals("ACTUALAMT")) {
                            paAmtAmt = fields[1].replace("'","");
                        }
                    }
                }
                // Add items in line of UI: the i-th item in line i+1 (ITEMS1, AMOUNT1 ...)
                for (int k =0; k< xGrid.getChildCount(); k++) {
                    // EditTexts are found by the class name in View.toString, so the substring
                    // test also matches subclasses such as AppCompatEditText.
                    if (xGrid.getChildAt(k).toString().indexOf("EditText")>-1) {
                        xEditText =  (EditText) xGrid.getChildAt(k);
                        // Every EditText in the grid must carry a transition name, because the
                        // name is compared with equals.
                        String ename = xEditText.getTransitionName();
                        if (ename.equals("ITEMS" + (i + 1))) {
                            xEditText.setText(paParticul);
                        }
                        if (ename.equals("AMOUNT" + (i + 1))) {
                            xEditText.setText(paAmtAmt);
                        }
                    }
                }
            }
        }
        // Edit other transaction details
        String txFiltert = "&FilterStr=REFECODE=%27"+filterValue(xRecCode)+"%27%20";
        xTable = "Transgroup";
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp","DBaseName=allmarket&DBaseTabl=" + xTable + "&DBaseExte=mdb&action=get&maxrec=10" + txFiltert);
        RecCount = urlresult.size() - 1;
        boolean transgFail = withError = Boolean.parseBoolean(urlresult.get(RecCount));
        // The error toast is shown if either of the two queries failed.
        boolean loadFailed = transactFail || transgFail;
        I=0;
        // Get the Invoice record
        if (!withError) {
            // Each returned row overwrites the same fields, so with more than one row the last one
            // wins.
            for (int i = 0; i < RecCount; i++) {
                // Parse the invoice fields
                String paRefCode = "";
                String paTransDate = "";
                String paCustomId = "";
                String paCustomerNam = "";
                String paCatCode = "";
                String paDescript = "";
                String paAmCredi = "";
                String paAmDebit = "";
                String paBalance = "";
                String paActualAm = "";
                String pSINO = "";
                String pORNo = "";
                String pDRNo = "";
                String paStatus = "";
                String[] tergetCols = urlresult.get(i).split(", ");
                I= 0;
                for (int j =0; j<tergetCols.length;j++){
                    if(tergetCols[j].indexOf("=")>0) {
                        String[] fields = tergetCols[j].split("=");
                        if (fields[0].equals("REFECODE")) {paRefCode = fields[1].replace("'","");}
                        // TRANSDATE also has '#' delimiters stripped before it is shown and
                        // parsed.
                        if (fields[0].equals("TRANSDATE")) {paTransDate = fields[1].replace("'","").replace("#","");}
                        if (fields[0].equals("CUSTOMERID")){paCustomId = fields[1].replace("'","");}
                        if (fields[0].equals("CUSTOMER")) {paCustomerNam = fields[1].replace("'","").replace("%44",",");}
                        if (fields[0].equals("CATEGORY")) {paCatCode = fields[1].replace("'","");}
                        if (fields[0].equals("DESCRIPTION")) {paDescript = fields[1].replace("'","").replace("%44",",");}
                        if (fields[0].equals("CREDITAMTG")) {paAmCredi = fields[1].replace("'","");}
                        if (fields[0].equals("DEBITAMTG")) {paAmDebit = fields[1].replace("'","");}
                        if (fields[0].equals("BALANCEAMTG")) {paBalance = fields[1].replace("'","");}
                        if (fields[0].equals("ACTUALAMTG")) {paActualAm = fields[1].replace("'","");}
                        if (fields[0].equals("SINO")) {pSINO = fields[1].replace("'","");}
                        if (fields[0].equals("ORNO")) {pORNo = fields[1].replace("'","");}
                        if (fields[0].equals("DRNO")) {pDRNo = fields[1].replace("'","");}
                        if (fields[0].equals("STATUS")) {paStatus = fields[1].replace("'","");}
                    }
                }
                // Fill in value
                xFSDate.setText(paTransDate);
                // Calendar Reset
                try {
                    String myFormat = "MM/d/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
                    // A date that does not parse is ignored, and myCalendar keeps its previous
                    // date for the picker.
                    Date date = sdf.parse(paTransDate);
                    if (date != null){
                        myCalendar.setTime(date);
                    }
                }catch(Exception ignored){}
                xFSStatus.setText(paStatus);
                xFSSINo.setText(pSINO);
                xFSORNo.setText(pORNo);
                xFSDRNo.setText(pDRNo);

                // Setting these fields runs afterTextChanged. Because the item grid was filled
                // first, the recompute triggered by the credit field already sees the loaded item
                // amounts.
                xFSCustomer.setText(paCustomerNam);
                xFSDescri.setText(paDescript);
                // This mirrors submitPayment: a SALE stores the amount as CREDITAMTG, and any
                // other category stores it as DEBITAMTG.
                xFSCreditAmt.setText(xFSCategory.equals("SALE") ? paAmCredi : paAmDebit);
            }
            // UPDATE is set whenever the header query succeeds, even when it returns no rows.
            DbaseAction = "UPDATE";
        }
        BlockingOverlay.hide(this);
        if (loadFailed) {
            Toast.makeText(this,"Unable to load this record - check your internet connection and reopen this form.", Toast.LENGTH_LONG).show();
        }

    }

    // Returns true when the web service reported an error
    private boolean submitPayment( String payMode) {
        BlockingOverlay.show(this);
        String xReply = "";
        String xTable = "transgroup";

        // Prepre the Web Data Set
        ArrayList<String> urlresult = new ArrayList<>();
        //date time
        Date currentTime = new Date();
        Date tDateTime = new Date();
        String tDatecurr = (String) DateFormat.format("MM/d/yyyy HH:mm:ss", currentTime);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/d/yyyy HH:mm:ss");
        try {
            tDateTime = sdf.parse(xFSDate.getText().toString() + " " + xFSTime.getText().toString());

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            throw new RuntimeException(e);
        }
        String transDate = xFSDate.getText().toString();
        String dateStart = xFSDate.getText().toString() + " " + xFSTime.getText().toString();
        if (DbaseAction.equals("ADD")) {
            // A new record's code is the literal prefix, then today's date as yyyyMMdd, then
            // "001". The server's reply may replace it below.
            REFECODE = "EAG" + DateFormat.format("yyyyMMdd", currentTime) + String.format("%03d", 1);
        }
        //Customer ID resolved
        if (!xMembers.isEmpty()) {
            // The customer is resolved by an exact full-name match, and the last matching name
            // wins when names repeat. With no match, CUSTOMERID keeps its earlier value, either
            // the default member or "".
            for (int i = 0; i < xMembers.get(1).size(); i++) {
                if (xFSCustomer.getText().toString().equals(xMembers.get(1).get(i))) {
                    CUSTOMERID = xMembers.get(0).get(i);
                }
            }
        }

        // Add Field and Value
        String xData = "&OWNER="+SystemService.OWNERWEB;
        xData += "&PRIMEKEY=" + "REFECODE";
        xData += "&TRANSDATE=" + transDate;
        xData += "&DATESTART=" + dateStart;
        xData += "&BRANCODE=" + SystemService.uChapCode;
        xData += "&SINO=" + Uri.encode(xFSSINo.getText().toString());
        xData += "&ORNO=" + Uri.encode(xFSORNo.getText().toString());
        xData += "&DRNO=" + Uri.encode(xFSDRNo.getText().toString());
        xData += "&ALLOTCODE=" +"1000" ;
        xData += "&OBJECTCODE=" +"1001";
        xData += "&COSTCTRCODE=" +"1001";
        xData += "&FUNDCODE=" +"101";
        xData += "&TRANSTYPE=" +TRANSTYPE;
        xData += "&CATEGORY=" +xFSCategory;
        xData += "&DESCRIPTION=" + Uri.encode(xFSDescri.getText().toString());
        // A SALE posts the amount as credit with a zero debit; any other category swaps the two.
        if(xFSCategory.toString().equals("SALE")){
            xData += "&DEBITAMTG=" + 0;
            xData += "&CREDITAMTG=" + CREDITAMTG;
        }else{
            xData += "&CREDITAMTG=" + 0;
            xData += "&DEBITAMTG=" + CREDITAMTG;
        }
        xData += "&ACTUALAMTG=" + ACTUALAMTG;
        xData += "&DISCOUNTG=" + DISCOUNTG;
        xData += "&BALANCEAMTG=" + BALANCEAMTG;
        xData += "&MEMCODE=" +SystemService.Memcode;
        xData += "&CUSTOMERID=" +CUSTOMERID;
        xData += "&CUSTOMER=" +Uri.encode(xFSCustomer.getText().toString());
        xData += "&ENCODER=" +SystemService.Memcode;
        xData += "&STATUS=" + xFSStatus.getText().toString();
        xData += "&REMARKS=" + Uri.encode(xFSRemarks.getText().toString());
        xData += "&LOCKREC=" + "F";
        xData += "&ACTIVE=" + ACTIVE;
        xData += "&DMODIFY=" +tDatecurr;
        // User texts are already Uri-encoded, so this step mainly encodes the space inside
        // DATESTART and DMODIFY.
        xData = xData.replace(" ", "%20");
        // Execute web query to add transaction general information
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                "DBaseName=allmarket&DBaseTabl=" + xTable + "&DBaseExte=mdb&action=post&actionsub="+DbaseAction+"&REFECODE=" + REFECODE + "&GROUPCODE=" + REFECODE + xData);
        RecCount = urlresult.size() - 1;
        boolean submitError = Boolean.parseBoolean(urlresult.get(RecCount));
        // Looking for feed back
        if (!submitError) {
            // Only the first reply row is read, for the server's REFECODE and RESULT. GROUPCODE is
            // updated only on "Added" or "Updated"; otherwise it keeps its previous value.
            String[] tergetCols = urlresult.get(0).split(", ");
            xReply = "";
            for (int j =0; j<tergetCols.length;j++){
                if(tergetCols[j].indexOf("=")>0) {
                    String[] fields = tergetCols[j].split("=");
                    if (fields[0].equals("REFECODE")) {
                        REFECODE = fields[1].replace("'","");
                    }
                    if (fields[0].equals("RESULT")) {
                        xReply = fields[1].replace("'","");
                    }
                }
            }
            if(xReply.equals("Added") || xReply.equals("Updated")){
                GROUPCODE = REFECODE;
            }

            // Getting Items
            TransItems.clear();
            ArrayList<String> ItemList = new ArrayList<String>();
            ArrayList<String> AmountList = new ArrayList<String>();
            String enameIT;
            String etextIT;
            xGrid = findViewById(R.id.xGridItem);
            // All ITEMS and AMOUNT texts are collected in grid child order, so position n in each
            // list is the nth such field in the grid.
            for (int k =0; k< xGrid.getChildCount(); k++) {
                if (xGrid.getChildAt(k).toString().indexOf("EditText")>-1) {
                    xEditText =  (EditText) xGrid.getChildAt(k);
                    enameIT = xEditText.getTransitionName();
                    etextIT = xEditText.getText().toString();
                    if (enameIT.indexOf("ITEMS") > -1) {
                        // Record Items to update
                        ItemList.add(etextIT);
                    }
                    if (enameIT.indexOf("AMOUNT") > -1) {
                        AmountList.add(etextIT);
                    }
                }
            }
            // Recording Items
            String paOwner ="THYT";
            String paTranDate;
            String paTranRecord;

            Double tTotalAmt =0.0;
            Double tActualAmt =0.0;
            Double tBalanceAmt =0.0;
            Double tCreditAmt =0.0;
            String cAmount="";
            String cParticul = "";
            String totalAmount = "0";
            // Posts the first TransIRecNum item rows. afterTextChanged counts every amount field
            // reached once the running total is positive. For example, amounts 0, 50 and "" give
            // running totals 0, 50 and 50, so two rows post: index 0 (the zero row) and index 1.
            for (int cI =0; cI < TransIRecNum; cI++) {
                cParticul = ItemList.get(cI);
                // Prefixing "0" makes an empty field parse as 0 and turns "12.5" into "012.5",
                // which is still 12.5.
                tActualAmt = Double.parseDouble("0" + AmountList.get(cI));
                cAmount += ", " + AmountList.get(cI) ;
                //Generate Record ID
                paOwner ="THYT";
                paTranDate = DateFormat.format("yyyyMMdd", currentTime).toString();
                paTranRecord = String.format("%03d", cI);
                // Each item gets the literal prefix, today's date and a zero-based index, so the
                // first item ends in "000". This overwrites the REFECODE field, which afterwards
                // holds the last item's code.
                REFECODE = paOwner+paTranDate+paTranRecord;
                // Compute Display Totals and Charge
                totalAmount = ""+tActualAmt;
                // An item's balance is whatever part of it exceeds the whole credit amount. An
                // item of 300 with CREDITAMTG 200 gives 100, and an item of 150 gives 0.
                tBalanceAmt = 0.0;
                if (tActualAmt>CREDITAMTG) {
                    tBalanceAmt = tActualAmt-CREDITAMTG;
                }
                // tTotalAmt stays 0, so a SALE item posts DEBITAMT 0 and CREDITAMT equal to its
                // own amount, and other categories swap the two.
                tCreditAmt = tActualAmt;
                // Recording Details
                String xItemData = "";
                if(xFSCategory.toString().equals("SALE")){
                    xItemData += "&DEBITAMT=" + tTotalAmt;
                    xItemData += "&CREDITAMT=" + tCreditAmt;
                }else{
                    xItemData += "&CREDITAMT=" + tTotalAmt;
                    xItemData += "&DEBITAMT=" + tCreditAmt;
                }
                xItemData += "&TOTALAMT=" + totalAmount;
                xItemData += "&ACTUALAMT=" + tActualAmt;
                xItemData += "&BALANCEAMT=" + tBalanceAmt;
                xItemData += "&ITEMCODE=" + "";
                xItemData += "&PARTICULAR=" + Uri.encode(cParticul);
                xItemData += "&UNIT=" + "pcs";
                xItemData += "&SPECS=" + "";
                xItemData = xItemData.replace(" ", "%20");
                // Add the Transaction Billing information
                xTable = "transacts";
                String xActionSub = "add";
                urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                        "DBaseName=allmarket&DBaseTabl="+xTable+"&DBaseExte=mdb&action=post&actionsub="+xActionSub
                        + "&REFECODE=" + REFECODE + "&GROUPCODE=" + GROUPCODE + xData + xItemData);
                RecCount = urlresult.size() - 1;
                // Errors are OR-ed together, and the loop keeps posting the remaining items after
                // one fails.
                submitError |= Boolean.parseBoolean(urlresult.get(RecCount));
            }
        }

        // RESULT_OK is set even when submitError is true; onOptionsItemSelected decides whether
        // the form closes.
        Intent resultIntent = new Intent();
        //Set the data to pass back
        resultIntent.putExtra("key","Record deleted");
        //Set the Result Code and result to send back
        setResult(RESULT_OK, resultIntent);
        BlockingOverlay.hide(this);
        return submitError;
    }
    //Activity Delete Item
    private void DeleteRecord(String xRefcode){
        // Delete the transaction group record
        String xTable = "transgroup";
        String xActA = "delete";
        String xActS = "delete";
        String xFilter = "&PRIMEKEY=REFECODE";
        xFilter += "&REFECODE="+xRefcode ;
        BlockingOverlay.show(this);
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                "DBaseName=allmarket&DBaseTabl=" + xTable + "&DBaseExte=mdb&action=" + xActA + "&actionsub="+xActS+xFilter);
        RecCount = urlresult.size() - 1;
        withError = Boolean.parseBoolean(urlresult.get(RecCount));
        BlockingOverlay.hide(this);
        if (!withError){
            // indexOf looks for a reply element exactly equal to "Deleted". Only then are the
            // toast shown and the result set.
            if (urlresult.indexOf("Deleted")>=0) {
                Toast.makeText(this, "Record deleted...", Toast.LENGTH_SHORT).show();
                Intent resultIntent = new Intent();
                //Set the data to pass back
                resultIntent.putExtra("key", "Record deleted");
                //Set the Result Code and result to send back
                setResult(RESULT_OK, resultIntent);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override
    public void afterTextChanged(Editable s) {
        // The autocomplete adapter over the member names is rebuilt on every edit of the customer
        // field.
        if (s == xFSCustomer.getEditableText() && !xMembers.isEmpty()) {
            ArrayAdapter<String> customadapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_dropdown_item_1line, xMembers.get(1));
            xFSCustomer.setAdapter(customadapter);
        }
        if (s == xFSCreditAmt.getEditableText() || s ==xFSiAmount.getEditableText()) {
            Double tActualAmt =0.0;
            String enameIT;
            String etextIT;
            TransIRecNum = 0;
            //Get Amount
            xGrid = findViewById(R.id.xGridItem);
            String enameI = "";
            String etextI = "";
            Double tCreditAmt =0.0;
            Double tDebitAmt = 0.0;
            // Looking the UI Form
            for (int k =0; k< xGrid.getChildCount(); k++) {
                if (xGrid.getChildAt(k).toString().indexOf("EditText")>-1) {
                    xEditText =  (EditText) xGrid.getChildAt(k);
                    enameIT = xEditText.getTransitionName();
                    etextIT = xEditText.getText().toString();
                    if (enameIT.indexOf("ITEMS") > -1) {
                        // Record Items to update
                        enameI = etextIT;
                    }
                    if (enameIT.indexOf("AMOUNT") > -1) {
                        tActualAmt += Double.parseDouble("0"+etextIT);
                        if (tActualAmt>0) {
                            etextI = tActualAmt.toString();
                            TransIRecNum = TransIRecNum+1;
                        }
                    }
                }
            }
            // Double.toString shows the total in a form such as "70.0", which the lines below
            // parse back.
            xFSActualAmt.setText(tActualAmt.toString());
            // Compute the credit total
            DISCOUNTG =Double.parseDouble("0"+xFSDiscount.getText().toString());
            ACTUALAMTG = Double.parseDouble("0"+xFSActualAmt.getText().toString());
            CREDITAMTG = Double.parseDouble("0"+xFSCreditAmt.getText().toString());
            // Credit is capped at the actual total. A credit of 100 against 70 becomes "70.0", and
            // that setText re-enters this method once. On the second pass the credit equals the
            // total, so no further setText runs and the recursion ends.
            if(CREDITAMTG>ACTUALAMTG){
                CREDITAMTG=ACTUALAMTG;
                xFSCreditAmt.setText(CREDITAMTG.toString());
            }
            BALANCEAMTG = ACTUALAMTG - CREDITAMTG;
            xFSBalanceAmt.setText(BALANCEAMTG.toString());
            // Admins get Paid or Outstanding from the balance. Other users get the text
            // "For%20Approval", which is already encoded because STATUS is posted without
            // Uri.encode.
            if(SystemService.isAdmins ) {
                if (BALANCEAMTG <=0){
                    xFSStatus.setText("Paid");
                }else if (BALANCEAMTG>0){
                    xFSStatus.setText("Outstanding");
                }else{
                    xFSStatus.setText("New");
                }
            }else{
                xFSStatus.setText("For%20Approval");
            }
        }
        // Runs after every watched change, including the customer field, so Save tracks the form
        // continuously.
        ChangeMenuMode();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        // Delete is shown only for an existing record and only to admin, power-user or treasurer
        // roles. Save starts disabled until ChangeMenuMode enables it.
        menu.findItem(R.id.action_photo).setVisible(false);
        MenuItem actionSave = menu.findItem(R.id.action_save);
        menu.findItem(R.id.action_edit).setVisible(false);
        menu.findItem(R.id.action_activate).setVisible(false);
        MenuItem actionDelete = menu.findItem(R.id.action_delete);
        if (REFECODE != null && !REFECODE.isEmpty()){
            actionDelete.setVisible(SystemService.isAdmin || SystemService.isPowerUser || SystemService.isTreasurer);
        }else{
            actionDelete.setVisible(false);
        }
        actionSave.setEnabled(false);
        mMenu = menu;
        return true;
    }

    /**
     * Returns true only when the typed customer exactly matches a loaded member name; it returns
     * false when the member list did not load.
     */
    private boolean isCustomerResolved(){
        if (xMembers.isEmpty()) {
            return false;
        }
        String customerText = xFSCustomer.getText().toString();
        for (int i =0; i < xMembers.get(1).size(); i++) {
            if(customerText.equals(xMembers.get(1).get(i))){
                return true;
            }
        }
        return false;
    }

    /**
     * Save needs a date, a resolved customer, a description and a positive actual total. If the
     * total text does not parse, for example "abc", Save keeps its previous state.
     */
    public void ChangeMenuMode() {
        if (mMenu != null) {
            MenuItem actionSave = mMenu.findItem(R.id.action_save);
            try {
                boolean canSave = !xFSDate.getText().toString().isEmpty()
                        && isCustomerResolved()
                        && !xFSDescri.getText().toString().isEmpty()
                        && Double.parseDouble("0" + xFSActualAmt.getText().toString()) > 0;

                actionSave.setEnabled(canSave);
            }catch (NumberFormatException ignored){
            }
        }
    }
    protected void printBill() {
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_close) {
            finish();
            return true;
        }
        // The form closes right after the delete request, whether or not the service confirmed it.
        if (id == R.id.action_delete) {
            DeleteRecord(REFECODE);
            finish();
            return true;
        }
        if (id == R.id.action_save) {
            // The form stays open with a toast when saving reports an error, so the user can
            // retry; it closes only on success.
            if (submitPayment("CASH")) {
                Toast.makeText(this,"Unable to save this record - check your internet connection and try again.", Toast.LENGTH_LONG).show();
            } else {
                finish();
            }
            return true;
        }

        // Returning false lets other handlers process menu items not handled here.
        return false;
    }
}
