/*
 * Binds the six views of the fragment_home layout to typed final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks each view up by ID in field order
 * and constructs the object only when all are present; otherwise it throws, naming the first
 * missing ID.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Laybrowser;

  @NonNull
  public final FrameLayout adsview;

  @NonNull
  public final WebView browser;

  @NonNull
  public final FloatingActionButton fabAddPub;

  @NonNull
  public final BottomNavigationView navNews;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Laybrowser,
      @NonNull FrameLayout adsview, @NonNull WebView browser,
      @NonNull FloatingActionButton fabAddPub, @NonNull BottomNavigationView navNews,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.Laybrowser = Laybrowser;
    this.adsview = adsview;
    this.browser = browser;
    this.fabAddPub = fabAddPub;
    this.navNews = navNews;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters, but attaching is done below, and
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.Laybrowser;
      LinearLayout Laybrowser = ViewBindings.findChildViewById(rootView, id);
      if (Laybrowser == null) {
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

      id = R.id.fabAddPub;
      FloatingActionButton fabAddPub = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPub == null) {
        break missingId;
      }

      // The lookup ID is nav_news while the field is navNews.
      id = R.id.nav_news;
      BottomNavigationView navNews = ViewBindings.findChildViewById(rootView, id);
      if (navNews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, Laybrowser, adsview, browser,
          fabAddPub, navNews, scrollView);
    }
    // If only scrollView is missing, the first five lookups succeed, id still holds
    // R.id.scrollView when the block is left, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the raw number, so the missing view can
    // be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
