/*
 * Binds the form_event layout, a ConstraintLayout holding six edit fields, so code that reads or
 * fills the form uses typed fields rather than id lookups. inflate builds the view tree and passes
 * it to bind. bind checks the six ids in order, throws naming the first one absent, and otherwise
 * hands all the views to the private constructor.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

public final class FormEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText xDateEnd;

  @NonNull
  public final EditText xDateStart;

  @NonNull
  public final EditText xDescri;

  @NonNull
  public final EditText xMemcode;

  @NonNull
  public final EditText xRefecode;

  @NonNull
  public final EditText xTitleAct;

  /**
   * All six views share the EditText type, so only the position of each argument decides which
   * field it lands in.
   */
  private FormEventBinding(@NonNull ConstraintLayout rootView, @NonNull EditText xDateEnd,
      @NonNull EditText xDateStart, @NonNull EditText xDescri, @NonNull EditText xMemcode,
      @NonNull EditText xRefecode, @NonNull EditText xTitleAct) {
    this.rootView = rootView;
    this.xDateEnd = xDateEnd;
    this.xDateStart = xDateStart;
    this.xDescri = xDescri;
    this.xMemcode = xMemcode;
    this.xRefecode = xRefecode;
    this.xTitleAct = xTitleAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a parent; the inflater itself uses the
    // parent only to build layout params, not to attach.
    View root = inflater.inflate(R.layout.form_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.xDateEnd;
      EditText xDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (xDateEnd == null) {
        break missingId;
      }

      id = R.id.xDateStart;
      EditText xDateStart = ViewBindings.findChildViewById(rootView, id);
      if (xDateStart == null) {
        break missingId;
      }

      id = R.id.xDescri;
      EditText xDescri = ViewBindings.findChildViewById(rootView, id);
      if (xDescri == null) {
        break missingId;
      }

      id = R.id.xMemcode;
      EditText xMemcode = ViewBindings.findChildViewById(rootView, id);
      if (xMemcode == null) {
        break missingId;
      }

      id = R.id.xRefecode;
      EditText xRefecode = ViewBindings.findChildViewById(rootView, id);
      if (xRefecode == null) {
        break missingId;
      }

      id = R.id.xTitleAct;
      EditText xTitleAct = ViewBindings.findChildViewById(rootView, id);
      if (xTitleAct == null) {
        break missingId;
      }

      return new FormEventBinding((ConstraintLayout) rootView, xDateEnd, xDateStart, xDescri,
          xMemcode, xRefecode, xTitleAct);
    }
    // id still holds the value assigned just before the failed check. For example, if the first
    // three views were found and xMemcode was not, id is R.id.xMemcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
