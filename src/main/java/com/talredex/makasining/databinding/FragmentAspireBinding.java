/*
 * Binds the fragment_aspire layout: a ConstraintLayout root and three descendants, each located by
 * id, namely a LinearLayout, a WebView and a ScrollView. Both inflate methods finish in bind. Bind
 * checks all three before constructing the object and otherwise throws with the name of the first
 * absent id.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

/**
 * A view binding class for the '<code>fragment_aspire</code>' layout file.
 */
public final class FragmentAspireBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout Laybrowser;

    @NonNull
    public final WebView browser;

    /**
     * A child ScrollView found by id. It is distinct from the root, which is a ConstraintLayout
     * returned by getRoot.
     */
    @NonNull
    public final ScrollView scrollView;

    private FragmentAspireBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Laybrowser,
            @NonNull WebView browser, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.Laybrowser = Laybrowser;
        this.browser = browser;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAspireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAspireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the returned View is
        // the layout's own root and bind can cast it. addView then attaches it if requested.
        View root = inflater.inflate(R.layout.fragment_aspire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAspireBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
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

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // raises ClassCastException.
            return new FragmentAspireBinding((ConstraintLayout) rootView, Laybrowser, browser, scrollView);
        }
        // Runs only after a break, with id set to whichever of Laybrowser, browser or scrollView
        // was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
