/*
 * Binds the fragment_club layout, whose root is a ConstraintLayout, to twenty-one typed
 * descendants. These include layout containers, a WebView, buttons, spinners, text views, a
 * ScrollView and a Material BottomNavigationView. Callers either inflate through one of the
 * inflate methods or pass an existing tree to bind. Either way, bind resolves each id once in the
 * listed order, and the private constructor stores the results in final public fields. A missing
 * id aborts with an exception naming it, so a constructed binding never holds null.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding class for the '<code>fragment_club</code>' layout file.
 */
public final class FragmentClubBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. The public scrollView field is a separate descendant, not
     * this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout LayClubMenu;

    @NonNull
    public final LinearLayout LayList;

    @NonNull
    public final LinearLayout Laybrowser;

    @NonNull
    public final WebView browser;

    @NonNull
    public final Button btnAddObligation;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final Button btnEditItem;

    @NonNull
    public final Button btnPayBal;

    @NonNull
    public final Button btnSell;

    @NonNull
    public final Button btnUpdateProfileReminder;

    @NonNull
    public final TextView chapterInfo;

    @NonNull
    public final Button clubFSReport;

    @NonNull
    public final Spinner clubList;

    @NonNull
    public final LinearLayout layFinance;

    @NonNull
    public final LinearLayout layProfileReminder;

    @NonNull
    public final Button memFSReport;

    @NonNull
    public final Spinner memberList;

    /**
     * The field name differs from the id: it is bound from R.id.nav_news, so search layouts for
     * nav_news, not navNews.
     */
    @NonNull
    public final BottomNavigationView navNews;

    @NonNull
    public final TextView payNote;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView txtProfileReminder;

    /**
     * Only bind calls this. It takes twenty-two positional arguments, root first. Many share a
     * type, eight Buttons and five LinearLayouts, so the order must match the call in bind exactly
     * or fields silently point to the wrong views.
     */
    private FragmentClubBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LayClubMenu,
            @NonNull LinearLayout LayList, @NonNull LinearLayout Laybrowser, @NonNull WebView browser,
            @NonNull Button btnAddObligation, @NonNull Button btnBuy, @NonNull Button btnEditItem,
            @NonNull Button btnPayBal, @NonNull Button btnSell, @NonNull Button btnUpdateProfileReminder,
            @NonNull TextView chapterInfo, @NonNull Button clubFSReport, @NonNull Spinner clubList,
            @NonNull LinearLayout layFinance, @NonNull LinearLayout layProfileReminder, @NonNull Button memFSReport,
            @NonNull Spinner memberList, @NonNull BottomNavigationView navNews, @NonNull TextView payNote,
            @NonNull ScrollView scrollView, @NonNull TextView txtProfileReminder) {
        this.rootView = rootView;
        this.LayClubMenu = LayClubMenu;
        this.LayList = LayList;
        this.Laybrowser = Laybrowser;
        this.browser = browser;
        this.btnAddObligation = btnAddObligation;
        this.btnBuy = btnBuy;
        this.btnEditItem = btnEditItem;
        this.btnPayBal = btnPayBal;
        this.btnSell = btnSell;
        this.btnUpdateProfileReminder = btnUpdateProfileReminder;
        this.chapterInfo = chapterInfo;
        this.clubFSReport = clubFSReport;
        this.clubList = clubList;
        this.layFinance = layFinance;
        this.layProfileReminder = layProfileReminder;
        this.memFSReport = memFSReport;
        this.memberList = memberList;
        this.navNews = navNews;
        this.payNote = payNote;
        this.scrollView = scrollView;
        this.txtProfileReminder = txtProfileReminder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root handed to bind, which is the top of the whole inflated
        // tree.
        return rootView;
    }

    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached makes the inflater return the layout's own root, not parent.
        // Attaching manually afterwards keeps bind working on the correct view.
        View root = inflater.inflate(R.layout.fragment_club, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        // Every lookup sits inside this labelled block, so the single throw after it serves all
        // twenty-one checks.
        missingId: {
            // The order of lookups decides which id is reported. If LayList and clubList were both
            // missing, LayList is named because it is checked earlier.
            id = R.id.LayClubMenu;
            LinearLayout LayClubMenu = ViewBindings.findChildViewById(rootView, id);
            if (LayClubMenu == null) {
                break missingId;
            }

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

            id = R.id.btnAddObligation;
            Button btnAddObligation = ViewBindings.findChildViewById(rootView, id);
            if (btnAddObligation == null) {
                break missingId;
            }

            id = R.id.btnBuy;
            Button btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnEditItem;
            Button btnEditItem = ViewBindings.findChildViewById(rootView, id);
            if (btnEditItem == null) {
                break missingId;
            }

            id = R.id.btnPayBal;
            Button btnPayBal = ViewBindings.findChildViewById(rootView, id);
            if (btnPayBal == null) {
                break missingId;
            }

            id = R.id.btnSell;
            Button btnSell = ViewBindings.findChildViewById(rootView, id);
            if (btnSell == null) {
                break missingId;
            }

            id = R.id.btnUpdateProfileReminder;
            Button btnUpdateProfileReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateProfileReminder == null) {
                break missingId;
            }

            id = R.id.chapterInfo;
            TextView chapterInfo = ViewBindings.findChildViewById(rootView, id);
            if (chapterInfo == null) {
                break missingId;
            }

            id = R.id.clubFSReport;
            Button clubFSReport = ViewBindings.findChildViewById(rootView, id);
            if (clubFSReport == null) {
                break missingId;
            }

            id = R.id.clubList;
            // findChildViewById is generic and infers its type from the local variable. A view of
            // another type under this id would therefore fail with ClassCastException at this
            // assignment, not with the missing-view message.
            Spinner clubList = ViewBindings.findChildViewById(rootView, id);
            if (clubList == null) {
                break missingId;
            }

            id = R.id.layFinance;
            LinearLayout layFinance = ViewBindings.findChildViewById(rootView, id);
            if (layFinance == null) {
                break missingId;
            }

            id = R.id.layProfileReminder;
            LinearLayout layProfileReminder = ViewBindings.findChildViewById(rootView, id);
            if (layProfileReminder == null) {
                break missingId;
            }

            id = R.id.memFSReport;
            Button memFSReport = ViewBindings.findChildViewById(rootView, id);
            if (memFSReport == null) {
                break missingId;
            }

            id = R.id.memberList;
            Spinner memberList = ViewBindings.findChildViewById(rootView, id);
            if (memberList == null) {
                break missingId;
            }

            // The same R.id.nav_news constant is also looked up by the events binding. Ids are
            // shared across the app, but each search is confined to this rootView's tree.
            id = R.id.nav_news;
            BottomNavigationView navNews = ViewBindings.findChildViewById(rootView, id);
            if (navNews == null) {
                break missingId;
            }

            id = R.id.payNote;
            TextView payNote = ViewBindings.findChildViewById(rootView, id);
            if (payNote == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txtProfileReminder;
            TextView txtProfileReminder = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileReminder == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root of the wrong type therefore
            // surfaces as ClassCastException rather than as the missing-view message.
            return new FragmentClubBinding((ConstraintLayout) rootView, LayClubMenu, LayList, Laybrowser, browser,
                    btnAddObligation, btnBuy, btnEditItem, btnPayBal, btnSell, btnUpdateProfileReminder, chapterInfo,
                    clubFSReport, clubList, layFinance, layProfileReminder, memFSReport, memberList, navNews, payNote,
                    scrollView, txtProfileReminder);
        }
        // getResourceName maps the int id back to a name like package:id/payNote for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the view's name is the only failure for an absent view;
        // nothing is returned partly filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
