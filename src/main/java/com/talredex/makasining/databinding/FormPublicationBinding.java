/*
 * Binds the form_publication layout, whose root is a ScrollView, to seven typed fields. inflate
 * builds the view tree and passes its root to bind; bind looks up each child by id in a fixed
 * order, builds the binding only when all seven exist, and otherwise throws, naming the first
 * absent id. The fields are final and stay fixed for the life of the binding.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

public final class FormPublicationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText xAuthor;

  @NonNull
  public final Spinner xCateg;

  @NonNull
  public final EditText xContents;

  @NonNull
  public final EditText xDatePub;

  @NonNull
  public final CheckBox xImgShow;

  @NonNull
  public final EditText xRefecode;

  @NonNull
  public final EditText xTitlePub;

  /**
   * Assigns without null checks because bind calls it only after every lookup has succeeded.
   */
  private FormPublicationBinding(@NonNull ScrollView rootView, @NonNull EditText xAuthor,
      @NonNull Spinner xCateg, @NonNull EditText xContents, @NonNull EditText xDatePub,
      @NonNull CheckBox xImgShow, @NonNull EditText xRefecode, @NonNull EditText xTitlePub) {
    this.rootView = rootView;
    this.xAuthor = xAuthor;
    this.xCateg = xCateg;
    this.xContents = xContents;
    this.xDatePub = xDatePub;
    this.xImgShow = xImgShow;
    this.xRefecode = xRefecode;
    this.xTitlePub = xTitlePub;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the ScrollView itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.form_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPublicationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view; with
    // xAuthor and xCateg present but xContents absent, the message ends in :id/xContents.
    missingId: {
      id = R.id.xAuthor;
      EditText xAuthor = ViewBindings.findChildViewById(rootView, id);
      if (xAuthor == null) {
        break missingId;
      }

      id = R.id.xCateg;
      Spinner xCateg = ViewBindings.findChildViewById(rootView, id);
      if (xCateg == null) {
        break missingId;
      }

      id = R.id.xContents;
      EditText xContents = ViewBindings.findChildViewById(rootView, id);
      if (xContents == null) {
        break missingId;
      }

      id = R.id.xDatePub;
      EditText xDatePub = ViewBindings.findChildViewById(rootView, id);
      if (xDatePub == null) {
        break missingId;
      }

      id = R.id.xImgShow;
      CheckBox xImgShow = ViewBindings.findChildViewById(rootView, id);
      if (xImgShow == null) {
        break missingId;
      }

      id = R.id.xRefecode;
      EditText xRefecode = ViewBindings.findChildViewById(rootView, id);
      if (xRefecode == null) {
        break missingId;
      }

      id = R.id.xTitlePub;
      EditText xTitlePub = ViewBindings.findChildViewById(rootView, id);
      if (xTitlePub == null) {
        break missingId;
      }

      // The argument order must match the constructor, since several arguments are EditText and
      // swapping two of them would compile but bind the wrong views.
      return new FormPublicationBinding((ScrollView) rootView, xAuthor, xCateg, xContents, xDatePub,
          xImgShow, xRefecode, xTitlePub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
