/*
 * Recovers a member's access in panels that ShowStep shows one at a time: find the account, choose
 * e-mail or a one-time code, read the e-mail result or enter the code, then set a new password.
 * LookupAccount fills the c-prefixed fields and dBase, and every later step reads them, so those
 * steps assume a lookup succeeded. Backend calls return their reply list directly on the main
 * thread, which the StrictMode policy set in onCreate permits. In each reply the last element is
 * the error flag text and the first is the data or the message.
 */
package com.talredex.makasining;

import android.app.DatePickerDialog;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talredex.makasining.databinding.FormForgotPasswordBinding;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ForgotPassword extends AppCompatActivity {

    FormForgotPasswordBinding binding;
    SystemUtility SysUtil;
    // ---- the account found, and the table it was found in
    String dBase = "", cMemcode = "", cUsername = "", cFullName = "", cEmail = "", cPhone = "", cPasswd = "";
    /**
     * Holds the last code sent; empty means none is pending, and VerifyOtp clears it after one
     * correct entry, so each code works only once.
     */
    String OtpCode = "";
    ArrayList<String> urlresult = new ArrayList<String>();
    Boolean withError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // permitAll lifts StrictMode's checks for this thread, including the one on network use,
        // and because thread policy belongs to the thread it stays in force after this activity
        // ends.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        SysUtil = new SystemUtility();
        PickDate(this, binding.xDBirth);

        binding.btnLookup.setOnClickListener(v -> LookupAccount());
        binding.btnEmail.setOnClickListener(v -> SendByEmail());
        binding.btnOtp.setOnClickListener(v -> SendOtp());
        // A resend makes a brand-new code, so only the latest code sent will verify.
        binding.btnResendOtp.setOnClickListener(v -> SendOtp());
        binding.btnVerifyOtp.setOnClickListener(v -> VerifyOtp());
        binding.btnSavePassword.setOnClickListener(v -> SavePassword());
        binding.btnBackToLoginEmail.setOnClickListener(v -> finish());

        Bundle xbundle = getIntent().getExtras();
        if (xbundle != null) {
            // This only fills in the field; the user still taps lookup.
            binding.xUsername.setText(xbundle.getString("USERNAME", ""));   // from the "already exist" dialog
        }
        ShowStep(binding.layStep1);
    }

    private void ShowStep(LinearLayout step) {
        for (LinearLayout lay : new LinearLayout[]{binding.layStep1, binding.layStep2, binding.layStep3Email,
                binding.layStep3Otp, binding.layStep4}) {
            lay.setVisibility(lay == step ? View.VISIBLE : View.GONE);
        }
    }

    // ---- Step 1: by username, or by surname + given name + birth date; Members first, then Mem_temp
    private void LookupAccount() {
        String username = binding.xUsername.getText().toString().trim();
        String sname = binding.xSName.getText().toString().trim();
        String gname = binding.xGName.getText().toString().trim();
        String dbirth = binding.xDBirth.getText().toString().trim();
        // Accepts a username alone, or all three of surname, given name and birth date; when both
        // are given, the username is used.
        if (username.isEmpty() && (sname.isEmpty() || gname.isEmpty() || dbirth.isEmpty())) {
            Toast.makeText(this, "Enter your username, or your surname, given name and birth date..", Toast.LENGTH_LONG).show();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        String found = null;
        // members is searched first, so a match there wins, and dBase records the table for the
        // update in SavePassword.
        for (String table : new String[]{"members", "mem_temp"}) {
            // With a username the key is USERNAME; otherwise rows are fetched by SNAME, and the
            // first one whose given name and birth date also match is taken.
            for (String row : FindAccount(table, username.isEmpty() ? "SNAME" : "USERNAME", username.isEmpty() ? sname : username)) {
                // Given names match ignoring case and dates match as calendar days, so zero
                // padding in the typed date need not match the stored form.
                if (username.isEmpty() && !(Field(row, "GNAME").equalsIgnoreCase(gname) && SameDate(Field(row, "DBIRTH"), dbirth))) continue;
                found = row;
                break;
            }
            if (found != null) {
                dBase = table;
                break;
            }
        }
        binding.progressBar.setVisibility(View.GONE);
        if (found == null) {
            Toast.makeText(this, "No account found.. check your entries", Toast.LENGTH_LONG).show();
            return;
        }
        // Field gives "" for a column the row lacks, so a missing EMAIL or HTELEPHONE disables the
        // buttons below.
        cMemcode = Field(found, "MEMCODE");
        cUsername = Field(found, "USERNAME");
        cFullName = Field(found, "FULL_NAME");
        cEmail = Field(found, "EMAIL");
        cPhone = Field(found, "HTELEPHONE");
        cPasswd = Field(found, "PASSWD");
        binding.txtAccountFound.setText("Memcode: " + cMemcode + "\nName: " + cFullName + "\nUserID: " + cUsername +
                (cEmail.isEmpty() ? "" : "\nEmail: " + Masked(cEmail)) + (cPhone.isEmpty() ? "" : "\nPhone: " + Masked(cPhone)));
        binding.btnEmail.setEnabled(!cEmail.isEmpty());
        binding.btnOtp.setEnabled(!cEmail.isEmpty() || !cPhone.isEmpty());
        ShowStep(binding.layStep2);
    }

    // ---- Step 2: the login by e-mail, or a one-time code (SMS when the account has a phone number)
    private void SendByEmail() {
        urlresult = SendMessage("EMAIL", cEmail, "Makasining account recovery: your user id is " + cUsername +
                " and your password is " + SysUtil.DecripFromStorage(cPasswd));
        // The result panel shows either way; on failure it carries the backend's message instead
        // of the masked address.
        withError = Boolean.parseBoolean(urlresult.get(urlresult.size() - 1));
        binding.txtEmailResult.setText(withError ? "Unable to send the e-mail.. " + urlresult.get(0)
                : "Your user id and password were sent to " + Masked(cEmail) + ".");
        ShowStep(binding.layStep3Email);
    }

    private void SendOtp() {
        OtpCode = NewOtp();
        // A phone number takes priority: with one the code goes by SMS, otherwise by e-mail, and
        // step 2 enables this button only when one of them exists.
        String channel = cPhone.isEmpty() ? "EMAIL" : "SMS";
        String sendTo = cPhone.isEmpty() ? cEmail : cPhone;
        urlresult = SendMessage(channel, sendTo, "Your Makasining one-time code is " + OtpCode);
        withError = Boolean.parseBoolean(urlresult.get(urlresult.size() - 1));
        if (withError) {
            Toast.makeText(this, "Unable to send the code.. " + urlresult.get(0), Toast.LENGTH_LONG).show();
            return;
        }
        binding.txtOtpSentInfo.setText("A one-time code was sent to " + Masked(sendTo) + ".");
        binding.xOtpCode.setText("");
        ShowStep(binding.layStep3Otp);
    }

    // ---- Step 3: the code
    private void VerifyOtp() {
        // An empty OtpCode rejects any entry, so a second verify, or one before any send, fails;
        // the entry is trimmed and then compared exactly.
        if (OtpCode.isEmpty() || !binding.xOtpCode.getText().toString().trim().equals(OtpCode)) {
            binding.xOtpCode.setError("Wrong code!");
            Toast.makeText(this, "Wrong code, try again..", Toast.LENGTH_LONG).show();
            return;
        }
        OtpCode = "";
        ShowStep(binding.layStep4);
    }

    // ---- Step 4: the new password, saved on the account's record
    private void SavePassword() {
        String xx = binding.xNewPassword.getText().toString();
        // The length is checked on the trimmed text, but the untrimmed xx is what gets compared
        // and stored.
        if (xx.trim().length() < SystemUtility.PASSWD_MIN_LEN || xx.trim().length() > SystemUtility.PASSWD_MAX_LEN) {
            binding.xNewPassword.setError("Password is required, and should be 5-8 characters!");
            Toast.makeText(this, "Password should be 5-8 characters..", Toast.LENGTH_LONG).show();
            return;
        }
        if (!xx.equals(binding.xConfirmPassword.getText().toString())) {
            binding.xConfirmPassword.setError("Passwords do not match!");
            Toast.makeText(this, "Your confirmation and password are not the same..", Toast.LENGTH_LONG).show();
            return;
        }
        // The overlay covers the form during the update; hide comes before the flag check, so the
        // overlay is removed on failure too.
        BlockingOverlay.show(this);
        String dmodify = (String) android.text.format.DateFormat.format("MM/d/yyyy HH:mm:ss", new Date());
        // Updates the row in dBase, the table the account was found in, keyed on MEMCODE; the new
        // password passes through SysUtil.EncripForStorage first.
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=allmem&DBaseTabl=" + dBase +
                "&DBaseExte=mdb&action=POST&actionsub=UPDATE&PRIMEKEY=MEMCODE&REFECODE=" + Uri.encode(cMemcode) +
                "&MEMCODE=" + Uri.encode(cMemcode) + "&PASSWD=" + Uri.encode(SysUtil.EncripForStorage(xx)) +
                "&DMODIFY=" + Uri.encode(dmodify));
        withError = Boolean.parseBoolean(urlresult.get(urlresult.size() - 1));
        BlockingOverlay.hide(this);
        if (withError) {
            Toast.makeText(this, "Unable to save the password.. " + urlresult.get(0), Toast.LENGTH_LONG).show();
            return;
        }
        // Uses the application context, because the activity finishes right after.
        Toast.makeText(getApplicationContext(), "Password changed.. log in with your new password", Toast.LENGTH_LONG).show();
        finish();
    }

    // ---- shared with SignUp
    /** A tap on the field picks a date with the spinners and writes it MM/dd/yyyy. */
    static void PickDate(AppCompatActivity activity, EditText field) {
        // One calendar is shared by listener and picker, so the picker opens at today and later at
        // the last date picked.
        Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(year, monthOfYear, dayOfMonth);
            // monthOfYear is 0-based: January arrives as 0 and is written 01.
            field.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(myCalendar.getTime()));
        };
        field.setOnClickListener(v -> {
            DatePickerDialog birth = new DatePickerDialog(activity, date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            // Spinners only, with no calendar grid.
            birth.getDatePicker().setCalendarViewShown(false);
            birth.getDatePicker().setSpinnersShown(true);
            birth.show();
        });
    }

    static String NewOtp() {
        // nextInt(1000000) gives 0 to 999999, and %06d pads it to six digits, so 4821 becomes
        // "004821".
        return String.format(Locale.ENGLISH, "%06d", new SecureRandom().nextInt(1000000));
    }

    /** Hands a message to the backend's mail/SMS sender (channel EMAIL or SMS); the reply as getURLResponse gives it. */
    static ArrayList<String> SendMessage(String channel, String sendTo, String message) {
        // CHANNEL is sent unencoded, and both callers here pass EMAIL or SMS; the address and the
        // message text are Uri-encoded.
        return SystemService.getURLResponse("POST", "SendMessage.asp",
                "CHANNEL=" + channel + "&SENDTO=" + Uri.encode(sendTo) + "&MESSAGE=" + Uri.encode(message));
    }

    /** The records of table (allmem) whose key column holds value; none when there are none or no answer. */
    static ArrayList<String> FindAccount(String table, String key, String value) {
        ArrayList<String> rows = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=allmem&DBaseTabl=" +
                table + "&DBaseExte=mdb&action=get&actionsub=edit&PRIMEKEY=" + key + "&REFECODE=" + Uri.encode(value));
        // The error flag is removed first; when it is "true" the remaining message is dropped too,
        // so callers simply see no rows.
        if (Boolean.parseBoolean(rows.remove(rows.size() - 1))) rows.clear();
        return rows;
    }

    static String Field(String row, String name) {
        // Reads the same ", "-joined COLUMN=value form: for "GNAME='x', SNAME='y'" and SNAME it
        // returns y, and the "=" in the prefix keeps GNAME from matching GNAMES. Unlike
        // EditChapter, # is left in the value.
        for (String part : row.split(", ")) {
            if (part.startsWith(name + "=")) return part.substring(name.length() + 1).replace("'", "").replace("%44", ",");
        }
        return "";
    }

    private static boolean SameDate(String stored, String typed) {
        SimpleDateFormat fmt = new SimpleDateFormat("M/d/yyyy", Locale.ENGLISH);
        try {
            // Any parse failure gives false, so an empty or malformed stored date never matches.
            return fmt.parse(stored.trim()).equals(fmt.parse(typed));
        } catch (Exception e) {
            return false;
        }
    }

    private static String Masked(String sendTo) {
        int i = sendTo.indexOf("@");
        // Keeps the first character, plus for an e-mail everything from the last character before
        // the @, or for a number its last three digits: "abcd@host" gives "a**d@host" and
        // "12345678901" gives "1*******901".
        int keep = i > 0 ? i - 1 : Math.max(sendTo.length() - 3, 1);
        return sendTo.substring(0, 1) + new String(new char[Math.max(keep - 1, 0)]).replace("\0", "*") + sendTo.substring(keep);
    }
}
