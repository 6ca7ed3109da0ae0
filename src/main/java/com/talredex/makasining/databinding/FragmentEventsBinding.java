/*
 * Binds the fragment_events layout, whose ConstraintLayout root holds four required descendants: a
 * FrameLayout, a WebView, a CalendarView and a Material BottomNavigationView. The inflate
 * overloads build the tree and hand it to bind. Bind resolves the ids in that order and throws
 * naming the first one absent; otherwise it constructs the object with all four fields set.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding class for the '<code>fragment_events</code>' layout file.
 */
public final class FragmentEventsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsview;

    @NonNull
    public final WebView browser;

    @NonNull
    public final CalendarView calendarView;

    /**
     * Bound from the id nav_news, not navNews, as the lookup in bind shows.
     */
    @NonNull
    public final BottomNavigationView navNews;

    private FragmentEventsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsview,
            @NonNull WebView browser, @NonNull CalendarView calendarView, @NonNull BottomNavigationView navNews) {
        this.rootView = rootView;
        this.adsview = adsview;
        this.browser = browser;
        this.calendarView = calendarView;
        this.navNews = navNews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout's own root for bind, while passing parent still
        // lets its layout params be applied.
        View root = inflater.inflate(R.layout.fragment_events, parent, false);
        // parent must be non-null here, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventsBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // First in the check order, so a layout lacking every view reports adsview.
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

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.nav_news;
            BottomNavigationView navNews = ViewBindings.findChildViewById(rootView, id);
            if (navNews == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or
            // this cast throws.
            return new FragmentEventsBinding((ConstraintLayout) rootView, adsview, browser, calendarView, navNews);
        }
        // id still holds the constant that failed, and this turns it into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
