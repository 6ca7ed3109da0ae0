/*
 * Binds the form_profile layout to typed fields, so callers reach its 44 child views without
 * making their own id lookups. A binding comes from inflate, which builds the view tree and hands
 * its root to bind, or from bind on a root that is already inflated. bind resolves every child id
 * in a fixed order and calls the private constructor only when all of them are found; otherwise it
 * throws, naming the first id it could not find. Each field then holds one view for the life of
 * the binding, and getRoot returns the ConstraintLayout that contains them all.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

/**
 * Holds one final reference per bound view, assigned once in the constructor, so a field never
 * changes or becomes null after bind returns.
 */
public final class FormProfileBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ViewPhoto;

  /**
   * The six optProf CheckBox fields are looked up one after another in bind, so when several are
   * absent the earliest of them in that run is the one reported.
   */
  @NonNull
  public final CheckBox optProfAddress;

  @NonNull
  public final CheckBox optProfBirthday;

  @NonNull
  public final CheckBox optProfChapter;

  @NonNull
  public final CheckBox optProfEmail;

  @NonNull
  public final CheckBox optProfPhone;

  @NonNull
  public final CheckBox optProfPhoto;

  @NonNull
  public final TextView payNote;

  @NonNull
  public final CheckBox readMOA;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView06;

  @NonNull
  public final TextView textView06a;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView6b;

  @NonNull
  public final TextView vSubCateg;

  @NonNull
  public final EditText xBColor;

  @NonNull
  public final EditText xBName;

  @NonNull
  public final EditText xBNumber;

  @NonNull
  public final EditText xBODRegion;

  @NonNull
  public final EditText xBYear;

  @NonNull
  public final EditText xBirthday;

  @NonNull
  public final EditText xBoardPos;

  @NonNull
  public final EditText xCHPosition;

  /**
   * The only Spinner among the bound views; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner xChapter;

  @NonNull
  public final EditText xEmail;

  @NonNull
  public final LinearLayout xFormTitle;

  @NonNull
  public final EditText xGname;

  /**
   * xGridOption and xGriid are distinct GridLayout containers; views inside them are still bound
   * to their own fields because bind searches all descendants of the root, not just its direct
   * children.
   */
  @NonNull
  public final GridLayout xGridOption;

  @NonNull
  public final GridLayout xGriid;

  /**
   * This and the other AutoCompleteTextView fields (xHProvince, xHTown, xhBarangay) get no adapter
   * from this class, so suggestions come only from whatever code uses the binding.
   */
  @NonNull
  public final AutoCompleteTextView xHCountry;

  @NonNull
  public final EditText xHPhone;

  @NonNull
  public final AutoCompleteTextView xHProvince;

  @NonNull
  public final AutoCompleteTextView xHTown;

  @NonNull
  public final EditText xMname;

  /**
   * xPasswd and xPasswd2 are separate EditText fields; this class holds both but never reads or
   * compares their text.
   */
  @NonNull
  public final EditText xPasswd;

  @NonNull
  public final EditText xPasswd2;

  @NonNull
  public final LinearLayout xPayForm;

  @NonNull
  public final EditText xRemarks;

  @NonNull
  public final EditText xSname;

  @NonNull
  public final EditText xUserId;

  @NonNull
  public final EditText xXname;

  @NonNull
  public final AutoCompleteTextView xhBarangay;

  /**
   * Stores each view without checking for null; bind is the only caller and only passes views it
   * has already found. Adding a view therefore means adding a field, a parameter here and a lookup
   * in bind, all in matching order.
   */
  private FormProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ViewPhoto,
      @NonNull CheckBox optProfAddress, @NonNull CheckBox optProfBirthday,
      @NonNull CheckBox optProfChapter, @NonNull CheckBox optProfEmail,
      @NonNull CheckBox optProfPhone, @NonNull CheckBox optProfPhoto, @NonNull TextView payNote,
      @NonNull CheckBox readMOA, @NonNull TextView textTitle, @NonNull TextView textView06,
      @NonNull TextView textView06a, @NonNull TextView textView07, @NonNull TextView textView1,
      @NonNull TextView textView6, @NonNull TextView textView6b, @NonNull TextView vSubCateg,
      @NonNull EditText xBColor, @NonNull EditText xBName, @NonNull EditText xBNumber,
      @NonNull EditText xBODRegion, @NonNull EditText xBYear, @NonNull EditText xBirthday,
      @NonNull EditText xBoardPos, @NonNull EditText xCHPosition, @NonNull Spinner xChapter,
      @NonNull EditText xEmail, @NonNull LinearLayout xFormTitle, @NonNull EditText xGname,
      @NonNull GridLayout xGridOption, @NonNull GridLayout xGriid,
      @NonNull AutoCompleteTextView xHCountry, @NonNull EditText xHPhone,
      @NonNull AutoCompleteTextView xHProvince, @NonNull AutoCompleteTextView xHTown,
      @NonNull EditText xMname, @NonNull EditText xPasswd, @NonNull EditText xPasswd2,
      @NonNull LinearLayout xPayForm, @NonNull EditText xRemarks, @NonNull EditText xSname,
      @NonNull EditText xUserId, @NonNull EditText xXname, @NonNull AutoCompleteTextView xhBarangay) {
    this.rootView = rootView;
    this.ViewPhoto = ViewPhoto;
    this.optProfAddress = optProfAddress;
    this.optProfBirthday = optProfBirthday;
    this.optProfChapter = optProfChapter;
    this.optProfEmail = optProfEmail;
    this.optProfPhone = optProfPhone;
    this.optProfPhoto = optProfPhoto;
    this.payNote = payNote;
    this.readMOA = readMOA;
    this.textTitle = textTitle;
    this.textView06 = textView06;
    this.textView06a = textView06a;
    this.textView07 = textView07;
    this.textView1 = textView1;
    this.textView6 = textView6;
    this.textView6b = textView6b;
    this.vSubCateg = vSubCateg;
    this.xBColor = xBColor;
    this.xBName = xBName;
    this.xBNumber = xBNumber;
    this.xBODRegion = xBODRegion;
    this.xBYear = xBYear;
    this.xBirthday = xBirthday;
    this.xBoardPos = xBoardPos;
    this.xCHPosition = xCHPosition;
    this.xChapter = xChapter;
    this.xEmail = xEmail;
    this.xFormTitle = xFormTitle;
    this.xGname = xGname;
    this.xGridOption = xGridOption;
    this.xGriid = xGriid;
    this.xHCountry = xHCountry;
    this.xHPhone = xHPhone;
    this.xHProvince = xHProvince;
    this.xHTown = xHTown;
    this.xMname = xMname;
    this.xPasswd = xPasswd;
    this.xPasswd2 = xPasswd2;
    this.xPayForm = xPayForm;
    this.xRemarks = xRemarks;
    this.xSname = xSname;
    this.xUserId = xUserId;
    this.xXname = xXname;
    this.xhBarangay = xhBarangay;
  }

  /**
   * Returns the same ConstraintLayout instance bind received, so placing the form in a container
   * means adding this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the root to a container.
   */
  @NonNull
  public static FormProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it
   * directly; with false, the parent, if any, only supplies LayoutParams for the root.
   */
  @NonNull
  public static FormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the root is attached by hand below, which lets bind receive the ConstraintLayout.
    View root = inflater.inflate(R.layout.form_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, which must be a ConstraintLayout; a root of another type
   * passes every lookup and then fails the cast at the return with ClassCastException.
   */
  @NonNull
  public static FormProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared throw below. id
    // is assigned before every lookup so that after the jump it names the view that was not found.
    missingId: {
      id = R.id.ViewPhoto;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the result is cast to ImageView, so a view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView ViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ViewPhoto == null) {
        break missingId;
      }

      id = R.id.optProfAddress;
      CheckBox optProfAddress = ViewBindings.findChildViewById(rootView, id);
      if (optProfAddress == null) {
        break missingId;
      }

      id = R.id.optProfBirthday;
      CheckBox optProfBirthday = ViewBindings.findChildViewById(rootView, id);
      if (optProfBirthday == null) {
        break missingId;
      }

      id = R.id.optProfChapter;
      CheckBox optProfChapter = ViewBindings.findChildViewById(rootView, id);
      if (optProfChapter == null) {
        break missingId;
      }

      id = R.id.optProfEmail;
      CheckBox optProfEmail = ViewBindings.findChildViewById(rootView, id);
      if (optProfEmail == null) {
        break missingId;
      }

      id = R.id.optProfPhone;
      CheckBox optProfPhone = ViewBindings.findChildViewById(rootView, id);
      if (optProfPhone == null) {
        break missingId;
      }

      id = R.id.optProfPhoto;
      CheckBox optProfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (optProfPhoto == null) {
        break missingId;
      }

      id = R.id.payNote;
      TextView payNote = ViewBindings.findChildViewById(rootView, id);
      if (payNote == null) {
        break missingId;
      }

      id = R.id.readMOA;
      CheckBox readMOA = ViewBindings.findChildViewById(rootView, id);
      if (readMOA == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView06;
      TextView textView06 = ViewBindings.findChildViewById(rootView, id);
      if (textView06 == null) {
        break missingId;
      }

      id = R.id.textView06a;
      TextView textView06a = ViewBindings.findChildViewById(rootView, id);
      if (textView06a == null) {
        break missingId;
      }

      id = R.id.textView07;
      TextView textView07 = ViewBindings.findChildViewById(rootView, id);
      if (textView07 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView6b;
      TextView textView6b = ViewBindings.findChildViewById(rootView, id);
      if (textView6b == null) {
        break missingId;
      }

      id = R.id.vSubCateg;
      TextView vSubCateg = ViewBindings.findChildViewById(rootView, id);
      if (vSubCateg == null) {
        break missingId;
      }

      id = R.id.xBColor;
      EditText xBColor = ViewBindings.findChildViewById(rootView, id);
      if (xBColor == null) {
        break missingId;
      }

      id = R.id.xBName;
      EditText xBName = ViewBindings.findChildViewById(rootView, id);
      if (xBName == null) {
        break missingId;
      }

      id = R.id.xBNumber;
      EditText xBNumber = ViewBindings.findChildViewById(rootView, id);
      if (xBNumber == null) {
        break missingId;
      }

      id = R.id.xBODRegion;
      EditText xBODRegion = ViewBindings.findChildViewById(rootView, id);
      if (xBODRegion == null) {
        break missingId;
      }

      id = R.id.xBYear;
      EditText xBYear = ViewBindings.findChildViewById(rootView, id);
      if (xBYear == null) {
        break missingId;
      }

      id = R.id.xBirthday;
      EditText xBirthday = ViewBindings.findChildViewById(rootView, id);
      if (xBirthday == null) {
        break missingId;
      }

      id = R.id.xBoardPos;
      EditText xBoardPos = ViewBindings.findChildViewById(rootView, id);
      if (xBoardPos == null) {
        break missingId;
      }

      id = R.id.xCHPosition;
      EditText xCHPosition = ViewBindings.findChildViewById(rootView, id);
      if (xCHPosition == null) {
        break missingId;
      }

      id = R.id.xChapter;
      Spinner xChapter = ViewBindings.findChildViewById(rootView, id);
      if (xChapter == null) {
        break missingId;
      }

      id = R.id.xEmail;
      EditText xEmail = ViewBindings.findChildViewById(rootView, id);
      if (xEmail == null) {
        break missingId;
      }

      id = R.id.xFormTitle;
      LinearLayout xFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (xFormTitle == null) {
        break missingId;
      }

      id = R.id.xGname;
      EditText xGname = ViewBindings.findChildViewById(rootView, id);
      if (xGname == null) {
        break missingId;
      }

      id = R.id.xGridOption;
      GridLayout xGridOption = ViewBindings.findChildViewById(rootView, id);
      if (xGridOption == null) {
        break missingId;
      }

      id = R.id.xGriid;
      GridLayout xGriid = ViewBindings.findChildViewById(rootView, id);
      if (xGriid == null) {
        break missingId;
      }

      id = R.id.xHCountry;
      AutoCompleteTextView xHCountry = ViewBindings.findChildViewById(rootView, id);
      if (xHCountry == null) {
        break missingId;
      }

      id = R.id.xHPhone;
      EditText xHPhone = ViewBindings.findChildViewById(rootView, id);
      if (xHPhone == null) {
        break missingId;
      }

      id = R.id.xHProvince;
      AutoCompleteTextView xHProvince = ViewBindings.findChildViewById(rootView, id);
      if (xHProvince == null) {
        break missingId;
      }

      id = R.id.xHTown;
      AutoCompleteTextView xHTown = ViewBindings.findChildViewById(rootView, id);
      if (xHTown == null) {
        break missingId;
      }

      id = R.id.xMname;
      EditText xMname = ViewBindings.findChildViewById(rootView, id);
      if (xMname == null) {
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

      id = R.id.xPayForm;
      LinearLayout xPayForm = ViewBindings.findChildViewById(rootView, id);
      if (xPayForm == null) {
        break missingId;
      }

      id = R.id.xRemarks;
      EditText xRemarks = ViewBindings.findChildViewById(rootView, id);
      if (xRemarks == null) {
        break missingId;
      }

      id = R.id.xSname;
      EditText xSname = ViewBindings.findChildViewById(rootView, id);
      if (xSname == null) {
        break missingId;
      }

      id = R.id.xUserId;
      EditText xUserId = ViewBindings.findChildViewById(rootView, id);
      if (xUserId == null) {
        break missingId;
      }

      id = R.id.xXname;
      EditText xXname = ViewBindings.findChildViewById(rootView, id);
      if (xXname == null) {
        break missingId;
      }

      id = R.id.xhBarangay;
      AutoCompleteTextView xhBarangay = ViewBindings.findChildViewById(rootView, id);
      if (xhBarangay == null) {
        break missingId;
      }

      // Reached only when all 44 lookups found a view. Many parameters share a type, such as the
      // EditText run, so swapping two arguments here would still compile but would bind the wrong
      // views.
      return new FormProfileBinding((ConstraintLayout) rootView, ViewPhoto, optProfAddress,
          optProfBirthday, optProfChapter, optProfEmail, optProfPhone, optProfPhoto, payNote,
          readMOA, textTitle, textView06, textView06a, textView07, textView1, textView6, textView6b,
          vSubCateg, xBColor, xBName, xBNumber, xBODRegion, xBYear, xBirthday, xBoardPos,
          xCHPosition, xChapter, xEmail, xFormTitle, xGname, xGridOption, xGriid, xHCountry, xHPhone,
          xHProvince, xHTown, xMname, xPasswd, xPasswd2, xPayForm, xRemarks, xSname, xUserId, xXname,
          xhBarangay);
    }
    // Turns the numeric id into its full resource name for the message; for example, if ViewPhoto
    // and optProfAddress are found but optProfBirthday is absent, id holds R.id.optProfBirthday
    // and the message ends in :id/optProfBirthday.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, so a layout that lacks a
    // view fails at bind time and not on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
