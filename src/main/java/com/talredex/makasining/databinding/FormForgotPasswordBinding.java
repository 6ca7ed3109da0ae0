/*
 * Holds typed references to the views of the form_forgot_password layout so callers avoid repeated
 * id lookups. Either inflate method builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id, stops at the first one absent and reports its
 * resource name in a NullPointerException, and otherwise passes all of them to the private
 * constructor. The root must be a ScrollView, because bind casts it to that type and getRoot
 * returns it as one. Every field is final, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

/**
 * Instances exist only through bind, since the constructor is private; getRoot is what the
 * ViewBinding interface asks for.
 */
public final class FormForgotPasswordBinding implements ViewBinding {
  /**
   * Top view of the tree, kept private and handed out through getRoot, which returns this same
   * object on every call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBackToLoginEmail;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnLookup;

  @NonNull
  public final Button btnOtp;

  /**
   * Declared as TextView rather than Button, so bind accepts any view of that class or a subclass
   * under this id; a Button would also do, as Button extends TextView.
   */
  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final Button btnSavePassword;

  @NonNull
  public final Button btnVerifyOtp;

  /**
   * layStep1 through layStep4, with two layouts named for step 3; this class only holds them and
   * never changes their visibility.
   */
  @NonNull
  public final LinearLayout layStep1;

  @NonNull
  public final LinearLayout layStep2;

  @NonNull
  public final LinearLayout layStep3Email;

  @NonNull
  public final LinearLayout layStep3Otp;

  @NonNull
  public final LinearLayout layStep4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAccountFound;

  @NonNull
  public final TextView txtEmailResult;

  @NonNull
  public final TextView txtOtpSentInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText xConfirmPassword;

  @NonNull
  public final EditText xDBirth;

  @NonNull
  public final EditText xGName;

  @NonNull
  public final EditText xNewPassword;

  @NonNull
  public final EditText xOtpCode;

  @NonNull
  public final EditText xSName;

  @NonNull
  public final EditText xUsername;

  /**
   * Private so that only bind can create a binding, after it has checked every view for null; the
   * constructor itself stores the references without checking.
   */
  private FormForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBackToLoginEmail, @NonNull Button btnEmail, @NonNull Button btnLookup,
      @NonNull Button btnOtp, @NonNull TextView btnResendOtp, @NonNull Button btnSavePassword,
      @NonNull Button btnVerifyOtp, @NonNull LinearLayout layStep1, @NonNull LinearLayout layStep2,
      @NonNull LinearLayout layStep3Email, @NonNull LinearLayout layStep3Otp,
      @NonNull LinearLayout layStep4, @NonNull ProgressBar progressBar,
      @NonNull TextView txtAccountFound, @NonNull TextView txtEmailResult,
      @NonNull TextView txtOtpSentInfo, @NonNull TextView txtTitle,
      @NonNull EditText xConfirmPassword, @NonNull EditText xDBirth, @NonNull EditText xGName,
      @NonNull EditText xNewPassword, @NonNull EditText xOtpCode, @NonNull EditText xSName,
      @NonNull EditText xUsername) {
    this.rootView = rootView;
    this.btnBackToLoginEmail = btnBackToLoginEmail;
    this.btnEmail = btnEmail;
    this.btnLookup = btnLookup;
    this.btnOtp = btnOtp;
    this.btnResendOtp = btnResendOtp;
    this.btnSavePassword = btnSavePassword;
    this.btnVerifyOtp = btnVerifyOtp;
    this.layStep1 = layStep1;
    this.layStep2 = layStep2;
    this.layStep3Email = layStep3Email;
    this.layStep3Otp = layStep3Otp;
    this.layStep4 = layStep4;
    this.progressBar = progressBar;
    this.txtAccountFound = txtAccountFound;
    this.txtEmailResult = txtEmailResult;
    this.txtOtpSentInfo = txtOtpSentInfo;
    this.txtTitle = txtTitle;
    this.xConfirmPassword = xConfirmPassword;
    this.xDBirth = xDBirth;
    this.xGName = xGName;
    this.xNewPassword = xNewPassword;
    this.xOtpCode = xOtpCode;
    this.xSName = xSName;
    this.xUsername = xUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree comes back unattached and the caller must place
   * getRoot into a container itself.
   */
  @NonNull
  public static FormForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout parameters suit it, but attach is always false: with
    // true, LayoutInflater would return parent instead of this layout's root, which bind could not
    // use.
    View root = inflater.inflate(R.layout.form_forgot_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere, as long as its root is a ScrollView and all 24 ids are
   * found below it.
   */
  @NonNull
  public static FormForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if several views are absent the message names the earliest;
    // with both btnEmail and xUsername gone, id still holds R.id.btnEmail when the break fires.
    missingId: {
      id = R.id.btnBackToLoginEmail;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class raises ClassCastException here instead of the
      // missing-view error.
      Button btnBackToLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLoginEmail == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnLookup;
      Button btnLookup = ViewBindings.findChildViewById(rootView, id);
      if (btnLookup == null) {
        break missingId;
      }

      id = R.id.btnOtp;
      Button btnOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.btnResendOtp;
      TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btnSavePassword;
      Button btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.btnVerifyOtp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.layStep1;
      LinearLayout layStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layStep1 == null) {
        break missingId;
      }

      id = R.id.layStep2;
      LinearLayout layStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layStep2 == null) {
        break missingId;
      }

      id = R.id.layStep3Email;
      LinearLayout layStep3Email = ViewBindings.findChildViewById(rootView, id);
      if (layStep3Email == null) {
        break missingId;
      }

      id = R.id.layStep3Otp;
      LinearLayout layStep3Otp = ViewBindings.findChildViewById(rootView, id);
      if (layStep3Otp == null) {
        break missingId;
      }

      id = R.id.layStep4;
      LinearLayout layStep4 = ViewBindings.findChildViewById(rootView, id);
      if (layStep4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtAccountFound;
      TextView txtAccountFound = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountFound == null) {
        break missingId;
      }

      id = R.id.txtEmailResult;
      TextView txtEmailResult = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailResult == null) {
        break missingId;
      }

      id = R.id.txtOtpSentInfo;
      TextView txtOtpSentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpSentInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.xConfirmPassword;
      EditText xConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (xConfirmPassword == null) {
        break missingId;
      }

      id = R.id.xDBirth;
      EditText xDBirth = ViewBindings.findChildViewById(rootView, id);
      if (xDBirth == null) {
        break missingId;
      }

      id = R.id.xGName;
      EditText xGName = ViewBindings.findChildViewById(rootView, id);
      if (xGName == null) {
        break missingId;
      }

      id = R.id.xNewPassword;
      EditText xNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (xNewPassword == null) {
        break missingId;
      }

      id = R.id.xOtpCode;
      EditText xOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (xOtpCode == null) {
        break missingId;
      }

      id = R.id.xSName;
      EditText xSName = ViewBindings.findChildViewById(rootView, id);
      if (xSName == null) {
        break missingId;
      }

      id = R.id.xUsername;
      EditText xUsername = ViewBindings.findChildViewById(rootView, id);
      if (xUsername == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ScrollView.
      return new FormForgotPasswordBinding((ScrollView) rootView, btnBackToLoginEmail, btnEmail,
          btnLookup, btnOtp, btnResendOtp, btnSavePassword, btnVerifyOtp, layStep1, layStep2,
          layStep3Email, layStep3Otp, layStep4, progressBar, txtAccountFound, txtEmailResult,
          txtOtpSentInfo, txtTitle, xConfirmPassword, xDBirth, xGName, xNewPassword, xOtpCode,
          xSName, xUsername);
    }
    // Turns the numeric id left by the break into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
