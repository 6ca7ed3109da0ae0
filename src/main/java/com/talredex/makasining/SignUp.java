package com.talredex.makasining;

import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talredex.makasining.databinding.FormSignupBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SignUp extends AppCompatActivity {

    FormSignupBinding binding;
    SystemUtility SysUtil;
    String OtpCode = "", OtpSentTo = "";
    boolean isOtpVerified = false;
    ArrayList<String> urlresult = new ArrayList<String>();
    Boolean withError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        SysUtil = new SystemUtility();
        ForgotPassword.PickDate(this, binding.xDBirth);

        binding.btnSendOtpEmail.setOnClickListener(v -> {
            String email = binding.xEmail.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.xEmail.setError("A valid email is required - it's used to recover your account!");
            } else SendOtp("EMAIL", email);
        });
        binding.btnSendOtpPhone.setOnClickListener(v -> {
            String phone = binding.xPhone.getText().toString().trim();
            if (phone.isEmpty()) {
                binding.xPhone.setError("Enter your mobile number first!");
            } else SendOtp("SMS", phone);
        });
        binding.btnVerifyOtp.setOnClickListener(v -> VerifyOtp());
        binding.btnSignUp.setOnClickListener(v -> SignUpNow());
        binding.btnCancelSignup.setOnClickListener(v -> finish());

        Bundle xbundle = getIntent().getExtras();
        if (xbundle != null) {
            binding.xUserId.setText(xbundle.getString("UserId", ""));   // the username typed on the login screen
        }
    }

    // ---- the e-mail or the phone is confirmed with a one-time code
    private void SendOtp(String channel, String sendTo) {
        OtpCode = ForgotPassword.NewOtp();
        isOtpVerified = false;
        binding.txtOtpVerified.setVisibility(View.GONE);
        urlresult = ForgotPassword.SendMessage(channel, sendTo, "Your Makasining sign-up code is " + OtpCode);
        withError = Boolean.parseBoolean(urlresult.get(urlresult.size() - 1));
        if (withError) {
            Toast.makeText(this, "Unable to send the code.. " + urlresult.get(0), Toast.LENGTH_LONG).show();
            return;
        }
        OtpSentTo = sendTo;
        binding.txtOtpSentInfo.setText("A one-time code was sent to " + sendTo + ".");
        binding.xOtpCode.setText("");
        binding.layOtpVerify.setVisibility(View.VISIBLE);
    }

    private void VerifyOtp() {
        if (OtpCode.isEmpty() || !binding.xOtpCode.getText().toString().trim().equals(OtpCode)) {
            binding.xOtpCode.setError("Wrong code!");
            Toast.makeText(this, "Wrong code, try again..", Toast.LENGTH_LONG).show();
            return;
        }
        isOtpVerified = true;
        binding.layOtpVerify.setVisibility(View.GONE);
        binding.txtOtpVerified.setText("Verified: " + OtpSentTo);
        binding.txtOtpVerified.setVisibility(View.VISIBLE);
    }

    // ---- what MyProfile checks on its fields
    private boolean CheckForm() {
        boolean isValid = true;
        if (binding.xSName.getText().toString().trim().equals("")) {
            binding.xSName.setError("Surname is required!");  isValid = false; }
        if (binding.xGName.getText().toString().trim().equals("")) {
            binding.xGName.setError("First name is required!");  isValid = false; }
        if (binding.xMName.getText().toString().trim().equals("")) {
            binding.xMName.setError("Middle name is required!");  isValid = false; }
        if (binding.xDBirth.getText().toString().trim().equals("")) {
            binding.xDBirth.setError("Birthday is required!");  isValid = false; }
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.xEmail.getText().toString().trim()).matches()) {
            binding.xEmail.setError("A valid email is required - it's used to recover your account!");  isValid = false; }
        if (binding.xUserId.getText().toString().trim().equals("") || binding.xUserId.getText().toString().trim().indexOf(" ") > 0) {
            binding.xUserId.setError("Username is required, no space!");  isValid = false; }

        String xx = binding.xPasswd.getText().toString().trim();
        if (xx.length() < SystemUtility.PASSWD_MIN_LEN) {
            binding.xPasswd.setError("Password is required, and should be 5-8 characters!");  isValid = false; }
        else if (xx.length() > SystemUtility.PASSWD_MAX_LEN) {
            binding.xPasswd.setError("Password must be at most 8 characters!");  isValid = false; }
        if (!binding.xPasswd2.getText().toString().equals(binding.xPasswd.getText().toString())) {
            binding.xPasswd2.setError("Passwords do not match!");  isValid = false; }
        return isValid;
    }

    private void SignUpNow() {
        if (!CheckForm()) {
            Toast.makeText(this, "Check the fields marked in red..", Toast.LENGTH_LONG).show();
            return;
        }
        String email = binding.xEmail.getText().toString().trim(), phone = binding.xPhone.getText().toString().trim();
        if (!isOtpVerified || !(OtpSentTo.equals(email) || OtpSentTo.equals(phone))) {
            Toast.makeText(this, "Confirm your e-mail or phone with the one-time code first..", Toast.LENGTH_LONG).show();
            return;
        }
        BlockingOverlay.show(this);
        String username = binding.xUserId.getText().toString().trim();
        if (!ForgotPassword.FindAccount("members", "USERNAME", username).isEmpty()
                || !ForgotPassword.FindAccount("mem_temp", "USERNAME", username).isEmpty()) {
            BlockingOverlay.hide(this);
            binding.xUserId.setError("Username is already taken!");
            new AlertDialog.Builder(SignUp.this)
                    .setTitle("Username Taken")
                    .setMessage("Username \"" + username + "\" is already taken, choose another one.. " +
                            "or use Forgot password on the login screen if it is yours.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }

        // ---- the applicant, as MyProfile's ADD writes it to mem_temp
        String sname = binding.xSName.getText().toString().trim(), gname = binding.xGName.getText().toString().trim();
        String mname = binding.xMName.getText().toString().trim(), xname = binding.xXName.getText().toString().trim();
        Date birth = new Date();
        try {
            birth = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).parse(binding.xDBirth.getText().toString());
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        String memcode = SystemService.OWNERWEB.toUpperCase().substring(0, 2) + gname.toUpperCase().substring(0, 1) +
                sname.toUpperCase().substring(0, 1) + DateFormat.format("yyyyMMdd", birth) + "001";
        String dmodify = (String) DateFormat.format("MM/d/yyyy HH:mm:ss", new Date());
        String Sub_querystr = "&PRIMEKEY=MEMCODE&OWNER=" + SystemService.OWNERWEB + "&REFECODE=" + memcode + "&MEMCODE=" + memcode +
                "&EMAIL=" + Uri.encode(email) + "&FULL_NAME=" + Uri.encode(SysUtil.FullName(sname, gname, mname, xname)) +
                "&SNAME=" + Uri.encode(sname) + "&GNAME=" + Uri.encode(gname) + "&MNAME=" + Uri.encode(mname) + "&XNAME=" + Uri.encode(xname) +
                "&HTELEPHONE=" + Uri.encode(phone) + "&USERNAME=" + Uri.encode(username) +
                "&PASSWD=" + Uri.encode(SysUtil.EncripForStorage(binding.xPasswd.getText().toString())) +
                "&ALTDIV=" + Uri.encode(SystemService.IMEInumber) + "&DBIRTH=" + Uri.encode(binding.xDBirth.getText().toString().trim()) +
                "&DMODIFY=" + Uri.encode(dmodify) + "&MEMTYPE=Applicant&ACTIVE=F";
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                "DBaseName=allmem&DBaseTabl=mem_temp&DBaseExte=mdb&action=POST&actionsub=ADD" + Sub_querystr);
        withError = Boolean.parseBoolean(urlresult.get(urlresult.size() - 1));
        BlockingOverlay.hide(this);

        if (withError) {
            new AlertDialog.Builder(SignUp.this)
                    .setTitle("Unable to Sign up")
                    .setMessage("Your application could not be saved. Please check your connection and try again.\n\n" + urlresult.get(0))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }
        new AlertDialog.Builder(SignUp.this)
                .setCancelable(false)
                .setTitle("Welcome!")
                .setMessage("Your application was sent. Log in with your username and password, " +
                        "then complete your profile for the membership committee's evaluation.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }
}
