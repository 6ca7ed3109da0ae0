/*
 * Holds typed references to the nine child views of the form_payment layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind fetches each child by id
 * in a fixed order, throws a NullPointerException naming the first one it cannot find, and
 * otherwise hands every reference to the private constructor. Fields are public and final, so
 * callers read views straight from the binding, and getRoot returns the root.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

public final class FormPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AmountToPay;

  @NonNull
  public final LinearLayout Laybrowser;

  @NonNull
  public final WebView browser;

  /**
   * Typed as ImageView, so bind accepts any view of that class or a subclass under btnGcash,
   * btnPaymaya and btnPaypal; a different class raises ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ImageView btnGcash;

  @NonNull
  public final ImageView btnPaymaya;

  @NonNull
  public final ImageView btnPaypal;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ScrollView scrollView;

  private FormPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AmountToPay,
      @NonNull LinearLayout Laybrowser, @NonNull WebView browser, @NonNull ImageView btnGcash,
      @NonNull ImageView btnPaymaya, @NonNull ImageView btnPaypal,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.AmountToPay = AmountToPay;
    this.Laybrowser = Laybrowser;
    this.browser = browser;
    this.btnGcash = btnGcash;
    this.btnPaymaya = btnPaymaya;
    this.btnPaypal = btnPaypal;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed so the layout parameters match it; attaching is done separately so
    // that inflate returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.form_payment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If AmountToPay and scrollView are both absent, the message names AmountToPay, since it is
    // checked first and the break skips the rest.
    missingId: {
      id = R.id.AmountToPay;
      TextView AmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (AmountToPay == null) {
        break missingId;
      }

      id = R.id.Laybrowser;
      LinearLayout Laybrowser = ViewBindings.findChildViewById(rootView, id);
      if (Laybrowser == null) {
        break missingId;
      }

      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.btnGcash;
      ImageView btnGcash = ViewBindings.findChildViewById(rootView, id);
      if (btnGcash == null) {
        break missingId;
      }

      id = R.id.btnPaymaya;
      ImageView btnPaymaya = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymaya == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      ImageView btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a ConstraintLayout fails only after all
      // nine children were found.
      return new FormPaymentBinding((ConstraintLayout) rootView, AmountToPay, Laybrowser, browser,
          btnGcash, btnPaymaya, btnPaypal, linearLayout4, linearLayout5, scrollView);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
