/*
 * Holds typed references to the views of the form_main layout, built along the same path: inflate
 * creates the tree, bind looks up each required child by id and throws a NullPointerException
 * naming the first absent one, and the private constructor stores the results. Unlike the other
 * views, container is not searched for. bind takes it to be the root itself, so container and
 * getRoot refer to the same ConstraintLayout.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FormMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names repeat the layout ids, capitals included; the one id written with an underscore,
   * nav_view, becomes navView.
   */
  @NonNull
  public final LinearLayout LogView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final Button btnFingLogin;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final Button btnUserLogin;

  @NonNull
  public final ImageView clubLogo;

  /**
   * Same object as rootView: bind assigns it from the cast root, so a change made through either
   * is seen through both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPassdw;

  private FormMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LogView,
      @NonNull LinearLayout MainLayout, @NonNull Button btnFingLogin,
      @NonNull TextView btnForgotPassword, @NonNull Button btnSignup, @NonNull Button btnUserLogin,
      @NonNull ImageView clubLogo, @NonNull ConstraintLayout container,
      @NonNull ScrollView loginScroll, @NonNull BottomNavigationView navView,
      @NonNull WebView termsWebView, @NonNull MaterialToolbar toolbar, @NonNull EditText userName,
      @NonNull EditText userPassdw) {
    this.rootView = rootView;
    this.LogView = LogView;
    this.MainLayout = MainLayout;
    this.btnFingLogin = btnFingLogin;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignup = btnSignup;
    this.btnUserLogin = btnUserLogin;
    this.clubLogo = clubLogo;
    this.container = container;
    this.loginScroll = loginScroll;
    this.navView = navView;
    this.termsWebView = termsWebView;
    this.toolbar = toolbar;
    this.userName = userName;
    this.userPassdw = userPassdw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree; the caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root and not parent; attachToParent true
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.LogView;
      // Each lookup searches below rootView; a null ends the block with id still set to the view
      // just tried.
      LinearLayout LogView = ViewBindings.findChildViewById(rootView, id);
      if (LogView == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.btnFingLogin;
      Button btnFingLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFingLogin == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btnUserLogin;
      Button btnUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogin == null) {
        break missingId;
      }

      id = R.id.clubLogo;
      ImageView clubLogo = ViewBindings.findChildViewById(rootView, id);
      if (clubLogo == null) {
        break missingId;
      }

      // No lookup or null check for container: the root is taken as it is, and a root that is not
      // a ConstraintLayout fails here with ClassCastException before the later views are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loginScroll;
      ScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      // The id resource is nav_view while the field is navView, so when this view is absent the
      // message shows the name with the underscore.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPassdw;
      EditText userPassdw = ViewBindings.findChildViewById(rootView, id);
      if (userPassdw == null) {
        break missingId;
      }

      // This cast of rootView repeats the one that made container, so both constructor arguments
      // are the same object.
      return new FormMainBinding((ConstraintLayout) rootView, LogView, MainLayout, btnFingLogin,
          btnForgotPassword, btnSignup, btnUserLogin, clubLogo, container, loginScroll, navView,
          termsWebView, toolbar, userName, userPassdw);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
