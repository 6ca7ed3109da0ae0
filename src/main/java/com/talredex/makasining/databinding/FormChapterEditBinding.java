/*
 * Binds the form_chapter_edit layout, whose root is a ScrollView, to one holder that exposes two
 * buttons, a progress bar, two text views, eight edit fields and a spinner. Callers obtain it
 * through either inflate overload or by passing an already inflated view to bind. Both paths end
 * in bind, which resolves all fourteen child views in a fixed order and throws on the first absent
 * one. The fields are final and set once in the private constructor, so a binding refers to the
 * same view instances for its whole lifetime.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

public final class FormChapterEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCloseChapter;

  @NonNull
  public final Button btnSaveChapter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtRestrictedNote;

  @NonNull
  public final TextView xChapCode;

  @NonNull
  public final EditText xChapter;

  @NonNull
  public final EditText xDateFound;

  @NonNull
  public final EditText xPresident;

  @NonNull
  public final EditText xProvince;

  @NonNull
  public final EditText xRegions;

  @NonNull
  public final EditText xSecretary;

  @NonNull
  public final Spinner xStatus;

  @NonNull
  public final EditText xTown;

  @NonNull
  public final EditText xTreasurer;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FormChapterEditBinding(@NonNull ScrollView rootView, @NonNull Button btnCloseChapter,
      @NonNull Button btnSaveChapter, @NonNull ProgressBar progressBar,
      @NonNull TextView txtRestrictedNote, @NonNull TextView xChapCode, @NonNull EditText xChapter,
      @NonNull EditText xDateFound, @NonNull EditText xPresident, @NonNull EditText xProvince,
      @NonNull EditText xRegions, @NonNull EditText xSecretary, @NonNull Spinner xStatus,
      @NonNull EditText xTown, @NonNull EditText xTreasurer) {
    this.rootView = rootView;
    this.btnCloseChapter = btnCloseChapter;
    this.btnSaveChapter = btnSaveChapter;
    this.progressBar = progressBar;
    this.txtRestrictedNote = txtRestrictedNote;
    this.xChapCode = xChapCode;
    this.xChapter = xChapter;
    this.xDateFound = xDateFound;
    this.xPresident = xPresident;
    this.xProvince = xProvince;
    this.xRegions = xRegions;
    this.xSecretary = xSecretary;
    this.xStatus = xStatus;
    this.xTown = xTown;
    this.xTreasurer = xTreasurer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormChapterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: nothing is attached and no parent layout params are
    // applied to the ScrollView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormChapterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. That way the
    // inflater returns the layout's own root and not the parent, which bind requires. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.form_chapter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormChapterEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // set. Control cannot fall off the end, because the block finishes with a return.
    missingId: {
      id = R.id.btnCloseChapter;
      Button btnCloseChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseChapter == null) {
        break missingId;
      }

      id = R.id.btnSaveChapter;
      Button btnSaveChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChapter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtRestrictedNote;
      TextView txtRestrictedNote = ViewBindings.findChildViewById(rootView, id);
      if (txtRestrictedNote == null) {
        break missingId;
      }

      id = R.id.xChapCode;
      TextView xChapCode = ViewBindings.findChildViewById(rootView, id);
      if (xChapCode == null) {
        break missingId;
      }

      id = R.id.xChapter;
      EditText xChapter = ViewBindings.findChildViewById(rootView, id);
      if (xChapter == null) {
        break missingId;
      }

      id = R.id.xDateFound;
      EditText xDateFound = ViewBindings.findChildViewById(rootView, id);
      if (xDateFound == null) {
        break missingId;
      }

      id = R.id.xPresident;
      EditText xPresident = ViewBindings.findChildViewById(rootView, id);
      if (xPresident == null) {
        break missingId;
      }

      id = R.id.xProvince;
      EditText xProvince = ViewBindings.findChildViewById(rootView, id);
      if (xProvince == null) {
        break missingId;
      }

      id = R.id.xRegions;
      EditText xRegions = ViewBindings.findChildViewById(rootView, id);
      if (xRegions == null) {
        break missingId;
      }

      id = R.id.xSecretary;
      EditText xSecretary = ViewBindings.findChildViewById(rootView, id);
      if (xSecretary == null) {
        break missingId;
      }

      // The spinner is looked up like the text fields. If a view with this id has another type,
      // the assignment throws ClassCastException instead of reporting the view as missing.
      id = R.id.xStatus;
      Spinner xStatus = ViewBindings.findChildViewById(rootView, id);
      if (xStatus == null) {
        break missingId;
      }

      id = R.id.xTown;
      EditText xTown = ViewBindings.findChildViewById(rootView, id);
      if (xTown == null) {
        break missingId;
      }

      id = R.id.xTreasurer;
      EditText xTreasurer = ViewBindings.findChildViewById(rootView, id);
      if (xTreasurer == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the top element of the layout
      // changes type. The arguments must follow the constructor's parameter order exactly, because
      // many neighbours share the EditText type and a swap would still compile.
      return new FormChapterEditBinding((ScrollView) rootView, btnCloseChapter, btnSaveChapter,
          progressBar, txtRestrictedNote, xChapCode, xChapter, xDateFound, xPresident, xProvince,
          xRegions, xSecretary, xStatus, xTown, xTreasurer);
    }
    // Only the first missing id in lookup order is reported. If both btnSaveChapter and xTown were
    // absent, the message would name only btnSaveChapter, in the form package:id/btnSaveChapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
