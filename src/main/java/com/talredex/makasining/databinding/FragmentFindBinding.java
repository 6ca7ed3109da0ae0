/*
 * Binds the views of the fragment_find layout to typed final fields, so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and passes its root to bind, or a
 * caller can call bind on a root it already holds. bind looks up eleven views by ID in field order
 * and builds the object only when every one is found; otherwise it throws, naming the first
 * missing ID. Each field is set once in the private constructor, so an instance never changes
 * which views it points to.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LayClubMenu;

  @NonNull
  public final LinearLayout LayView;

  @NonNull
  public final RadioButton RBClub;

  @NonNull
  public final RadioButton RBPerson;

  @NonNull
  public final RadioGroup RGFind;

  @NonNull
  public final FrameLayout adsview;

  @NonNull
  public final WebView browser;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final BottomNavigationView navNews;

  @NonNull
  public final EditText searchText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LayClubMenu,
      @NonNull LinearLayout LayView, @NonNull RadioButton RBClub, @NonNull RadioButton RBPerson,
      @NonNull RadioGroup RGFind, @NonNull FrameLayout adsview, @NonNull WebView browser,
      @NonNull Button btnSearch, @NonNull FloatingActionButton fab,
      @NonNull BottomNavigationView navNews, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.LayClubMenu = LayClubMenu;
    this.LayView = LayView;
    this.RBClub = RBClub;
    this.RBPerson = RBPerson;
    this.RGFind = RGFind;
    this.adsview = adsview;
    this.browser = browser;
    this.btnSearch = btnSearch;
    this.fab = fab;
    this.navNews = navNews;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, while
    // attachToRoot stays false so attaching is decided just below.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.LayClubMenu;
      // Each lookup searches under rootView for one ID; a null result means the layout has no view
      // with that ID.
      LinearLayout LayClubMenu = ViewBindings.findChildViewById(rootView, id);
      if (LayClubMenu == null) {
        break missingId;
      }

      id = R.id.LayView;
      LinearLayout LayView = ViewBindings.findChildViewById(rootView, id);
      if (LayView == null) {
        break missingId;
      }

      id = R.id.RBClub;
      RadioButton RBClub = ViewBindings.findChildViewById(rootView, id);
      if (RBClub == null) {
        break missingId;
      }

      id = R.id.RBPerson;
      RadioButton RBPerson = ViewBindings.findChildViewById(rootView, id);
      if (RBPerson == null) {
        break missingId;
      }

      id = R.id.RGFind;
      RadioGroup RGFind = ViewBindings.findChildViewById(rootView, id);
      if (RGFind == null) {
        break missingId;
      }

      id = R.id.adsview;
      FrameLayout adsview = ViewBindings.findChildViewById(rootView, id);
      if (adsview == null) {
        break missingId;
      }

      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The lookup uses the ID nav_news, while the field is named navNews.
      id = R.id.nav_news;
      BottomNavigationView navNews = ViewBindings.findChildViewById(rootView, id);
      if (navNews == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentFindBinding((ConstraintLayout) rootView, LayClubMenu, LayView, RBClub,
          RBPerson, RGFind, adsview, browser, btnSearch, fab, navNews, searchText);
    }
    // Turns the numeric ID left in id into its resource name; for example, if browser is missing,
    // the first six lookups pass, id holds R.id.browser when the block is left, and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent, because the block is
    // left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
