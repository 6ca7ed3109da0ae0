/*
 * Runs a member profile form that adds, edits or activates a record on a remote server through
 * SystemService.getURLResponse, which returns a list of "KEY=value, KEY=value" records followed by
 * one error flag. onCreate loads the chapter list synchronously and wires every field to the
 * activity as its text, click, focus and check listener. It then reads the intent extras and
 * either warns about an existing member (ADD) or fills the form from the server. Member values
 * move through static SystemService fields: SystemUtility.getMemInfo or GetClientInfo set them,
 * and the form copies them into its widgets. Saving runs password checks, an optional duplicate
 * search, a confirmation dialog and one POST. The photo is taken or picked and stored under
 * external storage by member code.
 */
package com.talredex.makasining;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.net.ParseException;

import com.talredex.makasining.Data.DBHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own TextWatcher, click, spinner and checkbox listener. One afterTextChanged
 * and one onClick serve every field registered in onCreate, so adding a field only needs the same
 * addTextChangedListener(this) call for it to take part in enabling the save item.
 */
public class MyProfile extends AppCompatActivity implements View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener{

    /**
     * Consent checkbox for the phone number; the phone field stays disabled until the Agree button
     * of its disclosure dialog is pressed.
     */
    CheckBox PhoneRead;

    // ---- Photo section
    ImageView ViewPhoto;
    /**
     * Serves as the request code for the gallery picker activity and also as the permission
     * request code when the gallery read permission is missing.
     */
    private static final int PICK_GALLERY_IMAGE = 1002;
    private Bitmap mainBitmap, subBitmap, loadedBitmap;
    private Resources mResources;
    private Canvas mainCanvas;
    int[] mainPixels, tmpPixels;
// ---- end of Photo section --------------

    DatePickerDialog.OnDateSetListener date;
    /**
     * Seeds every date picker with the last date chosen, because onDateSet writes the picked year,
     * month and day back into it; it starts at the current date.
     */
    Calendar myCalendar;
    EditText xSname,xGname,xMname,xXname,xBirthday;
    AutoCompleteTextView xHBarangay;
    AutoCompleteTextView xHTown,xHProvince, xHCountry;
    EditText xHPhone,xRemarks;
    EditText xEmail, xUserId,xPasswd,xPasswd2;
    EditText xBODRegion,xBoardPos,xCHPosition,xBNumber,xBName,xBColor,xBYear;
    EditText xOffice,xPosition,xProfession, xMemcode, xRestricts, xWebsite;
    Spinner xChapter;
    ArrayAdapter<String> adapter;

// -- Misc
    Integer RecCount;
    /**
     * View id that the shared date listener writes into; it is set just before a picker is shown,
     * so the listener always targets the field that opened it.
     */
    int DateEdit;
    /**
     * Parsed with Boolean.parseBoolean from the last response entry, so any text other than "true"
     * (ignoring case) counts as success.
     */
    Boolean withError;
    /**
     * Holds the latest raw server response list; its last element is always read as the error
     * flag.
     */
    ArrayList<String> urlresult  = new ArrayList<String>();
    /**
     * Stays null until onCreateOptionsMenu runs, and ChangeMenuMode does nothing before then, so
     * text changes made in onCreate cannot enable the save item early.
     */
    Menu mMenu = null;   // to be used on action bar menu

    boolean isPhoneAgree = false;
    /**
     * Three parallel lists filled once in onCreate: index 0 holds chapter codes, 1 chapter names
     * shown in the spinner, 2 regions. Entry i of each list belongs to the same chapter record.
     */
    ArrayList<ArrayList<String>> xChapters= new ArrayList<ArrayList<String>>();
    boolean hasChanged = false;
    SystemUtility SysUtil;
    Integer RadiusGap=0, LineThick = 1;   // Offset from the border
    Integer LineColor = Color.BLUE;       // Blue
    double iWidth=120, iWidthRate=0.05;
    /**
     * DbaseAction is "ADD" unless the DBASEACTION extra says otherwise, and activation flips it.
     * It picks the password and duplicate rules and is sent as actionsub. dBase names the server
     * table from the DBASE extra.
     */
    String xRefecode = "capture", Refecode = "", dBase="", DbaseAction = "ADD";
    ArrayList<String> xLibProvince = new ArrayList<>();
    ArrayList<String> xLibTown     = new ArrayList<>();
    /**
     * Set true just before onOptionsItemSelected is re-entered from checkDuplicatesBeforeSave, so
     * the second pass skips the duplicate search; that pass clears it at once.
     */
    boolean duplicateCheckBypassed = false;  //** >> Double proof
    /**
     * Time of the previous option-checkbox click; onClick compares the current click with it to
     * detect a double click.
     */
    long lastClickTime = 0;
    /**
     * Request code for the camera activity and for the camera permission request.
     */
    private static final int CAM_REQUEST = 1313;
    /**
     * Two clicks closer together than this many milliseconds count as a double click; for example
     * clicks at 1000 and 1250 ms differ by 250, which is under 300.
     */
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;//milliseconds

    /**
     * Content URI handed to the camera as EXTRA_OUTPUT, so the camera writes the full image
     * straight into the member's photo file.
     */
    Uri imageURI;
    DBHelper myDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_profile);

        // permitAll lifts StrictMode's thread checks, so the synchronous getURLResponse calls
        // below and in the menu handlers run on the main thread without penalty; the UI waits for
        // each reply.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        SysUtil = new SystemUtility();
        myDb = new DBHelper(this);
        ViewPhoto  = findViewById(R.id.ViewPhoto);
        // Tapping the photo opens the same take-or-pick dialog as the photo menu item.
        ViewPhoto.setOnClickListener(view -> showPhotoOptions());

        // Created in code and not added to the layout; it only holds the loaded member code as
        // text.
        xMemcode = new EditText(this);

        xSname = findViewById(R.id.xSname);
        xSname.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Each name field reports edits to afterTextChanged, which re-evaluates whether save may
        // be enabled.
        xSname.addTextChangedListener(this);

        xGname = findViewById(R.id.xGname);
        xGname.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        xGname.addTextChangedListener(this);

        xMname = findViewById(R.id.xMname);
        xMname.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        xMname.addTextChangedListener(this);

        xXname = findViewById(R.id.xXname);
        xXname.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        xXname.addTextChangedListener(this);

        xBirthday = findViewById(R.id.xBirthday);
        xBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points the shared date listener at the birthday field before the picker opens;
                // without this the date would go to whichever field last opened a picker.
                DateEdit = R.id.xBirthday;
                DatePickerDialog birth = new DatePickerDialog(MyProfile.this,date,myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH));
                        // Spinner wheels are shown instead of the calendar grid.
                        birth.getDatePicker().setCalendarViewShown(false);
                        birth.getDatePicker().setSpinnersShown(true);
                birth.show();
            }
        });

        xHBarangay = findViewById(R.id.xhBarangay);
        xHBarangay.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        xHBarangay.addTextChangedListener(this);

        xHTown = findViewById(R.id.xHTown);
        xHTown.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        xHTown.addTextChangedListener(this);
        // Losing focus on town, province or country runs the whole-form validation in OnEditFocus.
        xHTown.setOnFocusChangeListener(new MyProfile.OnEditFocus( xHTown.getId()));

        xHProvince = findViewById(R.id.xHProvince);
        xHProvince.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        xHProvince.addTextChangedListener(this);
        xHProvince.setOnFocusChangeListener(new MyProfile.OnEditFocus( xHProvince.getId()));

        xHCountry = findViewById(R.id.xHCountry);
        xHCountry.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        xHCountry.addTextChangedListener(this);
        xHCountry.setOnFocusChangeListener(new MyProfile.OnEditFocus( xHCountry.getId()));
        // Default country for a new profile; LoadDataInfo overwrites it with the stored value when
        // editing.
        xHCountry.setText("Philippines");

        xRemarks = findViewById(R.id.xRemarks);
        xRemarks.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        xRemarks.addTextChangedListener(this);

        PhoneRead = findViewById(R.id.readMOA);
        PhoneRead.setOnCheckedChangeListener(this);

        xHPhone = findViewById(R.id.xHPhone);
        xHPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        xHPhone.addTextChangedListener(this);
        // Starts disabled; only the Agree button in the consent dialog enables it.
        xHPhone.setEnabled(false);

        // --
        xEmail = findViewById(R.id.xEmail);
        xEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        xEmail.addTextChangedListener(this);

        xUserId = findViewById(R.id.xUserId);
        xUserId.addTextChangedListener(this);

        xPasswd = findViewById(R.id.xPasswd);
        xPasswd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        xPasswd.addTextChangedListener(this);

        xPasswd2 = findViewById(R.id.xPasswd2);
        xPasswd2.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        xPasswd2.addTextChangedListener(this);

        // The account fields also trigger the whole-form validation when they lose focus.
        xEmail.setOnFocusChangeListener(new OnEditFocus(xEmail.getId() ));
        xUserId.setOnFocusChangeListener(new OnEditFocus(xUserId.getId() ));
        xPasswd.setOnFocusChangeListener(new OnEditFocus(xPasswd.getId() ));
        xPasswd2.setOnFocusChangeListener(new OnEditFocus(xPasswd2.getId() ));

        // ---------------
        xBODRegion = findViewById(R.id.xBODRegion);
        xBODRegion.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        xBODRegion.addTextChangedListener(this);

        xBoardPos = findViewById(R.id.xBoardPos);
        xBoardPos.addTextChangedListener(this);

        xCHPosition = findViewById(R.id.xCHPosition);
        xCHPosition.addTextChangedListener(this);

        xBNumber = findViewById(R.id.xBNumber);
        xBNumber.addTextChangedListener(this);

        xBName = findViewById(R.id.xBName);
        xBName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        xBName.addTextChangedListener(this);

        xBColor = findViewById(R.id.xBColor);
        xBColor.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        xBColor.addTextChangedListener(this);

        xBYear = findViewById(R.id.xBYear);
        xBYear.setInputType(InputType.TYPE_CLASS_NUMBER);
        xBYear.addTextChangedListener(this);

        xSname.setOnFocusChangeListener(new OnEditFocus(xSname.getId() ));

        // Created here, after the birthday click handler is wired, and read only when a picker is
        // opened, so the handler finds it set.
        myCalendar = Calendar.getInstance();
        // Shared by every date picker: stores the picked date in myCalendar, formats it and writes
        // it into the view whose id is in DateEdit.
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                // An English locale keeps the output as plain digits in MM/dd/yyyy, the same
                // pattern the save handler parses back and the duplicate check places between #
                // marks.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
                EditText xx=findViewById(DateEdit);
                xx.setText(sdf.format(myCalendar.getTime()));
            }
        };

        xChapter=findViewById(R.id.xChapter);
        // The overlay covers the synchronous chapter request; it is hidden as soon as the response
        // returns.
        BlockingOverlay.show(this);
        urlresult = SystemService.getURLResponse("POST","WebGenAndroid.asp","DBaseName=allmem&DBaseTabl=chapters&DBaseExte=mdb&action=get&OrderBy=CHAPTER");
        // RecCount is the record count, the size minus the trailing error flag; a response holding
        // only the flag gives 0 and the loop below does not run.
        RecCount = urlresult.size()-1;
        withError = Boolean.parseBoolean(urlresult.get(RecCount));
        BlockingOverlay.hide(this);

        if(!withError) {
            // Parse code, chapter and region from each record
            final ArrayList<String> xNoChapter  =new ArrayList<String>();
            ArrayList<String> xChapter  =new ArrayList<String>();
            ArrayList<String> xRegion   =new ArrayList<String>();
            for (int i = 0; i < RecCount; i++) {
                String[] parts; // Single value for array list
                String sx = urlresult.get(i);
                // Each record is split on ", " into KEY=value tokens, and only tokens with an "="
                // after their first character are examined.
                parts = sx.split(", ");
                String c1="",c2="",c3="";
                for (int k = 0; k < parts.length; k++) {
                    if (parts[k].indexOf("=") > 0) {
                        final String[] pp = parts[k].split("=");
                        if (pp[0].equals("CODE01")) {
                            // Single quotes are stripped from values; for example CODE01='C01'
                            // yields C01, and CHAPTER='North%44 East' yields "North, East" after
                            // %44 turns back into a comma.
                            final String cc = pp[1].replace("'", "");
                            c1 = cc ;
                            }
                        if (pp[0].equals("CHAPTER") ) {
                            final String cc = pp[1].replace("'", "");
                            c2 = cc.replace("%44", ",");
                        }
                        if (pp[0].equals("REGIONS") ) {
                            c3 = pp[1].replace("'", "");
                        }
                    }
                }
                // Each record adds one entry to every list, empty when its key is absent, so the
                // three lists keep the same length and index.
                xNoChapter.add(c1);
               xChapter.add(c2);
               xRegion.add(c3);
            }

            xChapters.add(xNoChapter);
            xChapters.add(xChapter);
            xChapters.add(xRegion); }
        else {
            // On error, three empty lists keep the get(0..2) lookups valid and leave the spinner
            // empty.
            xChapters.add(new ArrayList<String>());
            xChapters.add(new ArrayList<String>());
            xChapters.add(new ArrayList<String>());
        }

        // The adapter wraps the chapter-name list itself, so spinner position i matches index i of
        // the code and region lists.
        adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item, xChapters.get(1));
        xChapter.setAdapter(adapter);
        xChapter.setOnItemSelectedListener(this);

        // Created in code and not shown; it holds the comma-joined restriction option names that
        // are read and written with the option checkboxes.
        xRestricts = new EditText(this);

        GridLayout xGridOption = findViewById(R.id.xGridOption);
        for (int i = 0; i < xGridOption.getChildCount(); i++) {
            View childView = xGridOption.getChildAt(i);
            // Children are recognised as checkboxes when their toString contains "CheckBox". Each
            // one gets the activity's onClick, which runs the double-click check and refreshes the
            // save item.
            if (childView.toString().indexOf("CheckBox") > -1 )  {
                CheckBox whatItem = (CheckBox) xGridOption.getChildAt(i);
                whatItem.setOnClickListener(this);
            }
        }

        // Fills the province and town suggestion lists; each is called once here because each call
        // appends its entries again.
        LoadProvince();
        LoadTown();

// Check if the permission not granted
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
        // Request the permission
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

        //-------------------------
        // Check the Extra data
        Bundle xbundle = getIntent().getExtras();
        // Without extras the form stays empty in ADD mode with the default table name.
        if (xbundle != null) {
            DbaseAction = xbundle.getString("DBASEACTION","ADD");
            xUserId.setText(xbundle.getString("UserId"));         //// with extra Data
            Refecode = xbundle.getString("CHAPCODE","");
            dBase = xbundle.getString("DBASE","");

            // The MEMCODE extra goes into the shared static, where putOnEdit, the photo paths and
            // the save handler read it.
            SystemService.cMemcode = xbundle.getString("MEMCODE","");
            SystemService.cChapCode = Refecode;

            // ADD shows the existing-member warning when a member code was passed; any other
            // action loads the stored record by member code or username.
            if (DbaseAction.equals("ADD")){
                putOnEdit();
            }
            else {
                LoadDataInfo(xUserId.getText().toString(),SystemService.cMemcode);
            }
        }

    }
    //------------------------------------------------------------
    // ===================================
    class OnEditFocus implements View.OnFocusChangeListener {
        /**
         * Stored per listener, but onFocusChange never reads it; every focus loss validates the
         * whole form.
         */
        private Integer ObjId;

        private OnEditFocus(Integer objID) {ObjId = objID; }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Runs only when focus leaves a field. It sets an error mark on every empty or invalid
            // required field, not just the one that lost focus.
            if (!hasFocus) {
                if (xSname.getText().toString().trim().equals("")) {
                    xSname.setError("Surname is required!");  }
                if (xGname.getText().toString().trim().equals("")) {
                    xGname.setError("First name is required!");  }
                if (xMname.getText().toString().trim().equals("")) {
                    xMname.setError("Middle name is required!");  }
                if (xBirthday.getText().toString().trim().equals("")) {
                    xBirthday.setError("Birthday is required!");  }
                if (xHTown.getText().toString().trim().equals("")) {
                    xHTown.setError("Town is required!");  }
                if (xHProvince.getText().toString().trim().equals("")) {
                    xHProvince.setError("Province is required!");  }
                if (xHCountry.getText().toString().trim().equals("")) {
                    xHCountry.setError("Country is required!");  }
                // The trimmed email must match Patterns.EMAIL_ADDRESS; empty text also gets the
                // mark.
                if (xEmail.getText().toString().trim().equals("") || !Patterns.EMAIL_ADDRESS.matcher(xEmail.getText().toString().trim()).matches()) {
                    xEmail.setError("A valid email is required - it's used to recover your account!");  }
                // Marked when the username is empty or contains a space after its first character.
                if (xUserId.getText().toString().trim().equals("") || xUserId.getText().toString().indexOf(" ")>0) {
                    xUserId.setError("Username is required, no space!");  }

                //  Validate Password
                boolean verpass = DbaseAction.equals("ADD") || !xPasswd2.getText().toString().isEmpty();
                // An empty password is always marked. The length limits apply only when verpass is
                // true, which happens on ADD or when the confirmation field has text; on UPDATE
                // with an empty confirmation any non-empty password passes.
                String xx=xPasswd.getText().toString().trim();
                if (xx.equals("")) {
                    xPasswd.setError("Password is required, and should be 5-8 characters!");  }
                else if (verpass && xx.length() < SystemUtility.PASSWD_MIN_LEN) {
                    xPasswd.setError("Password is required, and should be 5-8 characters!");  }
                else if (verpass && xx.length() > SystemUtility.PASSWD_MAX_LEN) {
                    xPasswd.setError("Password must be at most 8 characters!");  }

                // The mismatch mark uses the same condition, so leaving the confirmation empty on
                // UPDATE means keeping the current password.
                if ((DbaseAction.equals("ADD") || !xPasswd2.getText().toString().isEmpty()) && !xPasswd2.getText().toString().equals(xPasswd.getText().toString())) {
                    xPasswd2.setError("Passwords do not match!");  }

            }
        }
    }

    // ------------------------------------
    @Override
    protected void onStart() {       //--- First, then onResume()
        super.onStart();
        // Marks this screen as the active one for SystemService and refreshes the network status
        // each time the activity becomes visible.
        SystemService.actRunning="MAIN";
        SystemService.isNetConnected = SystemService.isNetStatus(this.getApplication());
    }

    /**
     * Fills the form from the server record of one member. Posting with a 300 ms delay on a
     * Handler of the main thread gives the overlay a chance to draw before the blocking lookup
     * runs on that same thread.
     */
    private void LoadDataInfo(String UserName, String MemCode ){
        BlockingOverlay.show(this);
        new Handler().postDelayed(new Runnable() {
            public void run() {
               // With both keys empty nothing is loaded, and only the overlay is hidden.
               if (!MemCode.isEmpty() || !UserName.isEmpty()) {
                   try {
                       String xlsSQL = "";
                       // The member code wins over the username; quotes are doubled, so a code
                       // like O'B becomes MEMCODE='O''B'.
                       if (!MemCode.equals("")) {
                           xlsSQL = "MEMCODE='" + MemCode.replace("'", "''") + "'";
                       }
                       else if (!UserName.equals("")) {
                           xlsSQL = "ucase(username)='" + UserName.replace("'", "''") + "'";
                       }

                        // getMemInfo fills the SystemService statics read below. If it throws, the
                        // overlay is hidden and the form is left as it was.
                        SystemUtility.getMemInfo(getApplicationContext(), "WEB", dBase, xlsSQL);
                   } catch (Exception e) {
                       Log.i("---->", "" + e.getMessage());
                       BlockingOverlay.hide(MyProfile.this);
                       return;
                   }
                   // --- Fill the form
                   xMemcode.setText(SystemService.cMemcode);
                   // Each widget takes the matching static value set by getMemInfo.
                   xSname.setText(SystemService.cSName);
                   xGname.setText(SystemService.cGName);
                   xMname.setText(SystemService.cMName);
                   xXname.setText(SystemService.cXName);
                   xBirthday.setText(SystemService.cBirthday);

                   xHBarangay.setText(SystemService.cHBarangay);
                   xHTown.setText(SystemService.cHTown);
                   xHProvince.setText(SystemService.cHProvince);
                   xHCountry.setText(SystemService.cHCountry);
                   xHPhone.setText(SystemService.cHTelephone);

                   // When the record has no phone number, the one held by SystemUtility is shown
                   // instead.
                   if (xHPhone.getText().toString().equals(""))          //Check on Client if there are phone number
                       xHPhone.setText(SysUtil.phoneNumber);

                   xEmail.setText(SystemService.cEmail);
                   xRemarks.setText(SystemService.cRemarks);
                   xUserId.setText(SystemService.cUsername);
                   // The stored password is decrypted before it is shown so that it can be edited
                   // and saved again.
                   xPasswd.setText(SysUtil.DecripFromStorage(SystemService.cPasswd));

                   // Selects the first chapter whose code or displayed name matches the stored one
                   // and stops; if none match, the selection stays at the spinner's first entry.
                   for (int i = 0; i < adapter.getCount(); i++) { //--- Select on Chapter
                       if (xChapters.get(0).get(i).equals(SystemService.cChapCode) || adapter.getItem(i).equals(SystemService.cChapter)) {
                           xChapter.setSelection(i);
                           xBODRegion.setText(xChapters.get(2).get(i));
                           break;
                       }
                   }
                   // The stored board assignment replaces the region filled in by the chapter
                   // match above; the spinner's own selection callback also writes the region when
                   // it fires.
                   xBODRegion.setText(SystemService.cBODRegion);
                   xBoardPos.setText(SystemService.cBODPosition);
                   xCHPosition.setText(SystemService.cBatchPosition);
                   xBNumber.setText(SystemService.cBatchNumber);
                   xBName.setText(SystemService.cBatchName);
                   xBColor.setText(SystemService.cBatchColor);
                   xBYear.setText(SystemService.cBatchYear);

               // ----
                   xRestricts.setText(SystemService.cRestricts);
                   // The restriction string is matched against each checkbox's transition name,
                   // the same key the save handler writes.
                   String xx=xRestricts.getText().toString();
                   GridLayout xGridOption = findViewById(R.id.xGridOption);
                   for (int i = 0; i < xGridOption.getChildCount(); i++) {
                       View childView = xGridOption.getChildAt(i);
                       if (childView.toString().indexOf("CheckBox") > -1) {
                           CheckBox whatItem = (CheckBox) xGridOption.getChildAt(i);
                           // A box is checked when its transition name is found in the restriction
                           // string at any position after the first character.
                           whatItem.setChecked(xx.indexOf(whatItem.getTransitionName()) > 0);
                       }
                   }

                   //---- check on Photo
                   String ImageName =  SystemService.cMemcode +".jpg";
                   // Photos live at external storage + "/Pictures/<owner in lower
                   // case>/members/photos/<member code>.jpg", the same path takePhoto and
                   // onActivityResult use.
                   String WEBUSER   = SystemService.OWNERWEB;
                   String GlobalPath = "/Pictures/"+WEBUSER.toLowerCase()+"/members/photos/";
                   File directory = new File(Environment.getExternalStorageDirectory()+GlobalPath);

                   File file = new File(directory, ImageName);
                   try {
                       if(file.exists()) {
                           // Decodes the file with the 250 and 180 size values; a null result
                           // leaves the current image in place.
                           Bitmap bitmap =SysUtil. LoadImage(Environment.getExternalStorageDirectory()+GlobalPath, ImageName, 250, 180);
                           if (bitmap != null) {
                               ViewPhoto.setImageBitmap(bitmap);
                           } }
                   } catch ( Exception e) {
                       Toast.makeText(getApplicationContext(), "Error.." + e.getMessage(), Toast.LENGTH_LONG).show();
                   }
               }

        // Hides the overlay at the end of every path except the exception path above, which hides
        // it before returning.
        BlockingOverlay.hide(MyProfile.this);
        }
        }, 300);
    }
    //  +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    // onClick listener

    @Override
    public void onClick(View v) {
        // Handles clicks on the option checkboxes; a second click within DOUBLE_CLICK_TIME_DELTA
        // of the previous one also calls onDoubleClick.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA){
            //double click
            onDoubleClick(v);
            lastClickTime = 0;
        }
        lastClickTime = currentTime;
        // A checkbox click changes no text, so the save item is refreshed here.
        ChangeMenuMode();
    }

    /**
     * Opens a date picker with the clicked view as target; DateEdit takes that view's id, so the
     * listener writes the chosen date into it.
     */
    private void onDoubleClick(View v) {
        DateEdit = v.getId();
        DatePickerDialog birth = new DatePickerDialog(MyProfile.this,date,myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH));
        birth.getDatePicker().setCalendarViewShown(false);
        birth.getDatePicker().setSpinnersShown(true);
        birth.show();
    }

    @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

    /**
     * Every registered field ends here after each edit, so the save item always follows the
     * current form contents.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if  (xHProvince != null) {
            final Editable mtext = xHProvince.getEditableText();
        }
        ChangeMenuMode();
    }

    /**
     * Enables the save item only when the names, birthday, town, province and country are filled,
     * the email is valid, the username is non-empty with no space after its first character, and
     * the password rule holds.
     */
    private void ChangeMenuMode() {
        if ( mMenu != null ){
            MenuItem nav_Item1= mMenu.findItem(R.id.action_save);
            boolean verpass = DbaseAction.equals("ADD") || !xPasswd2.getText().toString().isEmpty();
            String xx=xPasswd.getText().toString();
            // With verpass false (UPDATE and empty confirmation) only a non-empty password is
            // needed. Otherwise the length must lie between SystemUtility's minimum and maximum
            // and both entries must match, so for example ADD with "abc12" typed twice passes when
            // that length is in range.
            if (!verpass) verpass = !xx.isEmpty();
            else verpass = xx.length()>=SystemUtility.PASSWD_MIN_LEN && xx.length()<=SystemUtility.PASSWD_MAX_LEN && xx.equals(xPasswd2.getText().toString()); //  validate password is 5-8 characters long and confirmed

            // The email is trimmed before matching, the same as in the focus check.
            boolean verify = android.util.Patterns.EMAIL_ADDRESS.matcher(xEmail.getText().toString().trim()).matches(); // Validate Email

            if (!xSname.getText().toString().equals("") && !xGname.getText().toString().equals("") && !xMname.getText().toString().equals("")
                    && !xBirthday.getText().toString().equals("")
                    && !xHTown.getText().toString().equals("") && !xHProvince.getText().toString().equals("") && !xHCountry.getText().toString().equals("")
                    && verify
                    && !xUserId.getText().toString().equals("")  && xUserId.getText().toString().indexOf(" ")<=0  &&  (verpass ) ) {
                nav_Item1.setEnabled(true);
            } else
                nav_Item1.setEnabled(false);
        }
    }
    // +++++++++
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Fills the board region from the region list at the selected index; with an empty list no
        // item can be selected, so this never runs.
        xBODRegion.setText(xChapters.get(2).get(i));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking the box opens a non-cancelable disclosure. Agree enables the phone field and
        // shows a sample hint; Disagree keeps it disabled.
        if (b) {
            // Show dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(MyProfile.this);
            builder.setCancelable(false);
            builder.setTitle("Phone Number Disclosure and User Agreement");
            String message = "Welcome to Artsphere (Artist Club) App, \n\n" +
                    "Before you proceed with providing your phone number, we kindly ask you to read the following disclosure and agreement carefully to understand how we handle this piece of personal information.\n\n" +
                    "Disclosure: \n\n" +
                    "Privacy of Your Phone Number: Your phone number will not be visible to other users within Artsphere (Artist Club) App unless you expressly choose to share it. You can control this by checking the box labeled \"Checked means restricted to share to members\" within the app's privacy settings. By default, this option is checked to protect your privacy. \n\n" +
                    "Storage and Security: Your phone number will be securely uploaded and stored on https://artsphere.example. We employ industry-standard security measures to ensure the safety and confidentiality of your personal information. \n\n" +
                    "Use for Verification: The primary use of your phone number is to assist in future verification processes through One-Time Passwords (OTP). This is to enhance the security of your account and ensure that only you have access to your personal information and account settings. \n\n" +
                    "Opt-In and Opt-Out: Providing your phone number is entirely optional. If you choose to provide it, you will have the full ability to add or remove your phone number at any time through the app's settings. This gives you complete control over your personal information. \n\n" +
                    "Agreement: \n\n" +
                    "By checking the box below, you: \n\n" +
                    "Agree to provide your phone number for the purposes outlined above. \n\n" +
                    "Understand that your phone number will be stored securely on https://artsphere.example and will only be used by the system for future verification processes. \n\n" +
                    "Acknowledge that your phone number will not be shared with other users unless you explicitly opt to do so by adjusting your privacy settings within the app. \n\n" +
                    "Confirm that you are aware of your right to add or remove your phone number at any time from the app's settings. \n\n" +
                    "I have read, understand, and agree to the terms regarding the use and protection of my phone number as described above. \n" ;

                    // The long disclosure is shown as the dialog's plain message text.
                    builder.setMessage(message);
            builder.setNegativeButton("Disagree",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    xHPhone.setEnabled(false);
                    xHPhone.setHint("{Click the box to enable}");
                }
            });
            builder.setPositiveButton("Agree",new DialogInterface.OnClickListener() {
                public void onClick (DialogInterface dialog,int which) {
                    xHPhone.setEnabled(true);
                    xHPhone.setHint("Ex: 0927XXXXXXX");
                }
            });
            builder.show();
        } else{
            // Unchecking clears the number, so the next save sends an empty HTELEPHONE value and
            // the field is disabled again.
            xHPhone.setText("");
           xHPhone.setEnabled(false);
            xHPhone.setHint("{Click the box to enable}");
        }
       }

    //  **** get client Info directly from the server ***************************************
    private void GetClientInfo(String Criteria) {
        // Query parts for the Mem_temp and Members tables
        List<String> fields = new ArrayList<>();
        // Looks up a member in both Mem_temp and Members with a UNION ALL query and copies the
        // first returned record into the SystemService statics, where the save handler reads the
        // member code.
        StringBuilder query = new StringBuilder("&querystr=SELECT MEMCODE,MEMTYPE,USERNAME,FULL_NAME,SNAME,GNAME,MNAME,XNAME,DBIRTH,GENDER,ALTDIV,HBARANGAY,HTOWN,HPROVINCE,HCOUNTRY,HCELLPHONE,HTELEPHONE,WEBSITE,COURSE,DATEGRADE,BOARDPOS,CHAPCODE,CHAPTER,CHAPASSIGN,CHPOSITION,CHBATCHNUM,CHBATCHNAME,CHBATCHCOLOR,CHBATCHYEAR,OFFICE,OPOSITION,PROFESSION,REMARKS,EMAIL,USERNAME,PASSWD,STATUS,ACTIVE FROM Mem_temp WHERE ");
        // The caller's criteria are passed through Uri.encode before being joined to the SQL text.
        query.append(Uri.encode(Criteria));

        // The Mem_temp half ends with " UNION ALL " so that the Members half can follow directly.
        String queryStr = query.append(" UNION ALL ").toString();

        fields.add(queryStr);

// Build the query for the Members table
        query = new StringBuilder("SELECT MEMCODE,MEMTYPE,USERNAME,FULL_NAME,SNAME,GNAME,MNAME,XNAME,DBIRTH,GENDER,ALTDIV,HBARANGAY,HTOWN,HPROVINCE,HCOUNTRY,HCELLPHONE,HTELEPHONE,WEBSITE,COURSE,DATEGRADE,BOARDPOS,CHAPCODE,CHAPTER,CHAPASSIGN,CHPOSITION,CHBATCHNUM,CHBATCHNAME,CHBATCHCOLOR,CHBATCHYEAR,OFFICE,OPOSITION,PROFESSION,REMARKS,EMAIL,USERNAME,PASSWD,STATUS,ACTIVE FROM Members WHERE ");
        query.append(Uri.encode(Criteria));

        queryStr = query.toString();

        fields.add(queryStr);

        // The remaining spaces, apostrophes and # marks in the joined text are percent-encoded;
        // for example "WHERE " becomes "WHERE%20".
        String encodedQuery  = (fields.get(0) + fields.get(1)).replace(" ", "%20")
                .replace("'", "%27")
                .replace("#", "%23");

        BlockingOverlay.show(this);
        String request = "DBaseName=allmem&DBaseTabl="+ dBase +"&DBaseExte=mdb&action=get" + encodedQuery;
        // Blocking request on the calling thread; the overlay covers it.
        ArrayList<String> response = SystemService.getURLResponse("POST", "WebGenAndroid.asp", request);
        // Check if the response contains an error
        withError = Boolean.parseBoolean(response.get(response.size() - 1));

        BlockingOverlay.hide(this);
        // Parse the first record when the response carries the fields
        if (response.toString().indexOf("FULL_NAME") > 0) {
            // Parsing runs only when "FULL_NAME" appears in the response text after its first
            // character; the list text starts with "[", so any occurrence counts.
            String[] parts;
            // Only the first record is read; any further matches are ignored.
            parts = response.get(0).split(", ");  // Extract first record only
            for (int k = 0; k < parts.length; k++) {
                if (parts[k].indexOf("=") > 0) {
                    final String[] pp = parts[k].split("=");
                    // Each recognised key overwrites one static. Keys missing from the record
                    // leave the previous static value in place.
                    if (pp[0].equals("MEMCODE")) {   SystemService.cMemcode = pp[1].replace("'", ""); }
                    if (pp[0].equals("ALTDIV"))  {   SystemService.cIMEInumber  = pp[1].replace("'", ""); }
                    if (pp[0].equals("FULL_NAME")) {   SystemService.cFull_Name = pp[1].replace("'", ""); }
                    if (pp[0].equals("SNAME")) {   SystemService.cSName = pp[1].replace("'", ""); }
                    if (pp[0].equals("GNAME")) {   SystemService.cGName = pp[1].replace("'", ""); }
                    if (pp[0].equals("MNAME")) {   SystemService.cMName = pp[1].replace("'", ""); }
                    if (pp[0].equals("XNAME")) {   SystemService.cXName = pp[1].replace("'", ""); }
                    // Date values have their quotes and # delimiters stripped.
                    if (pp[0].equals("DBIRTH")){   SystemService.cBirthday = pp[1].replace("'", "").replace("#", ""); }
                    if (pp[0].equals("MEMTYPE")) { SystemService.cMemType  = pp[1].replace("'", ""); }
                    if (pp[0].equals("GENDER"))  { SystemService.cGender   = pp[1].replace("'", ""); }

                    if (pp[0].equals("HBARANGAY"))   {SystemService.cHBarangay = pp[1].replace("'", ""); }
                    if (pp[0].equals("HTOWN"))   { SystemService.cHTown = pp[1].replace("'", ""); }
                    if (pp[0].equals("HPROVINCE"))   { SystemService.cHProvince = pp[1].replace("'", ""); }
                    if (pp[0].equals("HCOUNTRY"))    { SystemService.cHCountry  = pp[1].replace("'", ""); }
                    if (pp[0].equals("HTELEPHONE"))   {SystemService.cHTelephone= pp[1].replace("'", ""); }
                    if (pp[0].equals("WEBSITE"))     { SystemService.cWebsite   = pp[1].replace("'", ""); }
                    if (pp[0].equals("EMAIL"))       { SystemService.cEmail     = pp[1].replace("'", ""); }
                    // Remarks have %44 turned back into commas, the same as chapter names in
                    // onCreate.
                    if (pp[0].equals("REMARKS"))     {SystemService.cRemarks   = pp[1].replace("'", "").replace("%44", ","); }

                    if (pp[0].equals("USERNAME"))    { SystemService.cUsername = pp[1].replace("'", ""); }
                    if (pp[0].equals("PASSWD"))      { SystemService.cPasswd   = pp[1].replace("'", ""); }

                    if (pp[0].equals("RIGHTS"))      { SystemService.cRights   = pp[1].replace("'", ""); }
                    if (pp[0].equals("STATUS"))      { SystemService.cStatus   = pp[1].replace("'", ""); }
                    if (pp[0].equals("ACTIVE"))      { SystemService.cActive   = pp[1].replace("'", ""); }

                    if (pp[0].equals("COURSE"))      { SystemService.cCourse    = pp[1].replace("'", ""); }
                    if (pp[0].equals("DATEGRADE"))   { SystemService.cDateGrade = pp[1].replace("'", "").replace("#", ""); }
                    if (pp[0].equals("CHAPASSIGN"))   { SystemService.cBODRegion   = pp[1].replace("'", ""); }
                    if (pp[0].equals("BOARDPOS") )  { SystemService.cBODPosition = pp[1].replace("'", ""); }

                    if (pp[0].equals("CHAPCODE"))   {   SystemService.cChapCode = pp[1].replace("'", ""); }
                    if (pp[0].equals("CHAPTER"))   { SystemService.cChapter   = pp[1].replace("'", ""); }
                    if (pp[0].equals("CHPOSITION"))  { SystemService.cBatchPosition = pp[1].replace("'", ""); }
                    if (pp[0].equals("CHBATCHNUM"))  {  SystemService.cBatchNumber  = pp[1].replace("'", ""); }
                    if (pp[0].equals("CHBATCHNAME")) { SystemService.cBatchName = pp[1].replace("'", ""); }
                    if (pp[0].equals("CHBATCHCOLOR")){  SystemService.cBatchColor = pp[1].replace("'", ""); }
                    if (pp[0].equals("CHBATCHYEAR")) { SystemService.cBatchYear = pp[1].replace("'", ""); }

                    if (pp[0].equals("OFFICE")) { SystemService.cOffice = pp[1].replace("'", ""); }
                    if (pp[0].equals("OPOSITION")) { SystemService.cOPosition = pp[1].replace("'", ""); }
                    if (pp[0].equals("PROFESSION")) { SystemService.cProfession = pp[1].replace("'", ""); }
                }
            } // end For
        }// end if
    }

    // +++++++++++++++++++++++++++++
    public void putOnEdit() {
        // Runs on ADD when a member code arrived in the extras. A non-cancelable dialog shows the
        // member's known details, and its buttons open password recovery with the username, stay
        // on the form (Cancel), or finish back to the previous screen (Login).
        if (!SystemService.cMemcode.isEmpty() ) {   // ** Let Load Details on Edit Boxes
                AlertDialog.Builder builder1 = new AlertDialog.Builder(MyProfile.this);
            builder1.setCancelable(false); //
            builder1.setTitle("Search from Database");
            String  xx="";
            String email = SystemService.cEmail;
            int  i = email.indexOf("@");
            int  j = email.length();
            // With no "@" at a position above 0 the email line is left out of the message.
            if (i>0) {xx = email.substring(0,1);
                       for (int m=0;m<i-1;m++) { xx= xx +"*"; }
                        xx = xx + email.substring(i-1,j);
                xx="Email: "+xx+ "\n";}

            String memberInfo = "Memcode: "+(SystemService.cMemcode)+"\nName: "+(SystemService.cGName)+" "+(SystemService.cSName)+"\n" +
                         "Town: "  +(SystemService.cHTown) +"\n" + xx +
                    "UserID: " + SystemService.cUsername;
          // The message combines the member code, names, town, masked email and username from the
          // SystemService statics.
          builder1.setMessage(memberInfo +"\n\nYour name is already exist.. " );

            // Recover opens ForgotPassword and passes the stored username as the USERNAME extra.
            builder1.setNeutralButton("Recover",
                    new DialogInterface.OnClickListener() {
                        public void onClick (DialogInterface dialog, int which) {
                             Intent intent = new Intent(MyProfile.this, ForgotPassword.class);
                            intent.putExtra("USERNAME", SystemService.cUsername);
                            startActivity(intent);
                        }
                    });

                builder1.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    } } );

                builder1.setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    } });
            builder1.show();
        }
    }   // **** end *********************************************************

// *** Handle on ActioBar Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the profile menu and then adjusts which items show and whether save starts
        // enabled.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        // Activate is shown only to admins viewing the temporary applicant table.
        boolean canActivate = SystemService.isAdmins && dBase.equals("mem_temp");
    //--- Hide on not admin
        MenuItem Item0 = menu.findItem(R.id.action_activate);

        Item0.setVisible(canActivate);
        MenuItem Item = menu.findItem(R.id.action_delete);
            Item.setVisible(false);
        Item = menu.findItem(R.id.action_photo);
        Item.setVisible(true);
        Item = menu.findItem(R.id.action_edit);
        Item.setVisible(false);

        Item = menu.findItem(R.id.action_save);
        // Save starts disabled; ChangeMenuMode enables it once the form is valid.
        Item.setEnabled(false);

        // Keeps the menu so that ChangeMenuMode can toggle the save item later.
        mMenu=menu;

        return true;
    }

   // +++++++++++++++++++++++++++++++++++
    private void LoadProvince(){
        //Array list of provinces
        xLibProvince.add("Abra");
        // Fixed province names offered as suggestions; the AutoCompleteTextView filters them as
        // the user types.
        xLibProvince.add("Agusan del Norte");
        xLibProvince.add("Agusan del Sur");
        xLibProvince.add("Aklan");
        xLibProvince.add("Albay");
        xLibProvince.add("Antique");
        xLibProvince.add("Apayao");
        xLibProvince.add("Aurora");
        xLibProvince.add("Basilan");
        xLibProvince.add("Bataan");
        xLibProvince.add("Batanes");
        xLibProvince.add("Batangas");
        xLibProvince.add("Benguet");
        xLibProvince.add("Biliran");
        xLibProvince.add("Bohol");
        xLibProvince.add("Bukidnon");
        xLibProvince.add("Bulacan");
        xLibProvince.add("Cagayan");
        xLibProvince.add("Camarines Norte");
        xLibProvince.add("Camarines Sur");
        xLibProvince.add("Camiguin");
        xLibProvince.add("Capiz");
        xLibProvince.add("Catanduanes");
        xLibProvince.add("Cavite");
        xLibProvince.add("Cebu");
        xLibProvince.add("Cotabato");
        xLibProvince.add("Davao de Oro");
        xLibProvince.add("Davao del Norte");
        xLibProvince.add("Davao del Sur");
        xLibProvince.add("Davao Oriental");
        xLibProvince.add("Dinagat Islands");
        xLibProvince.add("Eastern Samar");
        xLibProvince.add("Guimaras");
        xLibProvince.add("Ifugao");
        xLibProvince.add("Ilocos Norte");
        xLibProvince.add("Ilocos Sur");
        xLibProvince.add("Iloilo");
        xLibProvince.add("Isabela");
        xLibProvince.add("Kalinga");
        xLibProvince.add("La Union");
        xLibProvince.add("Laguna");
        xLibProvince.add("Lanao del Norte");
        xLibProvince.add("Lanao del Sur");
        xLibProvince.add("Leyte");
        xLibProvince.add("Maguindanao");
        xLibProvince.add("Marinduque");
        xLibProvince.add("Masbate");
        xLibProvince.add("Metro Manila");
        xLibProvince.add("Misamis Occidental");
        xLibProvince.add("Misamis Oriental");
        xLibProvince.add("Mountain Province");
        xLibProvince.add("Negros Occidental");
        xLibProvince.add("Negros Oriental");
        xLibProvince.add("Northern Samar");
        xLibProvince.add("Nueva Ecija");
        xLibProvince.add("Nueva Vizcaya");
        xLibProvince.add("Occidental Mindoro");
        xLibProvince.add("Oriental Mindoro");
        xLibProvince.add("Palawan");
        xLibProvince.add("Pampanga");
        xLibProvince.add("Pangasinan");
        xLibProvince.add("Quezon");
        xLibProvince.add("Quirino");
        xLibProvince.add("Rizal");
        xLibProvince.add("Romblon");
        xLibProvince.add("Samar");
        xLibProvince.add("Sarangani");
        xLibProvince.add("Siquijor");
        xLibProvince.add("Sorsogon");
        xLibProvince.add("South Cotabato");
        xLibProvince.add("Southern Leyte");
        xLibProvince.add("Sultan Kudarat");
        xLibProvince.add("Sulu");
        xLibProvince.add("Surigao del Norte");
        xLibProvince.add("Surigao del Sur");
        xLibProvince.add("Tarlac");
        xLibProvince.add("Tawi-Tawi");
        xLibProvince.add("Zambales");
        xLibProvince.add("Zamboanga del Norte");
        xLibProvince.add("Zamboanga del Sur");
        xLibProvince.add("Zamboanga Sibugay");

        //creating string adapter to provide the province suggestions
        ArrayAdapter<String> adapterCntrs = new ArrayAdapter<>(MyProfile.this,android.R.layout.simple_dropdown_item_1line, xLibProvince);
        // The adapter wraps xLibProvince, so entries added to that list become suggestions.
        xHProvince.setAdapter(adapterCntrs);
    }

    /**
     * Fills the town suggestions the same way LoadProvince fills the province ones; each call
     * appends the whole list again.
     */
    private void LoadTown(){
        xLibTown.add("Manila");
        xLibTown.add("Quezon City");
        xLibTown.add("Caloocan");
        xLibTown.add("Las Pinas");
        xLibTown.add("Makati");
        xLibTown.add("Malabon");
        xLibTown.add("Mandaluyong");
        xLibTown.add("Marikina");
        xLibTown.add("Muntinlupa");
        xLibTown.add("Navotas");
        xLibTown.add("Paranaque");
        xLibTown.add("Pasay");
        xLibTown.add("Pasig");
        xLibTown.add("San Juan");
        xLibTown.add("Taguig");
        xLibTown.add("Valenzuela");
        xLibTown.add("Pateros");

        xLibTown.add("Angeles City");
        xLibTown.add("San Fernando");
        xLibTown.add("Olongapo");

        xLibTown.add("Baguio");
        xLibTown.add("Dagupan");
        xLibTown.add("Laoag");
        xLibTown.add("Tuguegarao");

        xLibTown.add("Cabanatuan");
        xLibTown.add("San Jose del Monte");
        xLibTown.add("Malolos");
        xLibTown.add("Meycauayan");

        xLibTown.add("Batangas City");
        xLibTown.add("Lipa");
        xLibTown.add("Lucena");
        xLibTown.add("Antipolo");
        xLibTown.add("Calamba");
        xLibTown.add("San Pablo");
        xLibTown.add("Santa Rosa");

        xLibTown.add("Puerto Princesa");
        xLibTown.add("Legazpi");
        xLibTown.add("Naga");
        xLibTown.add("Sorsogon City");

        xLibTown.add("Iloilo City");
        xLibTown.add("Bacolod");
        xLibTown.add("Roxas City");

        xLibTown.add("Cebu City");
        xLibTown.add("Mandaue");
        xLibTown.add("Lapu-Lapu");
        xLibTown.add("Talisay");
        xLibTown.add("Toledo");

        xLibTown.add("Tacloban");
        xLibTown.add("Ormoc");
        xLibTown.add("Catbalogan");

        xLibTown.add("Zamboanga City");
        xLibTown.add("Pagadian");
        xLibTown.add("Dipolog");

        xLibTown.add("Cagayan de Oro");
        xLibTown.add("Iligan");
        xLibTown.add("Butuan");
        xLibTown.add("Surigao City");

        xLibTown.add("Davao City");
        xLibTown.add("Tagum");
        xLibTown.add("Digos");

        xLibTown.add("Koronadal");
        xLibTown.add("General Santos");
        xLibTown.add("Cotabato City");
        xLibTown.add("Marawi");

        //creating string adapter to provide the town suggestions
        ArrayAdapter<String> adapterCntrs = new ArrayAdapter<>(MyProfile.this,android.R.layout.simple_dropdown_item_1line, xLibTown);
        // Attaches the town suggestions to the town field.
        xHTown.setAdapter(adapterCntrs);
    }
   // --------------------------------------------
    private void checkDuplicatesBeforeSave(final MenuItem item) {
        // Checks up to four possible matches on the server before an ADD save, each one only when
        // its field is non-empty, with the overlay shown while the requests run.
        BlockingOverlay.show(this);

        // Collects one readable line per match found, used to build the warning message.
        final ArrayList<String> dupes = new ArrayList<String>();

        String username = xUserId.getText().toString().trim();
        // Usernames are compared without regard to case; quotes are doubled inside the literal.
        if (!username.isEmpty() && recordExists("ucase(username)=ucase('" + username.replace("'", "''") + "')")) {
            dupes.add("Username \"" + username + "\" is already taken");
        }

        String sname     = xSname.getText().toString().trim();
        String gname     = xGname.getText().toString().trim();
        String bdayStr   = xBirthday.getText().toString().trim();
        // The name-and-birthday match runs only when surname, given name and birthday are all
        // filled.
        if (!sname.isEmpty() && !gname.isEmpty() && !bdayStr.isEmpty()) {
            // The birthday goes between # marks exactly as typed in MM/dd/yyyy, and both names are
            // compared without regard to case.
            if (recordExists("ucase(sname)=ucase('" + sname.replace("'", "''") + "') and ucase(gname)=ucase('" + gname.replace("'", "''") + "') and dbirth=#" + bdayStr + "#")) {
                dupes.add("A record for " + gname + " " + sname + " with the same birthday already exists");
            }
        }

        String email = xEmail.getText().toString().trim();
        // Email is compared without regard to case.
        if (!email.isEmpty() && recordExists("ucase(email)=ucase('" + email.replace("'", "''") + "')")) {
            dupes.add("Email \"" + email + "\" is already registered");
        }

        String phone = xHPhone.getText().toString().trim();
        // The phone number must match exactly.
        if (!phone.isEmpty() && recordExists("htelephone='" + phone.replace("'", "''") + "'")) {
            dupes.add("Phone number \"" + phone + "\" is already registered");
        }

        BlockingOverlay.hide(this);

        // When nothing matched, the bypass flag is set and the save handler is entered again so
        // that the confirmation dialog appears.
        if (dupes.isEmpty()) {
            duplicateCheckBypassed = true;
            onOptionsItemSelected(item);
            return;
        }

        // For example, a taken username and email produce two bullet lines after the heading.
        StringBuilder msg = new StringBuilder("This may already be registered:\n\n");
        for (String dup : dupes) msg.append("\u2022 ").append(dup).append("\n");
        msg.append("\nYou can proceed anyway, or cancel and check your entries.");

        // Proceed Anyway re-enters the save handler with the bypass flag set; Cancel leaves the
        // form untouched and the flag false.
        new AlertDialog.Builder(MyProfile.this)
                .setCancelable(false)
                .setTitle("Possible Duplicate")
                .setMessage(msg.toString())
                .setNegativeButton("CANCEL", null)
                .setPositiveButton("PROCEED ANYWAY", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        duplicateCheckBypassed = true;
                        onOptionsItemSelected(item);
                    }
                })
                .show();
    }

    /**
     * Returns whether the where-clause matches any row in Mem_temp or Members, using the same
     * query format and encoding as GetClientInfo.
     */
    private boolean recordExists(String whereClause) {
        String querytxt = ("&querystr=SELECT MEMCODE FROM Mem_temp WHERE " + Uri.encode(whereClause) +
                " UNION ALL SELECT MEMCODE FROM Members WHERE " + Uri.encode(whereClause))
                .replace(" ", "%20").replace("'", "%27").replace("#", "%23");
        ArrayList<String> response = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                "DBaseName=allmem&DBaseTabl=" + dBase + "&DBaseExte=mdb&action=get" + querytxt);
        // The record count is the size minus the trailing error flag.
        int recCount = response.size() - 1;
        boolean withError = Boolean.parseBoolean(response.get(recCount));
        // For example, [MEMCODE='X', false] gives a count of 1 and returns true; [false] gives 0
        // and returns false; a "true" flag always returns false.
        return !withError && recCount > 0;
    }

    /**
     * Also re-entered directly from checkDuplicatesBeforeSave with the same item after the
     * duplicate search.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {  // process menu
        int id = item.getItemId();

        // Close leaves the screen without saving.
        if (id == R.id.action_close) {
            finish();
            return true;
        }else
        if (id == R.id.action_save || id == R.id.action_activate) {
            //--- Validate Password
            if (!(!DbaseAction.equals("ADD") && xPasswd2.getText().toString().isEmpty()) && (id != R.id.action_activate) && xPasswd.getText().toString().length() > SystemUtility.PASSWD_MAX_LEN) {
                // The length limit applies unless the action is activate, or the action is UPDATE
                // with an empty confirmation, which keeps the current password.
                Toast.makeText(this, "Password must be at most 8 characters.", Toast.LENGTH_LONG).show();
                return true;
            } else if (!xPasswd.getText().toString().equals(xPasswd2.getText().toString()) && !(!DbaseAction.equals("ADD") && xPasswd2.getText().toString().isEmpty()) && (id != R.id.action_activate)) {
                // Under the same conditions, a password and confirmation that differ show an error
                // dialog and nothing is saved.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(MyProfile.this);
                builder1.setCancelable(false);
                String message = "Submit your personal profile?";
                if (DbaseAction.equals("UPDATE")) message = "Update your personal profile?";
                builder1.setTitle("Error on your Personal Profile");
                String xx = "User Id: " + xUserId.getText().toString() + " Your confirmation and password are not the same..";
                builder1.setMessage(xx);
                builder1.setNegativeButton("Edit Again", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder1.show();
            } else {
                // On ADD, the member is first looked up by full name and birthday; a match fills
                // the statics, including SystemService.cMemcode, so that code is reused instead of
                // a new one being built.
                if (DbaseAction.equals("ADD")) GetClientInfo("FULL_NAME='" + SysUtil.FullName(xSname.getText().toString(), xGname.getText().toString(), xMname.getText().toString(), xXname.getText().toString()).replace("'", "''") + "' and dbirth=#" + xBirthday.getText().toString().trim() + "#");

                // On ADD, check for possible duplicate first (skip on UPDATE or if already bypassed)
                if (DbaseAction.equals("ADD") && id == R.id.action_save && !duplicateCheckBypassed) {
                    // The first ADD save goes to the duplicate search, which re-enters this method
                    // on success or when the user proceeds.
                    checkDuplicatesBeforeSave(item);
                    return true;
                }
                // Cleared so that the next save runs the duplicate search again.
                duplicateCheckBypassed = false;

                AlertDialog.Builder builder1 = new AlertDialog.Builder(MyProfile.this);
                builder1.setCancelable(false);
                // The positive button reads SAVE NOW, or ACTIVATE NOW for activation.
                String CMD = "SAVE NOW";
                builder1.setTitle((DbaseAction.equals("UPDATE") ? "Update" : "Submit").concat(" your Personal Profile"));
                if (id == R.id.action_activate) {
                    builder1.setTitle("Activate the Profile");
                    CMD = "ACTIVATE NOW";
                }
                String xx= "User Id: " + xUserId.getText().toString();
                builder1.setMessage(xx);
                builder1.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // The save itself runs only after the user confirms in this dialog.
                builder1.setPositiveButton(CMD, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        final Date currentTime = new Date();
                        // The dialog is dismissed and the overlay shown before the blocking
                        // request starts.
                        dialog.dismiss();
                        BlockingOverlay.show(MyProfile.this);
                        // Modification stamp with a two-digit month, an unpadded day and 24-hour
                        // time, for example 03/7/<year> 14:05:09.
                        String dmodify = (String) DateFormat.format("MM/d/yyyy HH:mm:ss", currentTime);

                        SimpleDateFormat birthdayFormat = new SimpleDateFormat("MM/dd/yyyy");
                        Date date = currentTime;
                        try {
                            // If the birthday cannot be parsed, date stays at the current time, so
                            // the code built below uses today's digits.
                            date = birthdayFormat.parse(xBirthday.getText().toString());
                        } catch (ParseException | java.text.ParseException e) {
                            e.printStackTrace();
                        }
                        // Compact eight-digit birth date for the member code.
                        String birthDate = (String) DateFormat.format("yyyyMMdd", date);
                        String memcode = SystemService.cMemcode;
                        if (memcode.equals("") ) {
                            // A new code joins the first two owner letters, the given-name and
                            // surname initials, the eight birth digits and RecCount padded to
                            // three digits; owner "ABCD", JUAN CRUZ and RecCount 7 give AB, J, C,
                            // the digits, then 007.
                            memcode = SystemService.OWNERWEB.toUpperCase().substring(0, 2) + xGname.getText().toString().toUpperCase().substring(0, 1) + xSname.getText().toString().toUpperCase().substring(0, 1) + birthDate + String.format("%03d",RecCount);
                        }
                        String cFull_Name = SysUtil.FullName(xSname.getText().toString(), xGname.getText().toString(), xMname.getText().toString(), xXname.getText().toString());
                        String cPasswd = "";
                        try {
                            cPasswd = xPasswd.getText().toString();
                            // A non-empty password is encrypted for storage; an empty one is sent
                            // empty.
                            if (!cPasswd.equals("") )  cPasswd =  SysUtil.EncripForStorage(cPasswd);
                        } catch (Exception e) {
                            Log.i("---->", "" + e.getMessage());
                        }

                        // Builds the restriction string from the transition names of the checked
                        // option boxes, joined with commas, and stores it in xRestricts for the
                        // request.
                        String cRestricts ="";
                        GridLayout xGridOption = findViewById(R.id.xGridOption);   // List the Options
                        for (int ii = 0; ii < xGridOption.getChildCount(); ii++) {
                            View childView = xGridOption.getChildAt(ii);
                            if (childView.toString().indexOf("CheckBox") > -1) {
                                CheckBox whatItem = (CheckBox) xGridOption.getChildAt(ii);
                                String optionName = whatItem.getTransitionName();
                                if (whatItem.isChecked()) {
                                    if (ii>0) cRestricts +=",";
                                    cRestricts += optionName;
                                }
                            }
                        }

                        xRestricts.setText(cRestricts );
                        // Line breaks in remarks become spaces so that the value stays on one
                        // line.
                        String cRemarks = xRemarks.getText().toString().replace("\r\n", " ").replace("\n", " ");

                        String cRefecode = "", cMemCode="";
                        // Activation copies the applicant into Members as a new record. The old
                        // code is kept in cRefecode for the cleanup delete, and the new record is
                        // sent with the member code NONEYET.
                        if (id == R.id.action_activate) {
                            cRefecode = SystemService.cMemcode;    //--- MEMCODE
                            dBase   = "Members";
                            DbaseAction = "ADD";
                            SystemService.cMemcode = "";
                            cMemCode  = "NONEYET";
                        } else {
                            cRefecode = "";
                            cMemCode  =  memcode;
                        }

                        String cOWNER = SystemService.OWNERWEB;
                        String action = "";
                        // Every field is passed through Uri.encode; CHAPCODE and CHAPTER come from
                        // the parallel lists at the spinner's selected position.
                        String Sub_querystr = "&PRIMEKEY=MEMCODE&OWNER=" + Uri.encode(cOWNER) + "&REFECODE=" + Uri.encode(cMemCode)+"&MEMCODE="+Uri.encode(cMemCode)+"&EMAIL=" + Uri.encode(xEmail.getText().toString())+
                                "&FULL_NAME="+Uri.encode(cFull_Name)+"&SNAME=" + Uri.encode(xSname.getText().toString())+"&GNAME=" + Uri.encode(xGname.getText().toString())+"&MNAME=" + Uri.encode(xMname.getText().toString())+"&XNAME=" + Uri.encode(xXname.getText().toString())+  //--- 8
                                "&HTELEPHONE=" + Uri.encode(xHPhone.getText().toString())+"&HBARANGAY=" + Uri.encode(xHBarangay.getText().toString())+"&HTOWN=" + Uri.encode(xHTown.getText().toString())+"&HPROVINCE=" + Uri.encode(xHProvince.getText().toString())+"&HCOUNTRY=" + Uri.encode(xHCountry.getText().toString())+//-- 5
                                "&USERNAME=" + Uri.encode(xUserId.getText().toString())+"&PASSWD="+Uri.encode(cPasswd)+"&ALTDIV="+ Uri.encode(SystemUtility.IMEInumber) +"&DBIRTH=" + Uri.encode(xBirthday.getText().toString())+  //--- 4
                                "&RESTRICTS=" + Uri.encode(xRestricts.getText().toString())+ //-- 1
                                "&CHAPCODE="  + Uri.encode(xChapters.get(0).get(xChapter.getSelectedItemPosition()))  +
                                "&CHAPTER="   + Uri.encode(xChapters.get(1).get(xChapter.getSelectedItemPosition()))    +
                                //---- Board and Chapter
                                "&CHAPASSIGN=" + Uri.encode(xBODRegion.getText().toString())+"&BOARDPOS=" + Uri.encode(xBoardPos.getText().toString())+
                                "&CHPOSITION=" +	Uri.encode(xCHPosition.getText().toString())+"&CHBATCHNUM=" + Uri.encode(xBNumber.getText().toString())+"&CHBATCHNAME=" +	Uri.encode(xBName.getText().toString())+
                                "&CHBATCHCOLOR="+ Uri.encode(xBColor.getText().toString())+"&CHBATCHYEAR=" + Uri.encode(xBYear.getText().toString())+ //--- 7

                                "&REMARKS=" + Uri.encode(cRemarks)+//--- 1
                                "&DMODIFY=" + dmodify.replace(" ","%20")+"";
                        // Records in mem_temp are saved as inactive applicants, activation saves
                        // an active member, and other member edits save the member type only.
                        if (dBase.equals("mem_temp")) {
                            Sub_querystr = Sub_querystr + "&MEMTYPE=Applicant&ACTIVE=F";
                        }
                        else if (id == R.id.action_activate) {
                            Sub_querystr = Sub_querystr + "&MEMTYPE=Member&ACTIVE=T";
                        } else {
                            Sub_querystr = Sub_querystr + "&MEMTYPE=Member";
                        }

                        // Any spaces left in the request after encoding become %20.
                        Sub_querystr = Sub_querystr.replace(" ", "%20");
                        action = "&action=POST&actionsub=" + DbaseAction + "";
                        // One blocking POST with actionsub set to ADD or UPDATE and the chosen
                        // table.
                        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=allmem&DBaseTabl=" + dBase + "&DBaseExte=mdb" + action + Sub_querystr);
                        RecCount = urlresult.size() - 1;
                        withError = Boolean.parseBoolean(urlresult.get(RecCount));

                        if (withError) {
                            // A failed activation restores the applicant's code, table and UPDATE
                            // mode, so the next attempt targets the same temporary record.
                            if (id == R.id.action_activate) {   // Keep the applicant's record for a retry
                                SystemService.cMemcode = cRefecode;
                                dBase = "mem_temp";
                                DbaseAction = "UPDATE";
                            }
                            // The first response entry is shown as the server's detail.
                            String errorDetail = urlresult.isEmpty() ? "Unknown error." : urlresult.get(0);
                            new AlertDialog.Builder(MyProfile.this)
                                    .setTitle("Unable to Save")
                                    .setMessage("Your profile could not be saved. "
                                            + "Please check your connection and try again, "
                                            + "or try a different username if it may already be taken.\n\n"
                                            + errorDetail)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        }
                        else {
                            // The outcome is "updated" when "Updated" appears in the response text
                            // after its first character, otherwise "added"; the list text starts
                            // with "[", so any occurrence counts.
                            String outcome = "" + urlresult;
                            // ---- Show whether the record was updated or added
                            outcome = ((outcome.indexOf("Updated") > 0) ? "updated" : "added");
                            Toast.makeText(getApplicationContext(), "Record " + outcome + "..", Toast.LENGTH_LONG).show();
                            // Only an added record closes the screen; an update keeps the form
                            // open.
                            if (outcome == "added") {
                                if (id == R.id.action_activate) {        // Remove the activated record from the temp member file
                                    // After a successful activation, the applicant row keyed by
                                    // its old code is deleted from mem_temp.
                                    Sub_querystr = "&PRIMEKEY=MEMCODE&OWNER=" + SystemService.OWNERWEB + "&REFECODE=" + cRefecode + "&MEMCODE=" + cRefecode;
                                    Sub_querystr = Sub_querystr.replace(" ", "%20");
                                    action = "&action=DELETE&actionsub=delete";
                                    urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=allmem&DBaseTabl=" + "mem_temp" + "&DBaseExte=mdb" + action + Sub_querystr);
                                    RecCount = urlresult.size() - 1;
                                    withError = Boolean.parseBoolean(urlresult.get(RecCount));
                                }
                                finish();
                            }
                        }
                        // The overlay is hidden after both success and failure.
                        BlockingOverlay.hide(MyProfile.this);
                    }
                });
                builder1.show();
            }
            return true;
        } else if (id == R.id.action_photo) {
            // The photo menu item opens the same dialog as tapping the photo.
            showPhotoOptions();
            return true;
        }
        // ----
        return super.onOptionsItemSelected(item);
    }

    // ---- Photo  -----------------------------------------------
    private void showPhotoOptions() {
        // Two choices: item 0 starts the camera, and any other index opens the gallery.
        androidx.appcompat.app.AlertDialog.Builder b = new androidx.appcompat.app.AlertDialog.Builder(this);
        b.setTitle("Profile Photo");
        b.setItems(new CharSequence[]{"Take Photo", "Choose from Gallery"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            takePhoto();
                        } else {
                            pickFromGallery();
                        }
                    }
                });
        b.setNegativeButton("Cancel", null);
        b.show();
    }

    /**
     * Starts the camera so that it writes straight into the member's photo file; it only runs if
     * the camera permission is already granted when called.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // The file is named after the current member code, the same name LoadDataInfo and
            // onActivityResult read.
            String fname = SystemService.cMemcode + ".jpg";
            String dirPath = "/Pictures/" + SystemService.OWNERWEB.toLowerCase() + "/members/photos/";
            File file = new File(Environment.getExternalStorageDirectory() + dirPath, fname);
            // FileProvider needs an authority declared as the package name plus ".fileprovider"
            // and a path covering this directory, or getUriForFile throws.
            imageURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // The photo directory is created before the camera writes into it.
            new File(Environment.getExternalStorageDirectory() + dirPath).mkdirs();
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageURI);
                // The result comes back in onActivityResult under CAM_REQUEST.
                startActivityForResult(intent, CAM_REQUEST);
            } catch (Exception e) {
                Toast.makeText(this, "Unable to open the camera.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the permission this only requests it; the user must choose Take Photo again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAM_REQUEST);
        }
    }

    /**
     * Opens the system image picker; the picked image is copied into the member's photo file in
     * onActivityResult.
     */
    private void pickFromGallery() {
        // From API 33 the picker needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String galleryPerm = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, galleryPerm)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_GALLERY_IMAGE);
            } catch (Exception e) {
                Toast.makeText(this, "Unable to open the gallery.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the permission this only requests it, using the gallery request code.
            ActivityCompat.requestPermissions(this, new String[]{galleryPerm}, PICK_GALLERY_IMAGE);
        }
    }

  //#######
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results of the camera and the gallery picker; other request codes only go to the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAM_REQUEST) {
            // On success the camera has already written the file through EXTRA_OUTPUT, so it is
            // just reloaded here.
            if (resultCode == RESULT_OK) {
                String ImageName = SystemService.cMemcode + ".jpg";
                String GlobalPath = "/Pictures/" + SystemService.OWNERWEB.toLowerCase() + "/members/photos/";
                File directory = new File(Environment.getExternalStorageDirectory() + GlobalPath);
                File file = new File(directory, ImageName);
                // The preview and the "Photo updated" toast appear only when the file exists.
                if (file.exists()) {
                    Bitmap bitmap = SysUtil.LoadImage(Environment.getExternalStorageDirectory() + GlobalPath, ImageName, 250, 180);
                    ImageView pcView = findViewById(R.id.ViewPhoto);
                    pcView.setImageBitmap(bitmap);
                    Toast.makeText(getApplicationContext(), "Photo updated..", Toast.LENGTH_LONG).show();
                }
            } else if (resultCode != RESULT_CANCELED) {
                // Cancelling is silent; any other non-OK result shows a short error toast.
                Toast.makeText(getApplicationContext(), "Some error.. ", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_GALLERY_IMAGE) {
            // Needs both the intent and its data URI before copying.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                String ImageName = SystemService.cMemcode + ".jpg";
                String GlobalPath = "/Pictures/" + SystemService.OWNERWEB.toLowerCase() + "/members/photos/";
                String targetDir = Environment.getExternalStorageDirectory() + GlobalPath;
                // The directory is created first, because the picked image may be copied before
                // any photo exists.
                new File(targetDir).mkdirs();
                // try-with-resources closes both streams even when the copy fails.
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     FileOutputStream out = new FileOutputStream(new File(targetDir, ImageName))) {
                    // The image is copied in 8 KB chunks and replaces any earlier photo with the
                    // same member code.
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) > 0) out.write(buf, 0, len);
                    // The preview is decoded from the copied file, not from the picked URI.
                    Bitmap bitmap = SysUtil.LoadImage(targetDir, ImageName, 250, 180);
                    ImageView pcView = findViewById(R.id.ViewPhoto);
                    pcView.setImageBitmap(bitmap);
                    Toast.makeText(getApplicationContext(), "Photo updated..", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // Any failure to open, copy or decode shows one error toast and leaves the
                    // preview as it was.
                    Toast.makeText(getApplicationContext(), "Unable to load the selected photo.", Toast.LENGTH_LONG).show();
                }
            } else if (resultCode != RESULT_CANCELED) {
                // As with the camera, cancelling is silent and other failures show a short toast.
                Toast.makeText(getApplicationContext(), "Some error.. ", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

   }
