/*
 * Wraps the dialog_day_events layout so callers get typed references to its button, its list
 * container and three text views instead of looking each one up by id. Either inflate overload
 * builds the view tree and passes it to bind. bind finds every required child, stops at the first
 * one that is absent and throws. Otherwise it builds a holder whose fields never change.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

public final class DialogDayEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddOnDay;

  @NonNull
  public final LinearLayout layEventsList;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtDayNum;

  @NonNull
  public final TextView txtDaySub;

  private DialogDayEventsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddOnDay,
      @NonNull LinearLayout layEventsList, @NonNull TextView txtDayName,
      @NonNull TextView txtDayNum, @NonNull TextView txtDaySub) {
    this.rootView = rootView;
    this.btnAddOnDay = btnAddOnDay;
    this.layEventsList = layEventsList;
    this.txtDayName = txtDayName;
    this.txtDayNum = txtDayNum;
    this.txtDaySub = txtDaySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs. Attaching
    // is done by the addView call below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_day_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnAddOnDay;
      Button btnAddOnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOnDay == null) {
        break missingId;
      }

      id = R.id.layEventsList;
      LinearLayout layEventsList = ViewBindings.findChildViewById(rootView, id);
      if (layEventsList == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtDayNum;
      TextView txtDayNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNum == null) {
        break missingId;
      }

      id = R.id.txtDaySub;
      TextView txtDaySub = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySub == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root element of the layout is not a
      // LinearLayout.
      return new DialogDayEventsBinding((LinearLayout) rootView, btnAddOnDay, layEventsList,
          txtDayName, txtDayNum, txtDaySub);
    }
    // This line is reached only through a break, so id holds the first view found missing in
    // lookup order. For example, a layout that lacks txtDaySub yields a name of the form
    // package:id/txtDaySub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
