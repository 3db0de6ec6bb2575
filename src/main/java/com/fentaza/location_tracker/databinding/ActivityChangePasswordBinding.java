/*
 * Wraps the change-password screen: a ScrollView root holding three password fields, a submit
 * button, a progress bar, an error text and a back image. inflate builds activity_change_password
 * and passes its root to bind. bind fetches the seven views by id in alphabetical order and hands
 * them to the private constructor, which is the only way an instance is made.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button changePasswordBTN;

    @NonNull
    public final ProgressBar customLoader;

    @NonNull
    public final TextView errorTXT;

    @NonNull
    public final ImageView goBackBtn;

    @NonNull
    public final EditText newPasswordTXT;

    @NonNull
    public final EditText oldPasswordTXT;

    @NonNull
    public final EditText rePasswordTXT;

    /**
     * Field order follows these parameters, so adding a view means changing this signature, the
     * field list and the call at the end of bind together.
     */
    private ActivityChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button changePasswordBTN,
            @NonNull ProgressBar customLoader, @NonNull TextView errorTXT, @NonNull ImageView goBackBtn,
            @NonNull EditText newPasswordTXT, @NonNull EditText oldPasswordTXT, @NonNull EditText rePasswordTXT) {
        this.rootView = rootView;
        this.changePasswordBTN = changePasswordBTN;
        this.customLoader = customLoader;
        this.errorTXT = errorTXT;
        this.goBackBtn = goBackBtn;
        this.newPasswordTXT = newPasswordTXT;
        this.oldPasswordTXT = oldPasswordTXT;
        this.rePasswordTXT = rePasswordTXT;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded, so inflation never attaches; the addView below does it
        // instead and throws a NullPointerException if parent is null while attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in "id" for the error below.
        int id;
        // The lookups stop at the first null, so a layout that lacks both newPasswordTXT and
        // rePasswordTXT reports only newPasswordTXT.
        missingId: {
            id = R.id.changePasswordBTN;
            Button changePasswordBTN = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordBTN == null) {
                break missingId;
            }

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

            id = R.id.goBackBtn;
            ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (goBackBtn == null) {
                break missingId;
            }

            id = R.id.newPasswordTXT;
            EditText newPasswordTXT = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordTXT == null) {
                break missingId;
            }

            id = R.id.oldPasswordTXT;
            EditText oldPasswordTXT = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordTXT == null) {
                break missingId;
            }

            id = R.id.rePasswordTXT;
            EditText rePasswordTXT = ViewBindings.findChildViewById(rootView, id);
            if (rePasswordTXT == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ScrollView. Any other root type
            // throws ClassCastException here, after every child check has passed.
            return new ActivityChangePasswordBinding((ScrollView) rootView, changePasswordBTN, customLoader, errorTXT,
                    goBackBtn, newPasswordTXT, oldPasswordTXT, rePasswordTXT);
        }
        // Turns the numeric id into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
