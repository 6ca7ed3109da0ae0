/*
 * Wraps the view tree of the form_signup layout so a caller gets typed references to its
 * ScrollView root and twenty descendant views without searching for them. There are two ways in. A
 * caller can inflate the layout through either inflate method, or pass an already inflated tree to
 * bind, and both paths end in bind. Bind looks up each child by id in a fixed order and only then
 * calls the private constructor. If any id is absent, bind stops at the first one and throws, so
 * an instance exists only when every field holds a view.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

/**
 * A view binding class for the '<code>form_signup</code>' layout file.
 */
public final class FormSignupBinding implements ViewBinding {
    /**
     * The layout's outermost view. It stays private and is exposed through getRoot; every public
     * field below is a descendant found under it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is final and set once by the constructor. None is ever null, because bind
     * refuses to build the object until that field's lookup succeeds. Callers use these references
     * instead of findViewById.
     */
    @NonNull
    public final Button btnCancelSignup;

    @NonNull
    public final Button btnSendOtpEmail;

    @NonNull
    public final Button btnSendOtpPhone;

    @NonNull
    public final Button btnSignUp;

    @NonNull
    public final Button btnVerifyOtp;

    @NonNull
    public final LinearLayout layOtpVerify;

    @NonNull
    public final TextView txtOtpSentInfo;

    @NonNull
    public final TextView txtOtpVerified;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final EditText xDBirth;

    @NonNull
    public final EditText xEmail;

    @NonNull
    public final EditText xGName;

    @NonNull
    public final EditText xMName;

    @NonNull
    public final EditText xOtpCode;

    @NonNull
    public final EditText xPasswd;

    @NonNull
    public final EditText xPasswd2;

    @NonNull
    public final EditText xPhone;

    @NonNull
    public final EditText xSName;

    @NonNull
    public final EditText xUserId;

    @NonNull
    public final EditText xXName;

    /**
     * Private, so bind is the only way to get an instance. All twenty-one arguments are positional
     * and many share a type, so their order must match the call in bind exactly; a swap would
     * still compile but would bind the wrong widget.
     */
    private FormSignupBinding(@NonNull ScrollView rootView, @NonNull Button btnCancelSignup,
            @NonNull Button btnSendOtpEmail, @NonNull Button btnSendOtpPhone, @NonNull Button btnSignUp,
            @NonNull Button btnVerifyOtp, @NonNull LinearLayout layOtpVerify, @NonNull TextView txtOtpSentInfo,
            @NonNull TextView txtOtpVerified, @NonNull TextView txtTitle, @NonNull EditText xDBirth,
            @NonNull EditText xEmail, @NonNull EditText xGName, @NonNull EditText xMName,
            @NonNull EditText xOtpCode, @NonNull EditText xPasswd, @NonNull EditText xPasswd2,
            @NonNull EditText xPhone, @NonNull EditText xSName, @NonNull EditText xUserId,
            @NonNull EditText xXName) {
        this.rootView = rootView;
        this.btnCancelSignup = btnCancelSignup;
        this.btnSendOtpEmail = btnSendOtpEmail;
        this.btnSendOtpPhone = btnSendOtpPhone;
        this.btnSignUp = btnSignUp;
        this.btnVerifyOtp = btnVerifyOtp;
        this.layOtpVerify = layOtpVerify;
        this.txtOtpSentInfo = txtOtpSentInfo;
        this.txtOtpVerified = txtOtpVerified;
        this.txtTitle = txtTitle;
        this.xDBirth = xDBirth;
        this.xEmail = xEmail;
        this.xGName = xGName;
        this.xMName = xMName;
        this.xOtpCode = xOtpCode;
        this.xPasswd = xPasswd;
        this.xPasswd2 = xPasswd2;
        this.xPhone = xPhone;
        this.xSName = xSName;
        this.xUserId = xUserId;
        this.xXName = xXName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind received. It is typed as ScrollView rather than
        // View through a covariant override of ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static FormSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to take layout params from, so the root
        // comes back detached and without them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. With true the inflater would return parent instead of the layout's own
        // root, and bind needs the layout's root.
        View root = inflater.inflate(R.layout.form_signup, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormSignupBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        // The return at the end of this block is the only successful exit; any break skips it and
        // falls through to the throw below.
        missingId: {
            // Lookups run in this fixed order and stop at the first absent id. So when several
            // views are missing, only the earliest one in this list is reported.
            id = R.id.btnCancelSignup;
            Button btnCancelSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelSignup == null) {
                break missingId;
            }

            id = R.id.btnSendOtpEmail;
            Button btnSendOtpEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnSendOtpEmail == null) {
                break missingId;
            }

            id = R.id.btnSendOtpPhone;
            Button btnSendOtpPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnSendOtpPhone == null) {
                break missingId;
            }

            id = R.id.btnSignUp;
            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.btnVerifyOtp;
            Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyOtp == null) {
                break missingId;
            }

            id = R.id.layOtpVerify;
            LinearLayout layOtpVerify = ViewBindings.findChildViewById(rootView, id);
            if (layOtpVerify == null) {
                break missingId;
            }

            id = R.id.txtOtpSentInfo;
            TextView txtOtpSentInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtOtpSentInfo == null) {
                break missingId;
            }

            id = R.id.txtOtpVerified;
            TextView txtOtpVerified = ViewBindings.findChildViewById(rootView, id);
            if (txtOtpVerified == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.xDBirth;
            EditText xDBirth = ViewBindings.findChildViewById(rootView, id);
            if (xDBirth == null) {
                break missingId;
            }

            id = R.id.xEmail;
            EditText xEmail = ViewBindings.findChildViewById(rootView, id);
            if (xEmail == null) {
                break missingId;
            }

            id = R.id.xGName;
            EditText xGName = ViewBindings.findChildViewById(rootView, id);
            if (xGName == null) {
                break missingId;
            }

            id = R.id.xMName;
            EditText xMName = ViewBindings.findChildViewById(rootView, id);
            if (xMName == null) {
                break missingId;
            }

            id = R.id.xOtpCode;
            EditText xOtpCode = ViewBindings.findChildViewById(rootView, id);
            if (xOtpCode == null) {
                break missingId;
            }

            id = R.id.xPasswd;
            EditText xPasswd = ViewBindings.findChildViewById(rootView, id);
            if (xPasswd == null) {
                break missingId;
            }

            id = R.id.xPasswd2;
            EditText xPasswd2 = ViewBindings.findChildViewById(rootView, id);
            if (xPasswd2 == null) {
                break missingId;
            }

            id = R.id.xPhone;
            EditText xPhone = ViewBindings.findChildViewById(rootView, id);
            if (xPhone == null) {
                break missingId;
            }

            id = R.id.xSName;
            EditText xSName = ViewBindings.findChildViewById(rootView, id);
            if (xSName == null) {
                break missingId;
            }

            id = R.id.xUserId;
            EditText xUserId = ViewBindings.findChildViewById(rootView, id);
            if (xUserId == null) {
                break missingId;
            }

            id = R.id.xXName;
            EditText xXName = ViewBindings.findChildViewById(rootView, id);
            if (xXName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView. Binding any other root type ends
            // in ClassCastException here, after all child lookups have already succeeded.
            return new FormSignupBinding((ScrollView) rootView, btnCancelSignup, btnSendOtpEmail, btnSendOtpPhone,
                    btnSignUp, btnVerifyOtp, layOtpVerify, txtOtpSentInfo, txtOtpVerified, txtTitle, xDBirth, xEmail,
                    xGName, xMName, xOtpCode, xPasswd, xPasswd2, xPhone, xSName, xUserId, xXName);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message names the view. For example, it ends in id/xEmail when that EditText is the
        // first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding with a null field, which keeps the
        // NonNull annotations true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
