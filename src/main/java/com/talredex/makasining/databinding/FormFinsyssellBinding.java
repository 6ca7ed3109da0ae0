/*
 * Binds the form_finsyssell layout, a ConstraintLayout containing a scroll view, three grid
 * layouts, two linear containers and a mix of input and display widgets, into one holder of
 * twenty-two typed view references. inflate creates the tree, and bind resolves each id in field
 * order. bind gives up at the first missing view with a NullPointerException that names it. The
 * constructor only stores references and performs no checks, so it stays private and is reached
 * only after bind has found every view.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

public final class FormFinsyssellBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which callers use to place the whole form.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addLine;

  /**
   * Views added to this container at run time get no field in this binding; callers must reach
   * them through the container itself.
   */
  @NonNull
  public final LinearLayout layItems;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView xFSActualAmt;

  @NonNull
  public final TextView xFSAllot;

  @NonNull
  public final TextView xFSBalanceAmt;

  @NonNull
  public final EditText xFSCreditAmt;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so callers can attach a suggestion adapter
   * without a cast.
   */
  @NonNull
  public final AutoCompleteTextView xFSCustomer;

  @NonNull
  public final EditText xFSDRNo;

  @NonNull
  public final EditText xFSDate;

  @NonNull
  public final EditText xFSDescri;

  @NonNull
  public final EditText xFSORNo;

  @NonNull
  public final EditText xFSRemarks;

  @NonNull
  public final EditText xFSSINo;

  @NonNull
  public final TextView xFSStatus;

  @NonNull
  public final EditText xFSiAmount;

  @NonNull
  public final EditText xFSiPartic;

  @NonNull
  public final GridLayout xGridItem;

  @NonNull
  public final GridLayout xGridLay3;

  @NonNull
  public final GridLayout xGriid;

  @NonNull
  public final TextView xTxtReceive;

  @NonNull
  public final LinearLayout xsellform;

  /**
   * Twenty-two positional arguments, many of the same type; the call in bind must list them in
   * exactly this order.
   */
  private FormFinsyssellBinding(@NonNull ConstraintLayout rootView, @NonNull Button addLine,
      @NonNull LinearLayout layItems, @NonNull ScrollView scrollView,
      @NonNull TextView xFSActualAmt, @NonNull TextView xFSAllot, @NonNull TextView xFSBalanceAmt,
      @NonNull EditText xFSCreditAmt, @NonNull AutoCompleteTextView xFSCustomer,
      @NonNull EditText xFSDRNo, @NonNull EditText xFSDate, @NonNull EditText xFSDescri,
      @NonNull EditText xFSORNo, @NonNull EditText xFSRemarks, @NonNull EditText xFSSINo,
      @NonNull TextView xFSStatus, @NonNull EditText xFSiAmount, @NonNull EditText xFSiPartic,
      @NonNull GridLayout xGridItem, @NonNull GridLayout xGridLay3, @NonNull GridLayout xGriid,
      @NonNull TextView xTxtReceive, @NonNull LinearLayout xsellform) {
    this.rootView = rootView;
    this.addLine = addLine;
    this.layItems = layItems;
    this.scrollView = scrollView;
    this.xFSActualAmt = xFSActualAmt;
    this.xFSAllot = xFSAllot;
    this.xFSBalanceAmt = xFSBalanceAmt;
    this.xFSCreditAmt = xFSCreditAmt;
    this.xFSCustomer = xFSCustomer;
    this.xFSDRNo = xFSDRNo;
    this.xFSDate = xFSDate;
    this.xFSDescri = xFSDescri;
    this.xFSORNo = xFSORNo;
    this.xFSRemarks = xFSRemarks;
    this.xFSSINo = xFSSINo;
    this.xFSStatus = xFSStatus;
    this.xFSiAmount = xFSiAmount;
    this.xFSiPartic = xFSiPartic;
    this.xGridItem = xGridItem;
    this.xGridLay3 = xGridLay3;
    this.xGriid = xGriid;
    this.xTxtReceive = xTxtReceive;
    this.xsellform = xsellform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFinsyssellBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFinsyssellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of the
    // parent. Attaching is done by the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.form_finsyssell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFinsyssellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Views found before a failure are simply dropped, so no partly bound holder ever exists: the
    // constructor runs only at the end of the block.
    missingId: {
      id = R.id.addLine;
      Button addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.layItems;
      LinearLayout layItems = ViewBindings.findChildViewById(rootView, id);
      if (layItems == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // This scroll view is a child of the root, unlike the chapter form whose root is itself a
      // ScrollView, so it is looked up like any other child.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.xFSActualAmt;
      TextView xFSActualAmt = ViewBindings.findChildViewById(rootView, id);
      if (xFSActualAmt == null) {
        break missingId;
      }

      id = R.id.xFSAllot;
      TextView xFSAllot = ViewBindings.findChildViewById(rootView, id);
      if (xFSAllot == null) {
        break missingId;
      }

      id = R.id.xFSBalanceAmt;
      TextView xFSBalanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (xFSBalanceAmt == null) {
        break missingId;
      }

      id = R.id.xFSCreditAmt;
      EditText xFSCreditAmt = ViewBindings.findChildViewById(rootView, id);
      if (xFSCreditAmt == null) {
        break missingId;
      }

      id = R.id.xFSCustomer;
      AutoCompleteTextView xFSCustomer = ViewBindings.findChildViewById(rootView, id);
      if (xFSCustomer == null) {
        break missingId;
      }

      id = R.id.xFSDRNo;
      EditText xFSDRNo = ViewBindings.findChildViewById(rootView, id);
      if (xFSDRNo == null) {
        break missingId;
      }

      id = R.id.xFSDate;
      EditText xFSDate = ViewBindings.findChildViewById(rootView, id);
      if (xFSDate == null) {
        break missingId;
      }

      id = R.id.xFSDescri;
      EditText xFSDescri = ViewBindings.findChildViewById(rootView, id);
      if (xFSDescri == null) {
        break missingId;
      }

      id = R.id.xFSORNo;
      EditText xFSORNo = ViewBindings.findChildViewById(rootView, id);
      if (xFSORNo == null) {
        break missingId;
      }

      id = R.id.xFSRemarks;
      EditText xFSRemarks = ViewBindings.findChildViewById(rootView, id);
      if (xFSRemarks == null) {
        break missingId;
      }

      id = R.id.xFSSINo;
      EditText xFSSINo = ViewBindings.findChildViewById(rootView, id);
      if (xFSSINo == null) {
        break missingId;
      }

      id = R.id.xFSStatus;
      TextView xFSStatus = ViewBindings.findChildViewById(rootView, id);
      if (xFSStatus == null) {
        break missingId;
      }

      id = R.id.xFSiAmount;
      EditText xFSiAmount = ViewBindings.findChildViewById(rootView, id);
      if (xFSiAmount == null) {
        break missingId;
      }

      id = R.id.xFSiPartic;
      EditText xFSiPartic = ViewBindings.findChildViewById(rootView, id);
      if (xFSiPartic == null) {
        break missingId;
      }

      id = R.id.xGridItem;
      GridLayout xGridItem = ViewBindings.findChildViewById(rootView, id);
      if (xGridItem == null) {
        break missingId;
      }

      id = R.id.xGridLay3;
      GridLayout xGridLay3 = ViewBindings.findChildViewById(rootView, id);
      if (xGridLay3 == null) {
        break missingId;
      }

      id = R.id.xGriid;
      GridLayout xGriid = ViewBindings.findChildViewById(rootView, id);
      if (xGriid == null) {
        break missingId;
      }

      id = R.id.xTxtReceive;
      TextView xTxtReceive = ViewBindings.findChildViewById(rootView, id);
      if (xTxtReceive == null) {
        break missingId;
      }

      // This is the last lookup, so a message naming xsellform means all twenty-one earlier views
      // were found.
      id = R.id.xsellform;
      LinearLayout xsellform = ViewBindings.findChildViewById(rootView, id);
      if (xsellform == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new FormFinsyssellBinding((ConstraintLayout) rootView, addLine, layItems, scrollView,
          xFSActualAmt, xFSAllot, xFSBalanceAmt, xFSCreditAmt, xFSCustomer, xFSDRNo, xFSDate,
          xFSDescri, xFSORNo, xFSRemarks, xFSSINo, xFSStatus, xFSiAmount, xFSiPartic, xGridItem,
          xGridLay3, xGriid, xTxtReceive, xsellform);
    }
    // For example, a layout missing xFSCustomer gives the message Missing required view with ID:
    // package:id/xFSCustomer, since getResourceName returns the package, type and entry of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
