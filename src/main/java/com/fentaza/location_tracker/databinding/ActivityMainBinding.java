/*
 * Binds the login screen layout, activity_main, whose ScrollView root holds username and password
 * fields, a login button, a logo, a progress bar and an error text. inflate creates the tree and
 * passes its root to bind. bind resolves the six views by id and builds the final-field holder
 * through the private constructor.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ProgressBar customLoader;

    @NonNull
    public final TextView errorTXT;

    @NonNull
    public final Button loginBTN;

    /**
     * Stored as logoIcon, but bind looks it up by the layout id logo_icon.
     */
    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final EditText passwordTXT;

    @NonNull
    public final EditText usernameTXT;

    private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull ProgressBar customLoader,
            @NonNull TextView errorTXT, @NonNull Button loginBTN, @NonNull ImageView logoIcon,
            @NonNull EditText passwordTXT, @NonNull EditText usernameTXT) {
        this.rootView = rootView;
        this.customLoader = customLoader;
        this.errorTXT = errorTXT;
        this.loginBTN = loginBTN;
        this.logoIcon = logoIcon;
        this.passwordTXT = passwordTXT;
        this.usernameTXT = usernameTXT;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller places the root, usually through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never lets the inflater attach; with attachToParent true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in "id" for the error below.
        int id;
        // Lookups stop at the first absent view, so with both passwordTXT and usernameTXT missing,
        // only passwordTXT is reported.
        missingId: {
            id = R.id.customLoader;
            ProgressBar customLoader = ViewBindings.findChildViewById(rootView, id);
            if (customLoader == null) {
                break missingId;
            }

            id = R.id.errorTXT;
            TextView errorTXT = ViewBindings.findChildViewById(rootView, id);
            if (errorTXT == null) {
                break missingId;
            }

            id = R.id.loginBTN;
            Button loginBTN = ViewBindings.findChildViewById(rootView, id);
            if (loginBTN == null) {
                break missingId;
            }

            // The id keeps its underscore form, so changing the id in the layout must be matched
            // here and in the logoIcon field.
            id = R.id.logo_icon;
            ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.passwordTXT;
            EditText passwordTXT = ViewBindings.findChildViewById(rootView, id);
            if (passwordTXT == null) {
                break missingId;
            }

            id = R.id.usernameTXT;
            EditText usernameTXT = ViewBindings.findChildViewById(rootView, id);
            if (usernameTXT == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; a root that is not a ScrollView throws
            // ClassCastException here.
            return new ActivityMainBinding((ScrollView) rootView, customLoader, errorTXT, loginBTN, logoIcon,
                    passwordTXT, usernameTXT);
        }
        // The exception names the id by resource name, not by number, which makes a broken layout
        // easy to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
