/*
 * Binds the ten views of the fragment_members layout, four of them floating action buttons, to
 * typed final fields. Either inflate overload inflates the layout and passes its root to bind;
 * bind can also be called on an existing root. bind looks each view up by ID in field order and
 * constructs the object only when all ten are found; otherwise it throws, naming the first missing
 * ID.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LayList;

  @NonNull
  public final LinearLayout Laybrowser;

  @NonNull
  public final WebView browser;

  @NonNull
  public final TextView chapterInfo;

  @NonNull
  public final Spinner clubList;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private FragmentMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayList, @NonNull LinearLayout Laybrowser, @NonNull WebView browser,
      @NonNull TextView chapterInfo, @NonNull Spinner clubList,
      @NonNull FloatingActionButton fabClose, @NonNull FloatingActionButton fabDelete,
      @NonNull FloatingActionButton fabEdit, @NonNull FloatingActionButton fabMenu,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.LayList = LayList;
    this.Laybrowser = Laybrowser;
    this.browser = browser;
    this.chapterInfo = chapterInfo;
    this.clubList = clubList;
    this.fabClose = fabClose;
    this.fabDelete = fabDelete;
    this.fabEdit = fabEdit;
    this.fabMenu = fabMenu;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches here; attaching is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, so this order decides which ID is reported when several views
      // are missing.
      id = R.id.LayList;
      LinearLayout LayList = ViewBindings.findChildViewById(rootView, id);
      if (LayList == null) {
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

      id = R.id.chapterInfo;
      TextView chapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (chapterInfo == null) {
        break missingId;
      }

      id = R.id.clubList;
      Spinner clubList = ViewBindings.findChildViewById(rootView, id);
      if (clubList == null) {
        break missingId;
      }

      // Each of the four floating buttons is looked up by its own ID, and each must exist for bind
      // to succeed.
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.fabDelete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMembersBinding((ConstraintLayout) rootView, LayList, Laybrowser, browser,
          chapterInfo, clubList, fabClose, fabDelete, fabEdit, fabMenu, scrollView);
    }
    // If fabEdit and scrollView are both missing, the block is left at fabEdit, the eighth lookup,
    // so the message names only fabEdit's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is reported per failure; fixing it may reveal the next missing view on the
    // following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
