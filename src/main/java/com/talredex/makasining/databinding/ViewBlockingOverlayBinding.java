/*
 * Wraps the view_blocking_overlay layout, whose root is a FrameLayout that is also exposed as
 * blockingOverlayRoot, so both accessors return the same view.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talredex.makasining.R;

public final class ViewBlockingOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingOverlayRoot;

  private ViewBlockingOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingOverlayRoot) {
    this.rootView = rootView;
    this.blockingOverlayRoot = blockingOverlayRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; attaching happens only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.view_blocking_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockingOverlayBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root itself is cast, so a root of any type other than FrameLayout
    // throws ClassCastException.
    FrameLayout blockingOverlayRoot = (FrameLayout) rootView;

    return new ViewBlockingOverlayBinding((FrameLayout) rootView, blockingOverlayRoot);
  }
}
