/*
 * Binds the form_utility layout, whose root is a RelativeLayout, to typed references for six
 * children found by id, plus a seventh field, any, that is the root itself. The inflate methods
 * create the tree and pass it to bind. Bind checks each id in turn and throws naming the first one
 * missing; otherwise it calls the private constructor, so every field of an instance is non-null.
 */
package com.talredex.makasining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talredex.makasining.R;

/**
 * A view binding class for the '<code>form_utility</code>' layout file.
 */
public final class FormUtilityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText UrlAddress;

    /**
     * Holds the same object as rootView. Bind fills it from the root rather than from a child
     * lookup, which makes it public access to the root under another name.
     */
    @NonNull
    public final RelativeLayout any;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final Button btnExport;

    @NonNull
    public final Button btnImport;

    @NonNull
    public final ImageView imgViewer;

    @NonNull
    public final TextView textView11;

    private FormUtilityBinding(@NonNull RelativeLayout rootView, @NonNull EditText UrlAddress,
            @NonNull RelativeLayout any, @NonNull Button btnExit, @NonNull Button btnExport,
            @NonNull Button btnImport, @NonNull ImageView imgViewer, @NonNull TextView textView11) {
        this.rootView = rootView;
        this.UrlAddress = UrlAddress;
        this.any = any;
        this.btnExit = btnExit;
        this.btnExport = btnExport;
        this.btnImport = btnImport;
        this.imgViewer = imgViewer;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormUtilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormUtilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent here only supplies layout params. The root is attached below when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.form_utility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormUtilityBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            id = R.id.UrlAddress;
            EditText UrlAddress = ViewBindings.findChildViewById(rootView, id);
            if (UrlAddress == null) {
                break missingId;
            }

            // There is no lookup and no null check here because the root passed in is non-null.
            // The cast throws ClassCastException if the root is not a RelativeLayout, before the
            // remaining ids are checked.
            RelativeLayout any = (RelativeLayout) rootView;

            id = R.id.btnExit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btnExport;
            Button btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btnImport;
            Button btnImport = ViewBindings.findChildViewById(rootView, id);
            if (btnImport == null) {
                break missingId;
            }

            id = R.id.imgViewer;
            ImageView imgViewer = ViewBindings.findChildViewById(rootView, id);
            if (imgViewer == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field, so rootView and any
            // refer to one object.
            return new FormUtilityBinding((RelativeLayout) rootView, UrlAddress, any, btnExit, btnExport, btnImport,
                    imgViewer, textView11);
        }
        // Reached only through a break, with id still holding the constant that failed. For
        // example, it holds R.id.btnExport if UrlAddress and btnExit were found but btnExport was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
